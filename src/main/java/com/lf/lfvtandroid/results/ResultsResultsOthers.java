/*
 * Shows workout results for a chosen date range and lets the user pick a new range through two
 * date pickers shown one after the other. On first display the range runs from
 * CalendarUtils.getNearestSunday() to one second before a week later, and InitViewAsync draws the
 * results into linearContainer. Tapping the range field opens the start picker, and its callback
 * opens the end picker. Choosing an end date redraws from cached data when
 * LFVTUserWorkoutHelper.isWithinCache allows it, or else starts RequestResultFromServer.
 * Swipe-to-refresh always goes to the server. The range, container and refresh views are fields
 * from the superclass, shared by all these paths.
 */
package com.lf.lfvtandroid.results;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ResultsResultsOthers extends ResultsResults implements
		View.OnClickListener {

	private EditText dateRangeEditable;
	
	private DateFormat sdf;
	private SharedPreferences prefs;
	/**
	 * Lets dateSetStart act once per tap: it is set true before the start picker opens and cleared
	 * when the start date is taken.
	 */
	private boolean isfirstDialog = true;

	@Override
	public void onDetach() {
		super.onDetach();

		// Clear the support fragment's child manager so it is not reused after detach
		try {

			// Reflection sets the support Fragment's private mChildFragmentManager to null, and
			// every exception is swallowed, so a missing field is simply ignored.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);

			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
		} catch (IllegalAccessException e) {
		} catch (Exception e) {
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Built on each view creation, so the medium date format follows the device locale at that
		// moment.
		sdf = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM,
				Locale.getDefault());
		isfirstDialog = true;
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		View view = inflater.inflate(R.layout.results_results_others, null);
		linearContainer = (LinearLayout) view
				.findViewById(R.id.results_container);

		refreshLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.swipeRefreshLayout);
		refreshLayout.setColorSchemeColors(Color.parseColor("#1393C2"),
				Color.parseColor("#0A6BD9"), Color.parseColor("#0AD8D9"),
				Color.parseColor("#0A33CF"));

		mPullRefreshScrollView = (ScrollView) view
				.findViewById(R.id.pull_refresh_scrollview);

		dateRangeEditable = (EditText) view.findViewById(R.id.startDateEditable);

		// A range kept from an earlier view is reused, and only a null end gets the default week.
		if (startDate == null) {

			startDate = CalendarUtils.getNearestSunday();
		}

		if (endDate == null) {

			Date sunday = CalendarUtils.getNearestSunday();
			Calendar calSat = Calendar.getInstance();
			calSat.setTime(sunday);
			// Adding seven days and then taking off one second ends the range just before the same
			// time a week on; a Sunday at 00:00:00 gives the following Saturday at 23:59:59.
			calSat.add(Calendar.DAY_OF_MONTH, 7);
			calSat.add(Calendar.SECOND, -1);
			endDate = calSat.getTime();

		}

		
		
		dateRangeEditable.setText(sdf.format(startDate) + " - "
				+ sdf.format(endDate));

		
		dateRangeEditable.setOnClickListener(this);

		refreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {

						// The superclass receiver is registered with Refreshfilter before the
						// server request starts.
						getActivity().registerReceiver(receiver, Refreshfilter);

						new RequestResultFromServer().execute(startDate,
								endDate);

					}
				});

		new InitViewAsync(linearContainer, getActivity(), selection,
				dateRangeView, startDate, endDate, mPullRefreshScrollView, 1)
		.execute();
		
		return view;

	}

	@Override
	public void onClick(View v) {

		// Reset on every tap, so the first start-date callback after the tap opens the end picker.
		isfirstDialog = true;

		Calendar calStart = Calendar.getInstance();
		calStart.setTime(startDate);

		DatePickerDialog datePickerDiag = new DatePickerDialog(getActivity(),
				dateSetStart, calStart.get(Calendar.YEAR),
				calStart.get(Calendar.MONTH),
				calStart.get(Calendar.DAY_OF_MONTH));

		// Caps the picker at the current time so no future start can be chosen.
		datePickerDiag.getDatePicker().setMaxDate(
				Calendar.getInstance().getTimeInMillis());
		datePickerDiag.setTitle(R.string.start_date);
		datePickerDiag.show();

	}

	private DatePickerDialog.OnDateSetListener dateSetStart = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			if (isfirstDialog) {
				isfirstDialog = false;

				// The deprecated Date constructor takes the year minus 1900 and a zero-based
				// month, which matches the month that DatePicker reports.
				startDate = new Date(year - 1900, monthOfYear, dayOfMonth);

				startDate.setHours(0);
				startDate.setMinutes(0);
				startDate.setSeconds(0);

				// The field shows the new start with the old end until the end picker returns.
				dateRangeEditable.setText(sdf.format(startDate) + " - "
						+ sdf.format(endDate));

				Calendar calEnd = Calendar.getInstance();
				calEnd.setTime(endDate);

				DatePickerDialog datePickerDiag = new DatePickerDialog(
						getActivity(), dateSetEnd,
						calEnd.get(Calendar.YEAR),
						calEnd.get(Calendar.MONTH),
						calEnd.get(Calendar.DAY_OF_MONTH));

				datePickerDiag.setTitle(R.string.end_date);
				datePickerDiag.getDatePicker().setMaxDate(
						Calendar.getInstance().getTimeInMillis());
				datePickerDiag.show();

			} else {
				isfirstDialog = true;
			}

		}
	};

	

	private DatePickerDialog.OnDateSetListener dateSetEnd = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// The end is set to 23:59:59 on the chosen day, so that whole day falls inside the
			// range.
			endDate = new Date(year - 1900, monthOfYear, dayOfMonth);
			endDate.setHours(23);
			endDate.setMinutes(59);
			endDate.setSeconds(59);

			// The spinner is started before either branch, for the cache redraw as well as the
			// server request.
			refreshLayout.setRefreshing(true);

			dateRangeEditable.setText(sdf.format(startDate) + " - "
					+ sdf.format(endDate));

			Log.d("result", "called");

			// Redraws from stored results when the new range is covered, and otherwise fetches
			// from the server.
			if (LFVTUserWorkoutHelper.isWithinCache(prefs, startDate, endDate)) {
				new InitViewAsync(linearContainer, getActivity(), selection,
						dateRangeView, startDate, endDate,
						mPullRefreshScrollView, 1).execute();
			} else {
				new RequestResultFromServer().execute(startDate, endDate);
			}

		}
	};
	
}
