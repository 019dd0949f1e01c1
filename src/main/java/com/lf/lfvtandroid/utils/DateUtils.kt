/*
 * Collects date and time helpers for the app. These include a date-then-time picker capped at the
 * moment it opens, locale-aware weekday and month name lists, and week and month boundary math on
 * java.util.Calendar. They also convert Firebase Timestamps to localized strings and parse or
 * format second-based durations. The Calendar helpers take a fresh instance from calendarNow,
 * clear it and set only year, month or week fields, so the other fields resolve to defaults and no
 * state is shared between calls. Week numbers follow the default locale's Calendar rules, and
 * getCurrentYear returns the week-based year so that week and year pairs line up at the turn of
 * the year.
 */
package com.lf.lfvtandroid.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.format.DateFormat
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.internal.format
import timber.log.Timber

/**
 * Utility class for date and time transformations, manipulations
 * Among different types this class support are:
 * Date, Calendar, Timestamp
 * also the class support LocalDate a new java entity that is capable to parse a date
 * to localized format of date
 */
object DateUtils {

    /**
     * Bounds for the birth-date picker: getDatePickerMaxRange returns the moment 13 years ago and
     * getDatePickerMinRange the moment 100 years ago.
     */
    const val MIN_AGE = 13
    const val MAX_AGE = 100

    /**
     * The getter builds a new Calendar set to now on every access, so each helper can clear and
     * mutate its own copy; repeated reads within one method are separate instances.
     */
    private val calendarNow
        get() = Calendar.getInstance()

    /**
     * Return initialized picker with callback which contains the chosen date
     * with everything needed
     */
    fun createSimpleDateTimePicker(
        context: Context,
        onDateSelected: (Date) -> Unit
    ): DatePickerDialog {
        // Captured once when the picker is built; it is both the initial selection and the upper
        // limit for both dialogs.
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                // Now show the TimePickerDialog
                TimePickerDialog(
                    context,
                    TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                        val selectedDate = Calendar.getInstance()
                        // clear() zeroes seconds, milliseconds and every other field, so the
                        // result is exactly the picked minute instead of carrying the current
                        // seconds.
                        selectedDate.clear()
                        selectedDate.set(
                            Calendar.DAY_OF_MONTH, day
                        )
                        selectedDate.set(
                            Calendar.MONTH, month
                        )
                        selectedDate.set(
                            Calendar.YEAR, year
                        )
                        selectedDate.set(
                            Calendar.HOUR_OF_DAY, hour
                        )
                        selectedDate.set(
                            Calendar.MINUTE, minute
                        )
                        // A moment after the picker was opened falls back to that moment
                        if (selectedDate.timeInMillis > calendar.timeInMillis) {
                            onDateSelected(
                                calendar.time
                            )
                        } else {
                            // A moment at or before opening time is passed through unchanged.
                            onDateSelected(
                                selectedDate.time
                            )
                        }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false // 12 hour view
                )
                    .show()
            },

            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // This stops a future day from being picked, but a later hour today can still be chosen.
        // The clamp above handles that case: if the picker opened at 10:15 and 11:00 today is
        // picked, the callback receives 10:15.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        return datePicker
    }

    fun getShortWeekNamesInOrder(): List<String> {

        // Starts at the locale's first weekday and advances with DayOfWeek.plus, which wraps from
        // Sunday to Monday. values() only drives seven iterations, so a Sunday-first locale yields
        // Sun, Mon … Sat.
        var firstDay = WeekFields.of(getCurrentLocale()).firstDayOfWeek
        return DayOfWeek.values().map {
            val name = firstDay.getDisplayName(TextStyle.SHORT, getCurrentLocale())
            firstDay += 1
            name
        }
    }

    fun getMaxDaysInMonth(selectedYear: Int, selectedMonth: Int): Int {
        // selectedMonth is zero-based as in Calendar, and +1 converts it to YearMonth's 1..12. For
        // example, (2024, 1) is February, giving 29.
        return YearMonth.of(selectedYear, selectedMonth + 1).lengthOfMonth()
    }

    fun getListDaysNumbersInMonth(selectedYear: Int, selectedMonth: Int): List<String> {
        // Day labels from "1" up to the month length, e.g. "1".."29" for February 2024.
        return (1..getMaxDaysInMonth(selectedYear, selectedMonth)).map { it.toString() }
    }

    fun getMonthNamesInYear(): List<String> {
        // This array has 13 entries, and the last one is empty in Gregorian calendars, so empty
        // entries are dropped.
        val monthsName = DateFormatSymbols().shortMonths
        // DateFormatSymbols() uses Locale.getDefault(), not getCurrentLocale, so names follow the
        // default locale.
        return monthsName.toList().filter { it.isNotEmpty() }
    }

    fun getCurrentLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, the first entry of the user's preferred locale list.
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
    }


    /**
     * month is zero-based (0 is January); the name uses the default locale, and a null from
     * getDisplayName becomes an empty string.
     */
    fun getMonthNameString(month: Int): String {
        return calendarNow.run {
            clear()
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
            getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: ""
        }
    }

    /**
     * Produces a calendar object that copies the information holded
     * by [this] Timestamp
     */
    fun Timestamp.setupWithCalendar() = calendarNow.run {
        // Assigning time recomputes every field in the device's default time zone, so later get
        // calls read local values.
        clear()
        time = toDate()
        this
    }

    fun getNumberOfDaysInAMonth(month: Int, year: Int): Int {
        // Same result as getMaxDaysInMonth but with the arguments swapped; getActualMaximum
        // respects leap years, e.g. month 1 of 2023 gives 28.
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    fun getDayOfAWeekForADate(stamp: Timestamp): Int {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result is 0..6 with Sunday as 0
        // whatever the locale's first weekday.
        return stamp.setupWithCalendar().get(Calendar.DAY_OF_WEEK) - 1
    }

    fun getMonthNumberOfYearForADate(stamp: Timestamp): Int {
        return stamp.setupWithCalendar().get(Calendar.MONTH)
    }

    fun getDayOfMonthForADate(stamp: Timestamp): Int {
        // Returned zero-based: the 1st of the month gives 0.
        return stamp.setupWithCalendar().get(Calendar.DAY_OF_MONTH) - 1
    }

    fun getFirstWeekNumberInMonth(month: Int, year: Int): Int {
        // After clear() the day of month defaults to 1, so this is the week of the 1st. For
        // January it can be a late week of the previous week-based year, depending on the locale's
        // minimal-days rule.
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            get(Calendar.WEEK_OF_YEAR)
        }
    }

    fun getMonthNumberForWeekOfYear(week: Int, year: Int): Int {
        // Returns the zero-based month Calendar resolves for that week; a week spanning two months
        // reports only one of them.
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.WEEK_OF_YEAR, week)
            get(Calendar.MONTH)
        }
    }

    fun getFirstDateOfWeek(year: Int, weekNum: Int): Date {
        return calendarNow.run {
            // Day of week is set to the locale's first weekday, so the result is local midnight at
            // the start of that week.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.WEEK_OF_YEAR, weekNum)
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            time
        }
    }

    /**
     * Short overload widening to the Int version.
     */
    fun getFirstDateOfWeek(year: Int, weekNum: Short): Date = getFirstDateOfWeek(year, weekNum.toInt())

    fun getMaxWeeksInYear(year: Int): Int {
        // No clear() here, so the other fields keep the current time; the week count comes out as
        // 52 or 53 depending on the year and the locale's week rules.
        return calendarNow.run {
            set(Calendar.YEAR, year)
            getActualMaximum(Calendar.WEEK_OF_YEAR)
        }
    }

    fun getLastDateOfWeek(year: Int, weekNum: Int): Date {
        return calendarNow.run {
            // Adding 7 calendar days keeps local wall time, and stepping back 1 ms lands on
            // 23:59:59.999 of the week's last day.
            time = getFirstDateOfWeek(year, weekNum)
            add(Calendar.DATE, 7);
            add(Calendar.MILLISECOND, -1);
            time
        }
    }

    fun getFirstDateOfMonthOfYear(month: Int, year: Int): Date {
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1);
            time
        }
    }

    fun isThisWeek(weekNum: Int, year: Int): Boolean {
        // Uses the week-based year from getCurrentYear, so a late-December day that belongs to
        // week 1 matches (1, next year).
        return calendarNow.get(Calendar.WEEK_OF_YEAR) == weekNum && getCurrentYear() == year
    }

    fun isLastWeek(weekNum: Int, year: Int): Boolean {
        val last = getPreviousWeekNumberAndYear()
        return last.first == weekNum && last.second == year
    }

    private fun getPreviousWeekNumberAndYear(): Pair<Int, Int> {
        // In week 1 the previous week is the last week of the prior week-based year, sized by
        // getMaxWeeksInYear; otherwise it is just one week earlier in the same year.
        return if (getCurrentWeekNumberOfYear() == 1) {
            Pair(getMaxWeeksInYear(getCurrentYear() - 1), getCurrentYear() - 1)
        } else {
            Pair(getCurrentWeekNumberOfYear() - 1, getCurrentYear())
        }
    }

    fun getLastDateOfMonthOfYear(month: Int, year: Int): Date {
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH));
            // One day past the last day, minus 1 ms, gives 23:59:59.999 of the last day, e.g.
            // month 1 of 2024 gives Feb 29 23:59:59.999.
            add(Calendar.DATE, 1);
            add(Calendar.MILLISECOND, -1)
            time
        }
    }

    fun getCurrentWeekNumberOfYear(): Int {
        return calendarNow.get(Calendar.WEEK_OF_YEAR)
    }

    fun getCurrentYear(): Int {
        // weekYear rather than YEAR: on a December day already in week 1 this returns the next
        // year.
        return calendarNow.weekYear
    }

    fun getCurrentMonth(): Int {
        var currentMonth = 0
        // When the week-based year is later than the calendar year, this returns January (0), and
        // when it is earlier, December. That matches getCurrentYear at the turn of the year.
        if (calendarNow.weekYear == calendarNow.get(Calendar.YEAR)) {
            currentMonth = calendarNow.get(Calendar.MONTH)
        } else if (calendarNow.weekYear < calendarNow.get(Calendar.YEAR)) {
            currentMonth = Calendar.DECEMBER
        }
        return currentMonth
    }

    /**
     * Calendar resolves conflicting fields in favor of the most recently set, so with WEEK_OF_YEAR
     * set last the date comes from year and week, and month normally has no effect.
     */
    fun getEpochTimeMsForSelectedDates(weekNum: Int, month: Int, year: Int): Long {
        return calendarNow.run {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.WEEK_OF_YEAR, weekNum)
            timeInMillis
        }
    }

    fun convertTimestampToDateString(timeStamp: Timestamp, withTime: Boolean = false): String {
        // Seconds plus truncated nanoseconds give milliseconds: 1700000000 s and 500000000 ns give
        // 1700000000500.
        val milliseconds = timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1000000
        val date = Date(milliseconds)
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return if (withTime) {
            // Always 12-hour. The result joins the short localized date, the localized "at" string
            // and a time such as 03:05 PM.
            val formatter = SimpleDateFormat("hh:mm aa", getCurrentLocale())
            parseDatePerLocal(localDate) + " " + LFApplication.mInstance.res.getString(R.string.date_utils_at) + " " + formatter.format(
                date
            )
        } else {
            parseDatePerLocal(localDate)
        }
    }

    /**
     * Kotlin picks this overload for one-argument calls because it needs no default, so the
     * overload above only runs when withTime is passed explicitly.
     */
    fun convertTimestampToDateString(timeStamp: Timestamp): String {
        val milliseconds = timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1000000
        val date = Date(milliseconds)
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return parseDatePerLocal(localDate)
    }

    fun convertDateToDateString(date: Date): String {
        // Appends a 12-hour time after the short date with only a space between them, and no "at"
        // string.
        val formatter = SimpleDateFormat("hh:mm a", getCurrentLocale())
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return parseDatePerLocal(localDate) + " " + formatter.format(date)
    }

    fun convertTimestampToJoinedDateString(timeStamp: Timestamp): String {
        val milliseconds = timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1000000
        val date = Date(milliseconds)
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return parseDatePerLocal(localDate)
    }

    fun getTimeInHours(timesInSeconds: Int?): Int {
        // A null input is treated as 120 minutes, giving 2 hours; integer division truncates, so
        // 5400 s gives 90 min and then 1.
        val minutes = timesInSeconds?.div(60) ?: 2 * 60
        return minutes.div(60)
    }

    fun formatSecondsToMMSS(seconds: Int): String {
        val mins = seconds / 60
        val secs = seconds % 60
        // Minutes are not capped at 59: 3725 gives "62:05".
        return format("%02d:%02d", mins, secs)
    }

    fun formatSecondsToHHMM(seconds: Int): String {
        // Seconds are dropped: 3725 gives "01:02".
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        return format("%02d:%02d", h, m)
    }

    fun convertCardioGoalTimeStringToSeconds(time: String): Int {
        // Input is whole minutes, so "30" gives 1800; non-numeric text throws
        // NumberFormatException.
        return time.toInt() * 60
    }

    fun formatFullDateWithoutYear(ms: Long): String {
        val date = Date(ms)
        val separator = LFApplication.mInstance.res.getString(R.string.date_utils_at)
        val formatter =
            SimpleDateFormat(
                "EEE, LLL dd '$separator' " + if (DateFormat.is24HourFormat(LFApplication.mInstance))
                    "HH:mm" else "hh:mm a", Locale.getDefault()
            )
        return formatter.format(date)
    }

    fun formatFullDate(ms: Long): String {
        val date = Date(ms)
        val formatter =
            SimpleDateFormat("MMM dd, yyyy 'AT' hh:mm:ss a", Locale.getDefault())
        return formatter.format(date)
    }

    fun formatWeeklyGoalHistory(date: Date): String {
        val formatter =
            SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        return formatter.format(date)
    }

    fun formatDate(ms: Long): String {
        val date = Date(ms)
        // LLL is the standalone month abbreviation, which differs from MMM in some locales.
        val formatter =
            SimpleDateFormat("LLL dd, yyyy", Locale.getDefault())
        return formatter.format(date)
    }

    fun convertSecondsToHHMMSS(value: Int): String {
        val hours = value / 3600
        val minutes: Int = (value - hours * 3600) / 60
        val seconds: Int = value - (hours * 3600 + minutes * 60)
        // 3725 gives "01:02:05"; hours of 10 or more print in full.
        return (if (hours < 10) "0$hours" else hours.toString()) +
                ":" + (if (minutes < 10) "0$minutes" else minutes.toString()) +
                ":" + if (seconds < 10) "0$seconds" else seconds.toString()
    }

    fun convertSecondsToHoursMinutesSeconds(value: Int): String {
        val hours = value / 3600
        val minutes: Int = (value - hours * 3600) / 60
        val seconds: Int = value - (hours * 3600 + minutes * 60)
        // Hours are not padded: 3725 gives "1:02:05".
        return "$hours" +
                ":" + (if (minutes < 10) "0$minutes" else minutes.toString()) +
                ":" + if (seconds < 10) "0$seconds" else seconds.toString()
    }

    fun convertSecondsToIndividualHoursMinutesSeconds(value: Int): Triple<String, String, String> {
        val h = value / 3600
        val m = value % 3600 / 60
        val s = value % 60

        // "%01d" adds no padding: 3725 gives ("1", "2", "5").
        val hours = "%01d".format(h)
        val minutes: String = "%01d".format(m)
        val seconds: String = "%01d".format(s)
        return Triple(hours, minutes, seconds)
    }

    fun convertTimeStringToSeconds(time: String): Int {
        // Expects "mm:ss"; fewer than two parts throws, and extra parts are ignored. For example,
        // "02:30" gives 150.
        val (minutes, seconds) = time.split(":".toRegex())
        return (minutes.toInt() * 60) + seconds.toInt()
    }

    fun convertHoursTimeStringToSeconds(time: String): Int {
        val (hours, minutes) = time.split(":".toRegex())
        // "h:mm" form: "1:30" gives 5400.
        return (hours.toInt() * 60 * 60) + (minutes.toInt() * 60)
    }

    fun convertHHmmssTimeStringToSeconds(time: String): Int {
        val (hours, minutes, seconds) = time.split(":".toRegex())
        // "01:02:05" gives 3725; fewer than three parts throws.
        return (hours.toInt() * 60 * 60) + (minutes.toInt() * 60) + seconds.toInt()
    }

    fun parseOrNull(date: String): LocalDate? = try {
        // ISO yyyy-MM-dd only; any parse failure returns null.
        LocalDate.parse(date)
    } catch (e: Exception) {
        null
    }

    private fun parseDatePerLocal(date: LocalDate): String {
        // SHORT style in the phone locale from LocaleHelper, which may differ from
        // getCurrentLocale.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(LocaleHelper.toLocale(LocaleHelper.getPhoneLocale()))
        return date.format(formatter)
    }

    fun convertDateOfBirthToHaloFormat(dateOfBirth: String): String {
        try {
            if (dateOfBirth.isNotEmpty()) {
                // Zero-pads month and day, e.g. "1990-3-7" becomes "1990-03-07". The year is left
                // as is, fewer than three parts or non-numeric values are logged and the input is
                // returned unchanged, and an empty input is returned directly.
                val (year, month, day) = dateOfBirth.split("-")
                val monthStr = "%02d".format(month.toInt())
                val dayStr = "%02d".format(day.toInt())

                return "$year-$monthStr-$dayStr"
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        return dateOfBirth
    }

    fun getDatePickerMaxRange(): Long {
        val calendar = Calendar.getInstance()
        // Now minus MIN_AGE years is the latest selectable birth date.
        calendar.add(
            Calendar.YEAR,
            -MIN_AGE
        )
        return calendar.timeInMillis
    }

    fun getDatePickerMinRange(): Long {
        val calendar = Calendar.getInstance()
        // Now minus MAX_AGE years is the earliest selectable birth date.
        calendar.add(
            Calendar.YEAR,
            -MAX_AGE
        )
        return calendar.timeInMillis
    }

    fun getMinutesText(minutes: Long): String {
        // Pads one digit to two: 5 gives "05".
        return if (minutes > 9) minutes.toString() else "0$minutes"
    }

    fun getSecondsText(seconds: Int): String {
        return if (seconds > 9) seconds.toString() else "0$seconds"
    }

    fun convertMinutesToHoursMinutesSeconds(value: Int): String {
        val hours = value / 60
        val minutes = value % 60
        // Input is minutes and seconds are always ":00". The hours part appears only when nonzero:
        // 75 gives "1:15:00" and 45 gives "45:00".
        return "${if (hours > 0) "$hours:" else ""}${minutes.toString().padStart(2, '0')}:00"
    }

    fun getTimeInSeconds(timeInHours: Int): Int {
        // 2 hours gives 7200 seconds.
        return timeInHours * 60 * 60
    }
}
