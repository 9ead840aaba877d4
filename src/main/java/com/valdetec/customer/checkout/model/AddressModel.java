/*
 * Serializable value object for one saved address, with Kotlin-style structural equality. equals,
 * hashCode and toString each cover the same nine final fields, so models with equal fields match
 * in hash-based collections. Getters exist for only five fields; zip, addressCity, customerId and
 * fullAddress take part only in equality, hashing and the string form.
 */
package com.valdetec.customer.checkout.model;

import com.valdetec.customer.MyAddressesQuery;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressModel implements Serializable {
    private final String addressType;
    private final String addressId;
    private final String landmark;
    /**
     * The location has no fixed type, so equality and hashing rely on the equals and hashCode of
     * whatever runtime object is stored.
     */
    private final Object location;
    private final String unit;
    private final String zip;
    private final MyAddressesQuery.AddressCity addressCity;
    private final String customerId;
    private final String fullAddress;

    public AddressModel(String addressType,String addressId,String landmark,Object location,String unit,String zip, MyAddressesQuery.AddressCity addressCity,String customerId,String fullAddress){
        this.addressType = addressType;
        this.addressId = addressId;
        this.landmark = landmark;
        this.location = location;
        this.unit = unit;
        this.zip = zip;
        this.addressCity = addressCity;
        this.customerId = customerId;
        this.fullAddress = fullAddress;
    }

    public final String getAddressType() {
        return this.addressType;
    }

    public final  String getAddressId() {
        return this.addressId;
    }

    public final String getLandmark() {
        return this.landmark;
    }

    public final Object getLocation() {
        return this.location;
    }

    public final String getUnit() {
        return this.unit;
    }


    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise any object that is not an
        // AddressModel, null included, gives false.
        if (this != other) {
            if (other instanceof AddressModel) {
                AddressModel model = (AddressModel)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so null fields compare without throwing.
                if (Intrinsics.areEqual(this.addressType, model.addressType) && Intrinsics.areEqual(this.addressId, model.addressId) && Intrinsics.areEqual(this.landmark, model.landmark) && Intrinsics.areEqual(this.location, model.location) && Intrinsics.areEqual(this.unit, model.unit) && Intrinsics.areEqual(this.zip, model.zip) && Intrinsics.areEqual(this.addressCity, model.addressCity) && Intrinsics.areEqual(this.customerId, model.customerId) && Intrinsics.areEqual(this.fullAddress, model.fullAddress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String addressTypeValue = this.addressType;
        int fullAddressHash = 0;
        // Builds the usual 31-multiplier chain: each field's hash (0 for null) is added to the
        // running total, which is then multiplied by 31, and fullAddress is added last without
        // multiplying. For example, if every field is null except fullAddress, whose hash is 5,
        // the result is 5; int overflow wraps silently.
        int result = (addressTypeValue != null ? addressTypeValue.hashCode() : 0) * 31;
        String text = this.addressId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.landmark;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Object locationValue = this.location;
        result = (result + (locationValue != null ? locationValue.hashCode() : 0)) * 31;
        text = this.unit;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.zip;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        MyAddressesQuery.AddressCity city = this.addressCity;
        result = (result + (city != null ? city.hashCode() : 0)) * 31;
        text = this.customerId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.fullAddress;
        if (text != null) {
            fullAddressHash = text.hashCode();
        }

        return result + fullAddressHash;
    }

    @Override
    public String toString() {
        // The label uses snake_case field names and a lowercase m in Addressmodel, so any code
        // matching this text must use that exact form.
        return "Addressmodel(address_type=" + this.addressType + ", id=" + this.addressId + ", landmark=" + this.landmark + ", location=" + this.location + ", unit=" + this.unit + ", zip=" + this.zip + ", address_city=" + this.addressCity + ", customer_id=" + this.customerId + ", full_address=" + this.fullAddress + ")";
    }
}
