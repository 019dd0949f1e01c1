/*
 * Rep-level contract: a started service reports each RepLevelMetric through onRepLevel, signals
 * the end with onRepLevelFinished and reports errors, all on a nullable Callback.
 */
package com.norvedex.shapesense_communicator

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_communicator.data.RepLevelMetric

interface RepLevelService : CommunicatorService {

    var callback: Callback?

    fun start(context: Context)
    fun stop()
    fun close()

    interface Callback {
        fun onRepLevel(repLevelMetric: RepLevelMetric)
        fun onRepLevelFinished()
        fun onError(error: ShapeSenseError)
    }
}
