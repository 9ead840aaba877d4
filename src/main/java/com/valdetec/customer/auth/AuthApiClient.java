package com.valdetec.customer.auth;

import org.json.JSONObject;

public class AuthApiClient implements AuthApi {
    /**
     * Set once by the constructor. getSession returns this same reference.
     */
    private AuthSession session;

    @Override
    public h.d.f_2<JSONObject> fetchJson(String url) {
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
