/*
 * Runs the outdoor GPS workout screen. It places a map child fragment and a stats child fragment
 * in one container, switches between them, and matches the start, pause, resume and stop buttons
 * to the recording state. Most control goes through broadcasts: button clicks send GPS_RECORD_*
 * intents that actionReceive handles, and GPS service broadcasts about accuracy, map and duration
 * become the signal bar level and the two stat fields over the map. A swipe slider covers the
 * action buttons during a workout and comes back 5 s after each unlock. View fields are bound in
 * onCreateView, and receivers are registered in onCreateView and onResume and unregistered in
 * onPause and onDestroy.
 */
package com.lf.lfvtandroid;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.LevelListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.receivers.BatteryReceiver;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Main Outdoor Activity controller on outdoor workout
 * 
 */



public class OutdoorMainFragment extends MenuFragment implements TextToSpeech.OnInitListener {
	/**
	 * onMapLoaded listens for this action from onCreateView on; receiving it hides the progress
	 * spinner and enables buttonStart.
	 */
	public static final String FILTER_MAP_LOADED = "com.lf.lfvtandroid.OutdoorMainFragment.FILTER_MAP_LOADED";

	/**
	 * toggleViews(true) sends this action with a boolean extra "ismap" that is true when the map
	 * has just come to the front.
	 */
	public static final String GPS_SET_FOCUS = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_SET_FOCUS";

	/**
	 * When actionReceive gets this action, it stops the running GPS service; the buttons are left
	 * as they are.
	 */
	public static final String GPS_RECORD_STOP = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP";

	/**
	 * The start and resume buttons both send this action; actionReceive then shows the running
	 * buttons and the workout type icon.
	 */
	public static final String GPS_RECORD_START = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START";

	/**
	 * The pause and stop buttons both send this action: pause sets the "lowbatinvoked" extra to
	 * true and stop sets it to false.
	 */
	public static final String GPS_RECORD_PAUSE = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE";

	public static final String GPS_SEND = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_SEND";

	public static final String GPS_SET_STAT_AND_SHOW_MENU = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_SET_STAT_AND_SHOW_MENU";

	public static final String GPS_MODE_SELECT = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_MODE_SELECT";

	public static final String GPS_RESET = "com.lf.lfvtandroid.OutdoorMainFragment.GPS_RESET";

	public static final String FILTER_NO_GPLAY_SERVICES = "com.lf.lfvtandroid.FILTER_NO_GPLAY_SERVICES";

	public static String KEY_LAST_GPS_TYPE = "key_gps_type";

	/**
	 * Index into layers, advanced in a cycle by the layer button. It is public and static, so
	 * every instance shares it, and the change-layer broadcast carries no extra, so this field is
	 * the only place the chosen index is kept.
	 */
	public static int layerType = 0;

	/**
	 * Set in onCreateView and never cleared in this class, so isMapFragmentActive reflects the
	 * most recently created fragment view.
	 */
	private static OutdoorMainFragment _instance;

	private OutdoorMapFragment mapFragment;

	/**
	 * True while the stats fragment is in front and false while the map is in front; only
	 * toggleViews flips it.
	 */
	private boolean isStatView = true;

	private OutdoorStatsFragment statsFragment;

	private Button buttonResume;

	private Button buttonPause;

	private Button buttonStart;

	private ImageButton buttonStop;

	/**
	 * Never changed in this class; it is only copied with isPaused into the argument bundles of
	 * the child fragments.
	 */
	private boolean isRunning = false;

	/**
	 * Set to true when a pause broadcast arrives; nothing in this class sets it back.
	 */
	private boolean isPaused = false;

	private static long IDLE_TIME = 6000;

	private LocationManager lm;

	private ImageView gpsBar;

	private TextView gpsStrengthLevelText;

	/**
	 * Signal strength labels loaded in onCreateView and indexed 0 to 2 by the band that
	 * gpsSignalReceiver picks.
	 */
	private String[] stringArr;

	/**
	 * layerType cycles over this array's four indexes, 0 to 3.
	 */
	public static int[] layers = { 1, 4, 2, 3 };

	private ImageButton layerChange;

	private ImageButton centerMylocation;

	private ImageView gpsWorkoutTypeIcon;

	private TextView firstField;

	private TextView secondField;

	private boolean okayToSpeak = false;

	private LinearLayout mapStatsLayout;

	private ImageView pagerButton;

	/**
	 * Indexes 0 to 4 into lastValuesCycle for the first and second map overlay fields: 0 duration,
	 * 1 distance, 2 calories, 3 speed, 4 pace. The click handlers keep the two indexes different.
	 */
	private int firstValue = 0;

	private int secondValue = 1;

	/**
	 * Latest formatted stat strings in index order. After an update each entry is "number unit";
	 * onchangeUnit depends on that single space to swap the unit.
	 */
	private String[] lastValuesCycle = new String[] { "00:00", "0.00", "0", "0" ,"0"};

	/**
	 * Configured in onCreateView with the English locale and exactly two decimals, so a distance
	 * of 2.5 shows as "2.50" with a dot whatever the device locale.
	 */
	private NumberFormat nf;

	/**
	 * Refreshed in every onResume. When true, mapUpdate multiplies kilometres and km/h by
	 * 0.621371.
	 */
	private boolean isImperial = false;

	private Dialog diag;

	private View diagSlider;

	private static String versionCode;

	private int seventy = 70;

	private FrameLayout parentFragmentLayout;

	/**
	 * Holds at most one pending lockRunnable; each unlock swipe removes the old one before posting
	 * a new one 5 s out.
	 */
	private Handler resetLockHandler = new Handler();

	/**
	 * Layout stub for the bad signal popup. The first inflate takes the stub out of its parent, so
	 * later inflate calls throw and the receiver swallows the exception; the popup therefore
	 * appears at most once per view.
	 */
	private ViewStub stub;

	private LevelListDrawable transdrawable;

	/**
	 * Checks if the map fragment is active and show gps signal bar on the map
	 * 
	 * @return true if map fragment is visible to the user
	 */
	public static boolean isMapFragmentActive() {
		// Reports false before any view has been created, and true only while the map, not the
		// stats, is in front.
		return _instance != null && !_instance.isStatView;
	}

	private Runnable lockRunnable = new Runnable() {

		// Brings the slider back only while a workout is recording and not paused, so a paused
		// workout leaves the buttons unlocked.
		public void run() {
			GPSService gs = GPSService.getInstance();
			if (gs != null && gs.recording && !gs.paused) {
				sliderReset();
			}
		}
	};
	private BroadcastReceiver toggleView = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("toggleBroadcast", "toggleBroadcast");
			// Passes false, so a toggle started from the dialog does not broadcast GPS_SET_FOCUS
			// again.
			toggleViews(false);
		}
	};

	/**
	 * Last reported accuracy truncated to long; it is passed along with the start and resume click
	 * events.
	 */
	private long _accuracy = 0;
	/**
	 * Broadcast receiver for changes in gps signal strength to update gps
	 * signal level
	 */
	private BroadcastReceiver gpsSignalReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The default of 500 applies when the extra is missing, which falls into the worst
			// band.
			final float accuracy = intent.getFloatExtra("data", 500);
			_accuracy = (long) accuracy;
			final LevelListDrawable drawable = (LevelListDrawable) gpsBar.getDrawable();

			int imageColor = 0;
			// Three bands: 15 or less gives level 0, above 15 and below 35 gives level 1, and 35
			// or more gives level 2. For example, 20 gives level 1 and label stringArr[1], while
			// exactly 35 gives level 2. gpsBar must hold a LevelListDrawable with these three
			// levels.
			if (accuracy <= 15) {
				drawable.setLevel(0);

			} else if (accuracy < 35 && accuracy > 15) {
				drawable.setLevel(1);

				imageColor = 1;

			} else {

				drawable.setLevel(2);

				imageColor = 2;

			}
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			// The popup appears only for the worst band and only while the preference, which
			// defaults to true, has not been turned off.
			if(imageColor >= 2 && prefs.getBoolean("KEY_GPS_BAD_SIGNAL_POPUP", true)){
				try {
				final View temp = stub.inflate();
				CheckBox cb = ((CheckBox)temp.findViewById(R.id.dontshowmethisagain));
				final CheckBox cbA = cb;
				temp.findViewById(R.id.popup_close_button).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
							// Saves the opposite of the checkbox: a checked box stores false, and
							// later poor-signal broadcasts then skip the popup.
							prefs.edit().putBoolean("KEY_GPS_BAD_SIGNAL_POPUP",!cbA.isChecked()).apply();
							ObjectAnimator oa = ObjectAnimator.ofFloat(temp, "alpha", 0).setDuration(300);
							oa.addListener(new Animator.AnimatorListener() {
								
								@Override
								public void onAnimationStart(Animator animation) {
									
								}
								
								@Override
								public void onAnimationRepeat(Animator animation) {
									
								}
								
								@Override
								public void onAnimationEnd(Animator animation) {
									  // Posting puts off the removal until after the animation end
									  // callback has returned.
									  Handler h = new Handler();
									  
									  h.post(new Runnable() {
										
										@Override
										public void run() {
											try {
												((ViewGroup)temp.getParent()).removeView(temp);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									});
								}
								
								@Override
								public void onAnimationCancel(Animator animation) {
									
								}
							});
							oa.start();
					}
				});} catch (Exception e) {
				}
				
			}
			// The label is updated on every broadcast, even when the popup step threw.
			gpsStrengthLevelText.setText(stringArr[imageColor]);
			
		}
	};
	/**
	 * Popup for displaying GPS signal bar in portrait
	 */
	private BroadcastReceiver showDiag = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Each broadcast creates a new dialog and passes whether the stats view is in front.
			diag = new GPSDialog(getActivity(), isStatView);
			diag.show();

		}
	};
	/**
	 * Handles the start ,pause, stop
	 */
	private BroadcastReceiver actionReceive = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (GPS_RECORD_STOP.equals(intent.getAction())) {
				if (okayToSpeak) {

				}
				if (GPSService.getInstance() != null) {
					GPSService.getInstance().stopTracking();

				}
			} else if (GPS_RECORD_START.equals(intent.getAction())) {
				// Resume sends this same action, so both start and resume end up here. The icon
				// follows the service's workoutType: 0 walk, 1 run, 2 cycle. Any other value
				// leaves the icon unchanged.
				viewStart();
				if (okayToSpeak) {
				}
				pagerButton.setVisibility(View.VISIBLE);
				if (GPSService.getInstance() != null) {
					switch (GPSService.getInstance().workoutType) {

					case 0:
						C.ga(getActivity(), "phone_event","start", "outdoor_start_walk", null);
						gpsWorkoutTypeIcon
								.setImageResource(R.drawable.anim_walk3);

						break;
					case 1:
						gpsWorkoutTypeIcon
								.setImageResource(R.drawable.anim_run4);
						C.ga(getActivity(), "phone_event","start", "outdoor_start_run", null);
						break;
					case 2:
						gpsWorkoutTypeIcon
								.setImageResource(R.drawable.anim_cycle4);
						C.ga(getActivity(), "phone_event","start", "outdoor_start_cycle", null);
						break;

					}

				}
			} else if (GPS_RECORD_PAUSE.equals(intent.getAction())) {
				// If the map is in front at pause, the stats view is brought back without a
				// GPS_SET_FOCUS broadcast.
				isPaused = true;
				viewPaused();
				if (!isStatView) {
					toggleViews(false);
				}

				if (okayToSpeak) {
				}
			}

		}
	};
	/**
	 * On map load complete. This is produced by map fragment
	 */
	private BroadcastReceiver onMapLoaded = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Turns off the spinner that onCreateView turned on.
			getActivity().setProgressBarIndeterminateVisibility(false);
			buttonStart.setEnabled(true);
		}
	};
	/**
	 * Change unit
	 */
	private BroadcastReceiver onchangeUnit = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				GPSService service = GPSService.getInstance();
				
			// Only the unit suffix changes and the number stays. For example, "3.50 km" becomes
			// "3.50 " plus the service's distanceUnit. Duration and calories are left alone. If
			// the service is null, the exception is caught and the fields keep their text.
			String[] arString = lastValuesCycle[1].split(" ");
			lastValuesCycle[1] = arString[0] +" "+ service.distanceUnit;
			arString =  lastValuesCycle[3].split(" ");
			lastValuesCycle[3] = arString[0] +" "+ service.speedUnit;
			arString =  lastValuesCycle[4].split(" ");
			lastValuesCycle[4] = arString[0] +" "+ service.paceUnit;
			firstField.setText(lastValuesCycle[firstValue]);
			secondField.setText(lastValuesCycle[secondValue]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Touch listener when swiping on the gps diagslider to unlock the
	 * workout action buttons
	 */

	private View.OnTouchListener lockDrag = new View.OnTouchListener() {
		// Gesture state: startX is the x from the previous move and is where the next translation
		// starts, animating latches once the unlock threshold is passed, and parentWidth is read
		// again on every ACTION_DOWN.
		float startX = 0.0f;
		float initialX = 0;
		boolean animating = false;
		float parentWidth = 300;
		@Override
		public boolean onTouch(final View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				animating = false;
				parentWidth = ((View) v.getParent()).getWidth();

				initialX = 0;
				startX = 0;
			} else if (MotionEvent.ACTION_MOVE == event.getAction()) {
				float currentx = event.getX();
				// Each move animates from the previous x to the current x, and fill-after keeps
				// the slider under the finger between events.
				TranslateAnimation anim = new TranslateAnimation(startX,
						currentx, 0, 0);
				anim.setFillAfter(true);
				

				v.startAnimation(anim);
				startX = currentx;
				// Unlocks once the finger passes 70% of the parent's width. With a 400 px parent,
				// x = 281 gives 0.7025, which unlocks. The parent fades out over 500 ms and is set
				// to GONE at the end, a relock is scheduled for 5 s later, and the touch listener
				// is removed until sliderReset installs it again.
				if (!animating && (currentx / parentWidth) > 0.7f) {
					animating = true;
					AlphaAnimation animHide = new AlphaAnimation(1.0f, 0.0f);
					animHide.setFillAfter(true);
					resetLockHandler.removeCallbacks(lockRunnable);
					resetLockHandler.postDelayed(lockRunnable, 5000);
					animHide.setDuration(500);
					animHide.setAnimationListener(new Animation.AnimationListener() {
						

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							((View) v.getParent()).setVisibility(View.GONE);
						}
					});
					((View) v.getParent()).startAnimation(animHide);
					v.setOnTouchListener(null);

				}
			} else {
				// On release or cancel before unlocking, the slider slides back to 0 over 300 ms.
				if (!animating) {
					TranslateAnimation anim = new TranslateAnimation(startX, 0,
							0, 0);
					anim.setDuration(300);
					anim.setFillAfter(true);
					v.startAnimation(anim);
				}
			}
			// Consuming every event keeps the whole gesture on the slider.
			return true;
		}
	};
	/**
	 * Receiver that listens for GPSService updates which contain speed,
	 * stats, distance and duration
	 */
	private BroadcastReceiver mapUpdate = new BroadcastReceiver() {
		

		@Override
		public void onReceive(Context context, Intent intent) {
			// Handles both UPDATE_MAP and DURATION_UPDATE, which onResume registers; any action
			// other than UPDATE_MAP is treated as a duration change.
			GPSService service = GPSService.getInstance();		
			Lfconnect lfconnect = (Lfconnect) context.getApplicationContext();
			
			
			if ("com.lf.lfvtandroid.GPSService.UPDATE_MAP".equals(intent.getAction())) {
				//Refresh to all stats
				if (service != null) {
					
					
					
					// Values come from the application's tracker map. dataDistance is a Double in
					// metres and is divided by 1000, while dataSpeed is stored as a String and
					// parsed. A missing key leaves the value at 0.
					double distance = 0;
					double speed = 0;

					//Retrieve cached data
					if (lfconnect.getTracker().containsKey("dataDistance"))
						distance = (Double)lfconnect.getTracker().get("dataDistance") / 1000.0d;
					if (lfconnect.getTracker().containsKey("dataSpeed"))
						speed = Double.parseDouble((String) (lfconnect.getTracker().get("dataSpeed")));
					if(isImperial){
						// 5 km becomes 3.106855 mi. Speed uses the same factor, so both stay in
						// matching units.
						distance *= 0.621371;
						speed*= 0.621371;
					}
					speed = LFFormatter.roundDouble(speed, 1);
					distance = LFFormatter.roundDouble(distance, 2);
					double pace = 0.000d;
					// Pace in minutes per unit of distance. Speed 9.7 gives 60/9.7 = 6.1856, which
					// becomes 619/100 = 6.19 before the final roundDouble to one place. A speed of
					// 0 leaves pace at 0 and avoids dividing by zero.
					if(speed > 0)
						pace = Math.round((60.0 / speed) * 100) / 100.0;
					pace = LFFormatter.roundDouble(pace,1);
					
					
					
					// nf always writes two decimals, so a distance of 2.5 shows as "2.50".
					lastValuesCycle[1] = nf.format(distance) + " " + service.distanceUnit;
					lastValuesCycle[2] = lfconnect.getTracker().get("dataCalories" ) + " " + service.calUnit;
					lastValuesCycle[3] = speed + " " + service.speedUnit;
					lastValuesCycle[4] = pace + " "+service.paceUnit;
				}
				

			} else {
				//Duration has changed so update the value
				if (service != null) {
					//change duration
					lastValuesCycle[0] = lfconnect.getTracker().get("dataDuration") + " " + service.minUnit;

				}
			}
			// Both fields are refreshed on every broadcast; when the service is null they show the
			// cached strings again.
			firstField.setText(lastValuesCycle[firstValue]);
			secondField.setText(lastValuesCycle[secondValue]);
		}
	};

	AlertDialog dialog;

	/**
	 * Main action button click handler for start, pause, resume, stop
	 */
	private View.OnClickListener actionButtonClick = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// While the slider overlay is visible, every action button click is ignored, so the
			// buttons work only after an unlock swipe.
			if (((View) diagSlider.getParent()).getVisibility() == View.VISIBLE) {
				
			} else {
				switch (view.getId()) {
				// Pause and stop both send the pause action. Stop also requests the GPS dialog, so
				// stopping goes through a pause first.
				case R.id.buttonPause:
					C.ga(getActivity(), "ui_event","click","outdoor_click_pause", null);
					Intent pause = new Intent(
							OutdoorMainFragment.GPS_RECORD_PAUSE);
					pause.putExtra("lowbatinvoked", true);
					getActivity().sendBroadcast(pause);

					break;
				case R.id.buttonResume:
					getActivity().sendBroadcast(
							new Intent(OutdoorMainFragment.GPS_RECORD_START));
					C.ga(getActivity(), "ui_event","click","outdoor_click_resume", null);
					C.ga(getActivity(), "phone_event","outdoor","gps_signal_on_resume", _accuracy);
					// After start or resume, the slider returns right away and locks the buttons
					// again.
					sliderReset();
					break;
				case R.id.buttonStart:
					getActivity().sendBroadcast(
							new Intent(OutdoorMainFragment.GPS_RECORD_START));
					C.ga(getActivity(), "ui_event","click","outdoor_click_start", null);
					C.ga(getActivity(), "phone_event","outdoor","gps_signal_on_start", _accuracy);
					sliderReset();
					break;
				case R.id.buttonStop:
					C.ga(getActivity(), "ui_event","click","outdoor_click_stop", null);
					Intent stop = new Intent(
							OutdoorMainFragment.GPS_RECORD_PAUSE);
					stop.putExtra("lowbatinvoked", false);
					getActivity().sendBroadcast(stop);
					getActivity().sendBroadcast(new Intent(GPSDialog.FILTER_SHOW_DIAG));

					break;

				}
			}
		}
	};
	private BroadcastReceiver batterchCheckifOkay = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};


	private BroadcastReceiver batteryChecklow = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
		}

	};

	/**
	 * Returns true when both the GPS and network providers are enabled, or when the location
	 * setting asks for both. On KitKat and later that means high accuracy mode; earlier versions
	 * check that the allowed providers string contains both "network" and "gps". A missing setting
	 * leaves the setting check false.
	 */
	private boolean isGPSAndMobileSignalAvailable() {
		boolean yes = false;
		lm = (LocationManager) getActivity().getSystemService(
				Context.LOCATION_SERVICE);

		List<String> providers = lm.getAllProviders();
		if (providers != null) {
			boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER); // Available
																				// getting
																				// location
																				// from
																				// GPS
																				// satellites
			boolean network = lm
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER); // available
																			// with
																			// Mobile
																			// data
																			// or
																			// wifi
			boolean isLocationSettingsHigh = false;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

				try {
					int providerss = Settings.Secure.getInt(getActivity()
							.getContentResolver(),
							Settings.Secure.LOCATION_MODE);
					if (Settings.Secure.LOCATION_MODE_HIGH_ACCURACY == providerss) {
						isLocationSettingsHigh = true;
					} else {
						isLocationSettingsHigh = false;
					}
				} catch (Settings.SettingNotFoundException e) {
					e.printStackTrace();
				}

			} else {
				String providerss = Settings.System.getString(getActivity()
						.getContentResolver(),
						Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				if ((providerss.contains("network") && providerss
						.contains("gps"))) {
					isLocationSettingsHigh = true;
				} else {
					isLocationSettingsHigh = false;
				}
			}

			if ((gps && network) || isLocationSettingsHigh) {
				yes = true;
			}
		}

		return yes;
	}

	/**
	 * Gets the correct stats icon based on the int id
	 * 
	 * @param value
	 *            integer value of the stats ex. duration, distance
	 * @return drawable icon correspoinding to the stats param
	 */
	private int getdrawableResourcebyint(int value) {
		// Maps the stat indexes 0 to 4 used by lastValuesCycle to their icons. Any other value
		// returns 0, and setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
		int drawableRes = 0;
		switch (value) {
		case 0:
			drawableRes = R.drawable.ic_gps_time;
			break;
		case 1:
			drawableRes = R.drawable.ic_gps_distance;
			break;
		case 2:
			drawableRes = R.drawable.ic_gps_calories;
			break;
		case 3:
			drawableRes = R.drawable.ic_gps_speed;
			break;
		case 4:
			drawableRes = R.drawable.ic_gps_pace;
			break;
		}
		return drawableRes;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}

	/**
	 * Flips isStatView first, then makes the fragments and overlay controls match it. Going to
	 * stats keeps the map shown and brings the stats view to the front of the container so it
	 * covers the map. Going to the map hides stats and shows the map controls. The pager drawable
	 * transitions with zero duration, so its switch is instant.
	 */
	private void toggleViews(boolean sendBroadcast) throws java.lang.IllegalStateException {
		Log.e("toggleBroadcast","toggleViewMethod called");
		isStatView = !isStatView;
		TransitionDrawable drawable = (TransitionDrawable) pagerButton
				.getDrawable();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isRunning", isRunning);
		bundle.putBoolean("isPaused", isPaused);

		FragmentTransaction transaction = getChildFragmentManager()
				.beginTransaction();
		transaction.setCustomAnimations(R.anim.abc_fade_in,
				R.anim.abc_fade_out);
		if (isStatView) {
			mapStatsLayout.setVisibility(View.GONE);
			centerMylocation.setVisibility(View.GONE);
			layerChange.setVisibility(View.GONE);
			C.ga(getActivity(),"/outdoor/stats","Outdoor In-workout (stats)");
			transaction.show(mapFragment);
			transaction.show(statsFragment);
			transaction.setCustomAnimations(R.anim.abc_fade_in,
					R.anim.abc_fade_out);
			
			parentFragmentLayout.bringChildToFront(statsFragment.getView());
			drawable.reverseTransition(0);
		} else {
			C.ga(getActivity(),"/outdoor/map","Outdoor In-workout (map)");
			transaction.hide(statsFragment);
			transaction.show(mapFragment);

			drawable.startTransition(0);
			layerChange.setVisibility(View.VISIBLE);
			mapStatsLayout.setVisibility(View.VISIBLE);
			centerMylocation.setVisibility(View.VISIBLE);

		}
		try{
		transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (sendBroadcast) {
			Intent intentFocus = new Intent(GPS_SET_FOCUS);
			// The extra is true when the map is now in front.
			intentFocus.putExtra("ismap", isStatView ? false : true);
			getActivity().sendBroadcast(intentFocus);

		}
		

	}

	/**
	 * Installs the drag listener again, since the unlock swipe removes it. If the overlay is GONE,
	 * it becomes visible with a 400 ms fade-in and the slider's translation is reset to 0. If the
	 * overlay is already visible, only the listener is set.
	 */
	private void sliderReset() {
		try {
			diagSlider.setOnTouchListener(lockDrag);
			if (((View) diagSlider.getParent()).getVisibility() == View.GONE) {

				((View) diagSlider.getParent()).setVisibility(View.VISIBLE);
				AlphaAnimation ANIM = new AlphaAnimation(0, 1);
				ANIM.setDuration(400);
				ANIM.setFillAfter(true);
				((View) diagSlider.getParent()).startAnimation(ANIM);
				TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
				anim.setFillAfter(true);
				diagSlider.startAnimation(anim);
			}
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("deprecation")
	@TargetApi(13)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		menuId = R.id.menu_gps;
		super.onCreateView(inflater, container, savedInstanceState);
		

		// With no container, no view is returned and none of the later receivers or child
		// fragments are set up.
		if (container == null) {
			return null;
		}
		stringArr = getResources().getStringArray(R.array.gps_strength_level);
		nf = DecimalFormat.getNumberInstance(Locale.ENGLISH);
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);
		// These receivers stay registered until onDestroy, across pause and resume.
		getActivity().registerReceiver(onMapLoaded, new IntentFilter(FILTER_MAP_LOADED));
		getActivity().registerReceiver(onchangeUnit, new IntentFilter(SessionManager.FILTER_CHANGE_UNIT));
		getActivity().setProgressBarIndeterminate(true);
		getActivity().setProgressBarIndeterminateVisibility(true);

		_instance = this;
		
		getActivity().registerReceiver(batteryChecklow, new IntentFilter(BatteryReceiver.FILTER_ACTION_LOW));
		getActivity().registerReceiver(batterchCheckifOkay, new IntentFilter(BatteryReceiver.FILTER_ACTION_OKAY));

		final View view = inflater.inflate(R.layout.outdoor_workout_activity_pager_layout, null);
		diagSlider = view.findViewById(R.id.diagSlider);
		WindowManager man = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = man.getDefaultDisplay();
		
		seventy = (int) ViewHelper.convertDPtoPixel(getActivity(),70);
		Point size = new Point();
		float x = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
			x = size.y;
		} else {
			x = display.getHeight();
		}

        // Locked from the start; actionButtonClick ignores buttons until the first swipe hides the
        // overlay.
        diagSlider.setOnTouchListener(lockDrag);
	        stub = ((ViewStub)view.findViewById(R.id.isBadGpsPopup));
		
		parentFragmentLayout = (FrameLayout) view
				.findViewById(R.id.fragmentContainer);
		lm = (LocationManager) getActivity().getSystemService(
				Context.LOCATION_SERVICE);
		gpsStrengthLevelText = (TextView) view
				.findViewById(R.id.gpsStrengthLevelText);
		layerChange = (ImageButton) view.findViewById(R.id.layerChange);
		layerChange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cycles 0, 1, 2, 3, 0 over the four layers.
				layerType++;
				layerType = layerType % layers.length;
				Intent changeLayers = new Intent(
						OutdoorMapFragment.FILTER_CHANGE_LAYER_TYPE);
				getActivity().sendBroadcast(changeLayers);
			}
		});

		centerMylocation = (ImageButton) view
				.findViewById(R.id.centerMylocation);
		centerMylocation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						OutdoorMapFragment.FILTER_CENTER_TO_MY_LOCATION);
				getActivity().sendBroadcast(intent);
			}
		});

		gpsWorkoutTypeIcon = (ImageView) view.findViewById(R.id.gps_workout_type_icon);

		mapStatsLayout = (LinearLayout) view.findViewById(R.id.mapViewStatHolder);
		pagerButton = (ImageView) view.findViewById(R.id.pagerButton);
		firstField = (TextView)view.findViewById(R.id.durationMapview);
		firstField.setCompoundDrawablesWithIntrinsicBounds(getdrawableResourcebyint(firstValue), 0, 0, 0);
		firstField.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				C.ga(getActivity(), "ui_event", "click" , "outdoor_map_change_param", null);
				// Moves to the next stat and skips the one the other field shows. With first 0 and
				// second 1, the index goes 1 and then 2. With first 3 and second 4, it goes 4,
				// then 5, then wraps to 0, which is why the second modulo is needed.
				firstValue++;
				firstValue = firstValue % 5;
				if (firstValue == secondValue){
					firstValue++;
				}

				firstValue = firstValue % 5;
				firstField.setCompoundDrawablesWithIntrinsicBounds(getdrawableResourcebyint(firstValue), 0, 0, 0);
				firstField.setText(lastValuesCycle[firstValue]);
			}
		});
		
		secondField= (TextView) view.findViewById(R.id.distanceMapView);
		secondField.setCompoundDrawablesWithIntrinsicBounds(getdrawableResourcebyint(secondValue), 0, 0, 0);
		secondField.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				C.ga(getActivity(), "ui_event", "click" , "outdoor_map_change_param", null);
				// Same cycle as the first field, skipping firstValue. With second 4 and first 0,
				// the index wraps to 0 and then moves on to 1.
				secondValue++;
				secondValue = secondValue % 5;
				if (secondValue == firstValue){
					secondValue++;
				}

				secondValue = secondValue % 5;
				
				secondField.setCompoundDrawablesWithIntrinsicBounds(getdrawableResourcebyint(secondValue), 0, 0, 0);
				secondField.setText(lastValuesCycle[secondValue]);
			}
		});
		

		gpsBar = (ImageView) view.findViewById(R.id.gpsBar);
		LevelListDrawable drawable = (LevelListDrawable) gpsBar.getDrawable();
		// Starts at the worst level until the first signal broadcast arrives.
		drawable.setLevel(2);
		pagerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toggleViews(true);
			}
		});

		buttonStart = (Button) view.findViewById(R.id.buttonStart);
		buttonStop = (ImageButton) view.findViewById(R.id.buttonStop);
		buttonPause = (Button) view.findViewById(R.id.buttonPause);
		buttonResume = (Button) view.findViewById(R.id.buttonResume);

		buttonStart.setOnClickListener(actionButtonClick);
		buttonStop.setOnClickListener(actionButtonClick);
		buttonPause.setOnClickListener(actionButtonClick);
		buttonResume.setOnClickListener(actionButtonClick);

		Bundle bundle = new Bundle();
		bundle.putBoolean("isRunning", isRunning);
		bundle.putBoolean("isPaused", isPaused);

		// Both children are added to the same container and stats is hidden, so the map shows
		// first; onViewCreated reveals stats later.
		FragmentTransaction transaction = getChildFragmentManager()
				.beginTransaction();
		transaction.setCustomAnimations(R.anim.abc_fade_in,
				R.anim.abc_fade_out);

		mapFragment = OutdoorMapFragment.getInstance(bundle);
		
		statsFragment = OutdoorStatsFragment.getInstance(bundle);
		
		transaction.add(R.id.fragmentContainer, mapFragment, "map");

		transaction.add(R.id.fragmentContainer, statsFragment, "stat");
		

		transaction.hide(statsFragment);
		
		transaction.commit();

		// Starts the GPS service if no instance exists. An existing service means a workout
		// session is already set up, so the pager button is shown.
		if (GPSService.getInstance() == null) {
			Intent gpsServiceIntent = new Intent(getActivity(), GPSService.class);
			getActivity().startService(gpsServiceIntent);
		} else {

			pagerButton.setVisibility(View.VISIBLE);
			if (GPSService.getInstance() != null && !GPSService.getInstance().paused) {
			}
		}
			getActivity().registerReceiver(toggleView, new IntentFilter(GPSDialog.FILTER_TOGGLE_VIEW_TYPE));
		

		


		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Hides stats, waits about one second on a background thread, then shows stats again.
		// During that time only the map is visible.
		new AsyncTask<String, String, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				FragmentTransaction transaction = getChildFragmentManager()
						.beginTransaction();

				transaction.hide(statsFragment);

				transaction.commit();
			}

			@Override
			protected String doInBackground(String... params) {
				Log.e("toggleBroadcast", "start sleep commit");
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Log.e("toggleBroadcast", "end sleep commit");
				return null;
			}

			@Override
			protected void onPostExecute(final String result) {
				super.onPostExecute(result);
				// The wait may outlast the fragment. The show is skipped if the fragment is no longer
				// added (e.g. destroyed by a rotation) or is being removed, and commitAllowingStateLoss
				// avoids the exception if state was saved meanwhile.
				if(isAdded() && !isRemoving()){
					FragmentTransaction transaction = getChildFragmentManager()
							.beginTransaction();
					transaction.show(statsFragment);
					transaction.commitAllowingStateLoss();
					Log.e("toggleBroadcast", "show commit");
				}
			}
		}.execute();


	}


	/**
	 * Paused set: resume and stop are visible, start and pause are hidden.
	 */
	private void viewPaused() {
		buttonPause.setVisibility(View.GONE);
		buttonStart.setVisibility(View.GONE);
		buttonResume.setVisibility(View.VISIBLE);
		buttonStop.setVisibility(View.VISIBLE);
	}

	/**
	 * Running set: pause and stop are visible, start and resume are hidden.
	 */
	private void viewStart() {
		buttonPause.setVisibility(View.VISIBLE);
		buttonStart.setVisibility(View.GONE);
		buttonResume.setVisibility(View.GONE);
		buttonStop.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(getString(R.string.outdoor_gps));
		// Read on each resume so that unit changes made elsewhere affect the next map update.
		isImperial = SessionManager
				.isImperial(getActivity());
		// Clears notifications only when nothing is recording, so a running workout keeps its
		// notification.
		if (GPSService.getInstance() == null || !GPSService.getInstance().recording) {
			((NotificationManager) getActivity().getSystemService(
					Context.NOTIFICATION_SERVICE)).cancelAll();
		}
		// If location providers are insufficient, a dialog opens. The positive button opens the
		// location settings, while the negative button or cancelling stops the service and returns
		// home, but only if a service instance exists.
		if (!isGPSAndMobileSignalAvailable()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.activity_outdoor_gps_alert_title));
			builder.setMessage(getString(R.string.activity_outdoor_gps_alert_text));
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

					if (GPSService.getInstance() != null) {
						GPSService.getInstance().stopTracking();
						Intent startActivity = new Intent(getActivity(), MainActivity.class);
						startActivity.putExtra("menuId", R.id.menu_home);
						startActivity(startActivity);
					}
				}
			});
			builder.setPositiveButton(
					getString(R.string.activity_outdoor_gps_alert_button_positive),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							startActivityForResult(new Intent(
									Settings.ACTION_LOCATION_SOURCE_SETTINGS),
									0);
						}
					});

			builder.setNegativeButton(
					getString(R.string.activity_outdoor_gps_alert_button_negative),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							if (GPSService.getInstance() != null) {
								GPSService.getInstance().stopTracking();
								Intent startActivity = new Intent(
										getActivity(), MainActivity.class);
								startActivity.putExtra("menuId", R.id.menu_home);
								startActivity(startActivity);
							}
						}
					});

			dialog = builder.create();
			dialog.show();
		}

		// Registered on every resume. showDiag is unregistered in onPause and the others in
		// onDestroy.
		getActivity().registerReceiver(gpsSignalReceiver,
				new IntentFilter("com.lf.lfvtandroid.GPSService.GPS_SIGNAL_UPDATE"));
		getActivity().registerReceiver(actionReceive,
				new IntentFilter(GPS_RECORD_START));
		getActivity().registerReceiver(actionReceive,
				new IntentFilter(GPS_RECORD_PAUSE));
		getActivity().registerReceiver(actionReceive,
				new IntentFilter(GPS_RECORD_STOP));


		getActivity().registerReceiver(mapUpdate,
				new IntentFilter("com.lf.lfvtandroid.GPSService.UPDATE_MAP"));
		getActivity().registerReceiver(mapUpdate,
				new IntentFilter("com.lf.lfvtandroid.GPSService.DURATION_UPDATE"));

		getActivity().registerReceiver(showDiag,
				new IntentFilter(GPSDialog.FILTER_SHOW_DIAG));
		

		// Rebuilds the buttons from the service after a resume. If recording and paused, the
		// paused set is shown. If recording and running, the running set is shown and the slider
		// lock returns.
		GPSService gs = GPSService.getInstance();
		if (gs != null) {
			if (gs.recording && gs.paused) {
				viewPaused();
			}
			if (gs.recording && !gs.paused) {

				viewStart();
				sliderReset();
			}
		}
		if (GPSService.getInstance() != null) {
			// Same workout type to icon mapping as the start broadcast, applied again after a
			// resume.
			switch (GPSService.getInstance().workoutType) {
			case 0:
				gpsWorkoutTypeIcon.setImageResource(R.drawable.anim_walk3);
				break;
			case 1:
				gpsWorkoutTypeIcon.setImageResource(R.drawable.anim_run4);
				break;
			case 2:
				gpsWorkoutTypeIcon.setImageResource(R.drawable.anim_cycle4);
				break;

			}
		}

		// Missing age, height or weight opens the entry screen first; only if that data is present
		// is the connectivity toast checked.
		if (!SessionManager.hasAgeHeightWeight(getActivity())) {
			Intent enterWeightIntent = new Intent(getActivity(), EnterWeightHeight.class);
			startActivity(enterWeightIntent);
		}
		else if(!new LFVTOAuthActivityUtils(getActivity()).isOnline()){
			Toast.makeText(getActivity(), R.string.this_feature_requires_internet_connection_to_work, Toast.LENGTH_LONG).show();
		}



	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// If any unregister call throws, the calls after it are skipped, because the single catch
		// ends the whole sequence.
		try {
			
			
			getActivity().unregisterReceiver(onMapLoaded);
			getActivity().unregisterReceiver(actionReceive);
			getActivity().unregisterReceiver(gpsSignalReceiver);
			
			getActivity().unregisterReceiver(mapUpdate);
			getActivity().unregisterReceiver(toggleView);
			getActivity().unregisterReceiver(batteryChecklow);
			getActivity().unregisterReceiver(onchangeUnit);	

			
		} catch (Exception e) {
		}

	}

	@Override
	public void onPause() {
		super.onPause();

		// Dismisses the location dialog built in onResume; the next resume builds it again if
		// still needed.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		

		getActivity().unregisterReceiver(showDiag);
	
		// The service is stopped only when the fragment is being removed and no workout is
		// recording, so an active workout keeps tracking.
		if (isRemoving()) {
			//Stop the gpsService when no workout is running
			if (GPSService.getInstance() != null && !GPSService.getInstance().recording) {
				GPSService.getInstance().stopTracking();
 
			}
		}
		
		getActivity().setProgressBarIndeterminateVisibility(false);
	}



	@Override
	public void onInit(int i) {
		// Always leaves speech turned off, whatever status value is passed in.
		okayToSpeak = false;
	}

}
