/*
 * Dialog for editing one interval segment. It edits a duration as minutes and seconds, a first
 * value with an optional tenths digit, and an optional whole-number second value. Callers set the
 * fields through the setters, usually via Builder, before the dialog is first shown, because
 * onCreate reads them once to range and fill the pickers. Pressing OK writes the picker contents
 * back into duration, fDataValue and sDataValue, passes them to OnSetIntervalListener.onPick and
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

public class IntervalPickerDialog extends AlertDialog {

    TextView tvTitle,tvColon,tvDot,tvfsegUnit,ssegUnit,tvDurationUnit;
    NumberPicker fsegDecimalPicker,fsegFractionPicker,ssegPicker,minutePicker,secondPicker;
    /**
     * When true, the dot and fraction picker are hidden and only the whole part is returned.
     */
    boolean isFDataDecimal;
    /**
     * Each of these is split into a whole part and a tenths digit by reading the text of
     * String.valueOf.
     */
    double fDataMinValue,fDataMaxValue,fDataValue;
    /**
     * duration is in seconds and shown as minutes plus seconds.
     */
    int sDataMinValue,sDataMaxValue,sDataValue,duration;
    CharSequence title, fSegUnit, sSegUnit;
    boolean hasSecondData;
    OnSetIntervalListener onSetIntervalListener;

    public IntervalPickerDialog(Context context){
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setfSegUnit(CharSequence fSegUnit) {
        this.fSegUnit = fSegUnit;
    }

    public void setsSegUnit(CharSequence sSegUnit) {
        this.sSegUnit = sSegUnit;
    }

    public void setFDataDecimal(boolean FDataDecimal) {
        isFDataDecimal = FDataDecimal;
    }

    public void setfDataMinValue(double fDataMinValue) {
        this.fDataMinValue = fDataMinValue;
    }

    public void setfDataMaxValue(double fDataMaxValue) {
        this.fDataMaxValue = fDataMaxValue;
    }

    public void setsDataMinValue(int sDataMinValue) {
        this.sDataMinValue = sDataMinValue;
    }

    public void setsDataMaxValue(int sDataMaxValue) {
        this.sDataMaxValue = sDataMaxValue;
    }

    public void setOnSetIntervalListener(OnSetIntervalListener onSetIntervalListener) {
        this.onSetIntervalListener = onSetIntervalListener;
    }

    public void setHasSecondData(boolean hasSecondData) {
        this.hasSecondData = hasSecondData;
    }

    public void setfDataValue(double fDataValue) {
        this.fDataValue = fDataValue;
    }

    public void setsDataValue(int sDataValue) {
        this.sDataValue = sDataValue;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below can find the pickers.
        setContentView(R.layout.interval_picker_dialog);

        minutePicker = (NumberPicker)findViewById(R.id.minute_picker);
        secondPicker = (NumberPicker)findViewById(R.id.second_picker);

        fsegDecimalPicker = (NumberPicker)findViewById(R.id.fseg_decimal_picker);
        fsegFractionPicker = (NumberPicker)findViewById(R.id.fseg_fraction_picker);
        ssegPicker = (NumberPicker)findViewById(R.id.sseg_picker);

        tvColon = (TextView)findViewById(R.id.tv_colon);
        tvTitle = (TextView)findViewById(R.id.tv_param_label);
        tvDot = (TextView)findViewById(R.id.tv_dot);
        tvfsegUnit = (TextView)findViewById(R.id.tv_fseg_unit);
        ssegUnit = (TextView)findViewById(R.id.tv_sseg_unit);

        if (isFDataDecimal){
            tvDot.setVisibility(View.GONE);
            fsegFractionPicker.setVisibility(View.GONE);
        }

        if (title != null){
            tvTitle.setText(title);
        }

        // The unit label only becomes visible when a unit was supplied.
        if (fSegUnit != null){
            tvfsegUnit.setText(fSegUnit);
            tvfsegUnit.setVisibility(View.VISIBLE);
        }

        if (sSegUnit != null){
            ssegUnit.setText(sSegUnit);
        }

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 2 minutes and 15 seconds gives 135.
                duration = minutePicker.getValue() * 60
                        + secondPicker.getValue();
                fDataValue = fsegDecimalPicker.getValue();
                sDataValue = ssegPicker.getValue();

                if(!isFDataDecimal) {
                    int fractionalValue = fsegFractionPicker.getValue();
                    // The digit is written after "0." and parsed, so 3 gives 0.3; with whole part
                    // 5 the result is 5.3. Locale.US keeps the digit ASCII so parseDouble accepts
                    // it.
                    double fraction = Double.parseDouble(String.format(Locale.US, "0.%d", fractionalValue));
                    fDataValue += fraction;
                }

                // The listener must have been set, since it is called without a null check.
                onSetIntervalListener.onPick(duration, fDataValue, sDataValue);

                dismiss();
            }
        });

        // These read the values stored by the setters, so every setter call must happen before the
        // dialog is first shown.
        setUpFDataPicker();
        setUpDurationPicker();
        setupSDataPicker();

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvDurationUnit = (TextView)findViewById(R.id.tv_duration_unit);
        // Builds a combined label such as "min : sec" from two string resources.
        StringBuilder sb = new StringBuilder(getContext().getString(R.string.min));
        sb.append(" : ").append(getContext().getString(R.string.sec));
        tvDurationUnit.setText(sb.toString());
    }

    /**
     * When hidden, the picker still gets its range and value, so OK still returns this picker's
     * value as sValue.
     */
    private void setupSDataPicker() {
        if (!hasSecondData){
            ssegPicker.setVisibility(View.GONE);
            ssegUnit.setVisibility(View.GONE);
        }
        ssegPicker.setMinValue(sDataMinValue);
        ssegPicker.setMaxValue(sDataMaxValue);
        ssegPicker.setValue(sDataValue);
    }

    /**
     * String.valueOf splits 12.5 into "12" and "5", and a whole 12.0 still gives "12" and "0". The
     * values should therefore have at most one decimal digit and stay in plain notation, below ten
     * million, so that both parts parse as ints.
     */
    private void setUpFDataPicker() {
        String minValueParts[] = String.valueOf(fDataMinValue).split("\\.");
        fsegDecimalPicker.setMinValue(Integer.parseInt(minValueParts[0]));
        // The fraction range starts at the full 0 to 9 so the starting tenths digit can be set
        // before the bounds are narrowed.
        fsegFractionPicker.setMinValue(0);

        final String maxValueParts[] = String.valueOf(fDataMaxValue).split("\\.");
        fsegDecimalPicker.setMaxValue(Integer.parseInt(maxValueParts[0]));
        fsegFractionPicker.setMaxValue(9);

        final String valueParts[] = String.valueOf(fDataValue).split("\\.");
        fsegDecimalPicker.setValue(Integer.parseInt(valueParts[0]));
        fsegFractionPicker.setValue(Integer.parseInt(valueParts[1]));

        // If the starting whole part equals the maximum's, tenths are capped by the maximum; for
        // example, with max 12.5 and value 12.x the fraction runs 0 to 5.
        if ((int)fDataValue == Integer.parseInt(maxValueParts[0])){
            fsegFractionPicker.setMaxValue(Integer.parseInt(maxValueParts[1]));
        }else {
            fsegFractionPicker.setMaxValue(9);
        }

        // The same is done for the minimum; for example, with min 0.5 and value 0.x the fraction
        // runs 5 to 9.
        if ((int)fDataValue == Integer.parseInt(minValueParts[0])){
            fsegFractionPicker.setMinValue(Integer.parseInt(minValueParts[1]));
        }else {
            fsegFractionPicker.setMinValue(0);
        }

        // The bounds are reapplied whenever the whole part changes, so scrolling from 11 to 12
        // with max 12.5 caps tenths at 5 again.
        fsegDecimalPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == Integer.parseInt(maxValueParts[0])){
                    fsegFractionPicker.setMaxValue(Integer.parseInt(maxValueParts[1]));
                }else {
                    fsegFractionPicker.setMaxValue(9);
                }

                if (newVal == Integer.parseInt(minValueParts[0])){
                    fsegFractionPicker.setMinValue(Integer.parseInt(minValueParts[1]));
                } else {
                    fsegFractionPicker.setMinValue(0);
                }
            }
        });
    }

    /**
     * The pickers allow 0 to 30 minutes and 0 to 59 seconds, so a duration spans 30 seconds to
     * 30:59, that is 1859 seconds.
     */
    private void setUpDurationPicker() {
        minutePicker.setMinValue(0);
        secondPicker.setMinValue(30);
        minutePicker.setMaxValue(30);
        secondPicker.setMaxValue(59);

        // For example, 150 seconds gives 2 minutes and 30 seconds.
        int minute = duration / 60;
        int second = duration % 60;

        minutePicker.setValue(minute);
        secondPicker.setValue(second);

        // With zero minutes the shortest allowed interval is 30 seconds
        if(minute == 0){
            secondPicker.setMinValue(30);
        }else{
            secondPicker.setMinValue(0);
        }
        // The value is applied again once the seconds minimum matches the minutes, so a start such
        // as 65 seconds (1:05) lands in the final 0 to 59 range.
        secondPicker.setValue(second);

        // This keeps the 30-second floor in step as the user moves the minutes to or away from 0.
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if(newVal == 0){
                    secondPicker.setMinValue(30);
                } else{
                    secondPicker.setMinValue(0);
                }
            }
        });
    }

    /**
     * Wraps a single dialog created up front, and each setter forwards straight to it. create and
     * show therefore return that same instance, and create does not show it.
     */
    public static class Builder {
        private IntervalPickerDialog numberPickerDialog;
        private boolean isDecimal;
        private OnSetIntervalListener callBack;

        public Builder(Context context){
            numberPickerDialog = new IntervalPickerDialog(context);
        }

        public Builder setTitle(String title){
            numberPickerDialog.setTitle(title);
            return this;
        }

        /**
         * Controls whether the second value picker and its unit are shown.
         */
        public Builder setHasSecondFragment(boolean hasSecondFragment){
            numberPickerDialog.setHasSecondData(hasSecondFragment);
            return this;
        }

        public Builder setFSegmentMinMax(double min , double max){
            numberPickerDialog.setfDataMinValue(min);
            numberPickerDialog.setfDataMaxValue(max);
            return this;
        }

        public Builder setSSegmentMinMax(int min , int max){
            numberPickerDialog.setsDataMinValue(min);
            numberPickerDialog.setsDataMaxValue(max);
            return this;
        }

        /**
         * The duration is in seconds; fvalue follows the one-decimal rule of the first-value
         * picker.
         */
        public Builder setSegmentValue(int duration , double fvalue , int svalue){
            numberPickerDialog.setDuration(duration);
            numberPickerDialog.setfDataValue(fvalue);
            numberPickerDialog.setsDataValue(svalue);
            return this;
        }

        /**
         * A null unit leaves that label as the layout defines it.
         */
        public Builder setSegmentUnits(String fdataUnit , String sdataUnit){
            numberPickerDialog.setfSegUnit(fdataUnit);
            numberPickerDialog.setsSegUnit(sdataUnit);
            return this;
        }

        public Builder setListener(OnSetIntervalListener listener){
            numberPickerDialog.setOnSetIntervalListener(listener);
            return this;
        }

        public IntervalPickerDialog create(){
            return numberPickerDialog;
        }

        public IntervalPickerDialog show(){
            numberPickerDialog.show();
            return numberPickerDialog;
        }
    }


    /**
     * Receives the duration in seconds, the first value including any tenths, and the second
     * value.
     */
    public interface OnSetIntervalListener{
        public void onPick(int duration, double fValue, int sValue);
    }
}
