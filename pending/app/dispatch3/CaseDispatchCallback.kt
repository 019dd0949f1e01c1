/*
 * Bundles many unrelated callback bodies into one class that implements several single-method
 * callback interfaces at once. Each secondary constructor fixes caseId and stores up to three
 * captured values in primary, secondary and tertiary; each overridden method casts those values
 * back and branches on caseId. a() stores one event and then calls scheduler.a. apply_2 holds the
 * SQLite steps for inserting an event, cleaning up, reading events and collecting dropped-event
 * metrics. accept handles a saved cardio workout, a loading Result, machine configuration loads
 * and BLE connection states, d writes presets and workout summaries and emits on an
 * ObservableEmitter, and j handles Bluetooth permission and enable results. The caller must build
 * the instance with the constructor whose caseId belongs to the method that will be invoked,
 * because a foreign caseId drops into that method's else branch and casts the fields to the wrong
 * types.
 */
package app.dispatch3

import androidx.lifecycle.viewModelScope

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import bluetooth.BleConnectionManager
import cardio.TimeoutCountDownTimer
import cardio.WorkoutResultHandler
import com.bumptech.glide.i_2
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.presets.StrengthPresetModel
import com.lf.lfvtandroid.data.model.presets.mapToModel
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.model.results.SummaryResults
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel
import com.lf.lfvtandroid.ui.profile.settings.strength.`CalvaViaAdjustmentsViewModel$setMachineModel$1$1$1$1`
import com.lf.lfvtandroid.ui.shared.delegates.BluetoothConnectionPermissionHandlerHelper
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.ui.shared.delegates.`CardioBarcodeUrlHandlerHelper$connectCardioDeviceViaScanResult$3$1`
import com.lf.lfvtandroid.ui.shared.delegates.`CalvaViaFullInfoHelper$getCalvaVia$1$1$1`
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import ext.CommonExtensions
import app.dispatch.f0_2
import app.dispatch.s0_2
import health.HealthDataWriter
import health.HealthSync
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref
import labels.ActivityLabels
import listeners.MachineInfoListener
import location.isLocationOn
import org.json.JSONObject
import repository.AuthRepository
import repository.EmitterFailureListener
import repository.EmitterSuccessListener
import repository.PresetsRepository
import app.remote.WorkoutResultsRepository
import rx.TaskEmitterBinder
import sources.IdObservableSource
import strength.MachineLoadRequest
import t4.k_2
import t4.n_2
import t4.u_2
import tasks.TaskEmitters
import ui.MessageHost
import util.AdjustmentMapper
import app.equipment.EquipmentCatalog
import util.ErrorHandlers
import util.UnitFormatter
import support.f_2
import y4.l_2
import y4.p_2

/** Shared callback; [caseId] selects which of the bundled callback bodies runs. */
class CaseDispatchCallback private constructor(
    val caseId: Int,
    val primary: Any?, val secondary: Any?, val tertiary: Any?
) : z4.a_2<Any?>, y4.m_2<Any?, Any?>, io.reactivex.rxjava3.core.a_2<Any?>,
    ge.b_2<Any?>, androidx.activity.result.a_2<Any?>, GraphRequest.GraphJSONObjectCallback {

    /**
     * Case 11: accept applies a loaded CalvaVia's config to machineModel and then rebuilds the
     * adjustment, workout and noAdjustments state of viewModel from it and savedAdjustments.
     */
    constructor(
        machineModel: CalvaViaModel,
        viewModel: CalvaViaAdjustmentsViewModel,
        savedAdjustments: Map<*, *>
    ) : this(11, machineModel, viewModel, savedAdjustments)

    /**
     * Case 17 has no branch of its own; accept reaches it through its else branch, which fills
     * machineModel from the CalvaVia and launches a coroutine that receives listener.
     */
    constructor(
        machineModel: CalvaViaModel,
        savedAdjustments: Map<*, *>,
        listener: MachineInfoListener
    ) : this(17, machineModel, savedAdjustments, listener)

    /**
     * Case 16: accept fills machineModel from the CalvaVia and then loads request.machineId
     * through an Rx pipeline that ends in request.onLoaded.
     */
    constructor(
        machineModel: CalvaViaModel,
        savedAdjustments: Map<*, *>,
        request: MachineLoadRequest
    ) : this(16, machineModel, savedAdjustments, request)

    /**
     * Case 5: d writes the preset into the user's preset collection; a null or empty documentId
     * creates a new document, any other value overwrites that document.
     */
    constructor(preset: Preset, documentId: String?, userId: String) : this(5, preset, documentId, userId)

    /**
     * Case 6: d adds the summary as a new document and forwards the Task's success or failure to
     * the emitter.
     */
    constructor(
        data: SummaryResults,
        userId: String,
        repository: WorkoutResultsRepository
    ) : this(6, data, userId, repository)

    /**
     * Case 9: accept converts the finished workout into a CardioMachineSummary and saves it;
     * isFromBarcode picks the analytics event name and the workout date.
     */
    constructor(
        handler: WorkoutResultHandler,
        workout: WorkoutResult,
        isFromBarcode: Boolean
    ) : this(9, handler, workout, isFromBarcode)

    /**
     * Case 8 has no branch of its own in d; it is served by d's else branch, which updates only
     * the intensity field of the given document.
     */
    constructor(userId: String, documentId: String, intensity: Intensity) : this(8, userId, documentId, intensity)

    /**
     * Case 7: d overwrites the document documentId with data and emits true.
     */
    constructor(userId: String, documentId: String, data: SummaryResults) : this(7, userId, documentId, data)

    /**
     * Case 14: connectionState is a Ref shared with the timeout callback, so the last intermediate
     * state set in accept stays visible across emissions and to the timer.
     */
    constructor(
        connectionState: Ref.ObjectRef<*>,
        onConnected: () -> Any?,
        onFailed: (Any?, Any?, Any?) -> Any?
    ) : this(14, connectionState, onConnected, onFailed)

    /**
     * Case 0 is the only case that fits a(), which reads its fields without checking caseId.
     */
    constructor(scheduler: w4.b_2, transportContext: u_2, event: k_2) : this(0, scheduler, transportContext, event)

    /**
     * Case 13: j reads an ActivityResult from the enable-Bluetooth request and calls onSuccess or
     * onFailed.
     */
    constructor(
        onSuccess: () -> Any?,
        context: Context,
        onFailed: (Any?) -> Any?
    ) : this(13, onSuccess, context, onFailed)

    /**
     * Case 12: j reads the permission map from a Bluetooth permission request, using activity for
     * the rationale checks.
     */
    constructor(
        onSuccess: () -> Any?,
        activity: FragmentActivity,
        onFailed: (Any?) -> Any?
    ) : this(12, onSuccess, activity, onFailed)

    /**
     * Case 10: accept turns a Result into loading state, a success callback or an error message on
     * screen.
     */
    constructor(
        setLoading: (Any?) -> Any?,
        onSuccess: (Any?) -> Any?,
        screen: MessageHost
    ) : this(10, setLoading, onSuccess, screen)

    constructor(
        callback: (Any?) -> Any?,
        function: Function<*>,
        accessToken: AccessToken
    ) : this(15, callback, function, accessToken)

    /**
     * Case 2: apply_2 runs updateSql, hands the rows of querySql to a handler built around
     * eventStore, and then deletes events.
     */
    constructor(eventStore: p_2, updateSql: String, querySql: String) : this(2, eventStore, updateSql, querySql)

    /**
     * Arguments are stored in a different order from the parameter list: transportContext goes to
     * secondary and events to tertiary, which is how case 3 casts them.
     */
    constructor(eventStore: p_2, events: MutableList<Any?>, transportContext: u_2) :
            this(3, eventStore, transportContext, events)

    /**
     * Case 4 is served by apply_2's else branch, which turns a cursor of dropped-event counts into
     * metrics on metricsBuilder.
     */
    constructor(
        eventStore: p_2,
        droppedEvents: MutableMap<Any?, Any?>,
        metricsBuilder: g2.g_2
    ) : this(4, eventStore, droppedEvents, metricsBuilder)

    /**
     * As with case 3, transportContext is stored in secondary and event in tertiary, matching the
     * casts in a() and in case 1 of apply_2.
     */
    constructor(eventStore: p_2, event: k_2, transportContext: u_2) :
            this(1, eventStore, transportContext, event)

    /**
     * Ignores caseId; the casts below only succeed for an instance made with the case 0
     * constructor.
     */
    override fun a(): Any? {
        val scheduler = primary as w4.b_2
        val transportContext = secondary as u_2
        val event = tertiary as k_2
        // The store is read from the scheduler's d field, not from the constructor arguments.
        val eventStore = scheduler.d as p_2
        val context = transportContext as n_2
        i_2.b(
            "SQLiteEventStore",
            "Storing event with priority=%s, name=%s for destination %s",
            context.c,
            event.a,
            context.a
        )
        // Passes a case 1 callback carrying the same event and transportContext to eventStore.g;
        // its result is cast to Long, and case 1 returns either the new events row id or -1.
        val insert = eventStore.g(CaseDispatchCallback(eventStore, event, transportContext))
        // The null check runs only when the returned id is at least 1, so a -1 from a full store
        // skips it.
        if (insert as Long >= 1L)
            Objects.requireNonNull(transportContext, "Null transportContext")
        (scheduler.a as x4.d_2).a(transportContext, 1, false)
        return null
    }

    /**
     * Cases 9, 10, 11, 14 and 16 have their own branches; every other caseId, including 17, goes
     * to the else branch and casts value to CalvaVia.
     */
    override fun accept(value: Any?) {
        when (caseId) {
            9 -> {
                val workout = secondary as WorkoutResult
                val isFromBarcode = tertiary as Boolean
                // Case 9 builds one pipeline that saves a finished cardio workout and subscribes
                // to it on io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().
                io.reactivex.rxjava3.disposables.CompositeDisposable(
                    *arrayOfNulls<fe.b_2>(1).apply {
                        // The application context supplies both the machine name string and the
                        // context passed to the health writer below.
                        val context = LFApplication.instance
                        val string = context.getString(EquipmentCatalog.getNameRes(workout.modelId))
                        val activityId = EquipmentCatalog.getActivityId(workout.modelId)
                        // One timestamp serves as the fallback workout date and as both trailing
                        // timestamps of the summary.
                        val today = Timestamp.now()
                        val user = AuthRepository.getInstance().getUserId()
                        // Without a signed-in user no analytics, health writes or saves happen;
                        // the pipeline emits an error Result carrying the "Not authenticated"
                        // message instead.
                        val single = if (user == null) {
                            val result = Result.error("Not authenticated", "FirebaseNotAuthenticated")
                            io.reactivex.rxjava3.internal.operators.observable.b_2(result)
                        } else {
                            //go to record the results

                            AnalyticsHelper.logEvent(
                                if (isFromBarcode) "cardio_qr_result_saved" else "cardio_ble_result_saved",
                                kotlin.collections.q_2.v(

                                    Pair("activity_name", ActivityLabels.getActivityName(workout.modelId)),
                                    Pair("product_id", workout.modelId.toString())
                                )

                            )
                            // Only distanceUnit 1 is treated as metric; every other value is
                            // converted as imperial below.
                            val isMetric = workout.distanceUnit == 1
                            val id = workout.guid
                            // A new UUID string is built on each call and passed to orDefault
                            // together with the workout's guid.
                            val documentId =
                                CommonExtensions.orDefault(id, UUID.randomUUID().toString())
                            // Barcode results keep the date recorded in the workout, while BLE
                            // results are stamped with the current time.
                            val workoutDate = if (isFromBarcode)
                                Timestamp(workout.workoutDate.time)
                            else today
                            // Converts to meters: 5.0 with the metric unit gives 5000.0, while 3.1
                            // in miles gives 3.1 × 1609.34 = 4988.954.
                            val distance =
                                if (isMetric) workout.distance * 1000.0 else workout.distance * 1609.34
                            val calories = workout.calories
                            val durationMilli = workout.elapsedTime
                            val averageHeartRate = workout.averageHeartRate
                            // Step machines first divide by 17 when distanceClimbedUnit is 1 and
                            // then multiply by 3.48, so 170 with unit 1 gives 10.0 and then 34.8;
                            // other machines keep metric values and divide imperial feet by
                            // 3.28084, so 328.084 becomes 100.0.
                            val climbDist = if (EquipmentCatalog.isStepMachine(activityId)) {
                                val feet =
                                    if (workout.distanceClimbedUnit == 1) workout.distanceclimbed / 17.0 else workout.distanceclimbed
                                feet * 3.48
                            } else {
                                if (isMetric) workout.distanceclimbed
                                else workout.distanceclimbed / 3.28084
                            }
                            // Step machines always go through convertSpeed whatever the distance
                            // unit; other machines multiply imperial speed by 1.60934, so 5.0
                            // becomes 8.0467.
                            val averageSpeed = if (EquipmentCatalog.isStepMachine(activityId)) {
                                UnitFormatter.convertSpeed(workout.averageSpeed)
                            } else {
                                if (isMetric) workout.averageSpeed
                                else workout.averageSpeed * 1.60934
                            }
                            // Imperial pace is divided by 1.60934 before formatting, and the
                            // formatted value is stored as a string.
                            val averagePace =
                                if (isMetric) UnitFormatter.formatPace(workout.averagePace).toString()
                                else UnitFormatter.formatPace(workout.averagePace / 1.60934).toString()

                            // Steps are only recorded for step machines: unit 1 values are kept
                            // and other values are multiplied by 17, so 10.0 becomes 170.0; all
                            // other machines store 0.0.
                            val climbedSteps =
                                if (EquipmentCatalog.isStepMachine(activityId)) {
                                    val steps =
                                        if ((workout.distanceClimbedUnit == 1)) workout.distanceclimbed else workout.distanceclimbed * 17.0
                                    steps
                                } else 0.0
                            val averageIncline = workout.averageIncline
                            val averageLevel = workout.averageLevel
                            val averageStrokeRate = workout.averageStrideLength
                            val averageStrideLength = workout.averageStrideLength
                            // averageMetts is divided by 10, so a reading of 85 is stored as 8.5.
                            val averageCalsPerHr = workout.averageMetts / 10.0
                            val averageWatts = workout.averageWatts
                            val averageRpm = workout.averageRpm

                            val rawVars = CommonExtensions.toJsonString(workout.rawResultJsonObject, null, 1)
                            // The model id is converted to an int with 0 as the default.
                            val workDefValueId = CommonExtensions.toIntOrDefault(workout.modelId, 0, 1)

                            // Arguments are positional, so their order must follow the
                            // CardioMachineSummary constructor exactly; "CARDIO_MACHINE" is the
                            // fixed type string.
                            val summary = CardioMachineSummary(
                                string,
                                activityId,
                                "CARDIO_MACHINE",
                                workoutDate,
                                distance,
                                calories,
                                durationMilli,
                                averageHeartRate,
                                climbDist,
                                averageSpeed,
                                averagePace,
                                climbedSteps,
                                averageIncline,
                                averageLevel,
                                averageStrokeRate,
                                averageStrideLength,
                                averageCalsPerHr,
                                averageWatts,
                                averageRpm,
                                rawVars,
                                documentId,
                                workDefValueId,
                                today,
                                today
                            )

                            // Health data is written and synced while accept runs, before the
                            // remote save below is subscribed, so these writes happen whatever the
                            // save's outcome.
                            HealthDataWriter.getInstance().writeResult(
                                context,
                                2,
                                summary,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                            HealthSync.syncResult(2, summary)

                            val resultsRepository = WorkoutResultsRepository.instance
                            // The save runs on the io.reactivex.rxjava3.schedulers.Schedulers.io() scheduler, and results are observed on
                            // io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().
                            val source = ObservableCreate(
                                l_2(user, documentId, summary, resultsRepository)
                            ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            io.reactivex.rxjava3.internal.operators.observable.d_2(source, n3.g_2.F)
                        }
                        set(0, single.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).g(n3.i_2.G, com.facebook.a_2.o))
                    })
            }

            // The loading indicator is cleared on every emission before the status is examined,
            // and status 2 turns it back on.
            10 -> {
                val setLoading = primary as (Any?) -> Any?
                val onSuccess = secondary as (Any?) -> Any?
                val screen = tertiary as MessageHost
                val bleSettingsResult = value as Result<*>
                setLoading.invoke(false)
                // Branches on the ordinal of status, so the cases depend on the enum's declaration
                // order: 0 passes data to onSuccess, 1 shows the generic error and logs the
                // message, 2 shows loading.
                when (bleSettingsResult.status.ordinal) {

                    0 -> {
                        val data = bleSettingsResult.data
                        // A status 0 Result with null data is dropped without any callback.
                        if (data != null) {
                            onSuccess.invoke(data)
                        }
                    }

                    1 -> {
                        screen.showMessage(R.string.error_generic)
                        timber.log.Timber.d(bleSettingsResult.error?.message)
                    }

                    2 -> setLoading.invoke(true)
                }
            }

            // Each step reads values written by the one before it, so the order of these updates
            // matters.
            11 -> {
                val machineModel = primary as CalvaViaModel
                val viewModel = secondary as CalvaViaAdjustmentsViewModel
                val savedAdjustments = tertiary as Map<*, *>
                val calvaVia = value as CalvaVia
                // The config is set before toAdjustments runs, so the mapper receives the model
                // with the new config already applied.
                machineModel.setConfig(calvaVia.config)
                viewModel.machineModel.value = machineModel
                viewModel.adjustments.k(AdjustmentMapper.toAdjustments(machineModel, savedAdjustments))
                // initialAdjustments is filled from adjustments right after it is set, giving a
                // snapshot of the starting values.
                viewModel.initialAdjustments.k(viewModel.adjustments.d())
                // hasMultipleWorkouts is true only when workoutList is not an empty list, where
                // null counts as not empty, and both activityIds and workoutNames have more than
                // one entry; a null list with two ids and two names gives true, while an empty
                // list gives false.
                val workoutList = viewModel.workoutList.d() as List<*>?
                viewModel.hasMultipleWorkouts.k(
                    !(workoutList != null && workoutList.size == 0) && machineModel.activityIds != null &&
                            (machineModel.activityIds?.size ?: 0) > 1 &&
                            machineModel.workoutNames != null && (machineModel.workoutNames?.size ?: 0) > 1
                )
                // The flag is read back from the view model, and it can only be set true when
                // activityIds had more than one entry, so index 1 exists in this branch.
                if (viewModel.hasMultipleWorkouts.d() == true) {
                    val activityIds = machineModel.activityIds
                    if (activityIds != null) {
                        // The second activity id is the one passed to the per-workout load.
                        val activityId = (activityIds[1] as Number).toInt()
                        // The per-workout adjustment load runs as a coroutine in viewModelScope,
                        // carrying machineModel, activityId and viewModel.
                        f_2.f(
                            viewModel.viewModelScope,
                            null,
                            null,
                            `CalvaViaAdjustmentsViewModel$setMachineModel$1$1$1$1`(
                                machineModel,
                                activityId, viewModel, null
                            ),
                            3,
                            null
                        )
                    }
                } else {
                    // Single-workout machines get an empty workoutAdjustments list, so the check
                    // below sees it as empty.
                    viewModel.workoutAdjustments.k(emptyList<Any?>())
                }
                val adjustments = viewModel.adjustments.d() as Collection<*>?
                var noAdjustments = false
                // noAdjustments becomes true only when both adjustments and workoutAdjustments are
                // null or empty.
                if (adjustments == null || adjustments.isEmpty()) {
                    val workoutAdjustments = viewModel.workoutAdjustments.d() as Collection<*>?
                    if (workoutAdjustments == null || workoutAdjustments.isEmpty()) {
                        noAdjustments = true
                    }
                }
                viewModel.noAdjustments.k(noAdjustments)
            }

            14 -> {
                val cardioConnectionState = primary as Ref.ObjectRef<Any?>
                val onConnected = secondary as () -> Any?
                val onFailed = tertiary as (Any?, Any?, Any?) -> Any?
                val connectionState = value as CardioConnectionState
                timber.log.Timber.d(connectionState.connectionState.name)
                when (connectionState.connectionState) {
                    // Intermediate states are saved into the shared Ref and restart the timeout:
                    // the previous timer is cancelled and a new one runs for the state's timeout
                    // in seconds, so 30 becomes 30000 ms and only one timer is active.
                    ConnectionState.BLE_CONNECTED, ConnectionState.PRESETS_FETCHED, ConnectionState
                        .WAHOO_BLE_CONNECTED, ConnectionState.WAHOO_BLE_DISCOVERED -> {
                        cardioConnectionState.element = connectionState.connectionState
                        CardioBarcodeUrlHandlerHelper.connectionTimer?.cancel()
                        val timeout = connectionState.connectionState.timeout
                        // The timeout callback receives onFailed and the same Ref, so it can read
                        // the last intermediate state when it fires.
                        val onTimeout = `CardioBarcodeUrlHandlerHelper$connectCardioDeviceViaScanResult$3$1`(
                            onFailed,
                            cardioConnectionState
                        )
                        CardioBarcodeUrlHandlerHelper.connectionTimer =
                            TimeoutCountDownTimer(onTimeout, timeout * 1000L).start()
                    }

                    // On success the timer is cancelled, so a pending timeout cannot report a
                    // failure after onConnected has run.
                    ConnectionState.CONNECTED -> {
                        BleConnectionManager.updateState(ConnectionState.CONNECTED, false)
                        BleConnectionManager.reset()
                        onConnected.invoke()
                        val disposables = CardioBarcodeUrlHandlerHelper.disposables
                        disposables.b()
                        disposables.c()
                        CardioBarcodeUrlHandlerHelper.connectionTimer?.cancel()
                        timber.log.Timber.d("Connected from Ble")
                    }

                    // Error and disconnect tear down the scan, disposables and state before
                    // reporting, and BleConnectionManager is reset only after onFailed has run.
                    ConnectionState.ERROR, ConnectionState.DISCONNECT -> {
                        val helper = CardioBarcodeUrlHandlerHelper
                        helper.stopScan()
                        helper.clearDisposables()
                        helper.resetState()
                        val errorException = connectionState.errorException
                        // The message is chosen from the last intermediate state held in the Ref,
                        // not from the ERROR or DISCONNECT state itself.
                        val message = helper
                            .getErrorMessage(cardioConnectionState.element as ConnectionState, false)
                        onFailed.invoke(errorException, message, false)
                        BleConnectionManager.reset()
                    }

                    else -> CardioBarcodeUrlHandlerHelper.connectionTimer?.cancel()
                }
            }

            // Unlike case 11 and the else branch, this path sets no config on machineModel; it
            // fills settings, adjustments, activity ids and type before loading by machine id.
            16 -> {
                val machineModel = primary as CalvaViaModel
                val savedAdjustments = secondary as Map<*, *>
                val request = tertiary as MachineLoadRequest
                val calvaVia = value as CalvaVia
                machineModel.setMachineSettings(calvaVia.machineSettings)
                machineModel.setMachineAdjustments(AdjustmentMapper.toAdjustments(machineModel, savedAdjustments))
                machineModel.setActivityIds(calvaVia.activityIds)
                machineModel.setType(calvaVia.type.name)
                // The load by machineId is subscribed on the io scheduler and observed on the main
                // thread, and the result goes to a handler holding machineModel, request.machine,
                // request.nonConnectedModel and request.onLoaded.
                val source = ObservableCreate(IdObservableSource(request.machineId, 2))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                source.g(
                    l_2(
                        machineModel,
                        request.machine,
                        request.nonConnectedModel,
                        request.onLoaded
                    ), n3.h_2.p
                )
            }

            else -> {
                // Also reached by any caseId without its own branch, in which case these casts
                // fail.
                val machineModel = primary as CalvaViaModel
                val savedAdjustments = secondary as Map<*, *>
                val listener = tertiary as MachineInfoListener
                val calvaVia = value as CalvaVia
                machineModel.setConfig(calvaVia.config)
                machineModel.setMachineSettings(calvaVia.machineSettings)
                machineModel.setMachineAdjustments(AdjustmentMapper.toAdjustments(machineModel, savedAdjustments))
                machineModel.setActivityIds(calvaVia.activityIds)
                machineModel.setType(calvaVia.type.name)
                // The coroutine context combines f0_2.b with
                // ErrorHandlers.coroutineExceptionHandler, and the launched block receives
                // machineModel, calvaVia and listener.
                f_2.f(
                    s0_2.a,
                    sd.b_2.B(f0_2.b, ErrorHandlers.coroutineExceptionHandler),
                    null,
                    `CalvaViaFullInfoHelper$getCalvaVia$1$1$1`(
                        machineModel,
                        calvaVia,
                        listener,
                        null
                    ),
                    2,
                    null
                )
            }
        }
    }

    /**
     * Cases 1, 2 and 3 have their own branches and every other caseId, including 4, uses the else
     * branch; the value of the matching branch is returned.
     */
    override fun apply_2(value: Any?): Any? {
        // Shared by case 1, which reports a full store with it, and by the else branch, which maps
        // reason code 2 to it.
        val cacheFull = LogEventDropped.Reason.CACHE_FULL
        val zero = 0
        return when (caseId) {

            1 -> {
                val eventStore = primary as p_2
                val event = tertiary as k_2
                val transportContext = secondary as u_2
                val database = value as SQLiteDatabase
                // Database size in bytes is page_size × page_count; with 4096-byte pages and 2500
                // pages that is 10,240,000 bytes, and reaching eventStore.d.a records a drop and
                // returns -1 without writing anything.
                val pageCount = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong()
                if (eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                    >= eventStore.d.a
                ) {
                    eventStore.o(1L, cacheFull, event.a)
                    -1L
                } else {
                    // An existing transport_contexts row for this context is reused; otherwise a
                    // new one is inserted and its row id is used.
                    val existingId = eventStore.f(database, transportContext)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val values = ContentValues()
                        val context = transportContext as n_2
                        values.put("backend_name", context.a)
                        values.put("priority", Integer.valueOf(b5.a_2.a(context.c)))
                        values.put("next_request_ms", zero)
                        // extras is Base64-encoded with default flags only when present; otherwise
                        // the column is left out of the insert.
                        val extras = context.b
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = eventStore.d.e
                    val payload = event.c.b_4
                    // A payload no larger than maxBlobSize is stored inline; a larger one leaves
                    // an empty blob in events and goes into event_payloads.
                    val inline = payload.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.a)
                    values.put("timestamp_ms", event.d)
                    values.put("uptime_ms", event.e)
                    values.put("payload_encoding", event.c.a.a)
                    values.put("code", event.b_4)
                    values.put("num_attempts", zero)
                    values.put("inline", inline)
                    values.put("payload", if (inline) payload else ByteArray(0))
                    val insert = database.insert("events", null, values)
                    // Payloads above the inline limit are stored as numbered chunks.
                    if (!inline) {
                        // Uses the ceiling of size divided by the limit: a 2500-byte payload with
                        // a 1000-byte limit gives 3 chunks covering [0,1000), [1000,2000) and
                        // [2000,2500), numbered 1 to 3.
                        val chunkCount = Math.ceil(payload.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            // The end offset is clamped to the payload size so the last chunk can
                            // be shorter.
                            val bytes = Arrays.copyOfRange(
                                payload,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, payload.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", bytes)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id,
                    // and both key and value are cast to String.
                    for (entry in Collections.unmodifiableMap(event.f).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    // The new events row id is the branch result, which a() compares against 1.
                    insert
                }
            }

            // The update runs first, then the query rows are handed to a handler built around
            // eventStore, and the delete comes last.
            2 -> {
                val eventStore = primary as p_2
                val updateSql = secondary as String
                val querySql = tertiary as String
                val sqLiteDatabase = value as SQLiteDatabase
                sqLiteDatabase.compileStatement(updateSql).execute()
                p_2.D(sqLiteDatabase.rawQuery(querySql, null), n0.b_2(eventStore))
                // Any event with 16 or more recorded attempts is removed in this step.
                sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null

            }

            // Columns are read by position, so the query must select them in this order: 0 event
            // id, 1 string for builder.f, 2 and 3 longs, 4 encoding name, 5 inline blob, 6
            // nullable int, 7 inline flag.
            3 -> {
                val eventStore = primary as p_2
                val events = tertiary as MutableList<Any?>
                val transportContext = secondary as u_2
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = k_2.a()
                    builder.f(cursor.getString(1))
                    builder.e(cursor.getLong(2))
                    builder.g(cursor.getLong(3))
                    val encodingName = cursor.getString(4)
                    // A null encoding name falls back to p_2.f.
                    val encoding = if (encodingName == null) p_2.f else q4.b_2(encodingName)
                    if (isInline) {
                        builder.d(t4.q_2(encoding, cursor.getBlob(5)))
                    } else {
                        // Chunks are read back ordered by sequence_num, so they join in the same
                        // order case 1 wrote them.
                        builder.d(
                            t4.q_2(
                                encoding,
                                p_2.D(
                                    eventStore.a().query(
                                        "event_payloads", arrayOf("bytes"), "event_id = ?",
                                        arrayOf(eventId.toString()), null, null, "sequence_num"
                                    ), n3.i_2.f
                                ) as ByteArray
                            )
                        )
                    }
                    // Column 6 may be null, and builder.b is left unset in that case.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6)
                    }
                    // Events are appended in cursor order, each wrapped with its id and the shared
                    // transportContext.
                    events.add(y4.c_2(eventId, transportContext, builder.b()))

                }
                null
            }

            else -> {
                // Rows are grouped by log source in eventBuffer, with each source's list kept in
                // cursor order.
                val eventStore = primary as p_2
                val eventBuffer = secondary as MutableMap<Any?, Any?>
                val metricsBuilder = tertiary as g2.g_2
                val cursor = value as Cursor
                val unknownReason = LogEventDropped.Reason.REASON_UNKNOWN
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // Codes 0 to 6 map to fixed reasons; any other code is logged and counted as
                    // REASON_UNKNOWN, so a code of 9 becomes REASON_UNKNOWN.
                    val reason = when (reasonCode) {
                        0 -> unknownReason
                        1 -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                        2 -> cacheFull
                        3 -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        4 -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                        5 -> LogEventDropped.Reason.INVALID_PAYLOD
                        6 -> LogEventDropped.Reason.SERVER_ERROR
                        else -> {
                            i_2.a(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode
                            )
                            unknownReason
                        }
                    }
                    val eventCount = cursor.getLong(2)
                    // The first row of a source creates its list, and later rows for the same
                    // source are added to it.
                    if (!eventBuffer.containsKey(logSource)) {
                        eventBuffer[logSource] = ArrayList<Any?>()
                    }
                    (eventBuffer[logSource] as MutableList<Any?>).add(LogEventDropped(eventCount, reason))
                }
                // One source-metrics entry per log source is added to metricsBuilder.
                for (entry in eventBuffer.entries) {
                    val builder = q8.a_2(21)
                    builder.b_4 = entry.key as String
                    builder.c = entry.value as List<*>
                    val sourceMetrics = v4.c_2(builder.b_4 as String, Collections.unmodifiableList(builder.c as List<*>))
                    (metricsBuilder.b_4 as MutableList<Any?>).add(sourceMetrics)
                }
                val clock = eventStore.b.a()
                val database = eventStore.a()
                // The read of last_metrics_upload_ms runs in a transaction that is marked
                // successful only after the read returns, and it is always ended in the finally
                // block even when the read throws.
                database.beginTransaction()
                var nextMetricsFlushMills: v4.e_2
                try {
                    nextMetricsFlushMills = p_2.D(
                        database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf()
                        ), y4.i_2(clock, 1)
                    ) as v4.e_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.a = nextMetricsFlushMills

                // Storage metrics reuse the page_size × page_count size from case 1, paired with
                // y4.b_2.f.a as the maximum.
                val storageBuilder = g.n_2(23)
                val pageCount = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val databaseSize =
                    eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val maxSize = y4.b_2.f.a
                storageBuilder.b_4 = v4.d_2(databaseSize, maxSize)
                metricsBuilder.c = v4.b_2(storageBuilder.b_4 as v4.d_2)
                metricsBuilder.d = eventStore.e.get() as String
                // The value of this call is what apply_2 returns for this branch.
                metricsBuilder.x()
            }
        }
    }

    /**
     * Cases 5, 6 and 7 have their own branches; every other caseId, including 8, uses the else
     * branch.
     */
    override fun d(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Any?>) {
        when (caseId) {

            5 -> {
                var data: Any = primary as Preset
                val documentId = secondary as String?
                val userId = tertiary as String
                // Strength presets are converted with toFirebaseModel before writing; every other
                // preset is written as is.
                if (data is StrengthPreset) {
                    data = StrengthPresetModel.toFirebaseModel(data)
                }
                val task: Task<*>
                // A null or empty id adds a new document with a generated id; any other id
                // overwrites the document with that id.
                if (documentId == null || documentId.length == 0) {
                    task = PresetsRepository.instance.getUserCollection(userId).add(data)
                } else {
                    task = PresetsRepository.instance.getUserCollection(userId).document(documentId).set(data)
                }
                TaskEmitters.emit(task, emitter)
            }

            6 -> {
                val summary = primary as SummaryResults
                val userId = secondary as String
                val repository = tertiary as WorkoutResultsRepository
                // Strength summaries are mapped to their model before the add; other summaries are
                // written unchanged.
                val results = if (summary is StrengthSummary) mapToModel(summary) else summary
                // The add is taken from WorkoutResultsRepository.instance, while the repository
                // argument is only passed to bind along with the emitter and the Task.
                TaskEmitterBinder.bind(
                    repository, emitter, 0,
                    WorkoutResultsRepository.instance.getUserCollection(userId).add(results)
                        .addOnSuccessListener(EmitterSuccessListener(emitter, 1))
                        .addOnFailureListener(EmitterFailureListener(emitter, 0))
                )
            }

            7 -> {
                val userId = primary as String
                val documentId = secondary as String
                val summary = tertiary as SummaryResults
                // true is emitted straight after set is called; no listener is attached to its
                // Task here.
                WorkoutResultsRepository.instance.getUserCollection(userId).document(documentId).set(summary)
                (emitter as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(true)
            }

            else -> {
                // Only the intensity field is passed to update, so the document's other fields
                // keep their values.
                val userId = primary as String
                val documentId = secondary as String
                val intensity = tertiary as Intensity
                WorkoutResultsRepository.instance.getUserCollection(userId).document(documentId)
                    .update(f_2.h(Pair("intensity", intensity)))
                (emitter as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(true)
            }
        }
    }

    /**
     * Case 12 has its own branch; every other caseId, including 13, uses the else branch, which
     * casts value to ActivityResult.
     */
    override fun j(value: Any?) {
        when (caseId) {

            12 -> {
                val onSuccess = primary as () -> Any?
                val activity: Activity = secondary as FragmentActivity
                val onFailed = tertiary as (Any?) -> Any?
                val permissionResults = value as Map<*, *>
                // Both permissions must map to exactly true; a missing key or false counts as not
                // granted.
                if (permissionResults[Manifest.permission.BLUETOOTH_SCAN] == true &&
                    permissionResults[Manifest.permission.BLUETOOTH_CONNECT] == true) {
                    // With permissions granted but Bluetooth off, the enable intent goes to the
                    // stored launcher, and nothing happens if that launcher is null.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        onSuccess.invoke()
                    } else {
                        BluetoothConnectionPermissionHandlerHelper.enableBluetoothLauncher?.a(
                            BluetoothConnectionPermissionHandlerHelper.enableBluetoothIntent,
                            null
                        )
                    }
                } else if (activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.BLUETOOTH_SCAN
                    ) &&
                    activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.BLUETOOTH_CONNECT)) {
                    // Reached when rationale should be shown for both permissions; the request is
                    // repeated only on Android 12 (S) and above, and below S this branch does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        BluetoothConnectionPermissionHandlerHelper.permissionLauncher?.a(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN
                            ),
                            null
                        )
                    }
                } else {
                    // Any other combination is reported as a declined permission.
                    onFailed
                        .invoke(BluetoothConnectionPermissionHandlerHelper.PermissionErrorState.BLE_PERMISSION_DECLINED)
                }
            }

            else -> {
                val onSuccess = primary as () -> Any?
                val context = secondary as Context
                val onFailed = tertiary as (Any?) -> Any?
                val activityResult = value as ActivityResult
                // Only RESULT_OK counts as Bluetooth being enabled; any other result code is
                // reported as BLE_DENIED.
                if (activityResult.a == Activity.RESULT_OK) {
                    // From Android 12 (S) on, success needs nothing more; below S, location must
                    // also be on, otherwise GPS_LOCATION_DISABLED is reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        onSuccess.invoke()
                    } else {
                        if (context.isLocationOn()) {
                            onSuccess.invoke()
                        } else {
                            onFailed
                                .invoke(BluetoothConnectionPermissionHandlerHelper.PermissionErrorState.GPS_LOCATION_DISABLED)
                        }
                    }
                } else {
                    onFailed
                        .invoke(BluetoothConnectionPermissionHandlerHelper.PermissionErrorState.BLE_DENIED)
                }
            }
        }
    }

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
    }
}
