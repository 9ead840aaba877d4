/*
 * Serializable holder for a street, city and state plus boxed latitude and longitude. A second set
 * of accessors reuses the same fields under address names, so writing through one name changes
 * what the other returns: setAddressId("42") makes getStreet() return "42".
 */
package com.valdetec.customer.checkout.model;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    private String street;
    private String city;
    private String state;
    /**
     * The coordinates are boxed Doubles, so they are null until set, and unboxing them without a
     * check throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    // A saved address keeps its type in city, its full address in state and its id in street
    // (see EnterLocationPresenter); these name them so.
    public String getAddressType() {
        return city;
    }

    public void setAddressType(String addressType) {
        this.city = addressType;
    }

    public String getFullAddress() {
        return state;
    }

    public void setFullAddress(String fullAddress) {
        this.state = fullAddress;
    }

    public String getAddressId() {
        return street;
    }

    public void setAddressId(String addressId) {
        this.street = addressId;
    }
}
