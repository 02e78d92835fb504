/*
 * Stand-in for the Google Maps Android API (play-services-maps 16, which no registry here serves).
 * A small replacement that keeps state and draws nothing.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Makes BitmapDescriptors. Only the kind the app uses. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image);
    }
}
