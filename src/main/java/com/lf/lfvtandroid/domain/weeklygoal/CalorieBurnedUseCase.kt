/*
 * Sums the calories of the current user's workout results between two dates, emitting one Result
 * for each emission of the repository stream. A null or failed repository result becomes an error
 * Result.
 */
package com.lf.lfvtandroid.domain.weeklygoal

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable
import java.util.Date

object CalorieBurnedUseCase {

    fun execute(
        from: Date,
        to: Date,
        limit: Long
    ): Observable<Result<Int>> {
        val currentUserId = FirebaseDataSource.getInstance().userId
        return WorkoutResultRepository.getResultsWithin(currentUserId, from, to, limit)
            .map {
                if (it == null || it.error != null) {
                    return@map Result.error("Error", "")
                } else {
                    // Each result's calories value goes through toInt() and a missing one counts
                    // as 0, so values 300 and null add up to 300. A null data list leaves calories
                    // null, which yields the error below.
                    val calories: Int? = it.data?.fold(0) { sum, element -> sum + (element.calories?.toInt() ?: 0) }
                    return@map calories?.let { rs -> Result.success(rs) } ?: Result.error("Error", "")
                }
            }
    }
}
