/*
 * Contract for fetching a URL as a JSON object and exposing the current AuthSession.
 */
package com.valdetec.customer.auth;

import org.json.JSONObject;

import io.reactivex.Single;

public interface AuthApi {
    Single<JSONObject> fetchJson(String str);
    AuthSession getSession();
}
