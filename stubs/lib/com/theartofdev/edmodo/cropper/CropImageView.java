package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the edmodo image cropper's CropImageView (see CropImage): there is no crop view,
 * only the guidelines option the app passes to the crop screen.
 */
public class CropImageView {

    public enum Guidelines {
        ON
    }
}
