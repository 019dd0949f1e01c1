/*
 * Base for a value picker with a whole-number wheel, a digit wheel and a unit toggle, all inflated
 * from one layout. Subclasses define the ranges and labels for each unit in changeViewByState,
 * which runs once without notification at construction and again with notification whenever the
 * toggle changes.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lf.lfvtandroid.R;

public abstract class ValueUnitPicker extends LinearLayout {
    protected NumberPicker picker;
    protected TextView textViewUnit;
    protected ToggleButton toggle_unit;
    protected NumberPicker picker_decimal;
    protected TextView middleUnit;

    public ValueUnitPicker(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.base_unit_picker, this);
        picker = (NumberPicker) view.findViewById(R.id.picker_weight);
        textViewUnit = (TextView) view.findViewById(R.id.textView_unit);
        toggle_unit = (ToggleButton) view.findViewById(R.id.toggle_unit);
        picker_decimal = (NumberPicker) view.findViewById(R.id.picker_weightdecimal);
        middleUnit = (TextView) view.findViewById(R.id.middleUnit);
        picker_decimal.setMaxValue(9);
        picker_decimal.setMinValue(0);
        picker_decimal.setValue(0);
        // Called from this constructor, so subclass overrides run before the subclass constructor
        // body and cannot rely on anything it sets.
        changeViewByState(false);
        // Starts at half the maximum just set, for example 90 for a maximum of 180.
        picker.setValue(picker.getMaxValue() / 2);
        toggle_unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeViewByState(true);
            }
        });
    }

    public abstract void changeViewByState(boolean notifyViewsBasedOnState);

    public void setImperial(boolean isImperial) {
        // CompoundButton fires its listener only when the checked state actually changes, so this
        // converts and broadcasts only on a real switch.
        toggle_unit.setChecked(isImperial);
    }

}
