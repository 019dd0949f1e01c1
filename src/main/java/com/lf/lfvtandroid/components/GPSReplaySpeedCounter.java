/*
 * Shows two speeds side by side, a replay speed and an outdoor speed, each with a km/h or mi/h
 * unit label. formatReplaySpeed and formatOutdoorSpeed take kilometres per hour and convert to
 * miles when imperial is set. They format the result to one decimal, update their text view and
 * return the text with the unit. setImperial switches the unit and refreshes both labels. The
 * ready flag keeps the view updates away from the text views until the constructor has looked them
 * up.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

import java.text.NumberFormat;

public class GPSReplaySpeedCounter extends LinearLayout
{
	public GPSReplaySpeedCounter(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Field initializers run before the constructor body, so numberFormat already exists here.
		numberFormat.setMaximumFractionDigits(1);
		numberFormat.setMinimumFractionDigits(1);
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService
		      (Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.gps_replay_speed_counter, this);
		
		replaySpeedValueView = (TextView)v.findViewById(R.id.replaySpeedValue);
		replaySpeedUnitView = (TextView)v.findViewById(R.id.replaySpeedUnit);
		outdoorSpeedUnitView = (TextView)v.findViewById(R.id.outdoorSpeedUnit);
		outdoorSpeedValueView = (TextView)v.findViewById(R.id.outdoorSpeedValue);
		
		//Text fields are initialized to 0.00;
		replaySpeedValueView.setText(replaySpeedText);
		outdoorSpeedValueView.setText(outdoorSpeedText);
		
		// Set only after the text views are found, so the later ready checks never reach a null
		// view.
		ready = true;
		updateUnitLabels();
	}
	
	//------------------------------------------------------------------------------------------//
	//	Sets the correct label for replay- and outdoor speed value depending on the selected unit. 
	//------------------------------------------------------------------------------------------//
	private void updateUnitLabels()
	{	
		// The unit string from resources gets "/h" appended, for example the km string followed by
		// "/h".
		String unitLabel = new String((imperial ? getContext().getString(R.string.mi) : getContext().getString(R.string.km) ) + "/h");
		replaySpeedUnitView.setText(unitLabel);
		outdoorSpeedUnitView.setText(unitLabel);
		
		// Cached so the format methods can append the current unit to the text they return.
		this.unitLabel = unitLabel;
		
	}
	
	//------------------------------------------------------------------------------------------//
	//	Selects imperial or metric units and refreshes the unit labels. 
	//------------------------------------------------------------------------------------------//
	public void setImperial(boolean imperial_)
	{
		// Only the labels change; the numbers shown stay in the old unit until the next format
		// call.
		imperial = imperial_;
		
		if(ready)
			updateUnitLabels();
		
	}
	
	//------------------------------------------------------------------------------------------//
	//	Formats the outdoor speed value with the correct precision. 
	//------------------------------------------------------------------------------------------//
	public String formatOutdoorSpeed(double speed)
	{
		// 0.621371 converts km to miles. Example: 10 imperial gives 6.21371, shown as "6.2" with
		// the locale's decimal separator.
		outdoorSpeedText = numberFormat.format(speed * (imperial ? 0.621371 : 1.0));
		
		if(ready) outdoorSpeedValueView.setText(outdoorSpeedText);
		
		// The returned text is the number, a space and the unit label, for example "6.2" followed
		// by the mi/h label.
		return outdoorSpeedText + " " +unitLabel;
	}
	
	//------------------------------------------------------------------------------------------//
	//	Formats the replay speed value with the correct precision. 
	//------------------------------------------------------------------------------------------//
	public String formatReplaySpeed(double speed)
	{
		// Same conversion and one-decimal formatting as the outdoor speed.
		replaySpeedText = numberFormat.format(speed * (imperial ? 0.621371 : 1.0));
		
		if(ready) replaySpeedValueView.setText(replaySpeedText);
		
		return replaySpeedText + " " +unitLabel;
	}
	
	/**
	 * Uses the default locale, so the decimal separator follows the device setting.
	 */
	private NumberFormat numberFormat = NumberFormat.getInstance();
	
	private String unitLabel = "";
	private boolean imperial = false;
	private boolean ready = false;
	
	/**
	 * The starting text has two decimals, while every formatted value has exactly one.
	 */
	private String replaySpeedText = "0.00";
	private String outdoorSpeedText = "0.00";
	
    public TextView replaySpeedValueView;
    public TextView replaySpeedUnitView;
    public TextView outdoorSpeedUnitView;
    public TextView outdoorSpeedValueView;
}
