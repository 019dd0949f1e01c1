/*
 * Each of the two blocks refreshes one cached item and is throttled by its own timestamp in the
 * default preferences. The timestamp is written before the request goes out, so another run within
 * 24 hours skips the call even while the first one is still pending. Any failure resets that
 * timestamp to 0 so the next run tries again. An auth failure while fetching bookmarks clears the
 * preferences, keeping only the rating flag. It then schedules a logout and returns, so display
 * settings are not fetched in that run.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;

import org.json.JSONObject;

/**
 * Retrieves the user's bookmarks and display settings from the server, each at most once a day,
 * and caches them in the shared preferences.
 */
public class GetUserSettings extends BaseWorkService {
	public static void enqueue(Context context, Intent intent) {
		// This service always queues its work under job id 1018, separate from the other services
		// here.
		JobIntentService.enqueueWork(context, GetUserSettings.class, 1018, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		// retrieve bookmarks
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			try {
				// 1000*60*60*24 is 86,400,000 ms. A missing key reads as 0, so the first run
				// always requests; with a stamp taken 23 hours ago, the difference of 82,800,000
				// is too small and the call is skipped.
				if ((System.currentTimeMillis() - prefs.getLong("KEY_LAST_BOOKMARK_REQUEST", 0)) >= 1000 * 60 * 60 * 24) { // limiting calls to once a day	
					prefs.edit().putLong("KEY_LAST_BOOKMARK_REQUEST", System.currentTimeMillis()).apply();
			
					String method = "GET", resourcePath = "/personalization/get_bookmarks";
					String responseString = LFVTOAuthActivityUtils.makeRequest(method, resourcePath, null, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false, null);
					Log.e("morgan", "bookmarks" + responseString);
					// A body that is the literal text "null" is treated as no data, so the
					// previous cached bookmarks are kept.
					if (responseString != null && !responseString.equals("null")) {
						JSONObject responseJson = new JSONObject(responseString);
						prefs.edit().putString("KEY_USER_SETTINGS_CACHE_BOOKMARKS", responseJson.toString()).apply();
					}
				}
			} catch (AuthException e) {
				// need to log back in
				prefs = PreferenceManager.getDefaultSharedPreferences(this);
				boolean existingRate = prefs.getBoolean("HAS_RATED_THE_APP", false);
				prefs.edit().clear().commit();
				prefs.edit().putBoolean("HAS_RATED_THE_APP", existingRate).apply();
				// The logout is posted to the main looper with a 100 ms delay, so it runs on the
				// UI thread and not on the work thread.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						AppUtils.logout(GetUserSettings.this);
					}
				}, 100);
				return;
			} catch (Exception e) {
				Log.e("morgan", "bookmarks" + e.getMessage());
				// allow this to be called again
				prefs.edit().putLong("KEY_LAST_BOOKMARK_REQUEST", 0).apply();
			}
		}
		
		{
			// display settings
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			try {
				// Same 24-hour window as the bookmarks block, but with its own key, so the two
				// requests are throttled independently.
				if ((System.currentTimeMillis() - prefs.getLong("KEY_LAST_USER_SETTINGS_REQUEST", 0)) >= 1000 * 60 * 60 * 24) { // limiting calls to once a day	
					prefs.edit().putLong("KEY_LAST_USER_SETTINGS_REQUEST", System.currentTimeMillis()).apply();
				
						String method = "GET", resourcePath = "/personalization/get_user_display_settings";
						String displaySettingString = null;
						displaySettingString = LFVTOAuthActivityUtils.makeRequest(method, resourcePath, null, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
						Log.e("morgan", "displaySettingString:" + displaySettingString);
						
						if (displaySettingString != null && !displaySettingString.equals("null")) {
							JSONObject displaySettingsJSON = new JSONObject(displaySettingString);
							prefs.edit().putString("KEY_USER_SETTINGS_CACHE_DISPLAY_SETTINGS", displaySettingsJSON.toString()).apply();
						}
				}
			} catch (Exception e) {
				// This block has no separate AuthException branch: an auth failure here only
				// resets the timestamp and is logged, without logging the user out.
				prefs.edit().putLong("KEY_LAST_USER_SETTINGS_REQUEST", 0).apply();
				Log.e("morgan", "displaySettingString:" + e.getMessage());
				e.printStackTrace();
			}
		}
	}
}
