package com.valdetec.customer.v1;

import f.d.a.i.j_2;
import f.d.a.i.k_2;
import f.d.a.i.w.f_2;

import kotlin.h0.d.g_2;

/**
 * Input object with thirteen optional fields. Each is a j_2 wrapper: flag b says whether it was
 * given and a holds the value. Only flagged fields are written, so an absent field is left out
 * entirely.
 */
public final class AddressSetInput implements k_2 {
    private final j_2<String> addressType;
    private final j_2<Integer> cityId;
    private final j_2<String> contact;
    private final j_2<Object> createdAt;
    private final j_2<String> customerId;
    private final j_2<Boolean> defaultAddress;
    private final j_2<String> fullAddress;
    private final j_2<Object> id;
    private final j_2<String> landmark;
    private final j_2<Object> location;
    private final j_2<String> unit;
    private final j_2<Object> updatedAt;
    private final j_2<String> zip;

    public AddressSetInput() {
        // 8191 is 0x1FFF, with all thirteen mask bits set, so every field starts absent.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    public AddressSetInput(j_2<String> addressType, j_2<Integer> cityId, j_2<String> contact, j_2<Object> createdAt, j_2<String> customerId, j_2<Boolean> defaultAddress, j_2<String> fullAddress, j_2<Object> id, j_2<String> landmark, j_2<Object> location, j_2<String> unit, j_2<Object> updatedAt, j_2<String> zip) {
        kotlin.h0.d.k_2.f(addressType, "address_type");
        kotlin.h0.d.k_2.f(cityId, "city_id");
        kotlin.h0.d.k_2.f(contact, "contact");
        kotlin.h0.d.k_2.f(createdAt, "created_at");
        kotlin.h0.d.k_2.f(customerId, "customer_id");
        kotlin.h0.d.k_2.f(defaultAddress, "default_address");
        kotlin.h0.d.k_2.f(fullAddress, "full_address");
        kotlin.h0.d.k_2.f(id, "id");
        kotlin.h0.d.k_2.f(landmark, "landmark");
        kotlin.h0.d.k_2.f(location, "location");
        kotlin.h0.d.k_2.f(unit, "unit");
        kotlin.h0.d.k_2.f(updatedAt, "updated_at");
        kotlin.h0.d.k_2.f(zip, "zip");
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
    public AddressSetInput(j_2 addressType, j_2 cityId, j_2 contact, j_2 createdAt, j_2 customerId, j_2 defaultAddress, j_2 fullAddress, j_2 id, j_2 landmark, j_2 location, j_2 unit, j_2 updatedAt, j_2 zip, int mask, g_2 marker) {
        // Bits follow parameter order: 1 addressType, 2 cityId, 4 contact, 8 createdAt, 0x10
        // customerId, 0x20 defaultAddress, 0x40 fullAddress, 0x80 id, 0x100 landmark, 0x200
        // location, 0x400 unit, 0x800 updatedAt, 0x1000 zip. For example, mask 0x41 drops
        // addressType and fullAddress.
        this((mask & 1) != 0 ? j_2.c.a() : addressType, (mask & 2) != 0 ? j_2.c.a() : cityId, (mask & 4) != 0 ? j_2.c.a() : contact,
                (mask & 8) != 0 ? j_2.c.a() : createdAt, (mask & 0x10) != 0 ? j_2.c.a() : customerId, (mask & 0x20) != 0 ? j_2.c.a() : defaultAddress,
                (mask & 0x40) != 0 ? j_2.c.a() : fullAddress, (mask & 0x80) != 0 ? j_2.c.a() : id,
                (mask & 0x100) != 0 ? j_2.c.a() : landmark, (mask & 0x200) != 0 ? j_2.c.a() : location,
                (mask & 0x400) != 0 ? j_2.c.a() : unit, (mask & 0x800) != 0 ? j_2.c.a() : updatedAt,
                (mask & 0x1000) != 0 ? j_2.c.a() : zip);
    }

    @Override
    public f_2 a() {
        f_2.a companion = f_2.a_4;
        return new f_2() {
            @Override
            public void a(f.d.a.i.w.g_2 writer) {
                kotlin.h0.d.k_2.g(writer, "writer");
                // Each block writes its field only when b is set. Plain strings, ints and booleans
                // use typed writer methods; the value in a is stored untyped and cast back here.
                if (AddressSetInput.this.getAddressType().b) {
                    // The written key is the snake_case name, not the Java field name. Renaming a
                    // key changes what is sent.
                    writer.a("address_type", (String) AddressSetInput.this.getAddressType().a);
                }
                if (AddressSetInput.this.getCityId().b) {
                    writer.b("city_id", (Integer) AddressSetInput.this.getCityId().a);
                }
                if (AddressSetInput.this.getContact().b) {
                    writer.a("contact", (String) AddressSetInput.this.getContact().a);
                }
                if (AddressSetInput.this.getCreatedAt().b) {
                    // Values of custom scalar types go through writer.c, which is passed a
                    // ColumnType naming the type. created_at and updated_at use TIMESTAMPTZ, id
                    // uses BIGINT and location uses GEOGRAPHY.
                    writer.c("created_at", ColumnType.TIMESTAMPTZ, AddressSetInput.this.getCreatedAt().a);
                }
                if (AddressSetInput.this.getCustomerId().b) {
                    writer.a("customer_id", (String) AddressSetInput.this.getCustomerId().a);
                }
                if (AddressSetInput.this.getDefaultAddress().b) {
                    writer.f("default_address", (Boolean) AddressSetInput.this.getDefaultAddress().a);
                }
                if (AddressSetInput.this.getFullAddress().b) {
                    writer.a("full_address", (String) AddressSetInput.this.getFullAddress().a);
                }
                if (AddressSetInput.this.getId().b) {
                    writer.c("id", ColumnType.BIGINT, AddressSetInput.this.getId().a);
                }
                if (AddressSetInput.this.getLandmark().b) {
                    writer.a("landmark", (String) AddressSetInput.this.getLandmark().a);
                }
                if (AddressSetInput.this.getLocation().b) {
                    writer.c("location", ColumnType.GEOGRAPHY, AddressSetInput.this.getLocation().a);
                }
                if (AddressSetInput.this.getUnit().b) {
                    writer.a("unit", (String) AddressSetInput.this.getUnit().a);
                }
                if (AddressSetInput.this.getUpdatedAt().b) {
                    writer.c("updated_at", ColumnType.TIMESTAMPTZ, AddressSetInput.this.getUpdatedAt().a);
                }
                if (AddressSetInput.this.getZip().b) {
                    writer.a("zip", (String) AddressSetInput.this.getZip().a);
                }
            }
        };
    }

    public final j_2<String> getAddressType() {
        return this.addressType;
    }

    public final j_2<Integer> getCityId() {
        return this.cityId;
    }

    public final j_2<String> getContact() {
        return this.contact;
    }

    public final j_2<Object> getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressSetInput) {
                AddressSetInput otherInput = (AddressSetInput) other;
                // Two inputs are equal only if all thirteen wrappers match, so a set field and an
                // absent one make the inputs differ.
                if (!kotlin.h0.d.k_2.b(this.addressType, otherInput.addressType) || !kotlin.h0.d.k_2.b(this.cityId, otherInput.cityId) || !kotlin.h0.d.k_2.b(this.contact, otherInput.contact) || !kotlin.h0.d.k_2.b(this.createdAt, otherInput.createdAt) || !kotlin.h0.d.k_2.b(this.customerId, otherInput.customerId) || !kotlin.h0.d.k_2.b(this.defaultAddress, otherInput.defaultAddress) || !kotlin.h0.d.k_2.b(this.fullAddress, otherInput.fullAddress) || !kotlin.h0.d.k_2.b(this.id, otherInput.id) || !kotlin.h0.d.k_2.b(this.landmark, otherInput.landmark) || !kotlin.h0.d.k_2.b(this.location, otherInput.location) || !kotlin.h0.d.k_2.b(this.unit, otherInput.unit) || !kotlin.h0.d.k_2.b(this.updatedAt, otherInput.updatedAt) || !kotlin.h0.d.k_2.b(this.zip, otherInput.zip)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final j_2<String> getCustomerId() {
        return this.customerId;
    }

    public final j_2<Boolean> getDefaultAddress() {
        return this.defaultAddress;
    }

    public final j_2<String> getFullAddress() {
        return this.fullAddress;
    }

    @Override
    public int hashCode() {
        j_2<String> addressType = this.addressType;
        int zipHash = 0;
        // Folds all thirteen fields in declaration order with multiplier 31. It covers the same
        // fields equals compares, so equal inputs hash alike.
        int hash1 = (((addressType != null ? addressType.hashCode() : 0) * 31) + this.cityId.hashCode()) * 31;
        j_2<String> contact = this.contact;
        int hash2 = (((hash1 + (contact != null ? contact.hashCode() : 0)) * 31) + this.createdAt.hashCode()) * 31;
        j_2<String> customerId = this.customerId;
        int hash3 = (((hash2 + (customerId != null ? customerId.hashCode() : 0)) * 31) + this.defaultAddress.hashCode()) * 31;
        j_2<String> fullAddress = this.fullAddress;
        int hash4 = (((hash3 + (fullAddress != null ? fullAddress.hashCode() : 0)) * 31) + this.id.hashCode()) * 31;
        j_2<String> landmark = this.landmark;
        int hash5 = (((hash4 + (landmark != null ? landmark.hashCode() : 0)) * 31) + this.location.hashCode()) * 31;
        j_2<String> unit = this.unit;
        int hash6 = (((hash5 + (unit != null ? unit.hashCode() : 0)) * 31) + this.updatedAt.hashCode()) * 31;
        j_2<String> zip = this.zip;
        if (zip != null) {
            zipHash = zip.hashCode();
        }
        return hash6 + zipHash;
    }

    public final j_2<Object> getId() {
        return this.id;
    }

    public final j_2<String> getLandmark() {
        return this.landmark;
    }

    public final j_2<Object> getLocation() {
        return this.location;
    }

    public final j_2<String> getUnit() {
        return this.unit;
    }

    public final j_2<Object> getUpdatedAt() {
        return this.updatedAt;
    }

    public final j_2<String> getZip() {
        return this.zip;
    }

    @Override
    public String toString() {
        // Labels use the written snake_case keys and the written type name, not the Java names.
        return "Address_set_input(address_type=" + this.addressType + ", city_id=" + this.cityId + ", contact=" + this.contact + ", created_at=" + this.createdAt + ", customer_id=" + this.customerId + ", default_address=" + this.defaultAddress + ", full_address=" + this.fullAddress + ", id=" + this.id + ", landmark=" + this.landmark + ", location=" + this.location + ", unit=" + this.unit + ", updated_at=" + this.updatedAt + ", zip=" + this.zip + ")";
    }
}
