package app.equipment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.Date;

/**
 * Gets the time picked after the date picker and reports the combined moment, never later than
 * currentDate.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    @NotNull
    public final Calendar currentDate;
    @NotNull
    public final Function1 onDateSelected;
    public final int day;
    public final int month;
    public final int year;

    public TimeSetListener(@NotNull Calendar currentDate, @NotNull Function1 onDateSelected, int day, int month, int year) {
        this.currentDate = currentDate;
        this.onDateSelected = onDateSelected;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar currentDate = this.currentDate;
        Function1 onDateSelected = this.onDateSelected;
        int day = this.day;
        int month = this.month;
        int year = this.year;

        CollectionUtilsKt.checkNotNullParameter(onDateSelected, "$onDateSelected");
        Calendar newDate = Calendar.getInstance();
        // clear() resets every field, so seconds and milliseconds are zero and the result falls on
        // a whole minute.
        newDate.clear();
        // Fields are 5 DAY_OF_MONTH, 2 MONTH (zero-based, as DatePicker delivers it), 1 YEAR, 11
        // HOUR_OF_DAY (0 to 23) and 12 MINUTE.
        newDate.set(5, day);
        newDate.set(2, month);
        newDate.set(1, year);
        newDate.set(11, hour);
        newDate.set(12, minute);
        // A date in the future is replaced by the current date
        if (newDate.getTimeInMillis() > currentDate.getTimeInMillis()) {
            Date time = currentDate.getTime();
            CollectionUtilsKt.checkNotNullExpressionValue(time, "currentDate.time");
            onDateSelected.invoke((Object) time);
        } else {
            // An instant equal to currentDate is not in the future, so it keeps the picked value.
            Date time = newDate.getTime();
            CollectionUtilsKt.checkNotNullExpressionValue(time, "selectedDate.time");
            onDateSelected.invoke((Object) time);
        }
    }
}
