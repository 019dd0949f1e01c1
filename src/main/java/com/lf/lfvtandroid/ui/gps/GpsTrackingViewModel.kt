/*
 * Drives a GPS workout screen: choosing an activity, starting, pausing, auto-pausing and ending a
 * run, and turning location updates into formatted distance, speed, pace, calorie and timer text.
 * Elapsed time is kept as finished running segments in accumulatedTime plus the live segment since
 * gpsStartTime, which is zero while paused. Location updates arrive through onGpsDataReceived,
 * while repeated calls to updateUI refresh the timer and pause or resume the workout when GPS
 * points stop or start again. Ending goes through saveResult, which saves history, stops
 * GpsLocationService, deletes the in-progress document and then reset clears all state. A non-null
 * constructor argument restores a workout that was already under way.
 */
package com.lf.lfvtandroid.ui.gps

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.results.GpsData
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.gps.CreateOrUpdateGpsTrackingUseCase
import com.lf.lfvtandroid.domain.gps.DeleteGpsTrackingUseCase
import com.lf.lfvtandroid.domain.workouthistory.CreateGpsHistoryUseCase
import com.lf.lfvtandroid.services.GpsLocationService
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import com.lf.lfvtandroid.utils.isServiceRunning
import com.lf.lfvtandroid.utils.kgToPounds
import com.lf.lfvtandroid.utils.kmToMiles
import com.lf.lfvtandroid.utils.metersToKm
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import timber.log.Timber

class GpsTrackingViewModel(
    application: Application,
    private val gpsTrackingData: GpsTracking?
) : BaseViewModel<GpsTrackingViewModel.GpsTrackingEvent>(application) {

    /**
     * The four private flags are exposed read-only through the map-based getters below, so the UI
     * observes them but only this class writes them.
     */
    private val isGpsModeSelected = MutableLiveData(false)
    /**
     * Nullable because the toggle listener stores null for a button id it does not know.
     */
    private val isSummarySelected = MutableLiveData<Boolean?>(true)
    private val isGpsWorkoutStarted = MutableLiveData(false)
    private val isGpsWorkoutPaused = MutableLiveData(false)

    /**
     * Read once at construction, so a permission granted later is not seen; updateUI skips
     * auto-pause unless this equals PERMISSION_GRANTED.
     */
    private val locationPermissionGranted = application.checkSelfPermission(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    var currentDistance = MutableLiveData("0:00")
    var currentSpeed = MutableLiveData("00:00")
    var timer = MutableLiveData("00:00:00")
    var calories = MutableLiveData("0")
    var averageSpeedMLD = MutableLiveData("00:00")
    var gpsBpm = MutableLiveData(getString(R.string.not_available_short))
    val showConnectHeartRate = MutableLiveData(false)

    var gpsTracking: GpsTracking? = null

    private var accumulatedDistanceMeters = 0.0

    private var accumulatedCalories = 0.0

    /**
     * Milliseconds from finished running segments; the live segment is added on top by
     * getCurrentDuration.
     */
    private var accumulatedTime = 0L

    /**
     * Start of the current running segment in epoch milliseconds, or 0 while paused or before
     * start.
     */
    var gpsStartTime = 0L

    /**
     * Set only when the workout first starts; becomes the timestamp of the empty record saveResult
     * builds when no GPS data arrived.
     */
    private var workoutStartTime = 0L

    /**
     * Time of the newest GPS point; updateUI measures the auto-pause gap from it, so 0 disables
     * auto-pause.
     */
    private var lastGpsPointTime = 0L

    private val _gpsStateLive = MutableLiveData(GpsTracking.GpsState.NONE)

    val gpsStateLive: LiveData<GpsTracking.GpsState> = _gpsStateLive

    private var isAutoPaused = false

    val locationEnable = MutableLiveData(false)

    /**
     * Gates onGpsDataReceived, so updates after stopService or reset are dropped.
     */
    private var isRunning = false

    /**
     * While true, incoming data shows "0.00" speed and "00:00" pace instead of the reported
     * values.
     */
    private var isPaused = false

    // Set when a restored workout found its location service stopped; resume starts it again.
    private var serviceStopped = false

    var gpsMode = GpsTracking.GpsMode.NONE
        private set

    var isMetric: Boolean = Units.isMetricUnits()

    /**
     * Weight ends up in pounds either way: a metric user's kilograms are converted, an imperial
     * user's value is taken as is.
     */
    var userWeightLbs = if (isMetric) {
        ExerciserRepository.getInstance().currentExerciser.value?.weight.orDefault().kgToPounds()
    } else {
        ExerciserRepository.getInstance().currentExerciser.value?.weight.orDefault()
    }

    var speedFormatter: DecimalFormat = DecimalFormat()

    init {
        val supportedLanguage = LocaleHelper.getCurrent(application)
        val language = supportedLanguage?.name.orDefault(Locale.ENGLISH.displayName)
        // Decimal symbols come from a locale built from the current LocaleHelper language name,
        // falling back to English, so the separator follows the app language.
        speedFormatter.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale(language))
        // With at most two fraction digits and no grouping, 3.10686 formats as "3.11" and 1234.5
        // as "1234.5".
        speedFormatter.maximumFractionDigits = 2
        speedFormatter.isGroupingUsed = false

        // Restore a workout that was already in progress
        if (gpsTrackingData != null) {
            val serviceRunning = application.isServiceRunning(GpsLocationService::class.java)
            // Set before onGpsDataReceived, which otherwise ignores the restored data.
            isRunning = true
            onActivitySelected(GpsTracking.GpsMode.getGpsModeByName(gpsTrackingData.gpsMode), true)
            isGpsWorkoutStarted.value = true
            timer.value = DateUtils.formatElapsedTime(gpsTrackingData.duration.toLong())
            onGpsDataReceived(gpsTrackingData)
            // A stopped service means no points are coming, so the workout is shown paused and
            // serviceStopped tells onResumeWorkoutClicked to start the service again.
            if (!serviceRunning) {
                serviceStopped = true
                onPauseClicked()
                _gpsStateLive.value = GpsTracking.GpsState.GPS_PAUSED
                isGpsWorkoutPaused.value = true
            } else {
                onResumeClicked()
                _gpsStateLive.value = GpsTracking.GpsState.GPS_IN_PROGRESS
                isGpsWorkoutPaused.value = false
            }
            // Runs after the pause/resume branch, so the stored duration replaces whatever
            // onPauseClicked added to accumulatedTime.
            accumulatedTime = gpsTrackingData.duration.toLong() * 1000
        }
    }

    /**
     * Example: 60000 ms already accumulated and a segment started 30 s ago gives 90000 ms; while
     * paused only the accumulated part counts.
     */
    private fun getCurrentDuration() = when {
        gpsStartTime > 0 -> accumulatedTime + System.currentTimeMillis() - gpsStartTime
        else -> accumulatedTime
    }

    /**
     * Each getter returns a LiveData that mirrors the private flag's value.
     */
    fun isActivitySelected() = isGpsModeSelected.map { isGpsModeSelected.value }

    fun isWorkoutStarted() = isGpsWorkoutStarted.map { isGpsWorkoutStarted.value }

    fun isWorkoutPaused() = isGpsWorkoutPaused.map { isGpsWorkoutPaused.value }

    fun isSummaryChecked() = isSummarySelected.map { isSummarySelected.value }

    /**
     * Updates the workout started / paused flags for the given GPS state.
     */
    fun onGpsStateChanged(state: GpsTracking.GpsState) {
        // NONE leaves the paused flag as it is and GPS_PAUSED leaves the started flag as it is;
        // other states change nothing.
        when (state) {
            GpsTracking.GpsState.NONE -> {
                isGpsWorkoutStarted.value = false
            }
            GpsTracking.GpsState.GPS_IN_PROGRESS -> {
                isGpsWorkoutStarted.value = true
                isGpsWorkoutPaused.value = false
            }
            GpsTracking.GpsState.GPS_PAUSED -> isGpsWorkoutPaused.value = true
            else -> {}
        }
    }

    fun updateUI() {
        // The timer only advances while running, so a paused screen keeps the last shown time.
        if (gpsStartTime > 0 && gpsStateLive.value == GpsTracking.GpsState.GPS_IN_PROGRESS) {
            val duration = getCurrentDuration()

            // Check last GPS point time
            if (lastGpsPointTime == 0L) {
                // Before the first GPS point, the auto-pause gap is measured from the segment
                // start.
                lastGpsPointTime = gpsStartTime
            }

            // Update timer
            timer.value = DateUtils.formatElapsedTime(duration / ONE_SEC_IN_MILLIS)
        }

        // The isAutoPaused term keeps this check alive after an auto-pause has zeroed
        // gpsStartTime, so a fresh point can trigger the resume branch.
        if ((gpsStartTime > 0 || isAutoPaused) &&
            gpsStateLive.value != GpsTracking.GpsState.NONE && lastGpsPointTime != 0L && locationPermissionGranted == PackageManager.PERMISSION_GRANTED) {

            val currentGapInLastGpsPointSinceCredited =
                (System.currentTimeMillis() - lastGpsPointTime) / ONE_SEC_IN_MILLIS

            // Auto-pause after 120 seconds without a new GPS point, auto-resume once points come in again
            if (currentGapInLastGpsPointSinceCredited >= 120L && !isAutoPaused) {
                // Example: the last point came 125 s ago, so the gap is 125 and the workout
                // pauses; once onGpsDataReceived moves lastGpsPointTime to a recent point, the gap
                // drops under 120 and the else branch resumes.
                onPauseClicked()
                _gpsStateLive.value = GpsTracking.GpsState.GPS_PAUSED
                vibratePhone()
                isAutoPaused = true
            } else if (isAutoPaused && currentGapInLastGpsPointSinceCredited < 120L) {
                onResumeClicked()
                vibratePhone()
                _gpsStateLive.value = GpsTracking.GpsState.GPS_IN_PROGRESS
                isAutoPaused = false
            }
        }
    }

    private fun vibratePhone() {
        val vibrator = getApplication<Application>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take a VibrationEffect; older versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(VIBRATION_DURATION)
        }
    }

    fun updateHeartRate(currentHeartRate: Int = 0) {
        // Zero means no reading and shows the short not-available text.
        gpsBpm.value = if (currentHeartRate == 0) getString(R.string.not_available_short) else "${currentHeartRate}"
    }

    fun updateShowConnectHeartRate(heartRateMonitorConnectionState: HeartRateMonitorHelper.HeartRateMonitorConnectionState) {
        // Any state other than CONNECTED shows the connect prompt and clears the displayed heart
        // rate.
        showConnectHeartRate.value = heartRateMonitorConnectionState != HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED
        if (heartRateMonitorConnectionState != HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED) {
            updateHeartRate()
        }
    }

    fun onGpsDataReceived(gpsTrackingData: GpsTracking?) {
        // Ignore updates once tracking has stopped
        if (!isRunning) return

        if (gpsTrackingData != null) {
            gpsTracking = gpsTrackingData
            val distanceInKm = gpsTrackingData.distance.metersToKm()
            val distanceInMiles = distanceInKm.kmToMiles()

            // Expects at least one point, since last() throws on an empty list; points also
            // refresh this time while paused, which is what lets an auto-pause end.
            lastGpsPointTime = gpsTrackingData.gpsPoints.last().time.time
            currentDistance.value = speedFormatter.format(if (!isMetric) distanceInMiles else distanceInKm)
            currentSpeed.value = if (!isPaused) speedFormatter.format(gpsTrackingData.speed) else "0.00"
            calories.value = gpsTrackingData.calorie.toString()
            averageSpeedMLD.value = if (!isPaused) gpsTrackingData.averagePace else "00:00"
        }
    }

    fun saveResult() {
        Timber.d("saveResult")
        // Nothing was started and nothing was received, so there is nothing to save.
        if (gpsTracking == null && !isRunning) {
            reset()
            return
        }

        // No GPS data received yet, so create an empty tracking record
        if (gpsTracking == null) {
            // Running without any GPS data yet: an empty record carries the start timestamp and
            // the elapsed seconds, for example 90000 ms gives 90.
            gpsTracking = GpsTracking(
                Timestamp(Date(workoutStartTime)),
                System.currentTimeMillis(),
                0,
                "00:00",
                0.0,
                0.0,
                (getCurrentDuration() / 1000).toInt(),
                ArrayList<GpsData>(),
                gpsMode.name,
                "",
                null,
                null,
                null,
                null,
                null
            )
        } else {
            // Remove the in-progress tracking document
            deleteGpsTrackingDocument(false)
        }

        // Create GPS Summary
        setLoading(true)
        // Receives the object itself, so reset later nulling the gpsTracking field does not affect
        // this save.
        saveGpsWorkout(gpsTracking)

        // Stop Service
        stopService()

        // Proceed to History
        setEvent(GpsTrackingEvent.NavigateToHistoryScreen)
    }

    /**
     * fromReset is true when called from reset itself, which stops the callbacks from calling
     * reset again; otherwise reset runs whether the delete succeeds or fails.
     */
    private fun deleteGpsTrackingDocument(fromReset: Boolean) {
        DeleteGpsTrackingUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Document successfully deleted")
                if (!fromReset) reset()
            }, { error ->
                Timber.e("Error with deleting gps document %s", error.localizedMessage)
                if (!fromReset) reset()
            })
    }

    /**
     * The three unit-label getters follow isMetric, which is read once from Units when the view
     * model is created.
     */
    fun getStringForDistance(): String = when {
        isMetric -> LFApplication.getInstance().getString(R.string.gps_km)
        else -> LFApplication.getInstance().getString(R.string.gps_miles)
    }

    fun getStringForSpeed(): String = when {
        isMetric -> LFApplication.getInstance().getString(R.string.gps_kmh)
        else -> LFApplication.getInstance().getString(R.string.gps_mph)
    }

    fun getStringForPace(): String = when {
        isMetric -> LFApplication.getInstance().getString(R.string.gps_min_per_km)
        else -> LFApplication.getInstance().getString(R.string.gps_min_per_mile)
    }

    /**
     * The parameter shadows the field, so both callbacks use the value passed in.
     */
    private fun saveGpsWorkout(gpsTracking: GpsTracking?) {
        gpsTracking?.let {
            CreateGpsHistoryUseCase.execute(LFApplication.mInstance, gpsTracking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    Timber.d(res.data.toString())
                    setLoading(false)
                }, { error ->
                    Timber.e(error.localizedMessage ?: "")
                    // A workout with points had its in-progress document removed before the save;
                    // written back, home offers the unsaved workout again instead of losing it.
                    if (gpsTracking.gpsPoints.isNotEmpty()) CreateOrUpdateGpsTrackingUseCase.execute(gpsTracking).subscribe({ }, { })
                    setLoading(false)
                })
        }
    }

    fun onStartWorkoutClicked() {
        // The same button starts a workout from NONE; in any other state it pauses and asks to
        // end, leaving the state at GPS_PAUSED.
        var gpsState = GpsTracking.GpsState.GPS_PAUSED
        if (gpsStateLive.value == GpsTracking.GpsState.NONE) {
            gpsStartTime = System.currentTimeMillis()
            workoutStartTime = gpsStartTime

            // Start Service
            val serviceIntent = Intent(getApplication<Application>(), GpsLocationService().javaClass)
            val bundle = Bundle()
            // The service receives the mode as its ordinal and the segment start time in its
            // extras.
            bundle.putInt("gps_mode", gpsMode.ordinal)
            bundle.putLong("gps_start_time", gpsStartTime)
            serviceIntent.putExtras(bundle)
            getApplication<Application>().startService(serviceIntent)

            gpsState = GpsTracking.GpsState.GPS_IN_PROGRESS
            isRunning = true
            val params = mapOf("gps_type" to gpsMode.name)
            AnalyticsHelper.logAnalyticsEvent("gps_start_workout", params)
            AnalyticsHelper.logScreenViewEvent("GPS In-workout Stats")
        } else {
            // Should stop workout?
            if (!isPaused) onPauseClicked()
            setEvent(GpsTrackingEvent.ShowEndWorkoutDialog)
        }

        _gpsStateLive.value = gpsState
    }

    /**
     * Besides stopping the service, this clears the running and paused flags, asks the screen to
     * disconnect the heart-rate monitor and returns the state to NONE.
     */
    private fun stopService() {
        // Stop service
        val serviceIntent = Intent(getApplication<Application>(), GpsLocationService().javaClass)
        getApplication<Application>().stopService(serviceIntent)

        isRunning = false
        isPaused = false

        setEvent(GpsTrackingEvent.DisconnectHeartRateMonitor)

        _gpsStateLive.value = GpsTracking.GpsState.NONE
    }

    /**
     * Toggles: while in progress it pauses; otherwise it resumes and, for a restored workout whose
     * service was stopped, starts the service again.
     */
    fun onResumeWorkoutClicked() {
        var gpsState = GpsTracking.GpsState.GPS_IN_PROGRESS
        if (gpsStateLive.value == GpsTracking.GpsState.GPS_IN_PROGRESS) {
            onPauseClicked()
            gpsState = GpsTracking.GpsState.GPS_PAUSED
        } else {
            onResumeClicked()
            if (serviceStopped) {
                serviceStopped = false
                // No point arrived while the service was stopped, so the gap clock starts now.
                lastGpsPointTime = gpsStartTime
                val serviceIntent = Intent(getApplication<Application>(), GpsLocationService().javaClass)
                serviceIntent.putExtra("gps_mode", gpsMode.ordinal)
                // The extras use the same keys as onStartWorkoutClicked, put directly on the
                // intent instead of through a Bundle.
                serviceIntent.putExtra("gps_start_time", gpsStartTime)
                getApplication<Application>().startService(serviceIntent)
            }
        }

        _gpsStateLive.value = gpsState
    }

    private fun onPauseClicked() {
        // Closes the live segment. Example: 60000 ms accumulated and a segment started 45 s ago
        // leaves 105000 ms and gpsStartTime 0.
        accumulatedTime += System.currentTimeMillis() - gpsStartTime
        gpsStartTime = 0L
        isPaused = true
    }

    private fun onResumeClicked() {
        gpsStartTime = System.currentTimeMillis()
        isPaused = false

        // After an auto-pause the gap clock restarts now, so updateUI does not pause again at once
        // on the old point time.
        if (isAutoPaused) {
            isAutoPaused = false
            lastGpsPointTime = System.currentTimeMillis()
        }
    }

    /**
     * Clears the counters and displayed values, stops the service and deletes the in-progress
     * document; passing true stops the delete callbacks from calling reset again.
     */
    fun reset() {
        Timber.d("reset")
        isRunning = false
        gpsTracking = null
        accumulatedDistanceMeters = 0.0
        accumulatedTime = 0L
        accumulatedCalories = 0.0
        gpsStartTime = 0L
        lastGpsPointTime = 0L

        // UI
        currentSpeed.value = "0.00"
        averageSpeedMLD.value = "00:00"
        timer.value = "00:00:00"
        calories.value = "0"
        currentDistance.value = "0.00"
        isGpsModeSelected.value = false

        stopService()
        deleteGpsTrackingDocument(true)
    }

    val onSummaryMapCheckedListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@OnButtonCheckedListener

            isSummarySelected.value = when (checkedId) {
                R.id.btn_map_gps -> {
                    AnalyticsHelper.logScreenViewEvent("GPS In-workout Map")
                    false
                }
                R.id.btn_summary_gps -> {
                    AnalyticsHelper.logScreenViewEvent("GPS In-workout Stats")
                    true
                }
                else -> null
            }
        }

    /**
     * A restored workout passes true and skips the selection analytics event; every call marks a
     * mode as selected and asks the screen to connect the heart-rate monitor.
     */
    fun onActivitySelected(selectedGpsMode: GpsTracking.GpsMode, fromResumeWorkout: Boolean = false) {
        if (!fromResumeWorkout) {
            val params = mapOf("gps_type" to selectedGpsMode.name)
            AnalyticsHelper.logAnalyticsEvent("gps_workout_selected", params)
        }

        AnalyticsHelper.logScreenViewEvent("GPS Pre-workout")

        isGpsModeSelected.value = true
        this.gpsMode = selectedGpsMode
        Timber.d("GPS mode selected %s", selectedGpsMode.name)

        setEvent(GpsTrackingEvent.ConnectHeartRateMonitor)
    }

    fun enableLocation() {
        setEvent(GpsTrackingEvent.NavigateEnableLocation)
    }

    fun onConnectHeartRateMonitorClicked() {
        setEvent(GpsTrackingEvent.ShowConnectHeartRateMonitorPopUp)
    }

    fun getIsGpsModeSelected(): MutableLiveData<Boolean> = isGpsModeSelected

    /**
     * One-off actions sent to the screen through setEvent.
     */
    sealed class GpsTrackingEvent {
        object NavigateEnableLocation : GpsTrackingEvent()
        object ShowEndWorkoutDialog : GpsTrackingEvent()
        object ConnectHeartRateMonitor : GpsTrackingEvent()
        object DisconnectHeartRateMonitor : GpsTrackingEvent()
        object NavigateToHistoryScreen : GpsTrackingEvent()
        object ShowConnectHeartRateMonitorPopUp : GpsTrackingEvent()
    }

    /**
     * METERS_TO_MILE_DIVIDE is meters per mile, METER_TO_KM_DIVIDE meters per kilometer and
     * VIBRATION_DURATION is in milliseconds.
     */
    companion object {
        const val METERS_TO_MILE_DIVIDE = 1609.344
        const val METER_TO_KM_DIVIDE = 1000
        const val ONE_SEC_IN_MILLIS = 1000
        const val SETTINGS_CALORIE_BRACKET_SECONDS = 15
        const val VIBRATION_DURATION = 200L
    }
}
