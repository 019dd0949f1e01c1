/*
 * Fragment for logging a strength workout by hand from a date, a workout name and a list of sets.
 * Sets come either from a StrengthSetsEvent on the EventBus or from a workout-history broadcast,
 * and both paths go through initViewByStrengthSet, which stores them in currentSets, rebuilds the
 * row views and updates the set count. isValid decides whether the save button is enabled,
 * requiring a non-empty name and at least one set. save turns the form into a JSON payload plus an
 * offline UserResult, converting imperial values by 0.453592 for the kilogram total.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.StrengthSetsEvent;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManualLogStrengthFragment extends
		ManualLogGenericFragments {

	private LayoutInflater inflater;
	private LinearLayout setsChildrenContainer;
	private TextView dateValue, workoutName, setvalue, setLabel;
	private TextView workoutNamelabel;
	private Button sendAndSave,
			clear;
	/**
	 * Unit label appended to every row's resistance text; set once in onCreateView from
	 * isImperial.
	 */
	private String weightUnit = "";
	/**
	 * Sets currently shown, replaced as a whole by initViewByStrengthSet, handed to
	 * AddSetsActivity, and set to null after the save button is tapped; null and empty both fail
	 * the set check in isValid.
	 */
	private ArrayList<StrengthSets> currentSets;
	private CheckBox fbShare;

	/**
	 * True only when the profile key hasFbSharing holds the string "true"; re-read in onResume so
	 * an account linked meanwhile takes effect.
	 */
	boolean fbShareBooleanValue;

	private boolean isImperial = false;

	/**
	 * Views of one inflated manual_log_sets_row, filled per set when rows are built.
	 */
	static class SetHolder {
		public TextView set;
		public TextView reps;
		public TextView resistance;
	}

	/**
	 * Uses subtle mode, so the button state changes without any error text appearing.
	 */
	private void checkForCOmpleteness() {
		sendAndSave.setEnabled(isValid(true, true));
	}

	/**
	 * Fills the form from a workout picked in history; results flagged isCardio are ignored.
	 */
	private BroadcastReceiver getWorkoutHistory = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"com.lf.lfvtandroid.WorkoutHistory.ONRESULT")) {
				if (!intent.getBooleanExtra("isCardio", false)) {
					if (intent.hasExtra("data")) {
						UserResult data = (UserResult) intent
								.getSerializableExtra("data");
						if (data.setsKG != null) {
							ArrayList<StrengthSets> historySets = new ArrayList<StrengthSets>();
							for (StrengthSets currentData : data.setsKG) {
								double resistance = currentData.resistance;
								if (isImperial) {
									// In imperial mode each stored resistance is scaled by 2.20462
									// for display.
									resistance *= 2.20462;
								}
								// Rounds to one decimal: 10 scaled gives 22.0462, times 10 is
								// 220.462, which rounds to 220, so 22.0.
								resistance = Math.round(resistance * 10) / 10.0;
								StrengthSets set = new StrengthSets(
										currentData.reps, resistance);
								historySets.add(set);
							}
							initViewByStrengthSet(historySets);
						}
					}

					// The name is set even when no sets came with the result, then checked
					// non-subtly without the set check.
					workoutName.setText(intent.getStringExtra("workoutName"));
					isValid(false, false);

				}

			}
		}
	};
	private BroadcastReceiver strengthSetReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};

	/**
	 * Looks up the three text views of one set row; the view must come from manual_log_sets_row.
	 */
	public SetHolder instansiateSetHolderView(View view) {
		SetHolder holder = new SetHolder();
		holder.set = (TextView) view.findViewById(R.id.setLabel);
		holder.reps = (TextView) view.findViewById(R.id.setReps);
		holder.resistance = (TextView) view.findViewById(R.id.setResistance);
		return holder;
	}

	/**
	 * One listener for every tappable field, dispatched by view id, so a field's label and value
	 * views share a branch.
	 */
	private View.OnClickListener fieldClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.dateValue:
			case R.id.datelabel:
				showDatePicker((TextView) v);
				break;
			case R.id.workoutNameValue:
			case R.id.workoutNamelabel:
				gotoWorkoutHistory("STRENGTH");
				break;
			case R.id.setLabel:
			case R.id.setValue:
				// Opens the set editor seeded with currentSets; the request goes through the
				// activity, so the result is delivered to the activity and not to this fragment.
				Intent setsIntent = new Intent(getActivity(),
						AddSetsActivity.class);
				setsIntent.putExtra(AddSetsActivity.CURRENT_KEYSETS_KEY,
						currentSets);
				getActivity().startActivityForResult(setsIntent,
						259);
				break;
			case R.id.clear:
				getActivity().sendBroadcast(
						new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD"));
				break;
			case R.id.saveAndSend:
				save();
				// Dropped after the tap, so the set check fails until new sets arrive.
				currentSets = null;
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Paired with the unregister call in onDestroy, so StrengthSetsEvent reaches onEvent for
		// the fragment's whole lifetime.
		EventBus.getDefault().register(this);
		super.onCreate(savedInstanceState);
		getActivity().registerReceiver(strengthSetReceiver,
				new IntentFilter("com.lf.lfvtandroid.AddSetsActivity.FINISH"));

		getActivity()
				.registerReceiver(getWorkoutHistory,
						new IntentFilter(
								"com.lf.lfvtandroid.WorkoutHistory.ONRESULT"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.manual_log_strength_layout_fragment,
				null);

		this.inflater = inflater;
		setsChildrenContainer = (LinearLayout) view
				.findViewById(R.id.setsChildrenContainer);

		isImperial = SessionManager.isImperial(getActivity());

		fbShare = (CheckBox) view.findViewById(R.id.fbshare);
		fbShareBooleanValue = "true".equals((SessionManager
				.getProfileInfoByKey(getActivity(), "hasFbSharing")));
		// Without sharing enabled, a touch-down on the checkbox opens FacebookIntegration instead
		// of toggling it; isStrength marks the request so onResume can tell the outcome belongs
		// here.
		if (!fbShareBooleanValue) {

			fbShare.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						FacebookIntegration.isStrength = true;
						startActivityForResult(new Intent(getActivity(),
								FacebookIntegration.class), 5678);
						
						// Consuming the down event keeps the checkbox from changing state.
						return true;
					}

					return false;
				}
			});
		}
		weightUnit = isImperial ? getString(R.string.lbs_caps)
				: getString(R.string.kgs_caps);
		setvalue = (TextView) view.findViewById(R.id.setValue);
		setvalue.setOnClickListener(fieldClick);

		dateValue = (TextView) view.findViewById(R.id.dateValue);

		workoutName = (TextView) view.findViewById(R.id.workoutNameValue);
		workoutName.setOnClickListener(fieldClick);

		Calendar cal = Calendar.getInstance();
		// The date starts at today, formatted with russionDateFromat when the display language
		// equals this fixed name and with sdf otherwise; save parses with the same test, so both
		// must stay in step.
		if(Locale.getDefault().getDisplayLanguage().equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439"))
			dateValue.setText(russionDateFromat.format(cal.getTime()));
		else
			dateValue.setText(sdf.format(cal.getTime()));
		dateValue.setOnClickListener(fieldClick);

		sendAndSave = (Button) view.findViewById(R.id.saveAndSend);
		sendAndSave.setOnClickListener(fieldClick);

		workoutNamelabel = (TextView) view.findViewById(R.id.workoutNamelabel);
		workoutNamelabel.setOnClickListener(fieldClick);

		setLabel = (TextView) view.findViewById(R.id.setLabel);
		setLabel.setOnClickListener(fieldClick);

		clear = (Button) view.findViewById(R.id.clear);
		clear.setOnClickListener(fieldClick);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		fbShareBooleanValue = "true".equals((SessionManager
				.getProfileInfoByKey(getActivity(), "hasFbSharing")));
		// Once sharing is on, the redirecting touch listener is removed and the checkbox toggles
		// normally.
		if (fbShareBooleanValue) {
			fbShare.setOnTouchListener(null);
		}
		// Consumes the one-shot flags left by FacebookIntegration only when the request came from
		// this screen, and ticks the box if linking succeeded.
		if(FacebookIntegration.hasRecentChanges && FacebookIntegration.isStrength){
			FacebookIntegration.hasRecentChanges = false;
			FacebookIntegration.isStrength = false;
			if(FacebookIntegration.isSuccess){
				fbShare.setChecked(true);
			}
		}
		
		
		checkForCOmpleteness();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	/**
	 * EventBus callback found by its method name: shows the delivered sets and re-evaluates the
	 * save button.
	 */
	public void onEvent(StrengthSetsEvent e) {
		initViewByStrengthSet(e.sets);
		checkForCOmpleteness();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		// Unregistering a receiver that is not registered throws, so each call is wrapped on its
		// own and a failure on the first does not skip the second.
		try {
			getActivity().unregisterReceiver(strengthSetReceiver);
		} catch (Exception e) {
		}
		try {

			getActivity().unregisterReceiver(getWorkoutHistory);
		} catch (Exception e) {
		}
	}

	/**
	 * A null list leaves currentSets and the rows unchanged but still sets the count label to 0.
	 */
	private void initViewByStrengthSet(final ArrayList<StrengthSets> sets) {
		int size = 0;
		if (sets != null) {

			currentSets = sets;
			size = sets.size();

			// onPreExecute clears the old rows; doInBackground inflates one row per set and hands
			// each to publishProgress, and onProgressUpdate, on the UI thread, appends it and
			// fades it in.
			new AsyncTask<String, View, String>() {
				Animation fadeInAnimation = AnimationUtils
						.loadAnimation(getActivity(), R.anim.fade_in_animatoin);

				@Override
				protected void onPreExecute() {
					setsChildrenContainer.removeAllViews();
				}

				@Override
				protected void onProgressUpdate(View... values) {
					setsChildrenContainer.addView(values[0]);
					values[0].startAnimation(fadeInAnimation);
				}

				@Override
				protected String doInBackground(String... params) {
					int ctr = 0;
					View temp;
					SetHolder holder;
					String reps = getActivity().getString(R.string.reps)
							.toUpperCase();

					for (StrengthSets currentSet : sets) {
						temp = inflater.inflate(R.layout.manual_log_sets_row, null);
						holder = instansiateSetHolderView(temp);
						// Rows are numbered from 1 because ctr is pre-incremented.
						holder.set.setText(getString(R.string.set) + " "
								+ (++ctr));
						holder.reps.setText(currentSet.reps + " " + reps);
						holder.resistance.setText(currentSet.resistance + " "
								+ weightUnit);
						publishProgress(temp);
					}
					return null;
				}

				@Override
				protected void onPostExecute(String result) {

				}

			}.execute();
		}

		setvalue.setText(size + "");

	}

	/**
	 * subtle suppresses error text but still computes the result; validateSets false skips the set
	 * check entirely. A field that passes has its error cleared and the gray arrow drawable
	 * restored.
	 */
	private boolean isValid(boolean subtle, boolean validateSets) {

		boolean isValid = true;
		if (workoutName.getText().toString().length() < 1) {
			if (!subtle)
				workoutName.setError(getString(R.string.required));
			isValid = false;
		} else {
			workoutName.setError(null);
			workoutName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.right_arrow_gray, 0);
		}

		if (validateSets) {
			if (currentSets == null || currentSets.size() == 0) {
				isValid = false;
				if (!subtle)
					setvalue.setError(getText(R.string.required));
			} else {
				setvalue.setError(null);
				setvalue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.right_arrow_gray, 0);
			}
		}

		return isValid;
	}

	/**
	 * Does nothing unless full validation passes. Builds one JSON entry per set, totals the weight
	 * in kilograms, stores the result offline, publishes it through
	 * ThirdPartyResultSubmissionAdapter, returns to the dashboard and starts the service that
	 * sends unsent workouts.
	 */
	private void save() {
		JSONObject manualWorkoutData = new JSONObject();
		JSONObject temp;
		JSONArray setAry = new JSONArray();
		int ctr = 0;
		double weightLiftedKG = 0;
		double tempWeights = 0;
		if (isValid(false, true)) {
			StrengthSets lCurrentset;
			for (int i = 0, ii = currentSets.size(); i < ii; i++) {
				lCurrentset = currentSets.get(i);
				try {
					temp = new JSONObject();
					temp.put("repetitionsCount", lCurrentset.reps);
					temp.put("resistanceWeight", lCurrentset.resistance);
					// Example in imperial mode: 10 reps at 100 gives 1000, times 0.453592 adds
					// 453.592 to weightLiftedKG.
					tempWeights = lCurrentset.reps * lCurrentset.resistance;
					if (isImperial)
						tempWeights *= .453592;
					weightLiftedKG += tempWeights;

					if (isImperial) {
						// Converted in place after the JSON entry was written, so the JSON keeps
						// the entered value, labelled by preferredUnit, while setsKG receives the
						// converted one; ctr equals i at this point.
						currentSets.get(ctr).resistance *= .453592;
					}
					++ctr;
					temp.put("setNumber", ctr);
					setAry.put(temp);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			try {
				String fbString = (String) SessionManager.getProfileInfoByKey(
						getActivity(), "hasFbSharing");
				Boolean hasFb = Boolean.valueOf(fbString.equals("true"));
				String workoutNameString = workoutName.getText().toString();
				manualWorkoutData.put("name", workoutNameString);
				// If parsing fails, temp2 keeps the current time for the offline record and
				// dateTimestamp is left out of the JSON.
				Date temp2 = new Date();
				try {
					temp2 = (Locale.getDefault().getDisplayLanguage().equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439")
							? russionDateFromat : sdf).parse(dateValue.getText().toString());
					manualWorkoutData.put("dateTimestamp", temp2.getTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				manualWorkoutData.put("datePerformed",
						stringDateToServerDatePerformed(dateValue.getText().toString()));
				manualWorkoutData.put("facebookSharing", fbShare.isChecked());
				manualWorkoutData.put("preferredUnit", isImperial ? "I" : "M");
				manualWorkoutData.put("strengthSets", setAry);
				manualWorkoutData.put("resultType", "strength");

				UserResult result = UserResult.getOfflineInstanceFactory(
						3, temp2, workoutNameString,
						false, manualWorkoutData.toString());
				result.setsKG = currentSets;
				result.weightLiftedKG = weightLiftedKG;

				UserResultsController controller = new UserResultsController(
						getActivity());
				controller.create(result);
				ThirdPartyResultSubmissionAdapter.publishResult(getActivity(),
						result, null);
				getActivity().sendBroadcast(
						new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD"));
				// send data to SubmitAndGetResultIntentService
				Intent intentSendGoal = new Intent(getActivity(),
						SubmitAndGetResultIntentService.class);
				intentSendGoal
						.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
				getActivity().startService(intentSendGoal);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
