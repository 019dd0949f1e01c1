/*
 * Loads one page of the user's manually logged workout results, either cardio or strength, and
 * wraps them together with a paging cursor in a WorkoutResultHelper.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.workouts.manuallog.custom.WorkoutResultHelper
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetCustomWorkoutResultUseCase {
    fun execute(
        activity: LocalActivity,
        lastVisible: DocumentSnapshot?,
        limit: Long = 0,
    ): Observable<Result<WorkoutResultHelper>> {
        val uid = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if (uid == null) {
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )
        }
        // Custom cardio queries only CARDIO_MANUAL; any other activity queries STRENGTH_MANUAL and
        // STRENGTH_MACHINE together. lastVisible and limit are passed to the repository unchanged.
        return WorkoutResultRepository.getCustomWorkoutResult(uid, if (activity.isCustomCardio()) listOf(ActivityType.CARDIO_MANUAL.title) else listOf(ActivityType.STRENGTH_MANUAL.title, ActivityType.STRENGTH_MACHINE.title), lastVisible, limit)
            .map { it.toWorkoutResultHelper() }
    }

    private fun QuerySnapshot.toWorkoutResultHelper() : Result<WorkoutResultHelper> {
        val workoutResult = this.map {
            // Each result keeps its document id alongside its data.
            WorkoutResult(it.data, it.id)
        }
        // The last document becomes the cursor for the next page; an empty snapshot gives null.
        val lastElement = this.documents.lastOrNull()
        return Result.success(WorkoutResultHelper(workoutResult, lastElement))
    }

}
