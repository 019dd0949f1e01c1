/*
 * A builder stores the title, ranges, start values, labels and listener; show() then builds a
 * centred row of one or two NumberPicker wheels, each followed by its label, inside an AlertDialog
 * and shows it. Settings take effect only when show() runs, so setters go first. OK passes the
 * wheel values to the listener, and Cancel passes nothing.
 */
package com.lf.lfvtandroid.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A dialog picking a value on two wheels, each followed by its label (e.g. 180 "." 5 "cm", or
 * 5 "'" 10 "\""). OK hands both wheel values to the listener.
 */
public class NumberPickerDialog {

    public interface OnValueSetListener {
        void onValueSet(int value1, int value2);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Ranges and values start at 0, so a wheel whose bounds are never set is fixed at 0.
         */
        private int min1, min2, max1, max2, value1, value2;
        private String label1 = "", label2 = "";
        private boolean secondPickerVisible = true;
        private OnValueSetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMin(int min1, int min2) {
            this.min1 = min1;
            this.min2 = min2;
            return this;
        }

        public Builder setMax(int max1, int max2) {
            this.max1 = max1;
            this.max2 = max2;
            return this;
        }

        public Builder setValue(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
            return this;
        }

        public Builder setLabels(String label1, String label2) {
            this.label1 = label1;
            this.label2 = label2;
            return this;
        }

        public Builder setSecondPickerVisible(boolean visible) {
            this.secondPickerVisible = visible;
            return this;
        }

        public Builder setOnValueSetListener(OnValueSetListener listener) {
            this.listener = listener;
            return this;
        }

        private NumberPicker picker(int min, int max, int value) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            // The start value is clamped into range: with min 100, max 250 and value 300 the wheel
            // starts at 250; with value 50 it starts at 100.
            picker.setValue(Math.max(min, Math.min(max, value)));
            return picker;
        }

        private TextView label(String text) {
            TextView label = new TextView(context);
            label.setText(text);
            return label;
        }

        public AlertDialog show() {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            final NumberPicker picker1 = picker(min1, max1, value1);
            // The second wheel is built even when hidden, but it is then neither added to the row
            // nor read.
            final NumberPicker picker2 = picker(min2, max2, value2);
            row.addView(picker1);
            row.addView(label(label1));
            // Hiding the second wheel also drops label2; label1 is added whether or not it is
            // empty.
            if (secondPickerVisible) {
                row.addView(picker2);
                row.addView(label(label2));
            }
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(row)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                // When the second wheel is hidden the listener gets 0 as its
                                // second value; with no listener set, OK just closes the dialog.
                                listener.onValueSet(picker1.getValue(), secondPickerVisible ? picker2.getValue() : 0);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // The dialog is already showing when it is returned.
            dialog.show();
            return dialog;
        }
    }
}
