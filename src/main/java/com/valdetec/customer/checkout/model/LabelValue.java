/*
 * Serializable mutable pair of a label string and a value string, both null until their setters
 * run.
 */
package com.valdetec.customer.checkout.model;

import java.io.Serializable;

public class LabelValue implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
