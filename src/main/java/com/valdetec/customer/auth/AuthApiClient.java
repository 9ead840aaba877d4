package com.valdetec.customer.auth;

import org.json.JSONObject;

import io.reactivex.Single;

public class AuthApiClient implements AuthApi {
    /**
     * Set once by the constructor. getSession returns this same reference.
     */
    private AuthSession session;

    @Override
    public Single<JSONObject> fetchJson(String url) {
        return f.i.b.a(url).p().M();
    }

    @Override
    public AuthSession getSession() {
        return session;
    }

    public AuthApiClient(AuthSession session) {
        this.session = session;
    }
}
