/*
 * Builds the current week's goal for the signed-in user, with its actual calories, time and
 * distance filled in from that week's workouts. The goal stream and the workout stream are merged
 * with combineLatest, so nothing is emitted until both have emitted once. After that, a new
 * emission from either recomputes the totals on the latest goal. Without a user id, a single
 * not-authenticated error is emitted.
 */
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
            val weekNum = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR).toShort()
            // The week-based year, not the calendar year, is paired with WEEK_OF_YEAR, because a
            // late-December date can fall in week 1 of the next week year.
            val weekYear = Calendar.getInstance().weekYear
            val from = DateUtils.getFirstDateOfWeek(weekYear, weekNum)
            val to = DateUtils.getFirstDateOfWeek(weekYear, (weekNum + 1).toShort())

            val results = WorkoutResultRepository.getResultsWithin(userId, from, to, null)
            return Observable.combineLatest(
                WeeklyGoalRepository.fetchSpecificWeeklyGoal(
                    userId,
                    weekNum,
                    weekYear
                ),
                results, BiFunction { goalResult: Result<WeeklyGoal>,
                                      workoutResults: Result<List<WorkoutResult>> ->
                    goalResult.data?.run {
                        // Each sum falls back to 0 when the workout data is null. The totals are
                        // written onto the goal object itself, which is re-emitted inside the same
                        // Result.
                        this.calorieActual = workoutResults.data?.sumOf { workout -> workout.calories.orDefault() } ?: 0
                    }
                    goalResult.data?.run {
                        // Each duration is converted to Int before it is added, so fractions are
                        // dropped per workout, not on the total.
                        this.timeActual = workoutResults.data?.sumOf { workout -> workout.duration.orDefault().toInt() } ?: 0
                    }
                    goalResult.data?.run {
                        this.distanceActual =
                            workoutResults.data?.fold(0F) { sum, workout -> sum + workout.distance.orDefault().toFloat() } ?: 0F
                    }
                    // A workout Result without data only zeroes the actuals; the goal Result
                    // passes through with its own success or error state unchanged.
                    return@BiFunction goalResult
                })
        } ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )
    }
}
