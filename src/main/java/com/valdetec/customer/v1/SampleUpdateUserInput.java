package com.valdetec.customer.v1;

import f.d.a.i.j_2;
import f.d.a.i.k_2;
import f.d.a.i.w.f_2;
import f.d.a.i.w.g_2;

/**
 * Update input with eight optional wrapped fields and one plain String, userId. userId is always
 * written, so every written input carries user_id.
 */
public final class SampleUpdateUserInput implements k_2 {
    private final j_2<String> birthDate;
    private final j_2<Object> data;
    private final j_2<String> email;
    private final j_2<String> firstName;
    private final j_2<String> lastName;
    private final j_2<String> mobilePhone;
    private final j_2<String> password;
    private final String userId;
    private final j_2<String> username;

    /**
     * There is no no-argument or masked constructor. Callers must pass every wrapper, using an
     * absent input for each field they want left out.
     */
    public SampleUpdateUserInput(j_2<String> birthDate, j_2<Object> data, j_2<String> email, j_2<String> firstName, j_2<String> lastName, j_2<String> mobilePhone, j_2<String> password, String userId, j_2<String> username) {
        kotlin.h0.d.k_2.f(birthDate, "birthDate");
        kotlin.h0.d.k_2.f(data, "data");
        kotlin.h0.d.k_2.f(email, "email");
        kotlin.h0.d.k_2.f(firstName, "firstName");
        kotlin.h0.d.k_2.f(lastName, "lastName");
        kotlin.h0.d.k_2.f(mobilePhone, "mobilePhone");
        kotlin.h0.d.k_2.f(password, "password");
        kotlin.h0.d.k_2.f(userId, "user_id");
        kotlin.h0.d.k_2.f(username, "username");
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
    public f_2 a() {
        f_2.a companion = f_2.a_4;
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                kotlin.h0.d.k_2.g(writer, "writer");
                // Optional fields are written only when their b flag is set. Keys are camelCase
                // except user_id, and each must be spelled exactly as written.
                if (SampleUpdateUserInput.this.getBirthDate().b) {
                    writer.a("birthDate", (String) SampleUpdateUserInput.this.getBirthDate().a);
                }
                if (SampleUpdateUserInput.this.getData().b) {
                    // data goes out as a JSON scalar, passing the untyped value through.
                    writer.c("data", ColumnType.JSON, SampleUpdateUserInput.this.getData().a);
                }
                if (SampleUpdateUserInput.this.getEmail().b) {
                    writer.a("email", (String) SampleUpdateUserInput.this.getEmail().a);
                }
                if (SampleUpdateUserInput.this.getFirstName().b) {
                    writer.a("firstName", (String) SampleUpdateUserInput.this.getFirstName().a);
                }
                if (SampleUpdateUserInput.this.getLastName().b) {
                    writer.a("lastName", (String) SampleUpdateUserInput.this.getLastName().a);
                }
                if (SampleUpdateUserInput.this.getMobilePhone().b) {
                    writer.a("mobilePhone", (String) SampleUpdateUserInput.this.getMobilePhone().a);
                }
                if (SampleUpdateUserInput.this.getPassword().b) {
                    writer.a("password", (String) SampleUpdateUserInput.this.getPassword().a);
                }
                // Written with no flag check because userId is not wrapped.
                writer.a("user_id", SampleUpdateUserInput.this.getUserId());
                if (SampleUpdateUserInput.this.getUsername().b) {
                    writer.a("username", (String) SampleUpdateUserInput.this.getUsername().a);
                }
            }
        };
    }

    public final j_2<String> getBirthDate() {
        return this.birthDate;
    }

    public final j_2<Object> getData() {
        return this.data;
    }

    public final j_2<String> getEmail() {
        return this.email;
    }

    public final j_2<String> getFirstName() {
        return this.firstName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SampleUpdateUserInput) {
                SampleUpdateUserInput sampleUpdateUserInput = (SampleUpdateUserInput) other;
                // userId is compared by string value alongside the eight wrappers.
                if (!kotlin.h0.d.k_2.b(this.birthDate, sampleUpdateUserInput.birthDate) || !kotlin.h0.d.k_2.b(this.data, sampleUpdateUserInput.data) || !kotlin.h0.d.k_2.b(this.email, sampleUpdateUserInput.email) || !kotlin.h0.d.k_2.b(this.firstName, sampleUpdateUserInput.firstName) || !kotlin.h0.d.k_2.b(this.lastName, sampleUpdateUserInput.lastName) || !kotlin.h0.d.k_2.b(this.mobilePhone, sampleUpdateUserInput.mobilePhone) || !kotlin.h0.d.k_2.b(this.password, sampleUpdateUserInput.password) || !kotlin.h0.d.k_2.b(this.userId, sampleUpdateUserInput.userId) || !kotlin.h0.d.k_2.b(this.username, sampleUpdateUserInput.username)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final j_2<String> getLastName() {
        return this.lastName;
    }

    public final j_2<String> getMobilePhone() {
        return this.mobilePhone;
    }

    public final j_2<String> getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        j_2<String> birthDate = this.birthDate;
        int usernameHash = 0;
        // Folds all nine fields in declaration order with multiplier 31, matching the fields
        // equals compares.
        int hash1 = (((birthDate != null ? birthDate.hashCode() : 0) * 31) + this.data.hashCode()) * 31;
        j_2<String> email = this.email;
        int hash2 = (((hash1 + (email != null ? email.hashCode() : 0)) * 31) + this.firstName.hashCode()) * 31;
        j_2<String> lastName = this.lastName;
        int hash3 = (((hash2 + (lastName != null ? lastName.hashCode() : 0)) * 31) + this.mobilePhone.hashCode()) * 31;
        j_2<String> password = this.password;
        int hash4 = (hash3 + (password != null ? password.hashCode() : 0)) * 31;
        String userId = this.userId;
        int hash5 = (hash4 + (userId != null ? userId.hashCode() : 0)) * 31;
        j_2<String> username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        return hash5 + usernameHash;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final j_2<String> getUsername() {
        return this.username;
    }

    @Override
    public String toString() {
        // Labels use the written keys, including user_id.
        return "SampleUpdateUserInput(birthDate=" + this.birthDate + ", data=" + this.data + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobilePhone=" + this.mobilePhone + ", password=" + this.password + ", user_id=" + this.userId + ", username=" + this.username + ")";
    }
}
