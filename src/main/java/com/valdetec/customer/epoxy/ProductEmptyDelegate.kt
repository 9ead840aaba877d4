/*
 * Observable Boolean delegate that requests a controller model rebuild after every assignment of
 * the empty-products flag.
 */
package com.valdetec.customer.epoxy

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProductEmptyDelegate(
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
