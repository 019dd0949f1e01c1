/*
 * Date picker dialog limited to birth dates between 100 years and 10 years before today, each
 * bound pushed one day further back; the inline calendar appears only on tablets.
 */
package com.lf.lfvtandroid.components;

import android.app.DatePickerDialog;
import android.content.Context;

import com.lf.lfvtandroid.R;

import java.util.Calendar;

public class DateOfBirthPicker extends DatePickerDialog {


    public DateOfBirthPicker(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        Calendar maxCal = Calendar.getInstance();
        // For today's date the latest selectable day is the day before the date exactly ten years
        // ago.
        maxCal.add(Calendar.YEAR, -10);
        maxCal.add(Calendar.DATE, -1);
        getDatePicker().setMaxDate(maxCal.getTimeInMillis());

        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.YEAR, -100);
        minCal.add(Calendar.DATE, -1);
        getDatePicker().setMinDate(minCal.getTimeInMillis());

        getDatePicker().setCalendarViewShown(context.getResources().getBoolean(R.bool.isTablet));
    }
}
