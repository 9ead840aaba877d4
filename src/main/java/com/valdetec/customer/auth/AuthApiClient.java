package com.valdetec.customer.auth;

import org.json.JSONObject;

public class AuthApiClient implements AuthApi {
    /**
     * Set once by the constructor. getSession returns this same reference.
     */
    private AuthSession session;

    @Override
    public io.reactivex.Single<JSONObject> fetchJson(String url) {
        return com.rx2androidnetworking.Rx2AndroidNetworking.get(url).build().getJSONObjectSingle();
    }

    @Override
    public AuthSession getSession() {
        return session;
    }

    public AuthApiClient(AuthSession session) {
        this.session = session;
    }
}
