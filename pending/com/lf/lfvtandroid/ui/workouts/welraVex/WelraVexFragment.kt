package com.lf.lfvtandroid.ui.workouts.welraVex

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager

import app.callback.CardioServiceConnection
import app.callback.ConnectionHolder
import app.databinding.ProfileDetailBinding
import app.equipment.EquipmentCatalog
import app.navigation.NavActions
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import presets.PresetItems
import androidx.lifecycle.ViewModelProvider
import com.lf.api.WorkoutManager
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails.goalType
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import consumers.ConnectionStateConsumer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

import formatting.WorkoutFormatter

import products.ProductNames

import text.StringFormatter

import welravex.CaloriesValueMapper
import welravex.ElapsedTimeValueMapper
import welravex.HeartRateValueMapper
import welravex.LevelValueMapper
import welravex.MetsValueMapper
import welravex.PresetsValueMapper
import welravex.ResistanceValueMapper
import welravex.WorkoutDataAdapter
import welravex.WelraVexViewModel
@Suppress("RedundantOverride")
class WelraVexFragment : Fragment() {

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    private val workoutViewModel by lazy {
        ViewModelProvider(this).get(WelraVexViewModel::class.java)
    }

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private lateinit var binding: ProfileDetailBinding
    private lateinit var adapter: WorkoutDataAdapter
    private lateinit var navigationController: NavController
    private lateinit var workoutSummaryResult: WorkoutSummaryResult

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Only the transition to STATE_OFF is acted on. Turning-off and turning-on states
                // are ignored.
                if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                    workoutViewModel.bluetoothDisabled.setValue(true)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is created in onCreateView, which runs before this callback.
        binding.userModel = workoutViewModel

        // The parameter tiles are laid out two per row.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.listView.layoutManager = gridLayoutManager

        adapter = WorkoutDataAdapter {
            navigationController.navigate(NavActions.heartRateMonitorConnect())
        }
            .apply {
                setInteractive(true)
            }
        binding.listView.adapter = adapter

        // take the first connection state update
        LFOpenDataSource.connectionPublisher
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .take(1L)
            .subscribe(ConnectionStateConsumer(workoutViewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        workoutViewModel.parameterList.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        workoutViewModel.primaryValue.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        workoutViewModel.progress.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        (requireView()).run {
            // The adapter's click callback reads navigationController only when a tile is tapped.
            // It is assigned here, before any tap can reach the callback.
            this@WelraVexFragment.navigationController = Navigation.findNavController(this)
        }
        workoutViewModel.statusMessage.observe(viewLifecycleOwner, LiveDataObserver(this))
        workoutViewModel.saveComplete.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // A null value is treated as not disabled, so leaving the screen happens only on an
        // explicit true.
        workoutViewModel.bluetoothDisabled.observe(viewLifecycleOwner) { disabled ->
            if (disabled == true) {
                requireActivity().onBackPressed()
            }
        }
        // The screen is left only on an explicit false, not on null.
        mainViewModel.connectionState.observe(viewLifecycleOwner) { connected ->
            if (connected == false) {
                requireActivity().onBackPressed()
            }
        }

        // The same csafeId also chooses the header name and icon below.
        val productId = LFOpenDataSource.csafeId
        AnalyticsHelper.logEvent(
            "cardio_connected",
            mapOf(
                "product_id" to productId.toString(),
                "activity_name" to ProductNames.activityName(productId)
            )
        )

        if (Connect.getIsFromPreset()) {
            // Only the first preset is used. An empty list makes first() throw.
            val presets = Connect.getPresets().first()
            // With no signed-in exerciser the units are null. isMetric is then false and every
            // goal and value uses the imperial conversions.
            val exerciser = ExerciserRepository.getInstance().currentExerciser.value as Exerciser?
            val presetUnits = exerciser?.currentUnit
            binding.expandedState = true
            binding.nameText = presets.machineName
            binding.colorValue = EquipmentCatalog.getEquipmentIcon(EquipmentCatalog.equipmentIndex(LFOpenDataSource.csafeId))
            binding.countValue = presets.goalImages
            binding.noteText = presets.getGoalValue(presetUnits)
            binding.emailText = presets.getGoalLabel(presetUnits)
            binding.addressText = requireContext().getString(PresetItems.getTitleResForKey(presets.goalType))
            workoutViewModel.run {
                val units = (ExerciserRepository.getInstance().currentExerciser.value as Exerciser?)?.currentUnit
                this.selectedPresets = presets
                this.hasGoal = true
                this.presetsGoalType = presets.finalGoalType
                val goal: String = presets.getGoalValue(units)
                val isMetric = Exerciser.Units.METRIC == units
                // The initial primary text matches the format used later for that goal type. Time
                // starts as "0:00", counts as "0" and distance as "0.0".
                when (this.presetsGoalType) {
                    goalType.TIME, goalType.INTERVALS, goalType.TIMEINZONE -> {
                        // Time-based goals are whole minutes turned into seconds, so "20" gives
                        // 1200.0. A non-integer goal string such as "20.5" makes toInt throw.
                        this.goalTarget = (goal.toInt() * 60).toDouble()
                        this.primaryValue.setValue("0:00")
                    }
                    goalType.CALORIES, goalType.HEARTRATE -> {
                        this.primaryValue.setValue("0")
                        this.goalTarget = goal.toDouble()
                    }
                    goalType.DISTANCE -> {
                        this.primaryValue.setValue("0.0")
                        this.goalTarget = if (isMetric) {
                            // A decimal comma is accepted. In metric "5,0" gives a 5000 m target.
                            // In imperial it is multiplied by 1609.34 m per mile, so "3,1" gives
                            // about 4988.95 m.
                            goal.replace(",", ".").toDouble() * 1000
                        } else {
                            goal.replace(",", ".").toDouble() * 1609.34
                        }
                    }
                    goalType.CLIMB -> {
                        // On machine type 60 the climb display depends on the climb type. Steps
                        // show as whole numbers and the other type shows one decimal.
                        if (this.machineType == 60) {
                            this.primaryValue.setValue(if (PresetItems.getTitleResForKey(presets.climbType) == R.string.steps) "0" else "0.0")
                            // The goal is parsed as-is here, without the comma replacement used
                            // for distance.
                            this.goalTarget = goal.toDouble()
                        } else {
                            this.primaryValue.setValue("0.0")
                            // The climb target is kept in metres. An imperial goal in feet is
                            // divided by 3.28084, so 100 becomes about 30.48.
                            this.goalTarget = if (isMetric) { goal.replace(",", ".").toDouble() } else goal.replace(",", ".").toDouble() / 3.28084
                        }
                    }
                }
            }
        } else {
            binding.expandedState = false
            binding.nameText = EquipmentCatalog.fitnessTypeMap[LFOpenDataSource.csafeId]?.let { LFApplication.instance.getString(EquipmentCatalog.getNameResForCode(it)) } ?: ""
            binding.colorValue = EquipmentCatalog.getEquipmentIcon(EquipmentCatalog.equipmentIndex(LFOpenDataSource.csafeId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileDetailBinding.inflate(inflater, container, false)
        AnalyticsHelper.logScreenView("In-workout")

        // The flag is true from view creation until onDestroy clears it.
        mainViewModel.isFragmentActive = true
        val activity: Activity? = requireActivity()
        // service connection that delivers live workout data and the final workout result
        ConnectionHolder.serviceConnection =
            CardioServiceConnection(
                { stream: WorkoutStream ->
                    with(workoutViewModel) {
                        val isMetric = Exerciser.Units.METRIC == units
                        // The tile list must already be present (the `!!` throws otherwise). Each
                        // branch reads fixed indexes for its machine type: 23 uses 0 to 10, 26 and
                        // 60 use 0 to 8, and the others use 0 to 9. A list with a different order
                        // or type fails the casts.
                        val list = parameterList.value!!
                        // fill the parameter tiles for the connected machine type
                        when (machineType) {
                            23 -> {
                                (ElapsedTimeValueMapper.fill(stream, list[0] as PresetsItem, list, 1) as PresetsItem)
                                    .value = WorkoutFormatter.formatDistance(stream.accumulatedDistance, isMetric)
                                (LevelValueMapper.fill(stream, list[2] as PresetsItem, list, 3) as PresetsItem)
                                    .value = WorkoutFormatter.formatSpeed(stream.currentSpeed, isMetric)
                                (list[4] as PresetsItem).value = (stream.currentIncline / 10.0).toString()
                                (HeartRateValueMapper.fill(stream,
                                    ResistanceValueMapper.fill(stream, list[5] as PresetsItem, list, 6) as HeartRateItem,
                                    list, 7) as PresetsItem).value = WorkoutFormatter.PLACEHOLDER
                                val item = list[8] as PresetsItem
                                val accumulatedDistanceClimbed = stream.accumulatedDistanceClimbed
                                // In imperial units the climbed metres are shown as feet with one
                                // decimal, so 10 becomes "32.8".
                                item.value = if (!isMetric)
                                    "%.1f".format(accumulatedDistanceClimbed * 3.28084)
                                else
                                    accumulatedDistanceClimbed.toString()
                                MetsValueMapper.fill(stream,
                                    CaloriesValueMapper.fill(stream, list[9] as PresetsItem, list, 10) as PresetsItem)
                            }
                            26 -> {
                                (ElapsedTimeValueMapper.fill(stream, list[0] as PresetsItem, list, 1) as PresetsItem)
                                    .value = WorkoutFormatter.formatDistance(stream.accumulatedDistance, isMetric)
                                (ResistanceValueMapper.fill(stream,
                                    LevelValueMapper.fill(stream, list[2] as PresetsItem, list, 3) as PresetsItem,
                                    list, 4) as PresetsItem).value = WorkoutFormatter.formatSpeed(stream.currentSpeed, isMetric)
                                (HeartRateValueMapper.fill(stream, list[5] as HeartRateItem, list, 6) as PresetsItem)
                                    .value = WorkoutFormatter.PLACEHOLDER
                                MetsValueMapper.fill(stream,
                                    CaloriesValueMapper.fill(stream, list[7] as PresetsItem, list, 8) as PresetsItem)
                            }
                            60 -> {
                                val item = ResistanceValueMapper.fill(stream,
                                    LevelValueMapper.fill(stream,
                                        ElapsedTimeValueMapper.fill(stream, list[0] as PresetsItem, list, 1) as PresetsItem,
                                        list, 2) as PresetsItem,
                                    list, 3) as PresetsItem
                                val item1 = HeartRateValueMapper.fill(stream,
                                    PresetsValueMapper.fill(stream.currentSpeed.toInt(), item, list, 4) as HeartRateItem,
                                    list, 5) as PresetsItem
                                val item2 = PresetsValueMapper.fill(
                                    (stream.accumulatedDistanceClimbed / 17.0).toInt(), item1, list, 6) as PresetsItem
                                MetsValueMapper.fill(stream,
                                    CaloriesValueMapper.fill(stream,
                                        PresetsValueMapper.fill(stream.accumulatedDistanceClimbed.toInt(), item2, list, 7) as PresetsItem,
                                        list, 8) as PresetsItem)
                            }
                            else -> {
                                (ElapsedTimeValueMapper.fill(stream, list[0] as PresetsItem, list, 1) as PresetsItem)
                                    .value = WorkoutFormatter.formatDistance(stream.accumulatedDistance, isMetric)
                                (ResistanceValueMapper.fill(stream,
                                    LevelValueMapper.fill(stream, list[2] as PresetsItem, list, 3) as PresetsItem,
                                    list, 4) as PresetsItem).value = WorkoutFormatter.formatSpeed(stream.currentSpeed, isMetric)
                                (HeartRateValueMapper.fill(stream, list[5] as HeartRateItem, list, 6) as PresetsItem)
                                    .value = WorkoutFormatter.PLACEHOLDER
                                val item = list[7] as PresetsItem
                                MetsValueMapper.fill(stream,
                                    CaloriesValueMapper.fill(stream,
                                        PresetsValueMapper.fill(stream.currentSpeedRPM.toInt(), item, list, 8) as PresetsItem,
                                        list, 9) as PresetsItem)
                            }
                        }
                        parameterList.setValue(list)
                        if (hasGoal) {
                            // Once progress reaches exactly 100, the primary value and progress
                            // stop updating, so the finished goal stays on screen.
                            if (progress.value != 100) {
                                primaryValue.setValue(
                                    when (presetsGoalType) {
                                        goalType.TIME, goalType.INTERVALS, goalType.TIMEINZONE -> {
                                            val seconds = stream.workoutElapseSeconds.toInt()
                                            // The ratio is truncated toward zero, so 600 s elapsed
                                            // against a 1200 s target gives 50.
                                            progress.setValue((stream.workoutElapseSeconds / goalTarget * 100).toInt())
                                            // Elapsed seconds are shown as minutes and seconds, so
                                            // 125 s becomes "02:05".
                                            StringFormatter.format("%02d:%02d", seconds / 60, seconds % 60)
                                        }
                                        goalType.CALORIES -> {
                                            progress.setValue((stream.accumulatedCalories / goalTarget * 100).toInt())
                                            stream.accumulatedCalories.toInt().toString()
                                        }
                                        goalType.HEARTRATE -> {
                                            progress.setValue((stream.currentHeartRate / goalTarget * 100).toInt())
                                            stream.currentHeartRate.toInt().toString()
                                        }
                                        goalType.DISTANCE -> {
                                            val realDistance = when (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION) {
                                                // For LFOPEN_SERIES_VERSION 1 and 2 the streamed
                                                // distance is multiplied by 10 before it is compared
                                                // with the target. A raw 250 becomes 2500, which is
                                                // 50% of a 5000 target.
                                                2 -> stream.accumulatedDistance * 10.0
                                                1 -> stream.accumulatedDistance * 10.0
                                                else -> stream.accumulatedDistance
                                            }
                                            progress.setValue((realDistance / goalTarget * 100).toInt())
                                            // The distance is shown in kilometres or miles with
                                            // two decimals. For example, 2500 metric becomes
                                            // "2.50".
                                            if (isMetric)
                                                "%.2f".format(realDistance / 1000.0)
                                            else
                                                "%.2f".format(realDistance / 1609.34)
                                        }
                                        goalType.CLIMB -> {
                                            if (machineType == 60) {
                                                if (PresetItems.getTitleResForKey(selectedPresets.climbType) == R.string.steps) {
                                                    progress.setValue((stream.accumulatedDistanceClimbed / goalTarget * 100).toInt())
                                                    stream.accumulatedDistanceClimbed.toInt().toString()
                                                } else {
                                                    // This divides by 17 for both the progress and the
                                                    // display. A climbed value of 170 shows as "10.0",
                                                    // matching the tile filled at index 6.
                                                    progress.setValue((stream.accumulatedDistanceClimbed / 17 / goalTarget * 100).toInt())
                                                    "%.1f".format(stream.accumulatedDistanceClimbed / 17)
                                                }
                                            } else {
                                                progress.setValue((stream.accumulatedDistanceClimbed / goalTarget * 100).toInt())
                                                if (isMetric)
                                                    "%.1f".format(stream.accumulatedDistanceClimbed)
                                                else
                                                    "%.1f".format(stream.accumulatedDistanceClimbed * 3.28084)
                                            }
                                        }
                                    }
                                )
                                // The ratio passes 100 when the workout overruns the goal. For
                                // example, 1800 s against 1200 s gives 150, so any value above 100
                                // is reduced back to 100.
                                if (progress.value!! > 100) {
                                    progress.setValue(100)
                                }
                            }
                        }
                    }
                    // The tiles are refreshed after every sample, whether or not a goal is set.
                    adapter.notifyDataSetChanged()
                },
                {
                    // workoutSummaryResult is assigned before showSummary is raised, so onResume
                    // never reads it uninitialised. Preset workouts also pass the goal fields
                    // shown in the header.
                    workoutSummaryResult = if (Connect.getIsFromPreset()) {
                        WorkoutSummaryResult(
                            Connect.getIsFromPreset(),
                            EquipmentCatalog.equipmentIndex(it.modelId),
                            workoutViewModel.machineType,
                            it.modelId.run {
                                LFApplication.instance.getString(
                                    EquipmentCatalog.getEquipmentStringRes(
                                        this
                                    )
                                )
                            },
                            EquipmentCatalog.getEquipmentIcon(
                                EquipmentCatalog.equipmentIndex(
                                    it.modelId
                                )
                            ),
                            it,
                            binding.iconValue, binding.countValue, binding.emailText,
                            binding.phoneText, binding.addressText, binding.noteText)
                    } else {
                        WorkoutSummaryResult(
                            Connect.getIsFromPreset(),
                            EquipmentCatalog.equipmentIndex(it.modelId),
                            workoutViewModel.machineType,
                            it.modelId.run {
                                LFApplication.instance.getString(
                                    EquipmentCatalog.getEquipmentStringRes(
                                        this
                                    )
                                )
                            },
                            EquipmentCatalog.getEquipmentIcon(
                                EquipmentCatalog.equipmentIndex(
                                    it.modelId
                                )
                            ),
                            it)
                    }
                    // Marking save complete refreshes the tiles. showSummary is what onResume
                    // checks before leaving for the summary.
                    workoutViewModel.saveComplete.setValue(true)
                    workoutViewModel.showSummary.setValue(true)
                },
                activity
            )

        // The package is set so the intent resolves only to the service in this application's
        // package.
        val intent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
        intent.setPackage("com.lf.lfvtandroid")

        // BIND_AUTO_CREATE starts the service if it is not already running. The binding is
        // released in onDestroy.
        activity?.bindService(intent, ConnectionHolder.serviceConnection,
            Context.BIND_AUTO_CREATE)

        // The receiver is unregistered in onDestroy, not in onDestroyView, so it stays registered
        // for the fragment's whole life.
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        return binding.root
    }

    override fun onDestroy() {
        val activity: Activity? = requireActivity()
        ConnectionHolder.subscriptions.clear()
        // unbindService throws if the connection is not bound. The exception is caught so the flag
        // reset and receiver unregistration below still run.
        try {
            activity?.unbindService(ConnectionHolder.serviceConnection)
        } catch (e: Exception) {
            timber.log.Timber.d(e.localizedMessage)
        }
        mainViewModel.isFragmentActive = false

        requireContext().unregisterReceiver(bluetoothStateReceiver)
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // If the result arrived while this fragment was not resumed, navigation to the summary
        // happens on the next resume. showSummary must hold a value by then, or `!!` throws.
        if (workoutViewModel.showSummary.value!!)
            requireView().let { view ->
                Navigation.findNavController(view).let { controller ->
                    controller.navigate(NavActions.workoutSummary(workoutSummaryResult))
                }
            }
    }
}
