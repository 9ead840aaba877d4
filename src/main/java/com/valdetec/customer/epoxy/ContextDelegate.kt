/*
 * Holds the controller's Context as an observable property whose change hook does nothing, so
 * assigning it never triggers a rebuild.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ContextDelegate(initialValue: Context?) : ObservableProperty<Context?>(initialValue) {
  override fun afterChange(
    property: KProperty<*>,
    oldValue: Context?,
    newValue: Context?
  ) {
  }

}
