/*
 * Measures the received signal strength of one Bluetooth LE device, picked by matching the MAC
 * string from the Intent against advertised names, and saves the mean of 40 readings as a
 * calibrated value. Checking the toggle starts a self-repeating cycle of 300 ms scan windows and
 * 30 ms pauses. The scan callback forwards each matching reading as a message to uiHandler, which
 * stores it, shows it and advances the progress bar. After the 40th reading the mean goes into
 * shared preferences, a SubmitCalibrationAverageDialog appears, and the activity closes soon after
 * it is dismissed; if no reading is counted within about three seconds, the handler unchecks the
 * toggle instead.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class CalibrationActivity extends Activity {

    private Handler uiHandler;
    /**
     * Holds at most 40 readings; 40 is also the target count and the divisor used for the mean and
     * for progress.
     */
    private int[] rssiSamples = new int[40];
    private int sampleCount = 0;
    /**
     * Cached bar maximum so progress can be scaled as sampleCount / 40 of it.
     */
    private int progressMax = 0;
    private TextView calibratingWith;
    /**
     * Messages carrying a reading keep the default what of 0, so the value 1 marks the stop
     * request.
     */
    private static int MSG_FORCE_STOP = 1;
    private SharedPreferences prefs;
    private String macAddress;
    private TextView rssiValue;
    private ToggleButton toggleButton;
    /**
     * Unchecking, whether by the user or by uiHandler, discards all samples and stops scanning, so
     * a restart collects 40 fresh readings.
     */
    CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                scanHandler.post(scanRunnable);
            } else {
                resetSamples();
            }
        }
    };

    private ProgressBar progressBar;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Zero means no scan result has arrived in the current run; it is set on the scan callback's
     * thread and cleared in resetSamples.
     */
    private volatile long firstScanTime = 0;
    private Handler scanHandler = new Handler();
    /**
     * Each run flips the scanning state and reposts itself, so scanning alternates 300 ms on and
     * 30 ms off until resetSamples removes the pending callback.
     */
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (scanning) {
                scanning = false;
                bluetoothAdapter.stopLeScan(scanCallback);
                scanHandler.postDelayed(this, 30);
            } else {
                scanning = true;
                bluetoothAdapter.startLeScan(scanCallback);
                scanHandler.postDelayed(this, 300);
            }
        }
    };
    private boolean scanning = false;
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // The three-second timeout is timed from the first result from any device, not from
            // when the toggle was checked.
            if (firstScanTime == 0) {
                firstScanTime = System.currentTimeMillis();
            }
            String name = device.getName();
            // Devices without an advertised name are skipped; the match is a substring test
            // against the upper-cased MAC string.
            if (name != null && name.contains(macAddress)) {
                // The reading is handed to uiHandler rather than stored here, so the buffer, count
                // and views are updated on the main thread.
                Message m = uiHandler.obtainMessage();
                RssiSample sample = new RssiSample();
                sample.rssi = rssi;
                m.obj=sample;

                m.sendToTarget();
            }
            // When 3000 ms have passed since the first result and no matching reading has been
            // counted, a stop is requested; this repeats for every later result until scanning
            // stops.
            if (sampleCount == 0 && System.currentTimeMillis() - firstScanTime > 3000) {
                Message msg = uiHandler.obtainMessage();
                msg.what = MSG_FORCE_STOP;
                msg.sendToTarget();
            }
        }
    };
    /**
     * Clears the buffer, count and timeout clock, cancels the pending scan step and stops an
     * active scan; used both when the toggle is unchecked and in onDestroy.
     */
    private void resetSamples() {
        rssiSamples = new int[40];
        sampleCount = 0;
        firstScanTime = 0;
        scanHandler.removeCallbacks(scanRunnable);
        if (scanning) {
            scanning = false;
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    @Override
    protected void onDestroy() {
        resetSamples();
        super.onDestroy();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calibration_activity);
        toggleButton = (ToggleButton) findViewById(R.id.toggle);
        toggleButton.setOnCheckedChangeListener(toggleListener);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        calibratingWith = (TextView) findViewById(R.id.calibratingwith);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (macAddress == null) {
            Intent intent = getIntent();
            macAddress = intent.getStringExtra("mac");
            // Upper-casing keeps the later name comparison in upper case.
            macAddress = macAddress.toUpperCase();
        }
        calibratingWith.setText("Calibrating with:" + macAddress);
            rssiValue = (TextView) findViewById(R.id.rssivalue);
        BluetoothManager btManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = btManager.getAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        progressMax = progressBar.getMax();

        // Created without a Looper argument on the main thread, so its messages are handled on the
        // main thread.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_FORCE_STOP) {
                    toggleButton.setChecked(false);
                    Toast.makeText(CalibrationActivity.this, "force stopping... outdated console", Toast.LENGTH_SHORT).show();
                } else {

                    // The count check drops readings that arrive after the buffer is full but
                    // before scanning has stopped.
                    if (msg !=null && msg.obj != null && sampleCount < 40) {
                        RssiSample sample = (RssiSample) msg.obj;
                        rssiValue.setText("" + sample.rssi);
                        rssiSamples[sampleCount++] = sample.rssi;
                        // For example, 10 readings with a bar maximum of 100 give 10 / 40 * 100 =
                        // 25.
                        double progress = (double)sampleCount / (double)40;
                        progress *= progressMax;
                        progressBar.setProgress((int) progress);
                        if (sampleCount >= 40) {
                            // The mean of the 40 readings, for example all -60 gives -60.0, is
                            // saved with commit before the dialog opens.
                            double total = 0;
                            for (int i = 0; i < 40; i++) {
                                total += rssiSamples[i];
                            }
                            total/=40.0;
                            prefs.edit().putFloat(C.KEY_CALIBRATED_RSSI, (float) total).commit();
                            final Dialog dialog = new SubmitCalibrationAverageDialog(CalibrationActivity.this, total);
                            // Unchecking when the dialog appears stops the scan cycle through
                            // resetSamples; the mean has already been stored.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    toggleButton.setChecked(false);
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The activity finishes 110 ms after the dialog is dismissed.
                                    new Handler().postDelayed(
                                            new Runnable() {

                                                @Override
                                                public void run() {
                                                    try {
                                                        CalibrationActivity.this.finish();
                                                    } catch (RuntimeException iae) {
                                                        iae.printStackTrace();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 110);
                                }
                            });
                            try {
                                // The dialog is shown only while the activity is neither destroyed
                                // nor finishing, since showing a dialog for a finished window can
                                // fail.
                                if (CalibrationActivity.this != null && !CalibrationActivity.this.isDestroyed() && !CalibrationActivity.this.isFinishing()) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Carries one reading from the scan callback to uiHandler as Message.obj.
     */
    private static class RssiSample {
        public int rssi;
    }
}
