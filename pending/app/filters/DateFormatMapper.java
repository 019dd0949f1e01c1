/*
 * Maps a LiveData value one of two ways, chosen by kind: kind 0 formats a LocalDate as a localized
 * medium-style date string, and any other kind turns a string into whether it is at least 8
 * characters long.
 */
package app.filters;

import app.equipment.Validation;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class DateFormatMapper implements androidx.arch.core.util.Function {
    public static final DateFormatMapper dateFormatter = new DateFormatMapper(0);
    public static final DateFormatMapper lengthValidator = new DateFormatMapper(1);
    public final int kind;

    public DateFormatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        String format;
        if (this.kind == 0) {
            format = ((LocalDate) obj).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
        } else {
            String text = (String) obj;
            Validation validation = Validation.INSTANCE;
            // Null text counts as too short; "abc12345" has length 8 and passes.
            return Boolean.valueOf(text != null ? text.length() >= 8 : false);
        }
        return format;
    }
}
