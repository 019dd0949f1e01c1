/*
 * Fetches the signed-in user's goal for a given year and week number straight from the repository,
 * without filling in actual totals. The user id is passed on even when null, since there is no
 * authentication check here.
 */
package com.lf.lfvtandroid.domain.weeklygoal

import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetSpecificWeeklyGoalUseCase {

    fun execute(
        year: Int,
        weekNum: Short
    ): Observable<Result<WeeklyGoal>> {
        val userId = FirebaseDataSource.getInstance().userId

        return WeeklyGoalRepository.fetchSpecificWeeklyGoal(
            userId,
            weekNum,
            year
        )

    }
}
