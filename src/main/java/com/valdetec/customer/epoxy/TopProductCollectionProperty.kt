/*
 * Holds the top product collections for GroceryInsideController as a delegated property and
 * requests an immediate model build after every assignment. buildModels turns these into the
 * heading and carousel rows.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.StoreProductCollectionQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TopProductCollectionProperty(
    private val controller: GroceryInsideController,
    initialValue: List<StoreProductCollectionQuery.ProductCollection>
) : ObservableProperty<List<StoreProductCollectionQuery.ProductCollection>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<StoreProductCollectionQuery.ProductCollection>,
        newValue: List<StoreProductCollectionQuery.ProductCollection>
    ) = controller.requestModelBuild()
}
