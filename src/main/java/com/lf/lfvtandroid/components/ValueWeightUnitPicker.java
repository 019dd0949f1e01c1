/*
 * Weight entry built on ValueUnitPicker, with a whole-number wheel and a tenth digit, in kilograms
 * or pounds. Toggling converts the current value to the other unit, broadcasts the unit change and
 * narrows the ranges; getValue and setUnit move a Weight into and out of the pickers.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.content.Intent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.model.Weight;

public class ValueWeightUnitPicker extends ValueUnitPicker {

    public ValueWeightUnitPicker(Context context) {
        super(context);
        middleUnit.setText(".");
    }

    public Weight getValue() {
        Weight weight = new Weight();
        weight.isImperial = toggle_unit.isChecked();
        // For example, wheels showing 74 and 8 give 74.8.
        weight.weight = picker.getValue() + (picker_decimal.getValue()) * 0.1;
        return weight;
    }

    public void setUnit(boolean isImperial, Weight weight) {
        // Sets the unit first, which may convert and broadcast, before the given value overwrites
        // the pickers.
        setImperial(isImperial);
        if (weight != null && weight.weight != null) {
            picker.setValue(weight.weight.intValue());
            String valueString = String.valueOf(weight.weight);
            try {
                int index = valueString.indexOf(".") + 1;
                picker_decimal.setValue(Integer.parseInt(valueString.substring(index, index + 1)));
            } catch (Exception e) {

            }


        }

    }

    @Override
    public void changeViewByState(boolean notifyViewsBasedOnState) {
        // Widened before conversion so the new value is not clamped by the old range.
        picker.setMaxValue(999);
        picker.setMinValue(0);
        if (notifyViewsBasedOnState) {
            double result = 0;
            if (!toggle_unit.isChecked()) {
                // Toggle now off, so pounds convert to kg: 165.0 * 0.453592 ≈ 74.8, set as 74. The
                // decimal picker takes the first decimal digit of the result.
                result = (picker.getValue() + (picker_decimal.getValue() * .1)) * 0.453592;
                picker.setValue((int) result);
            } else {
                // Kilograms to pounds: 74.8 × 2.20462 ≈ 164.9, so the main picker gets 164.
                result = (picker.getValue() + picker_decimal.getValue() * .1) * 2.20462;
                picker.setValue((int) result);
            }
            // Keeps only the first decimal digit, by truncation, giving 9 for 164.9.
            picker_decimal.setValue((int) ((result - (int) result) * 10));

            Intent temp = new Intent("com.lf.lfvtandroid.components.WeightHeightAgePicker");
            temp.putExtra("isImperial", toggle_unit.isChecked());
            temp.putExtra("weight", true);
            getContext().sendBroadcast(temp);
        }
        if (toggle_unit.isChecked()) {

            // Pounds use 75–400 and kilograms 34–180; NumberPicker clamps a converted value that
            // falls outside these.
            picker.setMaxValue(400);
            picker.setMinValue(75);
            textViewUnit.setText(R.string.lbs);

        } else {
            picker.setMaxValue(180);
            picker.setMinValue(34);
            textViewUnit.setText(R.string.kg);
        }
    }


}
