/*
 * Provides shared helpers for the manual log screens. A date picker leads into a time picker,
 * which writes the chosen moment into a TextView and refuses moments after the start of tomorrow.
 * The shown text can be converted into an ISO-style timestamp with a zone offset, and a workout
 * string can be handed to WorkoutHistory. Text is parsed and formatted with the Russian pattern
 * when the default locale's display language is Russian, and with the US pattern otherwise, so
 * text written by one step can be read back by the other.
 */
package com.lf.lfvtandroid;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ManualLogGenericFragments extends Fragment {
	/**
	 * The trailing space is part of the pattern, so text must carry it to parse.
	 */
	protected SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy, h:mm aaa ", Locale.US);
	/**
	 * Uses the default locale for month names and a 24-hour clock.
	 */
	protected SimpleDateFormat russionDateFromat = new SimpleDateFormat("dd MMM yyyy, HH:mm");
	/**
	 * Holds whichever picker is currently open. The date callback dismisses it before replacing it
	 * with the time picker.
	 */
	protected Dialog dpDialog;

	/**
	 * Action name built from this class's name with ".FINISH" appended.
	 */
	protected static String FILTER_FINISH = ManualLogGenericFragments.class
			.getName() + ".FINISH";

	protected void showDatePicker(final TextView textView) {
		final Calendar cal = Calendar.getInstance();
		try {
			// Text that does not parse leaves the picker at the current date.
			Date d = (Locale.getDefault().getDisplayLanguage().equals("русский")
					? russionDateFromat : sdf).parse(textView.getText().toString());
			cal.setTime(d);
		} catch (Exception ex) {
			ex.printStackTrace();

		}

		dpDialog = new DatePickerDialog(getActivity(),
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar cal = Calendar.getInstance();
						// Only the year, month and day change here. The hour, minute and second
						// keep the current time's values until the time picker overwrites the hour
						// and minute.
						cal.set(year, monthOfYear, dayOfMonth);
						dpDialog.dismiss();

						showTimePicker(textView, cal);

					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		dpDialog.setTitle(R.string.set_date);
		dpDialog.show();

	}

	protected void showTimePicker(final TextView textView, final Calendar cal) {
		// Opens at the current time of day. The false argument selects a 12-hour display.
		dpDialog = new TimePickerDialog(getActivity(),
				new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
						cal.set(Calendar.MINUTE, minute);

						// Midnight at the start of tomorrow. On the 5th, 23:59 on the 5th is
						// accepted, but 00:01 on the 6th is rejected.
						Calendar tomorrowStart = Calendar.getInstance();
						tomorrowStart.set(Calendar.HOUR_OF_DAY, 0);
						tomorrowStart.set(Calendar.MINUTE, 0);
						tomorrowStart.set(Calendar.SECOND, 0);
						tomorrowStart.add(Calendar.DAY_OF_MONTH, 1);

						// reject dates after today
						if (cal.getTimeInMillis() > tomorrowStart.getTimeInMillis()) {

							Toast.makeText(
									getActivity(),
									R.string.workout_date_must_not_be_greater_than_today,
									Toast.LENGTH_SHORT).show();
							// A rejected time leaves the text view unchanged.
							return;
						}

						if(Locale.getDefault().getDisplayLanguage().equals("русский")){
							textView.setText(russionDateFromat.format(cal.getTime()));
						}else{
							textView.setText(sdf.format(cal.getTime()));

						}
					}
				}, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
				false);
		dpDialog.setTitle(R.string.set_date);
		dpDialog.show();

	}

	protected void gotoWorkoutHistory(String workout) {
		Intent returnIntent = new Intent(getActivity(), WorkoutHistory.class);
		returnIntent.putExtra("DATA", workout);
		startActivity(returnIntent);
	}

	/**
	 * Converts the shown date text to "yyyy-MM-dd'T'HH:mm:ss+hh:mm" in the device zone. If parsing
	 * fails, the current time is used.
	 */
	protected String stringDateToServerDatePerformed(String date) {
		Calendar calStart = Calendar.getInstance();
		try {
			calStart.setTime((Locale.getDefault().getDisplayLanguage().equals("русский")
					? russionDateFromat : sdf).parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// "Z" yields a numeric offset with a sign and four digits, such as "+0530" or "-0800".
		SimpleDateFormat dft = new SimpleDateFormat("Z", Locale.US);

		String startDate = dft.format(calStart.getTime());

		// turn the zone offset "+hhmm" into "+hh:mm"
		if (startDate.length() == 5) {
			startDate = startDate.substring(0, 3) + ":"
					+ startDate.substring(3);
		} else {
			startDate = startDate.substring(0, 2) + ":"
					+ startDate.substring(2);
		}

		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

		// The local date and time are followed by the offset, giving for instance a time part of
		// "14:07:00+05:30".
		return sdf2.format(calStart.getTime()) + startDate;

	}

}
