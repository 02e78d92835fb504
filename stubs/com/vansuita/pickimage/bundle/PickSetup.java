/*
 * Stand-in for the image picker library com.vansuita.pickimage, which no registry here serves.
 * A small replacement written for this app's needs: a dialog offering the camera and/or the
 * gallery that hands back the chosen image as a Bitmap.
 */
package com.vansuita.pickimage.bundle;

import com.vansuita.pickimage.enums.EPickType;

/** What the picker offers. By default both the camera and the gallery. */
public class PickSetup {
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};

    public PickSetup() {
    }

    /** The sources to offer, in the order given. */
    public PickSetup setPickTypes(EPickType... types) {
        pickTypes = types == null ? new EPickType[0] : types.clone();
        return this;
    }

    public EPickType[] getPickTypes() {
        return pickTypes.clone();
    }
}
