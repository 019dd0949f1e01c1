package com.lf.lfvtandroid.services;

import android.app.PendingIntent;
import android.app.Service;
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
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.Lfconnect;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Background service that scans for BLE advertisers whose name starts with "LF" or that advertise
 * serviceUuid. It counts how often each one clears rssiThreshold and broadcasts filterFoundAction
 * once a device has more than countThreshold strong readings.
 */
public class Blescan extends Service {

    private BluetoothManager bluetoothManager;
    private static BluetoothAdapter adapter;

    //1.defined variable in service
    public static final UUID serviceUuid = UUID.fromString("fb694b90-f49e-4597-8306-171bba78f846");
    public static UUID[] serviceUuids = new UUID[]{serviceUuid};
    public static boolean deviceFound = false;
    private static String foundDeviceAction = "FILTER_FOUND_DEVICE";
    /**
     * Set only by publishSignal. While it is true, deviceReceiver ignores readings. Only
     * onStartCommand and stopScan reset it.
     */
    private static volatile boolean targetFound = false; //if we found the device we  make it to true if its true dont anymore any scan or any instruction related to show

    public static String filterFoundAction = "BLE_FILTER_FOUND_KEY";

    /**
     * Replaced from preferences in onStartCommand. A reading is strong only when rssi is greater
     * than this value, so -55 passes -59 but -65 does not.
     */
    private double rssiThreshold = -59; // scanner threshold for rssi higher number but negatove will isolate the service
    SharedPreferences prefs;
    /**
     * A device needs more than this many strong readings, so 5 with the value 4. The counts are
     * wiped 1 s after the last strong reading, so the readings must arrive in a burst.
     */
    public static int countThreshold = 4;
    private class FoundDevice {
        public int count = 0;
        public double rssi = 0;
        public String label;
        public FoundDevice(int count, double rssi, String label){
            this.count = count;
            this.rssi = rssi;
            this.label = label;
        }
    }

    private Handler notifyHandler = new Handler();
    private Runnable notifyRunnable = new Runnable(){
        @Override
        public void run() {
            // Limits the notification to once every 6 hours (21600000 ms). The next allowed time
            // is stored before anything is shown.
            if (System.currentTimeMillis() > prefs.getLong(CheckScanningLogictToUse.NOTIFY_TIME_KEY, 0)) {
                long newTime = System.currentTimeMillis() + 21600000L;
                // commit() writes synchronously, so a run right after this one already sees the
                // new time.
                prefs.edit().putLong(CheckScanningLogictToUse.NOTIFY_TIME_KEY, newTime).commit();

                // Sent even when background notifications are turned off.
                Intent gexActivity = new Intent("reivaluateScanning");
                sendBroadcast(gexActivity);

                if(!prefs.getBoolean("neverScanbackground", false)) {
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(Blescan.this);
                    Intent resultIntent = new Intent(Blescan.this, MainActivity.class);
                    resultIntent.putExtra("bleinstructions", true);
                    PendingIntent pending = PendingIntent.getActivity(Blescan.this, 2235,  resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(pending);
                    mBuilder.setContentTitle("Compatible Equipments found");

                    mBuilder.setSmallIcon(R.drawable.ic_launcher_whitetext);
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.bigText(getString(R.string.found_lfconnect_compatible_equipment_nearby_please_click_here_for_instructions));
                    mBuilder.setStyle(style);
                    mBuilder.setContentText(getString(R.string.found_compatible_equipment_nearby_));
                    Intent neverScanIntent = new Intent(Blescan.this, CheckScanningLogictToUse.class);
                    neverScanIntent.putExtra("neverScanbackground", true);
                    neverScanIntent.setAction("neverScanbackground");

                    Intent ingoreTodayIntent = new Intent(Blescan.this, CheckScanningLogictToUse.class);
                    ingoreTodayIntent.putExtra("ignoretoday", true);
                    ingoreTodayIntent.setAction("ignoretoday");

                    // The request codes 3235 and 4325 differ, so the two service PendingIntents do
                    // not replace each other under FLAG_UPDATE_CURRENT.
                    PendingIntent ignorePending = PendingIntent.getService(Blescan.this, 3235,  ingoreTodayIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    PendingIntent neverAlertAgainPending = PendingIntent.getService(Blescan.this, 4325,  neverScanIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationCompat.Action pauseAction = new NotificationCompat.Action(R.drawable.ic_pause_tutorial, "Pause 1day", ignorePending);
                    NotificationCompat.Action neverScanBackgroundAgain = new NotificationCompat.Action(R.drawable.ic_close_icon_white, getString(R.string.never_alert_me_again), neverAlertAgainPending);

                    mBuilder.addAction(pauseAction);
                    mBuilder.addAction(neverScanBackgroundAgain);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    mBuilder.setColor(Color.WHITE);

                    NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(Blescan.this);
                    // Fixed id 234, so a later notification replaces the earlier one.
                    mNotifyMgr.notify(234, mBuilder.build());
                }
            }
        }
    };

    //3.Scanner callback
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            // Results are dropped while AppUtils.pauseBleScan is set.
            if(AppUtils.pauseBleScan)
                return;
            Log.d("foundBLe",device.getName()+", "+device.getAddress());
            // && binds tighter than ||, so an advertised serviceUuid matches whatever the name is.
            // Matches go out as a broadcast so that deviceReceiver does the counting on the main
            // thread.
            if((device.getName() != null)&&(device.getName().startsWith("LF")) || hasTargetUuid(scanRecord)) {
                Intent foundIntent = new Intent(foundDeviceAction);
                foundIntent.putExtra("device", device);
                foundIntent.putExtra("rssi", rssi);
                sendBroadcast(foundIntent);
            }
        }
    };

    //4.Analise the rssi if beetween threshold the required time compute the signal
    private String[] specialModels = new String[0]; // special models

    private boolean useLeScan=false;

    private boolean receiverRegistered = false;

    private BroadcastReceiver deviceReceiver = new BroadcastReceiver() {
        // Belongs to this receiver instance, so the notification runnable is posted at most once
        // per service instance.
        private boolean notified = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra("device");
            int rssi = intent.getIntExtra("rssi", -99);
            // Despite the name, addr holds the upper-cased device name, not the address.
            String addr = device.getName();
            if (addr != null) addr = addr.toUpperCase();
            Log.e("blescan", addr + ":" + rssi);

            // Every forwarded match refreshes the last-discovered time, even after targetFound is
            // set.
            prefs.edit().putLong(CheckScanningLogictToUse.LAST_DISCOVERED_KEY, System.currentTimeMillis()).apply();
            long notifyThreshold = prefs.getLong(CheckScanningLogictToUse.NOTIFY_TIME_KEY, 0);
            // Removing before posting keeps at most one notification run pending.
            if(AppUtils.bleScanNotificationEnabled&&!notified&&System.currentTimeMillis()>notifyThreshold) {
                notified = true;
                notifyHandler.removeCallbacks(notifyRunnable);
                notifyHandler.postDelayed(notifyRunnable, 100);
            }

            boolean stronger = false;
            Log.e("blescan", "distance:" + rssi);
            if (!targetFound) {

                try {
                        // "LFA123" gives label "A" and key "123". A null name or one shorter than
                        // 3 characters throws here, and the catch drops the reading.
                        String label = addr.substring(2,3);
                        String addrPost = addr.substring(3);
                    double diff = rssi;

                    if (diff > rssiThreshold) {
                        // A device whose key equals Lfconnect.pendingValue is never strong, so it
                        // can never be reported.
                        if(!addrPost.equals(Lfconnect.pendingValue)){
                            stronger = true;
                        }
                    }

                    // The first sighting stores count 1 if strong, otherwise 0. Later sightings
                    // update rssi and label and count only strong readings.
                    if (!deviceCounts.containsKey(addrPost)) {
                        if (stronger) {
                            FoundDevice fd = new FoundDevice(1, diff, label);
                            deviceCounts.put(addrPost, fd);
                        } else {
                            FoundDevice fd = new FoundDevice(0, diff, label);
                            deviceCounts.put(addrPost, fd);
                        }

                    } else {
                        FoundDevice current = deviceCounts.get(addrPost);
                        current.rssi = diff;
                        current.label = label;
                        if (stronger) {
                            current.count++;
                        }
                        deviceCounts.put(addrPost, current);
                    }
                    publishSignal();
                    // Each strong reading pushes the reset back by 1 s. A second with no strong
                    // reading clears every count.
                    if(stronger) {
                        clearHandler.removeCallbacks(clearRunnable);
                        clearHandler.postDelayed(clearRunnable, 1000);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    };
    /**
     * Reports the first device whose count exceeds countThreshold: it stops scanning and schedules
     * sendResultRunnable. Otherwise it broadcasts a signal ratio for the device with the highest
     * count.
     */
    private void publishSignal() {
        FoundDevice strongest = null;
        for (String key : deviceCounts.keySet()) {
            FoundDevice current = deviceCounts.get(key);
            if (current != null) {
                // ConcurrentHashMap has no iteration order, so when several devices qualify, any
                // one of them may win.
                if (current.count > countThreshold) {
                    foundData = key;
                    foundStatus = current.label;
                    targetFound = true;
                    deviceFound = false;
                    if(adapter!=null){
                        try {
                            adapter.stopLeScan(leScanCallback);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        scanHandler.removeCallbacks(scanCycle);
                    }
                    resultHandler.removeCallbacks(sendResultRunnable);
                    resultHandler.postDelayed(sendResultRunnable, 100);
                    return;
                }
            }
            // Strongest here means the most strong readings, not the highest rssi.
            if (strongest == null || current.count > strongest.count) {
                strongest = current;
            }
            Log.e("blescan", "counter:" + current.count);
        }

        if (strongest != null) {
            Intent calibrationIntent = new Intent("SIGNAL_FILTER_BLE");
            // Both values are negative, so the ratio is positive and shrinks as the signal
            // weakens. With -59 and -70 it gives 0.84. With -50 it gives 1.18, which is capped to
            // 1.
            float target = (float)(rssiThreshold / strongest.rssi);
            if (target > 1f) target = 1f;
            calibrationIntent.putExtra("signal", target);
            Blescan.this.sendBroadcast(calibrationIntent);
        }
    }

    private Handler scanHandler = new Handler();
    private boolean scanCycleOn=false;
    /**
     * Duty cycle: scan for 300 ms, pause for 30 ms, repeat until stopScan removes it. Exceptions
     * are swallowed so the cycle keeps going.
     */
    private Runnable scanCycle = new Runnable() {
        @Override
        public void run() {
            if(adapter==null)
                adapter = BluetoothAdapter.getDefaultAdapter();
            if(scanCycleOn){
                scanCycleOn=false;
                //turn off scan
                try {
                    adapter.stopLeScan(leScanCallback);
                } catch (Exception ex) {
                }
                //turn on again after 30 ms
                scanHandler.postDelayed(this, 30);
            }else{
                scanCycleOn=true;
                //turn on scan
                try {
                    adapter.startLeScan(leScanCallback);
                } catch (Exception ex) {
                }
                //turn off after 300 ms
                scanHandler.postDelayed(this, 300);
            }
        }
    };

    private String foundData;
    private String foundStatus;
    /**
     * Counts are cleared before reporting so a later search starts from zero. The second broadcast
     * carries no "signal" extra.
     */
    private Runnable sendResultRunnable = new Runnable() {
        @Override
        public void run() {
            deviceCounts.clear();
            deviceFound = false;
            Intent intent = new Intent(filterFoundAction);
            intent.putExtra("data", foundData);
            intent.putExtra("status", foundStatus);
            sendBroadcast(intent);
            Intent iosEx2 = new Intent("SIGNAL_FILTER_BLE");
            Blescan.this.sendBroadcast(iosEx2);
        }
    };
    //6.Send the result
    private Handler resultHandler=new Handler();

    private volatile ConcurrentHashMap<String,FoundDevice> deviceCounts=new ConcurrentHashMap<>();
    private Handler clearHandler = new Handler();
    private Runnable clearRunnable=new Runnable() {
        @Override
        public void run() {
            deviceCounts.clear();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Requires onStartCommand to have registered deviceReceiver, because unregistering a
        // receiver that was never registered throws.
        stopScan();
        unregisterReceiver(deviceReceiver);
        super.onDestroy();
    }

    private void stopScan() {
        // Resetting targetFound lets a later start accept readings again.
        targetFound = false;
        deviceFound = false;
        if(adapter!=null){
            try {
                adapter.stopLeScan(leScanCallback);
            } catch (Exception ex) {
            }
            scanHandler.removeCallbacks(scanCycle);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result=super.onStartCommand(intent, flags, startId);
        targetFound = false;
        // prefs is assigned only here, so notifyRunnable and deviceReceiver depend on
        // onStartCommand having run.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if(adapter==null)
            adapter = bluetoothManager.getAdapter();

        if(adapter!=null&&adapter.isEnabled()){
            String manufacture=Build.MODEL.toLowerCase();
            // binarySearch needs a sorted array. With specialModels empty it returns -1, so the
            // duty-cycled scan is used.
            useLeScan=Arrays.binarySearch(specialModels, manufacture)>-1;
            if(useLeScan){
                adapter.startLeScan(leScanCallback);
            }else{
                scanHandler.removeCallbacks(scanCycle);
                scanHandler.post(scanCycle);
            }
        }
        // Read after scanning has started, so the first readings may be judged against the
        // previous threshold.
        rssiThreshold = prefs.getFloat(AppUtils.rssiThresholdKey, AppUtils.defaultRssiThreshold);
        if (!receiverRegistered) {
            registerReceiver(deviceReceiver, new IntentFilter(foundDeviceAction));
            receiverRegistered = true;
        }

        return result;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Stops scanning only. The receiver stays registered until onDestroy.
        stopScan();
    }

    /**
     * Walks the advertising data as structures of a length byte, a type byte and a payload, where
     * the length covers the type plus the payload. Only a type 0x06 structure holding exactly one
     * 128-bit UUID (length 17) is compared.
     */
    public boolean hasTargetUuid(byte[] scanRecord) {
        int offset = 0;
        while (offset < scanRecord.length) {
            int length = scanRecord[offset++] & 0xFF;
            // End of the data.
            if (length == 0) {
                break;
            }
            // Stops at a structure that would run past the end of the record.
            if (offset + length > scanRecord.length) {
                break;
            }
            int type  = scanRecord[offset++];
            // End of the data.
            if (type  == 0) {
                break;
            }

            // The payload is the length-1 bytes after the type byte.
            byte[] data = Arrays.copyOfRange(scanRecord, offset, offset+length-1);
            // 0x06 => Incomplete list of 128-bit Service Class UUIDs

            if (type == (byte)0x06 && data.length == 16) {
                    // Low order bytes of UUIDs are sent first.
                    ByteBuffer buffer = ByteBuffer.wrap(data);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // In little-endian order, bytes 8..15 are the most significant half and bytes
                    // 0..7 the least.
                    UUID uuid = new UUID(buffer.getLong(8), buffer.getLong(0));

                    if(serviceUuid.compareTo(uuid) == 0) {
                        Log.d("", "scanRecord uuid : "+uuid.toString() + ", compare = " +
                                serviceUuid.compareTo(uuid));
                        return true;
                    }
            }

            // offset is already past the type byte, so adding length-1 lands on the next length
            // byte.
            offset += length - 1;
        }
        return false;
    }

}
