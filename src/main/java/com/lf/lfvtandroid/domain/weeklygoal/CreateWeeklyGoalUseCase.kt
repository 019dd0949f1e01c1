/*
 * Saves a weekly goal for the signed-in user and maps the repository's Boolean to a success
 * Result. Without a user id it emits one not-authenticated error and never calls the repository.
 */
package com.lf.lfvtandroid.domain.weeklygoal

import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object CreateWeeklyGoalUseCase {
    private const val DEFAULT_WEEKLY_GOAL = 5000

    fun execute(data: WeeklyGoal): Observable<Result<Boolean>> {
        FirebaseDataSource.getInstance().userId?.let { userID ->
            if (data.calorieGoal == 0) {
                data.calorieGoal = DEFAULT_WEEKLY_GOAL
            }
            return WeeklyGoalRepository.setWeeklyGoal(userID, data)
                .map { Result.success(it) }
        } ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )
    }
}
