/*
 * Normalizes a numeric text field after each edit: empty text becomes "0", a leading zero is
 * stripped, values above maxValue are replaced by it, and an optional callback learns whether the
 * typed value is above zero.
 */
package app.equipment;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import java.util.NoSuchElementException;

public final class MaxValueTextWatcher implements TextWatcher {
    public final Function1 onNonZeroChanged;
    public final int maxValue;

    public MaxValueTextWatcher(int maxValue, Function1 onNonZeroChanged) {
        this.maxValue = maxValue;
        this.onNonZeroChanged = onNonZeroChanged;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Editing s here runs afterTextChanged again, so each rewrite below is normalized once more by
     * a nested call.
     */
    public void afterTextChanged(Editable s) {
        boolean isEmpty = false;
        if (s.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            // The nested call then parses 0 and reports false to the callback.
            s.replace(0, s.length(), "0");
        } else if (s.length() > 0) {
            if (s.length() > 1) {
                if (s.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char first = s.charAt(0);
                if ("0".equals(String.valueOf(first))) {
                    // Only one zero is removed per call; for "007", nested calls keep trimming
                    // until "7" remains, and the callback may fire once per level.
                    s.replace(0, 1, "");
                }
            }
            int newInt = Integer.parseInt(s.toString());
            // The callback sees the value parsed before clamping: with maxValue 100, typing "250"
            // shows "100" and reports true.
            if (newInt > this.maxValue) {
                s.replace(0, s.length(), String.valueOf(this.maxValue));
            }
            Function1 callback = this.onNonZeroChanged;
            if (callback != null) {
                Boolean nonZero;
                if (newInt > 0) {
                    nonZero = Boolean.valueOf(true);
                } else {
                    nonZero = Boolean.valueOf(false);
                }
                callback.invoke(nonZero.booleanValue());
            }
        }
    }
}
