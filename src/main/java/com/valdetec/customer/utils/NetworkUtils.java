/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package com.valdetec.customer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager;
        boolean isAvailable = false;
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without the connectivity service or an active network, the result stays false.
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnectedOrConnecting()) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }
}
