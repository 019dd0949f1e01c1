/*
 * Checks a strength set's resistance and reps text fields and marks each out-of-range field with
 * error text and an error icon. It returns whether the pair is acceptable: both fields empty, or
 * both filled and in range. The resistance upper bound comes from the unit system unless the
 * caller supplies one. extractStringValue tells empty text apart from text that cannot be parsed.
 */
package com.lf.lfvtandroid.utils;

import android.content.Context;
import android.widget.TextView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.exceptions.TextEmptyException;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.Unit;

public class UnitsValuesHelperChecker {

    public static boolean checkStrengthSet(TextView repsView,
                                           TextView resistanceView, int unit, Context context, Integer pResistanceMax) {
        // Old errors and icons are cleared first, so a field that is now valid shows no leftover
        // mark from an earlier check.
        resistanceView.setError(null);
        repsView.setError(null);

        resistanceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                null);
        repsView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        double repsMin = 0.0;
        double repsMax = 99.0;
        double resistanceMin = 1.0;
        double resitanceMax = 99.0;

        repsView.setError(null);

        if (unit == Unit.UNIT_IMPERIAL) {
            resitanceMax = 2200.0;
        } else if (unit == Unit.UNIT_METRIC) {
            resitanceMax = 1000.0;
        }
        if (pResistanceMax != null) {
            // A caller-supplied maximum replaces the unit-based one, e.g. 500 gives a range of 1.0
            // to 500.0.
            resitanceMax = pResistanceMax.intValue();
        }
        boolean resitanceEmpty = false;
        boolean repsEmpty = false;
        double resitance = 0;
        double reps = 0;
        try {
            resitance = extractStringValue(resistanceView);
        } catch (TextEmptyException e) {
            resitanceEmpty = true;
        } catch (NumberFormatException e) {
            // Unparsable text is cleared and the value stays 0 while the empty flag stays false,
            // so it fails the range checks below.
            resistanceView.setText("");
        }
        try {
            reps = extractStringValue(repsView);
        } catch (TextEmptyException e) {
            repsEmpty = true;
        } catch (NumberFormatException e) {
            repsView.setText("");
        }

        boolean valid = true;
        // if everything is empty the set is considered valid
        if (repsEmpty && resitanceEmpty) {

        } else {
            // If resistance is empty but reps are not, resistance stays 0, which is below 1.0, so
            // the resistance field is flagged with text such as "1.0-2200.0".
            if (resitance < resistanceMin
                    || resitance > resitanceMax
                    || (resitance == 0 && !repsEmpty)) {
                resistanceView.setError(resistanceMin + "-" + resitanceMax);
                resistanceView.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        context.getResources().getDrawable(R.drawable.error_icon), null);
                valid = false;
            }

            // Zero reps pass the range but fail whenever resistance was given, e.g. resistance 50
            // with reps 0 flags reps with "0.0-99.0".
            if (reps < repsMin
                    || reps > repsMax
                    || (!resitanceEmpty && reps == 0)) {
                repsView.setError(repsMin + "-" + repsMax);
                repsView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(
                                R.drawable.error_icon), null);
                valid = false;
            }
        }
        return valid;
    }


    /**
     * Empty text throws TextEmptyException; any other text goes through
     * LFFormatter.stripnonNumbers before parsing, and a parse failure is thrown as
     * NumberFormatException.
     */
    public static Double extractStringValue(TextView view) throws TextEmptyException, NumberFormatException {
        String stringValue = view.getText().toString();

        if (stringValue.length() == 0) {
            throw new TextEmptyException();
        } else {
            return Double.parseDouble(LFFormatter.stripnonNumbers(stringValue, true));
        }
    }


    /**
     * Values above 9 are returned as they are and the rest get a leading "0", e.g. 7 gives "07"
     * and 12 gives "12".
     */
    public static String padInt(int value) {
        return "" + (value > 9 ? value : "0" + value);
    }

}
