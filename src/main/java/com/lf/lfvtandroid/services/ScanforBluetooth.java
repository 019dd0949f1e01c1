/*
 * Runs a short Bluetooth LE scan as soon as the service is created, looking for fitness equipment.
 * For each device whose first advertised service UUID passes WorkoutManager.isEquipmentUuid, it
 * records every RSSI reading. After four seconds, finishScan queues a scan stop, averages each
 * device's readings and picks the strongest average above -60. On a match it opens
 * BlueToothActivity with that device, vibrates briefly and broadcasts "filter_SUCESS"; otherwise
 * it shows a toast, vibrates longer and broadcasts "filter_FAILED". The service stops itself in
 * both cases. Lollipop and later use BluetoothLeScanner with a low-latency ScanCallback, and older
 * releases use LeScanCallback.
 */
package com.lf.lfvtandroid.services;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.lf.api.WorkoutManager;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ScanforBluetooth extends Service {

    // BLE Support
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Taken from BluetoothAdapter.getDefaultAdapter, with BluetoothManager as a fallback in
     * onCreate.
     */
    private BluetoothAdapter bluetoothAdapter;
    private ScanCallback scanCallback;
    private volatile boolean scanning;

    /**
     * Maps each equipment device to all its RSSI readings in arrival order; finishScan averages
     * each list.
     */
    private HashMap<BluetoothDevice, ArrayList<Integer>> deviceRssi = new HashMap<>();
    private Handler handler = new Handler();
    /**
     * Volatile because stopScan2 sets it while the scan callbacks read it; once it is true,
     * recordDevice ignores new readings.
     */
    private volatile boolean scanStopped = false;

    /**
     * Declares no methods, so binding gives a client the connection only and no access to the
     * service.
     */
    public class LocalBinder extends Binder {
    }

    private LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.e("lfconnectwatch", "start scan service");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }


        // The timeout is posted before the scan starts, so finishScan runs about 4000 ms later
        // whether or not a scanner was obtained.
        handler.postDelayed(scanTimeoutTask, 4000);


        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();

            scanCallback = new ScanCallback() {
                @TargetApi(21)
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    BluetoothDevice ble = result.getDevice();
                    UUID uuid = null;
                    try {
                        // Only the first advertised service UUID is checked; any exception here,
                        // for example from a missing scan record, leaves uuid null and
                        // recordDevice then drops the result.
                        List<ParcelUuid> uuids = result.getScanRecord().getServiceUuids();
                        if (uuids != null)
                            uuid = uuids.get(0).getUuid();
                    } catch (Exception ee) {
                    }
                    recordDevice(ble, result.getRssi(), uuid);
                }
            };
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            // The scanner can be null, for instance when Bluetooth is off; then no results arrive
            // and the timeout ends in the failure branch.
            if (scanner != null) {
                scanner.startScan(null, settings, scanCallback);
            }
        } else {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // Pre-Lollipop callbacks deliver raw advertisement bytes, so the UUID is
                    // parsed with WorkoutManager.parseServiceUuid.
                    UUID uuid = WorkoutManager.parseServiceUuid(scanRecord, false);
                    recordDevice(device, rssi, uuid);
                }
            };

            bluetoothAdapter.startLeScan(leScanCallback);
        }

    }



    /**
     * Keeps RSSI readings for equipment UUIDs until scanStopped is set, from the first sighting on.
     */
    private void recordDevice(BluetoothDevice device, int str, UUID uuid) {

        // Every result is logged, including those rejected below for a null or non-equipment UUID.
        Log.e("lfconnectwatch", "found:" + device.getName() + ", " + device.getAddress() + ", str:" + str);

        if (uuid == null) {
            Log.e("lfconnectwatch", "uuid null");
            return;
        }
        if (!scanStopped) {
            if (WorkoutManager.isEquipmentUuid(uuid)) {
                    // The first reading creates the list; later readings are appended to the same
                    // list, which is then stored again under the same key.
                    if (!deviceRssi.containsKey(device)) {
                        ArrayList<Integer> first = new ArrayList<Integer>();
                        first.add(str);
                        deviceRssi.put(device, first);
                    } else {

                        ArrayList<Integer> rssis = deviceRssi.get(device);
                        rssis.add(str);
                        deviceRssi.put(device, rssis);
                    }
            }
        }
    }

    private Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            scanning = false;
            finishScan();
        }
    };


    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the service,
     * and stop requests run as queued messages.
     */
    private Handler stopHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopScan2();
        }
    };

    private void finishScan() {
        // The stop is only queued, so stopScan2 runs after finishScan returns to the looper;
        // onDestroy calls stopScan2 again.
        stopHandler.obtainMessage(0).sendToTarget();

        String model = Build.MODEL;
        // Starts far below any real RSSI so that the first device above the threshold becomes the
        // candidate.
        double strongest = -99999;
        BluetoothDevice highest = null;
        String modelupper = model.toUpperCase();

        // pick the device with the strongest average signal above -60
        for (BluetoothDevice key : deviceRssi.keySet()) {
            double average = 0f;
            ArrayList<Integer> rssis = deviceRssi.get(key);

            double counter = 0;
            double total = 0;
            for (Integer j : rssis) {
                counter++;
                total += Float.valueOf(j);
            }
            // Each list holds at least one reading, so counter is never 0; for example, readings
            // -50, -58 and -55 give a total of -163 and an average of about -54.3, which passes
            // the -60 check.
            average = total / counter;

            if (average > strongest) {
                // A device averaging -65 is rejected even when it is the only one found, which
                // leads to the failure branch.
                if(average>-60) {
                    Log.e("lfconnectwatch", "found highest:" + key.getName() + "," + key.getAddress() + ", str:" + average);
                    highest = key;
                    strongest = average;
                }else{
                    Log.e("lfconnectwatch", "not the strongest" + key.getName() + "," + key.getAddress() + ", str:" + average);
                }
            } else {
                Log.e("lfconnectwatch", "not the strongest" + key.getName() + "," + key.getAddress() + ", str:" + average);
            }
        }

        if (highest != null) {
            Log.e("lfconnectwatch", "connectingWith:" + highest.getAddress() + ", " + highest.getName());
            Intent starterIntent = new Intent(this, BlueToothActivity.class);

            // BluetoothDevice is Parcelable, so the chosen device travels to BlueToothActivity in
            // the extra "bledevice".
            starterIntent.putExtra("bledevice", highest);
            // Required because the activity is started from a service context, not from an
            // activity.
            starterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(starterIntent);

            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(150);

            Toast.makeText(this, "Logging in...", Toast.LENGTH_SHORT).show();

            // Receivers must match these action strings exactly as spelled, here and in the
            // failure branch.
            sendBroadcast(new Intent("filter_SUCESS"));
            stopSelf();


        } else {
            Log.e("lfconnectwatch", "could not connect with any equipment");
            Toast.makeText(this, "Couldn't log you in. Please Stand closer to the equipment ang try again.", Toast.LENGTH_LONG).show();

            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(800);

            sendBroadcast(new Intent("filter_FAILED"));
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        Log.e("lfconnectwatch", "killing scan service");
        // Removing the timeout keeps finishScan from running after the service has been destroyed
        // early.
        handler.removeCallbacks(scanTimeoutTask);
        stopScan2();
        try {
            deviceRssi.clear();
        } catch (Exception ee) {
        }
        super.onDestroy();
    }

    /**
     * Can run twice, once from stopHandler and once from onDestroy; any exception, such as a null
     * scanner, is swallowed.
     */
    private void stopScan2() {

        scanStopped = true;
        try {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            }else{
                bluetoothAdapter.stopLeScan(leScanCallback);
            }



        } catch (Exception ee) {

        }
    }


}
