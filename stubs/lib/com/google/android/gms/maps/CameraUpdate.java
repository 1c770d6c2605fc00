// Stand-in for com.google.android.gms:play-services-maps (support-era versions not served): a camera move: a new target and/or zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        float z = Float.isNaN(zoom) ? current.zoom : Math.max(2, Math.min(21, zoom));
        return CameraPosition.fromLatLngZoom(target == null ? current.target : target, z);
    }
}
