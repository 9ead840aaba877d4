// Stand-in for Fast Android Networking's Rx2ANRequest (not served here): a GET run through OkHttp when the Single is subscribed to.
package com.rx2androidnetworking;

import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import java.io.IOException;

public class Rx2ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    Rx2ANRequest(String url) {
        this.url = url;
    }

    /** The response body as a JSON object; a non-2xx answer or a body that is not a JSON object is an error. */
    public Single<JSONObject> getJSONObjectSingle() {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("GET " + url + " answered " + response.code());
                }
                return new JSONObject(body.string());
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url);
        }
    }
}
