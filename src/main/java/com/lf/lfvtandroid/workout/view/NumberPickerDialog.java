/*
 * Dialog for picking one number as a whole part plus an optional tenths digit within a min/max
 * range. The setters, or Builder, store the settings before the dialog is first shown. onCreate
 * then builds the two pickers from them, using the same bounds logic as IntervalPickerDialog's
 * first value. OK combines the pickers into a double, passes it to OnPickNumberListener.onPick and
 * dismisses; Cancel only dismisses.
 */
package com.lf.lfvtandroid.workout.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

import java.util.Locale;

public class NumberPickerDialog extends AlertDialog {

    TextView tvTitle,tvPoint,tvUnit;
    NumberPicker decimalPicker,fractionalPicker;
    /**
     * When true, the dot and fraction picker are hidden and only whole numbers are returned.
     */
    boolean isDecimal;
    double minValue,maxValue,value;
    CharSequence title,unit;
    OnPickNumberListener onPickNumberListener;

    public NumberPickerDialog(Context context){
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    public void setSelectedValue(double value) {
        this.value = value;
    }

    public void setDecimal(boolean decimal) {
        isDecimal = decimal;
    }

    public void setOnPickNumberListener(OnPickNumberListener onPickNumberListener) {
        this.onPickNumberListener = onPickNumberListener;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below.
        setContentView(R.layout.lfnumber_picker_dialog);

        decimalPicker = (NumberPicker)findViewById(R.id.decimal_picker);
        fractionalPicker = (NumberPicker)findViewById(R.id.fractional_picker);
        tvPoint = (TextView)findViewById(R.id.tv_floating_point);
        tvTitle = (TextView)findViewById(R.id.tv_param_label);
        tvUnit = (TextView)findViewById(R.id.tv_unit);

        if (isDecimal){
            tvPoint.setVisibility(View.GONE);
            fractionalPicker.setVisibility(View.GONE);
        }

        if (title != null){
            tvTitle.setText(title);
        }

        if (unit != null){
            tvUnit.setText(unit);
            tvUnit.setVisibility(View.VISIBLE);
        }

        // The bound is split at the dot of its String.valueOf text, so 0.5 gives "0" and "5".
        // Values need at most one decimal digit and must stay below ten million, to avoid exponent
        // notation.
        String minValueParts[] = String.valueOf(minValue).split("\\.");
        decimalPicker.setMinValue(Integer.parseInt(minValueParts[0]));
        // The full 0 to 9 fraction range is applied first so the starting tenths digit can be set
        // before narrowing.
        fractionalPicker.setMinValue(0);

        final String maxValueParts[] = String.valueOf(maxValue).split("\\.");
        decimalPicker.setMaxValue(Integer.parseInt(maxValueParts[0]));
        fractionalPicker.setMaxValue(9);

        final String valueParts[] = String.valueOf(value).split("\\.");
        decimalPicker.setValue(Integer.parseInt(valueParts[0]));
        fractionalPicker.setValue(Integer.parseInt(valueParts[1]));

        // For example, with max 25.5 and a selected value of 25.x, the tenths are limited to 0 to
        // 5.
        if ((int)value == Integer.parseInt(maxValueParts[0])){
            fractionalPicker.setMaxValue(Integer.parseInt(maxValueParts[1]));
        }else {
            fractionalPicker.setMaxValue(9);
        }

        // The same is done for the minimum; for example, with min 0.5 and a value of 0.x the
        // tenths run 5 to 9.
        if ((int)value == Integer.parseInt(minValueParts[0])){
            fractionalPicker.setMinValue(Integer.parseInt(minValueParts[1]));
        }else {
            fractionalPicker.setMinValue(0);
        }

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole part arrives as an int and is widened so the tenths can be added.
                double pickValue = decimalPicker.getValue();

                if(!isDecimal) {
                    int fractionalValue = fractionalPicker.getValue();
                    // A picked digit of 7 becomes 0.7 here, so a whole part of 3 gives 3.7.
                    double fraction = Double.parseDouble(String.format(Locale.US, "0.%d", fractionalValue));
                    pickValue += fraction;
                }

                // The listener must have been set, since it is called without a null check.
                onPickNumberListener.onPick(pickValue);

                dismiss();
            }
        });

        // The tenths bounds are reapplied whenever the whole part moves onto or off the max or min
        // whole part.
        decimalPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == Integer.parseInt(maxValueParts[0])){
                    fractionalPicker.setMaxValue(Integer.parseInt(maxValueParts[1]));
                }else {
                    fractionalPicker.setMaxValue(9);
                }

                if (newVal == Integer.parseInt(minValueParts[0])){
                    fractionalPicker.setMinValue(Integer.parseInt(minValueParts[1]));
                } else {
                    fractionalPicker.setMinValue(0);
                }
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Wraps a single dialog created in the constructor, with each setter forwarding straight to
     * it; create returns it unshown and show displays that same instance.
     */
    public static class Builder {
        private NumberPickerDialog numberPickerDialog;
        private boolean isDecimal;
        private OnPickNumberListener callBack;

        public Builder(Context context){
            numberPickerDialog = new NumberPickerDialog(context);
        }

        public Builder setTitle(String title){
            numberPickerDialog.setTitle(title);
            return this;
        }

        public Builder setDecimal(boolean isDecimal){
            numberPickerDialog.setDecimal(isDecimal);
            return this;
        }

        public Builder setCallBack(OnPickNumberListener callBack){
            numberPickerDialog.setOnPickNumberListener(callBack);
            return this;
        }

        public Builder setMinValue(double minValue){
            numberPickerDialog.setMinValue(minValue);
            return this;
        }

        public Builder setMaxValue(double maxValue){
            numberPickerDialog.setMaxValue(maxValue);
            return this;
        }

        public Builder setUnit(CharSequence unit){
            numberPickerDialog.setUnit(unit);
            return this;
        }

        public Builder setSelectedValue(double value){
            numberPickerDialog.setSelectedValue(value);
            return this;
        }

        public NumberPickerDialog create(){
            return numberPickerDialog;
        }

        public NumberPickerDialog show(){
            numberPickerDialog.show();
            return numberPickerDialog;
        }
    }

    /**
     * Receives the picked number, with its tenths digit added unless the dialog is whole-number
     * only.
     */
    public interface OnPickNumberListener{
        public void onPick(double value);
    }
}
