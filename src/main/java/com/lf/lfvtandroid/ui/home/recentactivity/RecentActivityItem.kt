/*
 * Describes one workout in the recent-activity list: time, calories and up to two extra
 * parameters. formattedDate rebuilds its text on every read from the application's resources, the
 * device clock setting and the default locale.
 */
package com.lf.lfvtandroid.ui.home.recentactivity

import android.text.format.DateFormat
import androidx.annotation.Keep
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class RecentActivityItem(
    val title: String,
    val timeMs: Long,
    val activityType: WorkoutResult.ActivityType,
    val time: ExerciseParameterItem,
    val calories: ExerciseParameterItem,
    val additionalParameter1: ExerciseParameterItem? = null,
    val additionalParameter2: ExerciseParameterItem? = null,
) : RecentItem() {

    companion object

    val formattedDate: String
        get() {
            val dateTime = Date(timeMs)

            // date and time calculate
            val atString = LFApplication.mInstance.res.getString(R.string.date_utils_at)
            // hh:mm a gives 12-hour time with an AM/PM marker, while HH:mm gives hours 00 to 23.
            val timeFormat =
                if (DateFormat.is24HourFormat(LFApplication.mInstance)) "HH:mm" else "hh:mm a"
            // The connector word is quoted so SimpleDateFormat outputs it as literal text instead
            // of reading its letters as pattern symbols.
            val dateFormat = "EEE, LLL dd '$atString' $timeFormat"
            return SimpleDateFormat(dateFormat, Locale.getDefault()).format(dateTime)
        }
}
