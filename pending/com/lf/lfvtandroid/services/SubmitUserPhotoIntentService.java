package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.ApiConfig;
import com.lf.lfvtandroid.AppGlobals;
import com.lf.lfvtandroid.helper.ApiHelper;
import com.lf.lfvtandroid.profile.ProfileActivity;

import java.io.File;
import java.io.IOException;

import n.b0;
import n.c0;
import n.d0;
import n.x;
import n.y;

/**
 * Uploads the cached profile image file to /account/photo as the request body. The finished action
 * is broadcast afterwards in every case.
 */
public class SubmitUserPhotoIntentService extends BaseIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, SubmitUserPhotoIntentService.class, 1020, intent);
    }

    public String getActionName() {
        return SubmitUserPhotoIntentService.class.getName();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        super.onHandleWork(intent);


        // The image is read from this fixed cache path, so it must exist there before work is
        // enqueued.
        String outLoc = getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";

        String filePath = outLoc;

        if (filePath != null) {

            x MEDIA_TYPE_JPG = x.e("image/jpeg");


            y client = new y.a().a();

            b0.a builder = new b0.a();

            builder.i(ApiConfig.baseUrl + "/account/photo");
            String auth = ApiHelper.getAuthorization(this, PreferenceManager.getDefaultSharedPreferences(this));
            builder.a("Authorization", auth);
            builder.a("User-Agent", AppGlobals.userAgent);
            builder.g(c0.c(MEDIA_TYPE_JPG, new File(filePath)));

            try {
                b0 request = builder.b();
                d0 response = client.x(request).j();

                String resp = response.a().h();
                Log.e("UpdateProfile", resp);

                if (!response.s()) {
                    Log.e("lfconnect", "uploading photoError" + resp);
                } else {
                    // The two flags change only in this branch. On an error response or an
                    // IOException they keep their previous values.
                    AppGlobals.hasPendingPhoto = false;
                    ProfileActivity.pictureUpdated = true;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Sent after success, error response and IOException alike, so listeners must check the
        // flags.
        sendBroadcast(new Intent(BaseIntentService.finishedAction(getActionName())));
    }
}
