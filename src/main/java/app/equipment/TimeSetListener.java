/*
 * Completes a date-and-time choice: it combines the day, month and year captured from the date
 * picker with the hour and minute just picked, then passes the resulting Date to onDateSelected,
 * capped at the time held in currentDate.
 */
package app.equipment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.Date;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * The cap is this calendar's time as read during onTimeSet; a Calendar does not advance by
     * itself.
     */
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
        // clear() zeroes every field, so seconds and milliseconds are 0 instead of carried over
        // from now.
        newDate.clear();
        // MONTH is zero-based, as DatePicker delivers it, and HOUR_OF_DAY runs 0 to 23.
        newDate.set(Calendar.DAY_OF_MONTH, day);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.HOUR_OF_DAY, hour);
        newDate.set(Calendar.MINUTE, minute);
        // A date in the future is replaced by the current date
        if (newDate.getTimeInMillis() > currentDate.getTimeInMillis()) {
            // The comparison is strictly greater: a choice equal to currentDate keeps newDate.
            // Example: currentDate 10:30 today and a pick of 11:00 today reports 10:30.
            Date time = currentDate.getTime();
            CollectionUtilsKt.checkNotNullExpressionValue(time, "currentDate.time");
            onDateSelected.invoke(time);
        } else {
            Date time = newDate.getTime();
            CollectionUtilsKt.checkNotNullExpressionValue(time, "selectedDate.time");
            onDateSelected.invoke(time);
        }
    }
}
