/*
 * Pairs an AppStrings value with a language code that defaults to "en".
 */
package com.valdetec.customer.core.cart.model;

public class LocalizedValue {

    public String language = "en";
    public AppStrings value;

    public AppStrings getValue()
    {
        return value;
    }
}
