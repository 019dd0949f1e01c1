/*
 * Builds a proximity-scan settings dialog. Each control is first filled from default shared
 * preferences and only then given its listener, so filling it writes nothing and posts no restart
 * event. The latency radio group, the batch toggle and both millisecond seek bars are wired only
 * on API levels above Lollipop. The aggressive toggle and the sensitivity slider work on every
 * level. Seek bar positions hold milliseconds as progress plus 300, and sensitivity progress 50
 * means a stored adjustment of zero.
 */
package com.lf.lfvtandroid;

import android.bluetooth.le.ScanSettings;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lf.lfvtandroid.services.BlescanProximity;

import de.greenrobot.event.EventBus;

/**
 * Dialog for tuning BLE proximity scanning. Most controls write a preference and post
 * RestartScanEvent so the scan service picks up the new setting. The sensitivity slider instead
 * sets BlescanProximity.thresholdRssi directly.
 */
public class SettingsProximityThreshold extends DialogFragment {

    /**
     * Default shared preferences, set in onCreateView; every listener below reads and writes
     * through this reference.
     */
    SharedPreferences prefs;
    float maxPlusSensitivity = -20;
    private ToggleButton batch;
    private RadioGroup latencyGroup;
    private TextView rrsi;
    private TextView logs;
    private TextView customBucketTime;
    private AppCompatSeekBar sensitivityBar;
    private TextView seekbarLabel;
    private AppCompatSeekBar seekBarBatch;
    private AppCompatSeekBar seekbarCustomBucket;
    private ToggleButton aggressiveToggle;
    
    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause, so LogEvents posted while the
        // dialog is paused never reach the logs view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and LogEvent parameter. It appends one line
     * per event. logs is set in onCreateView, which runs before onResume registers the handler.
     */
    public void onEvent(LogEvent e) {
        logs.append(e.msg + "\n");
    }
    
    /**
     * Message carrier: anything posting a LogEvent to the default EventBus reaches a registered
     * dialog.
     */
    public static class LogEvent {
        public String msg;

        public LogEvent(String msg) {
            this.msg = msg;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        View view = inflater.inflate(R.layout.proximity_settings, null);
        seekbarLabel = (TextView) view.findViewById(R.id.seekbarMillis);
        seekBarBatch = (AppCompatSeekBar) view.findViewById(R.id.seekbarTime);
        aggressiveToggle = (ToggleButton) view.findViewById(R.id.aggressiveToggle);
        customBucketTime = (TextView) view.findViewById(R.id.customBucketTime);
        seekbarCustomBucket = (AppCompatSeekBar) view.findViewById(R.id.seekbarCustomBucket);

        // Defaults to 1000 ms when the key has never been written.
        int customBatch = prefs.getInt(BlescanProximity.customBatchTimeKey, 1000);
        aggressiveToggle.setChecked(prefs.getBoolean(BlescanProximity.aggressiveKey, false));
        aggressiveToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Committed synchronously before the restart event is posted, so the stored value
                // is already updated when subscribers react.
                prefs.edit().putBoolean(BlescanProximity.aggressiveKey, b).commit();
                EventBus.getDefault().post(new BlescanProximity.RestartScanEvent());
            }
        });
        // Progress is milliseconds minus 300: the default 1000 ms gives progress 700.
        seekbarCustomBucket.setProgress(customBatch - 300);
        customBucketTime.setText("bucket MS:" + customBatch);

        int batchValue = prefs.getInt(BlescanProximity.batchedTimeKey, 1000);
        seekbarLabel.setText(batchValue + "MS");
        seekBarBatch.setProgress(batchValue - 300);

        sensitivityBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);
        rrsi = (TextView) view.findViewById(R.id.rssi);
        // Shows stored adjustment minus 45, the same formula the slider uses for thresholdRssi. An
        // unset key gives 0, so the text shows -45.
        rrsi.setText("" + (prefs.getInt(BlescanProximity.thresholdKey, 0) - 45));
        // Inverse of the slider mapping below. A stored -10 gives percent 0.25 and progress
        // 100*0.25+50 = 75. An unset key gives progress 50.
        float percent = prefs.getInt(BlescanProximity.thresholdKey, 0) / -40.0f;
        sensitivityBar.setProgress((int) (100.0 * percent + 50.0));
        batch = (ToggleButton) view.findViewById(R.id.batch);
        logs = (TextView) view.findViewById(R.id.logs);
        logs.setMovementMethod(new ScrollingMovementMethod());
        latencyGroup = (RadioGroup) view.findViewById(R.id.scanSettingsRadioGroup);

        // Strictly greater than LOLLIPOP, so API 21 itself skips this block and its listeners.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById(R.id.lolipopgroup).setVisibility(View.VISIBLE);

            // 1 - is moderate.
            switch (prefs.getInt(BlescanProximity.latencyKey, ScanSettings.SCAN_MODE_LOW_LATENCY)) {
                // A missing key defaults to low latency, which checks "aggressive". Any other
                // stored value checks no button.
                case ScanSettings.SCAN_MODE_LOW_POWER: {
                    latencyGroup.check(R.id.batterysaver);
                    break;
                }
                case ScanSettings.SCAN_MODE_BALANCED: {
                    latencyGroup.check(R.id.moderate);
                    break;
                }
                case ScanSettings.SCAN_MODE_LOW_LATENCY: {
                    latencyGroup.check(R.id.aggressive);
                    break;
                }
            }
            // Attached after the initial check, so restoring the saved mode does not write or
            // restart.
            latencyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    switch (checkedId) {
                        case R.id.batterysaver: {
                            prefs.edit().putInt(BlescanProximity.latencyKey, ScanSettings.SCAN_MODE_LOW_POWER).commit();
                            break;
                        }
                        case R.id.moderate: {
                            prefs.edit().putInt(BlescanProximity.latencyKey, ScanSettings.SCAN_MODE_BALANCED).commit();
                            break;
                        }
                        case R.id.aggressive: {
                            prefs.edit().putInt(BlescanProximity.latencyKey, ScanSettings.SCAN_MODE_LOW_LATENCY).commit();
                            break;
                        }
                    }
                    // Posted for every change, including an id outside the three cases (such as -1
                    // from a cleared group), which writes nothing first.
                    EventBus.getDefault().post(new BlescanProximity.RestartScanEvent());
                }
            });


            batch.setChecked(prefs.getBoolean(BlescanProximity.batchedKey, false));
            // The batch-time bar is usable only while batching is on. The toggle listener keeps
            // that in sync.
            seekBarBatch.setEnabled(batch.isChecked());
            batch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    prefs.edit().putBoolean(BlescanProximity.batchedKey, b).commit();
                    EventBus.getDefault().post(new BlescanProximity.RestartScanEvent());
                    seekBarBatch.setEnabled(b);
                }
            });

            // Saves only on release in onStopTrackingTouch, so one drag gives one write and one
            // restart. Intermediate positions are ignored.
            seekbarCustomBucket.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Progress 700 gives 1000 ms, and progress 0 gives the minimum of 300 ms.
                    int finalValue = seekBar.getProgress() + 300;
                    customBucketTime.setText("bucket MS:" + finalValue);
                    prefs.edit().putInt(BlescanProximity.customBatchTimeKey, finalValue).commit();
                    EventBus.getDefault().post(new BlescanProximity.RestartScanEvent());
                }
            });

            // Same release-only save pattern as the custom bucket bar, but for the batched scan
            // time.
            seekBarBatch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int finalValue = seekBar.getProgress() + 300;
                    prefs.edit().putInt(BlescanProximity.batchedTimeKey, finalValue).commit();
                    seekbarLabel.setText(finalValue + "MS");
                    EventBus.getDefault().post(new BlescanProximity.RestartScanEvent());
                }
            });
        }

        // Unlike the other controls, this acts on every progress change, including each step of a
        // drag. It posts no restart event and sets the static threshold directly.
        sensitivityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                int offseted = i - 50;
                // converted to percent in both directions.
                float percent = (float) (offseted / 100.0);
                // The int cast truncates toward zero. Progress 75 gives offset 25, percent 0.25
                // and adjustment -10, so the threshold is -55. Progress 0 gives +20 and -25.
                // Progress 51 gives -0.4, which truncates to 0.
                int adjustment = (int) (-40f * percent);
                // apply() writes asynchronously, which suits the many calls made during a drag.
                prefs.edit().putInt(BlescanProximity.thresholdKey, adjustment).apply();
                Log.e("lfconenct", "value to Add or adjust:" + adjustment);

                // Set the static threshold in BlescanProximity, then update the UI.
                BlescanProximity.thresholdRssi = adjustment - 45;
                rrsi.setText("" + BlescanProximity.thresholdRssi);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
               
                
            }
        });
        
        return view;
    }
}
