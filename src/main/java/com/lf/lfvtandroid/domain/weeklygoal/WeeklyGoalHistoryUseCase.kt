/*
 * Loads the signed-in user's weekly goals in a date range, up to limit goals, and fills each
 * goal's actual calories, time and distance from workouts in the same range. Goals and workouts
 * are joined with combineLatest, so each new emission of either stream recomputes every goal's
 * totals in place and re-emits the goals Result. Without a user id, one not-authenticated error is
 * emitted.
 */
package com.lf.lfvtandroid.domain.weeklygoal

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.core.Observable
import java.util.Date

object WeeklyGoalHistoryUseCase {

    fun execute(
        from: Date,
        to: Date,
        limit: Long = 20L
    ): Observable<Result<List<WeeklyGoal>>> {
        FirebaseDataSource.getInstance().userId?.let { userId ->
            val weeklyGoals: Observable<Result<List<WeeklyGoal>>> =
                WeeklyGoalRepository.fetchHistoryGoal(
                    userId,
                    Timestamp(from),
                    Timestamp(to),
                    limit
                )
            // Workouts are fetched once for the whole range with no limit, then split per goal
            // below, rather than queried week by week.
            val results = WorkoutResultRepository.getResultsWithin(userId, from, to, null)
            return Observable.combineLatest(
                weeklyGoals,
                results,
                { goalsResult: Result<List<WeeklyGoal>>, workoutResults: Result<List<WorkoutResult>> ->
                    goalsResult.data?.forEach {
                        // Each goal's week bounds come from its own year and week number and
                        // shadow the outer from and to. For example, week 10 runs from the first
                        // date of week 10 up to the first date of week 11.
                        val from = DateUtils.getFirstDateOfWeek(it.year, it.weekNum)
                        val to = DateUtils.getFirstDateOfWeek(it.year, (it.weekNum + 1).toShort())
                        if (workoutResults.data != null) {
                            // The lower bound is inclusive and the upper exclusive, so a result
                            // timestamped exactly at a week's first instant counts in that week.
                            val filtered = workoutResults.data?.filter { res -> res.date < Timestamp(to) && res.date >= Timestamp(from) }
                            filtered?.run {
                                it.calorieActual = this.sumOf { res -> res.calories.orDefault() }
                                it.timeActual = this.sumOf { res -> res.duration.orDefault().toInt() }
                                it.distanceActual = this.fold(0F) { sum, res -> sum + res.distance.orDefault().toFloat() }
                            }
                        } else {
                            // Without workout data, every goal's actuals are reset to zero instead
                            // of keeping values from an earlier emission.
                            it.calorieActual = 0
                            it.timeActual = 0
                            it.distanceActual = 0F
                        }
                    }
                    return@combineLatest goalsResult
                })
        } ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )
    }
}
