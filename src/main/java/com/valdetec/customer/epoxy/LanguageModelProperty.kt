/*
 * Holds the nullable app strings, imported under the name LanguageModel, as a delegated property.
 * It has no change hook, so setting it never requests a model build.
 */
package com.valdetec.customer.epoxy

import com.valdetec.customer.core.cart.model.AppStrings as LanguageModel
import kotlin.properties.ObservableProperty

internal class LanguageModelProperty(
    initialValue: LanguageModel?
) :
    ObservableProperty<LanguageModel?>(initialValue)
