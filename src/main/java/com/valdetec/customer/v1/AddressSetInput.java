/*
 * Carries the optional fields of an address as a GraphQL input object and serializes them through
 * an InputFieldMarshaller. Callers either pass every Input wrapper, or use the mask constructor,
 * which swaps any masked argument for Input.absent(); the no-argument constructor takes that path
 * with every field masked. marshaller() returns a writer callback that, when run, walks the fields
 * in a fixed order and sends only the defined ones, using typed writers for plain values and a
 * ColumnType tag for custom scalars. equals, hashCode and toString cover every wrapper.
 */
package com.valdetec.customer.v1;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



/**
 * Input object with thirteen optional fields. Each is an Input wrapper: defined says whether it was
 * given and value holds it. Only defined fields are written, so an absent field is left out
 * entirely.
 */
public final class AddressSetInput implements InputType {
    /**
     * Fields are in alphabetic order of their wire keys, and the constructor, mask bits,
     * marshaller, equals and hashCode all follow this same order.
     */
    private final Input<String> addressType;
    private final Input<Integer> cityId;
    private final Input<String> contact;
    /**
     * createdAt, id, location and updatedAt hold untyped values because they are sent as custom
     * scalars rather than as plain strings or numbers.
     */
    private final Input<Object> createdAt;
    private final Input<String> customerId;
    private final Input<Boolean> defaultAddress;
    private final Input<String> fullAddress;
    private final Input<Object> id;
    private final Input<String> landmark;
    private final Input<Object> location;
    private final Input<String> unit;
    private final Input<Object> updatedAt;
    private final Input<String> zip;

    public AddressSetInput() {
        // 8191 is 0x1FFF, with the low thirteen bits all set, so every argument is masked and each
        // field becomes Input.absent(); the null arguments are never stored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Each wrapper must be non-null or checkNotNullParameter throws; a field that should be left
     * out is passed as Input.absent(), not as null.
     */
    public AddressSetInput(Input<String> addressType, Input<Integer> cityId, Input<String> contact, Input<Object> createdAt, Input<String> customerId, Input<Boolean> defaultAddress, Input<String> fullAddress, Input<Object> id, Input<String> landmark, Input<Object> location, Input<String> unit, Input<Object> updatedAt, Input<String> zip) {
        Intrinsics.checkNotNullParameter(addressType, "address_type");
        Intrinsics.checkNotNullParameter(cityId, "city_id");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(createdAt, "created_at");
        Intrinsics.checkNotNullParameter(customerId, "customer_id");
        Intrinsics.checkNotNullParameter(defaultAddress, "default_address");
        Intrinsics.checkNotNullParameter(fullAddress, "full_address");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(landmark, "landmark");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(updatedAt, "updated_at");
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.addressType = addressType;
        this.cityId = cityId;
        this.contact = contact;
        this.createdAt = createdAt;
        this.customerId = customerId;
        this.defaultAddress = defaultAddress;
        this.fullAddress = fullAddress;
        this.id = id;
        this.landmark = landmark;
        this.location = location;
        this.unit = unit;
        this.updatedAt = updatedAt;
        this.zip = zip;
    }

    // Every argument whose bit is set in the mask is replaced by an absent input
    public AddressSetInput(Input addressType, Input cityId, Input contact, Input createdAt, Input customerId, Input defaultAddress, Input fullAddress, Input id, Input landmark, Input location, Input unit, Input updatedAt, Input zip, int mask, DefaultConstructorMarker marker) {
        // Bit i selects the i-th parameter in declaration order, from 1 for addressType up to
        // 0x1000 for zip; for example, mask 0x41 makes addressType and fullAddress absent and
        // keeps the other eleven as passed.
        this((mask & 1) != 0 ? Input.absent() : addressType, (mask & 2) != 0 ? Input.absent() : cityId, (mask & 4) != 0 ? Input.absent() : contact,
                (mask & 8) != 0 ? Input.absent() : createdAt, (mask & 0x10) != 0 ? Input.absent() : customerId, (mask & 0x20) != 0 ? Input.absent() : defaultAddress,
                (mask & 0x40) != 0 ? Input.absent() : fullAddress, (mask & 0x80) != 0 ? Input.absent() : id,
                (mask & 0x100) != 0 ? Input.absent() : landmark, (mask & 0x200) != 0 ? Input.absent() : location,
                (mask & 0x400) != 0 ? Input.absent() : unit, (mask & 0x800) != 0 ? Input.absent() : updatedAt,
                (mask & 0x1000) != 0 ? Input.absent() : zip);
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // The marshaller captures this instance and reads the fields only when marshal runs; since
        // the fields are final, each run writes the same set of keys.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // A null writer throws here, before any key is written.
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                // Each block writes its field only when defined is set. Plain strings, ints and booleans
                // use typed writer methods; the value is stored untyped and cast back here.
                if (AddressSetInput.this.getAddressType().defined) {
                    writer.writeString("address_type", (String) AddressSetInput.this.getAddressType().value);
                }
                if (AddressSetInput.this.getCityId().defined) {
                    // The cast matches the Input<Integer> field; a value of another type stored
                    // through the raw mask constructor would fail here with a ClassCastException.
                    writer.writeInt("city_id", (Integer) AddressSetInput.this.getCityId().value);
                }
                if (AddressSetInput.this.getContact().defined) {
                    writer.writeString("contact", (String) AddressSetInput.this.getContact().value);
                }
                if (AddressSetInput.this.getCreatedAt().defined) {
                    // Values of custom scalar types go through writer.writeCustom, which is passed a
                    // ColumnType naming the type. created_at and updated_at use TIMESTAMPTZ, id
                    // uses BIGINT and location uses GEOGRAPHY.
                    writer.writeCustom("created_at", ColumnType.TIMESTAMPTZ, AddressSetInput.this.getCreatedAt().value);
                }
                if (AddressSetInput.this.getCustomerId().defined) {
                    writer.writeString("customer_id", (String) AddressSetInput.this.getCustomerId().value);
                }
                if (AddressSetInput.this.getDefaultAddress().defined) {
                    // default_address is sent only if defined; an absent wrapper means the key is
                    // left out, not sent as false.
                    writer.writeBoolean("default_address", (Boolean) AddressSetInput.this.getDefaultAddress().value);
                }
                if (AddressSetInput.this.getFullAddress().defined) {
                    writer.writeString("full_address", (String) AddressSetInput.this.getFullAddress().value);
                }
                if (AddressSetInput.this.getId().defined) {
                    // id is held untyped and tagged BIGINT, so no cast or conversion happens in
                    // this class.
                    writer.writeCustom("id", ColumnType.BIGINT, AddressSetInput.this.getId().value);
                }
                if (AddressSetInput.this.getLandmark().defined) {
                    writer.writeString("landmark", (String) AddressSetInput.this.getLandmark().value);
                }
                if (AddressSetInput.this.getLocation().defined) {
                    // location is tagged GEOGRAPHY and passed on as the stored object, with no
                    // check on its shape.
                    writer.writeCustom("location", ColumnType.GEOGRAPHY, AddressSetInput.this.getLocation().value);
                }
                if (AddressSetInput.this.getUnit().defined) {
                    writer.writeString("unit", (String) AddressSetInput.this.getUnit().value);
                }
                if (AddressSetInput.this.getUpdatedAt().defined) {
                    writer.writeCustom("updated_at", ColumnType.TIMESTAMPTZ, AddressSetInput.this.getUpdatedAt().value);
                }
                if (AddressSetInput.this.getZip().defined) {
                    // zip is the last key written; a new field added to the class needs its own
                    // block here, or it is never sent.
                    writer.writeString("zip", (String) AddressSetInput.this.getZip().value);
                }
            }
        };
    }

    public final Input<String> getAddressType() {
        return this.addressType;
    }

    public final Input<Integer> getCityId() {
        return this.cityId;
    }

    public final Input<String> getContact() {
        return this.contact;
    }

    public final Input<Object> getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressSetInput) {
                AddressSetInput otherInput = (AddressSetInput) other;
                // Equal only when every wrapper matches its counterpart through
                // Intrinsics.areEqual, which is a null-safe equals; any single mismatch returns
                // false.
                if (!Intrinsics.areEqual(this.addressType, otherInput.addressType) || !Intrinsics.areEqual(this.cityId, otherInput.cityId) || !Intrinsics.areEqual(this.contact, otherInput.contact) || !Intrinsics.areEqual(this.createdAt, otherInput.createdAt) || !Intrinsics.areEqual(this.customerId, otherInput.customerId) || !Intrinsics.areEqual(this.defaultAddress, otherInput.defaultAddress) || !Intrinsics.areEqual(this.fullAddress, otherInput.fullAddress) || !Intrinsics.areEqual(this.id, otherInput.id) || !Intrinsics.areEqual(this.landmark, otherInput.landmark) || !Intrinsics.areEqual(this.location, otherInput.location) || !Intrinsics.areEqual(this.unit, otherInput.unit) || !Intrinsics.areEqual(this.updatedAt, otherInput.updatedAt) || !Intrinsics.areEqual(this.zip, otherInput.zip)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final Input<String> getCustomerId() {
        return this.customerId;
    }

    public final Input<Boolean> getDefaultAddress() {
        return this.defaultAddress;
    }

    public final Input<String> getFullAddress() {
        return this.fullAddress;
    }

    @Override
    public int hashCode() {
        Input<String> addressType = this.addressType;
        int zipHash = 0;
        // Folds the wrappers in declaration order with the usual multiplier of 31, two fields per
        // step; each hashN holds the running value after two more fields are added and the sum is
        // multiplied by 31.
        int hash1 = (((addressType != null ? addressType.hashCode() : 0) * 31) + this.cityId.hashCode()) * 31;
        Input<String> contact = this.contact;
        int hash2 = (((hash1 + (contact != null ? contact.hashCode() : 0)) * 31) + this.createdAt.hashCode()) * 31;
        Input<String> customerId = this.customerId;
        int hash3 = (((hash2 + (customerId != null ? customerId.hashCode() : 0)) * 31) + this.defaultAddress.hashCode()) * 31;
        Input<String> fullAddress = this.fullAddress;
        int hash4 = (((hash3 + (fullAddress != null ? fullAddress.hashCode() : 0)) * 31) + this.id.hashCode()) * 31;
        Input<String> landmark = this.landmark;
        int hash5 = (((hash4 + (landmark != null ? landmark.hashCode() : 0)) * 31) + this.location.hashCode()) * 31;
        Input<String> unit = this.unit;
        int hash6 = (((hash5 + (unit != null ? unit.hashCode() : 0)) * 31) + this.updatedAt.hashCode()) * 31;
        Input<String> zip = this.zip;
        if (zip != null) {
            zipHash = zip.hashCode();
        }
        // zip is added last without a multiply; equal inputs have equal wrappers, so they hash
        // alike, as equals requires.
        return hash6 + zipHash;
    }

    public final Input<Object> getId() {
        return this.id;
    }

    public final Input<String> getLandmark() {
        return this.landmark;
    }

    public final Input<Object> getLocation() {
        return this.location;
    }

    public final Input<String> getUnit() {
        return this.unit;
    }

    public final Input<Object> getUpdatedAt() {
        return this.updatedAt;
    }

    public final Input<String> getZip() {
        return this.zip;
    }

    @Override
    public String toString() {
        // The printed name Address_set_input differs from the class name, and each wrapper is
        // shown through its own toString.
        return "Address_set_input(address_type=" + this.addressType + ", city_id=" + this.cityId + ", contact=" + this.contact + ", created_at=" + this.createdAt + ", customer_id=" + this.customerId + ", default_address=" + this.defaultAddress + ", full_address=" + this.fullAddress + ", id=" + this.id + ", landmark=" + this.landmark + ", location=" + this.location + ", unit=" + this.unit + ", updated_at=" + this.updatedAt + ", zip=" + this.zip + ")";
    }
}
