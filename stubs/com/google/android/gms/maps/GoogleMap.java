/*
 * Stand-in for the Google Maps Android API (play-services-maps 16, which no registry here serves).
 * A small replacement: it keeps the camera, the markers, the listeners and the my-location state
 * that the app sets, and draws nothing. The getters that the real API lacks are there so that
 * tests can observe that state.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The map handed out by SupportMapFragment. Use it on the main thread only. */
public class GoogleMap {

    /** Told each time the camera moves. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Told when the user taps the my-location button; true means the tap was consumed. */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private final List<MarkerOptions> markers = new ArrayList<>();
    private boolean myLocationEnabled;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    /** Public so that tests can make one without a fragment. */
    public GoogleMap() {
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Takes the new camera at once, then tells the camera-move listener, if any. */
    public final void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.getTarget(), update.getZoom());
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    /** Nothing is animated: the same as moveCamera. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Keeps the marker's options; nothing is drawn. */
    public final void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** Removes every marker. */
    public final void clear() {
        markers.clear();
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    // ---- For tests: what the app has set. ----

    /** The markers added since the last clear(), in order. */
    public final List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public final OnCameraMoveListener getOnCameraMoveListener() {
        return onCameraMoveListener;
    }

    /** Calling onMyLocationButtonClick() on it stands for the user tapping the button. */
    public final OnMyLocationButtonClickListener getOnMyLocationButtonClickListener() {
        return onMyLocationButtonClickListener;
    }
}
