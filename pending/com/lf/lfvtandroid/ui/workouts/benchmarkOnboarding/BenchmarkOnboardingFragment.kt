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

import app.callbacks.ViewClickListener
import app.callbacks2.ContinueCallback
import app.databinding.BenchmarkOnboardingBinding
import app.events.ContinueEvent
import app.navigation.NavActions
import com.lf.lfvtandroid.ui.MainViewModel
import app.observers.LiveDataObserver
import app.observers.MachineObserver
import app.observers.ViewActionClickListener
import support.CommonUtils

import logging.ErrorLogger

/**
 * Onboarding before a benchmark. It shows recommendations, tracks Bluetooth permission and state,
 * and moves on to purpose selection.
 */
class BenchmarkOnboardingFragment : BaseFragment<BenchmarkOnboardingViewModel>(BenchmarkOnboardingViewModel::class), ContinueCallback {

    // Views already looked up by id
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun layoutId() = R.layout.fragment_benchmark_onboarding

    override fun setupUi() {
        (binding as BenchmarkOnboardingBinding).recommendations = viewModelMain
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner, MachineObserver(this))

        (binding as BenchmarkOnboardingBinding).progressView.nextStep.setOnClickListener(ViewActionClickListener(this))
        (binding as BenchmarkOnboardingBinding).toolbarView.title.setOnClickListener(ViewClickListener(this))
        // Needs the view hierarchy to exist. If the id is missing, the !! throws.
        getCachedView(R.id.i_bluetooth_disabled)!!.isVisible = !bluetoothAdapter.isEnabled
        (binding as BenchmarkOnboardingBinding).recommendationsView.setTitle(getString(R.string.benchmark_targets))
        (binding as BenchmarkOnboardingBinding).recommendationsView.setLabelVisible(false)
        (binding as BenchmarkOnboardingBinding).recommendationsView.observeRecommendations(viewLifecycleOwner)
    }

    /**
     * Clears the manual-purpose flag before navigating. This does nothing if deviceAddress holds
     * no value. The next screen is told not to update recommendations on the machine.
     */
    override fun onContinue() {
        viewModelMain.connectedCalvaViaModel.value?.purposeSelectedManually = false
        val action = NavActions.dualPurposeSelect().apply {
            arguments.put("needUpdateRecommendationsOnMachine", false)
        }

        navigate(action)
    }


    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainViewModel::class.java) as MainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun observeViewModel(viewModel: BenchmarkOnboardingViewModel) {
        viewModel.isSaving.observe(viewLifecycleOwner, LiveDataObserver(this, viewModel))
        // Only a ContinueEvent triggers navigation. Other messages are ignored here.
        CommonUtils.observeLiveDataWithLifecycle(this, viewModel.message) {
            if (it is ContinueEvent) {
                onContinue()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty grantResults, as from a cancelled request, counts as denied.
            1011 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission was not granted
                    viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.UNAVAILABLE)
                } else {
                    // Permission granted
                    // Try to enable Bluetooth if turned off
                    viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.AVAILABLE)
                    // Runs only after the grant, so the enable prompt never appears without
                    // permission.
                    checkBluetooth()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 matches the request started in checkBluetooth. The adapter's actual state is read
        // instead of resultCode.
        if (requestCode == 101) {
            if (bluetoothAdapter.isEnabled) {
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.ON)
            } else {
                viewModel.onBluetoothStatusChanged(BenchmarkOnboardingViewModel.BluetoothStatus.OFF)
            }
        }
    }

    /**
     * Reports OFF before prompting. The final ON or OFF arrives through onActivityResult with code
     * 101.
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
            // Throws IllegalArgumentException if no view was ever created to register the
            // receiver. That case is logged so super.onDestroy() still runs.
            requireContext().unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log(e)
        }
        super.onDestroy()
    }

    /**
     * Only toggles the disabled banner. Turning-on and turning-off states leave it as it is.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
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

    override fun clear() {
        viewCache.clear()
    }

    /**
     * Returns null if there is no view yet or the id is absent. Only hits are cached, and the
     * cache is cleared with the view.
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
