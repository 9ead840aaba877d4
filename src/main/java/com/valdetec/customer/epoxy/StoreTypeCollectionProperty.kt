/*
 * Holds the nullable store type collections for GroceryInsideController as a delegated property.
 * Every assignment, empty lists included, requests an immediate model build through the
 * expression-bodied afterChange.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetAllStoreTypeCollectionQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreTypeCollectionProperty(
    private val controller: GroceryInsideController,
    initialValue: List<GetAllStoreTypeCollectionQuery.StoreTypeCollection?>
) : ObservableProperty<List<GetAllStoreTypeCollectionQuery.StoreTypeCollection?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<GetAllStoreTypeCollectionQuery.StoreTypeCollection?>,
        newValue: List<GetAllStoreTypeCollectionQuery.StoreTypeCollection?>
    ) = controller.requestModelBuild()
}
