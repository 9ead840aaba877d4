/*
 * Holds a nullable Context as a delegated property with no change hook, so setting it never starts
 * a model build.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import kotlin.properties.ObservableProperty

internal class ContextProperty(
    initialValue: Context? = null
) :
    ObservableProperty<Context?>(initialValue)
