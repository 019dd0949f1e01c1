/*
 * Handles Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived turns
 * the data payload into a JSONObject and acts on the first key it recognizes. A delete key logs
 * the user out. A resultId key either stores a new equipment workout locally and posts a
 * notification, or queues a server sync. The profile and strength keys queue background services,
 * and responseCode shows a login-status notification. A push with no data is handled as login
 * response -1, and new tokens are saved with the app version code in private preferences.
 */
package com.lf.lfvtandroid.pushnotification;

import com.lf.lfvtandroid.helper.SessionManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lf.lfvtandroid.FrameworkHelper;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.helper.DiagnosticsLogger;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.GetProfileIntentService;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagingService extends FirebaseMessagingService {

    /**
     * Reassigned from the system service each time a notification is built, so it holds no state
     * between messages.
     */
    private NotificationManager notificationManager;
    /**
     * Server id of the most recently handled result. Because it is static, it is shared by every
     * instance of this service for as long as the process lives, and it lets a repeated push for
     * the same id be dropped.
     */
    private static int lastResultId = -999;

    /**
     * Clears the app's notifications and broadcasts the raw result JSON to in-app listeners on the
     * result action. It then posts notification 0, whose tap opens MainActivity with isBellus=true
     * and the same data. The title is the equipment name, a space, then the localized workout
     * string.
     */
    private void showWorkoutNotification(String data, String equimentName) {

        notificationManager =  (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll also removes a login-status notification (id 1) that is still showing.
        notificationManager.cancelAll();

        Log.e("gcm", "here");

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isBellus", true);
        intent.putExtra("data", data);
        Intent resultBroadcast = new Intent("com.lf.lfvtandroid.C.BELLUS_RESULT_INTENT_FITLER");
        resultBroadcast.putExtra("data", data);
        this.sendBroadcast(resultBroadcast);

        String message = getString(R.string.results_saved);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a second tap on the same
        // notification launches nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        notificationBuilder.setContentTitle(equimentName + " " + getString(R.string.workout));
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same values performs no operation,
            // so doing it on every notification is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id of 0 means each new workout notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Returns the installed package's versionCode, or 0 if the package lookup throws.
     */
    private static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads through this service's own getSharedPreferences, so the context argument does not
     * choose the file. The file is always named after MainActivity's simple class name and opened
     * in private mode.
     */
    private SharedPreferences getPreferences(Context context) {
        return getSharedPreferences(MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Maps a login response code to a message and records the outcome in DiagnosticsLogger. It
     * broadcasts the message and code on the login filter, then posts notification 1 with the full
     * message as big text. Code 600 is success, and 601, 602 and 603 are distinct failures. Any
     * other value, including -1 from an empty push, gets the server-down message.
     */
    private void showLoginNotification(int responseCode) {

        String message;
        String title;

        notificationManager =  (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        Log.e("gcm", "here");

        Intent intent = new Intent(this, MainActivity.class);
        final PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent loginBroadcast = new Intent("com.lf.lfvtandroid.BELLUS_LOGIN_OR_FAIL_FILTER");

        title = getString(R.string.app_name);
        switch (responseCode) {

            case 600:
                message = getString(R.string.logged_in_);
                DiagnosticsLogger.getInstance().logLoginSuccess("", "");
                break;
            case 601:
                message = getString(R.string.unable_to_log_you_in_please_press_clear_and_try_again_);

                DiagnosticsLogger.getInstance().logLoginFailure(601);
                break;
            case 602:
                message = getString(R.string.console_is_unable_to_connect_to_gateway_please_contact_your_facility_or_life_fitness_support_for_assistance_);

                // Locale.equals compares language, country and variant, so a default such as en_US
                // also takes this path. That path uses the not-connected string with every "102"
                // in it replaced by "602".
                if(!Locale.ENGLISH.equals(Locale.getDefault())){
                    message = getString(R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_).replace("102", "602");
                }

                DiagnosticsLogger.getInstance().logLoginFailure(602);
                break;
            case 603:
                message = getString(R.string.console_is_not_configured_correctly_please_contact_your_facility_or_life_fitness_support_for_assistance_);
                DiagnosticsLogger.getInstance().logLoginFailure(603);
                break;
            default:
                message = getString(R.string.server_down_please_try_again_later_);
                DiagnosticsLogger.getInstance().logLoginFailure(responseCode);
                break;
        }

        loginBroadcast.putExtra("message", message);
        loginBroadcast.putExtra("responseCode", responseCode);
        this.sendBroadcast(loginBroadcast);

        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.ic_launcher_whitetext);
        builder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        builder.setStyle(bigTextStyle);
        builder.setContentText(message);
        builder.setContentIntent(pending);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Id 1 is kept apart from the workout id 0, so a new login status replaces only the
        // previous login status.
        notificationManager.notify(1, builder.build());

    }

    /**
     * The keys are checked in a fixed order: delete, resultId, profile, strength, responseCode.
     * Only the first one present is acted on.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("lfconnect", "messageReceived: " + remoteMessage.getData().isEmpty());

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            try {
                // Firebase data values are all strings, so a nested object such as the resultId
                // value arrives as JSON text and is parsed again below.
                JSONObject json = new JSONObject(remoteMessage.getData());
                Log.i("FCM", "data "+json.toString());

                if (json.has("delete")) {

                    C.analyticsSendEvent(this, "server_event", "profile_deleted", "Push Notification");

                    // The session-expired broadcast goes out before logout, so open screens can
                    // react while session data still exists.
                    sendBroadcast(new Intent(SessionManager.FILTER_SESSION_EXPIRED));
                    SessionManager.logout(this);
                    return;
                }
                if (json.has("resultId")) {
                    String resultId = json.getString("resultId");
                    Log.e("lfconnect", "messageReceived:" + resultId);

                    try{

                        JSONObject resultIdObj = new JSONObject(resultId);

                        // Skips a push whose id equals the last one handled. If the nested object
                        // has no "resultId", getInt on the next line throws JSONException, and the
                        // catch below drops the push.
                        if(resultIdObj.has("resultId") && lastResultId == resultIdObj.getInt("resultId")){
                            return;
                        }
                        lastResultId = resultIdObj.getInt("resultId");


                        UserResultsController workoutsStore = new UserResultsController(this);
                        // A record already stored under this server id sends the push to the sync
                        // branch instead of creating a duplicate.
                        UserResult workoutWithCards = workoutsStore.findByServerId(lastResultId);
                        String guid = null;
                        // The guid is consulted only when no record matches the server id. A guid
                        // that is already stored ends handling with nothing saved.
                        if(workoutWithCards == null && resultIdObj.has("guid")) {
                            guid = resultIdObj.getString("guid");
                            if(workoutsStore.checkIfGuidExist(guid)){
                                System.out.print("guid already existing");
                                return;
                            }
                        }

                        // A workout is built locally only when it is not yet stored, equipmentName
                        // is present, and the name is not GPS in any letter case. Every other case
                        // falls to the server sync below.
                        if(workoutWithCards == null && resultIdObj.has("equipmentName") && !resultIdObj.getString("equipmentName").toUpperCase().equals("GPS")) {
                            Log.e("bellus_result", resultIdObj.toString());

                            UserResult workoutObj = UserResult.getOfflineInstanceFactory(0, new Date(), resultIdObj.getString("equipmentName"), true, "");
                            // Example: a duration of 25.5 becomes 1530.0 seconds. If duration is
                            // missing, getDouble throws and the push is dropped by the catch.
                            workoutObj.durationSeconds = resultIdObj.getDouble("duration") * 60; // minutes to seconds
                            // modelId takes precedence. If neither modelId nor equipmentId is
                            // present, getInt throws and nothing is stored.
                            if (resultIdObj.has("modelId")) {
                                workoutObj.equipmentId = resultIdObj.getInt("modelId");
                            } else {
                                workoutObj.equipmentId = resultIdObj.getInt("equipmentId");
                            }
                            workoutObj.guid = guid;

                            workoutObj.sent = true;


                            workoutObj.source = "push";

                            int intValue = workoutObj.equipmentId;

                            // binarySearch gives a reliable answer only if stepperDeviceIds is
                            // sorted ascending. For stepper ids, the distance field holds a step
                            // count, which the cast truncates (1234.9 becomes 1234), and speed is
                            // stored as spm.
                            if (Arrays.binarySearch(EquipmentConnectivityService.stepperDeviceIds, intValue) > -1) {
                                workoutObj.steps = (int) resultIdObj.getDouble("distance");

                                if (resultIdObj.has("speed")) {
                                    workoutObj.spm = resultIdObj.getDouble("speed");
                                }
                            } else {

                                if (resultIdObj.has("distance")) {
                                    // Imperial values are read as miles, so 3.1 becomes 4988.954
                                    // m. Metric values are read as kilometres, so 5 becomes 5000
                                    // m.
                                    if (SessionManager.isImperial(this))
                                        workoutObj.distanceMeters = resultIdObj.getDouble("distance") * 1609.34;
                                    else
                                        workoutObj.distanceMeters = resultIdObj.getDouble("distance") * 1000;
                                }

                                if (resultIdObj.has("speed")) {
                                    // Imperial speed is scaled by kilometres per mile, so 6
                                    // becomes 9.65604. Metric speed is kept unchanged.
                                    if (SessionManager.isImperial(this))
                                        workoutObj.speed = resultIdObj.getDouble("speed") * 1.60934;
                                    else
                                        workoutObj.speed = resultIdObj.getDouble("speed");
                                }
                            }

                            // A result without calories, or with fewer than 1, is not stored and
                            // produces no notification.
                            if (resultIdObj.has("calorie")) {
                                workoutObj.calories = resultIdObj.getInt("calorie");
                            }
                            else
                                return;
                            if(workoutObj.calories < 1)
                                return;

                            // The result is saved only when no EquipmentConnectivityService
                            // instance exists. While one exists, this push has no further effect.
                            if (EquipmentConnectivityService.getInstance() == null) {

                                // Both paths reset signalStrength, activeSessions and
                                // lastResultTime to 0. Example: a push 20000 ms after the last
                                // result is dropped, but the reset makes the next push pass the
                                // check and be saved.
                                if (System.currentTimeMillis() - EquipmentConnectivityService.lastResultTime < 60000) {
                                    // skip results that arrive within a minute of the last one
                                    EquipmentConnectivityService.signalStrength = 0;
                                    EquipmentConnectivityService.activeSessions = 0;
                                    EquipmentConnectivityService.lastResultTime = 0;
                                    return;
                                } else {
                                    EquipmentConnectivityService.signalStrength = 0;
                                    EquipmentConnectivityService.activeSessions = 0;
                                    EquipmentConnectivityService.lastResultTime = 0;
                                }

                                if (resultIdObj.has("distanceClimbed"))
                                    workoutObj.distanceClimbed = resultIdObj.getDouble("distanceClimbed");


                                // The record is stored before the notification, refresh flag,
                                // dashboard broadcast and third-party publish, so everything after
                                // it sees the saved workout.
                                workoutsStore.create(workoutObj);

                                showWorkoutNotification(json.getString("resultId"), resultIdObj.getString("equipmentName"));

                                FrameworkHelper.setRefreshNeeded(this, true);

                                sendBroadcast(new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));

                                ThirdPartyResultSubmissionAdapter.publishResult(this, workoutObj, null);
                            }
                        }
                        else
                        {
                            // otherwise sync results with the server

                            Log.e("manual", "manual");

                            // Asks the sync service to refresh the dashboard and forward results
                            // to third parties.
                            Intent submitResultsIntent = new Intent(this, SubmitAndGetResultIntentService.class);
                            submitResultsIntent.putExtra("refreshDashBoard", true);
                            submitResultsIntent.putExtra("submitResultToThirdparty", true);
                            SubmitAndGetResultIntentService.enqueueSync(this, submitResultsIntent);
                        }

                    }catch (JSONException e){

                        // A malformed nested resultId is printed and otherwise ignored, so no sync
                        // is queued for it.
                        e.printStackTrace();
                    }

                } else if (json.has("profile")) {

                    // A profile push refetches the user's profile in the background.
                    Intent intent = new Intent(this, GetProfileIntentService.class);
                    GetProfileIntentService.enqueue(this, intent);

                } else if (json.has("strength")) {
                    // A strength push queues a sync that refreshes the dashboard. Unlike the
                    // resultId branch, it does not set the third-party flag.
                    Intent playStoreIntent = new Intent(this, SubmitAndGetResultIntentService.class);
                    playStoreIntent.putExtra("refreshDashBoard", true);
                    SubmitAndGetResultIntentService.enqueueSync(this, playStoreIntent);
                }
                else if (json.has("responseCode")) {
                    try {
                        // The code arrives as a string. Text that is not a number throws
                        // NumberFormatException, which is swallowed here, so no notification
                        // appears.
                        int result = Integer.parseInt(json.getString("responseCode"));
                        showLoginNotification(result);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                Log.i("Lfconnect bellus", "Received: " + json.toString());
            } catch (Exception e) {
                // Any other failure while handling the payload is only logged; the push is not
                // retried.
                Log.e("FCM", e.getMessage());
            }
        }
        else{

            // An empty data payload produces the default server-down notification and logs login
            // failure -1.
            showLoginNotification(-1);
        }


    }
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        storeRegistrationId(this, s);
    }

    /**
     * Stores the token together with the current versionCode. commit writes synchronously on the
     * calling thread.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getPreferences(context);
        int appVersion = getVersionCode(context);
        Log.i("GCM", "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", regId);
        editor.putInt("appVersion", appVersion);
        editor.commit();
    }

}
