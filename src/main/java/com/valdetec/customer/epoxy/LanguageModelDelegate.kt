/*
 * Observable AppStrings delegate that calls requestModelBuild on its controller after each
 * assignment, so new strings refresh the default footer's heading and image.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.core.cart.model.AppStrings
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LanguageModelDelegate(
  initialValue: AppStrings?,
  private val controller: ProductCollectionListController
) :
  ObservableProperty<AppStrings?>(initialValue) {
  override fun afterChange(
    property: KProperty<*>,
    oldValue: AppStrings?,
    newValue: AppStrings?
  ) {
    controller.requestModelBuild()
  }

}
