/*
 * Screen for pairing a Bluetooth LE heart-rate sensor. Once fine-location permission is granted,
 * it binds to BleHRScan and starts a scan as soon as the service connects. The HeartRateListener
 * then fills in device details, signal quality and beats per minute. Each heart-rate reading is
 * animated and forwarded to WorkoutManager as sensor data, and the outcome of each write is shown
 * through the Wahoo callback toasts. The connect button's progress value doubles as the scan
 * state: 1 while scanning, -1 after a failed scan, 100 after a device is found.
 */
package com.lf.lfvtandroid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hkm.ui.processbutton.iml.ActionProcessButton;
import com.lf.api.WorkoutManager;
import com.lf.api.exceptions.FailedToWriteException;
import com.lf.api.exceptions.NotConnectedToLfopen2CompatibleEquipment;
import com.lf.ble.wahoo.WahooProtocol;
import com.lf.lfvtandroid.services.BleHRScan;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class BleHeartRateActivity extends AppCompatActivity {
    private ImageView heartRateIcon;
    private TextView bpm;
    private TextView signal;
    private TextView deviceID;
    private TextView manufacturer;
    private TextView connectionType;
    private SwitchCompat autoConnect;
    private ActionProcessButton connect;
    /**
     * Null until onServiceConnected; onDestroy and the connect button's rescan both use it.
     */
    private BleHRScan.StopScanBinder binder;

    @Override
    protected void onDestroy() {
        // Scanning is stopped before unbinding. unbindService throws IllegalArgumentException if
        // the permission was denied and the activity never bound, and the catch absorbs that.
        try {
            if (this.binder != null) this.binder.stopAndClean();
            this.unbindService(connection);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstStart = true;
        setContentView(R.layout.hr_scanner);
        heartRateIcon = (ImageView) findViewById(R.id.heartRateIcon);
        bpm = (TextView) findViewById(R.id.bpm);
        signal = (TextView) findViewById(R.id.signal);
        deviceID = (TextView) findViewById(R.id.deviceID);
        manufacturer = (TextView) findViewById(R.id.manufacturer);
        connectionType = (TextView) findViewById(R.id.connectionType);
        autoConnect = (SwitchCompat) findViewById(R.id.autoConnect);
        connect = (ActionProcessButton) findViewById(R.id.connect);
        // The button stays disabled until the service connects, because its -1 branch calls the
        // binder.
        connect.setEnabled(false);
        connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress 1 (scanning) only changes the label, -1 (failed) starts a new scan and
                // returns to state 1, and 100 (found) closes the screen.
                if (connect.getProgress() == 1) {
                    connect.setText(R.string.forget);
                } else if (connect.getProgress() == -1) {
                    binder.startScanning(finishedScanListener);
                    connect.setProgress(1);
                } else if (connect.getProgress() == 100) {
                    finish();
                }

            }
        });
        connect.setCompleteText(getString(R.string.connect_hr));
        connect.setErrorText(getString(R.string.no_device_detected_scan_again));
        connect.setLoadingText(getString(R.string.connect_hr));
        connect.setMode(ActionProcessButton.Mode.ENDLESS);
        // Each tap cycles the image level through 0, 1, 2 and back to 0.
        heartRateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctr++;
                if (ctr > 2) ctr = 0;
                heartRateIcon.setImageLevel(ctr);
            }
        });


        // Binding waits for location permission. Otherwise the permission is requested with code
        // 100, and onRequestPermissionsResult binds or finishes.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.bindService(new Intent(BleHeartRateActivity.this, BleHRScan.class), connection, Context.BIND_AUTO_CREATE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION}, 100);
        }


    }

    int ctr = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // A denial, or an empty result when the request is interrupted, closes the screen.
                if (grantResults == null || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                } else {
                    this.bindService(new Intent(BleHeartRateActivity.this, BleHRScan.class), connection, Context.BIND_AUTO_CREATE);

                }
                break;
        }
    }

    private BleHRScan.HeartRateListener finishedScanListener = new BleHRScan.HeartRateListener() {

        @Override
        public void onDeviceInfo(boolean success, String deviceId, Integer rssiStrength, final String manufacturerName) {
            // A successful scan moves the button to 100, so the next tap finishes; a failure moves
            // it to -1, so the next tap rescans.
            if (success) {
                connect.setProgress(100);
                autoConnect.setChecked(true);
            } else {
                connect.setProgress(-1);

            }
            manufacturer.setText(manufacturerName);
            deviceID.setText(deviceId);

        }

        @Override
        public void onHeartRate(int hr) {
            bpm.setText(hr + "");
            // Scales the text from 1x to 1.5x around its centre over 600 ms, giving one pulse per
            // reading.
            ScaleAnimation scale = new ScaleAnimation(1, (float) 1.5, 1, (float) 1.5, ScaleAnimation.RELATIVE_TO_SELF, (float) .5, ScaleAnimation.RELATIVE_TO_SELF, (float) .5);
            scale.setDuration(600);
            bpm.startAnimation(scale);
            try {
                // The rate is narrowed to short with 0 as the second value. When no compatible
                // equipment is connected, the exception is only printed and the display keeps
                // updating.
                WorkoutManager.getInstance().writeSensorData((short) hr, (short) 0, wahooCallBack);
            } catch (FailedToWriteException e) {
                e.printStackTrace();
            } catch (NotConnectedToLfopen2CompatibleEquipment notConnectedToLfopen2CompatibleEquipment) {
                notConnectedToLfopen2CompatibleEquipment.printStackTrace();
            }
        }

        @Override
        public void onRssi(int rssi) {

            // For example, -35 reads as good, -50 as average (from -40 through -60 inclusive), and
            // -75 as bad.
            if (rssi > -40) {
                signal.setText(R.string.good_signal);
            } else if (rssi <= -40 && rssi >= -60) {
                signal.setText(R.string.average_signal);
            } else {
                signal.setText(R.string.bad_signal);
            }
        }

        @Override
        public void onStatus(String message) {
            // The status message is ignored; any status clears the device details and the
            // auto-connect switch.
            autoConnect.setChecked(false);
            manufacturer.setText("");
            deviceID.setText("");
        }
    };
    /**
     * Each outcome of a sensor-data write is reported by a long toast, except onUploadCompleted,
     * which does nothing.
     */
    private WahooProtocol.WahooPresetWriteEventCallback wahooCallBack = new WahooProtocol.WahooPresetWriteEventCallback() {
        @Override
        public void onUploadCompleted() {

        }

        @Override
        public void onSucesss(int hashValue) {

            Toast.makeText(BleHeartRateActivity.this, "success", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onEquipmentBusy(String errorMessage) {

            Toast.makeText(BleHeartRateActivity.this, "device's busy", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onInvalidFormat(String errorMessage) {

            Toast.makeText(BleHeartRateActivity.this, "invalid format", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onUploadNotPermittedInvalidState(String eventCommand) {

            Toast.makeText(BleHeartRateActivity.this, "not permitted", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onGeneralException(String errorMessage) {

            Toast.makeText(BleHeartRateActivity.this, "unknown error", Toast.LENGTH_LONG).show();
        }

        @Override
        public void progressEvent(float progress) {
            // A toast is shown for every progress event, so frequent events queue up repeated
            // messages.
            Toast.makeText(BleHeartRateActivity.this, "working", Toast.LENGTH_LONG).show();
        }
    };
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder serviceBinder) {
            // The binder from BleHRScan is assumed to be a StopScanBinder. Scanning starts
            // automatically, and the button is enabled in the scanning state.
            binder = (BleHRScan.StopScanBinder) serviceBinder;
            binder.startScanning(finishedScanListener);
            connect.setEnabled(true);
            connect.setProgress(1);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Do nothing
        }
    };

    private boolean firstStart = true;


}
