/*
 * Carries the connected flag that observers of the connectivity LiveData read.
 */
package com.valdetec.customer.network;

public class NetworkState {

    private boolean connected;

    public NetworkState(int i, boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
