/*
 * Activity result contract that opens the CropImage screen for an image Uri and returns the Uri of
 * the cropped image, or null when there is no crop result.
 */
package com.lf.lfvtandroid.utils.activityutils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

class ImageCropContract : ActivityResultContract<Uri?, Uri?>() {

    /**
     * The crop is an oval with a 1:1 aspect ratio and guidelines shown, and it asks for a 256 by
     * 256 output.
     */
    override fun createIntent(context: Context, input: Uri?): Intent = CropImage.activity(input)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .setRequestedSize(256, 256)
            .getIntent(context)

    /**
     * Only the returned intent is read; a null CropImage result gives a null Uri.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        val result = CropImage.getActivityResult(intent)

        return result?.uri
    }
}
