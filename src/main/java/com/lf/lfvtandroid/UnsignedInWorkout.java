/*
 * Shows live workout statistics streamed from connected equipment to a user who is not signed in,
 * and ends that workout on the service when the screen is left. In portrait it fills plain text
 * fields and reveals sign-in and sign-up buttons once the session ends; in landscape it drives a
 * speed dial, a goal dial and a swipeable carousel of the remaining metrics. Stream intents arrive
 * at streamReceiver, registered only between onResume and onPause, and onStreamData writes them
 * into the static metricValues and goalValues arrays and picks goalType before updateDisplay
 * renders them. Three more receivers registered in onCreate react to a summary result, a cable
 * disconnect and the session end, and all of these are unregistered in onDestroy. Because those
 * arrays and flags are static, they survive the activity being recreated on rotation.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.components.GoalDial;
import com.lf.lfvtandroid.components.NeedleDialType;
import com.lf.lfvtandroid.components.MetricView;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.receivers.ChargingReceiver;
import com.lf.lfvtandroid.signin.Login;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import androidx.core.view.GestureDetectorCompat;

import android.animation.ObjectAnimator;

import java.text.NumberFormat;

public class UnsignedInWorkout extends StateFocusSherlockActivity {
	/**
	 * Indexed by metric: 0 speed, 1 duration, 2 heart rate, 3 calories, 4 distance, 5 level, 6
	 * watts, 7 incline, 8 climbed or steps, 9 time in zone; onStreamData fills every slot and
	 * onResume reseeds 1 to 4 from the service.
	 */
	private static float[] metricValues = { 0,0,0,0,0,0,0,0,0,0};
	/**
	 * Goal targets, indexed like metricValues; only the slot named by goalType is drawn on the
	 * goal dial.
	 */
	private static float[] goalValues = { 0,0,0,0,0,0,0,0,0,0,0};
	// metric index shown at each carousel position
	private static int[] metricOrder = { 3,2,1,7,5,8,6,4};
	/**
	 * Set by buttonsReceiver and cleared by any incoming stream; onCreate reads it to re-show the
	 * buttons after rotation, and disconnectReceiver finishes the screen only while it is false.
	 */
	public static boolean sessionEnded = false;
	/**
	 * Stays -1 until a stream carries a positive goal, then holds that metric's index; the
	 * carousel also skips the position whose metric equals it, since the goal dial already shows
	 * it.
	 */
	private static int goalType = -1;
	private NeedleDialType speedDial;
	private GoalDial goalDial;
	private TextView distanceView,durationView, caloriesView;
	private TextView speedView,statusLabel;
	private Button signInButton, signUpButton;
	private LinearLayout buttonHolder;
	private FrameLayout dialSwitchable;
	private TextView goalLabel;
	private TextView circularLabel;
	private MetricCarousel carousel;
	private ImageView topArrow, bottomArrow;
	/**
	 * Held so onStreamData can dismiss the summary once a new stream shows the workout is running
	 * again.
	 */
	WorkoutSummary summaryDialog;

	private TextView speedLabel;

	private TextView distanceUnitLabel;

	private boolean landscape;
	
	/**
	 * onCreate replaces entries 0 to 8 with localized strings; entry 4 later supplies the distance
	 * unit for unit 7, the goal dial label and translateUnit.
	 */
	private String[] metricLabels = {"kph", "Duration", "bpm", "km/min", "cal", "km", "", "watts", "%", "" };

	/**
	 * Its length, 8, is the carousel size: a position indexes metricColors, metricIcons and
	 * metricUnits in parallel, while metricOrder maps that position to a metricValues index.
	 */
	private final int[] metricColors = {Color.parseColor("#FFB500"),
			Color.parseColor("#FF3C00"), Color.parseColor("#078F7D"),
			Color.parseColor("#07778F"), Color.parseColor("#374D66"),
			Color.parseColor("#127D24"), Color.parseColor("#374D66"),
			Color.parseColor("#07478F")  };
	/**
	 * addItem and refreshCurrent swap dc_distance_climbed for dc_pace on stepper equipment.
	 */
	private final int[] metricIcons = { R.drawable.dc_calories, R.drawable.dc_bpm,
			R.drawable.dc_duration, R.drawable.dc_incline, R.drawable.dc_level,
			R.drawable.dc_distance_climbed, R.drawable.dc_watts,
			R.drawable.dc_distance_white };
	/**
	 * Filled in onCreate; entry 5 is overridden again at display time, and the shown unit is
	 * turned into a caption by translateUnit.
	 */
	private String[] metricUnits = { "", "", "", "", "", "", "", "" };
	/**
	 * True while an outgoing carousel card animates, set and cleared by ViewFadeListener; taps and
	 * flings are ignored meanwhile.
	 */
	private boolean animating;
	/**
	 * Posts removal of a finished carousel card.
	 */
	private Handler delay = new Handler();
	private NumberFormat numberFormat = NumberFormat.getInstance();
	/**
	 * Set on the Back key-up so onDestroy does not call stopWorkout.
	 */
	private boolean exitPressed =  false;
	
	/**
	 * The index is a metricValues index. 1 goes through secToFormattedmin; 2, 3, 6 and 8 are
	 * truncated, so 152.7 becomes "152"; 4 uses numberFormat, fixed at two fraction digits in
	 * onCreate, so 3.5 becomes "3.50" in the default locale; anything else uses float text, so
	 * 12.5 stays "12.5" and 0 becomes "0.0".
	 */
	private String formatMetric(float value,int index){
		if(index==1){
			return LFFormatter.secToFormattedmin((int)value);
		}
		if(index==2){
			return ""+(int) value;
		}
		if(index==3){
			return ""+(int) value;
		}
		if(index==6){
			return ""+(int) value;
		}
		if(index==8){
			return ""+(int) value;
		}
		if(index==4)
			return numberFormat.format(value);
		return ""+value;
	}

	/**
	 * Registered only in landscape; "swipeup" moves the carousel back and "swipedown" forward, and
	 * both extras may act on one intent.
	 */
	BroadcastReceiver swipeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {	
			if(carousel!=null){
				if (intent.getBooleanExtra("swipeup", false)) {
					carousel.previous();
				}
				if (intent.getBooleanExtra("swipedown", false)) {
					carousel.next();
				}
			}
		}
	};
	
	BroadcastReceiver disconnectReceiver = new BroadcastReceiver() { 
		@Override
		public void onReceive(Context context, Intent intent) {
			// Toasts only when the intent has a type and says a workout started; type 0 picks its
			// message from the autologin extra, and other type values show nothing.
			if (intent.hasExtra("type") && intent.getBooleanExtra("workoutStarted", false)) {
				boolean skipWorkoutStatus = intent.getBooleanExtra("autologin",
						false);
				switch (intent.getIntExtra("type", 0)) {
				case 0:
					if (skipWorkoutStatus) {
						Toast.makeText(context,
								R.string.phone_is_disconnected_workout_will_be_saved_by_the_console_,
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(
								context,
								R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_,
								Toast.LENGTH_SHORT).show();
					}
					break;
				case 1:
					Toast.makeText(
							context,
							R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_,
							Toast.LENGTH_SHORT).show();
					break;
				case 2:
					Toast.makeText(context,
							R.string.phone_is_disconnected_unable_to_save_the_workout_,
							Toast.LENGTH_SHORT).show();
					break;
				}
			}
			// Whatever the toast, an unended session closes the screen, with the stored speed
			// zeroed first because metricValues outlives this instance.
			if (!sessionEnded){
				metricValues[0] = 0;
				UnsignedInWorkout.this.finish();
			}

		}
	};

	/**
	 * Stores the showSummary preference and shows a WorkoutSummary built from the service's last
	 * result; statusLabel is null in landscape, so that call and show are each wrapped to swallow
	 * failures.
	 */
	private BroadcastReceiver summaryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showSummary", true).apply();
			try{statusLabel.setVisibility(View.VISIBLE);}catch(Exception e){e.printStackTrace();} 
			summaryDialog = WorkoutSummary.getInstance(EquipmentConnectivityService.lastEquipmentResult);
			try{
			summaryDialog.show(getSupportFragmentManager(), "summary");
			}catch(Exception e){}
		}
	};

	/**
	 * buttonHolder exists only in portrait; the static flag is set either way so a later portrait
	 * onCreate can re-show the buttons.
	 */
	private BroadcastReceiver buttonsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
				if (buttonHolder != null){
					buttonHolder.setVisibility(View.VISIBLE);
				}
				sessionEnded = true;
		}
	};
	
	/**
	 * Set when the activity is destroyed for a configuration change, read and reset in onDestroy.
	 */
	private boolean suppressLeaveEvent = false;

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		suppressLeaveEvent = true;
		return super.onRetainCustomNonConfigurationInstance();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child result of RESULT_OK closes this screen, whatever the request code.
		if(resultCode==Activity.RESULT_OK){
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// API levels above GINGERBREAD_MR1 always follow the sensor; lower ones only when the
		// second condition holds.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 || C.allowRotation) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		// These three live until onDestroy; streamReceiver is handled separately in onResume and
		// onPause.
		registerReceiver(summaryReceiver, new IntentFilter(EquipmentConnectivityService.resultSentFilter));
		registerReceiver(disconnectReceiver, new IntentFilter(ChargingReceiver.disconnectUsbFilter));
		registerReceiver(buttonsReceiver, new IntentFilter(EquipmentConnectivityService.disconnectFilter));
		
		
		setContentView(R.layout.unsigned_in_workout);
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(2);
		// Decides which views are looked up below; the other mode's fields stay null, which is how
		// updateDisplay and the receivers tell the two layouts apart.
		landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		metricLabels[3]=getString(R.string.calories);
		metricLabels[4]=getString(R.string.km);
		metricLabels[2]=getString(R.string.bpm_label_);
		metricLabels[7]=getString(R.string.incline);
		metricLabels[5]=getString(R.string.level);
		metricLabels[6]=getString(R.string.watts);
		metricLabels[0]=getString(R.string.kph).toUpperCase();
		metricLabels[1]=getString(R.string.min_caps);
		// Stepper equipment labels slot 8 as steps, everything else as meters.
		if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
			metricLabels[8]=getString(R.string.steps_caps);
		}else{
			metricLabels[8]=getString(R.string.meters).toUpperCase();
		}
		
		metricUnits[0]=getString(R.string.cal_caps);
		metricUnits[1]=getString(R.string.bpm_caps);
		metricUnits[2]=getString(R.string.min_caps);
		metricUnits[3]="%";
		metricUnits[4]=getString(R.string.level_caps);
		if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
			metricUnits[5]=getString(R.string.steps_caps);
		}else{
			metricUnits[5]=getString(R.string.distance_climbed_caps);
		}
		// Units 6 and 7 reuse the localized watts and km labels set above, so this must follow
		// them.
		metricUnits[6]=metricLabels[6].toUpperCase();
		metricUnits[7]=metricLabels[4].toUpperCase();
		if (landscape) {
			// Registered only here, which is why onDestroy wraps its unregister in a try:
			// unregistering a receiver that was never registered throws.
			registerReceiver(swipeReceiver, new IntentFilter(EquipmentConnectivityService.swipeFilter));
			speedDial = (NeedleDialType) findViewById(R.id.speedDial);
			speedLabel = (TextView) findViewById(R.id.dashboardSpeedLabel);
			if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
				speedDial.setTextLabel(getString(R.string.spm_caps));
				speedLabel.setText(R.string.steps_per_min);
			}else{
				speedLabel.setText(R.string.speed_caps);
				speedDial.setTextLabel(getString(R.string.kph).toUpperCase());
						}
			
			goalDial = (GoalDial) findViewById(R.id.goalDial);
			goalLabel = (TextView) findViewById(R.id.goalLabel);
			goalDial.setTextLabel(getString(R.string.time_caps));
			
			
			dialSwitchable = (FrameLayout) findViewById(R.id.dialSwitchable);
			Display display = getWindowManager().getDefaultDisplay();
			int width = 0, height = 0;
			// getSize exists from HONEYCOMB_MR2; earlier releases use the older width and height
			// getters.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
				Point realSize = new Point();
				display.getSize(realSize);
				width = realSize.x;
				height = realSize.y;
			} else {
				width = display.getWidth(); 
				height = display.getHeight(); 
			}
			// Screens narrower than 960 px get a fixed 230 dp centered goal dial and a 10 dp right
			// margin on the border view.
			if (width < 960) {
				int dialSize = (int)ViewHelper.convertDPtoPixel(this, 230);				
				RelativeLayout.LayoutParams dialLayoutParam = new RelativeLayout.LayoutParams(dialSize, dialSize);
				dialLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
				goalDial.setLayoutParams(dialLayoutParam);
				View dynamicBorder =  findViewById(R.id.dynamicBorder);
				RelativeLayout.LayoutParams dynamicBorderLayout = (RelativeLayout.LayoutParams)dynamicBorder.getLayoutParams();
				dynamicBorderLayout.setMargins(0, 0, (int)ViewHelper.convertDPtoPixel(this, 10), 0);
				dynamicBorder.setLayoutParams(dynamicBorderLayout);
			}
			circularLabel = (TextView) findViewById(R.id.circularLabel);
			// Built after circularLabel is found because the constructor calls jumpTo(0), whose
			// addItem writes that label; height sets card size and slide distances.
			carousel = new MetricCarousel(height, dialSwitchable);
			
			// Gesture detection
			final GestureDetectorCompat detector =  new GestureDetectorCompat(this, gestureListener);
			
			// Because onDown returns false, the detector rejects ACTION_DOWN; a clickable view
			// then consumes it itself, so the following move and up events still reach this
			// listener and flings can be recognized.
			dialSwitchable.setClickable(true);
			topArrow = (ImageView) findViewById(R.id.topArrow);
			bottomArrow = (ImageView) findViewById(R.id.bottomArrow);
			dialSwitchable.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return detector.onTouchEvent(event);
				}
			});
		} else {
			speedView = (TextView) findViewById(R.id.speedValue);
			distanceView = (TextView) findViewById(R.id.distanceValue);
			durationView = (TextView) findViewById(R.id.durationValue);
			distanceUnitLabel = (TextView) findViewById(R.id.distanceUnit);
			if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
				distanceUnitLabel.setText(R.string.steps_caps);
			}else{
				distanceUnitLabel.setText(R.string.km_caps);
			}
			statusLabel = (TextView) findViewById(R.id.workoutStatlabel);
			caloriesView = (TextView) findViewById(R.id.caloriesValue);
			signInButton=(Button) findViewById(R.id.sign_in);
			// Both buttons start the next screen and finish this one, which reaches onDestroy and
			// so calls stopWorkout unless Back was pressed.
			signInButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent i = new Intent(UnsignedInWorkout.this, Login.class);
					startActivity(i);
					UnsignedInWorkout.this.finish();
				}
			});
			signUpButton=(Button) findViewById(R.id.sign_up);
			signUpButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent i = new Intent(UnsignedInWorkout.this, ShortRegisterActivity.class);
					startActivity(i);
					UnsignedInWorkout.this.finish();
				}
			});
			buttonHolder=(LinearLayout) findViewById(R.id.buttonHolder);
			// Re-shows the end-of-session controls when the static flag or the service says a
			// result is pending, such as after rotating back to portrait.
			if(sessionEnded || (EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().resultPending)){
				buttonHolder.setVisibility(View.VISIBLE);
				statusLabel.setVisibility(View.VISIBLE);
			}
		}
		// Landscape runs full screen without the action bar.
		if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
			getSupportActionBar().hide();
		}else{
			getSupportActionBar().show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(buttonsReceiver);
		unregisterReceiver(disconnectReceiver);
		unregisterReceiver(summaryReceiver);
		try{unregisterReceiver(swipeReceiver);}catch(Exception ex){}
		// Leaving ends the workout on the service unless Back was pressed or onRetainCustomNonConfigurationInstance() flagged this
		// destroy; in the flagged case the flag is only reset.
		if(EquipmentConnectivityService.getInstance()!=null && !exitPressed){
			if (!suppressLeaveEvent) {
				EquipmentConnectivityService.getInstance().stopWorkout("unsignedin");
			} else {
				suppressLeaveEvent = false;
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Always returns false after calling super, so normal Back handling still runs; the flag
		// is set from the same key-up that leads to the later onDestroy.
		super.onKeyUp(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitPressed = true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stream updates are taken only while visible; Lfconnect.enabled is false while resumed
		// and true otherwise.
		unregisterReceiver(streamReceiver);
		Lfconnect.enabled = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Lfconnect.enabled = false;
		registerReceiver(streamReceiver, new IntentFilter(EquipmentConnectivityService.workoutStatsFilter));
		if(EquipmentConnectivityService.getInstance()!=null){
			// Seeds the shown values from the service so the display is current before the next
			// stream arrives; the distance target is divided by 100 like the streamed distance
			// goal.
			metricValues[3]= EquipmentConnectivityService.getInstance().calories;
			metricValues[4]= (float) EquipmentConnectivityService.getInstance().distanceKm;
			metricValues[2]= EquipmentConnectivityService.getInstance().heartRate;
			metricValues[1]= EquipmentConnectivityService.getInstance().elapsedTime;
			goalValues[3]= EquipmentConnectivityService.getInstance().lastTargetCalories;
			goalValues[4]= EquipmentConnectivityService.getInstance().lastTargetDistance / 100;
			goalValues[2]= EquipmentConnectivityService.getInstance().watts;
			goalValues[9]= EquipmentConnectivityService.getInstance().lastTargetHeartRate;
			goalValues[8]= EquipmentConnectivityService.getInstance().lastTargetClimb;
		}
		updateDisplay();
	}

	private BroadcastReceiver streamReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			onStreamData(intent);
		}
	};

	/**
	 * Any stream means the session is running: clears sessionEnded, hides the portrait status and
	 * buttons (null in landscape, hence the catch) and dismisses an open summary.
	 */
	private void onStreamData(Intent intent) {
		sessionEnded = false;
		try{statusLabel.setVisibility(View.INVISIBLE);buttonHolder.setVisibility(View.INVISIBLE);}catch(Exception e){e.printStackTrace();}
		try{if(summaryDialog!=null && summaryDialog.isAdded()){
			summaryDialog.dismissAllowingStateLoss();
		}}catch(Exception e){e.printStackTrace();}
		WorkoutStreamData s = (WorkoutStreamData) intent
				.getSerializableExtra("stream");
		
		float speed = (float) s.getSpeed();
		// Speed is divided by 10 and rounded to one decimal, so a raw 123 becomes 12.3; distance
		// is divided by 100 and rounded to two decimals, so 1234 becomes 12.34.
		float speedVariant = (float) (s.getSpeed() / 10.0f);
		double distance = s.getDistance() / 100.0;
		int calories = (int) s.getCalories();

		distance = Math.round(distance * 100.0) / 100.0;
		speedVariant = (float) Math.round(speedVariant * 10.0F) / 10.0f;
		// Only positive incline is scaled, 35 becoming 3.5; zero and negative values are kept as
		// is.
		double pace=s.getIncline();
		if(pace>0){
			pace=pace/10.0;
		}
		metricValues[8]=(float)s.getClimbed();
		metricValues[6]=(float)s.getWatts();
		metricValues[3]=calories;
		metricValues[4]=(float) distance;
		metricValues[2]=(float) s.getHeartRate();
		metricValues[7]=(float) pace;
		metricValues[5]=(float) s.getLevel();
		metricValues[6]=(float)s.getWatts();
		metricValues[0]=speedVariant;
		
		// Stored in slot 1, which formatMetric and the goal dial render through secToFormattedmin.
		int cadence = (int) s.getDuration();
		
		metricValues[1]=cadence;
		metricValues[9] = s.getTimeInZone();
		// Configure main speed dial
		if (speedDial != null) {
			// Stepper equipment shows the raw speed as a whole number; others show the scaled
			// speedVariant, each with its own second argument to setValue.
			if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
				speedDial.setValue(speed, 182);
				speedDial.setTextValue(""+(int)speed);
			}else{
				speedDial.setValue(speedVariant, 19);
				speedDial.setTextValue(""+speedVariant);
			}
		}
		
		// Configure goal dial
		if (s.getCaloriesGoal() > 0){
			goalType = 3;
			goalValues[3] = (float) s.getCaloriesGoal();
		} else if (s.getDistanceGoal() > 0){
			goalType = 4;
			goalValues[4] = (float) s.getDistanceGoal() / 100;
		} else if (s.getClimbGoal() > 0){
			goalType = 8;
			goalValues[8] = (float) s.getClimbGoal();
		} else if (s.getDurationGoal() > 0) {
			goalType = 1;
			goalValues[1] = (float) s.getDurationGoal();
		}else if (s.getTimeInZoneGoal() > 0) { // Time in Zone goal
			goalType = 9;
			goalValues[9] = s.getTimeInZoneGoal();
		}else if (s.getInclineGoal() > 0){
			goalType = 7;
			goalValues[7] = (float) s.getInclineGoal();
		} else if (s.getSpeedGoal() > 0){
			goalType = 0;
			goalValues[0] = (float) s.getSpeedGoal();
		}
		updateDisplay();		
	}
	
	/**
	 * A non-null goalDial means landscape: the goal dial shows current against target for
	 * goalType, and goalType -1 leaves it as onCreate set it; the carousel card is then redrawn.
	 * Portrait writes the four text fields instead.
	 */
	private void updateDisplay() {
		if (goalDial != null) {
			if (goalType == 3) {//Active CALORIES
				goalDial.setProgress(metricValues[3], goalValues[3]);
				goalDial.setTextValue(""+metricValues[3]);
				goalDial.setTextLabel(getString(R.string.calories).toUpperCase());
				goalLabel.setText(R.string.calories_caps);
				goalType = 3;
			} else if (goalType == 4) {
				goalDial.setProgress(metricValues[4], goalValues[4]);
				goalDial.setTextValue(""+metricValues[4]);
				goalType = 4;
				goalDial.setTextLabel(metricLabels[4].toUpperCase());
				goalDial.setImageResource(R.drawable.dc_distance_blue);
				goalLabel.setText(getString(R.string.distance_caps));
			}else if (goalType == 8) {
				
				// Stepper equipment treats slot 8 as a whole step count; otherwise it is drawn as
				// meters climbed.
				if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
					goalDial.setProgress(metricValues[8], goalValues[8]);
					goalDial.setTextValue(""+(int)metricValues[8]);
					goalType = 8;
					goalDial.setTextLabel(metricLabels[8].toUpperCase());
					goalDial.setImageResource(R.drawable.dc_pace_blue);
					goalLabel.setText(R.string.steps_caps);
				}else{
					goalDial.setProgress(metricValues[8], goalValues[8]);
					goalDial.setTextValue(""+metricValues[8]);
					goalType = 8;
					goalDial.setImageResource(R.drawable.dc_distance_climbed_blue);
					goalDial.setTextLabel(getString(R.string.meters).toUpperCase());
					goalLabel.setText(R.string.distance_climbed_caps);
				}
			} else if (goalType == 1) {//Active Time
				goalDial.setProgress(metricValues[1], goalValues[1]);
				goalDial.setTextValue(LFFormatter.secToFormattedmin((int) (metricValues[1])));
				goalType = 1;
				goalDial.setTextLabel(getString(R.string.min_caps));
				goalLabel.setText(R.string.time_caps);
				goalDial.setImageResource(R.drawable.dc_duration_blue);
			} 	else if (goalType == 9) {//Time in Zone
				goalDial.setProgress(metricValues[9], goalValues[9]);
				goalType = 9;
				goalDial.setTextValue(LFFormatter.secToFormattedmin((int)metricValues[9]));
				goalDial.setTextLabel(getString(R.string.time_in_zone).toUpperCase());
				goalLabel.setText(getString(R.string.time_in_zone).toUpperCase());
			}
			else if (goalType == 7){//Active Incline
				goalDial.setProgress(metricValues[7], goalValues[7]);
				goalDial.setTextValue(""+metricValues[7]);
				goalDial.setTextLabel(getString(R.string.incline).toUpperCase());
				goalType = 7;
				goalLabel.setText(getString(R.string.incline_caps));
			} else if (goalType == 0) {//SPEED
				goalDial.setProgress(metricValues[0], goalValues[0]);
				goalDial.setTextValue(""+metricValues[0]);
				goalType = 0;
				goalDial.setTextLabel(getString(R.string.kph).toUpperCase());
				goalLabel.setText(getString(R.string.speed_caps));
			}
			metricValues[8]=metricValues[8];
			carousel.refreshCurrent();
		} else {
			// Stepper equipment shows the step count from slot 8 in place of distance.
			caloriesView.setText(formatMetric(metricValues[3],3));
			if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
				distanceView.setText(""+(int)metricValues[8]);
				distanceUnitLabel.setText(R.string.steps_caps);
			}else{
				distanceView.setText(formatMetric(metricValues[4],4));
				distanceUnitLabel.setText(R.string.km_caps);
			}
			durationView.setText(formatMetric(metricValues[1],1));
			speedView.setText(formatMetric(metricValues[0],0));
		}
	}

	/**
	 * Keeps one MetricView in container at a time: next and previous pick a new position, addItem
	 * slides a new card in and the old one out, and ViewFadeListener removes the old card once its
	 * animation ends.
	 */
	private class MetricCarousel {
		private MetricView lastView = null;
		private int height;
		private FrameLayout container;
		private Animation slideUpIn;
		private Animation slideDownIn;
		private Animation slideUpOut;
		private Animation slideDownOut;
		private int position = 0;

		/**
		 * With height 720, cards enter in 500 ms from 76 dp sideways and 360 px above or below,
		 * and leave in 250 ms to 76 dp sideways and 480 px away; fillAfter holds each end
		 * position. jumpTo(0) draws the first card.
		 */
		public MetricCarousel(int height, FrameLayout container) {
			this.height = height;
			this.container = container;
			int width = (int) ViewHelper.convertDPtoPixel(UnsignedInWorkout.this,76);
			slideUpIn = new TranslateAnimation(width, 0, 0 - (this.height / 2),
					0);
			slideUpIn.setDuration(500);
			slideUpIn.setInterpolator(new DecelerateInterpolator());
			slideUpIn.setFillAfter(true);
			slideDownIn = new TranslateAnimation(width, 0,
					this.height / 2, 0);
			slideDownIn.setDuration(500);
			slideDownIn.setInterpolator(new DecelerateInterpolator());
			slideDownIn.setFillAfter(true);
			slideUpOut = new TranslateAnimation(0, width, 0, 0
					- (this.height / 1.5f));
			slideUpOut.setDuration(250);
			slideUpOut.setFillAfter(true);
			slideDownOut = new TranslateAnimation(0, width, 0,
					this.height / 1.5f);
			slideDownOut.setDuration(250);
			slideDownOut.setFillAfter(true);
			jumpTo(0);
		}

		/**
		 * Position 1, for example, shows metricValues[metricOrder[1]] (heart rate) with color 1,
		 * the dc_bpm icon and unit 1; position 5 always has its unit replaced by steps or meters.
		 */
		private void addItem(int position, boolean up) {
			position = position % metricColors.length;
			MetricView metricView = new MetricView(UnsignedInWorkout.this);
			metricView.setTag(position);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, height);
			metricView.setLayoutParams(lp);
			int resourceIcon = metricIcons[position];
			if (resourceIcon == R.drawable.dc_distance_climbed) {
				if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
					resourceIcon = R.drawable.dc_pace;
				}else{
					resourceIcon = R.drawable.dc_distance_climbed;
				}
			}
			String unit = metricUnits[position];
			
			if(position == 5){
				if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
					unit = UnsignedInWorkout.this.getString(R.string.steps_caps);
				} else {
					unit = UnsignedInWorkout.this.getString(R.string.meters).toUpperCase();
				}
			}
			
			metricView.setMetric(metricColors[position],formatMetric(metricValues[metricOrder[position]],metricOrder[position]), unit, resourceIcon);
			// Entering from one side while the previous card leaves toward the other; the shared
			// Animation objects get a new listener each time, replacing the last one.
			metricView.startAnimation((up) ? slideUpIn : slideDownIn);
			container.addView(metricView);

			final boolean finalUp = up;
			if (lastView != null) {
				Animation currentAnim = (finalUp) ? slideDownOut : slideUpOut;
				currentAnim.setAnimationListener(new ViewFadeListener(lastView));
				lastView.startAnimation(currentAnim);
			}
			lastView = metricView;
			// The caption under the dial is the unit mapped through translateUnit.
			circularLabel.setText(translateUnit(unit));
		}
		
		/**
		 * Redraws the visible card for the current position with fresh values, without animating;
		 * position is already in range from next, previous and jumpTo.
		 */
		public void refreshCurrent(){
			if(lastView!=null){
				int resourceIcon = metricIcons[position];
				if (resourceIcon == R.drawable.dc_distance_climbed) {
					if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
						resourceIcon = R.drawable.dc_pace;
					}else{
						resourceIcon = R.drawable.dc_distance_climbed;
					}
				}
				String unit = metricUnits[position];

				if(position == 5){
					if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()){
						unit = UnsignedInWorkout.this.getString(R.string.steps_caps);
					} else {
						unit = UnsignedInWorkout.this.getString(R.string.meters).toUpperCase();
					}
				}

				Log.e("unsignedin", "position:"+position+", "+unit);
				lastView.setMetric(metricColors[position],formatMetric(metricValues[metricOrder[position]],
						metricOrder[position]), unit, resourceIcon);					
			}
		}
		
		/**
		 * Steps forward with wraparound, skipping position 3 and non-stepper position 5 on
		 * non-replayable equipment, 5 on compatible equipment, and the goal metric's slot; the
		 * first skip is checked again last because the goal skip can land on a skipped slot.
		 * Non-replayable, non-stepper, goalType 4: 2 goes to 4, 4 to 6, and 6 to 7, whose metric
		 * is 4, so on to 8, wrapping to 0.
		 */
		public void next(){

		position++;
		if (!EquipmentConnectivityService.getInstance().isReplayableDevice()) {

			if (position == 3 ||(position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())){
				position++;
			}
		}
		if(position >= metricColors.length){
			position=0;
		}
		
		if(EquipmentConnectivityService.getInstance().isCompatibleDevice()){
			if (position == 5){
				position++;
			}
		}
		if(position >= metricColors.length){
			position=0;
		}
		if(goalType>-1 && metricOrder[position]== goalType){
			position++;
		}
		if(position >= metricColors.length){
			position=0;
			}

		if (!EquipmentConnectivityService.getInstance().isReplayableDevice()) {

			if (position == 3 ||(position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())){
				position++;
			}
		}
		if(position >= metricColors.length){
			position=0;
		}
		addItem(position, true);
	}
		
		/**
		 * Same skips as next with wraparound to 7; non-replayable, non-compatible, non-stepper
		 * with goalType 4, position 0 goes to 7, whose metric is the goal, so 6 is shown.
		 */
		public void previous(){
			//reverse of @see next()
			position--;
			if (!EquipmentConnectivityService.getInstance().isReplayableDevice()) {

				if (position == 3 ||(position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())){
					position--;
				}
			}
			if(position < 0){
				position=metricColors.length-1;
			}

			
			if(EquipmentConnectivityService.getInstance().isCompatibleDevice()){
				if (position == 5){
					position--;
				}
			}
			if(position < 0){
				position=metricColors.length-1;
			}
			if(goalType>-1 && metricOrder[position]== goalType){
				position--;
			}
			if(position < 0){
				position=metricColors.length-1;
				}

			if (!EquipmentConnectivityService.getInstance().isReplayableDevice()) {

				if (position == 3 ||(position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())){
					position--;
				}
			}
			if(position < 0){
				position=metricColors.length-1;
				}
			addItem(position, false);
		}

		/**
		 * Re-adding the same position slides down; a higher one slides up and a lower one down,
		 * and both update the stored position.
		 */
		public void jumpTo(int position) {
			if (position == this.position) {
				addItem(this.position, false);
			} else if (position > this.position) {
				this.position = position;
				addItem(position, true);
			} else if (position < this.position) {
				this.position = position;
				addItem(position, false);
			}
		}
	}

	/**
	 * Attached to the outgoing card's animation: start marks animating, fades both arrows out over
	 * 100 ms on HONEYCOMB and later, and restarts the 500 ms timer that fades them back; end
	 * clears animating and removes the card.
	 */
	private class ViewFadeListener implements Animation.AnimationListener {
		private View animatedView;
		public ViewFadeListener(View animatedView) {
			this.animatedView = animatedView;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			animating = false;
			if (animatedView != null) {
				// Removal is posted so it runs after this callback returns rather than inside it.
				delay.post(new Runnable() {
					public void run() {
						((ViewGroup) animatedView.getParent())
								.removeView(animatedView);
					}
				});
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationStart(Animation animation) {
			animating = true;
			if (bottomArrow != null && topArrow != null
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ObjectAnimator fadeOut1 = ObjectAnimator.ofFloat(bottomArrow,
						"alpha", 0.0f);
				fadeOut1.setDuration(100);
				fadeOut1.start();
				ObjectAnimator fadeOut2 = ObjectAnimator.ofFloat(topArrow,
						"alpha", 0.0f);
				fadeOut2.setDuration(100);
				fadeOut2.start();
			}
			animHandler.removeCallbacks(arrowFadeRunnable);
			animHandler.postDelayed(arrowFadeRunnable, 500);

		}
	}
	
	/**
	 * Turns a unit string into the caption under the dial by comparing it with localized strings,
	 * the later checks ignoring case; "%" gives the incline caption, the uppercase km label gives
	 * distance, meters gives distance climbed, and an unmatched unit such as steps is returned
	 * unchanged.
	 */
	private String translateUnit(String englishUnit){
		if(getString(R.string.min_caps).equals(englishUnit)){
			return getString(R.string.time_caps);
		}
		if(getString(R.string.cal_caps).equals(englishUnit)){
			return getString(R.string.calories_caps);
		}
		if("%".equals(englishUnit)){
			return getString(R.string.incline_caps);
		}
		if(getString(R.string.bpm_caps).equals(englishUnit)){
			return getString(R.string.heart_rate_caps);
		}
		if(getString(R.string.distance_climbed_).equals(englishUnit)){
			return getString(R.string.distance_climbed_caps);
		}
		if(metricLabels[4].toUpperCase().equals(englishUnit)){
			return getString(R.string.distance_caps);
		}
		if(getString(R.string.feet).toUpperCase().equals(englishUnit.toUpperCase())){
			return getString(R.string.distance_climbed_caps);
		}
		if(getString(R.string.meters).toUpperCase().equals(englishUnit.toUpperCase())){
			return getString(R.string.distance_climbed_caps);
		}
		
		if(getString(R.string.spm_caps).toUpperCase().equals(englishUnit.toUpperCase())){
			return getString(R.string.steps_per_min).toUpperCase();
		}
		
		if(getString(R.string.floors_caps).toUpperCase().equals(englishUnit.toUpperCase())){
			return getString(R.string.floors_climbed_caps);
		}
		return englishUnit;
	}
	
	/**
	 * A tap goes back one card; a fling with positive vertical velocity goes forward and any other
	 * fling goes back; both are ignored while a card is animating.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (animating) return true;
			carousel.previous();
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			Log.d("discovermeter", "y" + velocityY);
			if(!animating){
				if (velocityY > 0) {
					carousel.next();
				} else {
					carousel.previous();
				}
			}
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
								float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}
	};
	
	/**
	 * Separate from delay so removeCallbacks cancels only the pending arrow fade-in.
	 */
	private Handler animHandler = new Handler();
	/**
	 * Fades both arrows back to full opacity over 300 ms once the carousel has been idle for 500
	 * ms.
	 */
	private Runnable arrowFadeRunnable = new Runnable() {
		@Override
		public void run() {
			if (bottomArrow != null && bottomArrow != null 
					&& bottomArrow != null && topArrow != null 
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ObjectAnimator fadeIn1 = ObjectAnimator.ofFloat(bottomArrow,
						"alpha", 1.0f);
				fadeIn1.setDuration(300);
				fadeIn1.start();
				ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(topArrow,
						"alpha", 1.0f);
				fadeIn2.setDuration(300);
				fadeIn2.start();
			}
		}
	};
	
}
