/*
 * Handles Google Cloud Messaging pushes delivered through GcmBroadcastReceiver, only while a
 * session is logged in. A "resultId" payload holds a JSON workout: a new console result that is
 * not GPS is built into a UserResult, filtered for repeats, missing or zero calories and recent or
 * live equipment results, then saved locally, announced by notification and broadcasts and handed
 * to third-party publishing; other results start a server sync instead. "profile", "strength" and
 * "responseCode" payloads start a profile fetch, a sync or a status notification. Each early
 * return releases the wake lock itself, as does the normal end of onHandleIntent.
 */
package com.lf.lfvtandroid.pushnotification;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.GetProfileIntentService;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmIntentService extends IntentService {

	public static final int NOTIFICATION_ID = 1;
	public static final int NOTIFICATION_RESULT_ID = 2;
	private NotificationManager mNotificationManager;
	public static final String TAG = "Lfconnect bellus";

	public GcmIntentService() {
		super("GcmIntentService");
	}

	/**
	 * Last server result id seen, kept in a static so it outlives one intent within the process;
	 * only the immediately preceding id is caught as a repeat.
	 */
	private static int resultid = -999;

	@Override
	protected void onHandleIntent(Intent intent) {
		// Only handle messages while the user is logged in.
		if (SessionManager.isLoggedIn(this)) {
			Bundle extras = intent.getExtras();
			GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
			// The getMessageType() intent parameter must be the intent you
			// received
			// in your BroadcastReceiver.
			String messageType = gcm.getMessageType(intent);

			if (!extras.isEmpty()) { // has effect of unparcelling Bundle
				if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
					sendNotification(-1);
				} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
					sendNotification(-1);
				} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

					if (extras.containsKey("resultId")) {

						String messageReceived = extras.getString("resultId");
						Log.e("lfconnect", "messageReceived:" + messageReceived);
						try {
							// The "resultId" extra carries a whole JSON object; malformed JSON or
							// a missing key read with get* lands in the JSONException catch below.
							JSONObject bellusResult = new JSONObject(messageReceived);
							// skip duplicate push notifications
							String existingGuid = null;
							if (bellusResult.has("resultId"))
								if (resultid == bellusResult.getInt("resultId")) {
									// The early return skips the release at the end of the method,
									// so each return releases the wake lock first.
									GcmBroadcastReceiver.completeWakefulIntent(intent);
									return;
								}
							resultid = bellusResult.getInt("resultId");
							UserResultsController urc = new UserResultsController(this);
							// A match here means the server result is already stored locally,
							// which sends control to the sync branch below.
							UserResult result = urc.findByServerId(resultid);
							// check if guid is existing on db
							if (result == null) {
								// The guid check runs only when no row has this server id; a known
								// guid drops the push.
								if (bellusResult.has("guid")) {
									existingGuid = bellusResult.getString("guid");
									if (urc.checkIfGuidExist(existingGuid)) {
										System.out.print("guid already existing");
										GcmBroadcastReceiver.completeWakefulIntent(intent);
										return;
									}
								}
							}
							// A local record is built only for an unknown result whose equipment
							// name is not "GPS", compared case-insensitively.
							if (result == null && bellusResult.has("equipmentName")
									&& !bellusResult.getString("equipmentName").toUpperCase().equals("GPS")) {
								Log.e("bellus_result", bellusResult.toString());
								UserResult tmpResult = new UserResult();
								// Type 0, the current time as workout date, sent already true and
								// empty request content.
								result = tmpResult.getOfflineInstanceFactory(0, new Date(),
										bellusResult.getString("equipmentName"), true, "");
								// The console duration is scaled by 60 into seconds, e.g. 30
								// becomes 1800.
								result.durationSeconds = bellusResult.getDouble("duration") * 60;
								if (bellusResult.has("modelId"))
									result.equipmentId = bellusResult.getInt("modelId");
								else
									result.equipmentId = bellusResult.getInt("equipmentId");
								result.guid = existingGuid;

								// Stepper exercise; use steps instead
								// of distance
								int equipid = result.equipmentId;
								// binarySearch is correct only if stepperDeviceIds is sorted
								// ascending; a non-negative index marks a stepper, whose
								// "distance" value is stored as a step count.
								if (Arrays
										.binarySearch(EquipmentConnectivityService.stepperDeviceIds, equipid) > -1) {
									result.steps = (int) bellusResult.getDouble("distance");
								} else if (bellusResult.has("distance")) {
									// distance from the console is in mi or km
									// depending on the unit setting; convert to meters
									if (SessionManager.isImperial(this)) {
										// 1609.34 metres per mile, e.g. 2.5 becomes 4023.35 m; in
										// metric 2.5 becomes 2500 m.
										result.distanceMeters = bellusResult.getDouble("distance") * 1609.34;
									} else {
										result.distanceMeters = bellusResult.getDouble("distance") * 1000;

									}
								}

								if (!bellusResult.has("calorie")) {
									// ignore this result if calorie is
									// missing
									GcmBroadcastReceiver.completeWakefulIntent(intent);
									return;
								} else {
									result.calories = bellusResult.getInt("calorie");
									if (result.calories < 1) {
										// ignore this result if calorie
										// is zero
										GcmBroadcastReceiver.completeWakefulIntent(intent);
										return;
									}
								}

								// service exists, no need to broadcast
								if (EquipmentConnectivityService.getInstance() != null) {
									GcmBroadcastReceiver.completeWakefulIntent(intent);
									return;
								}

								// check if duplicated in last minute
								if (System.currentTimeMillis()
										- EquipmentConnectivityService.lastResultTime < 60 * 1000) {
									EquipmentConnectivityService.lastEquipmentResult = null;
									EquipmentConnectivityService.lastResultTime = 0;
									GcmBroadcastReceiver.completeWakefulIntent(intent);
									return;
								}

								EquipmentConnectivityService.lastEquipmentResult = null;
								EquipmentConnectivityService.lastResultTime = 0;

								if (bellusResult.has("distanceClimbed")) {
								}

								// Saved before the notification and dashboard refresh broadcast so
								// receivers can read the new row.
								urc.create(result);
								bellusNotification(extras.getString("resultId"),
										bellusResult.getString("equipmentName"));
								C.animateDial(this, true);
								Intent mServiceIntent = new Intent(
										"com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD");
								this.sendBroadcast(mServiceIntent);
								ThirdPartyResultSubmissionAdapter.publishResult(this, result, null);

							} else {
								// Reached for results already stored, GPS results or payloads
								// without an equipment name; the service syncs with the server,
								// refreshes the dashboard and submits to third parties.
								Log.e("manual", "manual");
								Intent intentSync = new Intent(this, SubmitAndGetResultIntentService.class);
								intentSync.putExtra("refreshDashBoard", true);
								intentSync.putExtra("submitResultToThirdparty", true);
								this.startService(intentSync);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else if (extras.containsKey("profile")) {
						Intent thisintent = new Intent(this, GetProfileIntentService.class);
						this.startService(thisintent);
					} else if (extras.containsKey("strength")) {
						Intent intentSync = new Intent(this, SubmitAndGetResultIntentService.class);
						intentSync.putExtra("refreshDashBoard", true);
						this.startService(intentSync);
					} else if (extras.containsKey("responseCode")) {
						try {
							// A non-numeric code throws NumberFormatException, which is caught and
							// only printed.
							int responseCode = Integer.parseInt(extras.getString("responseCode"));
							sendNotification(responseCode);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					Log.i(TAG, "Received: " + extras.toString());
				}
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * Maps a console response code to a message, broadcasts it with the code and posts it under
	 * NOTIFICATION_ID, so each status replaces the previous one; -1 and unknown codes fall to the
	 * server-down text.
	 */
	private void sendNotification(int type) {
		mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		Log.e("gcm", "here");
		Intent notificationIntent = new Intent(this, MainActivity.class);

		// Request code 0 and the same MainActivity target as bellusNotification give one shared
		// PendingIntent; FLAG_UPDATE_CURRENT replaces its extras.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Intent popupINtent = new Intent("com.lf.lfvtandroid.BELLUS_LOGIN_OR_FAIL_FILTER");

		String msg = "";
		switch (type) {
		case 600:
			msg = getString(R.string.logged_in_);
			break;
		case 601:
			msg = getString(R.string.unable_to_log_you_in_please_press_clear_and_try_again_);
			break;
		case 602:
			msg = getString(R.string.console_is_unable_to_connect_to_gateway_please_contact_your_facility_or_life_fitness_support_for_assistance_);
			// Locale.equals needs an exact match, so a default such as en_US also takes this
			// branch; the other string has its "102" text swapped for "602".
			if (!Locale.ENGLISH.equals(Locale.getDefault())) {
				msg = getString(
						R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_)
								.replace("102", "602");
			}
			break;
		case 603:
			msg = getString(
					R.string.console_is_not_configured_correctly_please_contact_your_facility_or_life_fitness_support_for_assistance_);
			break;
		default:
			msg = getString(R.string.server_down_please_try_again_later_);
		}
		popupINtent.putExtra("message", msg);
		popupINtent.putExtra("responseCode", type);

		this.sendBroadcast(popupINtent);
		NotificationCompat.Builder mBuilder =
		new NotificationCompat.Builder(this) .setSmallIcon(R.drawable.ic_launcher_whitetext)
		.setContentTitle(getString(R.string.app_name)) .setStyle(new
		NotificationCompat.BigTextStyle().bigText(msg))
		.setContentText(msg);
	 
		mBuilder.setContentIntent(contentIntent); 
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

	}

	/**
	 * Clears all earlier notifications, broadcasts the raw JSON string, then posts an
	 * auto-cancelling result notification under NOTIFICATION_RESULT_ID that opens MainActivity
	 * with that data.
	 */
	private void bellusNotification(String data, String equipmentName) {

		mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();
		Log.e("gcm", "here");
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.putExtra("isBellus", true);
		notificationIntent.putExtra("data", data);
		Intent thisintent = new Intent("com.lf.lfvtandroid.C.BELLUS_RESULT_INTENT_FITLER");
		thisintent.putExtra("data", data);
		this.sendBroadcast(thisintent);
		
		String msg = getString(R.string.results_saved);

		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher_whitetext).setContentTitle(equipmentName + " " + getString(R.string.workout))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg);
		// DEFAULT_ALL adds sound, vibration and lights to the result notification, unlike status
		// notifications.
		mBuilder.setDefaults(Notification.DEFAULT_ALL);
		mBuilder.setContentIntent(contentIntent);
		mBuilder.setAutoCancel(true);
		Notification ntf = mBuilder.build(); 
		mNotificationManager.notify(NOTIFICATION_RESULT_ID, ntf);

	}

}
