/*
 * Exercise-session contract with a nullable Callback. After start, each rep is reported with its
 * progress, a running summary and the energy burned so far. Finishing delivers the list of
 * activity data with an energy figure, and errors come through the same Callback.
 */
package com.norvedex.shapesense_communicator

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_communicator.data.ExerciseActivityData
import com.norvedex.shapesense_communicator.data.ExerciseProgress
import com.norvedex.shapesense_communicator.data.ExerciseRunningSummary

interface ExerciseService : CommunicatorService {

    var callback: Callback?

    fun start(context: Context)
    fun stop()
    fun close()

    interface Callback {
        fun onRep(
            progress: ExerciseProgress,
            runningSummary: ExerciseRunningSummary,
            energyBurned: Double
        )

        fun onExerciseFinished(exerciseData: List<ExerciseActivityData>, energyBurned: Double)

        fun onError(error: ShapeSenseError)
    }
}
