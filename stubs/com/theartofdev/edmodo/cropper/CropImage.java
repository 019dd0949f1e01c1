// Stand-in for the edmodo image cropper's CropImage (not on Maven Central): builds the intent of a
// crop screen and reads its result. The crop screen is the served com.canhub.cropper
// CropImageActivity (the same cropper's maintained successor), given these options.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;

public final class CropImage {
    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result a crop screen returned, or null when it returned none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        com.canhub.cropper.CropImage.ActivityResult result =
                data.getParcelableExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT);
        return result == null ? null : new ActivityResult(result.getUriContent(), result.getError());
    }

    /**
     * This result holds only the cropped image's uri and the error; the edmodo cropper's
     * ActivityResult also gives the original uri, the crop rectangle, the rotation and the sample
     * size.
     */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = com.canhub.cropper.CropImageView.Guidelines.valueOf(guidelines.name());
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            options.cropShape = com.canhub.cropper.CropImageView.CropShape.valueOf(shape.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            options.aspectRatioX = x;
            options.aspectRatioY = y;
            options.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            options.outputRequestWidth = width;
            options.outputRequestHeight = height;
            options.outputRequestSizeOptions = com.canhub.cropper.CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            return this;
        }

        public Intent getIntent(Context context) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            return intent;
        }
    }
}
