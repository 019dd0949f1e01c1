/*
 * Holds the state of a GPS workout screen: active time, pause state, formatted distance, speed,
 * pace, calories and heart rate, plus the selected mode and GPS state as LiveData. Active time is
 * stored as a finished total in elapsedMillis plus an open segment that starts at
 * pauseStartMillis; pauseTracking and resumeTracking move time between the two. Tracking updates
 * from the location service arrive through onGpsDataReceived and are shown only after tracking has
 * started. When the ViewModel is built with an existing tracking, it restores the mode and values
 * and pauses or resumes depending on whether GpsLocationService is still running. reset stops the
 * service and then starts saveWorkout, which posts its result to SaveWorkoutListener on the main
 * thread.
 */
package gps.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.BaseViewModel
import app.barcode.datamatrix.AppUtils
import app.callbacks3.DispatchingCallback
import app.equipment.Event
import app.equipment.WeightInputBindingBase
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.UserDataDeleteOnSubscribe
import app.tasks2.WorkoutCallbacks
import app.ui.clicks.SaveWorkoutListener
import app.util.ValueUtilsKt
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.GpsTracking.GpsMode
import com.lf.lfvtandroid.data.model.GpsTracking.GpsState
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.services.GpsLocationService
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.core.Observable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class GpsWorkoutViewModel(application: Application, gpsTracking: GpsTracking?) :  BaseViewModel(application) {

    /**
     * Starts null even when a tracking is passed to the constructor; it is set only inside
     * onGpsDataReceived.
     */
    var gpsTracking: GpsTracking? = null
    private var isMetric = WeightInputBindingBase.isMetricUnits()
    private var weight = if (isMetric) {
        ValueUtilsKt.doubleOrDefault(ExerciserRepository.getInstance().authState.value?.weight, 0.0, 1)
    } else {
        ValueUtilsKt.doubleOrDefault(ExerciserRepository.getInstance().authState.value?.weight, 0.0, 1)
    }

    var elapsedMillis: Long = 0 // accumulated active time in ms
        private set
    var pauseStartMillis: Long = 0 // System.currentTimeMillis() at the last resume (0 = paused)
    var lastDataMillis: Long = 0

    /**
     * Checked and cleared by resumeTracking, which then moves lastDataMillis to the time of the
     * resume.
     */
    var resumePending = false
    var isPaused = false
    var isTrackingStarted = false
    val isActive = MutableLiveData(false)
    val isIdle = MutableLiveData(true)
    val isPreWorkout = MutableLiveData(false)
    val isServiceStopped = MutableLiveData(false)

    var distanceText = MutableLiveData("0:00")
    var speedText = MutableLiveData("00:00")
    var durationText = MutableLiveData("00:00:00")
    var caloriesText = MutableLiveData("0")
    var paceText = MutableLiveData("00:00")
    /**
     * Same not-available text that setHeartRate shows for a rate of 0.
     */
    var heartRateText = MutableLiveData(getFormattedString(R.string.not_available_short))

    val isSaving = MutableLiveData(false)
    var numberFormat = DecimalFormat()

    val gpsStateData: MutableLiveData<GpsState> = MutableLiveData(GpsState.NONE)
    /**
     * Read-only view of gpsStateData for observers.
     */
    val gpsStateLive: LiveData<GpsState> = gpsStateData

    private var selectedGpsMode = GpsMode.NONE
    val gpsModeData: MutableLiveData<GpsMode> = MutableLiveData(selectedGpsMode)
    val gpsModeLive: LiveData<GpsMode> = gpsModeData

    val isGpsSelected = MutableLiveData(false)

    private val preferences = application.getSharedPreferences("locale", Context.MODE_PRIVATE)
    /**
     * The stored int is an index into SupportedLanguage values, and -1 (no value stored) falls
     * back to the English display name.
     */
    private val currentLangCode = ValueUtilsKt.stringOrDefault(
        preferences.getInt("language", -1)
            .let { if (it == -1) null else LocaleHelper.SupportedLanguage.values()[it] }?.name,
        Locale.ENGLISH.displayName
    )

    init {
        val decimalFormatSymbolsInstance = DecimalFormatSymbols.getInstance(Locale(currentLangCode))
        numberFormat.decimalFormatSymbols = decimalFormatSymbolsInstance
        // With two fraction digits and no grouping, 3.14159 formats as "3.14" and 1234.5 as
        // "1234.5"; the decimal separator comes from the language locale above.
        numberFormat.maximumFractionDigits = 2
        numberFormat.isGroupingUsed = false
    }

    /**
     * Runs after the first init block, so numberFormat is already configured when
     * onGpsDataReceived formats values; properties declared below, such as toggleListener, are not
     * yet set here.
     */
    init {
        gpsTracking?.let {
            val isRunning = AppUtils.isServiceRunning(application, GpsLocationService::class.java)
            // Must be set before onGpsDataReceived, which returns early while tracking has not
            // started.
            isTrackingStarted = true
            selectGpsMode(GpsMode.getGpsModeByName(it.gpsMode))
            isPreWorkout.value = true
            // formatElapsedTime takes seconds, so a duration of 125 shows as "02:05".
            durationText.value = DateUtils.formatElapsedTime(it.duration.toLong())
            onGpsDataReceived(it)
            if (!isRunning) {
                // Service is not running: show the workout as paused
                pauseTracking()
                (gpsStateLive as MutableLiveData<GpsState>).k(GpsState.GPS_PAUSED)
                isServiceStopped.value = true
            } else {
                resumeTracking()
                (gpsStateLive as MutableLiveData<GpsState>).k(GpsState.GPS_IN_PROGRESS)
                isServiceStopped.value = false
            }
            // Replaces whatever the pause or resume above left in elapsedMillis, so the restored
            // total is the stored duration in seconds; 125 becomes 125000 ms.
            elapsedMillis = it.duration.toLong() * 1000
        }
    }

    val permissionState: Int = application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * silent suppresses only the selection event; the screen view, the LiveData updates and the
     * GpsModeSelected message always happen.
     */
    fun selectGpsMode(mode: GpsMode, silent: Boolean = false) {
        if (!silent) {
            AnalyticsHelper.logEvent(
                "gps_workout_selected",
                mapOf("gps_type" to mode.name)
            )
        }
        AnalyticsHelper.logScreenView("GPS Pre-workout")
        isActive.value = true
        selectedGpsMode = mode
        gpsModeData.value = mode
        timber.log.Timber.d("GPS mode selected %s", mode.name)
        messageState.value = Event(GpsModeSelected)
    }

    val toggleListener = GpsModeToggleListener(this)

    /**
     * The open segment counts only while running; with 60000 ms banked and a resume 5000 ms ago,
     * this returns 65000.
     */
    fun getTotalElapsedMillis(): Long =
        elapsedMillis + if (pauseStartMillis > 0) System.currentTimeMillis() - pauseStartMillis else 0

    fun isMovedEnough(): Boolean {
        if (gpsTracking?.gpsPoints.isNullOrEmpty()) return true
        val gpsPointsLatLng = gpsTracking?.gpsPoints ?: return true

        // With fewer than ten points there is too little data to judge, so movement is assumed.
        if (gpsPointsLatLng.size < 10) return true

        val mLastMovePoints = gpsPointsLatLng.subList(gpsPointsLatLng.size - 10, gpsPointsLatLng.size)
        var distance = 0.0
        var previousLocation: Location? = null

        // Distances are summed from the first of the last ten points to each following one
        mLastMovePoints.forEach { point ->
            val currentLocation = Location("").apply {
                latitude = point.latitude
                longitude = point.longitude
            }
            if (previousLocation != null) {
                distance += previousLocation!!.distanceTo(currentLocation)
            } else {
                previousLocation = currentLocation
            }
        }
        timber.log.Timber.d("isDistanceGraterThenMaxDistance distance => %s", distance)
        // distanceTo gives meters, so the threshold is five meters over the last ten points.
        return distance >= 5.0
    }

    fun onGpsDataReceived(gpsTracking: GpsTracking?) {
        gpsTracking?.let { timber.log.Timber.d("onGpsDataReceived $it") }
        gpsTracking?.let { timber.log.Timber.d("onGpsDataReceived array list ${it.gpsPoints.size}") }
        // Updates that arrive before start or after reset or stop only produce the log lines
        // above.
        if (!isTrackingStarted) return

        gpsTracking?.let { tracking ->
            this.gpsTracking = tracking

            // last() needs at least one point in the tracking.
            val latestGpsPoint = tracking.gpsPoints.last()
            val latestGpsPointTime = latestGpsPoint.time.time
            lastDataMillis = latestGpsPointTime

            // Meters become kilometers; for imperial units kilometers become miles, so 5000 m
            // shows as "3.11".
            val convertedDistance = tracking.distance / 1000.0

            distanceText.k(
                numberFormat.format(if (!isMetric) convertedDistance / 1.60934 else convertedDistance))
            // While paused, speed and pace show zero placeholders, but distance and calories still
            // update.
            speedText.value = if (!isPaused) numberFormat.format(tracking.speed) else "0.00"
            caloriesText.value = tracking.calorie.toString()
            paceText.value = if (!isPaused) tracking.averagePace else "00:00"
        }
    }

    fun pauseTracking() {
        // Moves the open segment into the total: 30000 ms banked plus a segment resumed 10000 ms
        // ago gives 40000.
        elapsedMillis += System.currentTimeMillis() - pauseStartMillis
        pauseStartMillis = 0
        isPaused = true
    }

    fun resumeTracking() {
        // Opens a new segment that getTotalElapsedMillis and the next pauseTracking measure from.
        pauseStartMillis = System.currentTimeMillis()
        isPaused = false
        if (resumePending) {
            resumePending = false
            lastDataMillis = System.currentTimeMillis()
        }
    }

    fun reset() {
        timber.log.Timber.d("reset")
        isTrackingStarted = false
        elapsedMillis = 0
        pauseStartMillis = 0
        lastDataMillis = 0
        speedText.value = "0.00"
        paceText.value = "00:00"
        durationText.value = "00:00:00"
        caloriesText.value = "0"
        distanceText.value = "0.00"
        isActive.value = false
        stopGpsService()
        // Runs after the service is stopped, with true passed on to SaveWorkoutListener.
        saveWorkout(true)
    }

    fun stopGpsService() {
        GpsLocationService()
        val intent = Intent(getLfApplication(), GpsLocationService::class.java)
        getLfApplication().stopService(intent)
        isTrackingStarted = false
        isPaused = false
        messageState.value = Event(GpsServiceStopped)
        // Sets the GPS state back to NONE, and the GpsServiceStopped message lets observers react
        // to the stop.
        gpsStateData.value = GpsState.NONE
    }

    fun setHeartRate(hr: Int) {
        heartRateText.value = if (hr == 0) getFormattedString(R.string.not_available_short) else hr.toString()
    }

    fun vibrateShort() {
        val vibrator = getLfApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26, and older versions use the deprecated duration call; both
        // vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
        }
    }

    fun saveWorkout(isClearTracking: Boolean) {
        val userId = FirebaseDataSource.getInstance().userId
        // A missing user gives an immediate error Result, which still goes through the same
        // main-thread listener as the other path.
        val observable = if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            // The subscription runs on the io scheduler, and observeOn below brings results back
            // to the main thread for the listener.
            Observable.create(UserDataDeleteOnSubscribe(userId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .e(DispatchingCallback.callback)
        }

        observable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .g(SaveWorkoutListener(isClearTracking, this), WorkoutCallbacks.errorCallback)
    }
}
