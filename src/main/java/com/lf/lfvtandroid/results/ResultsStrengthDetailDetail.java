/*
 * Shows one strength workout: its name, date and time, duration, calories, total weight and a row
 * for each set. onCreate binds the views and reads the workout from the intent, and onResume fills
 * every value, so a change to the imperial setting made while the screen was paused shows on
 * return. Weights are held in kilograms; in imperial mode they are multiplied by 2.20462, and each
 * weight is rounded to one decimal both in the total and in each ListAadapter row. The rows are
 * numbered by list position, starting from 1.
 */
package com.lf.lfvtandroid.results;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StateFocusSherlockActivity;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.WelnoRaData;
import com.lf.lfvtandroid.model.StrengthSets;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Detail screen for one strength workout. It requires a serializable WelnoRaData under the
 * "data" extra; without it, setTitle throws.
 */
public class ResultsStrengthDetailDetail extends StateFocusSherlockActivity {

	private ListView listSets;
	private WelnoRaData data;
	private TextView totalWeight;
	private TextView weightUnit;
	private TextView caloriesValue;

	private TextView workoutName;
	private TextView duration;
	private TextView datetime;

	private boolean isImperial = false;
	private View result_strength_detail_detail_calories_burned_label;
	private View result_strength_detail_detail_calories_container;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Super is called first, but only the home item is reported as handled; any other item
		// returns false whatever super did.
		super.onOptionsItemSelected(item);

		if (item.getItemId() == android.R.id.home) {

			finish();

			return true;
		}

		return false;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.result_strength_detail_detail);

		C.ga(this, "/results/strength_details", "Strength Workout Details");
		
		result_strength_detail_detail_calories_burned_label = findViewById(R.id.result_strength_detail_detail_calories_burned_label);
		result_strength_detail_detail_calories_container  = findViewById(R.id.result_strength_detail_detail_calories_container);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Read again in onResume; the value here is replaced before it is used.
		isImperial = SessionManager.isImperial(this);

		listSets = (ListView) findViewById(R.id.streng_results_detail_detail_sets);
		data = (WelnoRaData) getIntent().getSerializableExtra("data");
		totalWeight = (TextView) findViewById(R.id.result_strength_detail_details_weight);
		weightUnit = (TextView) findViewById(R.id.result_strength_detail_detail_weight_unit);
		caloriesValue = (TextView) findViewById(R.id.result_strength_detail_details_calories);
		workoutName = (TextView) findViewById(R.id.workoutName);
		duration = (TextView) findViewById(R.id.duration);
		datetime = (TextView) findViewById(R.id.datetime);

		setTitle(data.strengthWorkoutName);

	}

	@Override
	public void onResume() {
		super.onResume();

		isImperial = SessionManager.isImperial(this);
		weightUnit.setText(isImperial ? getString(R.string.lbs_caps)
				: getString(R.string.kgs_caps));

		// A new adapter is made on each resume, since ListAadapter fixes its unit when it is
		// built.
		listSets.setAdapter(new ListAadapter(data.sets, this));

		// A null calorie value is shown as 0.
		caloriesValue.setText((data.getCalorie() != null ? data.getCalorie()
				.intValue() : 0) + "");

		// The pattern uses a fixed US locale and ends with a trailing space.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy, h:mm aaa ",
				Locale.US);

		datetime.setText(sdf.format(data.workoutDate));

		// durationSec is turned into minutes, so 90 seconds is passed as 1.5.
		duration.setText(LFFormatter.douleMinToHHMMSS(data.durationSec.doubleValue() / 60d));
		workoutName.setText(data.strengthWorkoutName);

		// Stores 0 in place of a null calorie value, so later reads of the shared object see a
		// number.
		if (data.getCalorie() == null) {
			data.setCalorie(0);
		}

		double total = data.totalWeightKG();

		if (isImperial) {
			total = total * 2.20462;
		}

		// Rounds to one decimal: 10 kg becomes 22.0462 lb, then Math.round(220.462) gives 220, so
		// 22.0 is shown.
		total = (double) Math.round(total * 10) / 10d;

		totalWeight.setText(total + "");
	}

	/**
	 * Holds a row's three TextViews so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView setlabel;
		TextView reps;
		TextView weight;

	}

	/**
	 * Maps each StrengthSets in the given list to a row, reading the imperial setting once when
	 * the adapter is built.
	 */
	static class ListAadapter extends BaseAdapter {

		List<StrengthSets> listData;
		Context context;

		boolean isImperial = false;
		String weightUnit;

		LayoutInflater inflater;

		public ListAadapter(List<StrengthSets> data, Context pContext) {
			listData = data;
			context = pContext;
			isImperial = SessionManager.isImperial(context);

			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			weightUnit = SessionManager.isImperial(context) ? context
					.getString(R.string.lbs) : context.getString(R.string.kgs);

		}

		@Override
		public int getCount() {
			return listData.size();
		}

		@Override
		public Object getItem(int position) {
			return listData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			StrengthSets data = (StrengthSets) getItem(position);
			View v;

			// The unit label is set only when a row is inflated; recycled rows keep it, which
			// stays right because one adapter uses a single unit.
			if (convertView == null) {

				v = inflater.inflate(
						R.layout.result_strength_detail_detail_sets, null);

				ViewHolder holder = new ViewHolder();
				v.setTag(holder);

				TextView tvWeightunit = (TextView) v
						.findViewById(R.id.results_detail_detail_weightunit);

				tvWeightunit.setText(weightUnit);

				holder.setlabel = (TextView) v.findViewById(R.id.setlabel);
				holder.reps = (TextView) v.findViewById(R.id.reps);
				holder.weight = (TextView) v.findViewById(R.id.weight);

				initHolderBydata(data, holder, position);

			} else {
				v = convertView;
				ViewHolder holder = (ViewHolder) v.getTag();
				initHolderBydata(data, holder, position);
			}

			return v;
		}

		private void initHolderBydata(StrengthSets data, ViewHolder holder,
				int position) {
			// The label is the upper-cased set string followed by position + 1, so the row at
			// position 0 is numbered 1.
			holder.setlabel.setText(context.getString(R.string.set)
					.toUpperCase() + " " + (position + 1));

			double resistance = data.resistance;

			if (isImperial) {
				resistance = resistance * 2.20462;
			}

			// Same one-decimal rounding as the total, so 50 kg shows as 110.2 lb in imperial mode.
			resistance = (double) Math.round(resistance * 10) / 10d;

			holder.weight.setText(resistance + "");
			holder.reps.setText(data.reps + "");

		}
	}

}
