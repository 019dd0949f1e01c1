/*
 * Restores the watch user's login when the app process starts, or asks the phone for a profile
 * when that fails. The LF data service is initialized first, and only its success callback does
 * the restoration. That callback rebuilds an OauthProfile from the profile JSON and three token
 * strings in default shared preferences, which PhoneToWatchService writes, and logs it into the
 * WorkoutManager singleton. If any of that throws, WearToPhoneSender is started with path
 * "ASK_PHONE_FOR_PROFILE". Initialization errors are ignored.
 */
package com.lf.lfvtandroid;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lf.api.DataServiceConnectionListener;
import com.lf.api.ENVIRONMENT;
import com.lf.api.LfconnectDataService;
import com.lf.api.OauthProfile;
import com.lf.api.WorkoutManager;

import org.json.JSONObject;

public class WearApp extends Application {

	/**
	 * Preference keys that must match the identical constants in PhoneToWatchService, which stores
	 * these values.
	 */
	static final String OAUTH_TOKEN = "OAUTH_TOKEN";
	static final String OAUTH_SIGNATURE = "OAUTH_SIGNATURE";
	static final String OAUTH_TOKEN_SECRET = "OAUTH_TOKEN_SECRET";

	public void onCreate() {
		super.onCreate();

		LfconnectDataService conn = new LfconnectDataService();
		// The profile work sits in onSuccess, so login is attempted only after initialization
		// reports success.
		conn.initialize(this, "YOUR_APP_ID", ENVIRONMENT.useProd(),
				new DataServiceConnectionListener() {
					@Override
					public void onError(int code, String msg) {
						System.out.print("");
					}

					@Override
					public void onSuccess() {
						SharedPreferences prefs = PreferenceManager
								.getDefaultSharedPreferences(WearApp.this);
						try {
							OauthProfile mProfile = new OauthProfile();
							String profileString = prefs.getString("profile",
									"");
							// A profile that was never stored or does not parse throws here and
							// sends control to the catch branch that asks the phone.
							JSONObject json = new JSONObject(profileString);
							mProfile.initByJSON(json);
							// Each chained assignment gives the oAuth and apollo fields the same
							// stored value, and an absent key yields an empty string.
							mProfile.oAuthToken = mProfile.apolloOAuthToken = prefs
									.getString(OAUTH_TOKEN, "");
							mProfile.oAuthTokenSecret = mProfile.apolloOAuthTokenSecret = prefs
									.getString(OAUTH_TOKEN_SECRET, "");
							mProfile.oAuthSignature = mProfile.apolloOAuthSignature = prefs
									.getString(OAUTH_SIGNATURE, "");
							WorkoutManager.getInstance().login(mProfile);
							Toast.makeText(WearApp.this,"Profile present on watch. Okay for standalone workout",Toast.LENGTH_SHORT).show();
						} catch (Exception e) {

							Toast.makeText(WearApp.this,"No profile is synct to wach. asking for profile from mobile",Toast.LENGTH_LONG).show();

							Intent askForProfile = new Intent(WearApp.this,
									WearToPhoneSender.class);
							askForProfile.putExtra(
									WearToPhoneSender.KEY_PATH,
									"ASK_PHONE_FOR_PROFILE");
							// The payload is a single zero byte; WearToPhoneSender sends any path
							// other than "PASS_RESULT_TO_PHONE" as a message to every connected
							// node.
							askForProfile.putExtra(WearToPhoneSender.KEY_DATA,
									new byte[] { 0 });
							WearApp.this.startService(askForProfile);
						}
					}
				});

	}
}
