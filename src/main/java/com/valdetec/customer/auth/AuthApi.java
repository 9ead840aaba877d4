package com.valdetec.customer.auth;

import org.json.JSONObject;

/**
 * Contract for fetching JSON and for reaching the current auth session.
 */
public interface AuthApi {
    h.d.f_2<JSONObject> fetchJson(String str);
    AuthSession getSession();
}
