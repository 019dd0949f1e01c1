/*
 * Static date helpers: two parsers turn "date T time" strings into Dates, and the rest shift a
 * timestamp between zones or find calendar boundaries in the device's default zone. Both parsers
 * read only year, month, day, hour and minute; seconds, fractions and a trailing Z are dropped.
 * The boundary helpers keep the current time of day, except getNearestSunday, which resets to
 * midnight. The stored context is used by no static method.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {

    @SuppressWarnings("unused")
	private Context mContext;

    public CalendarUtils(Context ctx) {
        mContext = ctx;
    }

    /**
     * Needs a "T" in the string, or reading arString[1] throws; the date part must be
     * year-month-day and the time part at least hour:minute.
     */
    public static Date StringDateToDate(String stringdate) {

        String[] arString = stringdate.split("T");
        String dateString = arString[0];
        String timeString = arString[1].replace("Z", "");

        if (timeString.indexOf(".") > -1)
            timeString = timeString.substring(0, timeString.indexOf("."));

        String[] timeArr = timeString.split(":");
        String[] dateAr = dateString.split("-");

        int year = Integer.parseInt(dateAr[0]);
        int month = Integer.parseInt(dateAr[1]) - 1;
        int day = Integer.parseInt(dateAr[2]);

        int hour = Integer.parseInt(timeArr[0]);
        int minutes = Integer.parseInt(timeArr[1]);

        Calendar parsedDate = Calendar.getInstance(
                TimeZone.getTimeZone("GMT"), Locale.US);
        // Clears the current time the instance started with, so seconds and milliseconds end up
        // zero.
        parsedDate.clear();
        parsedDate.set(year, month, day, hour, minutes);

        // Builds the time as GMT, then subtracts the default zone's raw offset, which leaves out
        // daylight saving: with +2h, 10:30 becomes the instant 08:30 GMT.
        Long longTime = parsedDate.getTime().getTime()
                - TimeZone.getDefault().getRawOffset();

        return new Date(longTime.longValue());
    }

    /**
     * Same parsing as StringDateToDate, but the fields are read as UTC and no offset is applied.
     */
    public static Date actualUTCStringDateToDate(String stringdate) {

        String[] arString = stringdate.split("T");
        String dateString = arString[0];
        String timeString = arString[1].replace("Z", "");

        if (timeString.indexOf(".") > -1)
            timeString = timeString.substring(0, timeString.indexOf("."));

        String[] timeArr = timeString.split(":");
        String[] dateAr = dateString.split("-");

        int year = Integer.parseInt(dateAr[0]);
        int month = Integer.parseInt(dateAr[1]) - 1;
        int day = Integer.parseInt(dateAr[2]);

        int hour = Integer.parseInt(timeArr[0]);
        int minutes = Integer.parseInt(timeArr[1]);

        Calendar parsedDate = Calendar.getInstance(
                TimeZone.getTimeZone("UTC"), Locale.US);
        parsedDate.clear();
        parsedDate.set(year, month, day, hour, minutes);

        Long longTime = parsedDate.getTime().getTime();

        return new Date(longTime.longValue());
    }

    public static Date StringDateUTCTODate(String stringdate) {

        return actualUTCStringDateToDate(stringdate);
    }

    public static Date cstTimestampToGmtDate(long date) {
        Date cstDate = new Date(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cstDate);

        // Time zones and offsets
        TimeZone fromTimeZone = TimeZone.getTimeZone("CST");
        // Taken before setTimeZone below, so it still holds the device's default zone.
        TimeZone toTimeZone = calendar.getTimeZone();

        calendar.setTimeZone(fromTimeZone);
        // Removes the CST raw offset, then adds the target zone's: with CST at -6h and a +1h
        // device zone, neither in daylight time, the time moves forward 7 hours.
        calendar.add(Calendar.MILLISECOND,
                fromTimeZone.getRawOffset() * -1);

        if (fromTimeZone.inDaylightTime(cstDate)) {
            // After setTimeZone the calendar's zone is CST, so these are CST's daylight savings.
            calendar.add(Calendar.MILLISECOND,
                    calendar.getTimeZone().getDSTSavings() * -1);
        }

        calendar.add(Calendar.MILLISECOND, toTimeZone.getRawOffset());

        if (toTimeZone.inDaylightTime(cstDate)) {
            calendar.add(Calendar.MILLISECOND,
                    toTimeZone.getDSTSavings());
        }

        return calendar.getTime();
    }

    /**
     * Returns today's midnight if today is Sunday; otherwise steps back a day at a time, so a
     * Wednesday takes three steps.
     */
    public static Date getNearestSunday() {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            boolean isNotSunday = true;
            while (isNotSunday) {
                int date = cal.get(Calendar.DATE);
                // Day 0 is lenient and rolls to the last day of the previous month, so the loop
                // crosses month starts.
                cal.set(Calendar.DATE, date - 1);
                if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    isNotSunday = true;
                } else {
                    isNotSunday = false;
                }
            }
        }

        return cal.getTime();

    }

    public static Date getFirstDayOfTheMonth() {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);

        return cal.getTime();
    }

    public static Date getlastdateOfTheMonth() {
        Calendar cal = Calendar.getInstance();

        // Moving to next month and setting day 0 lands on this month's last day; from December,
        // month 12 rolls into January and day 0 gives the last day of December.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        cal.set(Calendar.DATE, 0);

        return cal.getTime();
    }

    public static Date getFirstDateOftheyear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        return cal.getTime();
    }

    /**
     * Next year, month 0, day 0 resolves to the last day of December of the current year, keeping
     * today's time of day.
     */
    public static Date getLastDateOftheYear() {
        Calendar calendardEnd = Calendar.getInstance();
        calendardEnd.set(Calendar.YEAR, calendardEnd.get(Calendar.YEAR) + 1);
        calendardEnd.set(Calendar.MONTH, 0);
        calendardEnd.set(Calendar.DATE, 0);

        return calendardEnd.getTime();
    }

    public static long getGMTOFFsetMin() {
        TimeZone tz = TimeZone.getDefault();
        // Negated offset in minutes, leaving out daylight saving: a +2h raw offset gives -120.
        return (tz.getRawOffset()/60000)*-1;
    }
}
