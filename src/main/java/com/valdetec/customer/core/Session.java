/*
 * Declares one session contract that joins local cart storage, stored preferences and the auth
 * API. It adds a login mode enum and two whole-login operations: saving every login field at once,
 * and logging out.
 */
package com.valdetec.customer.core;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.data.local.db.LocalDataSource;

public interface Session extends LocalDataSource, PreferenceStore, AuthApi {
    /**
     * Each mode has a fixed int code, from 0 for logged out to 3 for server login, following the
     * order of declaration.
     */
    public enum LoginMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3);


        private final int code;

        LoginMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    void saveLogin(String accessToken, String refreshToken, String apiKey, String userId,
                   LoginMode loginMode, String name, String fname, String lname,
                   String fullName, String phoneNumber, String email, String profilePicUrl);

    void logout();
}
