/*
 * Turns a finished GPS tracking session into a stored workout result for the signed-in user.
 * execute first resolves the Firebase user id and returns a single error Result when there is
 * none, then copies the tracking fields into a GpsSummary stamped with one timestamp. Before the
 * store call it logs an analytics event and hands the raw tracking to Google Fit and Samsung
 * Health, so those writes happen while execute runs, not when the Observable is subscribed. Each
 * String the repository emits is wrapped as a success Result.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.results.GpsSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.core.Observable

object CreateGpsHistoryUseCase {

    private const val ACTIVITY_TYPE_GPS = "GPS"
    fun execute(application: Application, gpsTracking: GpsTracking): Observable<Result<String>> {

        val firebaseDataSource = FirebaseDataSource.getInstance()

        val userId = firebaseDataSource.userId ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        // One Timestamp is shared by updatedAt, createdAt and date, so all three match exactly.
        val timestamp = Timestamp.now()

        val gpsResult = GpsSummary(
            activityType             = ACTIVITY_TYPE_GPS,
            averageHr                = gpsTracking.averageHr,
            averagePace              = gpsTracking.averagePace,
            calories                 = gpsTracking.calorie,
            distance                 = gpsTracking.distance,
            distanceClimbed          = 0.0,
            duration                 = gpsTracking.duration,
            gpsPoints                = gpsTracking.gpsPoints,
            gpsType                  = gpsTracking.gpsMode,
            maxHr                    = gpsTracking.maxHr,
            minHr                    = gpsTracking.minHr,
            name                     = GpsTracking.GpsMode.getResultNameByName(gpsTracking.gpsMode),
            updatedAt                = timestamp,
            createdAt                = timestamp,
            date                     = timestamp
        )

        // Y only when averageHr is present and above zero; a null or zero average gives N, so 0
        // gives N and 132 gives Y.
        val includeHr = gpsTracking.averageHr?.let { if (it > 0) AnalyticsHelper.YesNoType.Y.name else AnalyticsHelper.YesNoType.N.name } ?: AnalyticsHelper.YesNoType.N.name

        AnalyticsHelper.logAnalyticsEvent(
            "gps_result_saved",
            mapOf(
                "activity_type" to ACTIVITY_TYPE_GPS,
                "gps_type" to gpsTracking.gpsMode,
                "include_hr" to includeHr
            )
        )

        GoogleFitProvider.getInstance().insertWorkout(
            application,
            GoogleFitProvider.GPS_WORKOUT, null, null, null, null, null,
            gpsTracking
        )

        SamsungHealthProvider.insertWorkout(
            workoutType = SamsungHealthProvider.GPS_WORKOUT,
            gpsTracking = gpsTracking
        )

        // Failures from createResults are not turned into Result.error here; map passes them to
        // the subscriber as Observable errors.
        return WorkoutResultRepository.createResults(userId, gpsResult).map {
            Result.success(it)
        }
    }

}
