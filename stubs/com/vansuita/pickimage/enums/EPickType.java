/*
 * Stand-in for the image picker library com.vansuita.pickimage, which no registry here serves.
 * A small replacement written for this app's needs: a dialog offering the camera and/or the
 * gallery that hands back the chosen image as a Bitmap.
 */
package com.vansuita.pickimage.enums;

/** A source the picker can offer. */
public enum EPickType {
    GALLERY,
    CAMERA
}
