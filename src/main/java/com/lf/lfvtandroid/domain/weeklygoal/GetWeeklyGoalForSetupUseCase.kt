/*
 * Returns the repository's stream of setup weekly goals for the signed-in user unchanged. Without
 * a user id, it emits a single not-authenticated error Result instead.
 */
package com.lf.lfvtandroid.domain.weeklygoal

import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetWeeklyGoalForSetupUseCase {

    fun execute() : Observable<Result<List<WeeklyGoal>>>{
        FirebaseDataSource.getInstance().userId?.let { userId ->
            return WeeklyGoalRepository.fetchWeeklyGoalForSetup(userId)
        } ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )
    }
}
