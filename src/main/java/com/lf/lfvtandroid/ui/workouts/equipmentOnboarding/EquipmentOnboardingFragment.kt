/*
 * Drives the machine setup screen for the connected machine held in the activity-scoped
 * MainViewModel. It hands that machine to its own view model, which loads workout history. It
 * renders the adjustments list, the last workout's sets and recommendations. Adapter listeners
 * forward user changes to the view model, which answers through a status list and events handled
 * here. A Bluetooth flow links a permission request (code 1011), an enable prompt (code 101) and a
 * receiver for adapter state broadcasts, and each of them reports a BluetoothStatus to the view
 * model.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.PurposeResetListener
import app.databinding.EquipmentOnboardingBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import com.lf.lfvtandroid.utils.observeEvents
import androidx.lifecycle.LiveData
import app.equipment.Event
import app.navigation.ActionGlobalMachineInActionFragment
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.ui.MainViewModel
import app.workout.StrengthWorkoutAdapter
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation
import timber.log.Timber
import java.text.SimpleDateFormat
import calvavia.ConfirmEvent
import calvavia.DismissEvent
import calvavia.NotifyItemChanged
import calvavia.ResetEvent
import calvavia.SmartGuideEnabled
import calvavia.UpdateSeatPosition

class EquipmentOnboardingFragment :
    BaseFragment<EquipmentOnboardingViewModel>(EquipmentOnboardingViewModel::class),
    PurposeResetListener {

    /**
     * Activity-scoped, so the connected machine, loading flag and adjustment visibility set here
     * are the same instance other fragments of the activity get.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Fetched once at construction; every Bluetooth check in this class reads this same adapter.
     */
    private var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_equipment_onboarding

    override fun clearState() {}

    /**
     * Reads the adapter's current state rather than the intent extras; intermediate states such as
     * turning on or off leave the banner unchanged, and any exception is only logged.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                try {
                    if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                        (binding as EquipmentOnboardingBinding).iBluetoothDisabled!!.root.visibility = View.VISIBLE
                    } else if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                        (binding as EquipmentOnboardingBinding).iBluetoothDisabled!!.root.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Clears the manual purpose flag on the connected machine, if there is one, then opens purpose
     * selection with the on-machine recommendations update turned off; ConfirmEvent also ends
     * here.
     */
    override fun resetPurposeAndRecommendations() {
        mainViewModel.connectedCalvaViaModel.value?.purposeSelectedManually = false

        val action = MainNavigationDirections.actionGlobalDualPurposeSelectFragment()
        action.setNeedUpdateRecommendationsOnMachine(false)
        navigate(action)
    }

    /**
     * Answer to the prompt started by requestBluetoothEnable under code 101; the adapter is
     * queried again instead of reading resultCode, so the reported status matches the real state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (bluetoothAdapter.isEnabled) {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.ON)
            } else {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.OFF)
            }
        }
    }

    /**
     * The receiver is registered in onViewCreated; unregistering one that is not registered throws
     * IllegalArgumentException, which is logged here instead of crashing.
     */
    override fun onDestroy() {
        try {
            requireContext().unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
        super.onDestroy()
    }

    /**
     * Answer to the request made under code 1011 from the enable link; only the first grant result
     * is checked. A grant then goes on to requestBluetoothEnable, which either prompts the user or
     * reports ON at once.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1011) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.AVAILABLE)
                requestBluetoothEnable()
            } else {
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as EquipmentOnboardingBinding).optionsList.addDivider()
        // Checkbox changes go to the view model's bluetooth callback and roller selections go to
        // its smart guide listener, each with the item and its adapter position.
        AdjustmentsAdapter(
            BaseCheckedChangeListener<CalvaViaAdjustmentItem> { item, position, checked -> viewModel.bluetoothCallback.onItemFlagChanged(item, position, checked) },
            BaseRollerChangeListener<CalvaViaAdjustmentItem> { item, position, selection -> viewModel.smartGuideListener.onItemRange(item, position, selection) }
        ).also {
            (binding as EquipmentOnboardingBinding).optionsList.adapter = it
            // Each status update replaces the adapter's list.
            viewModel.status.observe(viewLifecycleOwner) { list -> it.submitList(list) }
            // A statement when with no else, so event types not listed below are ignored.
            observeEvents(viewModel.events as LiveData<Event>) { event ->
                when (event) {
                    is DismissEvent -> {
                        // Reverses the setAdjustmentsVisible(true) call made in setupUi.
                        mainViewModel.setAdjustmentsVisible(false)
                    }
                    is NotifyItemChanged -> {
                        (binding as EquipmentOnboardingBinding).optionsList.adapter?.notifyItemChanged(event.position)
                    }
                    is SmartGuideEnabled -> {
                        (binding as EquipmentOnboardingBinding).actionBar.groupDisabled.visibility =
                            if (event.enabled) View.GONE else View.VISIBLE

                        (binding as EquipmentOnboardingBinding).actionBar.root.visibility = if (event.enabled) View.GONE else View.VISIBLE

                        // When enabled, the action bar and its disabled group are hidden and the
                        // recommendations view shows targets and observes recommendations. When
                        // disabled, both are shown and the activity sends its default
                        // recommendations.
                        if (event.enabled) {
                            (binding as EquipmentOnboardingBinding).recommendationsView.setTitle(getString(R.string.targets))
                            (binding as EquipmentOnboardingBinding).recommendationsView.setLabelVisible(true)
                            (binding as EquipmentOnboardingBinding).recommendationsView.observeRecommendations(viewLifecycleOwner)
                        } else {
                            MainActivity.sendDefaultRecommendations()
                        }
                    }
                    is ResetEvent -> {
                        // Read before launching so the coroutine uses the controller taken when
                        // the event arrived; the coroutine belongs to the view lifecycle and is
                        // cancelled with the view.
                        val navController = navController

                        viewLifecycleOwner.lifecycleScope.launch {
                            BenchmarkNavigation.onSelectedActivity(
                                navController = navController,
                                machineType = viewModel.machineModel.value?.machineType ?: "",
                                activityId = viewModel.machineModel.value?.preferredActivityId.toString()
                            )
                        }
                    }
                    is UpdateSeatPosition -> {
                        // The new position is written to the shared machine model before the
                        // refresh is requested, so the refresh has it available.
                        mainViewModel.connectedCalvaViaModel.value?.seatPosition = event.position
                        mainViewModel.refreshRecommendations()
                    }
                    is ConfirmEvent -> {
                        resetPurposeAndRecommendations()
                    }
                }
            }
        }
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun setupUi() {
        (binding as EquipmentOnboardingBinding).setBenchmarks(mainViewModel)
        mainViewModel.setAdjustmentsVisible(true)
        // Runs on every change of the shared connected machine; a null value leaves the screen as
        // it is.
        mainViewModel.connectedCalvaViaModel.observe(viewLifecycleOwner) { calvaViaModel ->
            if (calvaViaModel != null) {
                // Marks a machine as selected.
                mainViewModel.setMachineSelected(true)
                viewModel.setMachineModel(calvaViaModel)
                // The activity id comes from the preferred id if set, else the first of the
                // machine's activity ids, else 0.
                val activityId = calvaViaModel.preferredActivityId ?: calvaViaModel.activityIds?.firstOrNull() ?: 0
                // Example: a null preferred id with activity ids [7, 9] gives 7, and with both
                // null it gives 0.
                viewModel.loadWorkoutHistory(calvaViaModel.machineType ?: "", activityId)
                (binding as EquipmentOnboardingBinding).setTitle(calvaViaModel.activityNameToDisplay)
                (binding as EquipmentOnboardingBinding).subtitleText.titleView.text = calvaViaModel.activityNameToDisplay
                (binding as EquipmentOnboardingBinding).headerText.subtitleView.text = getString(R.string.see_preffered_setting, calvaViaModel.activityNameToDisplay)
                (binding as EquipmentOnboardingBinding).hintText.subtitleView.text = getString(R.string.see_recent_machine_name, calvaViaModel.activityNameToDisplay)
                // A machine tracked by its weight only asks the user to log unassisted sets by hand.
                if (calvaViaModel.machineType?.uppercase(java.util.Locale.ROOT) == "SSADC") {
                    // Back and outside taps cannot dismiss this dialog. Continue only closes it,
                    // while Disconnect marks onboarding done and navigates home.
                    android.app.AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.results_will_be_tracked_using_weight))
                        .setMessage(getString(R.string.for_unassisted_workouts_log_mannually))
                        .setPositiveButton(getString(R.string.action_continue)) { dialog, _ -> dialog.dismiss() }
                        .setNegativeButton(getString(R.string.title_disconnect)) { _, _ ->
                            mainViewModel.setEquipmentOnboardingDone(true)
                            navigate(androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_home))
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
        // The watch-video link opens the machine in action: its video, named by the machine type.
        (binding as EquipmentOnboardingBinding).iVideoLink.root.setOnClickListener {
            // Does nothing while the view model has no machine type; otherwise the video screen
            // gets a URL ending in that type.
            viewModel.machineType?.let { type ->
                navigate(ActionGlobalMachineInActionFragment("https://assets.example/media/$type"))
            }
        }
        // The weight step shows or hides the previous workout.
        (binding as EquipmentOnboardingBinding).hintText.root.setOnClickListener {
            (binding as EquipmentOnboardingBinding).hintText.setHighlighted((binding as EquipmentOnboardingBinding).hintText.highlighted?.not())
            (binding as EquipmentOnboardingBinding).emptyView.root.visibility = if ((binding as EquipmentOnboardingBinding).hintText.highlighted == true) View.VISIBLE else View.GONE
        }
        // The adjustments step shows or hides the machine's adjustments.
        (binding as EquipmentOnboardingBinding).headerText.root.setOnClickListener {
            (binding as EquipmentOnboardingBinding).headerText.setHighlighted((binding as EquipmentOnboardingBinding).headerText.highlighted?.not())
            (binding as EquipmentOnboardingBinding).optionsList.visibility = if ((binding as EquipmentOnboardingBinding).headerText.highlighted == true) View.VISIBLE else View.GONE
        }
        // Every emission, including null, ends the loading indicator and replaces all items with a
        // full refresh; a null summary keeps the previous title.
        StrengthWorkoutAdapter().also {
            (binding as EquipmentOnboardingBinding).emptyView.recyclerView.adapter = it
            viewModel.lastWorkout.observe(viewLifecycleOwner) { summary ->
                mainViewModel.setIsLoading(false)
                it.items = summary?.sets ?: emptyList<Any>()
                it.notifyDataSetChanged()
                // The title date is formatted as day/month/two-digit year in the default locale.
                if (summary != null) {
                    (binding as EquipmentOnboardingBinding).emptyView.titleView.text =
                        getString(R.string.recent_workout_results, SimpleDateFormat("dd/MM/yy").format(summary.workoutDate))
                }
            }
        }
        (binding as EquipmentOnboardingBinding).iBluetoothDisabled!!.tvBluetoothEnable.setOnClickListener {
            // Either permission denied makes the sum non-zero.
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.BLUETOOTH") +
                androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.BLUETOOTH_ADMIN") != 0) {
                // Status goes to UNAVAILABLE before asking; onRequestPermissionsResult then moves
                // it to AVAILABLE or sets UNAVAILABLE again.
                viewModel.updateBluetoothStatus(EquipmentOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
                requestPermissions(arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"), 1011)
            } else {
                requestBluetoothEnable()
            }
        }
        // Initial banner state comes from the adapter; after that, bluetoothStateReceiver keeps it
        // in step with broadcasts.
        view!!.findViewById<View>(R.id.i_bluetooth_disabled)!!.visibility =
            if (!bluetoothAdapter.isEnabled) View.VISIBLE else View.GONE
        (binding as EquipmentOnboardingBinding).headerText.root.visibility = View.VISIBLE
        (binding as EquipmentOnboardingBinding).hintText.root.visibility = View.VISIBLE
    }

    /**
     * When the adapter is off, reports OFF and opens the system enable prompt, whose answer comes
     * back to onActivityResult; otherwise it reports ON immediately.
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
