/*
 * Lists one day's workouts of a chosen kind. onCreate reads the date and workout kind from the
 * intent extras, moves the date to midnight and sets the title to the localized medium date, with
 * "Today, " in front when it is the current day. Each onResume starts a background task that
 * queries WorkoutStore for that day and gives the result to a new ResultListAdapter.
 */
package com.lf.lfvtandroid.results.drilldown;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.db.WorkoutStore;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.LocaleHelper;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.ui.ResultsFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ResultListActivity extends AppCompatActivity{

	private RecyclerView recyclerView;
	private ResultsFragment.WorkoutType workoutType;
	private Date selectedDate;

	/**
	 * Reads workoutType and selectedDate, so onCreate must set both before onResume starts the
	 * task.
	 */
	class LoadResultsTask extends AsyncTask<Void, String, List<Workout>>{

		@Override
		protected List<Workout> doInBackground(Void... params) {
			WorkoutStore workoutStore = new WorkoutStore(ResultListActivity.this);

			// Cardio and strength each map to a fixed set of stored type codes. For any other
			// kind, types stays null and is passed to the query as null.
			int [] types = null;
			switch (workoutType) {
				case CARDIO:
					types = new int[]{0, 2, 1, 6, 5};

					break;
				case STRENGTH:
					types = new int[] {4, 3};

					break;
			}

			// The range ends at midnight plus 23 h 59 m 59 s, so a day starting at 00:00:00 gives
			// a window ending at 23:59:59 the same day.
			Calendar cal = Calendar.getInstance();
			cal.setTime(selectedDate);
			cal.add(Calendar.HOUR_OF_DAY, 23);
			cal.add(Calendar.MINUTE, 59);
			cal.add(Calendar.SECOND, 59);

			return workoutStore.getWorkouts(selectedDate, cal.getTime(), types, 0);
		}

		@Override
		protected void onPostExecute(List<Workout> workouts) {
			super.onPostExecute(workouts);

			// A null result is replaced with an empty list, so the adapter always receives a list.
			if(workouts == null){
				workouts = new ArrayList<>();
			}

			recyclerView.setAdapter(new ResultListAdapter(workouts));

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_resultobject_list);
		Analytics.AnalyticsTracker.trackScreen(this, "Result by Day", ResultListActivity.class.getName());
		Analytics.AnalyticsTracker.trackEvent(this, "result_daily_view_open", new Bundle());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recyclerView = (RecyclerView) findViewById(R.id.list);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		// Only the hour, minute and second are reset below, and the calendar date from the extra
		// is kept.
		selectedDate = (Date) getIntent().getSerializableExtra("selected-date");

		Calendar currentCal = Calendar.getInstance();
		currentCal.setTime(selectedDate);
		currentCal.set(Calendar.HOUR_OF_DAY, 0);
		currentCal.set(Calendar.MINUTE, 0);
		currentCal.set(Calendar.SECOND, 0);

		selectedDate = currentCal.getTime();

		workoutType = (ResultsFragment.WorkoutType) getIntent().getSerializableExtra("workout-type");

		StringBuilder builder = new StringBuilder();
		// The medium date pattern comes from the locale that LocaleHelper supplies, so the title
		// follows the app's chosen language.
		String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, LocaleHelper.getLocale(this))).toLocalizedPattern();

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		if(DateUtils.isToday(selectedDate.getTime())){
			builder.append(getString(R.string.today));
			builder.append(", ");
		}

		builder.append(sdf.format(selectedDate));
		getSupportActionBar().setTitle(builder);

		DividerItemDecoration deviderDecoration = new DividerItemDecoration(this,
				DividerItemDecoration.VERTICAL);
		recyclerView.addItemDecoration(deviderDecoration);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up navigation closes the activity, and every other item is left unhandled by returning
		// false.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;

			default:
				return false;
		}
	}

	@Override
	public void onResume() {
		// Reloading on every resume picks up workouts that changed while the activity was in the
		// background.
		new LoadResultsTask()
				.execute(new Void[] {});
		super.onResume();
	}

}
