/*
 * Stand-in for the Google Maps Android API (play-services-maps 16, which no registry here serves).
 * A small replacement that keeps state and draws nothing.
 */
package com.google.android.gms.maps;

/** Told once per SupportMapFragment.getMapAsync call, on the main thread, when the map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
