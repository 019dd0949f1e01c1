/*
 * Receives data and messages from a paired wearable through the Wearable data layer and acts on
 * them on the phone. Data items whose path contains "/result" are deserialized into a
 * WorkoutResult and turned into a UserResult. That record is saved through UserResultsController,
 * passed to the third-party adapter and queued for server sync, a notification is shown, and the
 * item's URI goes to PhoneToWearSender. Messages carry commands: one starts
 * EquipmentConnectivityService for a BLE login and acknowledges it, one reports whether that
 * service is running, and one, like a newly connected peer, triggers a profile push through
 * PhoneToWearSendProfile.
 */
package com.lf.lfvtandroid.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.lf.api.ApiClient;
import com.lf.api.AppLogger;
import com.lf.api.WorkoutResult;
import com.lf.api.log.debug.DebugLogger;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.api.utils.LFHelper;
import app.equipment.EquipmentCatalog;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WearToPhoneServiceListener extends WearableListenerService {

    /**
     * A Handler built without a Looper binds to the thread that creates the service. Each message,
     * whatever its content, replaces all of this app's notifications with one "results saved"
     * notice.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // notification
            NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(WearToPhoneServiceListener.this);
            mNotifyMgr.cancelAll();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(WearToPhoneServiceListener.this);
            mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setContentText(getString(R.string.results_saved));
            mBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);
            mBuilder.setAutoCancel(true);

            Intent resultIntent = new Intent(WearToPhoneServiceListener.this, MainActivity.class);
            resultIntent.putExtra("showWorkoutsFromNotificationClick", true);
            // Request code 234 with FLAG_ONE_SHOT gives a PendingIntent that can fire only once;
            // it opens MainActivity with the showWorkoutsFromNotificationClick extra set.
            PendingIntent resultPendingIntent = PendingIntent
                    .getActivity(WearToPhoneServiceListener.this, 234, resultIntent,
                            PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(resultPendingIntent);
            // The fixed id 1233 means a later notice replaces this one instead of stacking.
            mNotifyMgr.notify(1233, mBuilder.build());
        }
    };

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        List<String> toRemove = new ArrayList();
        for (DataEvent event : dataEvents) {
            // Only changed items are handled; deleted-item events are skipped.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                DataItem item = event.getDataItem();
                String receivedPath = item.getUri().getPath();
                // This is a substring match, so any path containing "/result", including deeper
                // subpaths, is processed.
                if (receivedPath.contains("/result")) {
                    ByteArrayInputStream bais;
                    try {
                        bais = new ByteArrayInputStream(item.getData());
                        // The payload must be a Java-serialized WorkoutResult. A stream or class
                        // error jumps to the catch blocks below, which skips saving, syncing and
                        // notifying for this item and moves on to the next event.
                        ObjectInputStream ois = new ObjectInputStream(bais);
                        final WorkoutResult result = (WorkoutResult) ois.readObject();
                        // Shared static, so other code reading lastEquipmentResult sees the most
                        // recent wearable result.
                        EquipmentConnectivityService.lastEquipmentResult = result;
                        DebugLogger.getInstance(null).log("modelid:" + result.getModelId());

                        String resultEncoded = "";
                        DebugLogger.getInstance(null).log("beforeEncode");
                        // The raw result JSON is turned into UTF-8 bytes and encoded by
                        // ApiClient.encode. It is then stored under "resultXML", with
                        // facebookSharing always true.
                        resultEncoded = ApiClient.encode(result.getRawResultJsonObject().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                        DebugLogger.getInstance(null).log("after encode:" + resultEncoded);

                        boolean facebookshare = true;
                        JSONObject jobject = new JSONObject();

                        try {
                            jobject.put("resultXML", resultEncoded);
                            jobject.put("facebookSharing", facebookshare);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppLogger.getInstance().log("exception:" + e.getMessage());
                        }
                        DebugLogger.getInstance(null).log("init statics values");
                        int unit = result.getDistanceUnit();
                        // Unit 0 means miles here, and any other unit is scaled by 1000. For
                        // example, 3.0 miles gives 4828.02 metres, and 2.0 in another unit gives
                        // 2000.0.
                        boolean miles = unit == 0 ? true : false;
                        // convert to metres
                        final double distance =
                                result.getDistance()
                                        * (miles ? 1609.34
                                        : 1000.0);
                        DebugLogger.getInstance(null).log("creating userResultObject");
                        // create workout Object
                        UserResult userResultObject = UserResult.getOfflineInstanceFactory(0, new Date(), "", false, jobject.toString());
                        DebugLogger.getInstance(null).log("created userResultObject");
                        userResultObject.calories = (int) result.getCalories();
                        userResultObject.durationSeconds = result.getElapsedTime();

                        AppLogger.getInstance().log("check if powermill");

                        // A power mill gets powerWatts instead of distanceMeters. A climbed unit
                        // of 1 is copied as is, and any other unit is multiplied by 17.0, e.g. 10
                        // becomes 170.
                        if (LFHelper.deviceTypeMap.get(result.getModelId()) == LFHelper.POWER_MILL) {
                            // for powermill display climbed instead of distance
                            AppLogger.getInstance().log("check ispowermill");
                            if (result.getDistanceClimbedUnit() == 1) {
                                userResultObject.powerWatts = (int) result.getDistanceclimbed();
                            } else {
                                userResultObject.powerWatts = (int) (result.getDistanceclimbed() * 17.0);
                            }
                        } else {
                            DebugLogger.getInstance(null).log("check not powermill");
                            userResultObject.distanceMeters = distance;
                        }

                        userResultObject.equipmentId = result.getModelId();
                        // The guid comes from the wearable's result, unlike the recovery service,
                        // which generates its own.
                        userResultObject.guid = result.getGuid();

                        userResultObject.workoutNameEquipmentName = getString(EquipmentCatalog.INSTANCE.getEquipmentStringRes(result.getModelId()));
                        AppLogger.getInstance().log("getting controller");
                        UserResultsController workoutStore = new UserResultsController(this);
                        DebugLogger.getInstance(null).log("checking for duplicated");

                        // save result
                        workoutStore.create(userResultObject);
                        ThirdPartyResultSubmissionAdapter.publishResult(this, userResultObject, result);
                        AppLogger.getInstance().log("sending boradcast to sync");
                        Intent mIntent = new Intent(this, SubmitAndGetResultIntentService.class);
                        mIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
                        SubmitAndGetResultIntentService.enqueueSync(this, mIntent);
                        AppLogger.getInstance().log("sending boradcast to sync:sent");
                        // Posts an empty message to messageHandler, which builds and shows the
                        // notification on the handler's thread.
                        messageHandler.obtainMessage().sendToTarget();
                        System.out.print("");
                        toRemove.add(receivedPath);

                        Intent phoneToWearIntent = new Intent(this, PhoneToWearSender.class);
                        Uri u = item.getUri();
                        phoneToWearIntent.putExtra("uri", u);
                        // The processed item's URI is handed to PhoneToWearSender for the wearable
                        // side.
                        PhoneToWearSender.enqueue(this, phoneToWearIntent);
                        AppLogger.getInstance().log("received successfuly deleting");


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException ce) {
                        ce.printStackTrace();
                    }
                }
            }
        }

        System.out.print("");
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        String path = messageEvent.getPath();
        if ("COMMAND_WEAR_TO_PHONE_AUTOLOGIN".equals(path)) {
            byte[] xx = messageEvent.getData();
            // The payload is decoded with the platform default charset and parsed as a URI. Its
            // "a" query parameter becomes the "mac" extra, and the whole string is passed as
            // "url".
            String receivedData = new String(xx);
            Uri uri = Uri.parse(receivedData);

            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // FULL_WAKE_LOCK is held only while the connect service is started and the
            // acknowledgement is queued; it is released at the end of this branch.
            PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,
                    "lfconnectAppWakelock");
            wakelock.acquire();


            Intent connectIntent = new Intent(this, EquipmentConnectivityService.class);
            connectIntent.putExtra("mac", uri.getQueryParameter("a"));
            connectIntent.putExtra(
                    "url",
                    receivedData);
            // A fixed UUID string and bleExtraKey set to true are passed to
            // EquipmentConnectivityService along with the mac and url.
            connectIntent.putExtra("UUID", "EFD2FC78-414F-4d55-B29E-BBD0FFD0CC47");
            connectIntent.putExtra(EquipmentConnectivityService.bleExtraKey, true);
            startService(connectIntent);


            Intent phoneToWearCommand1 = new Intent(this, PhoneToWearSender.class);
            phoneToWearCommand1.putExtra("data", new byte[]{0});
            phoneToWearCommand1.putExtra("path", "LOGIN_ACK_SUCESS");
            // The success acknowledgement is queued right after startService, before any
            // connection outcome is known.
            PhoneToWearSender.enqueue(this, phoneToWearCommand1);
            wakelock.release();
        } else if ("ASK_PHONE_IS_CONNECTED".equals(path)) {

            Intent phoneToWearCommand1 = new Intent(this, PhoneToWearSender.class);
            phoneToWearCommand1.putExtra("data", new byte[]{0});
            // "Connected" means only that EquipmentConnectivityService currently has a live
            // instance.
            if (EquipmentConnectivityService.getInstance() != null)
                phoneToWearCommand1.putExtra("path", "PHONE_CONNECTED");
            else
                phoneToWearCommand1.putExtra("path", "PHONE_NOT_CONNECTED");
            PhoneToWearSender.enqueue(this, phoneToWearCommand1);

        } else if ("ASK_PHONE_FOR_PROFILE".equals(path)) {

            // Profile push on request; message paths other than the three checked here are
            // ignored.
            Intent phoneToWearCommand = new Intent(this, PhoneToWearSendProfile.class);
            PhoneToWearSendProfile.enqueue(this, phoneToWearCommand);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPeerConnected(Node peer) {
        super.onPeerConnected(peer);
        // Each newly connected peer gets the profile pushed, the same as an ASK_PHONE_FOR_PROFILE
        // request.
        Intent phoneToWearCommand = new Intent(this, PhoneToWearSendProfile.class);
        PhoneToWearSendProfile.enqueue(this, phoneToWearCommand);
    }

    @Override
    public void onPeerDisconnected(Node peer) {
        super.onPeerDisconnected(peer);
    }
}
