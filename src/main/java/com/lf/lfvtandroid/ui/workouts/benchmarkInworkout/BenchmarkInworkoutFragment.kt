/*
 * Shows a live benchmark set on connected strength equipment, with the targets, a rep progress
 * pie, the current weight and a Bluetooth-off notice. The connected machine from the shared
 * MainViewModel goes to BenchmarkInworkoutViewModel, which loads recommendations into
 * repsLiveData. setupUi redraws the targets and the rep chart whenever that value changes.
 * onViewCreated wires the other observers: measurements drive the rep animation and the weight
 * text, connection-state transitions drive the pause dialog and can stop measurement updates, and
 * a broadcast receiver toggles the Bluetooth views. Views for those toggles are looked up once and
 * kept in viewCache until the view is destroyed.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkInworkout

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner

import com.android.lfopensdk.strength.LFEquipmentState
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment

import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutFragmentArgs
import androidx.core.content.ContextCompat
import app.databinding.BenchmarkRecommendationsBinding
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.RepGoalChartHelper
import android.os.Handler
import android.os.Looper
import app.barcode.datamatrix.AppUtils
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations

import kotlin.jvm.internal.Ref

import timber.log.Timber

class BenchmarkInworkoutFragment : BaseFragment<BenchmarkInworkoutViewModel>(BenchmarkInworkoutViewModel::class) {
    /**
     * Assigned in onViewCreated, then used by the pause transitions and by onDestroyView to hide
     * the loading dialog.
     */
    lateinit var alertDialogHelper: AlertDialogHelper

    // Views already looked up by id
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Scoped to the activity, so this fragment sees the same connected machine and state as other
     * screens that use MainViewModel.
     */
    private val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainViewModel::class.java) as MainViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_benchmark_inworkout
    }

    override fun setupUi() {
        (binding as BenchmarkRecommendationsBinding).setState(viewModelMain)
        (binding as BenchmarkRecommendationsBinding).recommendationsView.setTitle(getString(R.string.benchmark_targets))
        (binding as BenchmarkRecommendationsBinding).recommendationsView.setLabelVisible(false)
        // Missing arguments fall back to an empty bundle, and args.rating is passed to the
        // recommendations view as a Long on every update.
        val args = BenchmarkInworkoutFragmentArgs.fromBundle(arguments ?: Bundle())
        // Runs each time the view model posts recommendations; a null value is still passed to
        // bindRecommendations.
        viewModel.repsLiveData.observe(viewLifecycleOwner) { value ->
            val recommendations = value as SmartGuideRecommendations?
            (binding as BenchmarkRecommendationsBinding).recommendationsView.bindRecommendations(recommendations, args.rating.toLong())
            // Rep progress is drawn only while a measurement is present and the recommendation
            // has a reps target.
            val stream = MainActivity.connectionManager.measurementsExposed.value
            if (stream != null && recommendations?.reps != null) {
                RepGoalChartHelper.setRep((binding as BenchmarkRecommendationsBinding).pieChart, stream.currentRep, recommendations.reps!!.toInt())
            }
        }
    }

    /**
     * Last state seen from connectionState, which the transition checks compare with each new
     * state before it is overwritten.
     */
    private var equipmentState: LFEquipmentState? = null

    /**
     * The default adapter is read once, when the fragment is constructed; both the initial check
     * and the receiver query it.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Set to false once a paused set reaches COMPLETE; after that the measurement observer returns
     * at once, so the rep chart and weight text stop changing for this fragment.
     */
    private var isFirstLoad = true

    override fun clearState() {
        viewCache.clear()
    }

    /**
     * The receiver is registered in onViewCreated; unregistering one that is not registered throws
     * IllegalArgumentException, which is logged instead of crashing.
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
     * Reads the adapter's current state rather than the intent extras; transitional states such as
     * turning on or turning off change nothing.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                    showBluetoothDisabled()
                } else if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                    showBluetoothEnabled()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any loading dialog so it does not outlive the view; the cache is emptied because
        // its views belong to the destroyed hierarchy.
        alertDialogHelper.hideLoadingDialog()
        viewCache.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observers below, because the pause transitions call it.
        alertDialogHelper = AlertDialogHelper(requireContext())
        (binding as BenchmarkRecommendationsBinding).summaryText.setText("0")
        (binding as BenchmarkRecommendationsBinding).valueText.setText("000")
        // Matches the Bluetooth notice to the adapter right away, since the receiver only reports
        // later changes.
        if (bluetoothAdapter.isEnabled) showBluetoothEnabled() else showBluetoothDisabled()
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner) { machine ->
            // A null model is ignored.
            if (machine != null) {
                (binding as BenchmarkRecommendationsBinding).setSubtitle(machine.activityNameToDisplay)
                viewModel.setMachineModel(machine)
            }
        }
        // Prepared before any measurement arrives, because the measurement observer animates this
        // chart.
        RepGoalChartHelper.initPie((binding as BenchmarkRecommendationsBinding).pieChart, false)

        // Highest rep count seen so far, held in a Ref so the lambda can update it and recreated
        // with each view. Starting at -1 lets the first measurement, even 0 reps, animate. For
        // example, reps 1, 2, 2, 3 animate only at 1, 2 and 3, and a lower count never animates.
        val highestRep = Ref.IntRef().apply { element = -1 }
        MainActivity.connectionManager.measurementsExposed.observe(viewLifecycleOwner) { stream ->
            if (stream == null || !isFirstLoad) return@observe
            val screen = binding as BenchmarkRecommendationsBinding
            // The rep animation runs only when the rep count rises; with no recommendation the
            // target is 0 reps.
            if (stream.currentRep > highestRep.element) {
                highestRep.element = stream.currentRep
                val recommendations = viewModel.repsLiveData.value as SmartGuideRecommendations?
                RepGoalChartHelper.updateRep(screen.pieChart, screen.summaryText, highestRep.element,
                    recommendations?.reps?.toInt() ?: 0, Handler(Looper.getMainLooper()))
            }
            // true means imperial: the weight is shown as the machine sends it.
            screen.valueText.text = (if (viewModel.defaultLiveData.value == true) stream.currentWeight
                else AppUtils.poundsToKilograms(stream.currentWeight)).toString()
        }
        MainActivity.connectionManager.connectionState.observe(viewLifecycleOwner) { newState ->
            // Pausing a set in use shows the pause notice, going on dismisses it; a paused set
            // that completes ends the live updates.
            if (equipmentState == LFEquipmentState.IN_USE && newState == LFEquipmentState.FINISHED_PAUSED) {
                alertDialogHelper.showPauseDialog()
            }
            if (equipmentState == LFEquipmentState.FINISHED_PAUSED && newState == LFEquipmentState.COMPLETE) {
                isFirstLoad = false
            }
            if (equipmentState == LFEquipmentState.FINISHED_PAUSED && newState == LFEquipmentState.IN_USE) {
                alertDialogHelper.dismissDialog()
            }
            // Stored only after the checks, so each check pairs the previous state with the new
            // one; the first state has null before it and matches no transition.
            equipmentState = newState
        }
    }

    /**
     * Shows both Bluetooth-off texts and dims the live reps label. The rep pie is made INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    private fun showBluetoothDisabled() {
        getCachedView(R.id.tv_bluetooth_disabled)?.isVisible = true
        getCachedView(R.id.tv_bluetooth_disabled_description)?.isVisible = true
        (getCachedView(R.id.tv_realtime_reps) as TextView?)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.lightTransparentOrange))
        getCachedView(R.id.pc_reps_progress)?.visibility = View.INVISIBLE
    }

    /**
     * Reverses showBluetoothDisabled: hides the notice, restores the primary colour and shows the
     * pie.
     */
    private fun showBluetoothEnabled() {
        getCachedView(R.id.tv_bluetooth_disabled)?.isVisible = false
        getCachedView(R.id.tv_bluetooth_disabled_description)?.isVisible = false
        (getCachedView(R.id.tv_realtime_reps) as TextView?)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        getCachedView(R.id.pc_reps_progress)?.isVisible = true
    }

    /**
     * Returns the cached view for id, or finds it in the fragment's current view and caches it;
     * returns null without caching when there is no view or no such id.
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
