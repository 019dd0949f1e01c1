/*
 * Resolves a workout-result GUID for the signed-in user into a Result, turning a missing user, a
 * blank GUID or any repository error into an error Result instead of a failed stream.
 */
package com.lf.lfvtandroid.domain.workouthistory

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object CheckHistoryGuidUseCase {
    fun execute(guid: String?): Observable<Result<String>> {
        val userId = FirebaseDataSource.getInstance().userId
            ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        return if (guid.isNullOrBlank()) {
            Observable.just(Result.error("No GUID found", "GenericError"))
        } else {
            WorkoutResultRepository.checkResultGuid(userId, guid)
                .map { Result.success(it) }
                .onErrorReturn { Result.error("No record Found", "GenericError") }

        }
    }
}
