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

/**
 * Adapter events arrive through the communicator callback, which reads the current adapter on
 * every event, so replacing the adapter later takes effect without registering again.
 */
class RealCalibrationService(
    private val communicator: ShapeSenseCommunicator,
    adapter: CalibrationService.Callback? = null,
) : CalibrationService {
    override var adapter: CalibrationService.Callback? = adapter

    private inner class CommunicatorCallback : ShapeSenseCommunicator.Callback {
        override fun onMeasureData(measureData: MeasureData) {}

        override fun onRawData(rawData: RawData) {
            adapter?.onLoadCell(rawData.rawLoadCellValue)
        }

        override fun onError(error: ShapeSenseError) {
            adapter?.onError(error)
        }

        override fun onConnectionChanged(status: Int, newState: Int) {}

        override fun onReadCalibration(calibrationData: CalibrationData) {
            adapter?.onReadCalibration(calibrationData)
        }
    }

    init {
        communicator.callback = CommunicatorCallback()
    }

    override fun start(context: Context) {
        // If no device is available, nothing happens and no error is reported.
        communicator.device()?.let { communicator.connect(it, context) }
    }

    override fun calibrate(context: Context, calibrationData: CalibrationData) {
        calibrate(context, calibrationData, true)
    }

    override fun calibrate(context: Context, calibrationData: CalibrationData, autoConnect: Boolean) {
        communicator.device()?.also {
            communicator.connect(it, context, autoConnect)
            // The calibration is sent right after connect is requested, on the same device.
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
        // The coefficients go in reverse index order: betas[2] becomes a and betas[0] becomes c.
        val regression = MultipleLinearRegression.solve(loadCell, weights, 2)
        val data = CalibrationData(
            a = regression.betas[2].toFloat(),
            b = regression.betas[1].toFloat(),
            c = regression.betas[0].toFloat(),
            calibratedDate = Date(),
            maxCalibrationWeight = weights.maxOrNull() ?: 0.0,
            numOfCalibrationPoints = weights.size,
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
        communicator.reset()
    }
}
