/*
 * Stateless helpers for GPS workouts. getUserSpeed gives speed from two location fixes, preferring
 * the speed the device reports. getCurrentCalorie estimates calories burned from average speed,
 * elapsed seconds, incline and user weight, using a speed-band table for bikes and a linear
 * formula for every other mode.
 */
package com.lf.lfvtandroid.ui.gps

import android.location.Location

import com.lf.lfvtandroid.data.model.GpsTracking

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class GpsUtils {

    companion object {
        /**
         * When currentLocation has a speed, that speed is returned in metres per second and
         * oldLocation is ignored. Otherwise the great-circle distance in metres is divided by the
         * seconds between the fixes' timestamps.
         */
        fun getUserSpeed(currentLocation: Location, oldLocation: Location): Float {
            val latitude: Double = currentLocation.latitude
            val longitude: Double = currentLocation.longitude
            val lastLatitude: Double = oldLocation.latitude
            val lastLongitude: Double = oldLocation.longitude

            return if (currentLocation.hasSpeed()) {
                currentLocation.speed
            } else {
                val velocity: Float
                val earthRadius = 6371000 //radius in meter
                val diffLatitude = Math.toRadians(latitude - lastLatitude)
                val diffLongitude = Math.toRadians(longitude - lastLongitude)
                // Haversine term from the latitude and longitude differences; c is the central
                // angle in radians and c times earthRadius is the distance in metres.
                val a = sin(diffLatitude / 2) * sin(diffLatitude / 2) +
                        cos(Math.toRadians(latitude)) * cos(Math.toRadians(lastLatitude)) *
                        sin(diffLongitude / 2) * sin(diffLongitude / 2)
                val c = 2 * asin(sqrt(a))
                // haversine distance divided by the elapsed time between the two fixes
                val elapsedSeconds = (currentLocation.time - oldLocation.time) / 1000f
                // The distance is rounded to whole metres before dividing; for example, 12.4 m
                // over 4 s gives 12 / 4 = 3.0. Equal timestamps return 0 instead of dividing by
                // zero.
                velocity = if (elapsedSeconds != 0f) ((c * earthRadius).roundToInt()).toFloat() / elapsedSeconds else 0f
                velocity
            }
        }

        fun getCurrentCalorie(
            mode: GpsTracking.GpsMode,
            averageSpeed: Double,
            seconds: Long,
            inclineGradient: Double,
            userWeight: Double
        ): Double {
            val caloriesPerHour: Double
            val calorie = if (mode == GpsTracking.GpsMode.BIKE) {
                // Speed bands: below 5 gives 0.5, and 16 to 20 inclusive gives 5.45. Every real
                // speed matches one band, so the final 0.0 is reached only by NaN.
                caloriesPerHour = if (averageSpeed < 5) {
                    0.5
                } else if (averageSpeed >= 5.0 && averageSpeed < 10.0) {
                    1.8
                } else if (averageSpeed >= 10.0 && averageSpeed < 12.0) {
                    2.7
                } else if (averageSpeed >= 12.0 && averageSpeed < 14.0) {
                    3.6
                } else if (averageSpeed >= 14.0 && averageSpeed < 16.0) {
                    4.45
                } else if (averageSpeed in 16.0..20.0) {
                    5.45
                } else if (averageSpeed > 20) {
                    7.25
                } else {
                    0.0
                }

                // The rate is scaled by weight and spread per second; for example, 3.6 × 70 / 3600
                // × 1800 s = 126.
                caloriesPerHour * userWeight / 3600 * seconds

            } else {
                // Outside bike mode the rate grows linearly with speed and incline, with a
                // different formula below and above 4.5. For example, speed 3, incline 0 and
                // weight 70 give 70 × (4500 + 1968) = 452760, which is 452760 / 4125 ≈ 109.8 over
                // 3600 seconds.
                caloriesPerHour = if (averageSpeed < 4.5) {
                    userWeight * (averageSpeed * 10 * (1500 + 27 * inclineGradient) / 10 + 1968)
                } else {
                    userWeight * (10 * averageSpeed * (6000 + 27 * inclineGradient) / 20 + 1968)
                }
                caloriesPerHour / 4125 / 3600 * seconds
            }

            return calorie
        }
    }
}
