/*
 * Holds the promotion banners for GroceryInsideController and requests a model build after each
 * assignment. The new list size also changes the slider's view count.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.model.ui.Banner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoreSlidersProperty(
    private val controller: GroceryInsideController,
    initialValue: List<Banner>
) :
    ObservableProperty<List<Banner>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Banner>,
        newValue: List<Banner>
    ) {
        controller.requestModelBuild()
    }
}
