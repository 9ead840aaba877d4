/*
 * Holds the grocery category list for GroceryInsideController as a delegated property and requests
 * an immediate model build after each assignment. The list may contain null categories.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetStoreCategoryQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreGroceryCategoriesProperty(
    private val controller: GroceryInsideController,
    initialValue: List<GetStoreCategoryQuery.Category?>
) :
    ObservableProperty<List<GetStoreCategoryQuery.Category?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<GetStoreCategoryQuery.Category?>,
        newValue: List<GetStoreCategoryQuery.Category?>
    ) {
        controller.requestModelBuild()
    }
}
