package com.lf.lfvtandroid.ui.ixvoria

import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import callbacks.CoachSummaryCallbacks
import callbacks.HeartRateLandscapeClickListener
import callbacks.MergedSummaryCallbacks
import callbacks.SummaryCallbacks
import app.callback.CardioServiceConnection
import app.callback.ConnectionHolder
import app.ixvoria.internal.AudioFocusChangeListener
import coachedplay.CardioDisconnected
import coachedplay.IxvoRiaEvent
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaOrientationListener
import app.ixvoria.internal.IxvoRiaPlayFragmentArgs
import app.ixvoria.internal.IxvoRiaViewModel
import app.ixvoria.internal.FullscreenDialog
import app.ixvoria.internal.NavigateTelsatoWorkoutSummary
import app.ixvoria.internal.PlayerClickListener
import app.ixvoria.internal.PlayerObserver
import app.ixvoria.internal.SaveCoachWorkoutResult
import app.ixvoria.internal.SaveMergedCardioCoachWorkoutResult
import coachedplay.ShowSettings
import app.ixvoria.internal.VideoDownloadCallback
import coachsave.SaveCoachSummaryOnSubscribe
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.Timestamp
import com.lf.api.WorkoutManager
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.data.model.results.CoachSummary
import com.lf.lfvtandroid.data.model.results.MergedCardioCoachSummary
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.manager.NorraDorManager
import com.lf.lfvtandroid.services.CoachVideoDownloadService
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.trigger
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import consumers.ConnectionStateConsumer
import com.lf.lfvtandroid.databinding.DialogDisconnectCardioEquipmentBinding
import databinding.FragmentCoachedVideoBinding
import directions.ActionCoachedVideoToConfirmation
import directions.ActionCoachedVideoToSummary
import downloads.CacheHolder
import app.media.playback.PlaybackComponents
import extensions.orElse
import extensions.orNull
import com.lf.lfvtandroid.utils.orDefault as orZero
import com.lf.lfvtandroid.utils.toDoubleOrDefault as parseDoubleOrDefault
import com.lf.lfvtandroid.utils.toIntOrDefault as parseIntOrDefault
import extensions.sanitize
import extensions.toIntOrZero
import app.signup.ViewModelFactory
import app.norrador.NorraDorPlayerListener
import fm.feed.android.playersdk.FeedPlayerService
import inflation.LayoutInflaters
import app.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycleutils.observeLiveData
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import app.observers.SwitchingObserver
import mergedsave.SaveMergedSummaryOnSubscribe
import remote.AuthManager
import remote.SummaryRepository
import status.WorkoutStatus
import timber.log.Timber
import tracking.WorkoutLogger
import tracking.WorkoutTracker
import utils.EquipmentUtils
import app.equipment.Event
import utils.Utils

class IxvoRiaPlayFragment :
    BaseFragment<FragmentCoachedVideoBinding, IxvoRiaViewModel>(IxvoRiaViewModel::class) {

    override val viewModel: IxvoRiaViewModel by viewModels {
        ViewModelFactory(requireActivity().application, args.ixvoRia)
    }

    override val layoutId: Int get() = R.layout.fragment_telsato_video

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java) }

    private val args: IxvoRiaPlayFragmentArgs by lazy { IxvoRiaPlayFragmentArgs.fromBundle(requireArguments()) }

    private lateinit var player: SimpleExoPlayer
    private lateinit var mFullScreenDialog: Dialog
    private var isFullScreen = false
    private lateinit var mFullScreenIcon: ImageView
    private lateinit var controlView: PlayerControlView
    private var heartRate = 0
    private var cardioHeartRate = 0
    /**
     * Starts as portrait, so the first change to landscape moves the player into the fullscreen
     * dialog.
     */
    private var orientationState = Configuration.ORIENTATION_PORTRAIT
    private var isPaused = false
    private var isEnded = false
    private var isBuffering = true
    private val timer = Timer()
    private var muxStats: MuxStatsExoPlayer? = null
    private val audioManager by lazy { requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private val adapter by lazy { WorkoutDataAdapter() }
    private val audioFocusListener = AudioFocusChangeListener(this)
    /**
     * Accepting delayed gain means focus may be granted later through the listener. The same
     * object is passed to abandonAudioFocusRequest.
     */
    private val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setAcceptsDelayedFocusGain(true)
        .setOnAudioFocusChangeListener(audioFocusListener)
        .build()
    /**
     * Needs cacheDataSourceFactory set and videoURL non-null on first access. setupUi sets the
     * factory and only calls prepare when videoURL is present.
     */
    private val downloadHelper: DownloadHelper by lazy {
        DownloadHelper.forMediaItem(
            requireContext(),
            MediaItem.fromUri(viewModel.ixvoRia.videoURL!!),
            DefaultRenderersFactory(requireContext()),
            PlaybackComponents.cacheDataSourceFactory
                ?: throw UninitializedPropertyAccessException("lateinit property cacheDataSourceFactory has not been initialized")
        )
    }
    private val terminateCardioAlertDialog by lazy {
        val alertDialog: DialogDisconnectCardioEquipmentBinding =
            DialogDisconnectCardioEquipmentBinding.inflate(
                LayoutInflaters.of(requireContext()),
                null,
                false
            )
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(alertDialog.root)
        builder.setCancelable(true)
        builder.create()
    }
    private val heartRateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "HEART_RATE_ACTION") {
                // A missing extra reads as 0, which is shown as not available.
                heartRate = intent.getIntExtra("HEART_RATE_VALUE", 0)
                updateHeartRate()
            }
        }
    }
    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        val activity = requireActivity()
                        // Bluetooth turning off drops the cardio subscriptions and the service
                        // binding before stopping cardio. Other states are ignored.
                        ConnectionHolder.disposables.clear()
                        try {
                            activity.unbindService(ConnectionHolder.serviceConnection)
                        } catch (e: Exception) {
                            Timber.d(e.localizedMessage)
                        }
                        viewModel.stopCardio()
                    }
                }
            }
        }
    }
    private val orientationEventListener by lazy { IxvoRiaOrientationListener(this, activity) }

    private fun updateHeartRate() {
        Timber.d("$heartRate , $cardioHeartRate")
        val hr =
            if (mainViewModel.isStrengthFeatureEnabledFlag.value == true) {
                // A nonzero cardio reading wins. A zero means no cardio reading, and the value
                // falls back to the monitor reading only while the monitor is CONNECTED.
                cardioHeartRate.takeIf { it != 0 }
                    ?: when (mainViewModel.connectionState.value) {
                        HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED -> heartRate
                        else -> 0
                    }
            } else {
                when (mainViewModel.connectionState.value) {
                    HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED -> heartRate
                    else -> 0
                }
            }

        viewModel.let { vm ->
            if (hr > 0) {
                vm.totalHeartRate += hr
                vm.heartRateCount += 1
                // Running average rounded to the nearest bpm. For example, total 251 over 2
                // readings gives 126.
                vm.workoutSummary.averageHeartRate = (vm.totalHeartRate.toDouble() / vm.heartRateCount).roundToInt()
                // Both at zero means no reading has been recorded yet, so the first reading sets
                // both. Only hr > 0 reaches here, so 0 is never stored as a real minimum.
                if (vm.workoutSummary.minHeartRate == 0 && vm.workoutSummary.maxHeartRate == 0) {
                    vm.workoutSummary.minHeartRate = hr
                    vm.workoutSummary.maxHeartRate = hr
                } else if (hr < vm.workoutSummary.minHeartRate) {
                    vm.workoutSummary.minHeartRate = hr
                } else if (hr > vm.workoutSummary.maxHeartRate) {
                    vm.workoutSummary.maxHeartRate = hr
                }
            }
            (vm.items.value?.get(1) as? HeartRateItem)?.setValue(if (hr == 0) vm.getString(R.string.not_available_short) else hr.toString())
            vm.items.trigger()
        }

        // controlView is lateinit and set in setupUi, so this needs setupUi to have run.
        controlView.findViewById<TextView>(R.id.tv_video_bpm).text =
            if (hr == 0) getString(R.string.not_available_short)
            else hr.toString()
    }

    private fun requestAudioFocus2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press does not pop the fragment. It runs enterFullScreen, which locks orientation,
        // pauses the video, and either shows the cardio dialog or navigates to the end-workout
        // confirmation. The callback is tied to this fragment's lifecycle.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                enterFullScreen()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
               // The guard keeps other configuration changes that keep the same orientation from
               // redoing the move. The player view is detached from its parent first because a
               // View can only have one parent.
               if(orientationState != Configuration.ORIENTATION_LANDSCAPE) {
                   AnalyticsHelper.logScreen("Coach In-workout Landscape")

                   (binding.playerView.parent as ViewGroup).removeView(binding.playerView)
                   controlView.findViewById<ConstraintLayout>(R.id.landscape_hidden_view).visibility = View.VISIBLE
                   controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon).visibility = View.GONE
                   controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape).visibility = View.VISIBLE
                   controlView.findViewById<Button>(R.id.btn_end_workout)
                       .setOnClickListener { exitFullScreen() }
                   mFullScreenDialog.addContentView(
                       binding.playerView,
                       ViewGroup.LayoutParams(
                           ViewGroup.LayoutParams.MATCH_PARENT,
                           ViewGroup.LayoutParams.MATCH_PARENT
                       )
                   )
                   mFullScreenIcon.setImageDrawable(
                       ContextCompat.getDrawable(
                           requireContext(),
                           R.drawable.ic_telsato_video_collapse
                       )
                   )
                   isFullScreen = true
                   mFullScreenDialog.show()
                   orientationState = Configuration.ORIENTATION_LANDSCAPE
               }

            }
            // Leaving landscape returns the player view to the portrait frame through
            // exitFullScreen.
            Configuration.ORIENTATION_PORTRAIT -> {
                if(orientationState != Configuration.ORIENTATION_PORTRAIT) {
                    AnalyticsHelper.logScreen("Coach In-workout Portrait")
                    exitFullScreen()
                    orientationState = Configuration.ORIENTATION_PORTRAIT
                }

            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results from the end-workout confirmation sheet: ending marks cardio as disconnected,
        // and resume restarts playback. Distance is converted to meters (5 miles gives 8046.7).
        // Floors fill in the summary and trigger the coach save. Skip records zero distance.
        with(BottomSheetCoachConfirmationFragment) {
            setBottomCoachConfirmationResultListener(
                onConfirmEndWorkoutPressed = {
                    viewModel.setCardioConnected(false)
                },
                onResumePressed = {
                    player.setPlayWhenReady(true)
                },
                onConfirmDistancePressed = { distance ->
                    viewModel.updateDistance(if (Utils.isMetricUnits()) distance.parseDoubleOrDefault() * 1000.0 else distance.parseDoubleOrDefault() * 1609.34)

                },
                onConfirmFloorsPressed = { floors ->
                    val vm = viewModel
                    val floorsClimbed = floors.parseIntOrDefault()
                    val summary = vm.workoutSummary
                    summary.floorsClimbed = floorsClimbed.toDouble()
                    summary.calories = vm.caloriesBurned.roundToInt()
                    vm.mutableEvents.value = Event(SaveCoachWorkoutResult(vm.workoutSummary))
                    vm.publishSummary()
                },
                onSkipPressed = {
                    viewModel.updateDistance(0.0)
                },
                onDialogDismissed = {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes setupUi: orientation goes back to portrait and the keep-screen-on flag is
        // cleared.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainViewModel.navigateNext = false
        mainViewModel.navigateToHome()
        player.release()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(heartRateReceiver)
        val activity = requireActivity()
        ConnectionHolder.disposables.clear()
        // unbindService throws IllegalArgumentException when the service was never bound, for
        // example with the strength flag off. The exception is caught and logged.
        try {
            activity.unbindService(ConnectionHolder.serviceConnection)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
        // unregisterReceiver throws when the receiver isn't registered; if it does, the download
        // stop-reason call is skipped too. A null id applies the stop reason to all downloads of
        // the service.
        kotlin.runCatching {
            requireContext().unregisterReceiver(bluetoothStateReceiver)
            DownloadService.sendSetStopReason(
                requireContext(),
                CoachVideoDownloadService::class.java,
                null,
                10,
                false
            )
        }

        // Reading the lazy dialog here creates it when it was never shown.
        if (terminateCardioAlertDialog.isShowing) {
            terminateCardioAlertDialog.dismiss()
        }
        // The Timer cannot be scheduled again once cancelled.
        timer.cancel()
        WorkoutStatus.update(false, "")
        NorraDorManager.player?.stop()
        NorraDorManager.isPlaying = false
        NorraDorManager.enabled = false
        // Must pass the same request or listener that was used to gain focus.
        abandonAudioFocus2()
        muxStats?.release()
    }

    override fun onViewModelReady(viewModel: IxvoRiaViewModel) {
        viewModel.run {
            events.observe(viewLifecycleOwner, Event.EventObserver<IxvoRiaEvent> { event ->
                when (event) {
                    is ShowSettings -> {
                        val fragment = BottomSheetNorviLioFragment()
                        val bundle = Bundle()
                        bundle.putString("station", args.ixvoRia.norraDorStation)
                        fragment.arguments = bundle
                        fragment.show(parentFragmentManager, "BottomSheetNorviLioFragment")
                    }
                    // Resetting cardioHeartRate to 0 lets the display fall back to the monitor
                    // reading.
                    CardioDisconnected -> {
                        val activity = requireActivity()
                        ConnectionHolder.disposables.clear()
                        try {
                            activity.unbindService(ConnectionHolder.serviceConnection)
                        } catch (e: Exception) {
                            Timber.d(e.localizedMessage)
                        }
                        cardioHeartRate = 0
                        updateHeartRate()
                    }
                    is NavigateTelsatoWorkoutSummary -> {
                        // The player view is returned from the dialog before leaving for the
                        // summary.
                        if (isFullScreen) {
                            exitFullScreen()
                        }
                        resetState()
                        navigate(ActionCoachedVideoToSummary(event.summary, null))
                    }
                    is SaveCoachWorkoutResult -> {
                        val telsatoWorkoutSummary = event.summary
                        val application = LFApplication.instance
                        val userId = AuthManager.getInstance().getUserId()
                        // Without a user id, only an error Result is emitted. Analytics, tracking
                        // and the save are all skipped.
                        val observable: Observable<Result> = if (userId == null) {
                            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
                        } else {
                            val timestamp = Timestamp.now()
                            val ixvoRia = telsatoWorkoutSummary.ixvoRia
                            val videoDifficulty = ixvoRia.difficulty
                            // Matching is a case-sensitive substring test, checked in order; the
                            // first match wins. Anything unmatched is saved as BEGINNER.
                            val difficulty = when {
                                videoDifficulty.contains("Beginner") -> WorkoutSummaryHelper.CoachDifficulty.BEGINNER
                                videoDifficulty.contains("Intermediate") -> WorkoutSummaryHelper.CoachDifficulty.INTERMEDIATE
                                videoDifficulty.contains("Advanced") -> WorkoutSummaryHelper.CoachDifficulty.ADVANCED
                                else -> WorkoutSummaryHelper.CoachDifficulty.BEGINNER
                            }
                            // Floors are stored twice: times 3.48 as a height, and times 17
                            // truncated to Int as steps. For example, 10 floors give 34.8 and 170.
                            val summary = CoachSummary(
                                "COACH",
                                telsatoWorkoutSummary.averageHeartRate.orNull(),
                                telsatoWorkoutSummary.averagePace,
                                telsatoWorkoutSummary.calories,
                                telsatoWorkoutSummary.distanceMeter,
                                telsatoWorkoutSummary.floorsClimbed * 3.48,
                                telsatoWorkoutSummary.duration,
                                telsatoWorkoutSummary.coachType,
                                telsatoWorkoutSummary.maxHeartRate.orNull(),
                                telsatoWorkoutSummary.minHeartRate.orNull(),
                                telsatoWorkoutSummary.name,
                                ArrayList(),
                                ixvoRia.title,
                                ixvoRia.id,
                                ixvoRia.videoThumbnailURL,
                                ixvoRia.instructorName,
                                ixvoRia.instructor?.id ?: 0,
                                ixvoRia.instructor?.instructorAvatar?.url,
                                ixvoRia.durationInMinutes,
                                ixvoRia.language,
                                difficulty.name,
                                WorkoutSummaryHelper.CoachEquipmentBaseType.fromId(ixvoRia.equipmentBaseTypeId).name,
                                timestamp,
                                timestamp,
                                timestamp,
                                telsatoWorkoutSummary.baseType,
                                (telsatoWorkoutSummary.floorsClimbed * 17.0).toInt()
                            )
                            AnalyticsHelper.logWorkout("COACH", telsatoWorkoutSummary, telsatoWorkoutSummary.averageHeartRate > 0)
                            WorkoutTracker.getInstance().trackWorkout(application, 6, null, null, null, null, telsatoWorkoutSummary, null)
                            WorkoutLogger.logWorkout(6, telsatoWorkoutSummary = telsatoWorkoutSummary)
                            val repository = SummaryRepository.instance
                            Observable.create(SaveCoachSummaryOnSubscribe(summary, userId, repository))
                                .subscribeOn(Schedulers.io())
                                .map(SummaryCallbacks.coachSavedMapper)
                        }
                        // The save runs on io via subscribeOn; results and errors are delivered on
                        // the main thread.
                        CompositeDisposable(
                            observable.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CoachSummaryCallbacks.savedConsumer, { timber.log.Timber.e(it) })
                        )
                    }
                    is SaveMergedCardioCoachWorkoutResult -> {
                        val telsatoWorkoutSummary = event.summary
                        val workoutResult = event.result
                        val application = LFApplication.instance
                        val userId = AuthManager.getInstance().getUserId()
                        // Without a user id, only an error Result is emitted. Nothing is logged or
                        // saved.
                        val observable: Observable<Result> = if (userId == null) {
                            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
                        } else {
                            val isMetric = workoutResult.distanceUnit == 1
                            // The result's guid becomes the document id, with a random UUID as the
                            // fallback.
                            val documentId = workoutResult.guid.orElse(UUID.randomUUID().toString())
                            val equipmentType = EquipmentUtils.getEquipmentType(workoutResult.modelId)
                            val timestamp = Timestamp.now()
                            val ixvoRia = telsatoWorkoutSummary.ixvoRia
                            val videoDifficulty = ixvoRia.difficulty
                            // Same difficulty mapping as the plain coach save: case-sensitive
                            // substring, first match wins, BEGINNER by default.
                            val difficulty = when {
                                videoDifficulty.contains("Beginner") -> WorkoutSummaryHelper.CoachDifficulty.BEGINNER
                                videoDifficulty.contains("Intermediate") -> WorkoutSummaryHelper.CoachDifficulty.INTERMEDIATE
                                videoDifficulty.contains("Advanced") -> WorkoutSummaryHelper.CoachDifficulty.ADVANCED
                                else -> WorkoutSummaryHelper.CoachDifficulty.BEGINNER
                            }
                            // Distance is converted to meters: 5 km gives 5000, and 5 miles gives
                            // 8046.7. Imperial pace is divided by 1.60934 before formatting.
                            // averageMetts is divided by 10, so 85 becomes 8.5.
                            val summary = MergedCardioCoachSummary(
                                telsatoWorkoutSummary.name,
                                equipmentType,
                                "COACH",
                                timestamp,
                                if (isMetric) workoutResult.distance * 1000.0 else workoutResult.distance * 1609.34,
                                workoutResult.calories.toDouble(),
                                workoutResult.elapsedTime.toDouble(),
                                telsatoWorkoutSummary.averageHeartRate.orNull(),
                                // Floors are stored as height for stair climbers, otherwise climbed distance in meters
                                if (EquipmentUtils.supportsFloors(equipmentType)) {
                                    (if (workoutResult.distanceClimbedUnit == 1) workoutResult.distanceclimbed / 17.0 else workoutResult.distanceclimbed.toDouble()) * 3.48
                                } else if (isMetric) {
                                    // Metric climbed distance is already in meters.
                                    workoutResult.distanceclimbed.toDouble()
                                } else {
                                    // Imperial climbed distance is in feet. For example, 328.084
                                    // ft becomes 100 m.
                                    workoutResult.distanceclimbed / 3.28084
                                },
                                if (EquipmentUtils.supportsFloors(equipmentType)) {
                                    // Floor-capable equipment reports stair speed in place of road
                                    // speed.
                                    Utils.toStairSpeed(workoutResult.averageSpeed)
                                } else if (isMetric) {
                                    workoutResult.averageSpeed.toDouble()
                                } else {
                                    // mph to km/h: 10 mph becomes 16.09.
                                    workoutResult.averageSpeed * 1.60934
                                },
                                if (isMetric) Utils.convertMinToPaceString(workoutResult.averagePace).toString()
                                else Utils.convertMinToPaceString(workoutResult.averagePace / 1.60934).toString(),
                                if (EquipmentUtils.supportsFloors(equipmentType)) {
                                    // Unit 1 means the climbed value is already in steps.
                                    // Otherwise it is floors, counted as 17 steps each; for
                                    // example, 10 floors becomes 170.
                                    if (workoutResult.distanceClimbedUnit == 1) workoutResult.distanceclimbed.toDouble() else workoutResult.distanceclimbed * 17.0
                                } else {
                                    0.0
                                },
                                workoutResult.averageIncline.toDouble(),
                                workoutResult.averageLevel.toDouble(),
                                workoutResult.averageStrideLength.toDouble(),
                                workoutResult.averageStrideLength.toDouble(),
                                workoutResult.averageMetts / 10.0,
                                workoutResult.averageWatts.toDouble(),
                                workoutResult.averageRpm.toDouble(),
                                workoutResult.rawResultJsonObject.sanitize(),
                                documentId,
                                workoutResult.modelId.toIntOrZero(),
                                ArrayList(),
                                "",
                                telsatoWorkoutSummary.coachType,
                                telsatoWorkoutSummary.maxHeartRate.orNull(),
                                telsatoWorkoutSummary.minHeartRate.orNull(),
                                ixvoRia.title,
                                ixvoRia.id,
                                ixvoRia.videoThumbnailURL,
                                ixvoRia.instructorName,
                                ixvoRia.instructor?.id ?: 0,
                                ixvoRia.instructor?.instructorAvatar?.url,
                                ixvoRia.durationInMinutes,
                                ixvoRia.language,
                                difficulty.name,
                                WorkoutSummaryHelper.CoachEquipmentBaseType.fromId(ixvoRia.equipmentBaseTypeId).name,
                                telsatoWorkoutSummary.baseType,
                                timestamp,
                                timestamp
                            )
                            AnalyticsHelper.logWorkout("COACH", telsatoWorkoutSummary, telsatoWorkoutSummary.averageHeartRate > 0)
                            WorkoutTracker.getInstance().trackWorkout(application, 6, null, null, null, null, telsatoWorkoutSummary, null)
                            WorkoutLogger.logWorkout(6, telsatoWorkoutSummary = telsatoWorkoutSummary)
                            val repository = SummaryRepository.instance
                            Observable.create(SaveMergedSummaryOnSubscribe(userId, documentId, summary, repository))
                                .subscribeOn(Schedulers.io())
                                .map(MergedSummaryCallbacks.savedMapper)
                        }
                        CompositeDisposable(
                            observable.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SummaryCallbacks.mergedSavedConsumer, MergedSummaryCallbacks.errorConsumer)
                        )
                    }
                }
            })
            loading.observe(viewLifecycleOwner, PlayerObserver(this@IxvoRiaPlayFragment, 0))
        }
        mainViewModel.connectionState.observe(viewLifecycleOwner, LiveDataObserver(this))
        observeLiveData(NorraDorManager.playState, SwitchingObserver(this))
    }

    override fun setupUi() {
        AnalyticsHelper.logScreen("Coach In-workout Portrait")
        startTimer()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(heartRateReceiver, IntentFilter("HEART_RATE_ACTION"))
        requireContext().registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        /**
         * Code used for Strength integration.
         * This method initializes objects centered around communication with the cardio equipment
         */
        if (mainViewModel.isStrengthFeatureEnabledFlag.value == true) {
            initCardio()
        }

        WorkoutStatus.update(true, args.ixvoRia.title)
        mainViewModel.navigateNext = true
        // Button Click
        binding.button.setOnClickListener(PlayerClickListener(this, 0))
        // RecyclerView
        adapter.setItems(true)

        val trackSelector = DefaultTrackSelector(requireContext())
        // Video tracks are capped at 960x540.
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder(requireContext())
                .setMaxVideoSize(960, 540)
                .build()
        )

        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .buildSimpleExoPlayer()
        player.volume = 1f
        val listener = object : Player.EventListener {
            override fun onPlayWhenReadyChanged(enable: Boolean, reason: Int) {
                Timber.d("onPlayWhenReadyChanged: $enable, $reason")
                if (enable) {
                    isPaused = false
                } else {
                    isPaused = true
                    // Pausing also clears the ended flag.
                    if(isEnded) {
                        isEnded = false
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                Timber.d("onPlaybackStateChanged: $playbackState")
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        isBuffering = true
                    }
                    Player.STATE_READY -> {
                        // contentDuration is in ms. For example, 125400 ms gives 125 s.
                        viewModel.durationSeconds = (player.contentDuration / 1000.0).roundToInt()
                        isBuffering = false
                        // Replay after the end: READY clears the ended state and resumes counting.
                        if(isEnded) {
                            isPaused = false
                            isEnded = false
                        }
                    }
                    Player.STATE_ENDED -> {
                        isEnded = true
                        isPaused = true
                        isBuffering = false
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onIsLoadingChanged(isLoading: Boolean) {}
            // Feed.fm music follows video playback only while Feed.fm is enabled.
            override fun onIsPlayingChanged(isFinalPlaying: Boolean) {
                if (NorraDorManager.enabled) {
                    NorraDorManager.isPlaying = isFinalPlaying
                    if (isFinalPlaying) {
                        NorraDorManager.player?.play()
                    } else {
                        NorraDorManager.pause()
                    }
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onSeekProcessed() {
                player.currentPosition
            }

            // On a playback error the player is stopped and told to play again.
            override fun onPlayerError(error: PlaybackException) {
                Timber.d("Listener-onPlayerError...%s", player.currentPosition)
                player.currentPosition
                player.stop()
                player.setPlayWhenReady(true)
            }

        }
        player.addListener(listener)

        // Keeps only digits and dots, then drops one leading dot. For example, "v3.9.5" gives
        // "3.9.5".
        var playerVersion = Regex("[^0-9.]").replace("3.9.5", "")
        if (playerVersion.startsWith(".")) {
            playerVersion = playerVersion.substring(1)
        }
        muxStats = MuxStatsExoPlayer(
            context,
            player,
            "",
            CustomerData(
                CustomerPlayerData().also {
                    it.environmentKey =
                        "YOUR_MUX_ENVIRONMENT_KEY"   // You need to configure this with your env name
                    it.playerName =
                        "Demo Player Android"        //ExoPlayer, VideoView, iOS AVPlayer, etc. Applies only to stats
                    it.playerVersion =
                        playerVersion               //Version of your player. Applies only to stats
                    // An empty string is sent when no exerciser is loaded.
                    it.viewerUserId = ExerciserRepository.getInstance().exerciser.value?.userId ?: ""    //Optional. IMPORTANT, PII
                },
                CustomerVideoData().also {
                    it.videoTitle = viewModel.ixvoRia.title
                    it.videoId = viewModel.ixvoRia.id.toString()
                    it.videoSeries = "Example Studio On Demand"    // Applies only to stats
                    it.videoSourceUrl = viewModel.ixvoRia.videoURL // Applies only to stats
                },
                CustomerViewData()
            )
        )
        controlView = binding.playerView.findViewById(R.id.exo_controller)
        controlView.findViewById<TextView>(R.id.tv_video_calorie).text = 0.toString()
        controlView.findViewById<TextView>(R.id.tv_video_bpm).text =
            getString(R.string.not_available_short)
        controlView.findViewById<TextView>(R.id.tv_video_name).text = binding.viewModel?.ixvoRia?.title
        controlView.findViewById<TextView>(R.id.tv_instructor_name).text = binding.viewModel?.ixvoRia?.instructorName
        binding.playerView.useController = true
        binding.playerView.requestFocus()
        binding.playerView.player = player
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon) as ImageView
        mFullScreenIcon.setOnClickListener { if (isFullScreen) exitFullScreen() else enterFullScreen() }

        mFullScreenDialog = FullscreenDialog(this, requireContext())

        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon)
            .setOnClickListener(PlayerClickListener(this, 1))
        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape)
            .setOnClickListener(HeartRateLandscapeClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.executePendingBindings()

        if (viewModel.ixvoRia.videoURL != null) {
            val context = requireContext()
            if (PlaybackComponents.downloadManager == null || PlaybackComponents.downloadNotificationHelper == null || PlaybackComponents.cacheDataSourceFactory != null) {
                val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

                val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)

                val upStreamFactory = DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory)

                PlaybackComponents.cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(CacheHolder.getCache(context))
                    .setUpstreamDataSourceFactory(upStreamFactory)

                // Takes the cache factory assigned just above, so that assignment must come first.
                PlaybackComponents.downloadManager = DownloadManager(
                    context,
                    StandaloneDatabaseProvider(context),
                    CacheHolder.getCache(context),
                    PlaybackComponents.cacheDataSourceFactory
                        ?: throw UninitializedPropertyAccessException("lateinit property cacheDataSourceFactory has not been initialized"),
                    Executor(Runnable::run)
                )

                PlaybackComponents.downloadNotificationHelper = DownloadNotificationHelper(context, "com.lf.lfvtandroid")
            }

            downloadHelper.prepare(VideoDownloadCallback(this))
        }

        FeedPlayerService.getInstance(NorraDorPlayerListener(args.ixvoRia.norraDorStation))
        NorraDorManager.volume.apply {
            // Volume is set to 50 each time the UI is set up.
            value = 50
            observeForever(PlayerObserver(this@IxvoRiaPlayFragment, 1))
        }

        // Focus is requested after the player and music are prepared.
        requestAudioFocus2()
    }

    private fun startTimer() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Nothing is counted while paused or buffering. isBuffering starts true, so
                // counting begins only after the first STATE_READY. This runs on the Timer thread,
                // so the UI update below is posted to the main dispatcher.
                if (!isPaused && !isBuffering) {
                    viewModel.elapsedSeconds++
                    if (mainViewModel.isStrengthFeatureEnabledFlag.value != true) {
                        val vm = viewModel
                        val isHeartRateConnected =
                            mainViewModel.connectionState.value == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED
                        val currentHeartRate = heartRate
                        val summary = vm.workoutSummary
                        // Duration grows by one per counted tick, so it is in seconds.
                        summary.duration = summary.duration + 1
                        val weight = ExerciserRepository.getInstance().exerciser.value?.weight.orZero()
                        val weightInPounds = ExerciserRepository.getInstance().exerciser.value?.weightInPounds.orZero()
                        if (isHeartRateConnected && currentHeartRate > 0) {
                            // The weight, age and gender formula applies only from 90 bpm up.
                            // Lower readings use the flat per-second rate below.
                            if (currentHeartRate >= 90) {
                                // Heart-rate based estimate in kJ per minute, converted to kcal per second
                                val gender = ExerciserRepository.getInstance().exerciser.value?.gender
                                val age = Utils.getUserAge()
                                val calories = vm.caloriesBurned
                                val energy: Double
                                val offset: Double
                                when (gender) {
                                    Exerciser.Gender.FEMALE.genderString -> {
                                        energy = age * 0.074 + (currentHeartRate * 0.4472 - weight * 0.1263)
                                        offset = 20.4022
                                    }
                                    Exerciser.Gender.MALE.genderString -> {
                                        energy = age * 0.2017 + (weight * 0.1988 + currentHeartRate * 0.6309)
                                        offset = 55.0969
                                    }
                                    else -> {
                                        energy = age * 0.1379 + (weight * 0.0363 + currentHeartRate * 0.5391)
                                        offset = 37.7495
                                    }
                                }
                                // The heart-rate formula gives kJ per minute; dividing by 4.184
                                // turns it into kcal and dividing by 60 gives one second's share.
                                // For example, male, age 30, 70 weight, 120 bpm: 6.051 + 13.916 +
                                // 75.708 = 95.675, minus 55.0969 = 40.578 kJ/min, then 9.698
                                // kcal/min, which adds about 0.162 kcal this tick.
                                vm.caloriesBurned = calories + (energy - offset) / 4.184 / 60
                            } else {
                                val calories = vm.caloriesBurned
                                val secondsPerMinute = 60
                                // Below 90 bpm the estimate uses weight in pounds divided by 2.2
                                // and spreads 1.05 per hour over 3600 ticks. For example, 154 lb
                                // gives 70 * 1.05 / 3600, about 0.0204 kcal per tick.
                                vm.caloriesBurned = weightInPounds / 2.2 * 1 * 1.05 / secondsPerMinute / secondsPerMinute + calories
                            }
                        } else {
                            // Without heart rate, estimate from the video's difficulty as a MET value
                            val calories = vm.caloriesBurned
                            // Defaults to 3, so beginner and any unrecognised difficulty use the
                            // same value. The comparisons below ignore case.
                            var met = 3
                            if (!vm.ixvoRia.difficulty.equals("beginner", ignoreCase = true)) {
                                if (vm.ixvoRia.difficulty.equals("intermediate", ignoreCase = true)) {
                                    met = 5
                                } else if (vm.ixvoRia.difficulty.equals("advanced", ignoreCase = true)) {
                                    met = 8
                                }
                            }
                            // One tick's share of the MET estimate. For example, met 5 and weight
                            // 70 give 5 * 300 * 70 * 3.5 / 1000 / 3600, about 0.102 kcal per tick.
                            vm.caloriesBurned = met * 300 * weight * 3.5 / 1000 / 3600 + calories
                        }
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                // toInt truncates, so 12.9 kcal shows as 12.
                                updateCalories(viewModel.caloriesBurned.toInt())
                            }
                        }
                    }
                }
            }
        }, 500L, 1000L)
    }

    private fun abandonAudioFocus2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Cardio Integration Section
     * */
    /**
     * Code used for Strength integration.
     * This method initiates the open data source
     */
    private fun initCardio() {
        val activity = requireActivity()
        ConnectionHolder.serviceConnection = CardioServiceConnection(
            { workoutStream ->
                updateFromStream(workoutStream)
            },
            { workoutResult ->
                updateFromResult(workoutResult)
            },
            activity
        )
        val intent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
        intent.setPackage("com.lf.lfvtandroid")
        // Binding is limited to this app's package by setPackage.
        activity.bindService(intent, ConnectionHolder.serviceConnection, Context.BIND_AUTO_CREATE)

        // take(1) handles only the first connection state emitted.
        LFOpenDataSource.connectionPublisher
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .take(1)
            .subscribe(ConnectionStateConsumer(viewModel))

        requireContext().registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        viewModel.exerciseSeriesVersion = WorkoutManager.getInstance().LFOPEN_SERIES_VERSION.toInt()
        viewModel.csafeId = LFOpenDataSource.csafeId
    }


    private fun updateFromStream(stream: WorkoutStream) {
        // A cardio stream reading replaces the app's own display values. Calories come straight
        // from the equipment's accumulated total.
        cardioHeartRate = stream.currentHeartRate.toInt()
        updateHeartRate()
        updateCalories(stream.accumulatedCalories.toInt())
        viewModel.workoutStream = stream
    }


    /**
     * The final equipment result overwrites the summary, marks cardio as connected, and emits the
     * merged save event.
     */
    private fun updateFromResult(result: WorkoutResult) {
        viewModel.apply {
            val isMetric = result.distanceUnit == 1
            workoutSummary.apply {
                duration = result.elapsedTime.toInt()
                calories = result.calories.toInt()
                distanceMeter =
                    if (isMetric) result.distance * 1000.0 else result.distance * 1609.34
                averagePace = Utils.convertMinToPaceString(
                    if (isMetric) result.averagePace else result.averagePace / 1.60934
                )
                // A zero average from the equipment keeps the heart-rate average collected in the
                // app.
                if (result.averageHeartRate > 0) {
                    averageHeartRate = result.averageHeartRate
                }
                if (EquipmentUtils.supportsFloors(EquipmentUtils.getEquipmentType(result.modelId))) // floors climbed only for certain cardio equipment
                    // Unit 1 is steps, converted to floors at 17 steps each: 170 steps gives 10
                    // floors. The save later stores floors * 3.48 as height, here 34.8.
                    floorsClimbed = if (result.distanceClimbedUnit == 1) result.distanceclimbed / 17.0 else result.distanceclimbed.toDouble()
            }
            workoutSummary.cardioConnected = true
            setCardioConnected(true)
            mutableEvents.value = Event(SaveMergedCardioCoachWorkoutResult(workoutSummary, result))
            publishSummary()
        }
    }
    /**
     * Cardio Integration Section ends
     * */

    private fun enterFullScreen() {
        // Orientation is locked while the end-workout prompt is up. onDialogDismissed puts it back
        // to SCREEN_ORIENTATION_FULL_USER.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        player.setPlayWhenReady(false)

        if (mainViewModel.isStrengthFeatureEnabledFlag.value == true) {
            terminateCardioAlertDialog.show()
        } else {
            navigate(ActionCoachedVideoToConfirmation(viewModel.ixvoRia.baseType, null))
        }
    }

    /**
     * Moves the player view back into main_media_frame and restores the portrait controls. When
     * the fragment has no view, the player view is only detached.
     */
    private fun exitFullScreen() {
        (binding.playerView.parent as ViewGroup).removeView(binding.playerView)
        if (view != null) {
            val mainMediaFrame =
                requireView().findViewById<FrameLayout>(R.id.main_media_frame)
            mainMediaFrame?.addView(binding.playerView)
        }

        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon).visibility = View.VISIBLE
        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape).visibility = View.GONE
        controlView.findViewById<ConstraintLayout>(R.id.landscape_hidden_view).visibility = View.GONE

        mFullScreenIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_telsato_video_expand
            )
        )

        isFullScreen = false
        mFullScreenDialog.dismiss()
    }


    override fun onPause() {
        super.onPause()
        if (viewModel.ixvoRia.videoURL != null) {
            // Pauses only when actually playing.
            if (player.isPlaying) {
                val currentPosition = player.currentPosition
                player.setPlayWhenReady(false)
            }
        }
        if (NorraDorManager.enabled)
            NorraDorManager.pause()
    }

    /**
     * Position 0 of the item list holds the calories tile.
     */
    private fun updateCalories(calories: Int) {
        viewModel.let {
            ((it.items.value as List<DataItem>?)?.get(0) as? PresetsItem)?.setValue(calories.toString())
            it.items.trigger()
        }
        controlView.findViewById<TextView>(R.id.tv_video_calorie).text = calories.toString()
    }
}
