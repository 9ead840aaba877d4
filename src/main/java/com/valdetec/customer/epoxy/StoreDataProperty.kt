/*
 * Holds the nullable store record for GroceryInsideController as a delegated property and requests
 * a model build whenever it is assigned.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.GetStoreInfoCouponsAndAttributesQuery
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreDataProperty(
    private val controller: GroceryInsideController,
    initialValue: GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk?
) : ObservableProperty<GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk?>(initialValue) {
    /**
     * A rebuild is requested on every set, null included, even though buildModels does not read
     * this value.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk?,
        newValue: GetStoreInfoCouponsAndAttributesQuery.Stores_by_pk?
    ) {
        controller.requestModelBuild()
    }
}
