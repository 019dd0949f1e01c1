/*
 * Fetches the signed-in user's most recent workout results, capped at RECENT_ACTIVITIES_COUNT (5).
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetLastWorkoutResultsUseCase {
    const val RECENT_ACTIVITIES_COUNT = 5
    fun execute(): Observable<Result<List<WorkoutResult>>> {
        //Try to get current uid
        val uid = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if(uid == null) {
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )
        }


        // The repository already emits Result values, so its stream is returned as is, with no
        // mapping or error handling added here.
        return WorkoutResultRepository.getLastResults(uid, RECENT_ACTIVITIES_COUNT)
    }
}
