/*
 * Runs one live workout screen for connected cardio equipment. Live samples from a bound
 * connection service go to a view model that drives a two-column grid of parameter tiles and a
 * goal header, and the first final result builds a summary and opens it. onCreateView binds the
 * service and registers a Bluetooth state receiver, onActivityCreated wires the observers, the
 * header and the navigation controller, and onDestroy undoes both registrations. Any of three
 * paths releases the service: a final result, a lost connection, or destruction. Unbinding
 * therefore has to tolerate being called again.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.databinding.FragmentWelraVexBinding
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The binding and the subscriptions are shared by the service callbacks and the lifecycle methods.
 * onCreateView must run before onActivityCreated, because onActivityCreated reads the binding.
 */
class WelraVexFragment : Fragment() {

    /**
     * Scoped to the activity, so the in-workout flag and the heart rate monitor state are shared
     * with other screens.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so tile values and navigation flags last only as long as this
     * screen.
     */
    private val workoutViewModel by lazy {
        ViewModelProvider(this).get(WelraVexViewModel::class.java)
    }

    /**
     * The receiver reads the adapter's current state here rather than the state extra on the
     * broadcast.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private lateinit var binding: FragmentWelraVexBinding
    private lateinit var adapter: WelraVexParametersAdapter
    private lateinit var navigationController: NavController
    /**
     * Assigned only in onWorkoutResult. The summary observer reads it, and reading it before a
     * result has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var workoutSummaryResult: WorkoutSummaryResult

    /** Live data and the final result of the connection service, while it is bound. */
    private val subscriptions = CompositeDisposable()

    /**
     * Only a change to STATE_OFF closes the workout. Turning on and intermediate states such as
     * STATE_TURNING_OFF are ignored.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                    workoutViewModel.close()
                }
            }
        }
    }

    // service connection that delivers live workout data and the final workout result
    private val serviceConnection = object : ServiceConnection {
        // The cast works only for an in-process LocalBinder. Both subscriptions are observed on
        // the main thread, so the view model and the binding are touched only from that thread.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val connectionService = (service as CardioEquipmentConnectionService.LocalBinder).service
            subscriptions.add(
                connectionService.observeStream()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stream: WorkoutStream -> onWorkoutStream(stream) }, Timber::e)
            )
            // The stream subscription is cleared together with this one, so no sample can arrive
            // after the summary data is built.
            subscriptions.add(
                connectionService.waitWorkoutResult()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result: WorkoutResult ->
                        // The first result ends the workout: the service is released before the
                        // summary opens.
                        subscriptions.clear()
                        unbindConnectionService()
                        onWorkoutResult(result)
                    }, Timber::e)
            )
        }

        // Only logs. The subscriptions stay in place until a result, the lost-connection dialog or
        // onDestroy clears them.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Timber.d("disconnected")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModelWelraVex = workoutViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvParameters.layoutManager = gridLayoutManager

        // The adapter's callback opens the heart rate monitor connect dialog. navigationController
        // is assigned further down in this method, before any tap can be dispatched.
        adapter = WelraVexParametersAdapter {
            navigationController.navigate(WelraVexFragmentDirections.actionGlobalDialogHeartRateMonitorConnectFragment())
        }
        binding.rvParameters.adapter = adapter

        // take the first connection state update
        workoutViewModel.getConsoleConnectionState()
        // Each emission replaces the whole list and redraws every tile.
        workoutViewModel.listParameters.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        workoutViewModel.currentGoalStream.observe(viewLifecycleOwner) {
            binding.goalStreamValue = it
        }
        workoutViewModel.currentGoalProgress.observe(viewLifecycleOwner) {
            binding.workoutProgress = it
        }
        (requireView()).run {
            this@WelraVexFragment.navigationController = Navigation.findNavController(this)
        }
        workoutViewModel.showDisconnectedPopUp.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // The dialog unbinds the service itself. The flag is then reported complete so the
                // event is consumed.
                showConnectionLostDialog()
                workoutViewModel.showDisconnectedPopUpComplete()
            }
        }
        workoutViewModel.navigateWorkoutSummary.observe(viewLifecycleOwner) { navigate ->
            if (navigate == true) {
                // The flag is consumed before navigating. The argument is workoutSummaryResult,
                // which onWorkoutResult assigns before raising this flag.
                workoutViewModel.navigateWorkoutSummaryComplete()
                navigationController.navigate(WelraVexFragmentDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult))
            }
        }
        // A null value is treated as not closed, so leaving the screen happens only on an
        // explicit true.
        workoutViewModel.navigationBack.observe(viewLifecycleOwner) { back ->
            if (back == true) {
                workoutViewModel.closeComplete()
                // Leaves through the activity's back handling, as if the user had pressed back.
                requireActivity().onBackPressed()
            }
        }
        // The heart rate tile shows whether a monitor is paired.
        mainViewModel.hrMonitorConnectionState.observe(viewLifecycleOwner) { state ->
            workoutViewModel.updateHeartRateItemConnectionState(state)
        }

        // The same device type also chooses the header name and icon below.
        val deviceType = LFOpenDataSource.getConnectedDeviceType()
        workoutViewModel.logConnectedAnalytics(deviceType)
        binding.title = workoutViewModel.getSelectedEquipmentName(deviceType)
        binding.machineImage = workoutViewModel.getEquipmentImage(deviceType)

        if (Connect.getIsFromPreset()) {
            // first() throws NoSuchElementException if the preset flag is set while the preset
            // list is empty.
            val presets = Connect.getPresets().first()
            // With no signed-in exerciser the units are null, and every goal and value uses the
            // imperial conversions.
            val presetUnits = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
            binding.isFromPresets = true
            binding.goalImage = presets.goalImages
            binding.goalValue = presets.getGoalValue(presetUnits)
            binding.goalLabel = presets.getGoalLabel(presetUnits)
            // The preset's goal type key is mapped to a string resource id, then resolved to text.
            binding.goalType = requireContext().getString(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.getGoalType()))
            // Seeds the goal stream and progress before the first sample arrives.
            workoutViewModel.setDefaultStreamValue(presets)
        } else {
            binding.isFromPresets = false
        }
    }

    private fun onWorkoutStream(stream: WorkoutStream) {
        // The tiles and the goal progress follow every sample.
        workoutViewModel.setValue(stream)
    }

    private fun onWorkoutResult(result: WorkoutResult) {
        // workoutSummaryResult is assigned before the summary is raised. Preset workouts also
        // pass the goal fields shown in the header.
        val deviceType = LFOpenDataSource.getConnectedDeviceType()
        // The preset branch copies six header fields from the binding. Goal progress and goal
        // stream value are whatever the last sample set on the binding.
        workoutSummaryResult = if (Connect.getIsFromPreset()) {
            WorkoutSummaryResult(
                true,
                LFBleDeviceHelper.getActivityIdByDevice(deviceType),
                workoutViewModel.equipmentFamily,
                binding.title,
                binding.machineImage,
                result,
                binding.goalImage, binding.workoutProgress, binding.goalValue,
                binding.goalStreamValue, binding.goalLabel, binding.goalType)
        } else {
            WorkoutSummaryResult(
                false,
                LFBleDeviceHelper.getActivityIdByDevice(deviceType),
                workoutViewModel.equipmentFamily,
                binding.title,
                binding.machineImage,
                result)
        }
        // If the result arrives while this fragment is not resumed, the summary opens on the next
        // resume.
        if (isResumed) workoutViewModel.navigateWorkoutSummary()
        else workoutViewModel.navigateWorkoutSummaryOnResume()
    }

    private fun showConnectionLostDialog() {
        // The live data stops, so the service is released before the dialog shows.
        subscriptions.clear()
        unbindConnectionService()
        val context = requireContext()
        // The dialog is not cancelable, so its button, which opens the connect screen, is the only
        // way out of it.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.the_bluetooth_connection_lost))
            .setMessage(context.getString(R.string.simply_return_to_the_connect_to_reestablish))
            .setPositiveButton(context.getString(R.string.return_to_connect_screen)) { _, _ ->
                navigationController.navigate(WelraVexFragmentDirections.actionGlobalToConnect())
            }
            .setCancelable(false)
            .show()
    }

    private fun unbindConnectionService() {
        // unbindService throws if the connection is not bound. The exception is caught so the
        // teardown that follows still runs.
        try {
            // This can run twice, for example after a result and again in onDestroy. The second
            // call lands in the catch below.
            requireActivity().unbindService(serviceConnection)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelraVexBinding.inflate(inflater, container, false)
        // Logged each time the view is created.
        AnalyticsHelper.logScreenView("In-workout")

        // Set here and cleared in onDestroy, which marks the span during which this screen exists.
        mainViewModel.setIsInWelraVex(true)

        val intent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
        // Setting the package makes the intent explicit. bindService rejects implicit service
        // intents on newer Android versions.
        intent.setPackage("com.lf.lfvtandroid")

        // BIND_AUTO_CREATE starts the service if it is not running. The binding is made on the
        // activity, and the unbind call uses the same activity.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        // Paired with unregisterReceiver in onDestroy.
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        return binding.root
    }

    override fun onDestroy() {
        // Subscriptions are cleared before unbinding, so no callback reaches the view model or the
        // binding during teardown.
        subscriptions.clear()
        unbindConnectionService()
        mainViewModel.setIsInWelraVex(false)

        // Unregistered on the same context that registered the receiver.
        requireContext().unregisterReceiver(bluetoothStateReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // If the result arrived while this fragment was not resumed, navigation to the summary
        // happens on this resume.
        if (workoutViewModel.getNavigateWorkoutSummaryOnResume() == true)
            // Finishes a navigation that was deferred because the result arrived while the
            // fragment was paused.
            workoutViewModel.navigateWorkoutSummary()
    }
}
