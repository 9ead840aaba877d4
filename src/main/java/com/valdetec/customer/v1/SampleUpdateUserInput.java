/*
 * Describes an update to a user as a GraphQL input object: one required user id plus eight
 * optional fields wrapped in Input. Unlike the other input classes it has no mask or no-argument
 * constructor, so every caller must pass all nine values, using Input.absent() for fields to leave
 * out. The marshaller always writes user_id and writes each optional field only if defined;
 * equals, hashCode and toString cover all nine values.
 */
package com.valdetec.customer.v1;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;


public final class SampleUpdateUserInput implements InputType {
    private final Input<String> birthDate;
    /**
     * data holds an untyped value because it is sent as a JSON custom scalar.
     */
    private final Input<Object> data;
    private final Input<String> email;
    private final Input<String> firstName;
    private final Input<String> lastName;
    private final Input<String> mobilePhone;
    private final Input<String> password;
    /**
     * userId is a plain String, not an Input, so it cannot be absent and is sent on every write.
     */
    private final String userId;
    private final Input<String> username;

    /**
     * All nine arguments are checked for null; passing null for an optional field throws instead
     * of omitting it, so an absent Input has to be used.
     */
    public SampleUpdateUserInput(Input<String> birthDate, Input<Object> data, Input<String> email, Input<String> firstName, Input<String> lastName, Input<String> mobilePhone, Input<String> password, String userId, Input<String> username) {
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(userId, "user_id");
        Intrinsics.checkNotNullParameter(username, "username");
        this.birthDate = birthDate;
        this.data = data;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobilePhone = mobilePhone;
        this.password = password;
        this.userId = userId;
        this.username = username;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // A null writer throws here, before any key is written.
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                // Optional fields are written only when their defined flag is set. Keys are camelCase
                // except user_id, and each must be spelled exactly as written.
                if (SampleUpdateUserInput.this.getBirthDate().defined) {
                    writer.writeString("birthDate", (String) SampleUpdateUserInput.this.getBirthDate().value);
                }
                if (SampleUpdateUserInput.this.getData().defined) {
                    // data is tagged ColumnType.JSON and handed over as the stored object, with no
                    // cast or serialization in this class.
                    writer.writeCustom("data", ColumnType.JSON, SampleUpdateUserInput.this.getData().value);
                }
                if (SampleUpdateUserInput.this.getEmail().defined) {
                    writer.writeString("email", (String) SampleUpdateUserInput.this.getEmail().value);
                }
                if (SampleUpdateUserInput.this.getFirstName().defined) {
                    writer.writeString("firstName", (String) SampleUpdateUserInput.this.getFirstName().value);
                }
                if (SampleUpdateUserInput.this.getLastName().defined) {
                    writer.writeString("lastName", (String) SampleUpdateUserInput.this.getLastName().value);
                }
                if (SampleUpdateUserInput.this.getMobilePhone().defined) {
                    writer.writeString("mobilePhone", (String) SampleUpdateUserInput.this.getMobilePhone().value);
                }
                if (SampleUpdateUserInput.this.getPassword().defined) {
                    writer.writeString("password", (String) SampleUpdateUserInput.this.getPassword().value);
                }
                // Written with no defined check, between password and username; since the
                // constructor rejects null, this key is present in every serialized update.
                writer.writeString("user_id", SampleUpdateUserInput.this.getUserId());
                if (SampleUpdateUserInput.this.getUsername().defined) {
                    // username is the last key; a new field needs its own block here and a place
                    // in equals, hashCode and toString.
                    writer.writeString("username", (String) SampleUpdateUserInput.this.getUsername().value);
                }
            }
        };
    }

    public final Input<String> getBirthDate() {
        return this.birthDate;
    }

    public final Input<Object> getData() {
        return this.data;
    }

    public final Input<String> getEmail() {
        return this.email;
    }

    public final Input<String> getFirstName() {
        return this.firstName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SampleUpdateUserInput) {
                SampleUpdateUserInput sampleUpdateUserInput = (SampleUpdateUserInput) other;
                // Compares all nine values pairwise with Intrinsics.areEqual, including the plain
                // userId string; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.birthDate, sampleUpdateUserInput.birthDate) || !Intrinsics.areEqual(this.data, sampleUpdateUserInput.data) || !Intrinsics.areEqual(this.email, sampleUpdateUserInput.email) || !Intrinsics.areEqual(this.firstName, sampleUpdateUserInput.firstName) || !Intrinsics.areEqual(this.lastName, sampleUpdateUserInput.lastName) || !Intrinsics.areEqual(this.mobilePhone, sampleUpdateUserInput.mobilePhone) || !Intrinsics.areEqual(this.password, sampleUpdateUserInput.password) || !Intrinsics.areEqual(this.userId, sampleUpdateUserInput.userId) || !Intrinsics.areEqual(this.username, sampleUpdateUserInput.username)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final Input<String> getLastName() {
        return this.lastName;
    }

    public final Input<String> getMobilePhone() {
        return this.mobilePhone;
    }

    public final Input<String> getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        Input<String> birthDate = this.birthDate;
        int usernameHash = 0;
        // The same 31-based fold as the other inputs, two fields per step through mobilePhone;
        // after that, password and userId each take a step of their own before username is added
        // without a multiply.
        int hash1 = (((birthDate != null ? birthDate.hashCode() : 0) * 31) + this.data.hashCode()) * 31;
        Input<String> email = this.email;
        int hash2 = (((hash1 + (email != null ? email.hashCode() : 0)) * 31) + this.firstName.hashCode()) * 31;
        Input<String> lastName = this.lastName;
        int hash3 = (((hash2 + (lastName != null ? lastName.hashCode() : 0)) * 31) + this.mobilePhone.hashCode()) * 31;
        Input<String> password = this.password;
        int hash4 = (hash3 + (password != null ? password.hashCode() : 0)) * 31;
        String userId = this.userId;
        // userId is the one field hashed as a String rather than an Input, so two updates for the
        // same user differ in hash only through their optional fields.
        int hash5 = (hash4 + (userId != null ? userId.hashCode() : 0)) * 31;
        Input<String> username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        return hash5 + usernameHash;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Input<String> getUsername() {
        return this.username;
    }

    @Override
    public String toString() {
        // Prints every field's wrapper, and user_id is shown under its wire key rather than the
        // Java field name.
        return "SampleUpdateUserInput(birthDate=" + this.birthDate + ", data=" + this.data + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobilePhone=" + this.mobilePhone + ", password=" + this.password + ", user_id=" + this.userId + ", username=" + this.username + ")";
    }
}
