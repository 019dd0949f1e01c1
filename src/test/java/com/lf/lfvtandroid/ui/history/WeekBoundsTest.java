/*
 * Checks that DateUtils2 places a week's start on the default locale's first weekday at midnight,
 * and that its week end is the millisecond just before the next week's start. Both tests change
 * the JVM default locale, so the locale captured at construction is put back after each test.
 */
package com.lf.lfvtandroid.ui.history;

import static org.junit.Assert.assertEquals;

import com.lf.lfvtandroid.utils.DateUtils2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The week a history page or a weekly goal covers: its first day by the locale, to its last millisecond. */
@RunWith(RobolectricTestRunner.class)
public class WeekBoundsTest {

    /**
     * Read when JUnit builds the test instance, before any test body changes the default locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void weekStartsOnTheLocalesFirstDayAtMidnight() {
        Locale.setDefault(Locale.GERMANY);
        Calendar start = Calendar.getInstance();
        start.setTime(DateUtils2.INSTANCE.getWeekStart(2026, 10));
        // ISO week 10 of 2026 starts on Monday 2 March
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK));
        assertEquals(2, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, start.get(Calendar.MONTH));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));

        // Same year and week under the US locale, whose weeks begin on Sunday; only the weekday is
        // compared here.
        Locale.setDefault(Locale.US);
        start.setTime(DateUtils2.INSTANCE.getWeekStart(2026, 10));
        assertEquals(Calendar.SUNDAY, start.get(Calendar.DAY_OF_WEEK));
    }

    @Test
    public void weekEndsOneMillisecondBeforeTheNextWeek() {
        Locale.setDefault(Locale.GERMANY);
        Date end = DateUtils2.INSTANCE.getWeekEnd(2026, 10);
        Date next = DateUtils2.INSTANCE.getWeekStart(2026, 11);
        // For a week-11 start at t the end must be t - 1, so two consecutive weeks neither overlap
        // nor leave a gap.
        assertEquals(next.getTime() - 1, end.getTime());
    }
}
