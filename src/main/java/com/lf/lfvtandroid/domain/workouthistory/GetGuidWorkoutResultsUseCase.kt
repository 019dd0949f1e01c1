/*
 * Looks up the signed-in user's workout result for one guid, emitting a distinct error Result when
 * nobody is signed in.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetGuidWorkoutResultsUseCase {
    fun execute(guid: String): Observable<Result<WorkoutResult>> {
        //Try to get current uid
        val uid = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if (uid == null) {
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )
        }

        // Any repository error, including a missing record, becomes an error Result, so
        // subscribers receive a value rather than onError.
        return WorkoutResultRepository.getWorkoutResultForGuid(uid, guid)
            .map { Result.success(it) }.onErrorReturn { Result.error("No record Found", "GenericError") }
    }
}
