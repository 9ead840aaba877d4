/*
 * Wraps a single text string, taken from the constructor's second argument, and exposes it
 * read-only.
 */
package com.valdetec.customer.checkout.model;

public final class LabelHolder {
    private String text;

    public LabelHolder(String introDescription, String valueDescription, String error) {
        this.text = valueDescription;
    }

    public final String getText() {
        return this.text;
    }
}
