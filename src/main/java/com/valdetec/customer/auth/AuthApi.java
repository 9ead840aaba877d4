package com.valdetec.customer.auth;

import org.json.JSONObject;

/**
 * Contract for fetching JSON and for reaching the current auth session.
 */
public interface AuthApi {
    io.reactivex.Single<JSONObject> fetchJson(String str);
    AuthSession getSession();
}
