/*
 * Reads the login reply, nested as data, login, data, code, and a caller gets the code string
 * through getData().getLogin().getData().getCode(). The login result's status number and type name
 * are mapped but have no getter, so any branching on them needs one added here.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    public class LoginCode {
        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() { return code; }
    }
    public class LoginResult {
        @SerializedName("__typename")
        @Expose
        private String typename;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("data")
        @Expose
        private LoginCode data;

        public LoginCode getData() { return data; }
    }

    public class LoginData {
        @SerializedName("login")
        @Expose
        private LoginResult login;

        public LoginResult getLogin() { return login; }
    }

    @SerializedName("data")
    @Expose
    private LoginData data;

    public LoginData getData() { return data; }
}
