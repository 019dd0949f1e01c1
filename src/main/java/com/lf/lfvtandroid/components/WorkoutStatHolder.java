/*
 * Holds the seven workout stat TextViews found by id in a given view, so callers look them up once
 * and then set distance, duration, calories, heart rate and title through the fields.
 */
package com.lf.lfvtandroid.components;

import android.view.View;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

public class WorkoutStatHolder {

	public TextView distanceUnit;
	public TextView distanceValue;
	public TextView durationValue;
	public TextView caloriesUnit;
	public TextView caloriesValue;
	public TextView bpmValue;
	public TextView workoutProgressTitle;
	
	public WorkoutStatHolder(View v) {
		
		distanceUnit = (TextView) v.findViewById(R.id.distanceUnit);
		distanceValue = (TextView) v.findViewById(R.id.distanceValue);
		durationValue = (TextView) v.findViewById(R.id.durationValue);
		caloriesUnit = (TextView) v.findViewById(R.id.caloriesUnit);
		caloriesValue = (TextView) v.findViewById(R.id.caloriesValue);
		bpmValue = (TextView) v.findViewById(R.id.bpmValue);
		workoutProgressTitle = (TextView) v.findViewById(R.id.workoutProgressTitle);

	}
}
