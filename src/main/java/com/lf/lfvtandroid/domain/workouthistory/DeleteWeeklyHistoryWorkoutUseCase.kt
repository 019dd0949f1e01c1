/*
 * Deletes one stored workout result for the signed-in user and emits the repository's Boolean
 * outcome, or emits false right away when nobody is signed in.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.core.Observable

object DeleteWeeklyHistoryWorkoutUseCase {
    fun execute (documentId: String) : Observable<Boolean> {
        println("DeleteWeeklyHistoryWorkoutUseCase")
        //Try to get current uid
        val uid = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return false
        if(uid == null) {
            return Observable.just(false)
        }

        println("Curent uid " + uid)

        // Logged before the delete is attempted, so it is recorded whatever the outcome.
        AnalyticsHelper.logAnalyticsEvent("history_result_deleted")

        return WorkoutResultRepository.deleteResults(uid, documentId).map { it }
    }
}
