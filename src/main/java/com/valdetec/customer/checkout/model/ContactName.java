/*
 * Serializable mutable holder for a first and a last name; both stay null until set, and no value
 * is checked.
 */
package com.valdetec.customer.checkout.model;

import java.io.Serializable;

public class ContactName implements Serializable {
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
