package formatting

import com.lf.api.WorkoutManager
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Units

/**
 * Text of the in-workout tiles for one value of the console's workout stream, with the same rules
 * as WelraVexHelper's tile updates.
 */
object WorkoutFormatter {

    /** Shown where the console gives no value (pace, a heart rate of 0). */
    @JvmStatic
    val PLACEHOLDER: String
        get() = LFApplication.mInstance.res.getString(R.string.not_available_short)

    @JvmStatic
    fun formatElapsedTime(seconds: Double): String = DateUtils.formatSecondsToMMSS(seconds.toInt())

    @JvmStatic
    fun formatDistance(accumulatedDistance: Double, isMetric: Boolean): String {
        // LFOpen series versions 1 and 2 send the distance in tens of metres
        val distance = when (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION) {
            1, 2 -> accumulatedDistance * 10
            else -> accumulatedDistance
        }
        return if (isMetric) String.format("%.2f", Units.convertMeterToKilometer(distance))
        else String.format("%.2f", Units.convertMeterToMiles(distance))
    }

    @JvmStatic
    fun formatSpeed(currentSpeed: Double, isMetric: Boolean): String {
        // tenths of km/h
        return if (isMetric) String.format("%.2f", currentSpeed / 10)
        else String.format("%.2f", Units.convertKilometersToMiles(currentSpeed / 10))
    }

    @JvmStatic
    fun formatCalories(accumulatedCalories: Double): String = accumulatedCalories.toInt().toString()

    @JvmStatic
    fun formatLevel(currentLevel: Double): String = currentLevel.toInt().toString()

    @JvmStatic
    fun formatResistance(currentResistance: Double): String = currentResistance.toInt().toString()

    /** METs come in tenths, so 45 shows "4.5". */
    @JvmStatic
    fun formatMets(currentMets: Double): String = (currentMets / 10).toString()

    @JvmStatic
    fun formatHeartRate(currentHeartRate: Double): String {
        val rate = currentHeartRate.toInt()
        return if (rate == 0) PLACEHOLDER else rate.toString()
    }
}
