/*
 * Lets the user pick several days on a month calendar and writes one all-day event per selected
 * day for each workout passed in, into the device calendar. onCreate configures the calendar
 * (multi-select, minimum date, decorators), wires the month navigation that refreshMonthHeader
 * keeps in step, and keeps the title showing how many days are selected. The save menu item checks
 * calendar permissions first. When a permission is missing it requests both, and
 * onRequestPermissionsResult then either continues into addWorkoutsToCalendar or closes the
 * screen. The target calendar is the primary one, or the first calendar found if there is no
 * primary.
 */
package com.lf.lfvtandroid.workout;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.DateRangeHelper;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.model.WorkoutItem;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.CalendarDecorators.TodayDecorator;
import com.lf.lfvtandroid.workout.CalendarDecorators.WorkoutDayDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class DateSelectionActivity extends AppCompatActivity {

    MaterialCalendarView calendarView;
    private View nextView;
    private TextView backView;
    private TextView monthText;
    /**
     * Read from the "SELECTED_WORKOUT" intent extra in onCreate; each LFWorkoutPreset or Workout
     * element becomes one event per selected day.
     */
    private List<WorkoutItem> workouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_selection);
        Analytics.AnalyticsTracker.trackScreen(this,"Workout Scheduling",DateSelectionActivity.class.getName());
        Analytics.AnalyticsTracker.trackEvent(this,"workout_schedule_calendar",new Bundle());

        //get action bar and back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        calendarView = (MaterialCalendarView) findViewById(R.id.calendarview);
        //set multiple selection mode
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        //disable default month and year text
        calendarView.setDateTextAppearance(R.style.CalendarDate);
        calendarView.setTopbarVisible(false);
        //disable dates before the start date
        MaterialCalendarView.StateBuilder stateBuilder = calendarView.state().edit();
        stateBuilder.setMinimumDate(DateRangeHelper.getStartDate());
        // The state edit only takes effect once committed, so the minimum date is not applied
        // until this call.
        stateBuilder.commit();

        nextView = findViewById(R.id.tv_next);
        backView = findViewById(R.id.tv_back);
        monthText = findViewById(R.id.tv_month);
        // Back starts greyed out; refreshMonthHeader, called below, then sets its real colour and
        // enabled state.
        backView.setTextColor(ContextCompat.getColor(this, R.color.primary_grayscale_dark));
        //onclick listeners for back and forward buttons
        nextView.setOnClickListener(view -> {
            calendarView.goToNext();
            refreshMonthHeader();
        });
        backView.setOnClickListener(view -> {
            calendarView.goToPrevious();
            refreshMonthHeader();
        });

        // Also fires on swipes between months, so the header and back button follow swipes as well
        // as the two arrow taps.
        calendarView.setOnMonthChangedListener((widget, date) -> refreshMonthHeader());

        calendarView.addDecorator(new TodayDecorator(this));
        calendarView.addDecorator(new WorkoutDayDecorator(this));

        // Fills the month label and back-button state for the first month shown.
        refreshMonthHeader();
        workouts = (List<WorkoutItem>) getIntent().getSerializableExtra("SELECTED_WORKOUT");

        //on date click change
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // The pattern becomes the schedule text followed by "(%d)", with the count filled in
            // by String.format.
            String initialActionBarTitle = getString(R.string.schedule);
            StringBuilder updatedTitle = new StringBuilder(initialActionBarTitle);
            updatedTitle.append("(");
            updatedTitle.append("%d");
            updatedTitle.append(")");
            //check if the list is empty or not
            if (calendarView.getSelectedDate() != null) {
                setTitle(String.format(updatedTitle.toString(), 1));
            }
            // The selection size decides the final title. With no dates selected the plain text is
            // restored; with 3 selected dates the title is the schedule text followed by "(3)".
            if (calendarView.getSelectedDates() == null || calendarView.getSelectedDates().size() <= 0) {
                setTitle(initialActionBarTitle);
            } else {
                int selectedDates = calendarView.getSelectedDates().size();
                setTitle(String.format(updatedTitle.toString(), selectedDates));
            }
        });
    }

    /**
     * Does nothing if no day is selected. Otherwise it inserts events and then closes the screen,
     * or shows a toast and stays open if the device has no calendar.
     */
    private void addWorkoutsToCalendar() {
        List<CalendarDay> calendarDayList = calendarView.getSelectedDates();
        if (calendarDayList == null || calendarDayList.size() == 0) {
            return;
        }
        ContentResolver cr = getContentResolver();
        // Both lookups return -1 when no row matches, so -1 from the primary query triggers the
        // fallback to the first calendar.
        int calendarId = findPrimaryCalendarId();
        if (calendarId == -1) {
            calendarId = findFirstCalendarId();
        }

        if (calendarId == -1) {
            Toast.makeText(this, "Can't find any calendar on your phone", Toast.LENGTH_LONG).show();
            return;
        }

        CalendarDay day;
        for (Iterator<CalendarDay> iterator = calendarDayList.iterator(); iterator.hasNext(); ) {
            day = iterator.next();
            // Every selected day is paired with every workout: for example, 2 selected days and 3
            // workouts give 6 inserted events.
            for (int index = 0; index < workouts.size(); index++) {
                String title;
                if (workouts.get(index) instanceof LFWorkoutPreset) {
                    // Preset names have the " .lfx" suffix stripped. A Workout uses its name
                    // field, and any other item type gets an empty title.
                    title = ((LFWorkoutPreset) workouts.get(index)).getWorkoutName().replace(" .lfx", "");
                } else if (workouts.get(index) instanceof Workout) {
                    title = ((Workout) workouts.get(index)).name;
                } else {
                    title = "";
                }

                ContentValues values = new ContentValues();
                Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The calendar provider expects all-day events in the UTC time zone with start and
                // end on midnight boundaries, so both times are built with a UTC Calendar.
                values.put(CalendarContract.Events.ALL_DAY, 1);
                mCalendar.set(day.getYear(), day.getMonth(), day.getDay(), 0, 0);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
                values.put(CalendarContract.Events.DTSTART, mCalendar.getTimeInMillis());
                mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The end is midnight of the following day. Calendar is lenient by default, so day
                // + 1 rolls over at a month end: day 31 of a 31-day month becomes day 1 of the
                // next month.
                mCalendar.set(day.getYear(), day.getMonth(), day.getDay() + 1, 0, 0);
                values.put(CalendarContract.Events.DTEND, mCalendar.getTimeInMillis());
                values.put(CalendarContract.Events.TITLE, title);
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);

                // One insert per event; the provider adds the row to the chosen calendar.
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            }
        }

        // The toast still shows after finish because it is attached to the window manager, not to
        // this activity's views.
        finish();
        Toast.makeText(this, R.string.workouts_added_to_your_calendar, Toast.LENGTH_SHORT).show();
    }

    /**
     * Enables back, in blue, only while the displayed month lies outside the start and end dates
     * from DateRangeHelper; otherwise back is greyed and disabled.
     */
    private void refreshMonthHeader() {
        //back is enabled only while the shown month is outside the start/end range
        CalendarDay startDate = CalendarDay.from(DateRangeHelper.getStartDate());
        CalendarDay endDate = CalendarDay.from(DateRangeHelper.getEndDate());
        if (!calendarView.getCurrentDate().isInRange(startDate, endDate)) {
            backView.setTextColor(ContextCompat.getColor(this, R.color.bpBlue));
            backView.setEnabled(true);
        } else {
            backView.setTextColor(ContextCompat.getColor(this, R.color.primary_grayscale_dark));
            backView.setEnabled(false);
        }
        // Writes the full month name, a comma and the four-digit year into the header label.
        SimpleDateFormat postFormater = new SimpleDateFormat("MMMM, yyyy");
        String newDateStr = postFormater.format(calendarView.
                getCurrentDate().getDate());
        monthText.setText(newDateStr);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Analytics.AnalyticsTracker.trackEvent(this,"workout_schedule_cancel",new Bundle());
                finish();
                return true;
            case R.id.action_bar_menu_save:
                // Both READ_CALENDAR and WRITE_CALENDAR must be granted before anything is
                // inserted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    // Runtime permission requests exist only from API 23; below that the click
                    // just returns without saving.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 999);
                    }
                    // Returning here ends the click; saving resumes in onRequestPermissionsResult
                    // under request code 999.
                    return true;
                }
                Analytics.AnalyticsTracker.trackEvent(this,"workout_schedule_confirm",new Bundle());
                addWorkoutsToCalendar();
                return true;

        }

        // Unhandled items return false so the framework can offer them to other handlers.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 999: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addWorkoutsToCalendar();
                } else {
                    // On denial the screen closes without adding anything.
                    finish();
                }
            }
        }
    }

    //returns first available id in calendar
    public int findFirstCalendarId() {
        // Starts at -1 and keeps that value if the calendar provider returns no rows.
        int result = -1;
        String projection[] = {"_id", "calendar_displayName"};
        Uri calendars = CalendarContract.Calendars.CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        // The query has no selection and no sort order, so "first" is whichever row the provider
        // returns first.
        Cursor managedCursor = contentResolver.query(calendars, projection, null, null, null);
        if (managedCursor.moveToFirst()) {
            String calName;
            int nameCol = managedCursor.getColumnIndex(projection[1]);
            int idcol = managedCursor.getColumnIndex(projection[0]);
            calName = managedCursor.getString(nameCol);
            // Only the _id of the first row becomes the result.
            result = managedCursor.getInt(idcol);
        }
        managedCursor.close();
        return result;
    }

    //returns primary calendar id
    public int findPrimaryCalendarId() {
        // Same shape as findFirstCalendarId, but limited to calendars whose isPrimary column
        // equals 1.
        int result = -1;
        String projection[] = {"_id", "calendar_displayName"};
        Uri calendars = Uri.parse("content://com.android.calendar/calendars");
        ContentResolver contentResolver = getContentResolver();
        // The value 1 is passed as a selection argument to fill the ? placeholder, not
        // concatenated into the query.
        Cursor managedCursor = contentResolver.query(calendars, projection, "(" + "isPrimary" + " = ?)", new String[]{"1"}, null);
        if (managedCursor.moveToFirst()) {
            String calName;
            int nameCol = managedCursor.getColumnIndex(projection[1]);
            int idcol = managedCursor.getColumnIndex(projection[0]);
            calName = managedCursor.getString(nameCol);
            result = managedCursor.getInt(idcol);
        }
        managedCursor.close();
        return result;
    }
}
