/*
 * Fluent setters for a title, key, label and selectable flag, each returning the builder for
 * chaining.
 */
package com.valdetec.customer.epoxy.models;

public interface ProductOptionsBuilder {

    ProductOptionsBuilder setTitle(CharSequence title);

    ProductOptionsBuilder setKey(String key);

    ProductOptionsBuilder setLabel(String label);

    ProductOptionsBuilder setSelectable(boolean selectable);
}
