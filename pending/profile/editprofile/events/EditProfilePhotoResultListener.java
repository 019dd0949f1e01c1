/*
 * Receives a Boolean success flag from an activity result. On success it turns the fragment's
 * temporary image file into a content Uri through FileProvider and hands that Uri to the
 * fragment's startImageCrop.
 */
package profile.editprofile.events;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.WeightDialogFragment;

import java.io.File;

public final class EditProfilePhotoResultListener implements ActivityResultCallback,
        WeightDialogFragment.Callback {
    public final EditProfileFragment fragment;

    /**
     * The mode argument is accepted but not stored.
     */
    public EditProfilePhotoResultListener(EditProfileFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        int i = EditProfileFragment.DEFAULT_INT;

        // The cast and the unboxing in the if throw if the result is not a Boolean or is null.
        Boolean isSuccess = (Boolean)result;
        if (isSuccess) {
           File imageFile = fragment.tempImageFile;
           // With no temporary file, the crop is skipped without any signal.
           if(imageFile != null) {
               Context context = fragment.requireContext();
               // The authority must match a FileProvider declared in the app manifest, or
               // getUriForFile throws IllegalArgumentException.
               Uri uri = FileProvider.getUriForFile(context, "com.lf.lfvtandroid.contentprovider", imageFile);
               fragment.startImageCrop(uri);
           }
        }
    }
}
