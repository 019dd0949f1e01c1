/*
 * Adapts many single-method callback interfaces onto one class, so each callback instance is bound
 * to exactly one target object. Each constructor stores a fixed numeric kind together with its
 * argument. Each interface method either serves a single kind or switches on the kind, casts the
 * target back to its concrete type, and runs that target's handling. The two fields are set once
 * and never change. A caller must use the constructor that matches the interface method that will
 * later be invoked, because every method relies on unchecked casts of the target and of its
 * arguments.
 */
package app.callbacks

import analytics.DrmFormat
import analytics.PlayerEventRelay
import analytics.VideoPlayer
import android.database.Cursor
import android.os.Environment
import android.util.Log
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntStringCallback
import app.callbacks2.StringCallback
import app.cardio.navigation.NotifyItemChangedByIndex
import app.cardio.navigation.WorkoutDetailsViewModel
import app.cardio.preset.CardioPresetViewModel
import app.garrinix.GarriNixViewModel
import app.equipment.Event
import app.functions.ResultHandler
import app.locale.EnglishLabels
import app.presets2.NotifyItemChanged
import app.presets2.RowerPresetViewModel
import app.results.LoadingResultViewModel
import app.settings.PreferenceUpdateSupplier
import app.calvavia.AdjustmentItemChanged
import calvavia.UpdateSeatPosition
import app.tabs.TabConfigurator
import app.util.ValueUtilsKt
import elrozo.ElroZoDetailViewModel
import com.facebook.login.LoginFragment
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.g_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.material.tabs.TabLayout
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.ui.connect.ConnectMachineFragment
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsFragment
import com.lf.lfvtandroid.ui.history.HistoryViewModel
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail
import com.lf.lfvtandroid.ui.home.HomeViewModel
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment
import com.lf.lfvtandroid.ui.profile.settings.SettingAction
import com.lf.lfvtandroid.ui.profile.settings.SettingsFragment
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel
import com.lf.lfvtandroid.ui.profile.settings.strength.StrengthMachinesListViewModel
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import com.mux.stats.sdk.core.CoreView
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.util.Util
import compat.DrawableLoader
import fm.feed.android.playersdk.ExoMixingAudioPlayer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import media.codec.DecoderScoreProvider
import media.util.ListenerEvent
import media.util.MediaLog
import media.video.FrameTimingHelper
import media.video.VideoDimensions
import reactive.ValueConsumer
import reactive.ValueFunction
import transport.cursor.RowMappers
import transport.model.DeliveryContext
import transport.scheduling.ContextRescheduler
import transport.scheduling.TransportScheduler
import transport.store.EventStorage
import transport.store.ExpiredEventsCleanup
import transport.store.SqlEventStorage
import transport.store.StoreFunction
import transport.sync.GuardedSection

/**
 * The same instance type serves as an activity-result callback, transaction body, cursor
 * transformer, listener event, decoder scorer, consumer, tab configurator and list item callbacks.
 * Which of these roles an instance can fill is decided by the kind its constructor chose.
 */
class GoalMapper : ActivityResultCallback<Any?>, GuardedSection, StoreFunction, ListenerEvent,
    DecoderScoreProvider, ValueFunction, TabConfigurator, ValueConsumer, StringCallback,
    IntStringCallback, IndexedBoolCallback, Util.Consumer<Any?>, g_2 {
    /**
     * The tag chosen by the constructor. Methods with several branches switch on it, and methods
     * that serve a single kind never read it. Kinds run from 0 to 29, and no two constructors
     * share a value.
     */
    val kind: Int
    /**
     * The constructor argument, kept as Any. Each method casts it back to the concrete type that
     * goes with the expected kind.
     */
    val target: Any

    /**
     * Kind 0 is consumed only by onActivityResult, which forwards the result to the login
     * fragment's lambda with this handler.
     */
    constructor(d: ResultHandler) {
        this.kind = 0
        this.target = d
    }

    /**
     * Kind 2 reaches the non-1 branch of execute, which treats the target as a rescheduler.
     */
    constructor(d: ContextRescheduler) {
        this.kind = 2
        this.target = d
    }

    constructor(d: EventStorage) {
        this.kind = 1
        this.target = d
    }

    constructor(d: SqlEventStorage) {
        this.kind = 3
        this.target = d
    }

    constructor(d: PlayerEventRelay) {
        this.kind = 4
        this.target = d
    }

    constructor(d: VideoDimensions) {
        this.kind = 5
        this.target = d
    }

    constructor(d: DrmFormat) {
        this.kind = 6
        this.target = d
    }

    constructor(d: FrameTimingHelper) {
        this.kind = 7
        this.target = d
    }

    constructor(d: RowerPresetGoal) {
        this.kind = 8
        this.target = d
    }

    constructor(d: ConnectMachineFragment) {
        this.kind = 9
        this.target = d
    }

    constructor(d: ProximityLoginViewModel) {
        this.kind = 10
        this.target = d
    }

    constructor(d: DevWorkoutResultDetailsFragment) {
        this.kind = 11
        this.target = d
    }

    constructor(d: LoadingResultViewModel) {
        this.kind = 12
        this.target = d
    }

    constructor(d: HistoryViewModel) {
        this.kind = 13
        this.target = d
    }

    constructor(d: ElroZoDetailViewModel) {
        this.kind = 14
        this.target = d
    }

    constructor(d: GarriNixViewModel) {
        this.kind = 15
        this.target = d
    }

    constructor(d: HomeViewModel) {
        this.kind = 16
        this.target = d
    }

    constructor(d: EditProfileFragment) {
        this.kind = 17
        this.target = d
    }

    constructor(d: FeedbackFragment) {
        this.kind = 18
        this.target = d
    }

    constructor(d: SettingsFragment) {
        this.kind = 19
        this.target = d
    }

    constructor(d: StrengthMachinesListViewModel) {
        this.kind = 20
        this.target = d
    }

    constructor(d: CardioCreateEditPresetFragment) {
        this.kind = 21
        this.target = d
    }

    constructor(d: CardioPresetViewModel) {
        this.kind = 22
        this.target = d
    }

    constructor(d: RowerPresetViewModel) {
        this.kind = 23
        this.target = d
    }

    constructor(d: StrengthPresetDetailsViewModel) {
        this.kind = 24
        this.target = d
    }

    constructor(d: EquipmentOnboardingViewModel) {
        this.kind = 25
        this.target = d
    }

    constructor(d: CardioManualLogFragment) {
        this.kind = 26
        this.target = d
    }

    constructor(d: WorkoutDetailsViewModel) {
        this.kind = 27
        this.target = d
    }

    constructor(d: CoreView) {
        this.kind = 28
        this.target = d
    }

    constructor(d: ExoMixingAudioPlayer) {
        this.kind = 29
        this.target = d
    }

    /**
     * Serves as the body of a guarded section. Kind 1 purges old events and returns the purge
     * count. Every other kind re-schedules delivery and returns null.
     */
    override fun execute(): Any? {
        when (this.kind) {
            1 -> {
                val store = this.target as SqlEventStorage
                // The cutoff is the current clock time minus the configured cleanup age. For
                // example, a clock reading of 10,000 ms and an age of 3,000 ms give a cutoff of
                // 7,000 ms.
                val cutoff = store.clock.getTime() - store.config.cleanupAgeMillis
                // The cleanup runs inside the store's own transaction helper, and its result is
                // returned as the Int count.
                return store.runInTransaction(ExpiredEventsCleanup(store, cutoff)) as Int
            }
            else -> {
                val rescheduler = this.target as ContextRescheduler
                // The read is wrapped in an explicit transaction. setTransactionSuccessful is only
                // reached when both the query and the row mapping finish without throwing.
                val database = (rescheduler.store as SqlEventStorage).openDatabase()
                database.beginTransaction()
                val contexts: List<*>
                try {
                    // The join on events keeps only contexts that still have at least one stored
                    // event. DISTINCT makes each such context appear once, however many events it
                    // holds.
                    contexts = SqlEventStorage.withCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ), RowMappers.contexts
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    // endTransaction sits in finally, so the transaction is closed even when the
                    // query or the mapping throws. In that case nothing gets scheduled.
                    database.endTransaction()
                }
                // schedule every transport context that still has stored events
                for (context in contexts) {
                    (rescheduler.scheduler as TransportScheduler).schedule(context as DeliveryContext, 1, false)
                }
                // Scheduling happens after the transaction has closed, so no scheduler call runs
                // while the database transaction is open.
                return null
            }
        }
    }

    /**
     * Kind 3 turns a cursor into dropped-event records. Every other kind treats the target as the
     * chosen rower goal and the input as the save outcome.
     */
    override fun transform(input: Any?): Any? {
        when (this.kind) {
            3 -> {
                val store = this.target as SqlEventStorage
                val cursor = input as Cursor
                // Each row is read as column 0 holding an event count and column 1 holding a log
                // source. Every row is recorded with the MESSAGE_TOO_OLD reason. An empty cursor
                // records nothing.
                while (cursor.moveToNext()) {
                    val eventCount = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.recordDroppedEvent(eventCount, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource)
                }
                return null
            }
            else -> {
                val selectedGoal = this.target as RowerPresetGoal
                val saved = input as Boolean
                // The analytics event is sent before the result is built, whatever the saved flag
                // is. The goal parameter is the goal's name in upper case.
                AnalyticsHelper.logEvent(
                    "workout_cardio_saved",
                    mapOf(
                        Pair("activity_name", EnglishLabels.activityName(17)),
                        Pair("goal", selectedGoal.name.toUpperCase())
                    )
                )
                // The incoming Boolean is passed through unchanged inside a success Result.
                return Result.success(saved)
            }
        }
    }

    /**
     * Only kind 28 uses this method. It forwards the customer video data to the static helper on
     * the bound core view.
     */
    override fun apply(value: Any?) {
        val customerVideoData = value as CustomerVideoData
        CoreView.c(this.target as CoreView, customerVideoData)
    }

    /**
     * The result is an ActivityResult for kind 0. For kinds 17 and the default it is a permission
     * map from name to granted flag.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            0 -> LoginFragment.`onCreate$lambda_1`(this.target as ResultHandler, result as ActivityResult)
            17 -> {
                val target = this.target as EditProfileFragment
                val permissions = result as Map<*, *>
                // The flag starts as true, so an empty permission map counts as all granted. The
                // first denied entry ends the scan.
                var allGranted = true
                if (!permissions.values.isEmpty()) {
                    for (item in permissions.values) {
                        if (!(item as Boolean)) {
                            allGranted = false
                            break
                        }
                    }
                }
                if (allGranted) {
                    val context = target.requireContext()
                    // getExternalFilesDir can return null. File.createTempFile with a null
                    // directory falls back to the system temporary directory.
                    val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // The prefix combines a yyyyMMdd_HHmmss timestamp with a random int.
                    // createTempFile then adds its own unique part and the .jpg suffix.
                    val tempImageFile = File.createTempFile(
                        ValueUtilsKt.stringOrDefault(
                            null,
                            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_" + Random().nextInt()
                        ), ".jpg", storageDir
                    )
                    // The camera gets a content URI instead of a file path. The authority string
                    // must match a FileProvider declared for the app, otherwise getUriForFile
                    // throws.
                    target.cameraLauncher.launch(
                        FileProvider.getUriForFile(
                            target.requireContext(),
                            "com.lf.lfvtandroid.contentprovider", tempImageFile
                        )
                    )
                    // The fragment keeps a reference to the file the camera was told to write
                    // into.
                    target.tempImageFile = tempImageFile
                }
            }
            else -> {
                val target2 = this.target as FeedbackFragment
                // Feedback is submitted only when no permission came back false. As in kind 17, an
                // empty map counts as granted.
                if (!(result as Map<String, Boolean>).containsValue(false)) {
                    target2.submitFeedbackAsync()
                }
            }
        }
    }

    /**
     * Kind 4 pushes the relay's current player metadata to the listener. Every other kind pushes
     * the bound video dimensions as a size change.
     */
    override fun invoke(listener: Any?) {
        when (this.kind) {
            4 -> {
                val target = this.target as PlayerEventRelay
                val videoListener = listener as VideoPlayer.Listener
                videoListener.onMediaMetadataChanged(target.player.mediaMetadata)
            }
            else -> {
                val videoSize = this.target as VideoDimensions
                val playerListener = listener as VideoPlayer.Listener
                playerListener.onVideoSizeChanged(videoSize)
            }
        }
    }

    override fun f(messageType: Int, payload: Any?) {
        // Only kind 29 uses this method. It forwards the message type and payload to the bound
        // audio player's static handler.
        ExoMixingAudioPlayer.g(this.target as ExoMixingAudioPlayer, messageType, payload)
    }

    /**
     * Dispatches on kind to handle a delivered value. Depending on the kind, the value is a device
     * list, a Result or a Throwable.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            10 -> {
                val target6 = this.target as ProximityLoginViewModel
                val scannedDevices = value as List<LFScannedDevice>
                // Each device gets the RSSI of its scan result, or 0 when it has none. The shared
                // map is keyed by device name, so a later device with the same name replaces an
                // earlier one. The live data is set again after every put. When the live data
                // holds no map, nothing is stored.
                if (!scannedDevices.isEmpty()) {
                    for (scannedDevice in scannedDevices) {
                        val scanResult = scannedDevice.getScanResult()
                        scannedDevice.setRssi(if (scanResult != null) scanResult.getRssi() else 0)
                        val lfScannedDevices = target6.strengthDevicesLive.d() as HashMap<String, LfBleDevice>?
                        lfScannedDevices?.put(scannedDevice.getName(), scannedDevice)
                        if (lfScannedDevices != null) {
                            target6.strengthDevicesLive.l(lfScannedDevices)
                        }
                    }
                }
            }
            12 -> {
                val target11 = this.target as LoadingResultViewModel
                val any = value as Result<*>
                Timber.d("${any.data}")
                // The result data is only logged, and loading is switched off whatever the data
                // is.
                target11.setLoadingState(false)
            }
            13 -> {
                val target10 = this.target as HistoryViewModel
                val throwable = value as Throwable
                // On error the list is replaced with an empty one before the throwable is logged,
                // so the screen never keeps stale results.
                target10.resultsMutable.value = emptyList<Any>()
                Timber.e(throwable)
            }
            14 -> {
                val target2 = this.target as ElroZoDetailViewModel
                val result2 = value as Result<*>
                target2.setLoadingState(false)
                val data = result2.data
                // A null payload turns into a retry event. Otherwise the detail is built from the
                // workout result, stored on the view model and then used to fill the summary, in
                // that order.
                if (data == null) {
                    target2.emitRetryEvent()
                } else {
                    val elroZoDetail = ElroZoDetail.fromWorkoutResult(data as WorkoutResult)
                    target2.elroZoDetail = elroZoDetail
                    target2.populateSummary(elroZoDetail)
                }
            }
            15 -> {
                val target9 = this.target as GarriNixViewModel
                // The toast, the cancel event and the end of loading are emitted in this order.
                target9.emitToast(R.string.toast_workout_deleted)
                target9.emitCancelEvent()
                target9.setLoadingState(false)
            }
            16 -> {
                val target3 = this.target as HomeViewModel
                val result3 = value as Result<*>
                val data = result3.data
                // Null data leaves the refresh trigger untouched. Otherwise the list becomes the
                // trigger's new value.
                if (data != null) {
                    target3.refreshTrigger.value = data as ArrayList<*>
                }
            }
            20 -> {
                val target5 = this.target as StrengthMachinesListViewModel
                target5.emitToast(R.string.activities_retrieve_failure, 1)
            }
            22 -> {
                val target8 = this.target as CardioPresetViewModel
                val localizedMessage = (value as Throwable).localizedMessage
                Log.e("AAA", localizedMessage ?: "")
                // A null localized message is logged as an empty string. Loading is switched off
                // either way.
                target8.setLoadingState(false)
            }
            24 -> {
                val target4 = this.target as StrengthPresetDetailsViewModel
                target4.emitToast(R.string.error_generic)
            }
            else -> {
                // Every kind not listed above lands here, and the target is treated as a workout
                // details view model.
                val target7 = this.target as WorkoutDetailsViewModel
                val localizedMessage2 = (value as Throwable).localizedMessage
                target7.setLoadingState(false)
                Timber.e(localizedMessage2)
            }
        }
    }

    /**
     * The score is 1 when the decoder reports that it supports the bound format, 0 when it does
     * not, and -1 when the query throws.
     */
    override fun score(candidate: Any?): Int {
        val format = this.target as DrmFormat
        val codecInfo = candidate as com.google.android.exoplayer2.mediacodec.d_2
        var score = -1
        try {
            score = if (codecInfo.e(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // a failed query leaves the decoder at -1
        }
        return score
    }

    /**
     * Only kind 7 is meant for this method. It derives frame timing from the display refresh rate.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = this.target as FrameTimingHelper
        if (display != null) {
            // The interval is one second in nanoseconds divided by the refresh rate, and the
            // offset is 80 percent of it. At 60 Hz the interval is 16,666,666 ns and the offset is
            // 13,333,332 ns.
            helper.refreshIntervalNs = (1E9 / display.refreshRate).toLong()
            helper.refreshOffsetNs = helper.refreshIntervalNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed value instead of a computed one.
            helper.refreshIntervalNs = -9223372036854775807L
            helper.refreshOffsetNs = -9223372036854775807L
        }
    }

    /**
     * The text is expected as hours:minutes:seconds. Its first three colon-separated parts must
     * parse as integers, or parseInt throws.
     */
    override fun onItemChanged(item: Any?, position: Int, text: String, extra: Int) {
        val target = this.target as DevWorkoutResultDetailsFragment
        val tw = target.getViewModel()
        val time: Triple<Int, Int, Int> = HourTimeEditText.parseTime(text)
        val split = text.split(":".toRegex())
        val array = split.toTypedArray()
        // For example, "1:02:03" gives 1×3600 + 2×60 + 3 = 3723 seconds.
        tw.workoutResult.durationSeconds = (Integer.parseInt((array)[0]) * 60 * 60) + (Integer.parseInt((array)[1]) * 60) + (
                Integer.parseInt((array)[2])
                )
        val value = tw.items.value as List<*>?

        val hourTimeItem = value?.get(position) as HourTimeItem

        // The item at the given position must be an HourTimeItem. Its three fields are filled from
        // the parsed triple, not from the raw split.
        hourTimeItem.setInputTextHour(time.first.toString())
        hourTimeItem.setInputTextMinutes(time.second.toString())
        hourTimeItem.setInputTextSeconds(time.third.toString())

    }

    /**
     * Position 0 gets the QR label and an icon, position 1 gets only the proximity label, and any
     * other position is left unchanged.
     */
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        val target = this.target as ConnectMachineFragment
        when (position) {
            0 -> {
                tab.setText(target.getString(R.string.qr_code))
                tab.setIcon(DrawableLoader.getDrawable(target.requireContext(), R.drawable.ic_small_qr))
            }

            1 -> tab.setText(target.getString(R.string.proximity))
        }
    }

    /**
     * Negative positions are ignored. Otherwise the edited item's text is updated first, and the
     * dependent rules apply only to custom cardio activities.
     */
    override fun onItemText(item: Any?, position: Int, text: String) {
        val target = this.target as CardioManualLogFragment
        val viewModel = target.getViewModel()
        if (position >= 0) {
            val value = viewModel.itemsLiveData.d() as List<*>?
            val editTextItem: EditTextItem = value?.get(position) as EditTextItem
            editTextItem.setInputText(text)
            if (viewModel.activity.isCustomCardio()) {
                if (position == 2) {
                    // Position 2 controls saving: saving is enabled exactly when its text is not
                    // empty.
                    viewModel.isSaveEnabled.k(text.isNotEmpty())
                } else if (position == 4) {
                    // Position 4 drives the calorie estimate in item 5. Any failure inside the
                    // block, such as text that is not a number, is swallowed, and item 5 then
                    // keeps its old value.
                    runCatching {
                        val string: String = viewModel.estimateCalories(text.toDouble()).toString()
                        val items = viewModel.itemsLiveData.d() as List<*>?
                        val caloriesItem = items?.get(5) as EditTextItem
                        caloriesItem.setInputText(string)
                        // The flag is set on item 5 before the change event for index 5 is posted.
                        caloriesItem.setIgnoreFirstUpdate(true)
                        viewModel.events.k(
                            Event(
                                NotifyItemChangedByIndex(5)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 19 handles settings switches, kind 23 handles rower preset toggles, and every other
     * kind handles equipment adjustment toggles.
     */
    override fun onItemFlagChanged(item: Any?, position: Int, checked: Boolean) {
        when (this.kind) {
            19 -> {
                val settingsFragment = this.target as SettingsFragment
                val dataItem = item as DataItem
                Timber.d("pos = $position , isChecked = $checked")
                val viewModel = settingsFragment.getViewModel() as SettingsViewModel
                val action = dataItem.action as SettingAction
                // Only the action ordinals 1, 2, 5 and 8 trigger work. Every other ordinal only
                // produces the log line.
                when (action.ordinal) {
                    1 -> {
                        // The supplier runs asynchronously on the common pool. Its returned future
                        // is not kept, so failures are not observed here. Ordinals 1 and 5 differ
                        // only in the mode number passed to the supplier.
                        CompletableFuture.supplyAsync(
                            PreferenceUpdateSupplier(checked, viewModel, 0)
                        )
                    }

                    2 -> {
                        // The preference is written on the IO dispatcher, and the switch state is
                        // refreshed only after that write has finished.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.mUserPreferences.setBiometricsEnabled(checked)
                            viewModel.updateBiometricSwitchState()
                        }
                    }

                    5 -> {
                        CompletableFuture.supplyAsync(
                            PreferenceUpdateSupplier(checked, viewModel, 1)
                        )
                    }

                    // The same flag is written to analytics, to shared preferences and to the view
                    // model.
                    8 -> {
                        AnalyticsHelper.setDownloadVideosEnabled(checked)
                        SharedPreferencesHelper.setDownloadVideosEnabled(checked)
                        viewModel.downloadVideosEnabled = checked
                    }
                }
            }

            // Only a RollerItem has its roller visibility changed. The change event for the
            // position is posted even when the item is some other kind of data item.
            23 -> {
                val targetSettingsAdapter = this.target as RowerPresetViewModel
                val items = targetSettingsAdapter.itemsData.value as List<*>?
                val dataItem = items?.get(position) as DataItem?
                val rollerItem: RollerItem? = if (dataItem is RollerItem) dataItem else null
                if (rollerItem != null) {
                    rollerItem.setShowRoller(checked)
                }
                targetSettingsAdapter.events.k(
                    Event(
                        NotifyItemChanged(position)
                    )
                )
            }

            else -> {
                val target9 = this.target as EquipmentOnboardingViewModel
                val value2 = target9.adjustmentItems.d() as List<*>?
                val element: CalvaViaAdjustmentItem? =
                    if (value2 != null) value2[position] as CalvaViaAdjustmentItem else null
                if (element != null) {
                    element.showRoller = checked
                }
                // The adjustment change event is sent whether or not an item existed at the
                // position.
                target9.events.k(
                    Event(
                        AdjustmentItemChanged(position)
                    )
                )
                // Switching the seat position row off posts its currently selected entry as a step
                // count. For example, entries "1","2","3" with selection 1 post
                // UpdateSeatPosition(2).
                if (!checked) {
                    val label =
                        if (element != null) element.key else null
                    if (label == "seatPosition") {
                        val selectedSteps: String = element!!.listResource[element.selection]
                        val parsedSteps: Int = Integer.valueOf(selectedSteps)
                        target9.events.postValue(
                            Event(
                                UpdateSeatPosition(parsedSteps)
                            )
                        )
                    }
                }
            }
        }
    }


}
