// Stand-in for the edmodo image cropper's CropImageView options (the library is not on Maven
// Central); the crop itself runs in the served com.canhub.cropper library, see CropImage.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
