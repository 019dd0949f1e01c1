/*
 * Fetches the signed-in user's fitness-app workout results and wraps the repository's list in a
 * success Result. When no user is signed in it emits a single error Result. Repository failures
 * still reach the subscriber as stream errors.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetFitnessAppWorkoutHistoryUseCase {
    fun execute(): Observable<Result<List<WorkoutResult>>> {
        //Try to get current uid
        val uid = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if (uid == null) {
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )
        }
        return WorkoutResultRepository.getFitnessAppResults(uid).map {
            Result.success(it)
        }
    }
}
