/*
 * Height entry built on ValueUnitPicker: metric shows centimeters plus a tenth digit, and imperial
 * shows feet and inches. Toggling the unit converts the current picker values to the other system,
 * broadcasts the change and then narrows each picker's range to the new unit. getValue reads the
 * pickers back into a Height as centimeters or as total inches.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.content.Intent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.model.Height;

public class ValueHeightUnitPicker extends ValueUnitPicker {

    public ValueHeightUnitPicker(Context context) {
        super(context);
        middleUnit.setText("'");

    }

    public Height getValue() {
        Height weight = new Height();
        weight.isImperial = toggle_unit.isChecked();
        if (!toggle_unit.isChecked()) {
            double decimal = (picker_decimal.getValue()) * 0.1;
            weight.height = picker.getValue() + decimal;

        } else {
            // The imperial value is total inches, so 5 ft 10 in gives 70.
            weight.height = (double) (picker.getValue() * 12 + picker_decimal.getValue());
        }
        return weight;


    }

    public void setUnit(boolean isImperial, Height height) {
        setImperial(isImperial);
        if (!isImperial) {
            if (height != null && height.height != null) {
                // Metric only: imperial heights passed here leave the pickers as they are after
                // setImperial.
                picker.setValue(height.height.intValue());
                String valueString = String.valueOf(height.height);
                try {
                    int index = valueString.indexOf(".") + 1;
                    // Takes the first digit after the point, so 177.8 sets 8.
                    picker_decimal.setValue(Integer.parseInt(valueString.substring(index, index + 1)));
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void changeViewByState(boolean notifyViewsBasedOnState) {
        // Wide ranges come first, so converted values written below are not clamped by the old
        // unit's range before the final ranges are set.
        picker.setMaxValue(9999);
        picker.setMinValue(0);
        picker_decimal.setMinValue(0);
        picker_decimal.setMaxValue(11);

        if (notifyViewsBasedOnState) {
            Intent temp = new Intent("com.lf.lfvtandroid.components.WeightHeightAgePicker");
            temp.putExtra("isImperial", toggle_unit.isChecked());
            temp.putExtra("height", true);
            getContext().sendBroadcast(temp);

            // unchecked now means the previous value was in feet/inches
            boolean isMetric = !toggle_unit.isChecked();
            double decimal = 0;
            double result = 0;
            if (isMetric) {
                // Feet and inches to centimeters: 5 ft 10 in is 70 in × 2.54 = 177.8, so the main
                // picker gets 177 and the rounded tenth 8 goes to the decimal picker.
                result = ((picker.getValue()) * 12 + picker_decimal.getValue()) * 2.54;

                picker.setValue((int) result);
                result = result * 10.0;
                String splitt[] = String.valueOf((double) Math.round(result) / 10).split("\\.");
                picker_decimal.setValue(Integer.parseInt(splitt[1]));
            } else {
                // cm to feet plus inches rounded to the nearest inch. For example, 177.8 cm ≈ 70
                // in gives 5 ft, and the remainder 10 in is set as 10.
                decimal = (picker_decimal.getValue()) / 10.0;
                result = (picker.getValue() + decimal) * 0.393701;
                int v = (int) (result / 12f);
                picker.setValue(v);

                double dec = result - (v * 12f);
                dec = (double) Math.round(dec);
                // Rounding can reach a full foot: 71.6 in gives 5 ft and 11.6, rounded to 12,
                // which becomes 6 ft 0 in.
                if (dec == 12) {
                    picker.setValue(v + 1);
                    picker_decimal.setValue(0);
                } else {
                    picker_decimal.setValue((int) dec);
                }
            }
        }
        if (toggle_unit.isChecked()) {

            // Imperial ranges are 2–9 ft and 0–11 in; the metric branch below uses 60–309 cm with
            // one tenth digit.
            picker.setMaxValue(9);
            picker.setMinValue(2);
            picker_decimal.setMinValue(0);
            picker_decimal.setMaxValue(11);
            textViewUnit.setText("\"");
            middleUnit.setText("'");
        } else {
            picker.setMinValue(60);
            picker.setMaxValue(309);
            picker_decimal.setMinValue(0);
            picker_decimal.setMaxValue(9);
            middleUnit.setText(".");
            textViewUnit.setText(R.string.cm);
        }
    }


}
