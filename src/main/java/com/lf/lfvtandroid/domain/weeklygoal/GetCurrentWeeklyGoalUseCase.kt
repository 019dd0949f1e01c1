package com.lf.lfvtandroid.domain.weeklygoal

import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar

object GetCurrentWeeklyGoalUseCase {

    fun execute(): Observable<Result<WeeklyGoal>> {
        FirebaseDataSource.getInstance().userId?.let { userId ->
            val args1 = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR).toShort()
            // Week-based year rather than calendar year, so a week crossing New Year is looked up
            // under the year it belongs to.
            val args2 = Calendar.getInstance().weekYear
            val from = DateUtils.getFirstDateOfWeek(args2, args1)
            // The range ends at the first day of the following week, covering exactly the current
            // week.
            val to = DateUtils.getFirstDateOfWeek(args2, (args1 + 1).toShort())

            val results = WorkoutResultRepository.getResultsWithin(userId, from, to, null)
            // Emits again whenever either source emits, recomputing the actuals on the same goal
            // object each time.
            return Observable.combineLatest(
                WeeklyGoalRepository.fetchSpecificWeeklyGoal(
                    userId,
                    args1,
                    args2
                ),
                results, BiFunction { t1: Result<WeeklyGoal>,
                                      t2: Result<List<WorkoutResult>> ->
                    t1.data?.run {
                        // Actuals overwrite the goal's stored values; when results carry no data
                        // they become 0.
                        this.calorieActual = t2.data?.sumOf { weeklyGoal -> weeklyGoal.calories.orDefault() } ?: 0
                    }
                    t1.data?.run {
                        this.timeActual = t2.data?.sumOf { weeklyGoal -> weeklyGoal.duration.orDefault().toInt() } ?: 0
                    }
                    t1.data?.run {
                        this.distanceActual =
                            t2.data?.fold(0F) { sum, weeklyGoal -> sum + weeklyGoal.distance.orDefault().toFloat() } ?: 0F
                    }
                    // An error or empty goal result passes through unchanged.
                    return@BiFunction t1
                })
        } ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )
    }
}
