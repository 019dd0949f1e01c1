/*
 * Wraps a ShapeSenseCommunicator for load-cell calibration. At construction it sets the
 * communicator's callback to its own inner callback. That callback passes raw load-cell values,
 * errors and read-back calibration on to whichever adapter is current. Calibration can be sent as
 * ready CalibrationData, or computed first from paired weight and load-cell lists by regression.
 * Either way the device is connected before the data is sent, while the streaming and read calls
 * go straight to the communicator.
 */
package com.norvedex.shapesense_communicator.internal

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.data.CalibrationData
import com.norvedex.shapesense_bluetooth.data.MeasureData
import com.norvedex.shapesense_bluetooth.data.RawData
import com.norvedex.shapesense_communicator.CalibrationService
import com.norvedex.shapesense_communicator.ShapeSenseCommunicator
import com.norvedex.shapesense_communicator.regression.MultipleLinearRegression
import java.util.Date

class RealCalibrationService(
    private val communicator: ShapeSenseCommunicator,
    adapter: CalibrationService.Callback? = null,
) : CalibrationService {
    // Events that come before an adapter is set are dropped.
    private var currentAdapter: CalibrationService.Callback? = adapter
    /**
     * Reading adapter before one is set throws IllegalStateException, but the inner callback reads
     * currentAdapter instead, so an incoming event can never throw here.
     */
    override var adapter: CalibrationService.Callback
        get() = currentAdapter ?: throw IllegalStateException("No calibration adapter set")
        set(value) {
            currentAdapter = value
        }

    private inner class CommunicatorCallback : ShapeSenseCommunicator.Callback {
        override fun onMeasureData(measureData: MeasureData) {}

        override fun onRawData(rawData: RawData) {
            currentAdapter?.onLoadCell(rawData.rawLoadCellValue)
        }

        override fun onError(error: ShapeSenseError) {
            currentAdapter?.onError(error)
        }

        override fun onConnectionChanged(status: Int, newState: Int) {}

        override fun onReadCalibration(calibrationData: CalibrationData) {
            currentAdapter?.onReadCalibration(calibrationData)
        }
    }

    init {
        // Set in init, so communicator events reach this service from construction on.
        communicator.callback = CommunicatorCallback()
    }

    override fun start(context: Context) {
        // When device() returns null, nothing happens and no error is reported.
        communicator.device()?.let { communicator.connect(it, context) }
    }

    override fun calibrate(context: Context, calibrationData: CalibrationData) {
        calibrate(context, calibrationData, true)
    }

    override fun calibrate(context: Context, calibrationData: CalibrationData, autoConnect: Boolean) {
        // Connect is issued before calibrate, and with no device both are skipped.
        communicator.device()?.also {
            communicator.connect(it, context, autoConnect)
            communicator.calibrate(calibrationData)
        }
    }

    override fun calibrate(
        context: Context,
        weights: List<Double>,
        loadCell: List<Double>,
    ) {
        calibrate(context, weights, loadCell, true)
    }

    override fun calibrate(context: Context, weights: List<Double>, loadCell: List<Double>, autoConnect: Boolean) {
        // The third argument 2 goes with the three betas read below, so betas must hold at least
        // indices 0 to 2. The mapping is reversed: betas[2] becomes coefficientA and betas[0]
        // becomes coefficientC.
        val regression = MultipleLinearRegression.solve(loadCell, weights, 2)
        // maxWeight falls back to 0.0 for an empty weights list, and dataPoints counts weights,
        // not loadCell. For example, weights [0, 10, 20] gives maxWeight 20.0 and dataPoints 3.
        val data = CalibrationData(
            coefficientA = regression.betas[2].toFloat(),
            coefficientB = regression.betas[1].toFloat(),
            coefficientC = regression.betas[0].toFloat(),
            timestamp = Date(),
            maxWeight = weights.maxOrNull() ?: 0.0,
            dataPoints = weights.size,
        )
        calibrate(context, calibrationData = data, autoConnect)
    }

    override fun readCalibration() {
        communicator.readCalibration()
    }

    override fun startLoadCellStream() {
        communicator.startRawStream()
    }

    override fun stopLoadCellStream() {
        communicator.stopRawStream()
    }

    override fun close() {
        // Only the communicator is reset; the adapter stays set.
        communicator.reset()
    }
}
