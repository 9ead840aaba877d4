/*
 * Observable list delegate for store footer entries; each assignment schedules a controller
 * rebuild through requestDelayedModelBuild with a 2000 ms delay instead of an immediate one.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetStoreFooterQuery.StoreInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StoreFooterDelegate(
  initialValue: List<StoreInfo>,
  private val controller: ProductCollectionListController
) :
  ObservableProperty<List<StoreInfo>>(initialValue) {
  override fun afterChange(
    property: KProperty<*>,
    oldValue: List<StoreInfo>,
    newValue: List<StoreInfo>
  ) {
    controller.requestDelayedModelBuild(2000)
  }

}
