/*
 * Turns the communicator's measurement stream into per-rep exercise data. Each packet that has a
 * non-negative rep count and at least one other field set is appended to the lists for its rep.
 * When the rep count changes, the rep just finished is summarized into a growing ExerciseProgress,
 * and the result is reported through onRep along with a running summary. That progress carries
 * per-rep position ranges, travel, max power and max force, plus a strength effect recomputed from
 * the max powers. stop reports every collected rep and then resets all state, and close calls stop
 * before resetting the communicator.
 */
package com.norvedex.shapesense_communicator.internal

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.data.CalibrationData
import com.norvedex.shapesense_bluetooth.data.MeasureData
import com.norvedex.shapesense_bluetooth.data.RawData
import com.norvedex.shapesense_communicator.ExerciseService
import com.norvedex.shapesense_communicator.ShapeSenseCommunicator
import com.norvedex.shapesense_communicator.data.ExerciseActivityData
import com.norvedex.shapesense_communicator.data.ExerciseProgress
import com.norvedex.shapesense_communicator.data.ExerciseRunningSummary
import com.norvedex.shapesense_communicator.data.Position
import com.norvedex.shapesense_communicator.regression.StrengthEffect

class RealExerciseService(
    private val communicator: ShapeSenseCommunicator,
    callback: ExerciseService.Callback? = null,
) : ExerciseService {
    override var callback: ExerciseService.Callback? = callback

    /**
     * Keyed by rep count. mutableMapOf keeps insertion order, so values come out in the order reps
     * were first seen.
     */
    private val data: MutableMap<Int, ExerciseActivityData> = mutableMapOf()
    /**
     * The rep currently being filled, compared with each packet's count to detect a rep change.
     */
    private var currentRep: Int = 0
    private var currentProgress: ExerciseProgress = newEmptyExerciseProgress()
    private var outOfSyncCount: Int = 0

    private inner class CommunicatorCallback : ShapeSenseCommunicator.Callback {
        override fun onMeasureData(measureData: MeasureData) {
            measureData.currentRepCount?.let { repCount ->
                // packets that carry nothing but a rep count are ignored
                if (repCount >= 0) {
                    // MeasureData supports copy, so it compares field by field. A packet equal to
                    // the all-null template with its own count carries nothing but that count.
                    if (measureData != NULL_MEASUREMENT.copy(currentRepCount = measureData.currentRepCount)) {
                        // The packet is stored under its own count before the change check. So the
                        // first packet of a new rep lands in the new rep's lists, while the
                        // progress below is built from the previous rep.
                        addData(
                            rep = repCount,
                            measureData = measureData,
                            strengthEffect = currentProgress.strengthEffect,
                        )
                        // Any change triggers this, including jumps or drops. For example, packets
                        // with count 0 fill data[0]; a packet with count 1 goes into data[1],
                        // progress is built from data[0], currentRep becomes 1 and onRep fires.
                        if (currentRep != repCount) {
                            currentProgress =
                                generateNextRepProgress(
                                    rep = currentRep,
                                    exerciseActivityData = data[currentRep],
                                    prevProgress = currentProgress,
                                )

                            // Work and weight setting are the last samples of the finished rep,
                            // truncated to Int, or 0 when that rep has no samples. A strength
                            // effect of 1.7 reports as 1.
                            val runningSummary =
                                ExerciseRunningSummary(
                                    data[currentRep]?.work?.lastOrNull()?.toInt() ?: 0,
                                    currentProgress.rep,
                                    data[currentRep]?.weightSetting?.lastOrNull()?.toInt() ?: 0,
                                    currentProgress.strengthEffect.toInt(),
                                )

                            // Updated only after the summary, because both the progress and the
                            // summary must read the finished rep's data.
                            currentRep = repCount

                            callback?.onRep(
                                progress = currentProgress,
                                runningSummary = runningSummary,
                                energyBurned = energyBurned(),
                            )
                        }
                    }
                }
            }
        }

        override fun onRawData(rawData: RawData) {}

        override fun onError(error: ShapeSenseError) {
            callback?.onError(error)
        }

        override fun onConnectionChanged(status: Int, newState: Int) {}

        override fun onReadCalibration(calibrationData: CalibrationData) {}
    }

    companion object {
        private val NULL_MEASUREMENT =
            MeasureData(
                force = null,
                power = null,
                work = null,
                position = null,
                currentRepCount = null,
                weightSetting = null,
                weightEstimate = null,
                wgtEstRawLoad = null,
                rawLoadCell = null,
            )
    }

    init {
        communicator.callback = CommunicatorCallback()
    }

    override fun start(context: Context) {
        communicator.device()?.also {
            communicator.connect(it, context)
            communicator.startMeasuring()
        }
    }

    override fun stop() {
        communicator.stopMeasuring()
        // Reported before clearing, so the listener receives every rep, including the one still in
        // progress, which never got an onRep.
        callback?.onExerciseFinished(
            exerciseData = data.values.toList(),
            energyBurned = energyBurned(),
        )
        data.clear()
        currentRep = 0
        currentProgress = newEmptyExerciseProgress()
        outOfSyncCount = 0
    }

    override fun close() {
        stop()
        communicator.reset()
    }

    /**
     * The last sample of work in the most recently started rep, times 25. For example, work 4.0
     * gives 100.0, and no data gives 0.0.
     */
    private fun energyBurned(): Double = (data.values.lastOrNull()?.work?.lastOrNull() ?: 0.0) * 25.0

    private fun addData(rep: Int, measureData: MeasureData, strengthEffect: Double) {
        append(
            activity = data.getOrPut(rep) { newMutableActivityPacketData() },
            measureData = measureData,
            strengthEffect = strengthEffect,
        )
    }

    private fun generateNextRepProgress(
        rep: Int,
        exerciseActivityData: ExerciseActivityData?,
        prevProgress: ExerciseProgress,
    ): ExerciseProgress {
        // A rep with no position samples gives 0.0 for both ends. For min 12.0 and max 80.5, the
        // result is Position(12, 80) and a travel of 68.5.
        val minPosition = exerciseActivityData?.position?.minOrNull() ?: 0.0
        val maxPosition = exerciseActivityData?.position?.maxOrNull() ?: 0.0

        val positions = prevProgress.positions.toMutableList()
        positions += Position(lower = minPosition.toInt(), upper = maxPosition.toInt())

        val travels = prevProgress.travels.toMutableList()
        travels += maxPosition - minPosition

        val maxPowers = prevProgress.maxPowers.toMutableList()
        // A rep without samples adds 0.0 here, which keeps the strength effect at 1.0 for as long
        // as it stays in the list.
        val maxPower = exerciseActivityData?.power?.maxOrNull() ?: 0.0
        maxPowers += maxPower

        val maxForces = prevProgress.maxForces.toMutableList()
        val maxForce = exerciseActivityData?.force?.maxOrNull() ?: 0.0
        maxForces += maxForce

        val strengthEffect = generateStrengthEffect(maxPowers)
        // cumulativeWork is the rep's last work sample, not a sum over reps.
        val energyBurned = exerciseActivityData?.work?.lastOrNull() ?: 0.0

        return ExerciseProgress(
            rep = rep,
            positions = positions,
            travels = travels,
            maxPowers = maxPowers,
            maxForces = maxForces,
            cumulativeWork = energyBurned,
            strengthEffect = strengthEffect,
        )
    }

    /**
     * The list is never empty here, because generateNextRepProgress appends a max power before
     * calling, so removeAt(0) has an element to drop. The result is 1.0 unless the check passes.
     */
    private fun generateStrengthEffect(repMaxPowers: List<Double>): Double {
        val maxPowers = repMaxPowers.toMutableList()
        var strengthEffect = 1.0
        val x = mutableListOf<Double>()

        // the first rep is left out
        maxPowers.removeAt(0)

        // needs more than three reps and no zero power values
        if (maxPowers.size > 3 && !maxPowers.contains(0.0)) {
            // x holds the index of each remaining rep. Five reps leave four powers and x = [0, 1,
            // 2, 3], the fewest that pass the size check.
            maxPowers.indices.forEach { x += it.toDouble() }
            val regression = StrengthEffect.generate(reps = x, repMaxPowers = maxPowers)
            strengthEffect = regression.strengthEffect
        }

        return strengthEffect
    }

    private fun newMutableActivityPacketData(): ExerciseActivityData =
        ExerciseActivityData(
            force = mutableListOf(),
            power = mutableListOf(),
            work = mutableListOf(),
            position = mutableListOf(),
            repCount = mutableListOf(),
            weightSetting = mutableListOf(),
            strengthEffect = mutableListOf(),
            weightEstimate = mutableListOf(),
            wgtEstRawLoad = mutableListOf(),
            rawLoadCell = mutableListOf(),
        )

    /**
     * strengthEffect starts at 1.0, the same neutral value generateStrengthEffect returns when it
     * has too few reps.
     */
    private fun newEmptyExerciseProgress(): ExerciseProgress =
        ExerciseProgress(
            rep = 0,
            positions = emptyList(),
            travels = emptyList(),
            maxPowers = emptyList(),
            maxForces = emptyList(),
            cumulativeWork = 0.0,
            strengthEffect = 1.0,
        )

    /**
     * Null fields are skipped, so lists within one rep can differ in length. The strengthEffect
     * stored comes from the progress at packet time, which reflects earlier reps only.
     */
    private fun append(activity: ExerciseActivityData, measureData: MeasureData, strengthEffect: Double) {
        activity.force.addNotNull(measureData.force)
        activity.power.addNotNull(measureData.power)
        activity.work.addNotNull(measureData.work)
        activity.position.addNotNull(measureData.position)
        activity.repCount.addNotNull(measureData.currentRepCount?.toDouble())
        activity.weightSetting.addNotNull(measureData.weightSetting)
        activity.strengthEffect.addNotNull(strengthEffect)
        activity.weightEstimate.addNotNull(measureData.weightEstimate)
        activity.wgtEstRawLoad.addNotNull(measureData.wgtEstRawLoad)
        activity.rawLoadCell.addNotNull(measureData.rawLoadCell)
    }

    // the activity lists are created as mutable lists
    private fun <T> List<T>?.addNotNull(element: T?) {
        // Null elements are dropped silently. The list itself must not be null, since the cast is
        // to a non-null MutableList.
        if (element != null) {
            (this as MutableList<T>).add(element)
        }
    }
}
