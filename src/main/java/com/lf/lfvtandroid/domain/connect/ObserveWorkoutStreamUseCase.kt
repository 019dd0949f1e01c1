/*
 * Returns the workout stream subject from BluetoothRepository. As a PublishSubject, it delivers
 * only the samples emitted after subscription.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.data.repository.BluetoothRepository

import io.reactivex.rxjava3.subjects.PublishSubject

object ObserveWorkoutStreamUseCase {

    fun execute(): PublishSubject<WorkoutStream> = BluetoothRepository.stream
}
