package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ViewClickListener
import app.callbacks2.PurposeResetListener
import app.callbacks3.ClickHandler
import app.callbacks4.HeaderTextClickListener
import app.databinding.EquipmentOnboardingBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import com.lf.lfvtandroid.utils.observeEvents
import app.navigation.NavActions
import app.observers.LiveDataObserver2
import app.observers.MainViewModel
import app.observers.SwitchingObserver
import app.observers.ViewActionClickListener
import app.strength.navigation.ListObserver
import app.workout.StrengthWorkoutAdapter
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation
import logging.ErrorLogger
import calvavia.ConfirmEvent
import calvavia.DismissEvent
import calvavia.NotifyItemChanged
import calvavia.ResetEvent
import calvavia.SmartGuideEnabled
import calvavia.CalvaViaAdjustmentAdapter
import calvavia.UpdateSeatPosition

/**
 * Shows the machine adjustments, the Bluetooth state and SmartGuide targets. As the
 * PurposeResetListener it also resets the machine purpose.
 */
class EquipmentOnboardingFragment :
    BaseFragment<EquipmentOnboardingBinding, EquipmentOnboardingViewModel>(EquipmentOnboardingViewModel::class),
    PurposeResetListener {

    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_equipment_onboarding

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                try {
                    // The adapter's current state decides visibility. Transitional states such as
                    // turning on or off leave the header as it was.
                    if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                        binding.header.root.visibility = View.VISIBLE
                    } else if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                        binding.header.root.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // A failure while updating the header is logged, so a broadcast cannot crash
                    // the app.
                    ErrorLogger.error(e)
                }
            }
        }
    }

    /**
     * Clears the manual-purpose flag on the selected machine, if there is one. Then it opens
     * purpose selection without updating recommendations on the machine.
     */
    override fun resetPurposeAndRecommendations() {
        mainViewModel.selectedMachine.value?.purposeSelectedManually = false

        val action = NavActions.dualPurposeSelect()
        action.setNeedUpdateRecommendationsOnMachine(false)
        navigate(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code used with ACTION_REQUEST_ENABLE. The adapter's state, not
        // resultCode, decides between ON and OFF.
        if (requestCode == 101) {
            if (bluetoothAdapter.isEnabled) {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.ON)
            } else {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.OFF)
            }
        }
    }

    override fun onDestroy() {
        try {
            // The receiver is registered in onViewCreated. Unregistering one that is not
            // registered throws IllegalArgumentException, and that is logged instead.
            requireContext().unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.error(e)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1011) {
            // An empty grantResults, as from a cancelled request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.AVAILABLE)
                // Once permission is granted, the user is asked straight away to turn Bluetooth
                // on.
                requestBluetoothEnable()
            } else {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvAdjustments.addDivider()
        CalvaViaAdjustmentAdapter(
            viewModel.bluetoothCallback,
            viewModel.smartGuideListener
        ).also {
            binding.rvAdjustments.adapter = it
            // Each status update replaces the adapter's list through ListObserver.
            viewModel.status.observe(viewLifecycleOwner, ListObserver(it))
            observeEvents(viewModel.events) { event ->
                when (event) {
                    is DismissEvent -> {
                        mainViewModel.setAdjustmentsVisible(false)
                    }
                    is NotifyItemChanged -> {
                        // Only the reported row is rebound.
                        binding.rvAdjustments.adapter?.notifyItemChanged(event.position)
                    }
                    is SmartGuideEnabled -> {
                        binding.sectionSmartguide.groupDisabled.visibility =
                            if (event.enabled) View.GONE else View.VISIBLE

                        binding.sectionSmartguide.root.visibility = if (event.enabled) View.GONE else View.VISIBLE

                        // With SmartGuide on, the targets view observes live recommendations. With
                        // it off, default recommendations are sent instead.
                        if (event.enabled) {
                            binding.viewSmartguideRecommendations.setTitle(getString(R.string.targets))
                            binding.viewSmartguideRecommendations.setLabelVisible(true)
                            binding.viewSmartguideRecommendations.observeRecommendations(viewLifecycleOwner)
                        } else {
                            MainActivity.sendDefaultRecommendations()
                        }
                    }
                    is ResetEvent -> {
                        val navController = navController()

                        // With no machine model, machineType is empty and activityId becomes the
                        // string "null".
                        BenchmarkNavigation.onSelectedActivity(
                            navController = navController,
                            machineType = viewModel.machineModel.value?.machineType ?: "",
                            activityId = viewModel.machineModel.value?.preferredActivityId.toString()
                        )
                    }
                    is UpdateSeatPosition -> {
                        // The seat position is stored on the selected machine before the refresh,
                        // so the new recommendations use it. The refresh still runs when no
                        // machine is selected.
                        mainViewModel.selectedMachine.value?.seatPosition = event.position
                        mainViewModel.refreshRecommendations()
                    }
                    is ConfirmEvent -> {
                        // Takes the same path as the listener callback.
                        resetPurposeAndRecommendations()
                    }
                }
            }
        }
        // The receiver stays registered until onDestroy.
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun setupUi() {
        binding.mainViewModel = mainViewModel
        // DismissEvent sets this back to false.
        mainViewModel.setAdjustmentsVisible(true)
        mainViewModel.selectedMachine.observe(viewLifecycleOwner, SwitchingObserver(this))
        binding.footer.root.setOnClickListener(ViewClickListener(this))
        binding.hintText.root.setOnClickListener(ClickHandler(this))
        binding.headerText.root.setOnClickListener(HeaderTextClickListener(this))
        StrengthWorkoutAdapter().also {
            binding.emptyView.list.adapter = it
            viewModel.lastWorkout.observe(viewLifecycleOwner, LiveDataObserver2(this, it))
        }
        (binding.header.actionText as TextView).setOnClickListener(ViewActionClickListener(this))
        // view!! throws if setupUi runs while the fragment has no view.
        view!!.findViewById<View>(R.id.i_bluetooth_disabled).visibility =
            if (!bluetoothAdapter.isEnabled) View.VISIBLE else View.GONE
        binding.headerText.container.visibility = View.VISIBLE
        binding.hintText.container.visibility = View.VISIBLE
    }

    /**
     * Bluetooth is marked OFF while the enable prompt is shown. The outcome arrives in
     * onActivityResult under request code 101.
     */
    fun requestBluetoothEnable() {
        if (!bluetoothAdapter.isEnabled) {
            viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.OFF)
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 101)
        } else {
            viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.ON)
        }
    }
}
