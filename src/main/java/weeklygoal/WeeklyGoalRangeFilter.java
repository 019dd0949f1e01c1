package weeklygoal;

import android.text.InputFilter;
import android.text.Spanned;

import com.lf.lfvtandroid.utils.DateUtils;

import java.text.DecimalFormatSymbols;

import app.ble.characteristics.CollectionUtilsKt;

/**
 * Accepts an edit only if the text it would produce is empty or an integer from 0 to maxValue
 * inclusive, written with or without the locale's grouping separators.
 */
public final class WeeklyGoalRangeFilter implements InputFilter {
    public final int maxValue;

    public WeeklyGoalRangeFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        char inRange = 0;
        int max = this.maxValue;
        try {
            String inserted = source.subSequence(start, end).toString();
            String destText = dest.toString();
            String prefix = destText.substring(0, dstart);
            CollectionUtilsKt.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String destTextAgain = dest.toString();
            int length = dest.toString().length();
            String suffix = destTextAgain.substring(dend, length);
            CollectionUtilsKt.checkNotNullExpressionValue(suffix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // This is the full text after the edit. For example, dest "12" with "5" typed at
            // position 2 gives "125".
            String newText = prefix + inserted + suffix;
            // Returning null keeps the edit unchanged, so clearing the field is always allowed.
            if (newText.length() == 0) {
                return null;
            }
            // The field shows its value with grouping ("1,200"), so the separator is read past.
            char grouping = DecimalFormatSymbols.getInstance(DateUtils.INSTANCE.getCurrentLocale()).getGroupingSeparator();
            Integer input = Integer.valueOf(newText.replace(String.valueOf(grouping), ""));
            CollectionUtilsKt.checkNotNullExpressionValue(input, "input");
            int parsed = input;
            if (parsed >= 0 && parsed <= max) {
                inRange = 1;
            }
            if (inRange != 0) {
                return null;
            }
            // Returning "" replaces the inserted characters with nothing, so out-of-range input is
            // dropped.
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
