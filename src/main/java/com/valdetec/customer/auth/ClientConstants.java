/*
 * Holds a fixed client key string behind a static getter.
 */
package com.valdetec.customer.auth;

public final class ClientConstants {

    private static final String clientKey = "YOUR_CLIENT_KEY";

    public static final String getClientKey() {
        return clientKey;
    }
}
