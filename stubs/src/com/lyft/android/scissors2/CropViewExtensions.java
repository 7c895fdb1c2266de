// Stands in for scissors2's CropViewExtensions (com.lyft:scissors2), which no registry here serves.
package com.lyft.android.scissors2;

public class CropViewExtensions {

    private final CropView cropView;

    CropViewExtensions(CropView cropView) {
        this.cropView = cropView;
    }

    /** Starts a request that writes the cropped image out. */
    public CropRequest crop() {
        return new CropRequest(cropView);
    }
}
