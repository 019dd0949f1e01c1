/*
 * Chains date and time selection: when a date is set, it opens a TimePickerDialog and passes the
 * chosen year, month and day to a TimeSetListener, which merges them with the picked time and
 * reports the result through onDateSelected.
 */
package app.equipment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

public final class DatePickerHandler implements DatePickerDialog.OnDateSetListener {
    @NotNull
    public final Context context;
    @NotNull
    public final Calendar calendar;
    @NotNull
    public final Function1 onDateSelected;

    public DatePickerHandler(@NotNull Context context, @NotNull Calendar calendar, @NotNull Function1 onDateSelected) {
        this.context = context;
        this.calendar = calendar;
        this.onDateSelected = onDateSelected;
    }

    /**
     * month arrives zero-based from the DatePicker and is passed on unchanged, matching
     * Calendar.MONTH.
     */
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Context context = this.context;
        // The same calendar later serves as TimeSetListener's upper limit on the chosen moment.
        Calendar calendar = this.calendar;
        Function1 onDateSelected = this.onDateSelected;
        CollectionUtilsKt.checkNotNullParameter(context, "$context");
        CollectionUtilsKt.checkNotNullParameter(onDateSelected, "$onDateSelected");
        // The time picker opens at the calendar's time. The false argument selects a 12-hour
        // clock.
        TimePickerDialog tpd =
                new TimePickerDialog(
                        context,
                        new TimeSetListener(calendar, onDateSelected, day, month, year),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                );
        // Nothing is reported until a time is picked; cancelling the time picker leaves
        // onDateSelected uncalled.
        tpd.show();
    }
}
