/*
 * Settings screen fragment that loads the stored JSON profile and shared preferences into switches
 * and pickers, and writes user changes back to the preferences, usually calling the inherited
 * changed() afterwards. onCreateView finds the views and wires their listeners. onResume sets
 * their checked state from the profile and starts a step count refresh that repeats every 1.5
 * seconds, and onPause stops that refresh. Several switches do not flip on touch but open another
 * activity, and onActivityResult turns the returned request code into a stored setting. Turning on
 * proximity login runs a chain of Bluetooth, location permission and location services checks;
 * each result callback re-enters the chain until initProximityByreturn records the outcome.
 */
package com.lf.lfvtandroid;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.lf.lfvtandroid.components.CustomProfileListviewPicker;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.services.FitSheathFlagSync;
import com.lf.lfvtandroid.services.GoogleFitService;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends AutoSaveProfileFragment {
    /**
     * Request codes for the Bluetooth enable prompt, the location settings screen and the location
     * permission request; onActivityResult and onRequestPermissionsResult match on them to resume
     * the proximity setup chain.
     */
    private static final int SETTINGS_BLUETOOTH_ON = 4536;
    private static final int SETTING_LOCATION_ON = 78;
    public static final int PERMISSION_LOCATION = 77;
    private View samsungSpecific;
    private SwitchCompat toggle_xid;
    private SwitchCompat toggle_facebook;
    private SwitchCompat toggle_twitter;
    private SwitchCompat toggle_jawbone;
    private SwitchCompat toggle_fitbit;
    private SwitchCompat toggle_pedometer;
    private SwitchCompat toggle_googlefit;
    private SwitchCompat toggle_myfitnesspal;
    private SwitchCompat toggle_outdoorGpsReplay;
    private SwitchCompat toggle_inWorkoutDsiplay;
    private RelativeLayout pedometercontainer;
    private TextView stepsTextView;
    private TextView picker_language;
    private CustomProfileListviewPicker picker_units;
    private TextView about;
    private SwitchCompat toggle_proximity_login;
    View proximityParent;
    private ImageButton calibrateBLE;
    /**
     * Rebuilt on each onResume from the profile's userAppSettings string, or set to an empty
     * object when that key is missing or does not parse.
     */
    private JSONObject userAppSettings;
    private View bluetoothHeader;
    private View pairBlueooth;
    private boolean stepperEnabled = false;
    /**
     * Locale code returned by the language list under request 1031. When it is non-null at the
     * next onResume, the language change and app restart run instead of the normal refresh, and
     * the field is cleared there.
     */
    String localToSet;
    /**
     * Built in onCreateView, connected in onStart and disconnected in onStop; the fragment
     * lifecycle runs onCreateView first, so the object exists before connect() is called.
     */
    GoogleApiClient client;
    private SwitchCompat toggle_shealth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        C.ga(getActivity(), "/settings", "Settings (Main)");
        View view = inflater.inflate(R.layout.settings, null);

        samsungSpecific = view.findViewById(R.id.samsungSpecific);
        // The section is shown only when the lowercased manufacturer string matches the one
        // checked and the API level is 21 or higher; otherwise it keeps the visibility set in the
        // layout.
        if(Build.MANUFACTURER != null && "samsung".toString().equals(Build.MANUFACTURER.toLowerCase())) {

            if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                samsungSpecific.setVisibility(View.VISIBLE);
            }
        }
        pairBlueooth = view.findViewById(R.id.pairBlueooth);
        pairBlueooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), BleHeartRateActivity.class));
            }
        });
        toggle_facebook = (SwitchCompat) view.findViewById(R.id.toggle_facebook);
        toggle_twitter = (SwitchCompat) view.findViewById(R.id.toggle_twitter);
        stepsTextView = (TextView) view.findViewById(R.id.stepsTextView);
        toggle_jawbone = (SwitchCompat) view.findViewById(R.id.toggle_jawbone);
        toggle_inWorkoutDsiplay = (SwitchCompat) view.findViewById(R.id.toggle_in_workout_display);
        toggle_outdoorGpsReplay = (SwitchCompat) view.findViewById(R.id.toggle_outdoor_gps_replay);
        toggle_proximity_login = (SwitchCompat) view.findViewById(R.id.toggle_proximity_login);
        bluetoothHeader = view.findViewById(R.id.bleParentLabel);
        proximityParent = view.findViewById(R.id.proximityParent);
        calibrateBLE = (ImageButton) view.findViewById(R.id.calibrateBLE);
        toggle_shealth = (SwitchCompat) view.findViewById(R.id.toggle_shealth);
        toggle_googlefit = (SwitchCompat) view.findViewById(R.id.toggle_googlefit);
        toggle_myfitnesspal = (SwitchCompat) view.findViewById(R.id.toggle_myfitnesspal);
        // Proximity login uses the Bluetooth LE APIs of API 18. Below that the section starts
        // hidden, though four quick taps on the Bluetooth header still reveal it on a device that
        // reports BLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            proximityParent.setVisibility(View.VISIBLE);
        } else proximityParent.setVisibility(View.GONE);

        toggle_googlefit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the state under fitkey and starts or stops GoogleFitService. It then sets
                // thirdpartyflagsSync and starts FitSheathFlagSync. Because setChecked in onResume
                // and onActivityResult also fires this listener when the state actually changes,
                // restoring the stored value can start or stop the service as well.
                prefs.edit().putBoolean("fitkey", isChecked).commit();
                if (isChecked) {
                    getActivity().startService(new Intent(getActivity(), GoogleFitService.class));
                } else {
                    getActivity().stopService(new Intent(getActivity(), GoogleFitService.class));
                    // Once the switch is off, touches go through fitnessAppsOntouch again, so
                    // turning it back on first opens the authentication screen.
                    toggle_googlefit.setOnTouchListener(fitnessAppsOntouch);
                }
                prefs.edit().putBoolean("thirdpartyflagsSync", true).commit();
                getActivity().startService(new Intent(getActivity(), FitSheathFlagSync.class));

            }
        });
        GoogleApiClient.Builder builder = GoogleFitAuthenticate.buildFitnessClientBuilder(getActivity());
        // The client is only built here; connecting waits for onStart.
        client = builder.build();
        toggle_shealth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the fitness switch: store the new state, set thirdpartyflagsSync
                // and start FitSheathFlagSync, but no service is started or stopped here.
                prefs.edit().putBoolean("KEY_POST_TO_S_HEATH1", isChecked).commit();
                prefs.edit().putBoolean("thirdpartyflagsSync", true).commit();
                getActivity().startService(new Intent(getActivity(), FitSheathFlagSync.class));
            }
        });
        calibrateBLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SettingsProximityThreshold().show(getChildFragmentManager(), "proximity");
            }
        });

        // Repeated quick taps on the Bluetooth header reveal the proximity section
        bluetoothHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap restarts a 1.5 second timer that resets showBLE to zero. The section
                // therefore appears only on the fourth tap with no gap over 1.5 seconds between
                // taps, and only on devices reporting Bluetooth LE.
                resetBLEMagicHandler.removeCallbacks(resetBLEMagicRunnable);
                resetBLEMagicHandler.postDelayed(resetBLEMagicRunnable, 1500);
                if (getActivity().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                    showBLE++;
                    if (showBLE > 3) {
                        proximityParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        toggle_xid = (SwitchCompat) view.findViewById(R.id.toggle_xid);
        toggle_fitbit = (SwitchCompat) view.findViewById(R.id.toggle_fitbit);
        pedometercontainer = (RelativeLayout) view.findViewById(R.id.pedometercontainer);
        toggle_pedometer = (SwitchCompat) view.findViewById(R.id.toggle_pedometer);
        // The pedometer row is visible from the start only when the stored ped toggle is on. This
        // setChecked runs before the listener below is attached, so it sends no broadcast.
        if(SessionManager.getAppSettingsToggle(prefs, "ped", false)) {
            pedometercontainer.setVisibility(View.VISIBLE);
            toggle_pedometer.setChecked(true);
        }

        toggle_pedometer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SessionManager.setAppSettingsToggle(prefs, "ped", isChecked);
                changed();
                // After saving the ped toggle, a broadcast tells the step counter to start or
                // stop, carrying either a start or a stop boolean extra set to true.
                Intent enableDisableStepCounter = new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_KEY_RECORD_START_STOP_STEP_SENSOR");
                if (isChecked) enableDisableStepCounter.putExtra("start", true);
                else enableDisableStepCounter.putExtra("stop", true);
                getActivity().sendBroadcast(enableDisableStepCounter);
            }
        });
        view.findViewById(R.id.settingsLabel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike showBLE, this counter has no reset timer, so any fourth or later tap on
                // the label reveals the row. The row also needs API 19 or higher and a device that
                // reports both step detector and step counter sensors.
                showpedo++;

                if(showpedo > 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR) && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {

                    pedometercontainer.setVisibility(View.VISIBLE);
                }
            }
        });
        toggle_facebook.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                // Only an off switch is intercepted. The press opens the integration screen with
                // request 5100 and is consumed, so the switch does not flip, and fromFalse tells a
                // later onResume to call changed() once a token appears. An on switch returns
                // false and flips normally, and onResume later sets it again from whether the
                // profile holds a token.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!toggle_facebook.isChecked()) {
                        fromFalse = true;
                        startActivityForResult(new Intent(getActivity(), FacebookIntegration.class), 5100);
                        res = true;
                    }
                }
                return res;
            }
        });
        toggle_facebook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        toggle_xid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                // Every press opens XidEdit and consumes the event, so the switch never flips by
                // touch; onResume sets it from whether the profile has an xid key.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startActivity(new Intent(getActivity(), XidEdit.class));
                    res = true;
                }
                return res;
            }
        });
        toggle_outdoorGpsReplay.setChecked(SessionManager.getAppSettingsToggle(getActivity(), "replay", C.GPS_REPLAY_DEFAULT));
        toggle_inWorkoutDsiplay.setChecked(SessionManager.getAppSettingsToggle(getActivity(), "iwd", C.INWORKOUT_DISPLAY_DEFAULT));
        final int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean proximityShouldEnabled = SessionManager.getAppSettingsToggle(getActivity(), "proximity", false);
        // Copies the proximity app setting into the PROXIMITY preference so the two agree before
        // the switch state is computed.
        prefs.edit().putBoolean("PROXIMITY", proximityShouldEnabled).commit();

        // The switch is on only when all four hold: location permission granted, the stored
        // proximity flag, location services on and Bluetooth on. It is set before its listener is
        // attached, so this does not start the setup chain.
        toggle_proximity_login.setChecked((permissionCheck == PackageManager.PERMISSION_GRANTED  &&
                prefs.getBoolean("PROXIMITY", false) && ((MainActivity)getActivity()).isGpsEnabled()) && checkBluetoothEnabled());

        toggle_proximity_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning on starts the check chain, which may leave the switch off again; turning
                // off records false at once.
                if (isChecked) {
                    checkIfProximityhasPermissionAndCorrectSettingStart();
                } else {
                    initProximityByreturn(false);
                }
            }
        });

        toggle_inWorkoutDsiplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SessionManager.setAppSettingsToggle(prefs, "iwd", isChecked);
                changed();
                // Stores the iwd toggle. When it is turned on, checkbluetooth may offer to enable
                // Bluetooth, and the switch is unchecked if the user declines.
                if (isChecked) {
                    checkbluetooth(toggle_inWorkoutDsiplay);
                }
            }
        });
        toggle_outdoorGpsReplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SessionManager.setAppSettingsToggle(prefs, "replay", isChecked);
                changed();
                // Same pattern as the in-workout display switch, using the replay key.
                if (isChecked) {
                    checkbluetooth(toggle_outdoorGpsReplay);
                }
            }
        });

        picker_units = (CustomProfileListviewPicker) view.findViewById(R.id.picker_units);
		// Position 0 is imperial and position 1 is metric; the click handler below relies on this
		// order.
		picker_units.getListView1().setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.facility_list_single_data_item, Arrays.asList(new String[] { getString(R.string.imperial_), getString(R.string.metric_)})));
		picker_units.getListView1().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				picker_units.toggle();
                picker_units.setValue(position == 0 ? getString(R.string.imperial_) : getString(R.string.metric_));
                try {
                    JSONObject profile = SessionManager.getJsonProfile(getActivity());
                    boolean prevousUnitIsImperial = SessionManager.isImperial(getActivity());
                    String selectedUnit = picker_units.getValue().equals(getString(R.string.imperial_)) ? "I" : "M";
                    boolean newUnitIsImperial = selectedUnit.equals("I");
                    // Conversion runs only when the selection differs from the unit SessionManager
                    // currently reports, so picking the same unit stores nothing.
                    if(prevousUnitIsImperial != newUnitIsImperial) {
                        // Missing fields read as 0, and only values above 0 are converted, so
                        // absent or zero measurements keep their stored state.
                        double currentWeight = 0;
                        if(profile.has("weight")) currentWeight = profile.getDouble("weight");
                        double currentHeight = 0;
                        if(profile.has("height")) currentHeight = profile.getDouble("height");
                        double currentWaistline = 0;
                        if(profile.has("waistLine")) currentWaistline = profile.getDouble("waistLine");
                        double currentFlexibility = 0;
                        if(profile.has("flexibility")) currentFlexibility = profile.getDouble("flexibility");
                        double currentStrenght = 0;
                        if(profile.has("strengthResults")) currentStrenght = profile.getDouble("strengthResults");
                        if(newUnitIsImperial) {
                            // Metric to imperial: weight and strength times 2.20462, lengths times
                            // 0.393701, rounded to whole numbers. For example, weight 70 becomes
                            // round(154.32) = 154 and height 180 becomes round(70.87) = 71.
                            if (currentWeight > 0) profile.put("weight", Math.round(currentWeight * 2.20462));
                            if (currentHeight > 0) profile.put("height", Math.round(currentHeight * 0.393701));
                            if (currentWaistline > 0) profile.put("waistLine", Math.round(currentWaistline * 0.393701));
                            if (currentFlexibility > 0) profile.put("flexibility", Math.round(currentFlexibility * 0.393701));
                            if (currentStrenght > 0) profile.put("strengthResults", Math.round(currentStrenght * 2.20462));
                        } else {
                            // Imperial to metric with the inverse factors: weight and strength
                            // times 0.453592, lengths times 2.54. For example, 154 becomes
                            // round(69.85) = 70 and 71 becomes round(180.34) = 180; each switch
                            // rounds to whole units.
                            if (currentWeight > 0) profile.put("weight", Math.round(currentWeight * 0.453592));
                            if (currentHeight > 0) profile.put("height", Math.round(currentHeight * 2.54));
                            if (currentWaistline > 0) profile.put("waistLine", Math.round(currentWaistline * 2.54));
                            if (currentFlexibility > 0) profile.put("flexibility", Math.round(currentFlexibility * 2.54));
                            if (currentStrenght > 0) profile.put("strengthResults", Math.round(currentStrenght * 0.453592));
                        }
                        profile.put("weightUnit",selectedUnit);
                        profile.put("heightUnit", selectedUnit);
                        profile.put("preferredUnit", selectedUnit);
                        prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
                        changed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
		});

        picker_language = (TextView) view.findViewById(R.id.picker_language);
        picker_language.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request 1031: the chosen locale comes back in onActivityResult and is applied at
				// the following onResume.
				startActivityForResult(new Intent(getActivity(), LanguagesLocaleList.class), 1031);
			}
		});
        picker_language.setVisibility(C.APP_OVERRIDE_LANGUAGE_SETTINGS ? View.VISIBLE : View.GONE);

        about = (TextView) view.findViewById(R.id.about);
        String aboutstr = about.getText().toString();
        // Replaces the product name in the layout's text with the app_name string resource.
        aboutstr = aboutstr.replace("LFconnect", getString(R.string.app_name));
        about.setText(aboutstr);
        about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), About.class));
			}
		});
        // These three switches are driven by fitnessAppsOntouch, which opens the connect screen
        // when the switch is off and stores the app as disabled when it is on.
        toggle_jawbone.setOnTouchListener(fitnessAppsOntouch);
        toggle_fitbit.setOnTouchListener(fitnessAppsOntouch);
        toggle_myfitnesspal.setOnTouchListener(fitnessAppsOntouch);
        menuId = R.id.menu_settings;
        // Netpulse users see the Netpulse section instead of the XID rows
        JSONObject job = SessionManager.getJsonProfile(prefs);
        boolean isNetuplseUser = false;
        try {
            // getBoolean throws when the flag is missing or not a boolean; the catch leaves
            // isNetuplseUser false, so the default rows stay visible.
            isNetuplseUser = job.getBoolean("netpulseUser") ? true : false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(isNetuplseUser) {
            view.findViewById(R.id.xidHideme2).setVisibility(View.GONE);
            view.findViewById(R.id.xidHideme1).setVisibility(View.GONE);
            view.findViewById(R.id.xidHideme3).setVisibility(View.GONE);
            view.findViewById(R.id.showmeNetpulse).setVisibility(View.VISIBLE);
        }
		return view;
	}

    /**
     * On API 18 and higher, returns isEnabled of the BluetoothManager adapter, falling back to the
     * default adapter when that is null, and returns false when there is no adapter at all. On
     * older versions it calls enable() on the default adapter and reports true when that call
     * returns true.
     */
    private boolean checkBluetoothEnabled() {
        boolean bluetoothEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager man = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = man.getAdapter();
            if (adapter == null) adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {

                bluetoothEnabled = adapter.isEnabled();
            }
        } else {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                if (mBluetoothAdapter.enable()) {
                    bluetoothEnabled = true;
                }
            }
        }
        return bluetoothEnabled;
    }

    // Bluetooth first, then the location permission, then location services
    private void checkIfProximityhasPermissionAndCorrectSettingStart() {
        // When Bluetooth is off, the system is asked to enable it; the result arrives as
        // SETTINGS_BLUETOOTH_ON, where success re-runs this method from the top.
        if (!checkBluetoothEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, SETTINGS_BLUETOOTH_ON);
        } else {

            // The permission is requested through the activity with PERMISSION_LOCATION;
            // onRequestPermissionsResult re-runs this method on a grant and records false on a
            // denial.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION);
            } else if (!((MainActivity)getActivity()).isGpsEnabled()) {
                // When location services are off, a short toast appears and the system location
                // settings screen opens; on return, SETTING_LOCATION_ON checks location again
                // whatever the result code.
                Toast.makeText(getContext(), R.string.location_required, Toast.LENGTH_SHORT).show();
                Intent callGPSSettingIntent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(callGPSSettingIntent, SETTING_LOCATION_ON);
            } else  {
                    // Bluetooth, permission and location services all pass, so proximity is stored
                    // as on.
                    initProximityByreturn(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        client.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects only a connected client, so a stop after a failed or still pending connect
        // does nothing here.
        if (client != null && client.isConnected())
            client.disconnect();
    }

    /**
     * Offers to enable Bluetooth for a feature switch that was just turned on; nothing happens
     * when Bluetooth is already on or the device has no adapter. Yes calls enable() on the
     * adapter. No, or cancelling the dialog, unchecks the given switch, which fires its change
     * listener and stores false.
     */
    private void checkbluetooth(final SwitchCompat toggle) {
        BluetoothAdapter ba;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bm = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            ba = bm.getAdapter();
        } else ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            if (!ba.isEnabled()) {
                final BluetoothAdapter finalBa = ba;

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.this_feature_requires_your_device_to_be_connected_to_the_console_via_bluetooth_or_cable_do_you_want_to_enable_bluetooth_)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finalBa.enable();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.no_i_will_use_a_cable, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toggle.setChecked(false);
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                toggle.setChecked(false);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Preference key for today's step count: the device's current date as two-digit month, day and
     * four-digit year with US-locale digits, followed by -steps.
     */
    private String getKeyTodayForSteps() { return stepCounterSdf.format(new Date()) + "-steps"; }
    private boolean stopRefresh = false;
    Handler refreshStepsHandler = new Handler();
    private SimpleDateFormat stepCounterSdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // While stopRefresh is false, this shows today's stored step count (0 when the key is
            // absent) and re-posts itself every 1.5 seconds. onPause sets the flag and removes
            // pending posts to end the loop.
            if (!stopRefresh) {
                stepsTextView.setText("steps: " + prefs.getInt(getKeyTodayForSteps(), 0));
                refreshStepsHandler.postDelayed(this, 1500);
            }
        }
    };
    private Handler resetBLEMagicHandler = new Handler();
    /**
     * Posted 1.5 seconds after each Bluetooth header tap and cancelled by the next tap, so it only
     * clears the count after a pause.
     */
    private Runnable resetBLEMagicRunnable = new Runnable() {
        @Override
        public void run() {

            showBLE = 0;
        }
    };
    /**
     * Tap counters for the hidden sections: showpedo for the pedometer row, showBLE for the
     * proximity section.
     */
    int showpedo = 0;
    int showBLE = 0;

    /**
     * Only ACTION_DOWN is handled. For the three external app switches, an off switch opens
     * ThirdPartyIntegration with a request code that is also put in the request_code extra. That
     * event is consumed, so the switch stays off until onActivityResult stores the app as enabled.
     * An on switch stores the app as disabled and returns false, so the touch goes on to flip it
     * off.
     */
    View.OnTouchListener fitnessAppsOntouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean res = false;

            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return res;
            }
            switch (v.getId()) {
                case R.id.toggle_fitbit:
                    if (!toggle_fitbit.isChecked()) {
                        Intent intent = new Intent(getActivity(), ThirdPartyIntegration.class);
                        intent.putExtra("request_code", 5966);
                        startActivityForResult(intent, 5966);
                        res = true;
                    } else {
                        addeditAPP("FITBIT", false);
                    }
                    break;
                case R.id.toggle_jawbone:
                    if (!toggle_jawbone.isChecked()) {
                        Intent intent = new Intent(getActivity(), ThirdPartyIntegration.class);
                        intent.putExtra("request_code", 8226);
                        startActivityForResult(intent, 8226);
                        res = true;
                    } else {
                        addeditAPP("JAWBONE", false);
                    }
                    break;
                case R.id.toggle_myfitnesspal:
                    if (!toggle_myfitnesspal.isChecked()) {
                        Intent intent = new Intent(getActivity(), ThirdPartyIntegration.class);
                        intent.putExtra("request_code", 8523);
                        startActivityForResult(intent, 8523);
                        res = true;
                    } else {
                        addeditAPP("MFP", false);
                    }
                    break;
                case R.id.toggle_googlefit:
                    // The fitness switch opens the authentication screen with request 495 and
                    // returns false, so the switch flips as well. A RESULT_OK then sets it on and
                    // removes this listener.
                    Intent googleFit = new Intent(getActivity(), GoogleFitAuthenticate.class);
                    startActivityForResult(googleFit, 495);
                    break;
            }
            return res;
        }
    };

    /**
     * Set when the social switch opens its integration screen; onResume clears it and calls
     * changed() once the profile holds a non-empty token.
     */
    boolean fromFalse = false;

    @Override
    public void onDetach() {
        super.onDetach();
        // Drop the child fragment manager so a reattached fragment does not reuse a stale one
        try {
            Field fm = Fragment.class.getDeclaredField("mChildFragmentManager");
            fm.setAccessible(true);
            fm.set(Settings.this, null);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Sets the enabled flag of one external app type in the profile's externalApps and does
     * nothing for a null type. Every entry whose externalType equals type is updated, and a new
     * entry is appended when none matches. The updated profile then replaces PREFS_PROFILE_INFO
     * and changed() is called.
     */
    private void addeditAPP(String type, boolean value) {
        if (type != null) {
            JSONObject profile = SessionManager.getJsonProfile(getActivity());
            if (profile.has("externalApps")) {
                try {
                    JSONArray jar = null;
                    // externalApps may be stored as a single object rather than an array; wrapping
                    // it in a one-element array lets one loop handle both forms, and the array is
                    // what gets written back.
                    if (profile.get("externalApps").getClass().equals(JSONObject.class)) {
                        jar = new JSONArray();
                        jar.put(0, profile.getJSONObject("externalApps"));
                    } else
                        jar = profile.getJSONArray("externalApps");
                    int len = jar.length();
                    boolean found = false;
                    for (int ctr = 0; ctr < len; ctr++) {
                        String thisType = jar.getJSONObject(ctr).getString("externalType");
                        if (type.equals(thisType)) {
                            jar.getJSONObject(ctr).put("enabled", value);
                            found = true;
                        }
                    }
                    if (!found) {
                        JSONObject job = new JSONObject();
                        job.put("enabled", value);
                        job.put("externalType", type);
                        jar.put(job);
                    }
                    profile.put("externalApps", jar);
                    prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
                    changed();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With no externalApps key yet, a new array holding just this entry is created.
                try {
                    JSONArray jar = new JSONArray();
                    JSONObject job = new JSONObject();
                    job.put("enabled", value);
                    job.put("externalType", type);
                    jar.put(job);
                    profile.put("externalApps", jar);
                    prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
                    changed();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
	public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.settings);
		JSONObject profile = SessionManager.getJsonProfile(getActivity());
        try {
		    userAppSettings = new JSONObject(profile.getString("userAppSettings"));
		} catch(JSONException e1) {
		    userAppSettings = new JSONObject();
		}
        
        String fb_token = "";
        try {
        	if(profile.has("fbAccessToken")) fb_token = profile.getString("fbAccessToken");
            // fb_token stays empty when the key is missing, and a null or empty token counts as
            // not connected.
            boolean isConnected = fb_token != null && fb_token.length() > 0;
            // fromFalse means the connect flow was started from an off switch; the first resume
            // that finds a token clears the flag and calls changed().
            if(isConnected && fromFalse) {
                fromFalse = false;
                changed();
            }
            toggle_facebook.setChecked(isConnected);
        } catch (JSONException e1) { e1.printStackTrace(); }
        
        if(profile.has("preferredLanguageCode")) {
			try {
				// Shows the stored language code's display name, upper-cased, in the language of
				// the current default locale.
				picker_language.setText(new Locale(profile.getString("preferredLanguageCode")).getDisplayLanguage().toUpperCase());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
        }
        if(profile.has("preferredUnit")) {
        	try {
				picker_units.setValue(profile.get("preferredUnit").equals("I") ? getString(R.string.imperial_) : getString(R.string.metric_));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
        }
        if (profile.has("externalApps")) {
            try {
                JSONArray jar = null;
                if (profile.get("externalApps").getClass().equals(JSONObject.class)) {
                    jar = new JSONArray();
                    jar.put(0, profile.getJSONObject("externalApps"));
                } else
                    jar = profile.getJSONArray("externalApps");
                int len = jar.length();
                for (int ctr = 0; ctr < len; ctr++) {
                    JSONObject job = jar.getJSONObject(ctr);
                    // Each entry is read on its own: one missing externalType or enabled is
                    // skipped without affecting the rest, and types match case-insensitively.
                    try {
                        String type = job.getString("externalType");

                        if (type.equalsIgnoreCase("JAWBONE")) {
                            toggle_jawbone.setChecked(job.getBoolean("enabled"));
                        } else if (type.equalsIgnoreCase("FITBIT")) {
                            toggle_fitbit.setChecked(job.getBoolean("enabled"));
                        } else if (type.equalsIgnoreCase("MFP")) {
                            try {
                                toggle_myfitnesspal.setChecked(job.getBoolean("enabled"));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (toggle_pedometer != null) {
            toggle_pedometer.setChecked(SessionManager.getAppSettingsToggle(getActivity(), "ped", false));
        }

        toggle_xid.setChecked(profile.has("xid"));

        // A locale picked in the language screen takes over this resume; it is applied and the app
        // restarts, so the switch and refresh setup below is skipped.
        if(localToSet != null) {
            changePreferedLanguageForReal(new Locale(localToSet),profile);
        } else {
            stopRefresh = false;
            // Removing before posting keeps a single refresh loop running across repeated resumes.
            refreshStepsHandler.removeCallbacks(refreshRunnable);
            refreshStepsHandler.post(refreshRunnable);
            // With fitkey off, touches go to fitnessAppsOntouch for authentication; with it on,
            // the listener is removed so the switch can be turned off directly.
            if(!prefs.getBoolean("fitkey",false)) {
                toggle_googlefit.setOnTouchListener(fitnessAppsOntouch);
            } else {
                toggle_googlefit.setOnTouchListener(null);
            }
            toggle_googlefit.setChecked(prefs.getBoolean("fitkey", false));


            // Until KEY_HAS_REQUESTED_PERMISSION1 is true, each press opens the permission request
            // screen with request 1235 and still lets the switch flip, because the listener
            // returns false; a RESULT_OK removes this listener.
            if (prefs.getBoolean("KEY_HAS_REQUESTED_PERMISSION1", false) == false) {
                toggle_shealth.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {

                            startActivityForResult(new Intent(getActivity(), SamsungPermissionRequest.class), 1235);
                        }
                        return false;
                    }
                });
            } else toggle_shealth.setOnTouchListener(null);
            toggle_shealth.setChecked(prefs.getBoolean("KEY_POST_TO_S_HEATH1", false));

        }
	}

    // Stores the new language, applies it and restarts the app
    private void changePreferedLanguageForReal(Locale locale, JSONObject profile) {
        try {
            profile.put("consoleLanguage", localToSet);
            profile.put("preferredLanguageCode", localToSet);
            prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the JVM default locale and updates the base context resources so strings load in
        // the new language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
        // Cleared so the next onResume runs the normal refresh rather than another restart.
        localToSet = null;
        AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // The restart is a one-shot PendingIntent for MainActivity, fired by an RTC_WAKEUP alarm
        // 100 ms later. saveNow runs before the alarm is set and the activity finishes.
        PendingIntent restart = PendingIntent.getActivity(getActivity(), 9, new Intent(getActivity(), MainActivity.class), PendingIntent.FLAG_ONE_SHOT);
        saveNow();
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (100), restart);
        getActivity().finish();
    }

	@Override
	public void onPause() {
		super.onPause();
        // Stops the step refresh loop: the flag stops any run already in progress, and
        // removeCallbacks drops the pending post.
        stopRefresh = true;
        refreshStepsHandler.removeCallbacks(refreshRunnable);
	}

    /**
     * Records the proximity outcome in the PROXIMITY preference, in the static
     * Lfconnect.proximityEnabled and in the proximity app setting, then sets the switch to match.
     * If the switch was still on when false is recorded, setChecked(false) fires its listener.
     * That listener calls this method once more with false, and it stops there because the switch
     * no longer changes.
     */
    private void initProximityByreturn(boolean returnValue) {
        if (returnValue) {
            prefs.edit().putBoolean("PROXIMITY", true).commit();
            Lfconnect.proximityEnabled = true;
        } else {
            Lfconnect.proximityEnabled = false;
            prefs.edit().putBoolean("PROXIMITY", false).commit();
        }
        SessionManager.setAppSettingsToggle(prefs, "proximity", returnValue);
        changed();
        toggle_proximity_login.setChecked(returnValue);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION) {
            // An empty grantResults array counts as a denial, as does any first result other than
            // granted.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkIfProximityhasPermissionAndCorrectSettingStart();
            } else  {
                initProximityByreturn(false);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Language list result: with RESULT_OK, data is read for the locale extra, which is
            // applied at the next onResume.
            case 1031:
                if (resultCode == Activity.RESULT_OK) {
                    localToSet = data.getStringExtra("locale");
                }
                break;
            case 1235:
                if(resultCode == Activity.RESULT_OK) {
                    toggle_shealth.setChecked(true); toggle_shealth.setOnTouchListener(null);
                }
                break;
            case 495:
                if (resultCode == Activity.RESULT_OK) {
                    toggle_googlefit.setChecked(true);
                    toggle_googlefit.setOnTouchListener(null);
                }
                break;
            case SETTINGS_BLUETOOTH_ON:
                if (resultCode == Activity.RESULT_OK) {
                    checkIfProximityhasPermissionAndCorrectSettingStart();
                } else {
                    initProximityByreturn(false);
                }
                break;
            case SETTING_LOCATION_ON:
                // Location services are checked again directly, without looking at resultCode.
                if (((MainActivity)getActivity()).isGpsEnabled()) {
                    initProximityByreturn(true);
                } else {
                    initProximityByreturn(false);
                }
                break;
            // For each of the three external apps, only RESULT_OK stores the app as enabled;
            // otherwise the switch stays off because the touch that opened the screen was
            // consumed.
            case 8523:
                if (resultCode == Activity.RESULT_OK) {
                    addeditAPP("MFP", true);
                }
                break;
            case 5100:
                // Social integration result: changed() runs whatever the result code.
                changed();
                break;
            case 5966:
                if (resultCode == Activity.RESULT_OK) {
                    addeditAPP("FITBIT", true);
                }
                break;
            case 8226:
                if (resultCode == Activity.RESULT_OK) {
                    addeditAPP("JAWBONE", true);
                }
                break;
            default:
                break;
        }
    }
}
