/*
 * Connects the phone to exercise equipment over Bluetooth. A BLE proximity device can be handed
 * straight to EquipmentConnectivityService. Otherwise a MAC address or URL is read from the launch
 * intent, Bluetooth is switched on if needed, stale bonded devices are unpaired and a connection
 * service is started. A 20 second timeout runs alongside the service; the console-connected
 * broadcast handled by connectedReceiver cancels it and then opens the home screen or reports
 * failure. On failure the screen either shows an error and closes or moves on to
 * WorkaroundPushnotification, and while resumed it claims NFC foreground dispatch for NDEF tags on
 * a fixed set of https hosts.
 */
package com.lf.lfvtandroid.bluetooth;

import android.animation.ObjectAnimator;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.api.WorkoutManager;
import com.lf.lfvtandroid.EnterWeightHeight;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.consoleconnection.WorkaroundPushnotification;
import com.lf.api.utils.LFHelper;
import app.locale.EnglishLabels;
import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.receivers.ChargingReceiver;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;
import com.lf.lfvtandroid.usb.EquipmentLink;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Set;

public class BlueToothActivity extends AppCompatActivity {
    /**
     * Copied from the launch intent in onCreate. urlToken is the "a" query parameter of url, and
     * macAddress is put into colon-separated form unless the link is BLE.
     */
    String url, macAddress, urlToken, bodySerial, securityId;
    BluetoothAdapter bluetoothAdapter;
    private SharedPreferences preferences;
    private boolean fromPush = false;
    /**
     * Holds both the delayed startConnectionService posted after unpairing and timeoutTask, so one
     * removeCallbacksAndMessages in onDestroy cancels both.
     */
    private Handler timeoutHandler = new Handler();
    /**
     * isBle comes from the KEY_IS_BLE extra. isBluetoothWorkaround picks the layout, and on
     * failure it makes the screen close with a message instead of opening the workaround screen.
     */
    private boolean isBle = false, isBluetoothWorkaround = false;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcPendingIntent;
    private IntentFilter[] nfcFilters;
    /**
     * Set only when Bluetooth was off at creation, which is why onDestroy null-checks it.
     */
    private BroadcastReceiver bluetoothStateReceiver;

    /**
     * These statics feed the proximity path in onCreate: a creation within 300 ms of
     * lastConnectTime takes that path, and lastBleDevice with cachedLfopenVersion is used when the
     * intent yields no device.
     */
    public static long lastConnectTime = 0;
    public static BluetoothDevice lastBleDevice = null;
    public static int cachedLfopenVersion;

    /**
     * used to indicate if the bluetoothActivity is visible.
     */
    public static boolean isShown = false;

    /**
     * used to indicate if the activity is in the foreground for nfc dispatch
     */
    public static boolean nfcForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if ( nfcAdapter != null ){
            // SINGLE_TOP makes a tag scanned while this screen is on top arrive at the running
            // instance through onNewIntent rather than in a new activity.
            nfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, BlueToothActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            // the scheme and every host are added to the first filter; the other filters only carry the action
            IntentFilter nfcDeviceDiscovered = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            nfcDeviceDiscovered.addDataScheme("https");
            nfcDeviceDiscovered.addDataAuthority("brand-one.example", null);
            IntentFilter nfcDeviceDiscovered4 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            nfcDeviceDiscovered.addDataScheme("https");
            nfcDeviceDiscovered.addDataAuthority("qa.brand-one.example", null);
            IntentFilter nfcDeviceDiscovered2 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            nfcDeviceDiscovered.addDataScheme("https");
            nfcDeviceDiscovered.addDataAuthority("qa.brand-two.example", null);
            IntentFilter nfcDeviceDiscovered3 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            nfcDeviceDiscovered.addDataScheme("https");
            nfcDeviceDiscovered.addDataAuthority("brand-two.example", null);
            IntentFilter nfcDeviceDiscovered5 = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            nfcDeviceDiscovered.addDataScheme("https");
            nfcDeviceDiscovered.addDataAuthority("qa1.brand-two.example", null);

            // These filters are handed to enableForegroundDispatch in onResume.
            nfcFilters = new IntentFilter[]{nfcDeviceDiscovered, nfcDeviceDiscovered3, nfcDeviceDiscovered4, nfcDeviceDiscovered5, nfcDeviceDiscovered2};
        }

        // The extra key must match this exact spelling and case.
        isBluetoothWorkaround = getIntent().getBooleanExtra("isBluetoothworkAround", false);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (isBluetoothWorkaround) {
            setContentView(R.layout.nowifi_use_ble);
        } else {
            setContentView(R.layout.bluetooth_connection_activity);
        }
        // Scales the animateMe view from full height to zero over 3 s and restarts forever, as a
        // waiting indicator.
        ObjectAnimator o = ObjectAnimator.ofFloat(findViewById(R.id.animateMe), "scaleY", 1f, 0f).setDuration(3000);
        o.setRepeatCount(ObjectAnimator.INFINITE);
        o.setRepeatMode(ObjectAnimator.RESTART);
        o.start();

        // Registered before any early return or finish, so onDestroy can unregister it
        // unconditionally on every path.
        registerReceiver(connectedReceiver, new IntentFilter("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED"));

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Taken when the intent carries a bledevice extra, or when fewer than 300 ms have passed
        // since lastConnectTime. For example, lastConnectTime 1000 and now 1250 gives 250 < 300,
        // so the path runs even without the extra. This path arms no timeout and checks no
        // adapter; it only starts the service and returns with the layout still shown.
        if (getIntent() != null && (getIntent().hasExtra("bledevice")) || System.currentTimeMillis() - lastConnectTime < 300) {
            BluetoothDevice device = null;
            int lfopenVersion = 0;
            logError("has bleDevice extra");
            // If reading the parcelable throws, device stays null and the static fallback below is
            // used. lfopenVersion defaults to 1 when the extra is absent.
            try {
                device = getIntent().getParcelableExtra("bledevice");
                lfopenVersion = getIntent().getIntExtra("lfopenVersion", 1);
                logError("has bleDevice extra" + device);
                logError("has lfopenVersion extra" + lfopenVersion);
            } catch (Exception e) {
                e.printStackTrace();
                logError(e.getMessage());
                logError("using static reference as a workaround");
            }
            // The fallback replaces lfopenVersion as well, even if the intent supplied one.
            if ( device == null){
                device = lastBleDevice;
                lfopenVersion = cachedLfopenVersion;
            }
            Intent i = new Intent(this, EquipmentConnectivityService.class);
            i.putExtra("bleproximity", device);
            i.putExtra("lfopenVersion", lfopenVersion);
            startService(i);
            return;
        } else {
            macAddress = getIntent().getStringExtra("mac");
            isBle = getIntent().getBooleanExtra("KEY_IS_BLE", false);
        }

        fromPush = getIntent().getBooleanExtra("fromPush", false);
        bodySerial = getIntent().getStringExtra("bodySerial");
        securityId = getIntent().getStringExtra("securityId");
        url = getIntent().getStringExtra("url");
        if(url != null) {
            urlToken = Uri.parse(url).getQueryParameter("a");
        }
        // At least one of mac or url is required; with neither there is nothing to connect to.
        if (macAddress == null && url == null) {
            finish();
            return;
        }
        // Colons are stripped and then reinserted every two characters, so "aa:bb:cc" and "aabbcc"
        // both end up as "aa:bb:cc". BLE addresses are left exactly as given.
        if (!isBle && macAddress != null) {
            // we need to format the macAddress
            macAddress = macAddress.replaceAll("\\" + ":", "");
            macAddress = formatMacAddress(macAddress);

        }

        // From API 18 the adapter from BluetoothManager replaces the getDefaultAdapter result. Any
        // Error or Exception is swallowed, which keeps the earlier value.
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                bluetoothAdapter = bluetoothManager.getAdapter();
        } catch (Error | Exception e) {
        }

        if (bluetoothAdapter == null) { // Device does not support
            // Bluetooth
            Toast.makeText(this, "Device does not support Bluetooth", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // With Bluetooth off, the state listener is registered before enable() so the STATE_ON
            // change cannot be missed. Intermediate states such as turning on are ignored.
            if (!bluetoothAdapter.isEnabled()) {

                registerReceiver(bluetoothStateReceiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent.hasExtra(BluetoothAdapter.EXTRA_STATE)) {
                            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                                // Continues through retryHandler. The receiver then unregisters
                                // itself, and onDestroy's second unregister swallows the resulting
                                // IllegalArgumentException.
                                retryHandler.obtainMessage().sendToTarget();
                                unregisterReceiver(this);
                            } else {
                                if (BluetoothAdapter.STATE_OFF == (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1))) {
                                    Toast.makeText(context, "cannot turn on bluetooth", Toast.LENGTH_SHORT).show();
                                    finish();
                                    unregisterReceiver(this);
                                }
                            }

                        }

                    }
                }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

                bluetoothAdapter.enable();
            } else {
                connectBondedDevices();
            }
        }
    }

    /**
     * Waits 200 ms before connectBondedDevices once Bluetooth reports STATE_ON.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            connectBondedDevices();
        }
    };
    /**
     * Runs on the UI thread and first cancels timeoutTask, so a late timeout cannot report failure
     * after a success. An "isFail" extra routes to onConnectFailed; otherwise the connection is
     * tracked, the home screen is brought to front and this screen closes.
     */
    private BroadcastReceiver connectedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            runOnUiThread(() -> {
                timeoutHandler.removeCallbacks(timeoutTask);

                if (intent.hasExtra("isFail"))
                    onConnectFailed();
                else {
                    // Priority is urlToken, then a non-empty macAddress, then bodySerial. For
                    // example, mac "aa:bb" with token "123" gives "123".
                    String serial;
                    if (macAddress != null && macAddress.length() > 0) {
                        serial = macAddress;
                    } else {
                        serial = bodySerial;
                    }
                    if (urlToken != null && urlToken.length() > 0) {
                        serial = urlToken;
                    }
                    int i = WorkoutManager.getInstance().LFOPEN_SERIES_VERSION;
                    // csafeID defaults to 0 when absent. It is mapped through
                    // LFHelper.deviceTypeMap to an activity name, and the raw id is also sent as a
                    // string label.
                    int id = intent.getIntExtra("csafeID", 0);
                    String activityName = EnglishLabels.INSTANCE.getActivityName(LFHelper.deviceTypeMap.get(id));
                    Analytics.AnalyticsTracker.trackEvent(BlueToothActivity.this, "equipment", "connected", activityName, id + "", "");

                    Intent homeIntent = new Intent(context, MainActivity.class);
                    homeIntent.putExtra("menuId", R.id.menu_home);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(homeIntent);

                    finish();
                }
            });

        }
    };
    /**
     * A what of 0 shows "connected". Any other what shows msg.obj as text, which reads "null" when
     * no obj is set.
     */
    private Handler updateConversationHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) { // Do some tasks according to the what message

                case 0:
                    Toast.makeText(BlueToothActivity.this, "connected", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(BlueToothActivity.this, "" + msg.obj, Toast.LENGTH_SHORT).show();

            }
        }
    };

    /**
     * Reuses or stops an existing service, unpairs matching bonded devices, then starts the
     * connection service.
     */
    private void connectBondedDevices() {
        boolean found = false;

        EquipmentConnectivityService service = EquipmentConnectivityService.getInstance();

        // An existing non-BLE service counts as still connected, so the screen jumps home without
        // reconnecting. With BLE the running workout is stopped with "force close" and a fresh
        // connection follows.
        if (service != null) {
            if (!isBle) {
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("menuId", R.id.menu_home);

                startActivity(i);

                Toast.makeText(this, "Still connected", Toast.LENGTH_SHORT).show();
                finish();

                return;
            } else {
                EquipmentConnectivityService.getInstance().stopWorkout("force close");
            }
        }
        // A bonded device is unpaired if it has a stored bluetoothKey preference (which is also
        // removed), if its address equals macAddress, or, while nothing has matched yet, if its
        // name is longer than 3 characters and starts with "LF" in any case, such as "lf-1234".
        // Once found is true, the name check is skipped for later devices, but the first two
        // checks still run for every device.
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices != null)
            for (BluetoothDevice device : bondedDevices) {
                if (preferences.contains(EquipmentConnectivityService.bluetoothKey(device.getAddress()))) {
                    removeBond(device);
                    preferences.edit().remove(EquipmentConnectivityService.bluetoothKey(device.getAddress())).apply();
                    found = true;
                }
                if (device.getAddress().equals(macAddress)) {
                    removeBond(device);
                    found = true;
                }
                if (!found && device.getName() != null && device.getName().length() > 3 && device.getName().substring(0, 2).toUpperCase().equals("LF")) {
                    removeBond(device);
                    found = true;
                }

            }
        // After any unpairing, the start waits 2 s. It is posted on timeoutHandler so onDestroy
        // cancels it if the screen closes first.
        if (found) {
            timeoutHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    startConnectionService();
                }
            }, 2000);
        } else {
            startConnectionService();
        }

    }

    /**
     * Clears the static serviceRunning flag and broadcasts ChargingReceiver.disconnectUsbFilter
     * before closing.
     */
    private void finishWithChargingBroadcast() {
        EquipmentConnectivityService.serviceRunning = false;
        sendBroadcast(new Intent(ChargingReceiver.disconnectUsbFilter));
        finish();
    }

    /**
     * Uses its own Handler, not timeoutHandler, so onDestroy does not cancel this 100 ms delayed
     * finish.
     */
    private void finishDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishWithChargingBroadcast();
            }
        }, 100);
    }

    /**
     * Fires 20 s after startConnectionService unless connectedReceiver or onDestroy removes it
     * first.
     */
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            onConnectFailed();
        }
    };

    /**
     * Records the failure with label 1005 when LFOPEN_SERIES_VERSION is 1 and 1006 otherwise, then
     * stops any running workout. Push or workaround launches show a long toast and schedule
     * finishWithChargingBroadcast; other launches log the reason "net" and open the workaround
     * screen.
     */
    private void onConnectFailed() {
        Integer workoutId = WorkoutManager.getInstance().LFOPEN_SERIES_VERSION;
        Analytics.AnalyticsTracker.trackEvent(this, "equipment", "connection_failure", "" + (workoutId == 1 ? 1005 : 1006), "", "");
        if( EquipmentConnectivityService.getInstance()!=null){
            EquipmentConnectivityService.getInstance().stopWorkout("");
        }
        if (fromPush || isBluetoothWorkaround) {
            Toast.makeText(this, R.string.unable_to_log_you_in_at_this_time_make_sure_internetconnectivity, Toast.LENGTH_LONG).show();
            finishDelayed();
        } else {
            Analytics.AnalyticsTracker.trackEvent(this, "equipment", "failure_reason", "net", "", "");
            startWorkaroundActivity();
        }
        // Runs in both branches; in the push or workaround case the delayed
        // finishWithChargingBroadcast still fires 100 ms later.
        finish();
    }

    private static void logError(String log) {
        Log.e("bluetoothActivity", log);
    }

    @Override
    protected void onDestroy() {
        // Always registered in onCreate, so this unregister is never skipped.
        unregisterReceiver(connectedReceiver);
        if (bluetoothStateReceiver != null) {
            try {
                unregisterReceiver(bluetoothStateReceiver);
            } catch (IllegalArgumentException ignore) {
            }
        }
        // A null token removes every pending callback and message, including timeoutTask and any
        // delayed startConnectionService.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back stops any running workout and closes after the short delay; other keys return false
        // so default handling applies.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if( EquipmentConnectivityService.getInstance()!=null){
                EquipmentConnectivityService.getInstance().stopWorkout("");
            }
            finishDelayed();
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Inserts ":" after every second character except the last. For example, "AABBCCDDEEFF"
     * (length 12) gets colons after indices 1, 3, 5, 7 and 9 but not 11, giving
     * "AA:BB:CC:DD:EE:FF"; an odd length such as "ABC" gives "AB:C".
     */
    private String formatMacAddress(String string) {
        int len = string.length();
        String finalString = "";

        for (int i = 0; i < len; i++) {
            finalString += string.charAt(i);
            if ((i + 1) % 2 == 0 && i < len - 1) {
                finalString += ":";
            }
        }
        return finalString;
    }

    private void startConnectionService() {
        // The 20 s timeout is armed before the service starts. connectedReceiver and onDestroy cancel it.
        timeoutHandler.postDelayed(timeoutTask, 20 * 1000);

        // The two services take different extra keys: "UUID" with bleExtraKey for
        // EquipmentConnectivityService, and "uuid" with KEY_IS_BLE for EquipmentLink. Only the
        // EquipmentLink branch also opens EnterWeightHeight for auto-login.
        if (AppUtils.isConnectivityServiceDevice(this)) {
            Intent startService = new Intent(this, EquipmentConnectivityService.class);
            startService.putExtra("mac", macAddress);
            startService.putExtra("url", url);
            startService.putExtra("UUID", "EFD2FC78-414F-4d55-B29E-BBD0FFD0CC47");
            startService.putExtra(EquipmentConnectivityService.bleExtraKey, isBle);

            startService(startService);
        } else {
            Intent startService = new Intent(this, EquipmentLink.class);
            startService.putExtra("mac", macAddress);
            startService.putExtra("url", url);
            startService.putExtra("uuid", "EFD2FC78-414F-4d55-B29E-BBD0FFD0CC47");
            startService.putExtra("KEY_IS_BLE", isBle);
            startService(startService);
            Intent i = new Intent(this, EnterWeightHeight.class);
            i.putExtra("forAutologin", true);
            startActivity(i);
        }

    }

    /**
     * Passes mac, bodySerial and securityId on to the workaround screen, then clears the service
     * flag and closes with the charging broadcast.
     */
    private void startWorkaroundActivity() {
        Intent wifi = new Intent(this, WorkaroundPushnotification.class);
        wifi.putExtra("mac", macAddress);
        wifi.putExtra("bodySerial", bodySerial);
        wifi.putExtra("securityId", securityId);
        startActivity(wifi);
        finishWithChargingBroadcast();
    }

    /**
     * removeBond is not public Bluetooth API, so it is reached by reflection. A failure is only
     * logged, and the caller still counts the device as found.
     */
    private void removeBond(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            logError("unpairError" + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Wrapped in try because nfcAdapter is null on devices without NFC.
            nfcAdapter.disableForegroundDispatch(this);
        } catch (Exception ignore){}
        // These statics let other code see whether this screen is visible and owns NFC dispatch.
        isShown = false;
        logError("nfc: pause ishownvalue:" + isShown);
        nfcForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShown = true;

        logError("nfc:resume ishownvalue:" + isShown);
        nfcForeground = true;

        if ( nfcAdapter != null ) {
            // Uses the pending intent and filters built in onCreate, limited to NfcA, NfcB and
            // NfcF tags. Those fields are set only when an adapter exists, which matches this null
            // check.
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, nfcFilters,
                    new String[][]{new String[]{
                            NfcA.class.getName(),
                            NfcB.class.getName(),
                            NfcF.class.getName()
                    }});
        }
    }
}
