/*
 * Builds a Firestore result document from a finished GPS tracking and writes it for the signed-in
 * user, after logging an analytics event and passing the same tracking to the fitness-sync and
 * Samsung Health writers. The summary document is created first with an empty point list. The
 * points are then appended in batches to that same document ID. The returned Observable emits a
 * single Result: an error when there is no user, otherwise success with the new document ID.
 */
package gps.sync

import android.app.Application
import app.health.FitnessSyncHelper
import app.health.SamsungHealthWriter
import app.remote.CanceledTaskLogger
import app.remote.FailureListener
import app.remote.FailureRouter
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.FirestoreResultMapper
import app.remote.ResultSuccessListener
import app.remote.WorkoutResultsRepository
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.results.GpsSummary
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

object GpsResultSaver {

    @JvmStatic
    fun save(application: Application, gpsTracking: GpsTracking): Observable<*> {
        // Without a user ID nothing is logged, synced or written; the caller only receives the
        // error Result.
        val userId = FirebaseDataSource.getInstance().userId
            ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        // One timestamp fills all three timestamp fields of the summary, so they are identical.
        val timeStamp = Timestamp.now()
        // This random ID names the document for both the initial set and every later update, and
        // it is the value returned on success.
        val newId = UUID.randomUUID().toString()

        val gpsPoints = gpsTracking.gpsPoints
        // Partial windows are kept, so 650 points give chunks of 300, 300 and 50; an empty list
        // gives no chunks, and only the summary is written.
        val chunks = gpsPoints.windowed(300, 300, true)

        val resultSummary = GpsSummary(
            "GPS", gpsTracking.averageHr,
            gpsTracking.averagePace, gpsTracking.calorie,
            gpsTracking.distance, 0.0, gpsTracking.duration,
            ArrayList(), gpsTracking.gpsMode, gpsTracking.maxHr,
            gpsTracking.minHr,
            GpsTracking.GpsMode.getResultNameByName(gpsTracking.gpsMode),
            timeStamp, timeStamp, timeStamp
        )

        val hr = gpsTracking.averageHr
        // The flag is "Y" only when an average heart rate exists and its integer value is
        // positive.
        val includeHr = if (hr != null && hr.toInt() > 0) "Y" else "N"
        AnalyticsHelper.logEvent(
            "gps_result_saved",
            mapOf(
                "activity_type" to "GPS",
                "gps_type" to gpsTracking.gpsMode,
                "include_hr" to includeHr
            )
        )

        // The results of this call and the Samsung Health write are not used here, and both run
        // before the Firestore write regardless of its outcome.
        FitnessSyncHelper.getInstance().syncWorkout(
            application,
            7,
            null,
            null,
            null,
            null,
            null,
            gpsTracking
        )

        SamsungHealthWriter.writeWorkout(
            7,
            gpsTracking = gpsTracking
        )

        // The set is issued before any update because a Firestore update needs an existing
        // document; completion is reported only through these listeners.
        WorkoutResultsRepository.instance.getResultsCollection(userId)
            .document(newId).set(resultSummary)
            .addOnSuccessListener(FirestoreResultMapper(WorkoutResultsRepository.instance))
            .addOnFailureListener(FailureListener(WorkoutResultsRepository.instance))
            .addOnCanceledListener(CanceledTaskLogger(WorkoutResultsRepository.instance))

        // The GPS points are appended in chunks of 300, one update every 300 ms
        chunks.forEach { points ->
            Thread.sleep(300)
            // arrayUnion adds only elements not already in the array, so points equal to ones
            // already stored are not added again.
            WorkoutResultsRepository.instance
                .getResultsCollection(userId)
                .document(newId)
                .update("gpsPoints", FieldValue.arrayUnion(*points.toTypedArray()))
                .addOnSuccessListener(ResultSuccessListener(WorkoutResultsRepository.instance))
                .addOnFailureListener(FailureRouter(WorkoutResultsRepository.instance))
        }
        // Success is returned once the writes are issued, not once Firestore confirms them.
        return Observable.just(Result.success(newId))
    }
}
