/*
 * Holds the store footer items for GroceryInsideController as a delegated property. Unlike the
 * other data properties, it schedules a delayed model build instead of an immediate one.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetStoreFooterQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreFooterItemsProperty(
    private val controller: GroceryInsideController,
    initialValue: List<GetStoreFooterQuery.StoreInfo>
) :
    ObservableProperty<List<GetStoreFooterQuery.StoreInfo>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<GetStoreFooterQuery.StoreInfo>,
        newValue: List<GetStoreFooterQuery.StoreInfo>
    ) {
        // Waits 2000 milliseconds before rebuilding, so the new footer rows appear only after that
        // delay.
        controller.requestDelayedModelBuild(2000)
    }
}
