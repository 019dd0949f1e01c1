/*
 * Registers itself on the EditText when built, then after each edit parses the text as a double
 * cut to int and checks it against the inclusive min..max range. A value in range clears the
 * field's error and enables the dialog's positive button; anything else, including empty or
 * non-numeric text, shows "min-max" as the error and disables it. With range 1-100, "100.5" is cut
 * to 100 and passes, while "0.9" becomes 0 and fails.
 */
package com.lf.lfvtandroid.helper;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Validates an input field against a range and enables the dialog's positive button accordingly.
 */
public class FilterOnTextChange implements TextWatcher {

    protected int min;
    protected int max;
    protected EditText copyEditText;
    private AlertDialog diag;

    public FilterOnTextChange(EditText ediText, int pmin, int pmax, AlertDialog pdiag) {
        copyEditText = ediText;
        copyEditText.addTextChangedListener(this);
        min = pmin; 
        max = pmax;
        diag = pdiag;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            int value = (int) Double.parseDouble(copyEditText.getText().toString());

            if (value <= max && value >= min) {
                copyEditText.setError(null);
                diag.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            } else {
                copyEditText.setError(min + "-" + max);
                diag.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            copyEditText.setError(min + "-" + max);
            diag.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
