/*
 * Runs as an Android service that links the app to a workout console over cable, MAC, classic
 * Bluetooth or BLE proximity through the shared WorkoutManager, and registers itself as that
 * manager's WorkoutCallback. onStartCommand picks the link mode from the intent extras and starts
 * the connection. The callbacks that follow record the device type, arm and cancel a connection
 * timeout, build preset lists and a settings XML for the console, relay live stream values as
 * broadcasts and widget updates, and save finished results before stopping. Much of the state is
 * static (device id, console version, session flags, last result and GUID), so other classes can
 * read it while the service runs and after it stops. onCreate must run before onStartCommand,
 * because onStartCommand and the callbacks use the preferences and launch intent that onCreate
 * sets.
 */
package com.lf.lfvtandroid.usb;

import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lf.api.ApiClient;
import com.lf.api.AppLogger;
import com.lf.api.ConsoleEvent;
import com.lf.api.EquipmentProfile;
import com.lf.api.ReplayManager;
import com.lf.api.WorkoutCallback;
import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.api.exceptions.CommandException;
import com.lf.api.exceptions.ConnectException;
import com.lf.api.exceptions.ConsoleException;
import com.lf.api.exceptions.DeviceException;
import com.lf.api.exceptions.LinkException;
import com.lf.api.exceptions.ProtocolException;
import com.lf.api.exceptions.ReadException;
import com.lf.api.exceptions.TimeoutException;
import com.lf.api.log.debug.DebugLogger;
import com.lf.api.model.EquipmentInfo;
import com.lf.api.model.PresetEntry;
import com.lf.api.models.ReplayLocation;
import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.GpsReplayActivity;
import com.lf.lfvtandroid.Lfconnect;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.SessionState;
import com.lf.lfvtandroid.UnsignedInWorkout;
import com.lf.lfvtandroid.Widget;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.events.ForceStopEvent;
import com.lf.api.utils.LFHelper;
import app.equipment.EquipmentCatalog;
import app.locale.EnglishLabels;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.helper.DiagnosticsLogger;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.model.LfGenericObject;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.receivers.ChargingReceiver;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.gesture.Sgesture;
import com.samsung.android.sdk.gesture.SgestureHand;

import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EquipmentConnectivityService extends Service implements WorkoutCallback {
    public static int replayIndex;

    /**
     * Read by onPresetSelected when the console sends index -1 instead of a list position.
     */
    public LfGenericObject currentResult;
    private NotificationManager notificationManager;
    /**
     * Set in onCreate and again in onStartCommand, and cleared by stopWorkout and onDestroy, so
     * getInstance returns null once a workout has been stopped, even while the service object
     * still exists.
     */
    private static EquipmentConnectivityService instance;

    public static volatile int activeSessions;
    /** Signal strength of the console last met by proximity; a pushed result resets it. */
    public static int signalStrength;
    /**
     * Sorted in the static block below. Membership makes getCompatibilityLevel return 1 and
     * isCompatibleDevice true, holds back results until a stream shows distance, and keeps track
     * presets out of the fallback preset list.
     */
    public static final int[] groupOneDeviceIds = {19, 260, 261, 262, 263, 264, 265, 266, 265, 266};
    /**
     * Membership makes getCompatibilityLevel return 0 when the device id is known and is not in
     * group one.
     */
    public static final int[] groupZeroDeviceIds = {50, 49,
            53, 52,
            56, 51,
            55, 50, 54};

    /**
     * Membership makes getCompatibilityLevel return 2; this list is checked after groups one and
     * zero, so it only decides ids found in neither of them.
     */
    public static final int[] groupTwoDeviceIds = {
            4, 14, 18, 21, 22, 23,
            1, 5, 6, 16, 17, 24, 25, 26,
            2, 11, 27, 28, 29,
            12, 30, 31, 32

    };
    /**
     * isReplayableDevice tests membership in this list.
     */
    public static final int[] replayableDeviceIds = {1, 4, 14, 18, 19, 21, 22, 23, 49, 53, 68, 94, 105, 110, 117, 121,
            128, 137, 145, 165, 166, 172, 173, 176, 180, 184, 194, 190, 262, 265, 266};
    /**
     * isGpsDevice tests membership here, and buildWorkoutPresets uses the answer to choose which
     * kind of stored GPS history it offers as replay presets.
     */
    public static final int[] gpsDeviceIds = {11, 12, 27,
            28, 29, 30, 31, 32, 51, 52, 55, 56, 66, 67, 70, 71, 77, 78, 90, 91, 84, 85, 96, 97, 104, 103,
            112, 113, 118, 119, 124, 123, 131, 130, 144, 152, 164, 163, 171, 170, 178, 177, 182, 181, 186, 185, 197, 196, 193, 192,
            261, 264};
    /**
     * A device in this list gets no replay presets, has its preset list rebuilt on every settings
     * request, and has the power of a raw JSON result set to zero.
     */
    public static final int[] stepperDeviceIds = {
            44, 45, 60, 61, 62, 63, 73, 82, 95, 108, 109, 114,
            125, 132, 142, 150, 167, 174, 189,
    };

    static {
        // the lookups below use Arrays.binarySearch, which needs sorted arrays
        Arrays.sort(groupOneDeviceIds);
        Arrays.sort(groupZeroDeviceIds);
        Arrays.sort(groupTwoDeviceIds);
        Arrays.sort(replayableDeviceIds);
        Arrays.sort(gpsDeviceIds);
        Arrays.sort(stepperDeviceIds);
    }

    /**
     * Broadcast at the end of onWorkoutResult, after a result has been saved and handed to sync or
     * to the login request.
     */
    public static String resultSentFilter = "com.lf.lfvtandroid.usb.EquipmentConnectivityService.filter.result_sent";
    /**
     * Broadcast by stopWorkout when no result is pending, and relayed by disconnectReceiver
     * whenever the library reports a console disconnect.
     */
    public static String disconnectFilter = "com.lf.lfvtandroid.usb.EquipmentConnectivityService.filter.disconnect";
    /**
     * Broadcast when a result is saved while the user is not authenticated.
     */
    public static String requestLoginFilter = "com.lf.lfvtandroid.usb.EquipmentConnectivityService.filter.request_login_reg";
    /**
     * Action of the per-sample stats broadcast sent from onStreamData.
     */
    public static String workoutStatsFilter = "com.lf.lfvtandroid.EquipmentConnectivityService.FILTER_WORKOUT_STATS";
    /**
     * Broadcast once from onCreate when the service is created.
     */
    public static String usbStartFilter = "com.lf.lfvtandroid.usb.EquipmentConnectivityService.FILTER_ON_USB_START";

    public static String swipeFilter = "com.lf.lfvtandroid.usb.EquipmentConnectivityService.FILTER_SWIPE";


    /**
     * GUID of the last result saved in this process; a later XML result carrying the same GUID is
     * dropped before anything is stored.
     */
    public static String lastGuid = null;

    public static EquipmentConnectivityService getInstance() {
        return instance;
    }

    /**
     * Route built from the selected history in onPresetSelected, just before the replay screen is
     * launched.
     */
    public static ArrayList<ReplayLocation> gpsReplayList;
    /**
     * True from onCreate until stopWorkout, onDisconnected or onDestroy clears it.
     */
    public static boolean serviceRunning = false;

    /**
     * Makes isCompatibleDevice true for any device. It also makes getCompatibilityLevel return 1
     * when the level falls back to a console version that does not start with 2.
     */
    public static boolean forceCompatible = false;
    /** The summary asked for portrait when it was closed. */
    public static boolean forcePortrait = false;
    public static boolean sandboxFlag = false;
    /**
     * Sent as the autologin extra on disconnect, then cleared there and in stopWorkout.
     */
    public static boolean autoLoginPending = false;
    /**
     * True while the latest stream state is 1; cleared when an XML result arrives, on disconnect
     * and in stopWorkout.
     */
    public static boolean workoutStarted = false;

    /**
     * Read from the console one second after onConnected. getCompatibilityLevel falls back to its
     * first character when no device id is known.
     */
    public static String consoleVersion = "";
    /**
     * Device type of the connected equipment, used by every lookup in this class. The connection
     * callbacks set it, and onDisconnected puts it back to 0, which makes getCompatibilityLevel
     * fall back to the console version.
     */
    public static Integer deviceId = 0;

    public static int defaultState = 0;
    public static int stateOne = 1;
    public static int stateTwo = 2;
    /**
     * Address exactly as the start intent gave it, colons included; it forms the preference key
     * that onError blanks.
     */
    private String macAddress;
    /**
     * Activity opened from the foreground notification, chosen in onCreate by whether the user was
     * signed in at that moment.
     */
    private Intent mainIntent;

    public static boolean streamActive = false;
    public static String bleExtraKey = "KEY_IS_BLE";
    /**
     * Replay histories offered in the last preset list, keyed by their position 0 to 3 in that
     * list, so onPresetSelected can map a console choice back to a stored result.
     */
    private SparseArray<UserResult> replayResults;
    /**
     * Set when an XML result is saved, so that the stopWorkout that follows does not broadcast a
     * disconnect; a stream in running state clears it again.
     */
    public volatile boolean resultPending = false;
    BluetoothDevice proximityDevice;

    /**
     * Most recent result from the console; both save paths in onWorkoutResult read values back
     * through this field.
     */
    public static WorkoutResult lastEquipmentResult;
    public static long lastResultTime = 0;

    /**
     * Returns 0, 1 or 2. A positive device id is matched against group one, then group zero, then
     * group two; an id in none of them, or no id, falls through to the console version. For
     * example, id 19 gives 1. With id 0, version "2.4" gives 0, "1.0" gives 1, and "1.5" gives 2
     * unless forceCompatible is set.
     */
    public static int getCompatibilityLevel() {
        if (deviceId != null && deviceId > 0) {

            AppLogger.getInstance().log(" devicetypeid not 0." +
                    "using devicetypeId to check for compatibility=" + deviceId);

            Integer deviceIdInt = deviceId;

            if (Arrays.binarySearch(groupOneDeviceIds, deviceIdInt) > -1) {
                return 1;
            } else if (Arrays.binarySearch(groupZeroDeviceIds, deviceIdInt) > -1) {
                return 0;
            } else if (Arrays.binarySearch(groupTwoDeviceIds, deviceIdInt) > -1) {
                return 2;
            }
            //continue with old behaviour if not found
        }

        // Only the first character is tested, so any version starting with 2 yields level 0 before
        // forceCompatible is looked at.
        if (consoleVersion.substring(0, 1).contains("2")) {
            return 0;
        }

        if (forceCompatible || consoleVersion.equals("1.0")) {
            return 1;
        } else {
            return 2;
        }

    }

    private static void debugLog(String message) {
        DebugLogger.getInstance(null).log(message);
    }


    /**
     * Registered by onStartCommand only when BLE mode finds the adapter off. That method asks the
     * adapter to turn on, and this receiver makes the connection once the state broadcast arrives.
     */
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // States other than STATE_ON, such as turning on, pass both checks below without
            // effect and leave the receiver waiting for the next broadcast.
            if (!intent.hasExtra(BluetoothAdapter.EXTRA_STATE)) {
                return;
            }
            // The receiver stays registered until a broadcast carries STATE_ON; then it
            // unregisters and connects.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            if (state == BluetoothAdapter.STATE_ON) {
                unregisterReceiver(this);
            }

            //fire only when bluetooth is enabled
            if (state == BluetoothAdapter.STATE_ON) {
                try {
                    // Uses the URL saved by onStartCommand. Each failure type is logged with its
                    // own diagnostics code, and the receiver then stays unregistered, so no second
                    // attempt comes from here.
                    WorkoutManager.getInstance().connectBluetooth(workoutUrl);
                } catch (ConnectException e) {
                    DiagnosticsLogger.getInstance().logError(1001);
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    DiagnosticsLogger.getInstance().logError(1002);
                    e.printStackTrace();
                } catch (DeviceException e) {
                    DiagnosticsLogger.getInstance().logError(1003);
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    DiagnosticsLogger.getInstance().logError(1004);
                    e.printStackTrace();
                }
                try {
                    unregisterReceiver(this);
                } catch (Exception e) {

                }
            }

        }


    };
    /**
     * Set only by the cable branch of onStartCommand; it selects the "cable" source label for
     * results.
     */
    boolean cableMode = false;
    /**
     * BLE mode for the current start; onError clears it when falling back to the MAC link.
     */
    boolean bleEnabled = false;

    @Override
    public void setResistance(int resistanceLevel) {
        this.resistance = resistanceLevel;
    }

    /**
     * Toasts have to be shown from a thread with a looper, so the callback posts to the main
     * looper instead of showing the toast directly; showResumedToast does the same.
     */
    @Override
    public void showPausedToast() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> Toast.makeText(this, R.string.workout_paused, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showResumedToast() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> Toast.makeText(this, R.string.workout_resume, Toast.LENGTH_SHORT).show());
    }

    /**
     * A null device id answers false; otherwise a binary search of the sorted replayable list
     * decides.
     */
    public boolean isReplayableDevice() {
        if (deviceId == null) {
            Log.e("console", "lastDeviceId is null");
            return false;
        }
        int deviceId1 = deviceId;
        Log.e("console", "lastDeviceId:" + deviceId1);

        return Arrays.binarySearch(replayableDeviceIds, deviceId1) > -1;
    }


    /**
     * Pads values below 10 with a leading zero: 7 becomes "07" and 42 stays "42". formatDuration
     * uses it for both fields.
     */
    private String padTwoDigits(int number) {
        return number < 10 ? "0" + number : number + "";
    }

    /**
     * Builds the entries offered to the console and, alongside them, workoutList, which
     * buildSettingsXml turns into summaries. Replay presets from GPS history come first, then
     * compatible stored presets, capped at 12 entries in all. If neither added anything,
     * compatible track presets are offered instead. presetIndex counts every preset added and
     * becomes each preset's index, so console choices can be matched back. The device type is also
     * remembered in a preference string set.
     */
    private List<PresetEntry> buildWorkoutPresets(int deviceType) {


        // Adding the type to the stored set is best effort; any exception or error is swallowed so
        // preset building goes on. A type that is already present leaves the set as it was.
        try {
            Set<String> ids = new LinkedHashSet<>();
            // copy, the set returned by SharedPreferences must not be modified
            ids = new LinkedHashSet<>(preferences.getStringSet("deviceIds", ids));
            ids.add(deviceType + "");
            preferences.edit().putStringSet("deviceIds", ids).apply();
        } catch (Exception | Error err) {
        }
        //setup
        LFWorkoutPresetController repo = new LFWorkoutPresetController(this);
        ArrayList<PresetEntry> presetData = new ArrayList<>();

        //clean up previous options
        if (workoutList != null) {
            // The previous list is dropped here; onUserSettingsRequested checks workoutList for
            // null or empty to decide whether to rebuild.
            workoutList.clear();
            workoutList = null;
        }


        workoutList = new ArrayList<>();

        ArrayList<LfGenericObject> items;
        int presetIndex = 0;


        Log.e("Check", "settings " + SessionManager.getAppSettingsToggle(preferences, "replay", C.GPS_REPLAY_DEFAULT) + " stepper ? " + isStepperDevice());

        // Cleared before the replay branch, so old histories cannot be selected when replay is off
        // or the device is a stepper.
        replayResults.clear();
        //the key to replay preference
        if (SessionManager.getAppSettingsToggle(preferences, "replay", C.GPS_REPLAY_DEFAULT) && !isStepperDevice()) {
            Log.e("lfopen", "devicetype" + deviceType);

            //setup replay presets
            UserResultsController store = new UserResultsController(this);
            // GPS devices are offered histories of gps_type 3, all other devices types 1 and 2.
            // The store is asked for 10 rows, and the loop below keeps at most the first 4.
            String sql = "and gps_type in " + (isGpsDevice() ? "(3)" : "(1,2)");
            ArrayList replayablelist = store.getGpsHistoryReplayable(10, sql);

            Log.e("Check ", "replayablelist size " + replayablelist.size());

            int replayListSize = replayablelist.size();

            replayResults.clear();
            if (replayListSize > 0) {

                // Replay mode 1 is used while the phone has no connection and 0 otherwise; it is
                // handed to ReplayManager for each preset.
                int replayMode = !AppUtils.isConnected(this) ? 1 : 0;
                //add replay presets limited to 4 workouts

                for (int i = 0; i < replayListSize; i++) {

                    UserResult wkt = (UserResult) replayablelist.get(i);

                    if (i < 4) {
                        // The console entry is indexed by the stored result id, while
                        // replayResults and the LFWorkoutPreset use the running presetIndex, which
                        // is 0 to 3 here. Math.toIntExact throws ArithmeticException for an id
                        // outside the int range, and that exception leaves this method.
                        PresetEntry entry = ReplayManager.getInstance(this).createPreset(wkt.distanceMeters, wkt.workoutNameEquipmentName, replayMode, null);
                        entry.setIcon(EquipmentCatalog.INSTANCE.getEquipmentIcon(deviceId));
                        entry.setEnabled(true);
                        entry.setIndex(Math.toIntExact(wkt.getId()));
                        presetData.add(entry);
                        replayResults.put(presetIndex, wkt);


                        // This parallel preset feeds the workoutSummaries sent by
                        // buildSettingsXml; isGPS makes it report as a GPS workout there.
                        LFWorkoutPreset preset = new LFWorkoutPreset();
                        preset.setWorkoutId(1);
                        String workoutName = sanitizeName(wkt.workoutNameEquipmentName);
                        preset.setWorkoutId(presetIndex);
                        preset.setWorkoutName(workoutName);
                        preset.setDescription("Outdoor GPS");
                        preset.isGPS = true;
                        preset.index = presetIndex;
                        workoutList.add(preset);
                        presetIndex += 1;
                    } else {
                        break;
                    }
                }
            }

        }

        //replay presets end - add rest of presets


        items = repo.fetchAll();
        // Stored presets follow the replay ones. Each compatible preset that is not a track
        // becomes one entry.
        if (items != null) {
            for (LfGenericObject item2 : items) {

                LFWorkoutPreset item = (LFWorkoutPreset) item2;
                boolean compatible = item.isCompatible(deviceId);

                if (!compatible) {
                    continue;
                }

                PresetEntry entry = new PresetEntry();


                if (deviceId != null && item.getActivityId() != null) {
                    entry.setIcon(EquipmentCatalog.INSTANCE.getEquipmentIcon(deviceId));
                }

                // The title is the file name cut at its first dot and trimmed, so "Hill Climb.lfx"
                // shows as "Hill Climb"; a name without a dot is used whole.
                if (item.getFilename().indexOf(".") > -1) {
                    entry.setTitle(item.getFilename().substring(0, item.getFilename().indexOf(".")).trim());
                } else {
                    entry.setTitle(item.getFilename());
                }

                if (!item.isTrack) {

                    int lfxId;

                    // A missing or zero workout id is replaced by the preset's position. With
                    // three replay presets already added, a stored preset with id 0 gets index and
                    // id 3. One with id 57 keeps 57 as its entry index and workout id, but its
                    // item.index is 3.
                    if (item.getWorkoutId() == null) {
                        lfxId = 0;
                    } else {
                        lfxId = item.getWorkoutId();
                    }
                    if (lfxId == 0) {
                        lfxId = presetIndex;
                    }
                    entry.setIndex(lfxId);

                    item.index = presetIndex;
                    item.setWorkoutId(lfxId);

                    presetData.add(entry);

                    workoutList.add(item);
                    presetIndex += 1;
                }
                // The cap counts replay entries too, so after 4 replay presets at most 8 stored
                // presets follow. The test also runs after tracks that added nothing; the size
                // only ever grows by one, so the equality still catches 12.
                int max = 12;
                if (presetData.size() == max) {
                    break;
                }

            }
            //if no preset added, but there are some presets available then one of them can be set as track
            if (workoutList.size() == 0) {
                for (LfGenericObject item2 : items) {

                    LFWorkoutPreset item = (LFWorkoutPreset) item2;

                    boolean compatible = item.isCompatible(deviceId);

                    if (!compatible) {
                        continue;
                    }

                    PresetEntry entry = new PresetEntry();

                    entry.setIcon(EquipmentCatalog.INSTANCE.getEquipmentIcon(deviceId));


                    if (item.getFilename().indexOf(".") > -1) {
                        entry.setTitle(item.getFilename().substring(0, item.getFilename().indexOf(".")).trim());
                    } else {
                        entry.setTitle(item.getFilename());
                    }

                    boolean isInGrpOne = this.isInGroupOne(deviceId);

                    Log.e("Check", "is track " + isInGrpOne);

                    if (item.isTrack && !isInGrpOne) {
                        item.setWorkoutId(-1);
                        item.index = presetIndex;

                        presetData.add(entry);

                        workoutList.add(item);
                        presetIndex += 1;

                    }
                    int max = 12;

                    if (presetData.size() == max) {
                        break;
                    }
                }

            }
        }


        // presetIndex equals the number of presets added, so this logs that count plus one.
        debugLog("presetSize toSend:" + (presetIndex + 1));
        return presetData;
    }


    /**
     * Same pattern as isReplayableDevice, tested against the sorted GPS list.
     */
    public boolean isGpsDevice() {
        if (deviceId == null) {
            Log.e("gps_replay", "lastDeviceId is null");
            return false;
        }
        int deviceId1 = deviceId;
        Log.e("gps_replay", "lastDeviceId:" + deviceId1);

        return Arrays.binarySearch(gpsDeviceIds, deviceId1) > -1;
    }


    /**
     * Splits seconds into whole minutes and a remainder, dropping fractions. For 125.7 seconds the
     * minutes are 2 and the seconds 125 - 120 = 5, giving "02:05". Minutes are not wrapped into
     * hours, so 6000 seconds gives "100:00".
     */
    private String formatDuration(double rawSeconds) {
        int time = (int) (rawSeconds / 60.0);
        String result = padTwoDigits(time) + ":" + padTwoDigits((int) rawSeconds - time * 60);

        return result;
    }


    /**
     * Prefixes the address with "BTOOTH" to form a preference key; a null address gives the key
     * "BTOOTHnull" by string concatenation.
     */
    public static String bluetoothKey(String macAddress) {
        return "BTOOTH" + macAddress;
    }

    /**
     * Builds the settings document for the console, sends it through WorkoutManager and returns
     * it; on any failure it sends and returns "". The discover root holds bookmarks, display
     * settings, console language and workout summaries, in that order. The first three are filled
     * only when cached display settings exist for the device's activity; otherwise they stay
     * empty. The summaries come from workoutPresets, which is normally the workoutList built by
     * buildWorkoutPresets.
     */
    public static String buildSettingsXml(Context con, SharedPreferences preferences,
                                          int devType, List<LFWorkoutPreset> workoutPresets) {
        DocumentBuilder db = null;
        Log.e("USERSETTINGS", "1");
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            db = dbf.newDocumentBuilder();
            Document codeDoc = db.newDocument();
            Element rootElement = codeDoc.createElement("discover");

            Element displaySettings = codeDoc.createElement("displaySettings");
            Element consoleLanguage = codeDoc.createElement("consoleLanguage");
            Element bookmarks = codeDoc.createElement("usrBookmarks");

            JSONObject displaySettingsObject = null;
            String osLanguageCode = "";
            String cachedDisplaySettings = preferences.getString("KEY_USER_SETTINGS_CACHE_DISPLAY_SETTINGS", "");
            boolean foundCachedSetting = false;
            try {
                JSONObject dbSettings = new JSONObject(cachedDisplaySettings);
                // The device type is mapped to an activity id. That activity's position in
                // LFHelper.activityMap, plus one, is the activityId searched for in the cached
                // array, so an activity at position 2 is matched against activityId 3. Any failure
                // here, an empty cache included, leaves displaySettingsObject null.
                int activityId = LFHelper.deviceTypeMap.get(devType);
                int activityIndex = LFHelper.activityMap.indexOfValue(activityId);
                activityIndex += 1; //one based

                JSONArray settings = dbSettings.getJSONArray("displaySettings");

                int searchId = activityIndex;

                for (int i = 0; i < settings.length(); i++) {
                    JSONObject item = settings.getJSONObject(i);
                    if (item.getInt("activityId") == searchId) {
                        displaySettingsObject = item;
                        break;
                    }
                }
                try {
                    // The language comes from the stored profile JSON, or en_US when the key is
                    // absent, and is copied into the settings object as console_language. If the
                    // profile cannot be parsed, the language stays empty while the settings found
                    // above are still used.
                    JSONObject stored = new JSONObject(preferences.getString("PREFS_PROFILE_INFO", ""));

                    if (stored.has("consoleLanguage")) {
                        osLanguageCode = stored.getString("consoleLanguage");
                    } else {
                        osLanguageCode = "en_US";
                    }

                    displaySettingsObject.put("console_language", osLanguageCode);
                } catch (Exception ex) {
                }

            } catch (Exception ex) {
            }

            // Bookmarks, language and settings are written only together, so the console gets
            // either all three or three empty elements.
            foundCachedSetting = (displaySettingsObject != null);

            if (foundCachedSetting) {
                bookmarks.setTextContent(preferences.getString("KEY_USER_SETTINGS_CACHE_BOOKMARKS", ""));
                consoleLanguage.appendChild(codeDoc.createTextNode(osLanguageCode));
                displaySettings.setTextContent(displaySettingsObject.toString());

            }

            Element workoutSummariesElement = codeDoc.createElement("workoutSummaries");
            JSONObject json = new JSONObject();

            String preTime = "";
            if (workoutPresets != null) {
                for (LFWorkoutPreset preset : workoutPresets) {
                    JSONObject workoutSummary = new JSONObject();

                    workoutSummary.put("workoutId", preset.getWorkoutId());

                    // sanitizeName strips the dot, and then every "lfx" is removed: "Hill
                    // Climb.lfx" becomes "Hill Climblfx" and then "Hill Climb".
                    String fileName = sanitizeName(preset.getFilename());
                    fileName = fileName.replace("lfx", "");
                    workoutSummary.put("fileName", fileName);

                    workoutSummary.put("workoutName", preset.getWorkoutName());

                    workoutSummary.put("index", preset.index);

                    // Replay presets built from GPS history are tagged GPS; every other preset is
                    // reported as a library workout.
                    if (preset.isGPS) {
                        workoutSummary.put("workoutType", "GPS");
                    } else {
                        workoutSummary.put("workoutType", "WORKOUT_LIBRARY");

                    }

                    // JSONObject.accumulate stores the first value as it is and only turns the key
                    // into an array from the second value on, which is why one summary needs the
                    // wrapping below.
                    json.accumulate("workoutSummaries", workoutSummary);

                }
            }
            preTime = json.toString();

            // a single summary is not serialized as an array, wrap it
            if (workoutPresets != null && workoutPresets.size() == 1) {
                // Worked case: {"workoutSummaries":{...}} becomes {"workoutSummaries":[{...}]}.
                // Every ":{" and "}}" in the text is replaced, which relies on the summary object
                // holding no nested objects. With no presets the text stays "{}".
                preTime = preTime.replace(":{", ":[{");
                preTime = preTime.replace("}}", "}]}");
            }

            workoutSummariesElement.setTextContent(preTime);
            rootElement.appendChild(bookmarks);
            rootElement.appendChild(displaySettings);
            rootElement.appendChild(consoleLanguage);
            rootElement.appendChild(workoutSummariesElement);

            TransformerFactory tranFactory = TransformerFactory.newInstance();

            // Secure processing is turned on, and external DTD and stylesheet access are given no
            // allowed protocols. A factory that rejects those attributes only logs it, and the
            // transform still runs.
            tranFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

            try {
                tranFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                tranFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            } catch (IllegalArgumentException e) {
                Log.e("EquipmentCService", "Unsupported xml schema " + e.getMessage());
            }


            Transformer transFormer = tranFactory.newTransformer();
            // The transformer's own declaration is suppressed and a fixed UTF-8 declaration is
            // prepended below, so the string always starts with exactly that text.
            transFormer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transFormer.setOutputProperty(OutputKeys.INDENT, "yes");

            codeDoc.appendChild(rootElement);
            StringWriter writer = new StringWriter();

            StreamResult result = new StreamResult(writer);
            DOMSource source = new DOMSource(codeDoc);
            transFormer.transform(source, result);
            String output = writer.toString();
            output = "" +
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                    output;
            AppLogger.getInstance().log("bugpresetIndex:" + output);
            if (WorkoutManager.getInstance() == null) {
                WorkoutManager.getInstance().sendUserDisplaySettings("");
                throw new IllegalArgumentException();
            } else {
                WorkoutManager.getInstance().sendUserDisplaySettings(output);
            }
            return output;
        } catch (Exception ex) {

            // On failure the console still receives an empty settings string, but only while a
            // service instance exists; the caller gets "" either way.
            if (getInstance() != null) {
                AppLogger.getInstance().log("USERSETTINGS SENDING EMPTY");
                WorkoutManager.getInstance().sendUserDisplaySettings("");
            } else {
                Log.e("USERSETTINGS", "EQUIPMENT MANAGER IS NULL");
            }
            Log.e("console", "stactrace error" + ex.getLocalizedMessage());
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Removes ASCII punctuation and symbols, every character from '{' through '¿', '÷', modifier
     * letters and combining marks, the range from the en dash to the end of the supplemental math
     * operators, the two angle brackets and a few full-width marks. Letters, digits, spaces and
     * other scripts are kept. For example, " Run #3: Hills! " becomes "Run 3 Hills". Trimming
     * happens before removal, so a space left beside a removed end character stays.
     */
    public static String sanitizeName(String input) {
        StringBuffer sb = new StringBuffer();
        if (input == null || "".equals(input)) {
            return "";
        }

        input = input.trim();

        for (int i = 0; i < input.length(); i++) {

            char value = input.charAt(i);

            // keep only characters outside the symbol and punctuation ranges
            if ((value < '{' || value > '\u00bf') && value != '\u00f7'
                    && (value < '\u2013' || value > '\u2aff') && value != '\u3008' && value != '\u3009'
                    && value < 0x1D400 && value != '\ufe19' && (value < '\u02c6' || value > '\u036f')
                    && (value < '[' || value > '`') && (value < ':' || value > '@')
                    && (value < '!' || value > '/') && value != '\uff0a' && value != '\ufe19') {
                sb.append(value);
            }
        }
        if (sb.toString().length() == 0) {
            return "";
        }

        return sb.toString();
    }

    /**
     * Allocates replayResults, which buildWorkoutPresets clears and fills and onPresetSelected
     * reads.
     */
    public EquipmentConnectivityService() {
        new Handler();
        replayResults = new SparseArray<UserResult>();
    }

    /**
     * URL from the start intent, reused for the Bluetooth connection, the MAC connection and the
     * MAC fallback in onError.
     */
    private String workoutUrl;
    /**
     * True while connected by MAC address; onError switches to it when a Bluetooth link fails.
     */
    public boolean macConnection = false;
    public int resistance = 0;

    /**
     * A null device id counts as not a stepper.
     */
    public boolean isStepperDevice() {

        if (deviceId == null) {
            return false;
        }

        int deviceId1 = deviceId;

        return Arrays.binarySearch(stepperDeviceIds, deviceId1) > -1;
    }

    /**
     * forceCompatible wins even when no device id is known; otherwise only group-one devices
     * count.
     */
    public boolean isCompatibleDevice() {

        if (forceCompatible) {
            return true;
        }
        if (deviceId == null) {
            return false;
        }

        int deviceId1 = deviceId;

        return Arrays.binarySearch(groupOneDeviceIds, deviceId1) > -1;
    }

    public boolean isInGroupOne(int deviceId1) {
        return Arrays.binarySearch(groupOneDeviceIds, deviceId1) > -1;
    }

    /**
     * Null-checked form of the group-one test; onWorkoutResult uses it to gate results on the
     * current device.
     */
    public boolean isCurrentInGroupOne() {
        return deviceId != null && Arrays.binarySearch(groupOneDeviceIds, deviceId) > -1;
    }

    /**
     * Returning null means clients cannot bind; the service is only ever started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registered for AppUtils.NOOP_FILTER in onCreate and unregistered in onDestroy; it does
     * nothing when a broadcast arrives.
     */
    public BroadcastReceiver noopReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /**
     * Set once a stream reports a positive distance and reset by onWorkoutResult, where it decides
     * whether a group-one result is accepted.
     */
    public boolean resultReady = false;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;
    private Sgesture gestureManager;
    private SgestureHand gestureController;

    /**
     * Sets up the process-wide state before any start command: instance and serviceRunning, a full
     * wake lock held until onDestroy, the disconnect relay, optional hand gestures, number
     * formatting, and the preferences and notification intent that onStartCommand needs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        serviceRunning = true;

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        try {
            // The lock is taken with no timeout and stays held until onDestroy releases it. A
            // failure here is swallowed, and the service runs without the lock.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "lfconnectAppWakelock");
            wakeLock.acquire();
        } catch (Exception e) {

        }

        // Console disconnects reported by the library are relayed by disconnectReceiver as
        // disconnectFilter.
        IntentFilter filter = new IntentFilter("com.lf.api.FILTER_KEY_CONSOLE_DISCONNECTED");
        registerReceiver(disconnectReceiver, filter);

        try {
            // Gesture support is optional: missing SDK classes or methods on the device raise
            // errors that are caught here, so the service starts anyway. The listener handles no
            // events.
            gestureManager = new Sgesture();
            gestureManager.initialize(this);
            if (gestureManager.isFeatureEnabled(Sgesture.TYPE_HAND_PRIMITIVE)) {
                gestureController = new SgestureHand(Looper.getMainLooper(), gestureManager);

                gestureController.start(Sgesture.TYPE_HAND_PRIMITIVE, new SgestureHand.ChangeListener() {
                });

            }
        } catch (IllegalArgumentException e) {
            Log.w("lfconnect", "air gesture not supported");
        } catch (SsdkUnsupportedException e) {
            Log.w("lfconnect", "air gesture not supported");
        } catch (NoClassDefFoundError eee) {
            Log.w("lfconnect", "air gesture not supported");
        } catch (NoSuchMethodError eee) {
            Log.w("lfconnect", "s gesture not supported");
        }
        Log.e("console", "EquipmentServiceCreate");
        // English symbols make the formatted stream distance use '.' as the decimal separator,
        // whatever the phone's locale.
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        sendBroadcast(new Intent(usbStartFilter));
        registerReceiver(noopReceiver, new IntentFilter(AppUtils.NOOP_FILTER));
        // Must be set here, because onStartCommand reads the sandbox flag from it and every result
        // path reads the sign-in state from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Decided once, at creation; signing in during the workout does not change where the
        // notification leads.
        if (LFVTOAuthActivityUtils.isAuthenticated(preferences)) {
            mainIntent = new Intent(this, MainActivity.class);
        } else {
            mainIntent = new Intent(this, UnsignedInWorkout.class);
        }
        mainIntent.putExtra("menuId", R.id.menu_home);
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, so each call is guarded.
     * The service and its listener leave the WorkoutManager, which outlives it. The instance is
     * cleared last.
     */
    @Override
    public void onDestroy() {
        macConnection = false;
        serviceRunning = false;
        try {
            wakeLock.release();
        } catch (Exception e) {

        }
        AppLogger.getInstance().log("lfconnect :EquipmentServiceDestroyed");
        SgestureHand controller = gestureController;
        if (controller != null) {
            controller.stop();
        }
        try {
            unregisterReceiver(disconnectReceiver);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(noopReceiver);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {

        }
        // Cancels a pending connection timeout, so it cannot broadcast a failure after the service
        // is gone.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        WorkoutManager.getInstance().removeListener(this);
        if (listener != null) {
            WorkoutManager.getInstance().removeListener(listener);
        }
        instance = null;
        super.onDestroy();
    }

    /**
     * Moves the service to the foreground with ongoing notification 8989, the same id that
     * stopWorkout, onUnbind and the results-saved notification cancel. On Android O and later the
     * notification needs a channel, which is created here with IMPORTANCE_NONE; earlier versions
     * build it without one. Tapping it opens mainIntent.
     */
    public void startForegroundNotification() {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // tap always carries the current mainIntent extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 0 | PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            String NOTIFICATION_CHANNEL_ID = "com.lf.lfvtandroid";
            String channelName = "Bluetooth Streaming Service";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.drawable.ic_launcher_whitetext)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.equipment_workout_running_))
                    .setPriority(NotificationManager.IMPORTANCE_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setContentIntent(pendingIntent)
                    .build();


            startForeground(8989, notification);
        } else {

            NotificationCompat.Builder notificationBuilderPreN = new NotificationCompat.Builder(this);
            Notification notification = notificationBuilderPreN
                    .setSmallIcon(R.drawable.ic_launcher_whitetext)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.equipment_workout_running_))
                    .setContentIntent(pendingIntent)
                    .build();

            startForeground(8989, notification);

        }

    }

    /**
     * Ends the session from every path. It tells subscribers through ForceStopEvent, asks for a
     * dashboard refresh, stops the WorkoutManager, clears the static session flags, and then
     * removes the foreground state and stops the service.
     */
    public void stopWorkout(String reason) {

        EventBus.getDefault().post(new ForceStopEvent());
        sendBroadcast(new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));
        try {
            // Stop failures are swallowed, so the cleanup below always runs.
            WorkoutManager.getInstance().stop();
            debugLog("lfconnect, force stop:" + reason);
        } catch (Exception e) {

        }
        serviceRunning = false;
        workoutStarted = false;
        resultReady = false;
        autoLoginPending = false;

        streamActive = false;
        macConnection = false;
        try {
            notificationManager.cancel(8989);
        } catch (Exception e) {

        }
        // A pending result means this stop follows a saved XML result, so no disconnect is
        // broadcast and the flag is reset for the next session. The broadcast also needs instance,
        // which this method clears, so a second stopWorkout sends none.
        if (!resultPending) {
            if (EquipmentConnectivityService.instance != null) {
                try {

                    sendBroadcast(new Intent(disconnectFilter));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            resultPending = false;
        }

        instance = null;

        try {
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    // reports a failed bluetooth connection when the console does not answer in time
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Shares its action with the success broadcast in onConsoleConnected; the isFail extra
            // set to true tells receivers this is the timeout.
            Intent failIntent = new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED");
            failIntent.putExtra("isFail", true);
            sendBroadcast(failIntent);
            Log.e("LFOpen version ", " ------- " + WorkoutManager.getInstance().LFOPEN_SERIES_VERSION);
        }
    };

    /**
     * Both delays are 15 seconds, so the SDK check in onConnected picks the same value either way.
     */
    private long timeoutLong = 15000;
    private long timeoutShort = 15000;
    private SharedPreferences preferences;
    /**
     * Created on the thread that constructs the service, so timeoutRunnable runs on that thread's
     * looper.
     */
    private Handler timeoutHandler = new Handler();

    /**
     * Picks one connection mode per start. MAC is used when a mac extra is present and BLE is not
     * requested; otherwise BLE, then proximity when a bleproximity device was passed, and
     * otherwise cable. Before connecting, the service enters the foreground, starts the
     * WorkoutManager in sandbox or normal mode, and registers itself, plus listener if set, for
     * callbacks. START_NOT_STICKY keeps the system from recreating the service after it is killed.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;

        // proximityDevice keeps its earlier value when this intent carries no device; if none was
        // ever set, it falls back to the last BLE device held by BlueToothActivity.
        proximityMode = intent.hasExtra("bleproximity");
        debugLog("isProximity" + proximityMode);

        if (intent.hasExtra("bleproximity")) {
            proximityDevice = intent.getParcelableExtra("bleproximity");
            debugLog("proximityDevice:" + proximityDevice);
            lfopenVersion = intent.getIntExtra("lfopenVersion", 1);
            debugLog("proximityLfopenversion:" + lfopenVersion);
        }

        if (proximityDevice == null) {
            debugLog("proximitydevice==null:" + lfopenVersion);
            proximityDevice = BlueToothActivity.lastBleDevice;
            debugLog("proximitydevice==null: using static class" + proximityDevice);
        }

        debugLog("console EquipmentServiceOnStart");
        workoutUrl = intent.getStringExtra("url");
        String mac = intent.getStringExtra("mac");
        macAddress = mac;
        if (mac == null) {
            bleEnabled = intent.hasExtra(bleExtraKey);
        }

        // The boolean extra decides BLE mode and defaults to false.
        bleEnabled = intent.getBooleanExtra(bleExtraKey, false);

        macConnection = intent.hasExtra("mac") && !bleEnabled;
        mac = intent.getStringExtra("mac");

        if (bleEnabled) {
            //enable bluetooth
            BluetoothAdapter bluetoothAdapter = null;
            try {
                bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            } catch (Error | Exception df) {

            }
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }

            if (bluetoothAdapter != null) {
                // Enabling is requested early, so the adapter may already be on when the BLE
                // branch below checks it.
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
            }
        }

        if (macConnection) {
            // Colons are stripped only for Lfconnect.lastValue; macAddress keeps the original
            // form.
            mac = mac.replaceAll("(:)", "");
            Lfconnect.lastValue = mac;
        }

        // At most two fraction digits, so a distance of 5.236 is shown as 5.24.
        decimalFormat.setMaximumFractionDigits(2);

        startForegroundNotification();
        // Sandbox mode calls startSandbox instead of attaching the manager to this context and
        // initialising it.
        if (preferences.getBoolean("KEY_SANDBOX_MODE", false)) {
            WorkoutManager.getInstance().startSandbox();
        } else {
            WorkoutManager.getInstance().attachToContext(this);
            WorkoutManager.getInstance().init();
        }

        // onDestroy removes both listeners again.
        WorkoutManager.getInstance().addListener(this);
        if (listener != null) {
            WorkoutManager.getInstance().addListener(listener);
        }
        if (macConnection) {
            try {
                WorkoutManager.getInstance().connectMac(workoutUrl);
            } catch (ConnectException e) {
                DiagnosticsLogger.getInstance().logError(1001);
                e.printStackTrace();
            } catch (ProtocolException e) {
                DiagnosticsLogger.getInstance().logError(1002);
                e.printStackTrace();
            } catch (DeviceException e) {
                DiagnosticsLogger.getInstance().logError(1003);
                e.printStackTrace();
            } catch (TimeoutException e) {
                DiagnosticsLogger.getInstance().logError(1004);
                e.printStackTrace();
            }
        } else if (bleEnabled) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager.getAdapter() == null) {
                BluetoothAdapter.getDefaultAdapter();
            }
            if (bluetoothManager.getAdapter().isEnabled()) {
                try {
                    WorkoutManager.getInstance().connectBluetooth(workoutUrl);
                } catch (ConnectException e) {
                    DiagnosticsLogger.getInstance().logError(1001);
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    DiagnosticsLogger.getInstance().logError(1002);
                    e.printStackTrace();
                } catch (DeviceException e) {
                    DiagnosticsLogger.getInstance().logError(1003);
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    DiagnosticsLogger.getInstance().logError(1004);
                    e.printStackTrace();
                }
            } else {

                debugLog("lfopen: waiting for bluetooth to be enabled");


                // The adapter is off, so the connection is left to bluetoothStateReceiver, which
                // connects once the state broadcast reports STATE_ON.
                registerReceiver(bluetoothStateReceiver,
                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

                bluetoothManager.getAdapter().enable();
            }
        } else if (proximityMode) {
            debugLog("EquipmentConnectivityService: lfopenVersion:" + lfopenVersion);
            // Proximity failures are printed or dropped silently; no timeout is armed until
            // onConnected runs.
            try {
                WorkoutManager.getInstance().connectProximity(proximityDevice, lfopenVersion);

            } catch (RuntimeException e) {
                e.printStackTrace();

            } catch (Exception e) {
            }
        } else {
            // Cable mode labels the result source "cable"; every other mode is labelled "ble".
            cableMode = true;

            // Diagnostics logging is started and stopped around the cable connect call.
            DiagnosticsLogger.getInstance().logStart(this, null, "cable", "");
            WorkoutManager.getInstance().connectCable();
            DiagnosticsLogger.getInstance().logStop("", "");

        }

        super.onStartCommand(intent, flags, startId);

        return START_NOT_STICKY;
    }

    /**
     * Relays the library's console-disconnected broadcast as disconnectFilter without changing any
     * service state.
     */
    private BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendBroadcast(new Intent(disconnectFilter));
        }
    };

    @Override
    public boolean onUnbind(Intent intent) {

        boolean valued = super.onUnbind(intent);
        notificationManager.cancel(8989);
        return valued;
    }

    /**
     * Runs for each live sample. It copies the metrics into the public fields, sets resultReady
     * once the distance is positive, broadcasts the sample as formatted strings together with the
     * stream object, and refreshes the home widget.
     */
    @Override
    public void onStreamData(WorkoutStreamData stream) {


        System.currentTimeMillis();
        // State 1 marks a running workout. A running stream after a saved result clears
        // resultPending, so a later stop broadcasts a disconnect again.
        workoutStarted = stream.getState() == 1;
        if (workoutStarted && resultPending) {
            resultPending = false;
        }

        // Widget visibility is read once for the service and cached for the rest of its life.
        if (unitsCache == null) {
            unitsCache = AppUtils.isWidgetVisible(this);
        }

        streamActive = false;
        Log.e("LFConnect", "stream received");
        stream.update();

        incline = (float) stream.getIncline();
        watts = (float) stream.getWatts();
        cadence = (float) stream.getCadence();
        Log.e("LFOPEN", "Version +++++" + WorkoutManager.getInstance().LFOPEN_SERIES_VERSION);
        elapsedTime = stream.getElapsedTime();
        pace = (float) stream.getPace();

        // Calories and heart rate are truncated to whole numbers.
        calories = Double.valueOf(stream.getCalories()).intValue();
        heartRate = Double.valueOf(stream.getHeartRate()).intValue();
        lastTargetCalories = (float) stream.getCaloriesGoal();
        lastTargetDistance = (float) stream.getDistanceGoal();
        lastTargetHeartRate = stream.getTimeInZoneGoal();
        lastTargetClimb = (float) stream.getClimbGoal();


        String calorieStr = calories + "";
        String heartRateStr = heartRate + "";

        // The raw distance is divided by 100, or by 1000 in all for series version 3: a raw 5230
        // gives 52.3, or 5.23 on version 3. For version 3 the stream's own distance is also
        // divided by 10, so receivers of the broadcast see the scaled value.
        distanceKm = stream.getDistance() / 100.0;

        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == 3) {
            distanceKm = distanceKm / 10.0;
            stream.setDistance(stream.getDistance() / 10.0);
        }
        String distanceStr = decimalFormat.format(distanceKm);


        String textStats = getString(R.string.calories) + ":" + calorieStr + "cal \n";
        textStats += getString(R.string.distance_) + ":" + distanceStr + " km\n";
        textStats += getString(R.string.heart_rate_) + ": " + heartRateStr + " bpm";

        distanceMeters = (float) stream.getDistanceMeters();
        // A positive distance is what lets a group-one device's result through onWorkoutResult.
        if (distanceMeters > 0) {
            resultReady = true;
        }
        // Elapsed seconds as mm:ss, so 125 becomes "02:05".
        durationText = "" + formatDuration(elapsedTime);
        speed = stream.getSpeed();
        Intent statsIntent = new Intent(workoutStatsFilter);
        statsIntent.putExtra("duration", durationText);
        statsIntent.putExtra("calories", calorieStr);
        statsIntent.putExtra("heartRate", heartRateStr);
        statsIntent.putExtra("distance", distanceStr);
        statsIntent.putExtra("speed", speed);
        statsIntent.putExtra("stream", stream);
        statsIntent.putExtra("state", stream.getState());

        sendBroadcast(statsIntent);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);

        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        notificationBuilder.setOngoing(true);

        // With Lfconnect.enabled set, the widget is refreshed only when the cached visibility
        // check returned false; otherwise it is refreshed on every sample.
        if (Lfconnect.enabled) {
            if (unitsCache != null && !unitsCache) {
                Widget.updateViews(this, AppWidgetManager.getInstance(this));
            }
        } else {
            Widget.updateViews(this, AppWidgetManager.getInstance(this));

        }

        stream.getState();
    }


    /**
     * Saves a finished workout and ends the session. Results without XML are stored directly from
     * their raw JSON; XML results are checked for a repeated GUID, encoded and stored. Both paths
     * then hand the result to third parties, remember its GUID, request sign-in or a sync,
     * announce the save, show the saved notification and call stopWorkout three seconds later. The
     * early returns for group-one results and for repeated GUIDs skip all of that, the stop
     * included.
     */
    @Override
    public void onWorkoutResult(WorkoutResult workoutResult) {

        // Group-one results are ignored until a stream has shown a positive distance. Any accepted
        // result resets the flag, so the next one needs a new stream sample.
        if (!resultReady && isCurrentInGroupOne()) {

            return;
        } else {
            resultReady = false;
        }


        String mode;
        if (cableMode) {
            mode = "cable";
        } else {
            mode = "ble";
        }

        // A model id of 0 or less gives an empty activity name for analytics.
        int resultDeviceType = workoutResult.getModelId();

        String activityName = resultDeviceType > 0 ? EnglishLabels.INSTANCE.getActivityName(
                LFHelper.deviceTypeMap.get(resultDeviceType)) : "";

        AnalyticsTracker.trackEvent(this, "cardio", mode, activityName, "", "" + resultDeviceType);

        EquipmentConnectivityService.lastEquipmentResult = workoutResult;
        preferences.edit().putBoolean("showSummary", true).apply();

        String tempguid = null;
        UserResult userResultObject;
        if (workoutResult.getResultXml() == null) {

            // Raw JSON result. Distance unit 0 means miles here and is converted at 1.60934 km per
            // mile: 3 miles become 3000 × 1.60934 = 4828.02 distanceMeters, while totalDistance
            // stays in kilometres, about 4.83.
            boolean isStepper = Arrays.binarySearch(stepperDeviceIds, workoutResult.getModelId()) > -1;


            boolean isMile = workoutResult.getDistanceUnit() == 0;
            String formattedDisplayName = getString(EquipmentCatalog.INSTANCE.getEquipmentStringRes(workoutResult.getModelId()));
            userResultObject = UserResult.getOfflineInstanceFactory(5, new Date(), formattedDisplayName, false, workoutResult.getRawResultJsonObject());
            userResultObject.equipmentId = workoutResult.getModelId();
            userResultObject.calories = (int) workoutResult.getCalories();
            userResultObject.durationSeconds = workoutResult.getElapsedTime();
            userResultObject.spm = workoutResult.getAverageRpm();
            double dMeters = workoutResult.getDistance() * 1000.0;
            userResultObject.distanceMeters = isMile ? dMeters * 1.60934 : dMeters;

            double totalDistanceMeter = workoutResult.getDistance();
            userResultObject.totalDistance = isMile ? totalDistanceMeter * 1.60934 : totalDistanceMeter;

            userResultObject.averagePower = workoutResult.getAverageWatts();
            userResultObject.source = mode;
            if (workoutResult.getWorkoutDate() != null) {
                userResultObject.workouDate = workoutResult.getWorkoutDate();
            }
            //check if powermill
            if (LFHelper.deviceTypeMap.get(deviceId.intValue()) == LFHelper.POWER_MILL) {
                AppLogger.getInstance().log("check ispowermill");
                int powerMode = EquipmentConnectivityService.lastEquipmentResult.getPowerMode();
                if (powerMode == 1) {
                    userResultObject.powerWatts = (int) EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed();
                } else {
                    userResultObject.powerWatts = (int) (EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed() * 17.0);
                }

                userResultObject.distanceClimbed = (double) userResultObject.powerWatts.intValue();
                userResultObject.maxPower = EquipmentConnectivityService.lastEquipmentResult.getMaxWatts();
            } else {
                // Otherwise a climb in mile units is converted at 0.3048 m per foot, so 100
                // becomes 30.48.
                if (isMile) {
                    userResultObject.distanceClimbed = EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed() * 0.3048;
                } else {
                    userResultObject.distanceClimbed = EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed();
                }
            }
            int wattsForStepper = 0;

            // Stepper results always store 0 watts, overriding any power-mill value.
            if (isStepper) {
                userResultObject.powerWatts = wattsForStepper;
            }
            userResultObject.guid = workoutResult.getGuid();
            UserResultsController store = new UserResultsController(this);
            store.create(userResultObject);

            // All of the app's notifications are cleared, the foreground one included. A sync of
            // unsent workouts is queued here even for a signed-out user.
            NotificationManagerCompat.from(this).cancelAll();


            Intent resultIntent = new Intent(this, SubmitAndGetResultIntentService.class);
            resultIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");

            SubmitAndGetResultIntentService.enqueueSync(this, resultIntent);
        } else {
            String resultXml = null;
            debugLog("equipmentconectivityservice received result" + workoutResult.getResultXml());

            AppLogger.getInstance().log("lfconnect:console:result received");
            resultXml = workoutResult.getResultXml();

            debugLog("robin1");

            try {
                // Takes the text between <guid> and </guid>; the 6 skips the opening tag. If
                // either tag is absent, substring throws and tempguid stays null, which turns off
                // both duplicate checks.
                tempguid = resultXml.substring(resultXml.indexOf("<guid>") + 6, resultXml.indexOf("</guid>"));
            } catch (Exception ex) {
                //do nothing
            }
            debugLog("robin2");
            if (tempguid != null) {
                debugLog("robin3");
                debugLog("checking for guid");
                debugLog("checking for guid:" + lastGuid);
                // Only the last GUID saved in this process is compared here; the database check
                // further down covers older results. A match returns without stopWorkout, so the
                // session stays up.
                if (lastGuid != null && workoutResult.getResultXml().contains("guid")) {
                    debugLog("robin3a");
                    if (lastGuid.equals(tempguid)) {
                        debugLog("robin3b");
                        LFSqliteHelper.getInstnace(this).writeError("DUPlicate result, oldGUID:" + lastGuid + ", currentGUID:" + tempguid);
                        debugLog("Duplicate GUID. not saving, lastGUID:" + lastGuid + ", " + tempguid);
                        //dont process
                        return;
                    }
                }
            }
            debugLog("robin4");

            // Marks the coming stopWorkout as following a saved result, so it broadcasts no
            // disconnect.
            resultPending = true;
            workoutStarted = false;

            debugLog("robin5");
            debugLog("beforeEncode");
            // The encoded XML is stored as resultXML in a small JSON object. A JSON error is
            // logged, and the object is stored as it stands.
            String encodedResultData = ApiClient.encodeResult(workoutResult.getResultXml());
            debugLog("after encode:" + encodedResultData);
            JSONObject resultObject = new JSONObject();
            try {
                resultObject.put("resultXML", encodedResultData);

                resultObject.put("facebookSharing", true);
            } catch (JSONException e) {
                e.printStackTrace();
                LFSqliteHelper.getInstnace(this).writeError(e.toString());
                AppLogger.getInstance().log("exception:" + e.getMessage());
            }
            debugLog("init statics values");
            EquipmentConnectivityService.lastEquipmentResult.getCalories();
            EquipmentConnectivityService.lastResultTime = System.currentTimeMillis();
            // Distance unit 0 means miles: 2 miles become 3218.68 m and 2.5 km become 2500 m.
            // totalDistance is kept in kilometres.
            boolean isMile = EquipmentConnectivityService.lastEquipmentResult.getDistanceUnit() == 0;
            double distanceMeters1 = EquipmentConnectivityService.lastEquipmentResult.getDistance();
            if (isMile) {
                distanceMeters1 = distanceMeters1 * 1609.34;
                EquipmentConnectivityService.lastEquipmentResult.getDistance();
            } else {
                distanceMeters1 = distanceMeters1 * 1000.0;
            }

            debugLog("creating userResultObject");
            // Unlike the JSON path, this record starts with an empty name, which is filled in
            // below from deviceId.
            userResultObject = UserResult.getOfflineInstanceFactory(0, new Date(), "", false, resultObject.toString());
            debugLog("created userResultObject");
            userResultObject.calories = (int) EquipmentConnectivityService.lastEquipmentResult.getCalories();
            userResultObject.spm = EquipmentConnectivityService.lastEquipmentResult.getAverageRpm();
            userResultObject.averagePower = EquipmentConnectivityService.lastEquipmentResult.getAverageWatts();
            double totalDimstanceInmeters = EquipmentConnectivityService.lastEquipmentResult.getDistance();
            userResultObject.totalDistance = isMile ? totalDimstanceInmeters * 1.60934 : totalDimstanceInmeters;
            userResultObject.source = mode;
            AppLogger.getInstance().log("check if powermill");


            //check if powermill
            if (LFHelper.deviceTypeMap.get(deviceId.intValue()) == LFHelper.POWER_MILL) {
                AppLogger.getInstance().log("check ispowermill");
                int powerMode = EquipmentConnectivityService.lastEquipmentResult.getPowerMode();
                if (powerMode == 1) {
                    userResultObject.powerWatts = (int) EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed();
                } else {
                    userResultObject.powerWatts = (int) (EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed() * 17.0);
                }

                userResultObject.distanceClimbed = (double) userResultObject.powerWatts.intValue();
                userResultObject.maxPower = EquipmentConnectivityService.lastEquipmentResult.getMaxWatts();
            } else {
                // Only the non-power-mill branch records distanceMeters on this path.
                debugLog("check not powermill");
                userResultObject.distanceMeters = distanceMeters1;
                if (isMile) {
                    userResultObject.distanceClimbed = EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed() * 0.3048;
                } else {
                    userResultObject.distanceClimbed = EquipmentConnectivityService.lastEquipmentResult.getDistanceclimbed();
                }
            }


            // The equipment id and the display name come from the static deviceId, not from the
            // result.
            userResultObject.equipmentId = deviceId;

            userResultObject.guid = tempguid;

            debugLog("fininding name by deviceid:" + deviceId);
            String actName = getString(EquipmentCatalog.INSTANCE.getEquipmentStringRes(deviceId.intValue()));
            userResultObject.workoutNameEquipmentName = actName;
            AppLogger.getInstance().log("getting controller");
            UserResultsController store = new UserResultsController(this);
            debugLog("checking for duplicated");
            // A GUID already in the database ends the call silently: nothing is stored, published
            // or stopped.
            if (tempguid != null && store.checkIfGuidExist(tempguid)) {
                System.out.print("");
                return;
            }
            store.create(userResultObject);
        }
        // Both paths meet here with userResultObject already saved.
        ThirdPartyResultSubmissionAdapter.publishResult(this, userResultObject, workoutResult);
        // Remembered for the in-process duplicate check above. A result with no GUID stores null
        // here, which turns that check off for the next result.
        lastGuid = userResultObject.guid;

        debugLog("checking if authenticated");
        // A signed-out user is asked to log in by broadcast instead of a sync being queued.
        if (!LFVTOAuthActivityUtils.isAuthenticated(preferences)) {

            AppLogger.getInstance().log("not authenticated");

            if (EquipmentConnectivityService.instance != null) {
                try {

                    sendBroadcast(new Intent(requestLoginFilter));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            AppLogger.getInstance().log("sending boradcast to sync");
            Intent resultIntent = new Intent(this, SubmitAndGetResultIntentService.class);
            resultIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");

            SubmitAndGetResultIntentService.enqueueSync(this, resultIntent);
            AppLogger.getInstance().log("sending boradcast to sync:sent");

        }

        sendBroadcast(new Intent(EquipmentConnectivityService.resultSentFilter));

        AppLogger.getInstance().log("sending boradcast to sync:sent2");

        //show workout saved message
        notificationHandler.obtainMessage(0).sendToTarget();

        try {
            // The saved notification is posted through notificationHandler's thread, and the
            // calling thread then waits three seconds before stopWorkout ends the session.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        stopWorkout("received workout result");
    }

    /**
     * Turns a console choice into a GPS replay. A non-negative index is looked up in
     * replayResults, keyed by position in the last preset list; -1 uses currentResult when it is a
     * UserResult. The history's gps_points JSON is parsed into replay points and built into
     * gpsReplayList, and GpsReplayActivity is started with the result. When no workout is found
     * the replay is cleared; any failure, such as unparsable gps_points, is only logged.
     */
    @Override
    public void onPresetSelected(int index) {
        try {
            AppLogger.getInstance().log("gps_replay:userSelectedIndex:" + index + " if -1 means its sent using wahoo");
            UserResult workout = null;
            if (index > -1) {
                workout = replayResults.get(index);
            } else if (currentResult != null && currentResult instanceof UserResult) {
                workout = (UserResult) currentResult;
            }
            if (workout != null) {
                AppLogger.getInstance().log("gps_replay offsetedId:" + index);
                new UserResultsController(this);
                ArrayList<ReplayLocation> points = (ArrayList) ReplayManager.getInstance(this).parseReplayPoints(new JSONArray(workout.gps_points));
                gpsReplayList = ReplayManager.getInstance(this).buildReplayRoute(points);
                Intent replayIntent = new Intent(this, GpsReplayActivity.class);
                replayIntent.putExtra("userResult", workout);
                // Starting an activity from a service requires FLAG_ACTIVITY_NEW_TASK; SINGLE_TOP
                // reuses a replay screen that is already on top.
                replayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(replayIntent);
            } else {
                ReplayManager.getInstance(this).clearReplay();
            }
        } catch (Exception e) {
            Log.e("GPSReplay", "" + e.getMessage());
        }
    }

    /**
     * Sends the user's profile with the phone's language, reads the console version one second
     * later on the main thread, and records the device type. For BLE, MAC and proximity links it
     * then arms the connection timeout, unless sandbox mode is on, in which case it reports
     * success at once.
     */
    @Override
    public void onConnected(int status, EquipmentInfo equipmentInfo) {
        EquipmentProfile profile = new EquipmentProfile.Builder().build(this);
        profile.setLanguage(Locale.getDefault().getLanguage());
        try {
            WorkoutManager.getInstance().setEquipmentProfile(profile);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WorkoutManager.getInstance() != null) {
                    EquipmentConnectivityService.consoleVersion = WorkoutManager.getInstance().getConsoleVersion();
                }
                EquipmentConnectivityService.debugLog("lfconnect: consoleVersion:" + EquipmentConnectivityService.consoleVersion);
            }
        }, 1000L);
        // Only a positive device type replaces deviceId, so a missing one keeps the value from an
        // earlier callback.
        if (equipmentInfo != null) {
            debugLog("lfopen2, equipmentInformation:" + equipmentInfo.toString());
            Integer infoDeviceType = equipmentInfo.deviceTypeId;
            if (infoDeviceType != null && infoDeviceType.intValue() > 0) {
                deviceId = equipmentInfo.deviceTypeId;
            }
        }
        if (bleEnabled || macConnection || proximityMode) {
            if (!preferences.getBoolean("KEY_SANDBOX_MODE", false)) {
                // timeoutRunnable reports failure after 15 seconds unless onConsoleConnected
                // cancels it first.
                timeoutHandler.postDelayed(timeoutRunnable, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? timeoutLong : timeoutShort);
                try {
                    if (WorkoutManager.getInstance().getDeviceType() > 0) {
                        deviceId = WorkoutManager.getInstance().getDeviceType();
                    }
                    debugLog("onSendingWorkoutPreset, deviceID" + deviceId);
                    Log.e("gps_replay", "device type'" + deviceId);
                } catch (Exception e) {

                }
            } else {
                // Sandbox mode sends the connected broadcast directly, with no csafeID extra and
                // no timeout.
                sendBroadcast(new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED"));
            }
        }
    }

    /**
     * Cancels the timeout and reports the connection with the device id as csafeID. Series version
     * 2 reads the id from the console; other versions take the manager's device type. A failed
     * read leaves the extra out, but the broadcast still goes out.
     */
    @Override
    public void onConsoleConnected() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        Intent connectedIntent = new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED");
        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION.intValue() != 2) {
            connectedIntent.putExtra("csafeID", WorkoutManager.getInstance().getDeviceType());
        } else {
            try {
                connectedIntent.putExtra("csafeID", WorkoutManager.getInstance().readDeviceId());
            } catch (ConsoleException e) {
                e.printStackTrace();
            } catch (CommandException e) {
                e.printStackTrace();
            } catch (ReadException e) {
                e.printStackTrace();
            }
        }
        sendBroadcast(connectedIntent);
    }

    /**
     * Refreshes deviceId from the manager, keeping the old value if that fails, and then builds
     * the preset list. workoutList is rebuilt as a side effect and later used by
     * onUserSettingsRequested.
     */
    @Override
    public List<PresetEntry> onSendingWorkoutPreset() {
        try {
            deviceId = WorkoutManager.getInstance().getDeviceType();
            debugLog("onSendingWorkoutPreset, deviceID" + deviceId);
            Log.e("gps_replay", "device type'" + deviceId);
        } catch (Exception e) {

        }
        return buildWorkoutPresets(deviceId);
    }

    /**
     * Refreshes user data on a new thread, so the callback returns at once.
     */
    @Override
    public void onSyncRequested() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                AppUtils.refreshUserData(EquipmentConnectivityService.this);
                AppUtils.isConnected(EquipmentConnectivityService.this);
            }
        }.start();
    }

    /**
     * Writes user info only for series version 2 consoles. The name is the first and last name
     * joined by a space, or the first name alone when the last is null; if reading the last name
     * throws, the whole name is reset to empty. Units 0 means the weight is in pounds, so 176 is
     * sent as about 79.83 kg.
     */
    @Override
    public void onInit() {
        Log.e("init", "init");
        debugLog("oninit");
        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION.intValue() == 2) {
            EquipmentProfile profile = new EquipmentProfile.Builder().build(this);
            String userName;
            try {
                String firstName = profile.getFirstName();
                if (firstName != null) {
                    userName = "" + firstName;
                } else {
                    userName = "";
                }
            } catch (Exception e) {
                userName = "";
            }
            try {
                String lastName = profile.getLastName();
                if (lastName != null) {
                    userName = userName + " " + lastName;
                }
            } catch (Exception e) {
                userName = "";
            }
            String name = userName == "" ? "Unknown" : userName;
            int age = profile.getAge();
            int gender = profile.getGender();
            double weight = profile.getWeight();
            // convert pounds to kilograms
            double weightKg = profile.getUnits() == 0 ? weight / 2.20462 : weight;
            try {
                WorkoutManager.getInstance().writeUserInfo(gender, age, name, weightKg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only LinkException triggers recovery. The service switches from Bluetooth to the MAC
     * connection, writes a single space under the bluetoothKey preference for this address, and
     * reconnects with the same URL. Every other error, and any failure of that reconnect, is only
     * logged.
     */
    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        debugLog("lfopen onerror" + error.getMessage());
        // fall back to the mac connection
        if (error instanceof LinkException) {
            bleEnabled = false;
            macConnection = true;
            preferences.edit().putString(bluetoothKey(macAddress), " ").apply();
            try {
                WorkoutManager.getInstance().connectMac(workoutUrl);
            } catch (ConnectException e) {
                e.printStackTrace();
            } catch (DeviceException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConsoleEvent(ConsoleEvent event) {
    }

    /**
     * Widget visibility cached by onStreamData; null until the first sample arrives.
     */
    private Boolean unitsCache;
    /**
     * This field and the metric fields below hold the latest values copied from the stream in
     * onStreamData.
     */
    public String durationText;
    public float distanceMeters;
    public int heartRate;
    DecimalFormat decimalFormat = new DecimalFormat();
    public double distanceKm;
    public double speed;
    public float incline;
    public float watts;
    public float pace;
    public int calories;
    /** The goals of the running workout as its last stream gave them. */
    public float lastTargetCalories, lastTargetDistance, lastTargetHeartRate, lastTargetClimb;
    public float elapsedTime;
    public float cadence;
    /**
     * Presets as last built by buildWorkoutPresets; buildSettingsXml turns them into the workout
     * summaries.
     */
    private List<LFWorkoutPreset> workoutList;
    /**
     * Optional second callback receiver, added to and removed from the WorkoutManager together
     * with this service.
     */
    public WorkoutCallback listener;


    @Override
    public void onSpeedUpdate(float speed) {

    }

    @Override
    public void onIdle() {

    }

    /**
     * Sends the settings XML. Steppers always get a fresh preset list; other devices reuse the
     * list from onSendingWorkoutPreset and build one only when it is missing or empty. Only the
     * workoutList side effect of buildWorkoutPresets is used here.
     */
    @Override
    public void onUserSettingsRequested() {

        if (isStepperDevice()) {
            workoutList = null;
        }
        if (workoutList == null || workoutList.size() == 0) {
            buildWorkoutPresets(deviceId);
        }
        AppLogger.getInstance().log("USER SETTINGS CALLED OBSERVER");
        buildSettingsXml(this, preferences, deviceId, workoutList);
    }


    @Override
    public void onStateUpdate(int state) {


    }

    /**
     * Series version passed with a proximity start, or 1 when the intent gives none.
     */
    private int lfopenVersion = 1;

    /**
     * Set on each start from whether the intent carries a bleproximity device.
     */
    boolean proximityMode = false;

    /**
     * Reports the disconnect with the autologin flag, the compatibility level and whether a
     * workout was running, then resets those values and the device id. The extras are read before
     * the reset because getCompatibilityLevel depends on deviceId. Wireless links also get the
     * Bluetooth results broadcast, and the session ends through stopWorkout.
     */
    @Override
    public void onDisconnected() {
        SessionState.pendingWorkout = null;
        SessionState.pendingResult = null;
        serviceRunning = false;
        Intent data = new Intent(ChargingReceiver.disconnectUsbFilter);
        try {
            data.putExtra("autologin", autoLoginPending);
            data.putExtra("type", getCompatibilityLevel());
            data.putExtra("workoutStarted", workoutStarted);
            workoutStarted = false;

            autoLoginPending = false;
            EquipmentConnectivityService.deviceId = 0;
        } catch (Exception e) {

        }
        sendBroadcast(data);
        // The widget is reset only when Lfconnect.enabled is off.
        if (!Lfconnect.enabled) {
            Widget.resetViews(this, AppWidgetManager.getInstance(this));
        }
        if (macConnection || bleEnabled) {
            macConnection = false;
            sendBroadcast(new Intent("FILTER_RESULTS_RECEIVE_BLUETOOTH"));

        }

        stopWorkout("from disconnect");
    }

    /**
     * Handler bound to the thread that constructs the service; message 0 from onWorkoutResult
     * makes it show the results-saved notification.
     */
    Handler notificationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(EquipmentConnectivityService.this);
            // Clearing all notifications also removes the foreground notification 8989, before the
            // saved notice 1233 is posted in its place.
            notificationManager.cancelAll();


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(EquipmentConnectivityService.this);
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            String contentTitle = getString(R.string.app_name);
            notificationBuilder.setContentTitle(contentTitle);

            String text = getString(R.string.results_saved);
            notificationBuilder.setContentText(text);
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);

            notificationBuilder.setAutoCancel(true);

            Intent settingsintent = new Intent(EquipmentConnectivityService.this, MainActivity.class);
            settingsintent.putExtra("showWorkoutsFromNotificationClick", true);
            // FLAG_ONE_SHOT makes the tap intent usable only once; it opens MainActivity carrying
            // the showWorkoutsFromNotificationClick extra.
            PendingIntent settingsPendingIntent =
                    PendingIntent.getActivity(EquipmentConnectivityService.this, 234,
                            settingsintent, PendingIntent.FLAG_ONE_SHOT);
            notificationBuilder.setContentIntent(settingsPendingIntent);

            notificationManager.cancel(8989);
            notificationManager.notify(1233, notificationBuilder.build());

        }
    };
}
