// Stand-in for Maps' OnMapReadyCallback (the map is a renderer).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
