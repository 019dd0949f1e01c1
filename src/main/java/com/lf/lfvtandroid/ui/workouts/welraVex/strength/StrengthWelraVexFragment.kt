/*
 * Runs the live strength workout screen. It shows a rep-progress pie, the current weight and a
 * scrolling line chart of position samples, all fed by the shared connection manager's measurement
 * stream. When the view is created, it binds the main view model and copies chart data already
 * collected into the connected machine's realTimeChartData. It then seeds the chart and observes
 * measurements, and each sample with a position goes both to the chart and to that list. The
 * connected machine is handed to this screen's view model, which reports smart guide status
 * through its message stream and publishes the recommendations the pie uses as its rep goal. A
 * Bluetooth state receiver is registered in onViewCreated and unregistered in onDestroy.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex.strength

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import com.android.lfopensdk.strength.LFEquipmentState
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel

import app.observers.ChartHelper
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.RepGoalChartHelper

import com.lf.lfvtandroid.databinding.FragmentStrengthWelraVexBinding

import app.ui.welravex.SmartGuideEnabledState

import kotlin.jvm.internal.Ref

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.barcode.datamatrix.AppUtils
import app.equipment.Event
import com.android.lfopensdk.strength.WelnoRaRawStream
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import com.lf.lfvtandroid.utils.observeEvents

class StrengthWelraVexFragment :
    BaseFragment<StrengthWelraVexViewModel>(
        StrengthWelraVexViewModel::class
    ) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun clearState() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_strength_workout_display
    }

    override fun onViewModelReady(viewModel: StrengthWelraVexViewModel) {
        // The message stream is cast to LiveData<Event>, and only SmartGuideEnabledState events
        // are acted on. The pie is initialised on each such event, but this block only makes it
        // visible when smart guide is enabled and never hides it.
        observeEvents(viewModel.message as LiveData<Event>) { state ->
            if (state is SmartGuideEnabledState) {
                (binding as FragmentStrengthWelraVexBinding).viewSmartguideRecommendations.visibility =
                    if (state.enabled) View.VISIBLE else View.GONE
                RepGoalChartHelper.initPie((binding as FragmentStrengthWelraVexBinding).pcRepsProgress, true)
                if (state.enabled) {
                    (binding as FragmentStrengthWelraVexBinding).pcRepsProgress.visibility = View.VISIBLE
                }
            }
        }
        // Each recommendations value is bound to the recommendations view. The pie is set only
        // when a measurement already exists and the recommendation carries a reps goal: for
        // example, currentRep 4 with reps 10 calls setRep with 4 and 10.
        viewModel.uiState.observe(viewLifecycleOwner) { recommendations ->
            (binding as FragmentStrengthWelraVexBinding).viewSmartguideRecommendations.bindRecommendations(recommendations, 0L)
            val strengthRawStream = MainActivity.connectionManager.measurementsExposed.value
            if (strengthRawStream != null && recommendations?.reps != null) {
                RepGoalChartHelper.setRep(
                    (binding as FragmentStrengthWelraVexBinding).pcRepsProgress,
                    strengthRawStream.currentRep, recommendations.reps!!.toInt()
                )
            }
        }
    }

    // Shared view model of the hosting activity
    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private var equipmentState: LFEquipmentState? = null
    private var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * The measurement observer drops every sample while this is false.
     */
    private var bluetoothAvailable = true

    /**
     * Reads the adapter's current state rather than the intent extras. Intermediate states such as
     * turning on or off match neither branch and are ignored.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when {
                    bluetoothAdapter.state == BluetoothAdapter.STATE_OFF -> {
                        viewModel.setBluetoothStatus(
                            ProximityLoginViewModel.BluetoothStatus.OFF
                        )
                    }

                    bluetoothAdapter.state == BluetoothAdapter.STATE_ON -> {
                        viewModel.setBluetoothStatus(
                            ProximityLoginViewModel.BluetoothStatus.ON
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            // Throws IllegalArgumentException if the receiver was never registered, for example
            // when the view was never created. The exception is logged so destruction still
            // completes.
            requireContext().unregisterReceiver(bluetoothReceiver)
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e)
        }
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentStrengthWelraVexBinding).mainViewModel = viewModelMain

        // Null machines are ignored. A non-null machine sets the name and title, and passing it to
        // the view model starts the smart guide lookup that drives both observers above.
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner) { machine ->
            if (machine != null) {
                val screen = binding as FragmentStrengthWelraVexBinding
                screen.machineName = machine.activityNameToDisplay
                screen.viewSmartguideRecommendations.setTitle(getString(R.string.target_for_machine, machine.activityNameToDisplay))
                screen.viewSmartguideRecommendations.setLabelVisible(true)
                viewModel.setMachineModel(machine)
            }
        }
        // add the collected chart data to the device's list
        if (viewModelMain.connectedCalvaViaModel.value?.realTimeChartData == null) {
            viewModelMain.connectedCalvaViaModel.value?.realTimeChartData = ArrayList()
        }
        (viewModelMain.connectedCalvaViaModel.value?.realTimeChartData as ArrayList<Int>?)?.addAll(MainActivity.connectionManager.chartData)
        // The measurement observer reads data set 0, so the chart must already hold data with at
        // least one set before the first sample arrives.
        ChartHelper.setupLineChart(
            (binding as FragmentStrengthWelraVexBinding).lcInWorkoutGraphics, MainActivity.connectionManager.chartData
        )

        // Mutable box shared with the observer below so it can carry a value between rep-count
        // callbacks. It starts at -1.
        val highestRep = Ref.IntRef()
        highestRep.element = -1
        MainActivity.connectionManager.measurementsExposed.observe(viewLifecycleOwner, Observer { value ->
            val screen = binding as FragmentStrengthWelraVexBinding
            if (value == null || !bluetoothAvailable) return@Observer
            // The animation runs only when the rep count exceeds the highest one seen so far.
            if (value.currentRep > highestRep.element) {
                highestRep.element = value.currentRep
                // The goal is read from the helper's shared recommendations rather than this
                // screen's uiState. A missing goal becomes 0.
                val recommendations = SmartGuideStrengthRecommendationsHelper.recommendations.value as SmartGuideRecommendations?
                RepGoalChartHelper.updateRep(
                    screen.pcRepsProgress, screen.tvRealtimeReps, highestRep.element,
                    recommendations?.reps?.toInt() ?: 0, Handler(Looper.getMainLooper())
                )
            }
            // true means imperial: the weight is shown as the machine sends it.
            screen.tvRealtimeWeight.text = (if (viewModel.workoutSummary.value == true) value.currentWeight
                else AppUtils.poundsToKilograms(value.currentWeight)).toString()
            // Samples without a position stop here, after the reps and weight have already been
            // updated.
            val position = value.position?.toInt() ?: return@Observer
            val lineChart = screen.lcInWorkoutGraphics
            val dataSet = lineChart.data.dataSets[0] as LineDataSet
            // X values count up from 1: an empty set starts at 1.0, and otherwise xMax + 1 is
            // used, so xMax 37 gives 38.
            val entry = Entry(if (dataSet.entryCount == 0) 1.0f else dataSet.xMax + 1.0f, position.toFloat())
            dataSet.addEntry(entry)
            // Setting the minimum and maximum to the same value fixes the visible window at 100 x
            // units, so the chart scrolls instead of squeezing.
            lineChart.setVisibleXRangeMinimum(100.0f)
            lineChart.setVisibleXRangeMaximum(100.0f)
            // The second data set only ever shows the newest point.
            (lineChart.data.dataSets.getOrNull(1) as LineDataSet?)?.apply { clear(); addEntry(entry) }
            // Both notifications are needed: the data recalculates its bounds, and the chart
            // recalculates its axes. Without them the new entry is not drawn.
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.moveViewToX(dataSet.xMax)
            val machine = viewModelMain.connectedCalvaViaModel.value
            // The list is created lazily if it is still null, so the machine's stored positions
            // grow in step with the chart.
            if (machine != null && machine.realTimeChartData == null) machine.realTimeChartData = ArrayList()
            (machine?.realTimeChartData as ArrayList<Int>?)?.add(position)
        })
        // The receiver only hears later changes, so the current state is pushed to the view model
        // right below.
        requireContext().registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        if (!bluetoothAdapter.isEnabled) {
            viewModel.setBluetoothStatus(
                ProximityLoginViewModel.BluetoothStatus.OFF
            )
        } else {
            viewModel.setBluetoothStatus(
                ProximityLoginViewModel.BluetoothStatus.ON
            )
        }
    }

}
