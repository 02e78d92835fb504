/*
 * Stand-in for the image picker library com.vansuita.pickimage, which no registry here serves.
 * A small replacement written for this app's needs: a dialog offering the camera and/or the
 * gallery that hands back the chosen image as a Bitmap.
 */
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

/** Told on the main thread when the user has picked an image. */
public interface IPickResult {
    void onPickResult(PickResult result);
}
