/*
 * Stand-in for the Google Maps Android API (play-services-maps 16, which no registry here serves).
 * A small replacement that keeps state and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes CameraUpdates. Only the kind the app uses. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centre on latLng at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, zoom);
    }
}
