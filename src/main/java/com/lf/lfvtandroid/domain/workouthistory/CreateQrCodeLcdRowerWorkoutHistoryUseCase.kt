/*
 * Builds a rower workout result from a slash-separated string read from an LCD rower's QR code and
 * stores it for the signed-in user. The string is split into positional fields, checked for a
 * format marker, mapped into an LcdRowerSummary and passed to the repository. Each String the
 * repository emits becomes a success Result.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.results.LcdRowerSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.toDoubleOrDefault
import com.lf.lfvtandroid.utils.toIntOrDefault
import io.reactivex.rxjava3.core.Observable

object CreateQrCodeLcdRowerWorkoutHistoryUseCase {

    fun execute(application: LFApplication, url: String): Observable<Result<String>> {

        val userId = FirebaseDataSource.getInstance().userId ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        val dataParams = url.split("/").toTypedArray()

        // At least 12 fields are needed, for indices 0 to 11; any fields after index 11 are
        // ignored.
        val summaryResults = if (dataParams.size > 11 && dataParams[0] == "10") {

            LcdRowerSummary(
                createdAt = Timestamp.now(),
                updatedAt = Timestamp.now(),
                date = Timestamp.now().toDate(),
                duration = DateUtils.convertHHmmssTimeStringToSeconds(dataParams[1].orDefault("00:00:00")),
                distance = dataParams[2].toIntOrDefault(),
                strokePerMinute = dataParams[3].toDoubleOrDefault(),
                strokePerMinuteMax = dataParams[4].toDoubleOrDefault(),
                calories = dataParams[5].toIntOrDefault(),
                splitTime = DateUtils.convertTimeStringToSeconds(dataParams[6].orDefault("00:00")),
                splitTimeMax = DateUtils.convertTimeStringToSeconds(dataParams[7].orDefault("00:00")),
                averageWatt = dataParams[8].toIntOrDefault(),
                maxWatt = dataParams[9].toIntOrDefault(),
                averageHr = dataParams[10].toIntOrDefault(),
                maxHr = dataParams[11].toIntOrDefault(),
                name = application.getString(R.string.rower)
            )
        } else {
            // A wrong marker or too few fields returns a GenericError result with an empty
            // message, and nothing is stored.
            return Observable.just(Result.error("", "GenericError"))
        }


        return WorkoutResultRepository.createResults(userId, summaryResults).map {
            Result.success(it)
        }
    }
}
