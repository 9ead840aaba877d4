/*
 * Holds the nullable store types for GroceryInsideController as a delegated property. Every
 * assignment requests an immediate model build, even though buildModels does not read this list.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetAllStoreTypeCollectionQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreTypeProperty(
    private val controller: GroceryInsideController,
    initialValue: List<GetAllStoreTypeCollectionQuery.StoreType?>
) :
    ObservableProperty<List<GetAllStoreTypeCollectionQuery.StoreType?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<GetAllStoreTypeCollectionQuery.StoreType?>,
        newValue: List<GetAllStoreTypeCollectionQuery.StoreType?>
    ) = controller.requestModelBuild()
}
