// Stand-in for Fast Android Networking (com.androidnetworking, not served here): its start-up call; requests go through com.rx2androidnetworking.
package com.androidnetworking;

import android.content.Context;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Nothing to set up: the requests use their own OkHttp client. */
    public static void initialize(Context context) {
    }
}
