/*
 * Turns system connectivity broadcasts into NetworkState values for LiveData observers. A receiver
 * is registered only while the LiveData has active observers. A connected Wi-Fi or mobile network
 * is posted at once. A disconnect goes through a main-thread handler and is posted two seconds
 * later. A connected broadcast in that gap clears the handler's queue, so short drops never reach
 * observers.
 */
package com.valdetec.customer.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

public class NetworkLiveData extends LiveData<NetworkState> {

    /**
     * Broadcasts without extras are ignored, and a connected network whose type is neither mobile
     * nor Wi-Fi posts no value.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) { //if intent has extras
                NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO); //get network info
                boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting(); //check if is connected or is trying to connect
                if (isConnected) {
                    // Cancels any pending delayed disconnect: if Wi-Fi drops at 0 ms and mobile
                    // connects at 500 ms, the disconnect queued for 2000 ms is never posted.
                    handler.removeCallbacksAndMessages(null);
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            postValue(new NetworkState(2, true));
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            postValue(new NetworkState(1, true));
                            break;
                    }
                } else {
                    handler.postDelayed(() -> notifyDisconnected(), 2000);
                }
            }
        }

        private void notifyDisconnected() {
            postValue(new NetworkState(0, false));
        }

    };

    private final Handler handler;

    private final Context context;

    public NetworkLiveData(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    // Starts listening for connectivity changes.
    @Override
    protected void onActive() {
        super.onActive();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, intentFilter);
    }

    // Stops listening for connectivity changes.
    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(connectivityReceiver);
    }
}
