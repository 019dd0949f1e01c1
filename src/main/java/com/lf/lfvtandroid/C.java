package com.lf.lfvtandroid;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;

/**
 * Constants and small shared calls of the older screens: analytics events, the dashboard dial
 * flag, app restart, per-version keys and the lfcode name tables.
 */
public class C {

	/** Sent as User-Agent; the app's Application adds its version name at start. */
	public static String USER_AGENT = com.lf.api.constants.C.USER_AGENT_PREFIX;

	public static final String BELLUS_RESULT_INTENT_FITLER = "com.lf.lfvtandroid.C.BELLUS_RESULT_INTENT_FITLER";

	/** Language codes the server accepts as preferredLanguageCode (the list of LanguagesLocaleList). */
	public static final String[] LANGS = {"en", "en_US", "fr", "de", "nl", "it", "es", "ja", "zh", "pt", "ru",
			"tr", "ca", "eu", "fi", "hu", "ko", "pl", "zhl"};

	public static final boolean INWORKOUT_DISPLAY_DEFAULT = true;
	public static final boolean GPS_REPLAY_DEFAULT = true;
	public static final boolean APP_OVERRIDE_LANGUAGE_SETTINGS = true;

	public static final float DEFAULT_MAP_ZOOM_VALUE = 16f;
	public static final float DEFAULT_MAP_TILT_VALUE = 0f;

	/** Logo top as a fraction of the screen height, where the landing intro leaves it. */
	public static final float logoYpositionHeightMultiplier = 0.15f;

	public static final String KEY_CALIBRATED_RSSI = "KEY_CALIBRATED_RSSI";
	public static final int GPS_BATTERY_LIMIT_PERCENTAGE = 5;
	public static final boolean allowRotation = false;

	/** Set when the cached results may be shown without asking the server again. */
	public static boolean readFromCache = false;

	private static final String KEY_ANIMATE_DIAL = "C.ANIMATE_DIAL";
	private static boolean animateDial = false;

	public static void ga(Context context, String path, String title) {
		analyticsSendScreenView(context, path, title);
	}

	public static void ga(Context context, String category, String action, String label) {
		analyticsSendEvent(context, category, action, label);
	}

	public static void ga(Context context, String category, String action, String label, Long value) {
		Bundle b = eventBundle(category, action, label);
		if (value != null) {
			b.putLong(FirebaseAnalytics.Param.VALUE, value);
		}
		FirebaseAnalytics.getInstance(context).logEvent(category, b);
	}

	public static void analyticsSendEvent(Context context, String category, String action, String label) {
		FirebaseAnalytics.getInstance(context).logEvent(category, eventBundle(category, action, label));
	}

	public static void analyticsSendScreenView(Context context, String path, String title) {
		Bundle b = new Bundle();
		b.putString(FirebaseAnalytics.Param.SCREEN_NAME, title);
		b.putString(FirebaseAnalytics.Param.SCREEN_CLASS, path);
		FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b);
	}

	public static void analyticsSendException(Context context, String description, boolean fatal) {
		Bundle b = new Bundle();
		b.putString("description", description);
		b.putBoolean("fatal", fatal);
		FirebaseAnalytics.getInstance(context).logEvent("app_exception", b);
	}

	private static Bundle eventBundle(String category, String action, String label) {
		Bundle b = new Bundle();
		b.putString("category", category);
		b.putString("action", action);
		b.putString("label", label);
		return b;
	}

	/** Asks the dashboard to animate its calorie dial the next time it refreshes. */
	public static void animateDial(Context context, boolean animate) {
		animateDial = animate;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ANIMATE_DIAL, animate).apply();
	}

	public static boolean getAnimateDial() {
		return animateDial;
	}

	/** Relaunches the app at its launcher screen shortly after the calling screen is gone. */
	public static void restartApp(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		PendingIntent restart = PendingIntent.getActivity(context, 9, launch,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 100, restart);
		if (context instanceof android.app.Activity) {
			((android.app.Activity) context).finish();
		}
	}

	/** Key of the "show what's new" flag; one per app version, so each update shows it once. */
	public static String getWhatsNewKeyString(Context context) {
		long version = 0;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "whatsnew_" + version;
	}

	public static String returnLastIntensitySettings(String lfcode) {
		return "lastIntensity_" + lfcode;
	}

	public static String returnLastRecomenedSettings(String lfcode) {
		return "lastRecommended_" + lfcode;
	}

	/** The lfcode whose workout name is the title, or null when the title names none. */
	public static String getLfcodeBytTitle(String title) {
		int index = LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfValue(title);
		for (int i = 0; i < LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.size(); i++) {
			if (LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.valueAt(i).equals(title)) {
				index = i;
			}
		}
		return index < 0 ? null : String.valueOf(LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.keyAt(index));
	}

	/** Shows the icon of the lfcode workout with this name; other names leave the image as it is. */
	public static void setLfcodeImageByWorkoutName(String workoutName, ImageView icon) {
		String lfcode = getLfcodeBytTitle(workoutName);
		if (lfcode != null) {
			int res = LFVTUserWorkoutHelper.lfcodeCardioWorkoutIcon.get(Integer.parseInt(lfcode));
			if (res != 0) {
				icon.setImageResource(res);
			}
		}
	}
}
