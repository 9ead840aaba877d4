/*
 * Holds the lower product collections for GroceryInsideController as a delegated property and asks
 * that controller to rebuild its models after each assignment.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.StoreProductCollectionQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BottomProductCollectionProperty(
    private val controller: GroceryInsideController,
    initialValue: List<StoreProductCollectionQuery.ProductCollection>
) :
    ObservableProperty<List<StoreProductCollectionQuery.ProductCollection>>(initialValue) {
    /**
     * Runs after every set, even when the new list equals the old one, because the default
     * beforeChange always allows the change.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<StoreProductCollectionQuery.ProductCollection>,
        newValue: List<StoreProductCollectionQuery.ProductCollection>
    ) = controller.requestModelBuild()
}
