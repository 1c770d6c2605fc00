// Stand-in for com.google.android.gms:play-services-maps (support-era versions not served): called with the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
