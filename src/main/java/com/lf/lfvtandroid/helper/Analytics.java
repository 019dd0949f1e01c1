/*
 * Funnels every method into FirebaseAnalytics.logEvent. The outer statics delegate to
 * AnalyticsTracker, whose event methods end in logEvent and whose screen methods end in logScreen.
 * A screen view is sent as the SCREEN_VIEW event with the screen name and class as parameters, so
 * trackScreen, setScreenName, logScreen and screenView all send the same event.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen and event logging of the older screens, sent to Firebase Analytics.
 */
public class Analytics {

	public static final AnalyticsTracker tracker = new AnalyticsTracker();

	public static void logEvent(Context context, String event, Bundle params) {
		AnalyticsTracker.logEvent(context, event, params);
	}

	public static void trackScreen(Context context, String screenName, String screenClass) {
		AnalyticsTracker.logScreen(context, screenName, screenClass);
	}

	public static void setScreenName(Context context, String screenName, String screenClass) {
		AnalyticsTracker.logScreen(context, screenName, screenClass);
	}

	public static class AnalyticsTracker {

		public static void logEvent(Context context, String event, Bundle params) {
			// getInstance hands back the app-wide instance for the context, so it is looked up on
			// each call instead of being kept.
			FirebaseAnalytics.getInstance(context).logEvent(event, params);
		}

		public static void trackEvent(Context context, String event, Bundle params) {
			logEvent(context, event, params);
		}

		/** Event with category, action, label and two more labels, as the older screens send them. */
		public static void trackEvent(Context context, String category, String action, String label,
				String label2, String label3) {
			// category becomes the event name, and action and the three labels go in as string
			// parameters under fixed keys.
			Bundle b = new Bundle();
			b.putString("action", action);
			b.putString("label", label);
			b.putString("label2", label2);
			b.putString("label3", label3);
			logEvent(context, category, b);
		}

		public static void logScreen(Context context, String screenName, String screenClass) {
			Bundle b = new Bundle();
			b.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
			b.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
			logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, b);
		}

		public static void trackScreen(Context context, String screenName, String screenClass) {
			logScreen(context, screenName, screenClass);
		}

		public static void screenView(Context context, String screenName, String screenClass) {
			logScreen(context, screenName, screenClass);
		}
	}
}
