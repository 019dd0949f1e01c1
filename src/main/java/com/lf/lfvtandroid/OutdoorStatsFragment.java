/*
 * Shows live outdoor workout figures (distance, duration, speed, pace, calories) and, when nothing
 * is recording, a walk/run/cycle picker. onResume reads the unit setting, registers three
 * receivers and fills the views from the GPSService singleton if it is recording. onPause
 * unregisters the same receivers, so the two must stay paired. Distance and speed arrive in metric
 * units and are converted to miles when imperial, and pace is derived from speed as seconds per
 * unit. The picker stores the chosen type in GPSService, and the record-start broadcast then swaps
 * the picker for that type's icon.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.components.TabPositionComponent;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OutdoorStatsFragment extends Fragment {

	public static String FILTER_STAT_UPDATE = "com.lf.lfvtandroid.OutdoorStatsFragment.STATS_UPDATE";
	private boolean isImperial = false;
	private TextView durationValue;
	private TextView distanceValue;
	private TextView caloriesvalue;
	private TextView speedValue;
	private TextView speedUnit;
	private TextView paceValue;
	private TextView paceUnit;
	private TextView distanceUnit;

	/**
	 * Indexed by GPSService workoutType: 0 walk, 1 run, 2 cycle, matching the types set in
	 * onClick, so any other value would fall outside the array.
	 */
	private int[] workoutImages = {R.drawable.anim_walk3, R.drawable.anim_run4, R.drawable.anim_cycle4};
	private ImageView imageViewWorkoutIcon;
	
	private ImageView walk;
	private ImageView run;
	private ImageView cycle;
	private TabPositionComponent pointer;
	private ImageView shadow;
	/**
	 * Set up in onCreateView with exactly two fraction digits in the default locale, so 3.1 shows
	 * as "3.10".
	 */
	private NumberFormat nf;
		
	@Override
	public void onPause() {
		super.onPause();
		// Each receiver registered in onResume is released here; unregistering one that is not
		// registered throws, so these calls rely on onResume having run first.
		getActivity().unregisterReceiver(durationUpdateReceiver);
		getActivity().unregisterReceiver(gpsUpdateReceiver);
		getActivity().unregisterReceiver(actionReceiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View inflatedView = inflater.inflate(
				R.layout.outdoor_stats_layout_fragment, null);
		nf = DecimalFormat.getNumberInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		
		distanceValue = (TextView) inflatedView.findViewById(R.id.distanceValue);
		distanceUnit = (TextView) inflatedView.findViewById(R.id.distanceUnit);
		
		run = (ImageView) inflatedView.findViewById(R.id.runButton);
		 run.setOnClickListener(onClick);
		
		
		walk = (ImageView) inflatedView.findViewById(R.id.walkButton);
		shadow = (ImageView) inflatedView.findViewById(R.id.shadow);
		 walk.setOnClickListener(onClick);
		
	    cycle  = (ImageView) inflatedView.findViewById(R.id.cycleButton);
		 // The next lines put each icon on a fixed still frame of its animation, and the icons are
		 // stopped before returning, so the picker starts motionless.
		 cycle.setOnClickListener(onClick);
		
		((AnimationDrawable)cycle.getDrawable()).selectDrawable(5);
		((AnimationDrawable)walk.getDrawable()).selectDrawable(2);
		((AnimationDrawable)run.getDrawable()).selectDrawable(3);
		 
		paceValue = (TextView) inflatedView.findViewById(R.id.paceValue);
		paceUnit = (TextView) inflatedView.findViewById(R.id.paceUnit);
		
		durationValue = (TextView) inflatedView.findViewById(R.id.durationValue);
		caloriesvalue = (TextView) inflatedView.findViewById(R.id.caloriesValue);
		speedValue = (TextView) inflatedView.findViewById(R.id.speedValue);
		speedValue.setText("0");
		
		speedUnit = (TextView) inflatedView.findViewById(R.id.speedUnit);
		
		imageViewWorkoutIcon = (ImageView)inflatedView.findViewById(R.id.imageViewWorkoutIcon);
		pointer = (TabPositionComponent)inflatedView.findViewById(R.id.pointer);
		
		((AnimationDrawable)run.getDrawable()).stop();	
		((AnimationDrawable)walk.getDrawable()).stop();	
		((AnimationDrawable)cycle.getDrawable()).stop();	
		
		return inflatedView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume so a unit change made elsewhere takes effect when the fragment
		// comes back.
		isImperial = SessionManager.isImperial(getActivity());
		getActivity().registerReceiver(durationUpdateReceiver, new IntentFilter("com.lf.lfvtandroid.GPSService.DURATION_UPDATE"));
		// The same actionReceiver is registered once per action, and its onReceive tells the
		// actions apart.
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP"));
		getActivity().registerReceiver(actionReceiver, new IntentFilter("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET"));
		getActivity().registerReceiver(gpsUpdateReceiver, new IntentFilter("com.lf.lfvtandroid.GPSService.UPDATE_MAP"));

		// Restores figures after returning mid-recording: the service's distance is in metres, so
		// 5000 becomes 5.0 km, or 3.106855 mi when imperial, shown as "3.11".
		if (GPSService.getInstance() != null && GPSService.getInstance().recording) {
			// set values
			double distance = GPSService.getInstance().distance / 1000;
			// The service holds speed as a String, so it is parsed here; a non-numeric value would
			// throw NumberFormatException.
			double speed = Double.parseDouble(GPSService.getInstance().speed);
			if (isImperial) {
				distance *= 0.621371;
				speed *= 0.621371;
			}
			double pace=0;

			speed = LFFormatter.roundDouble(speed, 1);
			// Below 1.0 the pace is shown as 0 rather than dividing by a tiny speed.
			if (speed < 1.0) {
				pace = 0;
			} else {
				pace = (60 / speed) * 100 / 100;
			}
			// Converts minutes per unit to seconds: at speed 10.0, 60 / 10 = 6 minutes, so 360
			// seconds are passed on as an int.
			pace*=60;
			distance = LFFormatter.roundDouble(distance, 2);
			
			distanceValue.setText("" + nf.format(distance));
			durationValue.setText(GPSService.getInstance().duration);
			paceValue.setText(LFFormatter.secToFormattedmin((int) pace));
			speedValue.setText("" + speed);
			caloriesvalue.setText(GPSService.getInstance().caloriesText);
			pointer.setVisibility(View.GONE);	
			imageViewWorkoutIcon.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.VISIBLE);
		} else {
			// Not recording: the mode picker is shown and the walk animation plays.
			pointer.setVisibility(View.VISIBLE);
			walk.setVisibility(View.VISIBLE);
			run.setVisibility(View.VISIBLE);
			cycle.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.GONE);	
			imageViewWorkoutIcon.setVisibility(View.GONE);
			((AnimationDrawable)run.getDrawable()).stop();	
			AnimationDrawable a = (AnimationDrawable)walk.getDrawable();	
			a.start();
		}


		// Unit labels follow the same flag as the converted numbers, so labels and values agree.
		if (isImperial) {
			speedUnit.setText(getString(R.string.mph).toUpperCase());
			paceUnit.setText(getString(R.string.min).toUpperCase() + "/" + getString(R.string.mi_caps));
			distanceUnit.setText(R.string.mi_caps);
		} else {
			distanceUnit.setText(R.string.km_caps);
			speedUnit.setText(getString(R.string.kph).toUpperCase());
			paceUnit.setText(getString(R.string.min).toUpperCase() + "/" + getString(R.string.km_caps));
		}
		
		// Runs after the branch above and also hides the three picker buttons, which that branch
		// left visible, then shows the icon for the service's current workout type.
		if (GPSService.getInstance() != null && GPSService.getInstance().recording) {
			imageViewWorkoutIcon.setVisibility(View.VISIBLE);
			pointer.setVisibility(View.GONE);
			
			((AnimationDrawable)walk.getDrawable()).stop();	
			((AnimationDrawable)run.getDrawable()).stop();	
			((AnimationDrawable)cycle.getDrawable()).stop();	
			
			walk.setVisibility(View.GONE);
			run.setVisibility(View.GONE);
			cycle.setVisibility(View.GONE);
			
			
			imageViewWorkoutIcon.setVisibility(View.VISIBLE);
			imageViewWorkoutIcon.setImageResource(workoutImages[GPSService.getInstance().workoutType]);
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Creates a new instance of the fragment with the given arguments.
	 * 
	 * @param b
	 * @return
	 */
	public static OutdoorStatsFragment getInstance(Bundle b) {
		OutdoorStatsFragment thisFragment = new OutdoorStatsFragment();
		thisFragment.setArguments(b);
		return thisFragment;
	}

	/**
	 * Handles map updates from the service: reads distance (metres, as a Double), speed (a String)
	 * and calories from the application's tracker map, converts units as onResume does, and
	 * updates the labels.
	 */
	private BroadcastReceiver gpsUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Lfconnect lfconnect = (Lfconnect) context.getApplicationContext();
			if ("com.lf.lfvtandroid.GPSService.UPDATE_MAP".equals(intent.getAction())) {	
					double distance;
					double pace;
					double pacesecs;
					double speed;
					distance = (double) lfconnect.getTracker().get("dataDistance") / 1000;
					speed=Double.parseDouble((String) lfconnect.getTracker().get("dataSpeed"));
					if (isImperial) {
						distance *= 0.621371;
						speed *= 0.621371;
					}
					pace=0;

					// pace is computed from the unrounded speed
					double rawSpeed = speed;
					speed = LFFormatter.roundDouble(speed, 1);
					// The cutoff tests the rounded speed while the division uses the raw one: raw
					// 9.96 displays as 10.0, and 60 / 9.96 = 6.024 rounds to 6.02 minutes, 361
					// seconds after truncation.
					if (speed < 1.0) {
						pace = 0;
					} else {
						pace = Math.round((60 / rawSpeed) * 100) / 100.0;
					}
					pacesecs=pace*60;
					
					distance = LFFormatter.roundDouble(distance, 2);
					
					distanceValue
					.setText("" + nf.format(distance));
					// Speed and pace are left untouched while the service is paused, so the
					// averages written by the pause handler stay on screen; distance and calories
					// still update.
					if (GPSService.getInstance() != null && !GPSService.getInstance().isPaused()) {
						speedValue.setText("" + speed);
						paceValue.setText(LFFormatter
								.secToFormattedmin((int) pacesecs));
					}
					caloriesvalue.setText((String) lfconnect.getTracker().get(
							"dataCalories"));
				}
		}
	};

	/**
	 * Does nothing until GPSService exists. Resets all three icons to the same still frames set in
	 * onCreateView, animates only the tapped one, marks it selected, and stores its workout type
	 * in the service.
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(GPSService.getInstance() != null){
				run.setSelected(false);
				((AnimationDrawable)run.getDrawable()).stop();	
				((AnimationDrawable)walk.getDrawable()).stop();	
				((AnimationDrawable)cycle.getDrawable()).stop();	
				
				((AnimationDrawable)cycle.getDrawable()).selectDrawable(5);
				((AnimationDrawable)walk.getDrawable()).selectDrawable(2);
				((AnimationDrawable)run.getDrawable()).selectDrawable(3);
				walk.setSelected(false);
				cycle.setSelected(false);
				ImageView im = (ImageView) v;
				AnimationDrawable a = (AnimationDrawable)im.getDrawable();	
				a.start();
				
				v.setSelected(true);
				// The type numbers index workoutImages, and the first pointer argument follows
				// walk, run, cycle order, 1 to 3 out of 3.
				switch (v.getId()) {
					case R.id.cycleButton:
						GPSService.getInstance().setWorkoutType(2);
						pointer.setPosition(3, 3);
						break;
					case R.id.runButton:
						pointer.setPosition(2, 3);
						GPSService.getInstance().setWorkoutType(1);
						break;
					case R.id.walkButton:
						pointer.setPosition(1, 3);
						GPSService.getInstance().setWorkoutType(0);
						break;
					default:
						break;
					}
			}
		}
	};

	
	private BroadcastReceiver durationUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The service sends the duration already formatted as text in the dataDuration extra.
			durationValue.setText(intent.getStringExtra("dataDuration"));
		}
	};

	private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// On record start the picker is replaced by the icon of the chosen type.
			if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START".equals(intent.getAction())) {
				imageViewWorkoutIcon.setVisibility(View.VISIBLE);
				pointer.setVisibility(View.GONE);
				
				((AnimationDrawable)walk.getDrawable()).stop();	
				((AnimationDrawable)run.getDrawable()).stop();	
				((AnimationDrawable)cycle.getDrawable()).stop();	
				
				walk.setVisibility(View.GONE);
				run.setVisibility(View.GONE);
				cycle.setVisibility(View.GONE);
				
				imageViewWorkoutIcon.setVisibility(View.VISIBLE);
				if(GPSService.getInstance() != null){
					imageViewWorkoutIcon.setImageResource(workoutImages[GPSService.getInstance().workoutType]);
				}
				
			} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP".equals(intent.getAction())) {
				
			} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE".equals(intent.getAction())) {
				if(GPSService.getInstance() != null){
					// Created on the main thread, where onReceive runs; the runnable fires 50 ms
					// later and shows the average speed and pace from avgSpeed, converted to miles
					// when imperial.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							double speed2 = GPSService.getInstance().avgSpeed;
							if (isImperial) {
								speed2 *= 0.621371;
							}
							double pace = 0;
							// Any positive average yields a pace, unlike the 1.0 cutoff used for
							// live speed; avgSpeed 8 gives 7.5 minutes, 450 seconds.
							if (speed2 > 0) {
								pace = Math.round((60 / speed2) * 100) / 100.0;
							}
							pace*=60;
							double speed2r = LFFormatter.roundDouble(speed2, 1);
							speedValue.setText("" + speed2r);
							paceValue.setText(LFFormatter.secToFormattedmin((int) pace));
						}
					}, 50);
				}
			} else if ("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET".equals(intent.getAction())) {	
			}
		}
	};

}
