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
import app.observers.LiveDataObserver
import app.observers.LiveDataObserver2
import app.observers.PieChartStyler
import app.observers.SwitchingObserver

import app.equipment.DialogController

import app.databinding.BenchmarkSummaryBinding

import app.filters.ObserverDispatcher

import app.ui.welravex.SmartGuideEnabledState

import kotlin.jvm.internal.Ref

import utils.observeLiveDataWithLifecycle

class StrengthWelraVexFragment :
    BaseFragment<BenchmarkSummaryBinding, StrengthWelraVexViewModel>(
        StrengthWelraVexViewModel::class
    ) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var alertDialogHelper: DialogController

    override fun getLayoutId(): Int {
        return R.layout.fragment_strength_workout_display
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // alertDialogHelper is assigned in onViewCreated. Dismissing here keeps the loading dialog
        // from outliving the view.
        alertDialogHelper.dismissLoadingDialog()
    }

    override fun observeViewModel(viewModel: StrengthWelraVexViewModel) {
        observeLiveDataWithLifecycle(viewModel.message) { state ->
            if (state is SmartGuideEnabledState) {
                binding.viewSmartguideRecommendations.visibility =
                    if (state.enabled) View.VISIBLE else View.GONE
                // The chart is styled on every SmartGuide state, but this code only ever makes it
                // visible. A later disabled state does not hide it.
                PieChartStyler.setupChart(binding.pcRepsProgress, true)
                if (state.enabled) {
                    binding.pcRepsProgress.visibility = View.VISIBLE
                }
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner, SwitchingObserver(this))
    }

    // Shared view model of the hosting activity
    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private var equipmentState: LFEquipmentState? = null
    private var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var bluetoothAvailable = true

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when {
                    // Transitional states such as STATE_TURNING_ON or STATE_TURNING_OFF match
                    // neither branch and leave the status unchanged.
                    bluetoothAdapter.state == BluetoothAdapter.STATE_OFF -> {
                        getViewModel().setBluetoothStatus(
                            ProximityLoginViewModel.BluetoothStatus.OFF
                        )
                    }

                    bluetoothAdapter.state == BluetoothAdapter.STATE_ON -> {
                        getViewModel().setBluetoothStatus(
                            ProximityLoginViewModel.BluetoothStatus.ON
                        )
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered only in onViewCreated. If no view was ever created, unregistering
     * throws IllegalArgumentException, which is caught and passed on here rather than crashing
     * teardown.
     */
    override fun onDestroy() {
        try {
            requireContext().unregisterReceiver(bluetoothReceiver)
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e)
        }
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summary = viewModelMain
        alertDialogHelper = DialogController(requireContext())

        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // add the collected chart data to the device's list
        if (viewModelMain.connectedCalvaViaModel.value?.realTimeChartData == null) {
            viewModelMain.connectedCalvaViaModel.value?.realTimeChartData = ArrayList()
        }
        viewModelMain.connectedCalvaViaModel.value?.realTimeChartData?.addAll(MainActivity.connectionManager.chartData)
        ChartHelper.setupLineChart(
            binding.lcInWorkoutGraphics, MainActivity.connectionManager.chartData
        )

        // Mutable box shared with LiveDataObserver2 so it can carry a value between rep-count
        // callbacks. It starts at -1.
        val j = Ref.IntRef()
        j.element = -1
        MainActivity.connectionManager.repCount.observe(viewLifecycleOwner, LiveDataObserver2(this, j)
        )
        MainActivity.connectionManager.machineState.observe(viewLifecycleOwner, LiveDataObserver(this))
        requireContext().registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        // The receiver reports only state changes after registration, so the current adapter state
        // is pushed once here. Otherwise the view model keeps its default until the next toggle.
        if (!bluetoothAdapter.isEnabled) {
            getViewModel().setBluetoothStatus(
                ProximityLoginViewModel.BluetoothStatus.OFF
            )
        } else {
            getViewModel().setBluetoothStatus(
                ProximityLoginViewModel.BluetoothStatus.ON
            )
        }
    }

}
