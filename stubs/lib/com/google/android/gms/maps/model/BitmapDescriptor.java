// Stand-in for com.google.android.gms:play-services-maps (support-era versions not served): a marker image (nothing is drawn).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
