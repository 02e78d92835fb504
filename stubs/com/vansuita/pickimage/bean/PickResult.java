/*
 * Stand-in for the image picker library com.vansuita.pickimage, which no registry here serves.
 * A small replacement written for this app's needs: a dialog offering the camera and/or the
 * gallery that hands back the chosen image as a Bitmap.
 */
package com.vansuita.pickimage.bean;

import android.graphics.Bitmap;

/** The outcome of a pick: the decoded image, or null when it could not be read. */
public class PickResult {
    private final Bitmap bitmap;

    public PickResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
