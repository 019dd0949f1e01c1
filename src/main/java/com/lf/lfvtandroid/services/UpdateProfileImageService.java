/*
 * Loads the signed-in user's profile picture on a worker thread and, when one is found, posts it
 * as an UpdateProfileImage event from the main thread. getBitmap returns the downscaled cached
 * JPEG unless a refresh is forced or no cache file exists. It then fetches /account/photo at most
 * once per 24 hours, using a timestamp kept in shared preferences, downscales the image, rewrites
 * the cache file and returns it. Inside that 24-hour window it instead decodes the cached file at
 * full size. Every failure returns null, and no event is posted; an auth failure also broadcasts a
 * logout.
 */
package com.lf.lfvtandroid.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.events.UpdateProfileImage;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.googlesources.ImageResizer;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UpdateProfileImageService extends IntentService {

    /**
     * onHandleIntent runs on a worker thread, so this main-looper handler is used to post the
     * event and to exit the process.
     */
    private Handler mainuiHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset from each intent's extra, defaulting to false.
     */
    boolean isForceRefresh = false;

    public UpdateProfileImageService() {
        super("UpdateProfileImageService");
    }

    /**
     * Preference key holding the epoch milliseconds of the last photo request.
     */
    public static String getDailyPictureRefreshKey() {
        return "lastPictureRefreshKey";
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request.
     * Example: a 1200x800 image with a 150x150 request gives halves of 600x400, so the size goes 1
     * → 2 (600>150, 400>150) → 4 (300>150, 200>150). It stops because 150 is not greater than 150,
     * and the image decodes at 300x200.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap getBitmap(final Context context, boolean isForceRefresh) {
        File fileImage = new File(getCacheDir().getAbsolutePath() + "/userprofileimage.jpg");
        boolean isFileExist = fileImage.exists();
        // A forced refresh skips this branch even when the cache exists; the network branch below
        // still applies the 24-hour limit.
        if (!isForceRefresh && isFileExist) {
            try (FileInputStream fis = new FileInputStream(fileImage)) {
                BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                // The first pass reads only the width and height into the options and allocates no
                // pixels.
                bmpFactoryOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(fis.getFD(), null, bmpFactoryOptions);
                // RGB_565 stores two bytes per pixel and has no alpha channel.
                bmpFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                bmpFactoryOptions.inSampleSize = calculateInSampleSize(bmpFactoryOptions, 150, 150);
                bmpFactoryOptions.inJustDecodeBounds = false;
                Bitmap b = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, bmpFactoryOptions);
                System.out.print("");
                return b;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key defaults to 0, so the first run always counts as more than a day old.
            long timeSinceLastPictureRefresh = System.currentTimeMillis() - sp.getLong(getDailyPictureRefreshKey(), 0);
            // 1000*60*60*24 = 86,400,000 ms, one day.
            if (timeSinceLastPictureRefresh > 1000 * 60 * 60 * 24) {
                try {
                    Response response = null;
                    try {
                        response = LFVTOAuthActivityUtils.makeRequestReturnResponse(
                                "GET", "/account/photo", null, LFVTOAuthActivityUtils.createRegularHeaderString(sp), null, context, false, null);
                        // The timestamp is saved as soon as the request returns, before the body
                        // is checked, so a rejected response still blocks another fetch for 24
                        // hours.
                        sp.edit().putLong(getDailyPictureRefreshKey(), System.currentTimeMillis()).apply();
                        try (InputStream inputStream = response.body().byteStream()) {
                            // The IOException thrown here is caught below, and the method returns
                            // null.
                            if (response.body() == null || inputStream == null || response.body().contentType() == null) {
                                throw new IOException();
                            }
                            long length = response.body().contentLength();
                            String headerNameValue = response.body().contentType().toString();

                            // accept only octet-stream or image content
                            if (!headerNameValue.contains("octet-stream") && !headerNameValue.contains("image")) {
                                return null;
                            }

                            try {
                                Bitmap user_img = null;
                                // HONEYCOMB is API 11; older devices get 90-pixel bounds and JPEG
                                // quality 90, and newer ones get 150 pixels and quality 100.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                    // smaller size on older sdk versions
                                    user_img = ImageResizer.decodeFromStream(inputStream, 90, 90);
                                } else {
                                    user_img = ImageResizer.decodeFromStream(inputStream, 150, 150);
                                }

                                // The cache is rewritten only when its directory is writable; the
                                // decoded bitmap is returned either way.
                                if (context.getCacheDir() != null && context.getCacheDir().canWrite()) {
                                    try {
                                        String imageCachePath = context.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";
                                        File targetUserImage = new File(imageCachePath);
                                        FileOutputStream fOut = new FileOutputStream(targetUserImage);
                                        if (user_img != null) {
                                            user_img.compress(
                                                    Bitmap.CompressFormat.JPEG, Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? 90 : 100, fOut);
                                            fOut.flush();
                                        } else {
                                            Log.e("lfconnect", "user_img null");
                                        }
                                        fOut.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } catch (OutOfMemoryError ex) {
                                        // Running out of memory while writing the cache ends the
                                        // whole process from the main thread.
                                        mainuiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                System.exit(1);
                                            }
                                        });
                                        return null;
                                    }
                                }
                                return user_img;
                            } catch (OutOfMemoryError ex) {
                                mainuiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.exit(1);
                                    }
                                });
                            }
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (AuthException ex) {
                        // Auth failures ask the app to log out, and the method returns null.
                        SessionManager.sendBroadCastLogoutIntent(context);
                        ex.printStackTrace();
                    }
                } catch (final WebserviceException e) {
                    // Toasts appear only when the context is an Activity, and runOnUiThread moves
                    // them off this worker thread.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, R.string.cannot_fetch_user_profile_image, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (IOException e) {
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            } else {
                // Reached within a day of the last fetch when a refresh was forced or no cache
                // existed earlier; the file is decoded without downsampling.
                File targetUserImage = new File(context.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg");
                if (targetUserImage.exists()) {
                    try (FileInputStream fis = new FileInputStream(targetUserImage)) {
                        return BitmapFactory.decodeStream(fis);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError ex) {
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isForceRefresh = intent.getBooleanExtra("isForceRefresh", false);
        final Bitmap bitmap = getBitmap(this, isForceRefresh);
        // A null result posts nothing.
        if (bitmap != null) {
            mainuiHandler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new UpdateProfileImage(bitmap));
                }
            });
        }
    }

}
