/*
 * Uploads the cached profile image file "userprofileimage.jpg" as a JPEG POST body to the server's
 * "/account/photo" endpoint. The request carries an Authorization header built from the default
 * shared preferences and the app's user agent. On an HTTP success it clears
 * AppUtils.profilePhotoPending and sets Profile.hasImageChange. After the attempt it broadcasts
 * the finished action built from getActionName, so listeners learn that the job ended.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.CWebConstants;
import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.Profile;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SubmitUserPhotoIntentService extends BaseIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        // Job id 1020 keys this service's work queue in JobIntentService.
        JobIntentService.enqueueWork(context, SubmitUserPhotoIntentService.class, 1020, intent);
    }

    /**
     * The fully qualified class name, passed to BaseIntentService.finishedAction to build the
     * completion broadcast action.
     */
    public String getActionName() {
        return SubmitUserPhotoIntentService.class.getName();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        super.onHandleWork(intent);


        String outLoc = getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";

        String filePath = outLoc;

        if (filePath != null) {

            MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");


            OkHttpClient client = new OkHttpClient.Builder().build();

            Request.Builder builder = new Request.Builder();

            builder.url(CWebConstants.REQUEST_URL + "/account/photo");
            String auth = LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(this));
            builder.addHeader("Authorization", auth);
            builder.addHeader("User-Agent", C.USER_AGENT);
            // OkHttp reads the file only when the call executes, so a missing file surfaces as an
            // IOException in the try block below and leaves both flags unchanged.
            builder.post(RequestBody.create(MEDIA_TYPE_JPG, new File(filePath)));

            try {
                Request request = builder.build();
                Response response = client.newCall(request).execute();

                // The body is read before the status check so that error responses are logged too.
                String resp = response.body().string();
                Log.e("UpdateProfile", resp);

                if (!response.isSuccessful()) {
                    Log.e("lfconnect", "uploading photoError" + resp);
                } else {
                    AppUtils.profilePhotoPending = false;
                    Profile.hasImageChange = true;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Reached after success, after an HTTP error and after a caught IOException alike.
        sendBroadcast(new Intent(BaseIntentService.finishedAction(getActionName())));
    }
}
