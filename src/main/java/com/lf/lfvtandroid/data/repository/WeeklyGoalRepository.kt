/*
 * Hands weekly goal reads and writes to WeeklyGoalFirebaseSource with no added logic: reads come
 * back as Observables of Result, and the goal write as an Observable of Boolean.
 * DetachListenersUseCase calls detachListeners together with the other repositories.
 */
package com.lf.lfvtandroid.data.repository

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.remote.WeeklyGoalFirebaseSource
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable

import java.time.Instant
import java.util.Date

object WeeklyGoalRepository {
    private const val HISTORY_GOAL_LIMIT = 20L

    fun fetchSpecificWeeklyGoal(
        userId: String,
        weekNum: Short,
        year: Int
    ): Observable<Result<WeeklyGoal>> =
        WeeklyGoalFirebaseSource.getSpecificWeeklyGoal(userId, weekNum, year)

    fun setWeeklyGoal(userId: String, data: WeeklyGoal): Observable<Boolean> =
        WeeklyGoalFirebaseSource.setWeeklyGoal(userId, data)

    /**
     * By default this asks for up to 20 goals, from the start of year 1 until now. Because Kotlin
     * computes default arguments on each call, the upper bound is a fresh timestamp every time.
     */
    fun fetchHistoryGoal(
        userId: String,
        from: Timestamp = Timestamp(Date.from(Instant.parse("0001-01-01T00:00:00Z"))),
        to: Timestamp = Timestamp.now(),
        limit: Long = HISTORY_GOAL_LIMIT
    ): Observable<Result<List<WeeklyGoal>>> =
        WeeklyGoalFirebaseSource.fetchHistoryGoal(userId, from, to, limit)

    fun fetchWeeklyGoalForSetup(userId: String): Observable<Result<List<WeeklyGoal>>> =
        WeeklyGoalFirebaseSource.fetchWeeklyGoalForSetup(userId)

    fun detachListeners() = WeeklyGoalFirebaseSource.detachListeners()

}
