/*
 * Reads the current user id from FirebaseDataSource and, only when one exists, returns the
 * repository's result stream for that user and activity id. The id is read once, when execute is
 * called.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in exerciser's workout results for one activity; null while signed out.
 */
object GetWorkoutResultWithActivityIdUseCase {
    fun execute(activityId: Int): Observable<Result<List<WorkoutResult>>>? {
        val uid = FirebaseDataSource.getInstance().userId ?: return null
        return WorkoutResultRepository.fetchResultWithActivityId(uid, activityId)
    }
}
