/*
 * For each workout result not yet savedByApp, builds a CardioMachineSummary, inserts it through
 * the Google Fit and Samsung Health providers and logs an analytics event. Every result's document
 * ID is gathered and passed to WorkoutResultRepository.updateFitnessAppResultsFlag, and each
 * emission of that call becomes a success. Without a signed-in user nothing is inserted and one
 * not-authenticated error is emitted.
 */
package com.lf.lfvtandroid.domain.fitnessapp

import android.app.Application

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.orDefault

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

object PushWorkoutResultsUseCase {
    fun execute(application: Application, data: List<WorkoutResult>): Observable<Result<Boolean>> {

        val firebaseUserId = FirebaseDataSource.getInstance().userId

        return firebaseUserId?.let {
            // Starts empty, so an empty data list still calls the flag update, with an empty ID
            // list.
            val list = mutableListOf<String>()
            data.forEach {
                // Results already saved by the app are not inserted into the fitness stores again.
                if (!it.savedByApp) {
                    // This local data shadows the parameter inside the block. Each metric falls
                    // back to 0.0 through asDoubleOrDefault; stride fields are always 0.0 and
                    // rawData is empty, since no WorkoutResult field feeds them.
                    val data = CardioMachineSummary(
                        name = it.name,
                        activityId = it.activityId,
                        activityType = it.activityTypeString,
                        date = it.date,
                        distance = it.distance.asDoubleOrDefault(0.0),
                        calories = it.calories.asDoubleOrDefault(0.0),
                        duration = it.duration.asDoubleOrDefault(0.0),
                        averageHr = it.heartRate.asDoubleOrDefault(0.0),
                        distanceClimbed = it.distanceClimbed.asDoubleOrDefault(0.0),
                        averageSpeed = it.speed.asDoubleOrDefault(0.0),
                        averagePace = it.pace.orDefault(),
                        steps = it.steps.asDoubleOrDefault(0.0),
                        averageIncline = it.incline.asDoubleOrDefault(0.0),
                        averageLevel = it.level.asDoubleOrDefault(0.0),
                        averageStrideLength = 0.0,
                        averageStridePerMinute = 0.0,
                        averageMet = it.met.asDoubleOrDefault(0.0),
                        averageWatt = it.watt.asDoubleOrDefault(0.0),
                        averageRpm = it.rpm.asDoubleOrDefault(0.0),
                        rawData = "",
                        guid = it.guid,
                        csafeId = it.csafeId,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt
                    )

                    GoogleFitProvider.getInstance().insertWorkout(application, GoogleFitProvider.CARDIO_MACHINE_WORKOUT, data, null, null, null, null, null)
                    SamsungHealthProvider.insertWorkout(SamsungHealthProvider.CARDIO_MACHINE_WORKOUT, data)

                    // csafeId is used as a device ID to look up the activity name, and is also
                    // sent as a string in product_id.
                    val parameters = mapOf(
                        "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromDeviceId(it.csafeId),
                        "product_id" to it.csafeId.toString(),
                    )

                    AnalyticsHelper.logAnalyticsEvent("cardio_internet_result_saved", parameters)
                }
                // Runs for every result, skipped or not, so the flag update covers the whole input
                // list.
                list.add(it.documentId)
            }
            Timber.e(list.toString())
            // The repository's emitted value is discarded and replaced with true; an error from it
            // reaches subscribers as an Rx error, because map only handles emitted items.
            WorkoutResultRepository.updateFitnessAppResultsFlag(it, list).map {
                Result.success(true)
            }
        } ?: Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
    }
}
