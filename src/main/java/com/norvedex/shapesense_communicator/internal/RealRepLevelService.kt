/*
 * Turns a stream of measurement samples from a ShapeSenseCommunicator into one RepLevelMetric per
 * completed rep. The constructor installs an inner callback on the communicator. onMeasureData
 * folds each valid sample into running values through updateData. When the reported rep count
 * changes, it emits the accumulated metric, clears it with resetData and stores the new count.
 * start connects and measures only when the communicator returns a device; stop and close clear
 * all state, and close also resets the communicator.
 */
package com.norvedex.shapesense_communicator.internal

import android.content.Context

import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.data.CalibrationData
import com.norvedex.shapesense_bluetooth.data.MeasureData
import com.norvedex.shapesense_bluetooth.data.RawData
import com.norvedex.shapesense_communicator.RepLevelService
import com.norvedex.shapesense_communicator.ShapeSenseCommunicator
import com.norvedex.shapesense_communicator.data.RepLevelMetric

class RealRepLevelService(
    private val communicator: ShapeSenseCommunicator,
    override var callback: RepLevelService.Callback? = null,
) : RepLevelService {

    private var minPosition = 0.0
    private var maxPosition = 0.0
    private var maxForce = 0.0
    private var maxPower = 0.0
    private var weight = 0.0
    private var work = 0.0

    private var begin: Long = 0
    private var currentRep: Int = 0
    private var outOfSyncCount: Int = 0

    init {
        // Replaces any callback already set on the communicator, so measurement events reach this
        // instance from construction on.
        communicator.callback = CommunicatorCallback()
    }

    override fun start(context: Context) {
        communicator.device()?.let {
            communicator.connect(it, context)
            communicator.startMeasuring()
        }
    }

    override fun stop() {
        communicator.stopMeasuring()
        // The listener is notified before the fields are cleared.
        callback?.onRepLevelFinished()
        minPosition = 0.0
        maxPosition = 0.0
        maxForce = 0.0
        maxPower = 0.0
        weight = 0.0
        work = 0.0
        currentRep = 0
        begin = 0
        outOfSyncCount = 0
    }

    override fun close() {
        stop()
        communicator.reset()
    }

    private inner class CommunicatorCallback : ShapeSenseCommunicator.Callback {
        override fun onError(error: ShapeSenseError) {
            callback?.onError(error)
        }

        override fun onConnectionChanged(status: Int, newState: Int) {
        }

        override fun onReadCalibration(calibrationData: CalibrationData) {
        }

        override fun onMeasureData(measureData: MeasureData) {
            // Samples without a rep count are ignored. Comparing against NULL_MEASUREMENT with
            // this sample's rep count copied in drops a sample whose other fields are all null.
            measureData.currentRepCount?.let { rep ->
                // Ensure there is a valid rep count and it is not a Null_Measurement
                if (rep >= 0 && measureData != NULL_MEASUREMENT.copy(currentRepCount = measureData.currentRepCount)) {
                    // If a rep change has occurred
                    if (currentRep != rep) {
                        // Milliseconds since the first sample of the rep; 0 when no sample has
                        // been accumulated, as on the very first change.
                        val time = if (begin == 0L) 0 else (System.currentTimeMillis() - begin).toInt()
                        // Ranges at or below RANGE_OF_MOTION_MIN are reported as 0, e.g. 10..20
                        // gives 0.0 while 10..40 gives 30.0.
                        val range = (maxPosition - minPosition).let {
                            if (it > RANGE_OF_MOTION_MIN) it
                            else 0.0
                        }

                        // Index: a falling count keeps currentRep (5 to 2 gives 5), otherwise rep
                        // - 1 (3 to 4 gives 3), and 0 when rep is 0 or 1.
                        val repLevelMetric = RepLevelMetric(
                            // The currentMaxRepIdx is the same as the currentRepIdx
                            if (rep < currentRep) currentRep
                            // The currentMaxRep is one less than the current reported rep
                            // unless this is the first rep
                            else if (rep > 1) rep - 1
                            else 0, // If it is the first rep then 0 is the maxRepIdx
                            weight,
                            range,
                            maxPower,
                            maxForce,
                            work,
                            time
                        )
                        callback?.onRepLevel(repLevelMetric)
                        // The reset comes before the update on the next line, so the triggering
                        // sample becomes the first sample of the new rep.
                        resetData()
                        currentRep = rep
                    }
                    updateData(measureData)
                }
            }
        }

        override fun onRawData(rawData: RawData) {
            // noop
        }

    }

    /**
     * A sample is first when begin is 0; it starts the timer and seeds both min and max position,
     * which would otherwise stay at 0. Peak force and power only grow, while weight and work take
     * the latest value.
     */
    private fun updateData(measureData: MeasureData) {
        val first = begin == 0L
        if (first) {
            begin = System.currentTimeMillis()
        }
        measureData.position.takePositive().let {
            if (first || it < minPosition) minPosition = it
            if (first || it > maxPosition) maxPosition = it
        }
        measureData.force.takePositive().let {
            if (it > maxForce) maxForce = it
        }
        measureData.power.takePositive().let {
            if (it > maxPower) maxPower = it
        }
        measureData.weightSetting.takePositive().let {
            weight = it
        }
        measureData.work.takePositive().let {
            work = it
        }
    }

    private fun resetData() {
        minPosition = 0.0
        maxPosition = 0.0
        maxForce = 0.0
        maxPower = 0.0
        weight = 0.0
        work = 0.0
        // Clearing begin marks the next sample as first; currentRep is left unchanged.
        begin = 0
    }

    /**
     * Null or negative becomes 0.0, e.g. -3.2 gives 0.0.
     */
    private fun Double?.takePositive(): Double =
        when {
            this == null || this < 0 -> 0.0
            else -> this
        }

    companion object {
        private val NULL_MEASUREMENT = MeasureData(
            position = null,
            power = null,
            force = null,
            work = null,
            weightSetting = null,
            currentRepCount = null
        )
        private const val RANGE_OF_MOTION_MIN = 15.0
    }

}
