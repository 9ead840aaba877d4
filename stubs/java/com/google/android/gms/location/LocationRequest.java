// Stand-in for Play services' LocationRequest (location is a device): the wanted priority.
package com.google.android.gms.location;

public class LocationRequest {
    private int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
