package com.lf.lfvtandroid.domain.connect

import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.data.repository.BluetoothRepository

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Wait for an event to receive the final workout summary metrics at the end of the workout.
 */
object WaitWorkoutSummaryUseCase {
    /**
     * A PublishSubject emits only results that arrive after subscribing, so subscribe before the
     * workout ends.
     */
    fun execute(): PublishSubject<WorkoutResult> {
        return BluetoothRepository.getWorkoutSummary()
    }
}
