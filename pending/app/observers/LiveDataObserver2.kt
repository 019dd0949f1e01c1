/*
 * Routes LiveData updates from many screens through one Observer class. Each secondary constructor
 * fixes a case number and stores two captured objects. onChanged casts them back by that number
 * and runs the matching screen logic: onboarding navigation, strength sensor connection,
 * heart-rate reconnects, GPS service pause and reset, chart setup, and live rep and weight
 * display. The emitted value is cast without checks, so each LiveData must emit the type its case
 * expects, or a ClassCastException is thrown. After acting, several cases reset a source value to
 * null or false, and they ignore that reset value when it comes back.
 */
package app.observers

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.android.lfopensdk.LFEquipment
import com.android.lfopensdk.strength.WelnoRaRawStream
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.history.TimeFilter
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.auth.onboarding.BirthdayFragment
import com.lf.lfvtandroid.ui.auth.onboarding.GenderFragment
import com.lf.lfvtandroid.ui.auth.onboarding.HeightFragment
import com.lf.lfvtandroid.ui.auth.onboarding.WeightFragment
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectFragment
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectFragment
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment
import com.lf.lfvtandroid.ui.history.HistoryFragment
import com.lf.lfvtandroid.ui.history.HistoryViewModel
import com.lf.lfvtandroid.ui.home.HomeFragment
import com.lf.lfvtandroid.ui.home.HomeViewModel
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsWebViewFragment
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutFragment
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingFragment
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexFragment
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import app.databinding.BenchmarkRecommendationsBinding
import app.databinding.BenchmarkSummaryBinding
import app.databinding.DualPurposeSelectBinding
import app.databinding.EquipmentOnboardingBinding
import app.databinding.HomeBinding
import app.connect.actions.DualPurposeSelectHandler
import app.connect.actions.EquipmentAdapter
import app.workout.StrengthWorkoutAdapter
import app.barcode.datamatrix.AppUtils
import app.navigation.NavActions
import app.callbacks3.ClickHandler
import app.health.ActionFitnessAppsToWebView
import analytics2.GpsNotificationStream
import analytics2.WorkoutNotificationManager
import gps.ui.GpsWorkoutViewModel
import calvavia.OnboardingItem
import app.heartrate.ScanViewModel
import app.benchmarkinworkout.BenchmarkInworkoutArgs
import app.benchmarkonboarding.DialogDismissListener

/**
 * Shared LiveData observer for several screens; [caseId] selects which screen's
 * handling runs, with [target] and [argument] holding that screen's captured objects.
 */
class LiveDataObserver2 private constructor(
    val caseId: Int,
    val target: Any,
    val argument: Any
) : Observer<Any?> {

    /**
     * Dispatches on caseId. Cases 0 to 15 each have a branch, and every other id, including the 16
     * from the StrengthWelraVexFragment constructor, falls into the final else branch.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                // These casts only succeed because the matching constructor put exactly these
                // types into target and argument.
                val target = this.target as MainActivity
                val argument = this.argument as StrengthPush
                value as LFEquipment?
                val equipment: LFEquipment? = value
                // A null equipment or one without a serial number is ignored. Equipment with a
                // different serial returns early, so only the sensor named in the push gets
                // connected.
                if (equipment != null && equipment.sensorSerialNumber != null) {
                    if (equipment.sensorSerialNumber != argument.sensorSerialNumber) return
                    val liveData = MainActivity.connectionManager.sensorsExposed
                    // Removes every observer this activity registered on sensorsExposed. Later
                    // sensor updates then can't start a second connect sequence.
                    liveData.removeObservers(target)
                    val connectionManager = MainActivity.connectionManager
                    // The flag is set before connect, so it is already true while connect and
                    // startMeasuring run.
                    connectionManager.inWorkout = true
                    connectionManager.connect(equipment)
                    MainActivity.connectionManager.startMeasuring()
                    // viewModel!! throws if the activity's view model has not been set yet.
                    val liveData2 = target.viewModel!!.connectedCalvaViaModel
                    // Runs in the activity's lifecycleScope, so the recommendation load is
                    // cancelled if the activity is destroyed before it finishes.
                    target.lifecycleScope.launch {
                        SmartGuideStrengthRecommendationsHelper.loadRecommendationsForActivityWithCheckSmartGuide(
                            target,
                            liveData2
                        )
                    }
                }
            }

            1 -> {
                val target = this.target as BirthdayFragment
                val argument = this.argument as NavController
                value as Boolean
                val finish = value
                // A false value does nothing. On true, loading is hidden whether or not the age is
                // valid, but navigation and the analytics event need a valid age.
                if (finish) {
                    target.viewModel.hideLoading()
                    if (target.viewModel.isAgeValid()) {
                        argument.navigate(
                            androidx.navigation.ActionOnlyNavDirections(
                                R.id.action_birthdayFragment_to_heightFragment
                            )
                        )
                        AnalyticsHelper.logEvent(
                            "biometric_birthday_next",
                            null
                        )
                    }
                }
            }

            2 -> {
                val target = this.target as GenderFragment
                val argument = this.argument as NavController
                value as Boolean
                val finish = value
                if (finish) {
                    // The loading indicator is hidden only after navigation and logging, which is
                    // the reverse of the birthday case's order.
                    argument.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_genderFragment_to_birthdayFragment
                        )
                    )
                    AnalyticsHelper.logEvent("biometric_gender_next", null)
                    target.viewModel.hideLoading()
                }
            }

            3 -> {
                // Here the NavController is the target and the fragment is the argument, swapped
                // relative to cases 1 and 2.
                val target = this.target as NavController
                val argument = this.argument as HeightFragment
                value as Boolean
                val finish = value
                if (finish) {
                    target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_heightFragment_to_weightFragment
                        )
                    )
                    AnalyticsHelper.logEvent("biometric_height_next", null)
                    argument.viewModel.hideLoading()
                }
            }

            4 -> {
                val target = this.target as NavController
                val argument = this.argument as WeightFragment
                val result = value as Result<*>?
                if (result != null) when (result.status.ordinal) {
                    0 -> {
                        // On ordinal 0 it navigates with NavActions.toSelf() and then clears
                        // heightResult.
                        target.navigate(NavActions.toSelf())
                        argument.viewModel.heightResult.value = null
                    }
                    1 -> {
                        val error = result.error
                        if (error != null) {
                            // An empty error message is logged without parameters. Otherwise the
                            // message is attached as error_code.
                            if (error.Message().isEmpty()) {
                                AnalyticsHelper.logEvent(
                                    "biometric_weight_save_error"
                                )
                            } else {
                                // result.error was checked non-null just above, and the same value
                                // is read again here.
                                val message = result.error!!.Message()
                                AnalyticsHelper.logEvent(
                                    "biometric_weight_save_error",
                                    mapOf(Pair("error_code", message))
                                )
                            }
                            val code = result.error!!.code
                            // Maps the error code to a message. UserNotFound and
                            // FirebaseNotAuthenticated pass true to showError, and any other code
                            // uses the generic text with false.
                            if (code == "UserNotFound") {
                                argument.showError(
                                    R.string.error_halo_not_found,
                                    true,
                                    target
                                )
                            } else if (code == "FirebaseNotAuthenticated") {
                                argument.showError(
                                    R.string.error_firebase_not_authenticated,
                                    true,
                                    target
                                )
                            } else {
                                argument.showError(
                                    R.string.error_generic,
                                    false,
                                    target
                                )
                            }
                        } else {
                            // An error status with no error object still shows the generic
                            // message.
                            argument.showError(
                                R.string.error_generic,
                                false,
                                target
                            )
                        }
                        // heightResult is cleared after showing any error, matching the success
                        // branch.
                        argument.viewModel.heightResult.value = null
                    }
                    else -> {
                        // Any status other than the first two only hides the soft keyboard, using
                        // the window token of the fragment's root view.
                        val systemService =
                            argument.requireActivity().getSystemService("input_method")
                        (systemService as InputMethodManager).hideSoftInputFromWindow(
                            argument.binding.root.windowToken,
                            0
                        )
                    }
                }
            }

            5 -> {
                val target = this.target as DualPurposeSelectFragment
                val argument = this.argument as DualPurposeSelectViewModel
                value as List<*>
                val finish = value
                // Each emitted list builds a brand-new adapter and replaces the previous one,
                // instead of updating the old one in place.
                val recycler = (target.binding as DualPurposeSelectBinding).recyclerView
                // The machine model is read at the moment the list arrives and may be null.
                val userAdapter =
                    EquipmentAdapter(
                        DualPurposeSelectHandler(argument),
                        target.mainViewModel.machineModelLiveData.value as CalvaViaModel?
                    )
                userAdapter.items = finish
                recycler.adapter = userAdapter
            }

            6 -> {
                val target = this.target as ScanViewModel
                val argument = this.argument as DialogHeartRateMonitorConnectFragment
                value as HeartRateMonitorHelper.HeartRateMonitorConnectionState?
                val it = value
                // Reconnects only on DISCONNECTED with both a stored name and address. For
                // example, a name with an empty address does nothing.
                if (it == HeartRateMonitorHelper.HeartRateMonitorConnectionState.DISCONNECTED &&
                    !target.deviceName.isNullOrEmpty() &&
                    !target.deviceAddress.isNullOrEmpty()
                ) {
                    timber.log.Timber.d("Connect to new device")
                    argument.mainViewModel.connectToDevice(
                        target.deviceAddress,
                        target.deviceName
                    )
                    // Both fields are cleared after connecting, so a later DISCONNECTED does not
                    // reconnect to the same device again.
                    target.deviceAddress = null
                    target.deviceName = null
                }
            }

            7 -> {
                val target = this.target as GpsWorkoutViewModel
                val argument = this.argument as GpsTrackingFragment
                value as GpsTracking.GpsState?
                val it = value
                // NONE clears isPreWorkout. In-progress sets isPreWorkout and clears
                // isServiceStopped. Paused sets isServiceStopped. Other states leave both flags as
                // they are.
                when (it) {
                    GpsTracking.GpsState.NONE -> target.isPreWorkout.value = false
                    GpsTracking.GpsState.GPS_IN_PROGRESS -> {
                        target.isPreWorkout.value = true
                        target.isServiceStopped.value = false
                    }
                    GpsTracking.GpsState.GPS_PAUSED -> target.isServiceStopped.value = true
                    else -> {}
                }
                // The service is touched only while the fragment holds one. A null service skips
                // both the pause sync and the reset.
                val service = argument.service
                if (service != null) {
                    val isPaused = it == GpsTracking.GpsState.GPS_PAUSED
                    // pauseStartMillis is read before the service fields change.
                    val pauseStartMillis = target.pauseStartMillis
                    timber.log.Timber.d("setIsPaused %s", isPaused)
                    // Acts only on a real pause or resume transition, so repeated equal states
                    // leave the timing alone.
                    if (service.isPaused != isPaused) {
                        service.isPaused = isPaused
                        if (isPaused) {
                            // On pause, the elapsed running time is added to accumulatedTime. For
                            // example, startTime 10000, now 25000 and accumulated 5000 give 20000.
                            val accumulatedTime = service.accumulatedTime
                            service.accumulatedTime =
                                System.currentTimeMillis() - service.startTime + accumulatedTime
                        }
                        // startTime is set to the view model's pauseStartMillis on both pause and
                        // resume.
                        service.startTime = pauseStartMillis
                    }
                }
                val service2 = argument.service
                if (service2 != null) {
                    // The service is active for every state except NONE.
                    service2.isActive = it != GpsTracking.GpsState.NONE
                    // On NONE, every tracked list, timer, calorie and heart-rate field is zeroed,
                    // and the notification is shown again. This happens on every NONE emission,
                    // not only after a workout.
                    if (!service2.isActive) {
                        service2.gpsDataList.clear()
                        service2.routeHelpers.clear()
                        service2.pausedLocations.clear()
                        service2.accumulatedTime = 0L
                        service2.calories = 0.0
                        service2.startTime = 0L
                        service2.avgHeartRate = 0
                        service2.minHeartRate = 0
                        service2.maxHeartRate = 0
                        service2.heartRateSum = 0
                        service2.heartRateCount = 0
                        // Fresh notification state that only carries over name and unit setting
                        val gpsNotificationStream = GpsNotificationStream()
                        gpsNotificationStream.gpsName =
                            WorkoutNotificationManager.gpsStream.gpsName
                        gpsNotificationStream.isMetric =
                            WorkoutNotificationManager.gpsStream.isMetric
                        WorkoutNotificationManager.gpsStream = gpsNotificationStream
                        service2.showNotification()
                    }
                }
            }

            8 -> {
                val target = this.target as HistoryFragment
                val argument = this.argument as HistoryViewModel
                value as List<String>
                val finish = value
                (target.binding as HomeBinding).barChart.xAxis.valueFormatter = IndexAxisValueFormatter(
                    finish
                )
                val xAxis = (target.binding as HomeBinding).barChart.xAxis
                // Computes the label count written to xAxis.n. Under MONTH the count is halved
                // with integer division, then capped at 25 and raised to at least 2. For example,
                // 31 labels in MONTH give 15, 60 labels in another filter give 25, and 3 labels in
                // MONTH give 1, raised to 2.
                var size = finish.size
                if (argument.getTimeFilter() == TimeFilter.MONTH) {
                    size /= 2
                }
                if (size > 25) size = 25
                xAxis.n = if (size >= 2) size else 2
            }

            9 -> {
                val target = this.target as HomeViewModel
                val argument = this.argument as HomeFragment
                value as Boolean
                val finish = value
                // On true, user info is reloaded and the main view model's refreshPending is set
                // back to false.
                if (finish) {
                    target.loadUserInfo()
                    argument.getMainViewModel().refreshPending.value = false
                }
            }

            10 -> {
                val target = this.target as FitnessAppsFragment
                val argument = this.argument as NavController
                val value = value as String?
                if (value != null) {
                    argument.navigate(
                        ActionFitnessAppsToWebView(
                            value,
                            null
                        )
                    )
                    target.viewModel.selectedUrl.value = null
                }
            }

            11 -> {
                val target = this.target as FitnessAppsWebViewFragment
                val argument = this.argument as NavController
                value as Boolean
                val finish = value
                // When finished, the web view screen is popped off the back stack and the loading
                // flag is cleared.
                if (finish) {
                    argument.popBackStack()
                    target.fitnessViewModel.isLoading.value = false
                }
            }

            12 -> {
                val target = this.target as BenchmarkInworkoutFragment
                val argument = this.argument as BenchmarkInworkoutArgs
                value as SmartGuideRecommendations?
                val value = value
                (target.binding as BenchmarkRecommendationsBinding).recommendationsView.bind(
                    value,
                    argument.durationMillis().toLong()
                )
                // Reads the latest measurement directly from the connection manager, not from the
                // observed value.
                val value2 =
                    MainActivity.connectionManager.measurementsExposed.value as WelnoRaRawStream?
                if (value2 != null) {
                    val currentRep = value2.currentRep
                    // The pie sectors are updated only when a measurement exists and the
                    // recommendation has reps. currentRep is drawn against that rep count.
                    if (value != null && value.reps != null) {
                        val numRepetitions = value.reps!!.toInt()
                        val pieChart =
                            (target.binding as BenchmarkRecommendationsBinding).pieChart
                        PieChartStyler.updateSectors(
                            pieChart,
                            currentRep,
                            numRepetitions
                        )
                    }
                }
            }

            13 -> {
                val target = this.target as BenchmarkInworkoutFragment
                // The IntRef holds the highest rep number seen so far. It starts from whatever
                // value the caller put in it.
                val argument = this.argument as Ref.IntRef
                value as WelnoRaRawStream?
                val it = value
                // Nothing happens unless getIsFirstLoad() is true. Inside, a null stream value
                // throws at it!!.
                if (target.getIsFirstLoad()) {
                    // Animates only when the rep count rises. For example, with element 3 a
                    // currentRep of 4 stores 4 and animates, and a second 4 does not.
                    if (it!!.currentRep > argument.element) {
                        argument.element = it.currentRep
                        val pieChartStyler = PieChartStyler
                        val pieChart =
                            (target.binding as BenchmarkRecommendationsBinding).pieChart
                        val calorieLabel = (target.binding as BenchmarkRecommendationsBinding)
                            .summaryText
                        val label = argument.element
                        val value3 = (target.getViewModel() as BenchmarkInworkoutViewModel)
                            .repsLiveData
                            .value as SmartGuideRecommendations?
                        pieChartStyler.animateFlicker(
                            pieChart,
                            calorieLabel,
                            label,
                            value3?.reps?.toInt() ?: 0,
                            Handler(Looper.getMainLooper())
                        )
                    }
                    val timeLabel =
                        (target.binding as BenchmarkRecommendationsBinding).valueText
                    // When defaultLiveData holds anything but true, including null, the weight
                    // goes through AppUtils.poundsToKilograms. Otherwise it is shown unchanged,
                    // and either way it is turned into text with toString.
                    timeLabel.text = (
                            (target.getViewModel() as BenchmarkInworkoutViewModel)
                                .defaultLiveData.value ==
                                true
                    ).let { isMetric ->
                        it!!.currentWeight.let { weight ->
                            if (isMetric) weight else AppUtils.poundsToKilograms(weight)
                        }
                    }.toString()
                }
            }

            14 -> {
                val target = this.target as BenchmarkOnboardingFragment
                val argument = this.argument as BenchmarkOnboardingViewModel
                value as Boolean
                val it = value
                if (it) {
                    // Each true emission builds and shows a new bottom sheet.
                    val bottomSheetDialog =
                        com.google.android.material.bottomsheet.BottomSheetDialog(target.requireActivity())
                    // The behavior state is set to 3 before the content is attached and before
                    // show.
                    bottomSheetDialog.behavior.state = 3
                    val inflate = target.getLayoutInflater().inflate(
                        R.layout.dialog_benchmark_test, null
                    )
                    // The close icon and the got-it button get separate listeners, both built
                    // around the same dialog.
                    inflate.findViewById<ImageView>(
                        R.id.iv_close_benchmark_test
                    ).setOnClickListener(ClickHandler(bottomSheetDialog))
                    inflate.findViewById<Button>(
                        R.id.btn_got_it
                    ).setOnClickListener(
                        DialogDismissListener(
                            bottomSheetDialog,
                            0
                        )
                    )
                    bottomSheetDialog.setContentView(inflate)
                    bottomSheetDialog.show()
                    // Clears mutableIsSaving once the dialog is shown.
                    argument.mutableIsSaving.value = false
                }
            }

            15 -> {
                val target = this.target as EquipmentOnboardingFragment
                val argument = this.argument as StrengthWorkoutAdapter
                val it = value as StrengthLastWorkoutSummary?
                target.mainViewModel.setLoading(false)
                // A null summary empties the list, and notifyDataSetChanged redraws every row.
                argument.items = it?.sets ?: emptyList()
                argument.notifyDataSetChanged()
                // The recent-workout text is updated only for a non-null summary, so a null keeps
                // the earlier text. The date uses the dd/MM/yy pattern in the default locale.
                if (it != null) {
                    (target.binding as EquipmentOnboardingBinding).emptyView.recentWorkoutText.text =
                        target.getString(
                            R.string.recent_workout_results,
                            SimpleDateFormat("dd/MM/yy").format(it.workoutDate)
                        )
                }
                val viewModel = target.viewModel as EquipmentOnboardingViewModel
                val hasPreviousWorkout = it != null
                val onboardingStep = viewModel.onboardingStep
                // With a previous workout the weight step asks for the desired setting
                val item = if (hasPreviousWorkout) {
                    OnboardingItem(
                        "2",
                        viewModel.resources.getString(R.string.select_weight_title),
                        viewModel.resources.getString(R.string.select_desired_weight_setting)
                    )
                } else {
                    OnboardingItem(
                        "2",
                        viewModel.resources.getString(R.string.select_weight_title),
                        viewModel.resources.getString(R.string.select_weight_description)
                    )
                }
                // Setting the step replaces it for every observer of onboardingStep, even when the
                // item content is unchanged.
                onboardingStep.value = item
            }

            else -> {
                // This branch serves caseId 16 and any other id not matched above.
                val target = this.target as StrengthWelraVexFragment
                val argument = this.argument as Ref.IntRef
                value as WelnoRaRawStream?
                if (target.getBluetoothAvailable()) {
                    // Uses the same IntRef rising-rep rule as case 13, but reads the rep total
                    // from the shared SmartGuideStrengthRecommendationsHelper recommendations.
                    if (value!!.currentRep > argument.element) {
                        argument.element = value.currentRep
                        val pieChartStyler2 = PieChartStyler
                        val pieChart2 = (target.binding as BenchmarkSummaryBinding).mPieChart
                        val mCaloriesLabel = (target.binding as BenchmarkSummaryBinding)
                            .mCaloriesLabel
                        val label2 = argument.element
                        val value5 = SmartGuideStrengthRecommendationsHelper
                            .recommendations
                            .value as SmartGuideRecommendations?
                        pieChartStyler2.animateFlicker(
                            pieChart2,
                            mCaloriesLabel,
                            label2,
                            value5?.reps?.toInt() ?: 0,
                            Handler(Looper.getMainLooper())
                        )
                    }
                    val mTimeLabel = (target.binding as BenchmarkSummaryBinding).mTimeLabel
                    // When workoutSummary holds anything but true, including null, the weight goes
                    // through AppUtils.poundsToKilograms before being shown.
                    mTimeLabel.text =
                        (
                                (target.getViewModel() as StrengthWelraVexViewModel)
                                    .workoutSummary.value ==
                                        true
                        ).let { isMetric2 ->
                            value.currentWeight.let { weight2 ->
                                if (isMetric2) weight2 else AppUtils.poundsToKilograms(weight2)
                            }
                        }.toString()
                    // A null position skips every chart and model update below.
                    val position = value.position
                    if (position != null) {
                        val position2 = position.toDouble()
                        val lineChart = (target.binding as BenchmarkSummaryBinding)
                            .mLineChart
                        val data = lineChart.data
                        val valuePosition = position2.toInt()
                        // Requires the chart to already have data with at least one data set.
                        val dataSet = data.dataSets[0] as DataSet<Entry>
                        // The new point's x value is dataSet.r plus 1.
                        val entrySeq = dataSet.r + 1.0f
                        val entry = Entry(entrySeq, valuePosition.toFloat())
                        dataSet.e(entry)
                        // Setting the same minimum and maximum fixes the visible window at 100 x
                        // units.
                        lineChart.setVisibleXRangeMinimum(100.0f)
                        lineChart.setVisibleXRangeMaximum(100.0f)
                        // The second data set only ever shows the newest point
                        val zoneDataSet = lineChart.data.dataSets.getOrNull(1)
                        // A chart with a single data set skips this step, because getOrNull
                        // returns null instead of throwing.
                        if (zoneDataSet != null) {
                            val set = zoneDataSet as DataSet<Entry>
                            set.o.clear()
                            set.f()
                            set.e(entry)
                        }
                        // These calls run after both data sets change, and dataSet.r is read after
                        // the new entry was added.
                        lineChart.data.a()
                        lineChart.i()
                        lineChart.o(dataSet.r)
                        // The real-time list is created on first use. When the machine model is
                        // null, no position is stored.
                        if ((target.mainViewModel.machineModelLiveData.value as CalvaViaModel?)?.realTimeChartData == null) {
                            (target.mainViewModel.machineModelLiveData.value as CalvaViaModel?)?.realTimeChartData =
                                ArrayList()
                        }
                        (target.mainViewModel.machineModelLiveData.value as CalvaViaModel?)?.realTimeChartData?.add(
                            valuePosition
                        )
                    }
                }
            }
        }
    }

    /**
     * Each secondary constructor fixes the case number for its pair of types. The primary
     * constructor is private, so only these pairings can be built.
     */
    constructor(target: GpsWorkoutViewModel, argument: GpsTrackingFragment) : this(
        7,
        target,
        argument
    )

    constructor(target: NavController, argument: HeightFragment) : this(3, target, argument)
    constructor(target: NavController, argument: WeightFragment) : this(4, target, argument)
    constructor(target: MainActivity, argument: StrengthPush) : this(0, target, argument)
    constructor(target: BirthdayFragment, argument: NavController) : this(1, target, argument)
    constructor(target: GenderFragment, argument: NavController) : this(2, target, argument)
    constructor(target: DualPurposeSelectFragment, argument: DualPurposeSelectViewModel) : this(
        5,
        target,
        argument
    )

    constructor(target: HistoryFragment, argument: HistoryViewModel) : this(8, target, argument)
    constructor(target: HomeViewModel, argument: HomeFragment) : this(9, target, argument)
    constructor(target: FitnessAppsFragment, argument: NavController) : this(10, target, argument)
    constructor(target: FitnessAppsWebViewFragment, argument: NavController) : this(
        11,
        target,
        argument
    )

    /**
     * The two BenchmarkInworkoutFragment constructors differ only by argument type: the args
     * select case 12 and the IntRef selects case 13.
     */
    constructor(
        target: BenchmarkInworkoutFragment,
        argument: BenchmarkInworkoutArgs
    ) : this(12, target, argument)

    constructor(
        target: BenchmarkInworkoutFragment,
        argument: Ref.IntRef
    ) : this(13, target, argument)

    constructor(
        target: BenchmarkOnboardingFragment,
        argument: BenchmarkOnboardingViewModel
    ) : this(14, target, argument)

    constructor(
        target: EquipmentOnboardingFragment,
        argument: StrengthWorkoutAdapter
    ) : this(15, target, argument)

    /**
     * Number 16 has no branch of its own and is handled by the else branch in onChanged.
     */
    constructor(target: StrengthWelraVexFragment, argument: Ref.IntRef) : this(
        16,
        target,
        argument
    )

    /**
     * The heart-rate scan case passes the view model as target and the dialog fragment as
     * argument.
     */
    constructor(target: ScanViewModel, argument: DialogHeartRateMonitorConnectFragment) : this(
        6,
        target,
        argument
    )
}
