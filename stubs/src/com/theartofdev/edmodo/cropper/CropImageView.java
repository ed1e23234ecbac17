// Stand-in for com.theartofdev.edmodo.cropper.CropImageView of the Android Image Cropper library
// (not served): only the guideline setting that the app passes to CropImage's builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop frame's guidelines show; CropImageActivity crops without a frame on screen. */
    public enum Guidelines {
        /**
         * The library also has OFF and ON_TOUCH.
         */
        ON
    }
}
