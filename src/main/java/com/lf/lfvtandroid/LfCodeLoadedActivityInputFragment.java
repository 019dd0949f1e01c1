/*
 * Collects the details of a strength workout (its sets, duration, intensity and, for manual logs,
 * a name and date), estimates the calories burned and saves it as an offline result queued for
 * submission. Sets arrive from four sources that all go through initStrentSets: the last stored
 * result for the scanned code, the AddSetsActivity result, a StrengthSetsEvent on the EventBus,
 * and a workout picked from history through a broadcast. currentSets, intensityView and
 * editTextDuration are the shared state that both calculateCalories and submitLFcode read. Weights
 * are shown in the user's unit and converted to kilograms when stored.
 */
package com.lf.lfvtandroid;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.doomonafireball.betterpickers.hmspicker.HmsPickerBuilder;
import com.doomonafireball.betterpickers.hmspicker.HmsPickerDialogFragment;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.StrengthSetsEvent;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.utils.UnitsValuesHelperChecker;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LfCodeLoadedActivityInputFragment extends Fragment implements
		View.OnClickListener {
	/**
	 * Static, so one instance is shared by every fragment instance; only the validation watchers
	 * near the end of the class enable or disable it.
	 */
	private static Button buttonOk;

	/**
	 * MET values indexed by the position of the chosen entry in intensities, so entry 0 maps to
	 * 10.0 and entry 3 to 3.0; both arrays must keep the same length and order.
	 */
	private static final double[] METS = { 10.0, 8.0, 5.0, 3.0 };
	private TextView intensityView;
	private TextView editTextDuration;
	private TextView result_strength_detail_detail_weight_unit;
	private TextView workoutname;
	private TextView workoutDate;
	private View workoutDateHolder;
	private View workoutNameHolder;
	/**
	 * Used both to show the workout date and to parse it back in submitLFcode, so display and
	 * parsing stay in step; if parsing fails, the current time is used.
	 */
	protected SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy, h:mm aaa ", Locale.US);
	/**
	 * Used instead of sdf when the default display language is Russian; it takes the default
	 * locale, so month names follow the device language.
	 */
	protected SimpleDateFormat russionDateFromat = new SimpleDateFormat("dd MMM yyyy, HH:mm");
	private Dialog dpDialog;
	/**
	 * Parsed from the "data" argument and left null for manual logs, which is why the add-sets
	 * handler checks it before reading weight keys.
	 */
	private JSONObject jobQR = null;
	/**
	 * Set by calculateCalories and copied into the saved result, so the stored calories are the
	 * value last shown.
	 */
	private int lastCalories = 0;
	private String [] intensities = new String[4];
	/**
	 * The scanned code, upper-cased; it also forms the preference keys for this code's intensity
	 * and recommended values.
	 */
	private String qr = "";
	private String passedValuedArray = "";
	private String officialTitle = null;
	/**
	 * Held in the user's own unit (pounds when imperial); calculateCalories divides by 2.20462 to
	 * get kilograms.
	 */
	private double userWeight = 0;
	private boolean isImperial = false;

	public static String KEY_CURRENT_SETS = "currentKeysets";

	/**
	 * The sets currently displayed, with resistance in the user's unit; submitLFcode stores a
	 * kilogram copy for imperial users.
	 */
	private ArrayList<StrengthSets> currentSets;
	private TextView workoutSetsTextview;
	private UserResult lastResult;
	/**
	 * True only after the "data" argument parsed as JSON; it decides whether the name is required
	 * and which component receives the add-sets result.
	 */
	private boolean isInputForLFcode = false;
	private TextView totalWeightLiftedText;
	private TextView caloriesValue;
	private Bundle passedData;
	public static boolean fromSave = false;
	private LayoutInflater inflater;
	private LinearLayout linearSetsHolder;
	/**
	 * Together with initializeUI and tempSets, this lets sets that arrive before attachment be
	 * rendered later in onAttach.
	 */
	private boolean isAttached = false;
	private ArrayList<StrengthSets> tempSets;
	private boolean isFromManualLog = false;
	private AlertDialog currentDiag;
	private Dialog spinnerDiag;
	private ScrollView scroller;
	private boolean initializeUI = false;
	private Button saveAndSend;
	private SharedPreferences prefs;
	private String weightUnits;
	private String weightUnit;

	/**
	 * Chooses the offline result type in submitLFcode: 3 when true, 4 otherwise.
	 */
	public void setFromManualLog(boolean pFlag) {
		isFromManualLog = pFlag;
	}

	/**
	 * Marks each failing field with an error icon and clears the icon once the field is fixed.
	 * Duration parts are parsed in order, so "00:45" sets min to 45, the missing third part
	 * throws, and sec stays 0; the duration passes if any part is positive. The name is required
	 * only when no code was loaded.
	 */
	private boolean checkValues() {
		String[] temp = editTextDuration.getText().toString().split(":");
		int hour = 0;
		int min = 0;
		int sec = 0;
		try {
			hour = Integer.parseInt(temp[0]);
			min = Integer.parseInt(temp[1]);
			sec = Integer.parseInt(temp[2]);

		} catch (Exception e) {
		}

		boolean nameOk = true;

		if (!isInputForLFcode) {
			if (workoutname.getText().length() > 0) {
				nameOk = true;
			} else {
				nameOk = false;
			}
		}

		boolean durationOk = (hour > 0 || min > 0 || sec > 0);
		boolean setsOk = true;

		if (!nameOk) {
			workoutname.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.error_icon, 0);
		} else {
			workoutname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		if (!durationOk) {
			editTextDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.error_icon, 0);
		} else {
			editTextDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		// A null or empty list fails, so at least one set must be added before saving.
		if (currentSets == null || currentSets.size() == 0) {
			setsOk = false;
			workoutSetsTextview.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.error_icon, 0);
		} else {
			workoutSetsTextview.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					0, 0);
		}

		if (!durationOk || !setsOk || !nameOk) {
			return false;
		}

		return true;
	}

	/**
	 * Both the history receiver and the EventBus subscription live from onCreate to onDestroy,
	 * where both are removed, so sets from either source reach this fragment for that whole span.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActivity().registerReceiver(getWorkoutHistory,
				new IntentFilter("com.lf.lfvtandroid.WorkoutHistory.ONRESULT"));

		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		getActivity().unregisterReceiver(getWorkoutHistory);
		super.onDestroy();
	}

	/**
	 * Sets chosen elsewhere replace the current ones and are rendered through the same deferred
	 * path as every other source.
	 */
	public void onEvent(StrengthSetsEvent e) {
		currentSets = e.sets;
		initStrentSets(currentSets);
	}

	/**
	 * Loads the code data from the arguments and restores the last result's sets and duration for
	 * that code. It also sets the units, the saved intensity and the font sizes for narrow
	 * screens.
	 */
	@Override
	public @Nullable View onCreateView(final LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		passedData = getArguments();
		View rootView = inflater.inflate(R.layout.lfcode_input, null);
		scroller = (ScrollView) rootView.findViewById(R.id.scroller);
		this.inflater = inflater;
		workoutDateHolder  = rootView.findViewById(R.id.workoutDateHolder);
		workoutNameHolder = rootView.findViewById(R.id.workoutNameHolder);

		workoutDate = (TextView) rootView.findViewById(R.id.workoutDate);
		workoutname = (TextView) rootView.findViewById(R.id.workoutname);
		// The date is picked in two steps: a date picker seeded with today, then showTimePicker
		// for the hour and minute.
		workoutDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				final Calendar c = Calendar.getInstance();
				dpDialog = new DatePickerDialog(getActivity(),
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {
								Calendar cal = Calendar.getInstance();
								cal.set(year, monthOfYear, dayOfMonth);
								showTimePicker(workoutDate, cal);
							}
						}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
						c.get(Calendar.DAY_OF_MONTH));
				dpDialog.show();

			}
		});

		// Opens WorkoutHistory for strength results; the chosen workout comes back through the
		// getWorkoutHistory broadcast rather than as an activity result.
		workoutname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				Intent intent = new Intent(getActivity(),
						WorkoutHistory.class);
				intent.putExtra("DATA", "STRENGTH");
				startActivity(intent);

			}
		});

		// report the screen view
		C.analyticsSendScreenView(getActivity(),"/lfcodes/setup/intpu",
				"LFcodes Workout Details (sets input)");

		totalWeightLiftedText = (TextView) rootView.findViewById(R.id.totalWeightLiftedText);
		caloriesValue = (TextView) rootView.findViewById(R.id.caloriesValue);
		linearSetsHolder = (LinearLayout) rootView.findViewById(R.id.linearSetsHolder);
		result_strength_detail_detail_weight_unit = (TextView) rootView.findViewById(R.id.result_strength_detail_detail_weight_unit);
		// Screen width in pixels, read with getSize on newer platforms and with getWidth
		// otherwise; it is used only for the font tweaks below 800 and 500.
		Point size = new Point();
		int width;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			getActivity().getWindowManager().getDefaultDisplay().getSize(size);
			width = size.x;
		} else {

			width =  getActivity().getWindowManager().getDefaultDisplay().getWidth();
		}

		// A missing argument or invalid JSON lands in the catch and leaves isInputForLFcode false,
		// so the form acts as a manual log with the name and date fields shown.
		try {
			passedValuedArray = passedData.getString("positionValueArray");
			jobQR = new JSONObject(passedData.getString("data"));
			isInputForLFcode = true;
			UserResultsController controller = new UserResultsController(getActivity());
			qr = passedData.getString("dataQR").toUpperCase();
			// set the sets


		lastResult = controller.getLastLFcode(qr);
		// Prefills the form from the most recent stored result for this code, if there is one.
		if (lastResult != null ) {
			if (lastResult.setsKG != null) {
				// converting to imperial
				currentSets = (ArrayList<StrengthSets>) lastResult.setsKG;
				// setsKG holds kilograms, so for imperial users each resistance is converted in
				// place to pounds with three decimals: 20 kg × 2.20462 = 44.0924, ×1000 rounds to
				// 44092, giving 44.092.
				if (currentSets != null  && SessionManager.isImperial(getActivity()))  {
					int ctr = 0;
					for (StrengthSets sets: currentSets)
					{
						double kgresitance = Math.round(sets.resistance * 2.20462 * 1000.0) / 1000.0;
						currentSets.get(ctr).resistance = kgresitance;
						ctr++;
					}
				}

			}

		}

			// The translated title, when present, replaces the typed name when the workout is
			// saved.
			officialTitle  = jobQR.getString("officialTitle");
			officialTitle = LfCodeLoadedActivity.getTranslations(getActivity(), officialTitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// For manual logs the date is prefilled with now, in the same format that submitLFcode
		// parses.
		if (!isInputForLFcode) {
			workoutNameHolder.setVisibility(View.VISIBLE);
			workoutDateHolder.setVisibility(View.VISIBLE);
			String langLocal = Locale.getDefault().getDisplayLanguage();
			if (langLocal.equals("русский")){
				workoutDate.setText(russionDateFromat.format(Calendar.getInstance().getTime()));
			} else {
				workoutDate.setText(sdf.format(Calendar.getInstance().getTime()));
			}
		}
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Falls back to 165 lb or 75 kg when no weight is stored, so calories can still be
		// estimated.
		if (SessionManager.getWeight(prefs) != null) {
			userWeight = SessionManager.getWeight(prefs).weight;
		} else {
			userWeight = SessionManager.isImperial(getActivity(), prefs) ? 165.0 : 75;
		}

		// check for the weightLbs
		isImperial =  SessionManager.isImperial(getActivity(),prefs);
		// weightUnits labels every resistance and total on screen, so it must match the unit the
		// sets are held in.
		if (isImperial) {
			weightUnits = getString(R.string.lbs_caps);
		} else {

			weightUnits = getString(R.string.kgs_caps);
		}
		result_strength_detail_detail_weight_unit.setText(weightUnits);
		intensities = getResources().getStringArray(R.array.intensity_array);
		workoutSetsTextview = (TextView) rootView.findViewById(R.id.textViewSetCount);
		editTextDuration = (TextView) rootView.findViewById(R.id.editTextDuration);
		saveAndSend = (Button) rootView.findViewById(R.id.saveAndSend);
		saveAndSend.setEnabled(true);
		saveAndSend.setOnClickListener(this);

		// Clear leaves the form: inside MainActivity it relaunches MainActivity on the home menu;
		// anywhere else it finishes the host activity.
		rootView.findViewById(R.id.buttonClear).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getActivity() instanceof  MainActivity) {
					Intent newIntent;
					newIntent = new Intent(getActivity(), MainActivity.class);
					newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					newIntent.putExtra("menuId", R.id.menu_home);
					startActivity(newIntent);
				} else {
					getActivity().finish();

				}

			}
		});

		// Display names of these languages in the current default locale; comparing each with the
		// default language's own display name shows which language is active.
		String ru= new Locale ("RU").getDisplayLanguage();
		String ja= new Locale ("JA").getDisplayLanguage();
		String de = new Locale ("DE").getDisplayLanguage();
		String fr = new Locale ("FR").getDisplayLanguage();
		String nl = new Locale ("NL").getDisplayLanguage();
		String ll = Locale.getDefault().getDisplayLanguage();
		intensityView = (TextView) rootView
				.findViewById(R.id.textViewIntensity);
		// adjust the font size for some non-English languages on narrow screens
		if (width < 800 &&
				(ll.equals(ru) || ll.equals(ja) || ll.equals(de) || ll.equals(fr) || ll.equals(nl))) {
			if (ll.equals(ru)) {
				intensityView.setTextSize(10);
				TextView strenghtIntensityLabel = (TextView) rootView
								.findViewById(R.id.intensityLabel);
				strenghtIntensityLabel.setTextSize(10);
			}

			if (ll.equals(ru) && width < 500){
			}

			// Below 500 pixels the save text is 14; otherwise German or Japanese get 16.
			if (width < 500) {
				saveAndSend.setTextSize(14);
			} else if (ll.equals(de)|| ll.equals(ja)) {
				saveAndSend.setTextSize(16);
			}

        }

		rootView.findViewById(R.id.addSets).setOnClickListener(this);
		rootView.findViewById(R.id.intensityView).setOnClickListener(this);
		rootView.findViewById(R.id.workoutDuration).setOnClickListener(this);

		// if duration set for the last result, use the duration set for the last result
		if (lastResult != null && lastResult.durationSeconds != null) {
			int totalSec = lastResult.durationSeconds.intValue();
			int hour = (int) (totalSec / 60.0 / 60.0);
			totalSec -= hour * 60 * 60;
			int min = (int) (totalSec / 60.0);
			totalSec -= min * 60;
			int sec = totalSec;
			editTextDuration.setText(LFFormatter.paddInt(hour) + ":" + LFFormatter.paddInt(min) + ":" + LFFormatter.paddInt(sec));
		}
		// Restores the intensity index that submitLFcode saved for this code, defaulting to 1; the
		// stored index must fall within intensities.
		intensityView.setText(intensities[prefs.getInt(C.returnLastIntensitySettings(qr), 1)]);

		// Runs only after every view is bound, because rendering writes to workoutSetsTextview,
		// totalWeightLiftedText and caloriesValue.
		initStrentSets(currentSets);

		return rootView;
	}

	/**
	 * Adds the hour and minute to the picked date. A result later than midnight at the start of
	 * tomorrow is rejected with a toast, so any time today is accepted. The seconds keep the value
	 * they had when the date was picked.
	 */
	protected void showTimePicker(final TextView textView, final Calendar cal) {
		dpDialog =  new TimePickerDialog(getActivity(),new TimePickerDialog.OnTimeSetListener() {
			public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
				cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
				cal.set(Calendar.MINUTE, minute);
				Calendar tomroow = Calendar.getInstance();
				tomroow.set(Calendar.HOUR_OF_DAY, 0);
				tomroow.set(Calendar.MINUTE, 0);
				tomroow.set(Calendar.SECOND, 0);
				tomroow.add(Calendar.DAY_OF_MONTH, 1);

				if (cal.getTimeInMillis() > tomroow.getTimeInMillis()) {
					Toast.makeText(getActivity(),R.string.workout_date_must_not_be_greater_than_today,Toast.LENGTH_SHORT).show();
				} else {
					String langLocal = Locale.getDefault().getDisplayLanguage();
					if (langLocal.equals("русский")){
						textView.setText(russionDateFromat.format(cal.getTime()));
					} else {
						textView.setText(sdf.format(cal.getTime()));
					}

				}

			}
		}, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false);
		dpDialog.setTitle(R.string.set_date);
		dpDialog.show();
	}

	@Override
	public void onClick(View paramView) {

		// Handles clicks for add sets, intensity, save and duration; the view ids are registered
		// in onCreateView.
		switch (paramView.getId()) {
			default:
				break;
			case R.id.addSets:
				C.analyticsSendEvent(getActivity(), "ui_event", "click", "lfcode_input_click_add_sets");
				Intent requestForSets;
				requestForSets = new Intent(getActivity(), AddSetsActivity.class);
				// The machine's total and stack weights come from the code JSON, under the
				// imperial or metric keys that match the user's unit; a key that is absent is
				// simply not passed on.
				if (SessionManager.isImperial(getActivity()))
				{
					try
					{
						if (jobQR != null && jobQR.has("totalWeightIm"))
						{
							requestForSets.putExtra("totalWeight",
									jobQR.getInt("totalWeightIm"));
						}
						if (jobQR != null && jobQR.has("weightStackIm"))
						{
							requestForSets.putExtra("weightStack",
									jobQR.getInt("weightStackIm"));
						}
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				} else {

					try {
						if (jobQR != null && jobQR != null && jobQR.has("totalWeightMt")) {
							requestForSets.putExtra("totalWeight", jobQR.getInt("totalWeightMt"));
						}
						if (jobQR != null && jobQR != null && jobQR.has("weightStackMt")) {
							requestForSets.putExtra("weightStack", jobQR.getInt("weightStackMt"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// Passes the current sets so that AddSetsActivity edits them instead of starting
				// empty.
				if (currentSets != null) {
					requestForSets.putExtra(AddSetsActivity.CURRENT_KEYSETS_KEY,currentSets);
				}

				// Request code 234 is the code onActivityResult checks. With a loaded code the
				// fragment starts the activity, so the result returns here; otherwise the host
				// activity starts it and receives the result.
				if (isInputForLFcode) {
					startActivityForResult(requestForSets, 234);
				} else {
					getActivity().startActivityForResult(requestForSets, 234);
				}

				break;
			case R.id.intensityView:
				C.analyticsSendEvent(getActivity(), "ui_event", "click", "lfcode_input_click_intensity");

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				final ListView lv = new ListView(getActivity());
				builder.setTitle(R.string.workout_intensity);
				// Picking an item writes its text to intensityView; calculateCalories and
				// submitLFcode later find the index again by matching that text against
				// intensities.
				lv.setAdapter(new ArrayAdapter(getActivity(),R.layout.custom_list_selection_item,intensities));
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						intensityView.setText(intensities[position]);
						calculateCalories();
						spinnerDiag.dismiss();


					}
				});
				builder.setView(lv);
				spinnerDiag = builder.create();
				spinnerDiag.show();
				break;
			case R.id.saveAndSend:
				C.analyticsSendEvent(getActivity(), "ui_event", "click", "lfcode_input_click_save");
				// Saves only when checkValues passes; its error icons show what still needs
				// fixing.
				if (checkValues()) {
					submitLFcode();
				}
				break;
			case R.id.workoutDuration:
				int hour = 0;
				int min = 0;
				int sec = 0;

				// Seeds the picker with the current duration; any part that is missing or not a
				// number stays 0.
				if (editTextDuration.getText().toString().length() > 0) {
					String[] timeSplit = editTextDuration.getText().toString()
							.split(":");

					try {
						hour = Integer.valueOf(timeSplit[0]);
					} catch (Exception e) {
					}

					try {
						min = Integer.valueOf(timeSplit[1]);
					} catch (Exception e) {
					}

					try {
						sec = Integer.valueOf(timeSplit[2]);
					} catch (Exception e) {
					}
				}
				HmsPickerBuilder durationPickerBuilder = new HmsPickerBuilder();
				durationPickerBuilder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
				durationPickerBuilder.setTime(hour, min, sec);
				durationPickerBuilder
						.addHmsPickerDialogHandler(new HmsPickerDialogFragment.HmsPickerDialogHandler() {
							@Override
							public void onDialogHmsSet(int reference, int hours,
									int min, int sec) {
								// Minutes and seconds are capped at 59 by bind (75 becomes 59);
								// hours are left as picked.
								editTextDuration
										.setText(UnitsValuesHelperChecker.padInt(hours)
												+ ":"
												+ UnitsValuesHelperChecker
														.padInt(bind(59, min))
												+ ":"
												+ UnitsValuesHelperChecker
														.padInt(bind(59, sec)));

								// Calories are recalculated only when the whole form is valid.
								if (checkValues()) {
									calculateCalories();
								}
							}
						});
				durationPickerBuilder.setFragmentManager(getChildFragmentManager());
				durationPickerBuilder.show();

				break;
		}
	}

	/**
	 * Caps value at max and leaves smaller or negative values unchanged.
	 */
	private int bind(int max, int value) {
		return (value <= max ? value : max);
	}

	/**
	 * Only an OK result for request 234 that carries the sets extra replaces the sets; any other
	 * result leaves them unchanged.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == getActivity().RESULT_OK && requestCode == 234
				&& data.hasExtra(AddSetsActivity.CURRENT_KEYSETS_KEY)) {
			currentSets = (ArrayList<StrengthSets>) data.getSerializableExtra(AddSetsActivity.CURRENT_KEYSETS_KEY);
			initStrentSets(currentSets);
		}
	}

	/**
	 * Clears the sets layout and generate UI for the set
	 *
	 * @param sets
	 *            The sets to display
	 */

	private void initViewByStrengthSet(final ArrayList<StrengthSets> sets) {
		// Also makes the list the current sets. onPreExecute clears the old rows, doInBackground
		// inflates one row per set, and onProgressUpdate adds each row and fades it in on the UI
		// thread. If a row throws while being built, it is skipped and the rest still show.
		if (sets != null) {
			currentSets = sets;
			int size = sets.size();
			new AsyncTask<String, View, String>() {

				Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.fade_in_animatoin);

				@Override
				protected void onPreExecute() {
					linearSetsHolder.removeAllViews();
				}

				@Override
				protected void onProgressUpdate(View... values) {
					linearSetsHolder.addView(values[0]);
					values[0].startAnimation(fadeInAnimation);
				}

				@Override
				protected String doInBackground(String... params) {
					int ctr = 0;
					String reps =getString(R.string.reps).toUpperCase();

					for (StrengthSets currentSet : sets) {
						try {
							View temp = inflater.inflate(
									R.layout.manual_log_sets_row, null);
							SetHolder holder = instansiateSetHolderView(temp);
							// Sets are numbered from 1 by their position in the list.
							holder.set.setText(getString(R.string.set) + " "
												+ (++ctr));
							holder.reps.setText(currentSet.reps + " " + reps);
							holder.resistance
									.setText(currentSet.resistance + " "
											+ weightUnits);
							publishProgress(temp);
						} catch (Exception e) {
						}
					}
					return null;
				}

				@Override
				protected void onPostExecute(String result) {
				}
			}.execute();
		}
	}

	/**
	 * Collects the three text views of one inflated row so the loop can fill them.
	 */
	public SetHolder instansiateSetHolderView(View view) {
		SetHolder temp = new SetHolder();
		temp.set = (TextView) view.findViewById(R.id.setLabel);
		temp.reps = (TextView) view.findViewById(R.id.setReps);
		temp.resistance = (TextView) view.findViewById(R.id.setResistance);
		return temp;
	}

	/**
	 * Renders sets that arrived while the fragment was detached; see initStrentSets.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		isAttached = true;
		if (initializeUI && tempSets != null) {
			initSetsAndUI(tempSets);
		}

	}

	/**
	 * The total is the sum of reps × resistance in the displayed unit, so sets 10×50 and 8×60 give
	 * 980. It is shown in the summary line and the total field, then calories are refreshed.
	 */
	private void initSetsAndUI(final ArrayList<StrengthSets> pSets) {
		initViewByStrengthSet(pSets);

		double weight = 0;
		for (StrengthSets thisSet : pSets) {
			weight += thisSet.reps * thisSet.resistance;
		}

		String sss = "";

		if (pSets != null && pSets.size() > 1) {
			sss = getString(R.string.set);
		} else {
			sss = getString(R.string.set);
		}
		workoutSetsTextview.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.right_arrow_gray,0);
		workoutSetsTextview.setText(pSets.size() + sss + ", " + weight + " " + weightUnits);
		totalWeightLiftedText.setText("" + weight);
		calculateCalories();
	}

	/**
	 * Renders at once when attached and otherwise keeps the sets for onAttach; a null list is
	 * ignored, so the existing sets stay.
	 */
	private void initStrentSets(final ArrayList<StrengthSets> pSets) {
		if (pSets != null) {
			if (isAttached) {
				initSetsAndUI(pSets);
			} else {
				tempSets = pSets;
				initializeUI = true;
			}

		}

	}

	/**
	 * Estimates calories as MET × body weight in kg × 300 × 3.5 / 1000 × duration in minutes / 60.
	 * For the second intensity (MET 8.0), 75 kg and 00:30:00 this gives 8 × 75 × 300 × 3.5 / 1000
	 * = 630, then × 30 / 60 = 315. With no sets it shows 0 and leaves lastCalories untouched.
	 */
	private void calculateCalories() {
		if (currentSets != null && currentSets.size() != 0) {
			double weightInKG = 0.0;

			if (isImperial){
				weightInKG = userWeight / 2.20462;
			} else {
				weightInKG = userWeight;
			}
			int intenid = 0;
			String stringToFind = intensityView.getText().toString();
			// Text that matches no entry leaves the index at 0, which is the highest MET.
			for (int ctr = 0; ctr < intensities.length; ctr++) {
				if (intensities[ctr].equals(stringToFind)) {
					intenid  = ctr;
					break;
				}
			}

			String[] durationAr = editTextDuration.getText().toString().split(":");
			double sec = 0;
			// A duration that cannot be read leaves sec at 0, which gives 0 calories.
			try
			{
				sec = (Integer.parseInt(durationAr[0])*60*60) + (Integer.parseInt(durationAr[1])*60) + (Integer.parseInt(durationAr[2]));
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			// The int cast truncates, so fractional calories are dropped.
			int calories =  (int)(METS[intenid] * weightInKG * 300 * 3.5 / 1000 * (sec/ 60.0) / 60.0);
			lastCalories = calories;
			caloriesValue.setText("" + calories);
			return;
		} else {
			caloriesValue.setText("0");
		}
	}

	/**
	 * Builds the result JSON, stores the result offline with sets and total weight in kilograms,
	 * and saves this code's settings. It then resets the form inside MainActivity, or returns home
	 * elsewhere. An exception in the main block is printed and stops the method at that step.
	 */
	public void submitLFcode() {
		JSONObject job = new JSONObject();
		Date workoutDateObject = null;
		// Parses the displayed date with the same format that filled it; if parsing fails, the
		// current time is used.
		String langLocal = Locale.getDefault().getDisplayLanguage();
		if (langLocal.equals("русский")){
			try
			{
				workoutDateObject = russionDateFromat.parse(workoutDate.getText().toString());
			} catch (ParseException e1)
			{
				e1.printStackTrace();
			}
		} else {
			try {
				workoutDateObject = sdf.parse(workoutDate.getText().toString());
			} catch (ParseException e1)
			{
				e1.printStackTrace();
			}
		}

		if (workoutDateObject == null) {
			workoutDateObject = new Date();
		}
		Date currentDt = Calendar.getInstance().getTime();

		int intenid = 0;
		boolean isImperial = SessionManager.isImperial(getActivity());
		String stringToFind = intensityView.getText().toString();
		for (int ctr = 0; ctr < intensities.length; ctr++) {
			if (intensities[ctr].equals(stringToFind)) {
				try {
					intenid  = ctr;
				}catch (Exception e){
					e.printStackTrace();

				}
				break;
			}
		}

		try {
			// formatDate turns this into the timestamp sent as "datePerformed"; if its parsing
			// fails, it returns an empty string.
			String workoutDateStr = formatDate(new SimpleDateFormat( "dd MMM, yyy  HH:mm", Locale.US).format(workoutDateObject));

			String workoutName = workoutname.getText().toString();
			// The stored profile JSON must contain "weight", or getDouble throws and nothing is
			// saved.
			JSONObject profileData = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", ""));

				// The translated official title, when present, is both the name sent and the name
				// stored for display.
				if (officialTitle != null) {
					workoutName = officialTitle ;
					job.put("name", officialTitle);
				}else {
					job.put("name", workoutName);
				}

			job.put("datePerformed", workoutDateStr);
			job.put("facebookSharing", false);
			job.put("preferredUnit", isImperial ? "I" : "M" );
			int ctr = 0;
			double weightsKG= 0;
			// In org.json, accumulate stores the first set as a single object and turns the key
			// into an array from the second set on. weightsKG sums reps × resistance, multiplied
			// by 0.453592 for imperial users.
			for (StrengthSets currentSet: currentSets)
			{
				JSONObject thisJson = new JSONObject();
				thisJson.put("repetitionsCount", currentSet.reps);
				thisJson.put("resistanceWeight", currentSet.resistance);
				thisJson.put("setNumber", ++ctr);
				job.accumulate("strengthSets", thisJson);

				double tempWeight= currentSet.reps * currentSet.resistance ;
				if (isImperial) {
					tempWeight = tempWeight * 0.453592;
				}
				weightsKG +=tempWeight;
			}

			job.put("resultType", "strength");
			job.put("weight", profileData.getDouble("weight") + "");
			job.put("intensity", intenid + "");

			String[] durationAr = editTextDuration.getText().toString().split(":");
			// Here the duration must be exactly three colon-separated numbers, or parseInt throws
			// and the save is abandoned.
			int sec = (Integer.parseInt(durationAr[0])*60*60) + (Integer.parseInt(durationAr[1])*60) + (Integer.parseInt(durationAr[2]));
			job.put("duration", sec + "");
			if (isInputForLFcode) {
				job.put("lfCode", qr);
			}

			job.put("recommendedValueArray", passedValuedArray);
			// the stored result keeps its sets and total weight in kilograms


			UserResult result = null;
			// Type 4 is used for code workouts, type 3 for manual logs.
			if (!isFromManualLog) {
				result = UserResult.getOfflineInstanceFactory(4, workoutDateObject, officialTitle, false, job.toString());
			} else {
				result = UserResult.getOfflineInstanceFactory(3, workoutDateObject, officialTitle, false, job.toString());
			}

			// onCreateView reads these keys back for this code to restore the intensity on the
			// next visit.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(C.returnLastRecomenedSettings(qr), passedValuedArray);
			editor.putInt(C.returnLastIntensitySettings(qr), intenid);
			editor.commit();


			// Converts copies, so the displayed currentSets stay in pounds while the stored result
			// holds kilograms.
			if (SessionManager.isImperial(getActivity())) {
				ArrayList<StrengthSets> metricSets = new ArrayList<>();
				if (currentSets != null) {
					for (StrengthSets thisSet : currentSets) {
						StrengthSets newSet = new StrengthSets();
						newSet.reps = thisSet.reps;
						newSet.resistance = thisSet.resistance * 0.453592;
						newSet.set = thisSet.set;
						metricSets.add(newSet);
					}
				}

				result.setsKG = metricSets;

			} else {
				result.setsKG = currentSets;
			}

			result.durationSeconds = (double) sec;
			result.weightLiftedKG = weightsKG;
			result.calories = lastCalories;
			result.lfcode = qr;
			result.workoutNameEquipmentName = workoutName;
			C.animateDial(getActivity(), true);

			// Stores the result locally, then passes it to the third-party submission adapter.
			UserResultsController controller = new UserResultsController(getActivity());
			controller.create(result);

			ThirdPartyResultSubmissionAdapter.publishResult(getActivity(),result,null);



			getActivity().setResult(getActivity().RESULT_OK);
			Intent intentSendGoal;
			intentSendGoal = new Intent(getActivity(),SubmitAndGetResultIntentService.class);
			intentSendGoal.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
			// Inside MainActivity the form is reset in place and scrolled to the top after 50 ms.
			// The send service is started only in the other branch, which also finishes the
			// activity and opens MainActivity on the home menu.
			if (getActivity () instanceof  MainActivity) {
				// clears fragment
				editTextDuration.setText("");
				intensityView.setText(intensities[1]);
				workoutname.setText("");
				caloriesValue.setText("0");
				workoutSetsTextview.setText("0");
				currentSets = null;
				totalWeightLiftedText.setText("0");
				linearSetsHolder.removeAllViews();
				scroller.postDelayed(new Runnable() {
					@Override
					public void run() {
						scroller.smoothScrollTo(0, 0);

					}
				}, 50);
				Toast.makeText(getActivity(),  R.string.results_saved,Toast.LENGTH_LONG).show();
			} else {

				getActivity().startService(intentSendGoal);
				getActivity().finish();
				Intent newIntent;
				newIntent = new Intent(getActivity(), MainActivity.class);
				newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				newIntent.putExtra("menuId", R.id.menu_home);
				startActivity(newIntent);

			}



		} catch (Exception e1) {

			e1.printStackTrace();
		}
	}

	/**
	 * Reads "dd MMM, yyyy HH:mm" text and writes it as "yyyy-MM-dd'T'HH:mm:ssZ", then puts a colon
	 * into the offset: Z gives a five-character offset at indices 19 to 23, so "+0100" becomes
	 * "+01:00". Returns an empty string if parsing fails.
	 */
	private String formatDate(String dateStr) {
		SimpleDateFormat curFormater = new SimpleDateFormat( "dd MMM, yyyy HH:mm" , Locale.US);
		Date dateObj = null;
		String newDateStr = "";
		try {
			dateObj = curFormater.parse(dateStr);
			SimpleDateFormat postFormater = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssZ",  Locale.US);
			newDateStr = postFormater.format(dateObj);
			newDateStr = newDateStr.substring(0, 22) + ":" + newDateStr.substring(22);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newDateStr;
	}

	/**
	 * Accepts an integer within [min, max]. Out-of-range or non-numeric input shows "min-max" as
	 * the field error and disables buttonOk; a valid value clears the error and enables the
	 * button.
	 */
	private class filterOnChange implements TextWatcher {

		protected EditText copyEditText;
		protected int min;
		protected int max;

		public filterOnChange(EditText ediText, int pmin, int pmax) {
			copyEditText = ediText;
			min = pmin;
			max = pmax;
		}

		public void afterTextChanged(Editable s) {
			try {
				int value = Integer.parseInt(copyEditText.getText().toString());
				if (value > max || value < min) {
					if (buttonOk != null) {
						buttonOk.setEnabled(false);
					}
					copyEditText.setError(min + "-" + max);
				} else {
					copyEditText.setError(null);
					if (buttonOk != null) {
						buttonOk.setEnabled(true);
					}
				}
			} catch (Exception e) {
				if (buttonOk != null) {
					buttonOk.setEnabled(false);
				}
				copyEditText.setError(min + "-" + max);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	}

	/**
	 * Checks two fields against their own ranges and enables buttonOk only when both pass and at
	 * least one value is positive, so 0 and 0 keeps it disabled.
	 */
	private class doubleValidation extends filterOnChange {

		private EditText field2;
		private int min2;
		private int max2;

		public doubleValidation(EditText ediText, int pmin, int pmax) {
			super(ediText, pmin, pmax);

		}

		/**
		 * afterTextChanged reads field2, which only this constructor sets.
		 */
		public doubleValidation(EditText ediText, int pmin, int pmax,EditText ediText2, int pmin2, int pmax2) {
			this(ediText, pmin, pmax);
			field2 = ediText2;
			min2 = pmin2;
			max2 = pmax2;
		}

		public void afterTextChanged(Editable s) {
			// first check
			int value1 = 0;
			int value2 = 0;
			boolean firstOkay = true;
			boolean secondOkay = true;

			try {
				// If the first field cannot be parsed, its error is shown and value1 stays 0.
				value1 = Integer.parseInt(copyEditText.getText().toString());
				if (value1 > max || value1 < min) {
					firstOkay = false;
					copyEditText.setError(min + "-" + max);
				} else {
					copyEditText.setError(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
				copyEditText.setError(min + "-" + max);
			}

			try {
				value2 = Integer.parseInt(field2.getText().toString());
				if (value2 > max2 || value2 < min2) {
					secondOkay = false;
					field2.setError(min2 + "-" + max2);
				} else {
					field2.setError(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// If the second field cannot be parsed, it counts as failing.
				secondOkay = false;
				field2.setError(min2 + " -" + max2);
			}
			// if both okay

			if (buttonOk != null && firstOkay && secondOkay
					&& (value2 > 0 || value1 > 0)) {
				buttonOk.setEnabled(true);
			} else if (buttonOk != null) {
				buttonOk.setEnabled(false);
			}
		}

	}

	/**
	 * Row view references that instansiateSetHolderView fills.
	 */
	static class SetHolder {
		public TextView set;
		public TextView reps;
		public TextView resistance;
	}

	/**
	 * An ArrayAdapter that takes a separate text view id inside each item layout.
	 */
	static class IntensityAdapter extends ArrayAdapter<String> {

		public IntensityAdapter(Context context, int resource,
				int textViewResourceId, String[] objects) {
			super(context, resource, textViewResourceId, objects);
		}

	}

	/**
	 * Handles a non-cardio pick from WorkoutHistory. It fills the duration, converts the stored
	 * kilogram sets to the display unit rounded to one decimal (20 kg becomes 44.0924, then 44.1,
	 * for imperial users), renders them, sets the name and revalidates.
	 */
	private BroadcastReceiver getWorkoutHistory = new BroadcastReceiver() {

		@SuppressWarnings("unchecked")
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"com.lf.lfvtandroid.WorkoutHistory.ONRESULT")
					&& !intent.getBooleanExtra("isCardio", false)) {

				if (intent.hasExtra("data")) {
					UserResult data = (UserResult) intent.getSerializableExtra("data");
					// get the values from the intent
					if (data.durationSeconds != null && data.durationSeconds > 0) {
						// Same split as in onCreateView; only a positive duration overwrites the
						// field.
						double totalSec = data.durationSeconds;
						int hour = (int) (totalSec / 60.0 / 60.0);
						totalSec -= hour * 60 * 60;
						int min = (int) (totalSec / 60.0);
						totalSec -= min * 60;
						int sec = (int) (totalSec);
						editTextDuration.setText(LFFormatter.paddInt(hour) + ":" + LFFormatter.paddInt(min) + ":" + LFFormatter.paddInt(sec));
					}

					if (data.setsKG != null) {
						ArrayList<StrengthSets> historySets = new ArrayList<>(); ;
						for (StrengthSets currentData: data.setsKG)
						{
							double resistance = currentData.resistance;
							if (isImperial) {
							   resistance = resistance * 2.20462;
							}
							resistance = Math.round(resistance * 10.0) / 10.0;

							StrengthSets set = new StrengthSets(currentData.reps,resistance);
							historySets.add(set);
						}
						initStrentSets(historySets);
					}
				}

				// The name is set even when the intent carries no data extra; checkValues then
				// refreshes the error icons.
				workoutname.setText(intent.getStringExtra("workoutName"));
				checkValues();
			}
		}

	};

}
