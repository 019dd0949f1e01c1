/*
 * Plays a coach workout video in an ExoPlayer while counting watch time, heart rate and calories,
 * and saves the workout when the user ends it. setupUi builds the player, prepares an HLS source
 * through a DownloadHelper (optionally queueing a cache download) and starts a one-second timer.
 * When connectedCoach is true, it also binds CardioEquipmentConnectionService, whose stream feeds
 * heart rate and calories and whose result triggers the final save. Rotation moves playerView
 * between main_media_frame and a full-screen dialog. Back presses pause and open an end-workout
 * prompt, whose fragment result calls the view model's save methods; view model events then save
 * through MainViewModel or navigate to the summary.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import app.norrador.NorraDorPlayerListener
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.DialogDisconnectCardioEquipmentBinding
import com.lf.lfvtandroid.databinding.FragmentIxvoRiaBinding
import com.lf.lfvtandroid.manager.NorraDorManager
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService
import com.lf.lfvtandroid.services.CoachVideoDownloadService
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel.IxvoRiaPlayViewModelEvent
import com.lf.lfvtandroid.ui.ixvoria.cache.VideoCacheUtil
import com.lf.lfvtandroid.ui.shared.IxvoRiaPlayViewModelFactory
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexParametersAdapter
import app.equipment.Event
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import app.navigation.NavActions
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import fm.feed.android.playersdk.FeedPlayerService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * controlView, mFullScreenIcon, mFullScreenDialog and player are lateinit and are assigned only in
 * setupUi, so any path that reads them before setupUi has run throws
 * UninitializedPropertyAccessException.
 */
class IxvoRiaPlayFragment :
    BaseFragment<IxvoRiaPlayViewModel>(IxvoRiaPlayViewModel::class) {

    /**
     * The view model is built with the ixvoRia taken from the navigation arguments, so
     * viewModel.ixvoRia and args.ixvoRia refer to the same passed-in workout.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        IxvoRiaPlayViewModelFactory(requireActivity().application, args.ixvoRia)

    override fun getLayoutId(): Int = R.layout.fragment_telsato_video

    override fun clearState() {}

    /**
     * Casts the base binding on every read, so the inflated layout must produce a
     * FragmentIxvoRiaBinding or each access throws ClassCastException.
     */
    private val videoBinding get() = binding as FragmentIxvoRiaBinding

    /**
     * Activity-scoped, so connectedCoach, hrMonitorConnectionState and the save calls are shared
     * with the other screens of the same activity.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    private val args: IxvoRiaPlayFragmentArgs by lazy { IxvoRiaPlayFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Only set in setupUi; the audio focus listener, onPause and onDestroy can run without it,
     * which is why they check ::player.isInitialized first.
     */
    lateinit var player: ExoPlayer
    private lateinit var mFullScreenDialog: Dialog
    /**
     * True while playerView sits inside mFullScreenDialog; set in the landscape branch of
     * onConfigurationChanged and cleared in exitFullScreen.
     */
    var isFullScreen = false
    private lateinit var mFullScreenIcon: ImageView
    private lateinit var controlView: PlayerControlView
    /**
     * Beats per minute from the monitor broadcast; cardioHeartRate holds the console's value, and
     * 0 in either means no reading.
     */
    private var heartRate = 0
    private var cardioHeartRate = 0
    /**
     * The last orientation already handled, so a repeated callback with the same orientation does
     * not move playerView or show the dialog a second time.
     */
    private var orientationState = Configuration.ORIENTATION_PORTRAIT
    private var isPaused = false
    private var isEnded = false
    /**
     * Starts true, so the timer counts nothing until the player first reaches STATE_READY; with no
     * video URL it never does.
     */
    private var isBuffering = true
    /**
     * A single task is scheduled in startTimer and the timer is cancelled in onDestroy; a
     * cancelled java.util.Timer rejects new tasks with IllegalStateException.
     */
    private val timer = Timer()
    private var muxStats: MuxStatsExoPlayer? = null
    private val audioManager by lazy { requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    /**
     * Built on first use in setupUi; tapping a parameter row opens the heart rate monitor connect
     * screen.
     */
    private val adapter by lazy { WelraVexParametersAdapter { navigate(NavActions.heartRateMonitorConnect()) } }
    /**
     * Holds the console stream and result subscriptions; clear() disposes them but leaves the
     * container usable for a later bind.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Losses only set playWhenReady to false, which pauses and keeps the position; focus gains are
     * ignored, so playback never resumes on its own.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        Timber.d("AUDIO FOCUS CHANGED: $focusChange")
        // -2: transient loss, -1: permanent loss. The player may not exist yet.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (::player.isInitialized) player.playWhenReady = false
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (::player.isInitialized) player.playWhenReady = false
            // After a permanent loss, focus is abandoned.
            abandonAudioFocus2()
        }
    }
    /**
     * Kept as a field because abandonAudioFocusRequest must receive the same request object that
     * was passed to requestAudioFocus.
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
     * Created only on first access, which happens in setupUi after videoURL was checked for null;
     * the URL goes through LocalServer.route, as in the fallback in onPrepareError.
     */
    private val downloadHelper: DownloadHelper by lazy {
        DownloadHelper.forMediaItem(
            requireContext(),
            MediaItem.fromUri(lfserver.LocalServer.route(viewModel.ixvoRia.videoURL!!)),
            DefaultRenderersFactory(requireContext()),
            VideoCacheUtil.cacheDataSourceFactory
        )
    }
    /**
     * No buttons of the inflated view are wired here; the dialog can be cancelled by the user.
     * Because it is lazy, the isShowing check in onDestroy builds it if it was never shown.
     */
    private val terminateCardioAlertDialog by lazy {
        val alertDialog: DialogDisconnectCardioEquipmentBinding =
            DialogDisconnectCardioEquipmentBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(alertDialog.root)
        builder.setCancelable(true)
        builder.create()
    }
    /**
     * Registered with LocalBroadcastManager in setupUi and unregistered in onDestroy; a broadcast
     * without the extra gives 0, which updateHeartRate shows as not available.
     */
    private val heartRateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "HEART_RATE_ACTION") {
                heartRate = intent.getIntExtra("HEART_RATE_VALUE", 0)
                updateHeartRate()
            }
        }
    }
    /**
     * Registered only by initCardio. Bluetooth turning off drops the console subscriptions,
     * unbinds the service and saves the workout from the console's last stream; other states are
     * ignored.
     */
    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        val activity = requireActivity()
                        subscriptions.clear()
                        try {
                            // Unbinding a connection that is not bound throws, so the failure is
                            // only logged.
                            activity.unbindService(serviceConnection)
                        } catch (e: Exception) {
                            Timber.d(e.localizedMessage)
                        }
                        viewModel.endAndSaveCoachCardioLastStreamWorkout()
                    }
                }
            }
        }
    }
    // Delivers live workout data and the final workout result of the cardio equipment.
    private val serviceConnection = object : ServiceConnection {
        // The cast assumes the binder is the in-process LocalBinder; both streams are observed on
        // the main thread because their handlers write to controlView.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val connectionService = (service as CardioEquipmentConnectionService.LocalBinder).service
            subscriptions.add(
                connectionService.observeStream()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stream: WorkoutStream -> updateFromStream(stream) }, Timber::e)
            )
            // Both subscriptions share one container, so clearing it when the result arrives also
            // stops the stream updates, and the result handler runs at most once per bind.
            subscriptions.add(
                connectionService.waitWorkoutResult()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result: WorkoutResult ->
                        // The first result ends the session: the service is released first.
                        subscriptions.clear()
                        try {
                            // Here this is the serviceConnection object itself, so it unbinds the
                            // same connection that initCardio bound.
                            requireActivity().unbindService(this)
                        } catch (e: Exception) {
                            Timber.d(e.localizedMessage)
                        }
                        updateFromResult(result)
                    }, Timber::e)
            )
        }

        // Only logs; the subscriptions stay in place until something clears them.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Timber.d("disconnected")
        }
    }

    /**
     * Chooses the value shown. With a console, its reading wins unless it is 0, for example 120
     * stays 120; otherwise the monitor value is used only while the monitor is CONNECTED. Example:
     * console 0, monitor CONNECTED at 130, gives 130; console 0 and monitor disconnected gives 0,
     * shown as not available.
     */
    private fun updateHeartRate() {
        Timber.d("$heartRate , $cardioHeartRate")
        val hr =
            if (mainViewModel.connectedCoach.value == true) {
                cardioHeartRate.takeIf { it != 0 }
                    ?: when (mainViewModel.hrMonitorConnectionState.value) {
                        HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED -> heartRate
                        else -> 0
                    }
            } else {
                when (mainViewModel.hrMonitorConnectionState.value) {
                    HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED -> heartRate
                    else -> 0
                }
            }

        // The view model gets the chosen value, including 0, before the text is set.
        viewModel.updateHeartRateStat(hr)

        controlView.findViewById<TextView>(R.id.tv_video_bpm)!!.text =
            if (hr == 0) getString(R.string.not_available_short)
            else hr.toString()
    }

    /**
     * The result is not checked, so the playback already started in setupUi goes on whether focus
     * is granted, denied or delayed.
     */
    private fun requestAudioFocus2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle and starts enabled, so a back press pauses
     * and opens the end-workout prompt instead of popping the screen. While the full-screen dialog
     * is showing, the dialog's own onBackPressed handles the key instead.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                enterFullScreen()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Runs only if the activity handles orientation changes itself; the orientationState check
     * skips callbacks that repeat the orientation already applied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
               if(orientationState != Configuration.ORIENTATION_LANDSCAPE) {
                   AnalyticsHelper.logScreen("Coach In-workout Landscape")

                   (videoBinding.playerView.parent as ViewGroup).removeView(videoBinding.playerView)
                   // playerView was detached just above because a View can have only one parent,
                   // and addContentView would throw IllegalStateException otherwise.
                   controlView.findViewById<ConstraintLayout>(R.id.landscape_hidden_view)!!.visibility = View.VISIBLE
                   controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon)!!.visibility = View.GONE
                   controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape)!!.visibility = View.VISIBLE
                   // In landscape the end-workout button opens the same prompt as a back press.
                   controlView.findViewById<Button>(R.id.btn_end_workout)!!
                       .setOnClickListener { enterFullScreen() }
                   mFullScreenDialog.addContentView(
                       videoBinding.playerView,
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
                   // isFullScreen must be set before the dialog shows, because the icon and dialog
                   // back handlers read it to decide on the way out.
                   isFullScreen = true
                   mFullScreenDialog.show()
                   orientationState = Configuration.ORIENTATION_LANDSCAPE
               }

            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if(orientationState != Configuration.ORIENTATION_PORTRAIT) {
                    AnalyticsHelper.logScreen("Coach In-workout Portrait")
                    // Returns playerView to the fragment layout and dismisses the dialog,
                    // reversing the landscape branch.
                    exitFullScreen()
                    orientationState = Configuration.ORIENTATION_PORTRAIT
                }

            }
            else -> {

            }
        }
    }

    /**
     * The result listener is registered with this fragment as lifecycle owner, so it survives view
     * recreation and results are delivered once the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Distance and floors arrive as text; unparsable input becomes 0.0. Example: distance "5"
        // is converted to meters by Units as kilometers under metric units and as miles otherwise;
        // "abc" saves with 0.0. Both dismiss callbacks restore SCREEN_ORIENTATION_FULL_USER after
        // enterFullScreen locked it.
        parentFragmentManager.setFragmentResultListener(
            BottomSheetCoachConfirmationFragment.RESULT_KEY_COACH_CONFIRMATION_DIALOG,
            this,
            BottomSheetCoachConfirmationResultListener(
                onWorkOutEnded = {
                    // Ending with a connected console saves what its last stream reported.
                    // Without a console the sheet's distance step (no machine: distance 0) saves.
                    if (mainViewModel.connectedCoach.value == true) {
                        viewModel.endAndSaveCoachCardioLastStreamWorkout()
                    }
                },
                onLeaveEarly = {
                    viewModel.endAndSaveCoachWorkout()
                },
                onDistanceChanged = { distance ->
                    val value = distance.toDoubleOrNull() ?: 0.0
                    viewModel.endAndSaveCoachWorkout(if (Units.isMetricUnits()) Units.convertKilometersToMeters(value) else Units.convertMilesToMeter(value))
                },
                onContinueWorkout = { floors ->
                    viewModel.endAndSavePowermillCoachWorkout(floors.toDoubleOrNull() ?: 0.0)
                },
                onBackConfirmationDismissed = {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                },
                onForwardConfirmationDismissed = {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                }
            )::invoke
        )
    }

    /**
     * Teardown mirrors setupUi and initCardio: orientation and screen-on flag reset, player
     * released, receivers removed, console unbound, timer stopped, music stopped and audio focus
     * abandoned.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainViewModel.setIsInCoachVideoScreen(false)
        // Guarded because setupUi may never have run.
        if (::player.isInitialized) player.release()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(heartRateReceiver)
        val activity = requireActivity()
        // Subscriptions are cleared before unbinding so no stream or result callback reaches the
        // view after this point; the unbind throws when no console was bound, and that failure is
        // only logged.
        subscriptions.clear()
        try {
            activity.unbindService(serviceConnection)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
        // unregisterReceiver throws when the receiver isn't registered (no cardio session); the
        // download stop-reason call runs either way. A null id applies the stop reason to all
        // downloads of the service.
        kotlin.runCatching { requireContext().unregisterReceiver(bluetoothStateReceiver) }
        kotlin.runCatching {
            DownloadService.sendSetStopReason(
                requireContext(),
                CoachVideoDownloadService::class.java,
                null,
                10,
                false
            )
        }

        if (terminateCardioAlertDialog.isShowing) {
            terminateCardioAlertDialog.dismiss()
        }
        // Cancel stops future ticks; a tick already running may still finish.
        timer.cancel()
        // NorraDorManager is shared, so its player is stopped and both flags are reset to keep
        // music from outliving this screen.
        NorraDorManager.player?.stop()
        NorraDorManager.isPlaying = false
        NorraDorManager.enabled = false
        abandonAudioFocus2()
        muxStats?.release()
    }

    /**
     * View model events and the summary list are observed with the view lifecycle, so they stop
     * when the view is destroyed.
     */
    override fun onViewModelReady(viewModel: IxvoRiaPlayViewModel) {
        viewModel.run {
            eventProvider.observe(viewLifecycleOwner, Event.EventObserver { event ->
                when (event) {
                    is IxvoRiaPlayViewModelEvent.ShowSettingsMenu -> {
                        val fragment = BottomSheetNorviLioFragment()
                        val bundle = Bundle()
                        bundle.putString("station", args.ixvoRia.norraDorStation)
                        fragment.arguments = bundle
                        fragment.show(parentFragmentManager, "BottomSheetNorviLioFragment")
                    }
                    is IxvoRiaPlayViewModelEvent.DisconnectCardioEquipmentServiceConnection -> {
                        // Dropping the console and zeroing its heart rate makes updateHeartRate
                        // fall back to the monitor value.
                        val activity = requireActivity()
                        subscriptions.clear()
                        try {
                            activity.unbindService(serviceConnection)
                        } catch (e: Exception) {
                            Timber.d(e.localizedMessage)
                        }
                        cardioHeartRate = 0
                        updateHeartRate()
                    }
                    is IxvoRiaPlayViewModelEvent.NavigateTelsatoWorkoutSummary -> {
                        // Leaves full screen first so the dialog is dismissed and playerView is
                        // back in the fragment layout before navigating away.
                        if (isFullScreen) {
                            exitFullScreen()
                        }
                        navigate(MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(event.telsatoWorkoutSummary))
                    }
                    is IxvoRiaPlayViewModelEvent.SaveCoachWorkoutResult -> {
                        // Saving is handed to the activity-scoped MainViewModel.
                        mainViewModel.saveCoachWorkout(event.telsatoWorkoutSummary)
                    }
                    is IxvoRiaPlayViewModelEvent.SaveMergedCardioCoachWorkoutResult -> {
                        mainViewModel.saveMergedCardioCoachWorkout(event.telsatoWorkoutSummary, event.workoutResult)
                    }
                    is IxvoRiaPlayViewModelEvent.RequestOrientation -> {}
                }
            })
            // An empty list leaves the adapter's current contents in place.
            liveDataSummary.observe(viewLifecycleOwner) { items ->
                if (items.isNotEmpty()) {
                    // Null rows are dropped, and the whole list is redrawn.
                    adapter.items = items.filterNotNull()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Any monitor state change recomputes the shown value; on disconnect it reads not
        // available unless the console reports a value.
        mainViewModel.hrMonitorConnectionState.observe(viewLifecycleOwner) { updateHeartRate() }
        // With no song playing the music card turns clear and keeps its texts.
        NorraDorManager.trackLiveData.observe(viewLifecycleOwner) { play ->
            val card = controlView.findViewById<CardView>(R.id.cv_music_info)!!
            if (play == null) {
                card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentColor))
            } else {
                card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.coach_category_gradient))
                controlView.findViewById<TextView>(R.id.tv_feed_fm_song)!!.text = play.audioFile.track.title.orEmpty()
                controlView.findViewById<TextView>(R.id.tv_feed_fm_artist)!!.text = play.audioFile.artist.name.orEmpty()
                controlView.findViewById<TextView>(R.id.tv_feed_fm_album)!!.text = play.audioFile.release.title.orEmpty()
            }
        }
    }

    /**
     * The order matters: the timer starts first but counts nothing until the player is ready,
     * controlView is assigned before the media source is prepared, and audio focus is requested
     * last.
     */
    override fun setupUi() {
        AnalyticsHelper.logScreen("Coach In-workout Portrait")
        startTimer()
        // The screen stays on while this fragment lives, and FULL_USER lets rotation drive
        // onConfigurationChanged into and out of full screen.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(heartRateReceiver, IntentFilter("HEART_RATE_ACTION"))
        /**
         * Code used for Strength integration.
         * This method initializes objects centered around communication with the cardio equipment
         */
        if (mainViewModel.connectedCoach.value == true) {
            initCardio()
        }

        // Cleared again in onDestroy.
        mainViewModel.setIsInCoachVideoScreen(true)
        // Button Click
        videoBinding.btnAction.setOnClickListener { enterFullScreen() }

        // Caps video at 960x540; onPrepared applies the same cap to the DownloadHelper selections
        // so cached and played tracks stay within it.
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder(requireContext())
                .setMaxVideoSize(960, 540)
                .build()
        )

        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()
        // Later driven by the NorraDorManager.volume observer below.
        player.volume = 1f
        // Keeps isPaused, isEnded and isBuffering in step with the player so the timer counts only
        // real playback.
        val listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(enable: Boolean, reason: Int) {
                Timber.d("onPlayWhenReadyChanged: $enable, $reason")
                // Pausing after the end clears isEnded, so a later STATE_READY leaves isPaused
                // true until play is pressed again.
                if (enable) {
                    isPaused = false
                } else {
                    isPaused = true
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
                        // Milliseconds to whole seconds: 125400 ms gives 125.4, which rounds to
                        // 125.
                        viewModel.actualVideoDuration = (player.contentDuration / 1000.0).roundToInt()
                        isBuffering = false
                        // Coming back to ready after the end, for example after a seek, counts as
                        // playing again.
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
            // When music is enabled, its player follows the video: it plays while the video plays
            // and pauses otherwise.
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

            // Recovers by stopping, preparing the same media again and asking to play.
            override fun onPlayerError(error: PlaybackException) {
                Timber.d("Listener-onPlayerError...%s", player.currentPosition)
                player.currentPosition
                player.stop()
                player.prepare()
                player.setPlayWhenReady(true)
            }

        }
        player.addListener(listener)

        // Keeps only the digits and dots of the literal, then drops a single leading dot.
        var playerVersion = Regex("[^0-9.]").replace("3.9.5", "")
        if (playerVersion.startsWith(".")) {
            playerVersion = playerVersion.substring(1)
        }
        // Attaches stats collection to this player; it is released in onDestroy. The viewer id is
        // empty when no exerciser is loaded.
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
                    it.viewerUserId = com.lf.lfvtandroid.data.repository.ExerciserRepository.getInstance().currentExerciser.value?.userId ?: ""    //Optional. IMPORTANT, PII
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
        // Every findViewById with !! below throws NullPointerException if the controller layout
        // lacks that id.
        controlView = videoBinding.playerView.findViewById(R.id.exo_controller)!!
        // Starting values: 0 calories, and bpm shows not available until a reading arrives.
        controlView.findViewById<TextView>(R.id.tv_video_calorie)!!.text = 0.toString()
        controlView.findViewById<TextView>(R.id.tv_video_bpm)!!.text =
            getString(R.string.not_available_short)
        controlView.findViewById<TextView>(R.id.tv_video_name)!!.text = viewModel.ixvoRia.title
        controlView.findViewById<TextView>(R.id.tv_instructor_name)!!.text = viewModel.ixvoRia.instructorName
        videoBinding.playerView.useController = true
        videoBinding.playerView.requestFocus()
        videoBinding.playerView.player = player
        mFullScreenIcon = controlView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        // The icon only changes the requested orientation; the resulting configuration change is
        // what moves playerView in onConfigurationChanged.
        mFullScreenIcon.setOnClickListener {
            if (isFullScreen) {
                // Portrait leaves full screen, then rotation goes back to the sensor and user
                // setting.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            } else {
                // Landscape enters full screen.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // In full screen, back forces portrait, so the configuration change runs exitFullScreen,
        // then hands rotation back to the user; super then applies the dialog's default back
        // handling.
        mFullScreenDialog = object : Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                if (isFullScreen) {
                    // back to portrait, then let the user's rotation setting decide again
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                }
                super.onBackPressed()
            }
        }

        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon)!!
            .setOnClickListener { navigate(NavActions.heartRateMonitorConnect()) }
        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape)!!
            .setOnClickListener { navigate(NavActions.heartRateMonitorConnect()) }
        // executePendingBindings applies pending data binding now rather than on the next frame.
        videoBinding.rvLiveData.adapter = adapter
        binding.executePendingBindings()

        // Without a URL no media is set, the player stays idle, and isBuffering stays true, so no
        // watch time is counted.
        if (viewModel.ixvoRia.videoURL != null) {
            val context = requireContext()
            VideoCacheUtil.initUtil(requireContext())

            downloadHelper.prepare(object : DownloadHelper.Callback {
                // Runs after the helper has loaded the HLS manifest; the player gets its media
                // only here or in onPrepareError.
                override fun onPrepared(helper: DownloadHelper) {
                    // Each video format is logged, for diagnostics only.
                    val trackGroups = helper.getTrackGroups(0)
                    for (g in 0 until trackGroups.length) {
                        for (t in 0 until trackGroups[g].length) Timber.d(trackGroups[g].getFormat(t).toString())
                    }
                    // limit the selected video track to 960x540
                    val parameters = DefaultTrackSelector.Parameters.Builder(requireContext())
                        .setMaxVideoSize(960, 540)
                        .build()
                    // Every period gets the same cap, replacing the helper's default selections.
                    for (i in 0 until helper.periodCount) {
                        helper.replaceTrackSelections(i, parameters)
                    }
                    helper.getTrackSelections(0, 0).firstOrNull()?.let {
                        Timber.d("VIDEO RESOLUTION: %s", it.selectedFormat.toString())
                    }
                    val downloadRequest = helper.getDownloadRequest(null)
                    Timber.d("VIDEO CONTENT ID: %s", downloadRequest.id)
                    // The download is queued only when the cache setting is on; playback reads
                    // through cacheDataSourceFactory either way.
                    if (SharedPreferencesHelper.getCoachDownloadVideoCacheSetting()) {
                        DownloadService.sendAddDownload(requireContext(), CoachVideoDownloadService::class.java, downloadRequest, false)
                    }
                    // The media item comes from the download request, so it carries the request's
                    // selected streams and the player loads only those renditions.
                    val mediaSource = HlsMediaSource.Factory(VideoCacheUtil.cacheDataSourceFactory)
                        .createMediaSource(downloadRequest.toMediaItem())
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    player.playWhenReady = true
                    // The helper is released once its result has been used.
                    helper.release()
                }

                // If the manifest fails to load, it falls back to a plain HLS source for the same
                // routed URL; only the player's own track selector cap applies then.
                override fun onPrepareError(helper: DownloadHelper, e: java.io.IOException) {
                    Timber.e(e)
                    helper.release()
                    player.setMediaSource(
                        HlsMediaSource.Factory(VideoCacheUtil.cacheDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(lfserver.LocalServer.route(viewModel.ixvoRia.videoURL!!)))
                    )
                    player.prepare()
                    player.playWhenReady = true
                }
            })
        }

        FeedPlayerService.getInstance(NorraDorPlayerListener(args.ixvoRia.norraDorStation))
        // Setting 50 before observing means the first value delivered puts the video at full
        // volume, 1.0f.
        NorraDorManager.volume.apply {
            value = 50
            observe(viewLifecycleOwner) {
                // Levels below 50 scale linearly and 50 or more gives full volume: 25 gives 0.5f.
                player.volume = if (it < 50) it / 50.0f else 1.0f
            }
        }

        requestAudioFocus2()
    }

    /**
     * Runs on the timer thread every 1000 ms after a 500 ms delay. Each tick while playing and not
     * buffering adds one second, so 60 playing ticks add 60 to actualWatchTime. Calories are
     * computed locally only without a console; with one they come from updateFromStream. The view
     * update is moved to the main thread because controlView must be touched there.
     */
    private fun startTimer() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (!isPaused && !isBuffering) {
                    viewModel.actualWatchTime++
                    if (mainViewModel.connectedCoach.value != true) {
                        viewModel.updateDurationAndCalculateCalories(
                            mainViewModel.hrMonitorConnectionState.value == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED,
                            heartRate
                        )
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                updateCalories(viewModel.totalCalorie.toInt())
                            }
                        }
                    }
                }
            }
        }, 500L, 1000L)
    }

    /**
     * Called on a permanent focus loss and again in onDestroy.
     */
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
        // Binds by an action limited to this app's package; BIND_AUTO_CREATE creates the service
        // if needed, and the stream arrives later in onServiceConnected.
        val activity = requireActivity()
        val intent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
        intent.setPackage("com.lf.lfvtandroid")
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        // The connection state is checked once; a lost console ends with its last stream.
        viewModel.getConsoleConnectionState()

        // Registered only here, which is why onDestroy unregisters it inside runCatching.
        requireContext().registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // The console's csafeId is read once, when the session starts.
        viewModel.cardioConsoleCsafeId = com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource.csafeId
    }


    /**
     * The console's values replace the local ones; toInt drops any fraction, so 87.6 calories
     * shows as 87.
     */
    private fun updateFromStream(stream: WorkoutStream) {
        cardioHeartRate = stream.currentHeartRate.toInt()
        updateHeartRate()
        updateCalories(stream.accumulatedCalories.toInt())
        viewModel.updateLastCardioStream(stream)
    }


    /**
     * Reached once per bind, because the subscriptions were cleared just before.
     */
    private fun updateFromResult(result: WorkoutResult) {
        viewModel.endAndSaveCoachCardioSummaryWorkout(result)
    }
    /**
     * Cardio Integration Section ends
     * */

    private fun enterFullScreen() {
        // Orientation is locked while the end-workout prompt is up. Its onBackConfirmationDismissed
        // and onForwardConfirmationDismissed put it back to SCREEN_ORIENTATION_FULL_USER.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        // Pausing sets isPaused through the listener, so the timer stops counting while the prompt
        // is up.
        player.setPlayWhenReady(false)

        // With a console the local dialog is shown; otherwise the bottom sheet opens with the
        // workout's baseType.
        if (mainViewModel.connectedCoach.value == true) {
            terminateCardioAlertDialog.show()
        } else {
            navigate(MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(viewModel.ixvoRia.baseType))
        }
    }

    private fun exitFullScreen() {
        (videoBinding.playerView.parent as ViewGroup).removeView(videoBinding.playerView)
        // When the fragment view is already gone, playerView is only detached and not re-added.
        if (view != null) {
            val mainMediaFrame =
                requireView().findViewById<FrameLayout>(R.id.main_media_frame)
            mainMediaFrame?.addView(videoBinding.playerView)
        }

        // Restores the portrait controls that the landscape branch of onConfigurationChanged
        // swapped.
        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon)!!.visibility = View.VISIBLE
        controlView.findViewById<ImageView>(R.id.exo_heart_rate_icon_landscape)!!.visibility = View.GONE
        controlView.findViewById<ConstraintLayout>(R.id.landscape_hidden_view)!!.visibility = View.GONE

        mFullScreenIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_telsato_video_expand
            )
        )

        // isFullScreen is cleared before dismissing, so the dialog back handler no longer forces a
        // rotation.
        isFullScreen = false
        mFullScreenDialog.dismiss()
    }


    override fun onPause() {
        super.onPause()
        // Pauses the video only when it was actually playing; music is paused separately whenever
        // it is enabled.
        if (viewModel.ixvoRia.videoURL != null && ::player.isInitialized) {
            if (player.isPlaying) {
                val currentPosition = player.currentPosition
                player.setPlayWhenReady(false)
            }
        }
        if (NorraDorManager.enabled)
            NorraDorManager.pause()
    }

    /**
     * Called both from the timer, through the main thread, and from the console stream; both
     * update the view model stat and the control bar text.
     */
    private fun updateCalories(calories: Int) {
        viewModel.updateCalorieStat(calories)
        controlView.findViewById<TextView>(R.id.tv_video_calorie)!!.text = calories.toString()
    }
}
