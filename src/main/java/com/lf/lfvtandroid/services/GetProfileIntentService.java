/*
 * Keeps the user's profile in sync with the server on a background work queue. If the profile is
 * marked as changed locally, it first POSTs the stored profile JSON to /account. It then GETs
 * /account and caches the reply, and unless photos are skipped it downloads the account photo and
 * writes it as a JPEG into the cache directory. The static isRunning flag is raised for the whole
 * run. At the end it broadcasts an intent named after the service class, carrying the optional
 * fragmentId. An auth failure during the photo step logs the user out and returns without that
 * broadcast.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.googlesources.ImageResizer;
import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProfileIntentService extends BaseWorkService {
	public static boolean isRunning = false;
	Integer fragmentId;

	public static void enqueue(Context context, Intent intent) {
		// Work for this service is always queued under job id 1023; each service in this package
		// passes its own id.
		JobIntentService.enqueueWork(context, GetProfileIntentService.class, 1023, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		super.onHandleWork(intent);
		// This static flag is visible to other classes and is cleared whenever this method
		// finishes.
		isRunning = true;
		// Reset on every run so a fragmentId from an earlier intent is never carried into this
		// broadcast; null means the caller sent none.
		fragmentId = null;
		if (intent.hasExtra("fragmentId")) {
			fragmentId = intent.getIntExtra("fragmentId", 0);
		}
		// check if we have a profile that needs to be updated on server
		if (ChangesManager.hasChanges(preferences, "KEY_HAS_CHANGES_PROFILE")) {
			JSONObject jsonObject = SessionManager.getJsonProfile(this);
			try {
				// A waistLine below 19.0 is dropped from the body before the POST, e.g. 18.5 is
				// removed while 19.0 or 32 is sent; if the value is not numeric, getDouble throws
				// and the field is left in place.
				if (jsonObject.has("waistLine")) {
					if (jsonObject.getDouble("waistLine") < 19.0) {
						jsonObject.remove("waistLine");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Context context = this;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			try {
				LFVTOAuthActivityUtils.makeRequest("POST", "/account", jsonObject, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
				// The flag is cleared only when makeRequest returns without an exception, so any
				// failed POST leaves it set and the next run sends the profile again.
				ChangesManager.setChanges(prefs, "KEY_HAS_CHANGES_PROFILE", false);
			} catch (AuthException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (WebserviceException e) {
				e.printStackTrace();
			}
		}

		// get profile info
		String reponseString;
		try {
			// This GET runs whether or not the POST above worked, and it uses the preferences
			// field rather than the default preferences fetched for the POST.
			reponseString = LFVTOAuthActivityUtils.makeRequest("GET", "/account", null, LFVTOAuthActivityUtils.createRegularHeaderString(preferences), "application/json", this, false);
			JSONObject jsonObject = new JSONObject(reponseString);
			// The reply is parsed before storing, so only text that forms a JSON object reaches
			// PREFS_PROFILE_INFO; otherwise the JSONException leaves the old value untouched.
			preferences.edit().putString("PREFS_PROFILE_INFO", jsonObject.toString()).commit();
		} catch (AuthException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (WebserviceException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// get profile image
		if (!AppUtils.skipProfilePhoto) {
			// The photo is fetched only when no fragmentId was passed, when the caller was the
			// profile menu item, or when KEY_FORCE_LOAD_PICTURE is true.
			if (fragmentId == null || fragmentId == R.id.menu_profile || intent.getBooleanExtra("KEY_FORCE_LOAD_PICTURE", false)) {
				Bitmap bitmap = null;
				InputStream is = null;
				try {
					Response response = LFVTOAuthActivityUtils.makeRequestReturnResponse("GET", "/account/photo", null, LFVTOAuthActivityUtils.createRegularHeaderString(preferences), null, this, false, null);
					is = response.body().byteStream();
					// A missing body, stream or content type becomes an IOException; the general
					// catch below swallows it, so the broadcast still goes out.
					if (response.body() == null || is == null || response.body().contentType() == null) {
						throw new IOException();
					}
					String type = response.body().contentType().toString();
					// Only bodies whose content type mentions octet-stream or image are decoded;
					// any other type skips the image silently.
					if (type.contains("octet-stream") || type.contains("image")) {
						// Decode bounds are 90x90 before Honeycomb and 500x500 from Honeycomb on;
						// the JPEG quality below follows the same split, 90 versus 100.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
							bitmap = ImageResizer.decodeFromStream(is, 90, 90);
						} else {
							bitmap = ImageResizer.decodeFromStream(is, 500, 500);
						}
						// without a writable cache dir the profile image is simply not saved
						if (getCacheDir() != null && getCacheDir().canWrite()) {
							try {
								String outputPath = getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";
								File me = new File(outputPath);

								// The fixed name userprofileimage.jpg means each download replaces
								// the last cached photo.
								FileOutputStream out = new FileOutputStream(me);
								try {
									if (bitmap != null) {
										bitmap.compress(Bitmap.CompressFormat.JPEG, Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? 100 : 90, out);
										out.flush();
									}
								} finally {
									out.close();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				} catch (AuthException e) {
					// need to log back in; the rating flag survives the reset
					preferences = PreferenceManager.getDefaultSharedPreferences(this);
					boolean existingRate = preferences.getBoolean("HAS_RATED_THE_APP", false);
					// commit() clears everything synchronously before the rating flag is written
					// back, so HAS_RATED_THE_APP is the only value that survives.
					preferences.edit().clear().commit();
					preferences.edit().putBoolean("HAS_RATED_THE_APP", existingRate).apply();
					AppUtils.logout(this);
					// The flag is lowered here too because this return skips the normal end of the
					// method.
					isRunning = false;
					return;
				} catch (Exception | OutOfMemoryError e) {
					// the image is optional, the broadcast below is still sent
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		// The action string comes from createIntent applied to this class's name, so receivers
		// must register for that same derived action.
		Intent broadcastIntent = new Intent(createIntent(getServiceClassName()));
		if (fragmentId != null) {
			broadcastIntent.putExtra("fragmentId", (int) fragmentId);
		}
		sendBroadcast(broadcastIntent);
		isRunning = false;
	}

	public String getServiceClassName() {
		return GetProfileIntentService.class.getName();
	}
}
