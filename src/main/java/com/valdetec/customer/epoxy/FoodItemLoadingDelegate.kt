/*
 * Observable Boolean delegate that asks its owning controller for a model rebuild after every
 * assignment, even when the value is unchanged.
 */
package com.valdetec.customer.epoxy

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FoodItemLoadingDelegate(
  initialValue: Boolean?,
  private val controller: ProductCollectionListController
) :
  ObservableProperty<Boolean?>(initialValue) {
  override fun afterChange(
    property: KProperty<*>,
    oldValue: Boolean?,
    newValue: Boolean?
  ) {
    controller.requestModelBuild()
  }

}
