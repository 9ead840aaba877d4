/*
 * Holds the nullable current banner position for GroceryInsideController and asks the controller
 * to rebuild its models after every assignment.
 */
package com.valdetec.customer.epoxy

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CurrentBannerPositionProperty(
    private val controller: GroceryInsideController,
    initialValue: Int? = null
) :
    ObservableProperty<Int?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
        controller.requestModelBuild()
    }
}
