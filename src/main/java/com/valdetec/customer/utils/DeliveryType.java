/*
 * Three delivery modes, each constructed with a lowercase string label.
 */
package com.valdetec.customer.utils;

public enum DeliveryType {

    DELIVERY("delivery"),

    PICKUP("pickup"),

    PICKUP_DROPOFF("pickup_and_dropoff");

    DeliveryType(String s) {
    }
}
