/*
 * Shows benchmark onboarding for the connected machine: targets from the shared MainViewModel, an
 * instructional video link, and a Bluetooth-off panel with an enable button. The button first
 * checks the Bluetooth permissions and requests them with code 1011 if they are missing. It then
 * asks the system to turn Bluetooth on with code 101, and each step reports a BluetoothStatus to
 * the view model. onViewModelReady shows a description sheet when isSaving turns true and opens
 * purpose selection on a ConfirmEvent. A receiver registered with the view keeps the panel in line
 * with the adapter.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.callbacks2.PurposeResetListener
import app.databinding.BenchmarkOnboardingBinding
import app.equipment.Event
import app.navigation.AutoExtendableMachineArgs
import app.navigation.NavActions
import calvavia.ConfirmEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.observeEvents

import timber.log.Timber

class BenchmarkOnboardingFragment : BaseFragment<BenchmarkOnboardingViewModel>(BenchmarkOnboardingViewModel::class), PurposeResetListener {

    // Views already looked up by id
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId() = R.layout.fragment_benchmark_onboarding

    override fun setupUi() {
        (binding as BenchmarkOnboardingBinding).recommendations = viewModelMain
        // Each non-null machine updates the subtitle and is handed to the view model, whose
        // machineModel the video link reads.
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner) { machine ->
            if (machine != null) {
                (binding as BenchmarkOnboardingBinding).setSubtitle(machine.activityNameToDisplay)
                viewModel.setMachineModel(machine)
            }
        }

        // The machine's instructional video; with none, the link does nothing.
        (binding as BenchmarkOnboardingBinding).iVideoLink.root.setOnClickListener {
            viewModel.machineModel.value?.videoInstructional?.let { url ->
                navigate(AutoExtendableMachineArgs("https://media.example/videos/$url"))
            }
        }
        (binding as BenchmarkOnboardingBinding).iBluetoothDisabled.tvBluetoothEnable.setOnClickListener {
            // Either permission denied makes the sum non-zero.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.BLUETOOTH") +
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.BLUETOOTH_ADMIN") != 0) {
                // UNAVAILABLE is reported before the request, and onRequestPermissionsResult
                // reports the outcome afterwards.
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
                requestPermissions(arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"), 1011)
            } else {
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.AVAILABLE)
                checkBluetooth()
            }
        }
        // Sets the panel's starting visibility from the adapter, and the receiver handles later
        // changes; the !! throws if the layout has no view with this id.
        getCachedView(R.id.i_bluetooth_disabled)!!.isVisible = !bluetoothAdapter.isEnabled
        (binding as BenchmarkOnboardingBinding).recommendationsView.setTitle(getString(R.string.benchmark_targets))
        (binding as BenchmarkOnboardingBinding).recommendationsView.setLabelVisible(false)
        (binding as BenchmarkOnboardingBinding).recommendationsView.observeRecommendations(viewLifecycleOwner)
    }

    /**
     * Clears the manual purpose flag on the connected machine, if there is one, and opens purpose
     * selection with needUpdateRecommendationsOnMachine set to false.
     */
    override fun resetPurposeAndRecommendations() {
        viewModelMain.connectedCalvaViaModel.value?.purposeSelectedManually = false
        val action = NavActions.dualPurposeSelect().apply {
            arguments.put("needUpdateRecommendationsOnMachine", false)
        }

        navigate(action)
    }


    /**
     * Scoped to the activity, so it shares the connected machine with other screens.
     */
    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainViewModel::class.java) as MainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered each time the view is created, and unregistered in onDestroy.
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onViewModelReady(viewModel: BenchmarkOnboardingViewModel) {
        // true shows the benchmark test's description sheet; it is cleared once shown.
        viewModel.isSaving.observe(viewLifecycleOwner) {
            if (it) {
                val sheet = BottomSheetDialog(requireActivity())
                // Expanded at once, so the whole description shows without dragging.
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val content = layoutInflater.inflate(R.layout.dialog_benchmark_test, null)
                content.findViewById<ImageView>(R.id.iv_close_benchmark_test)!!.setOnClickListener { sheet.dismiss() }
                content.findViewById<Button>(R.id.btn_got_it)!!.setOnClickListener { sheet.dismiss() }
                sheet.setContentView(content)
                sheet.show()
                // Resetting the flag to false stops the sheet from reopening when the observer
                // fires again, for example after the view is recreated.
                viewModel.mutableIsSaving.value = false
            }
        }
        // Only a ConfirmEvent triggers navigation. Other messages are ignored here.
        observeEvents(viewModel.message as LiveData<Event>) {
            if (it is ConfirmEvent) {
                resetPurposeAndRecommendations()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1011 -> {
                // Only the first result, for BLUETOOTH, is checked; an empty array, which Android
                // returns when the request is cancelled, counts as denied.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission was not granted
                    viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
                } else {
                    // Permission granted
                    // Try to enable Bluetooth if turned off
                    viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.AVAILABLE)
                    checkBluetooth()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied for the next
        // view.
        viewCache.clear()
    }

    /**
     * The default adapter is read once, when the fragment is constructed.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the enable prompt started in checkBluetooth; the adapter is read again instead
        // of relying on resultCode.
        if (requestCode == 101) {
            if (bluetoothAdapter.isEnabled) {
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.ON)
            } else {
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.OFF)
            }
        }
    }

    /**
     * If Bluetooth is off, reports OFF and starts the system enable prompt, whose outcome arrives
     * in onActivityResult with code 101; otherwise reports ON.
     */
    private fun checkBluetooth() {
        val isBluetoothOn = bluetoothAdapter.isEnabled
        if (!isBluetoothOn) {
            viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.OFF)
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, 101)
        } else {
            viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.ON)
        }
    }


    override fun onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged instead of crashing.
            requireContext().unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
        super.onDestroy()
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        // Only the fully off and fully on states change the panel; transitional states leave it as
        // it is.
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                    getCachedView(R.id.i_bluetooth_disabled)?.isVisible = true
                } else if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                    getCachedView(R.id.i_bluetooth_disabled)?.isVisible = false
                }
            }

        }
    }

    override fun clearState() {
        viewCache.clear()
    }

    /**
     * Returns the cached view for id, or finds it in the current view and caches it; returns null
     * without caching when there is no view or no match.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }
}
