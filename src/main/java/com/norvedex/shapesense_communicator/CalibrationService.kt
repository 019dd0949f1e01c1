/*
 * Declares the calibration contract that a communicator hands out. It covers load-cell streaming,
 * writing calibration either as CalibrationData or as lists of weights and load-cell values
 * (optionally with autoConnect), and reading calibration back. Readings, read-back results and
 * errors all go through the Callback stored in adapter.
 */
package com.norvedex.shapesense_communicator

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.data.CalibrationData

interface CalibrationService : CommunicatorService {

    fun start(context: Context)
    fun close()
    fun startLoadCellStream()
    fun stopLoadCellStream()
    fun calibrate(context: Context, calibrationData: CalibrationData)
    fun calibrate(context: Context, calibrationData: CalibrationData, autoConnect: Boolean)
    fun calibrate(context: Context, weights: List<Double>, loadCell: List<Double>)
    fun calibrate(context: Context, weights: List<Double>, loadCell: List<Double>, autoConnect: Boolean)

    fun readCalibration()

    var adapter: Callback

    interface Callback {
        fun onLoadCell(value: Int)
        fun onReadCalibration(calibrationData: CalibrationData)
        fun onError(error: ShapeSenseError)
    }
}
