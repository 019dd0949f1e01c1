/*
 * Writes finished workouts from the app into the Samsung Health exercise data store. A
 * HealthDataStore held in mStore is created and connected in one of two ways. connectSamsungHealth
 * uses a listener that checks or requests exercise write permission and reports the outcome
 * through caller callbacks. initSamsungHealthStore uses a listener that ignores connection events.
 * insertWorkout returns early unless the current exerciser has linkSamsungHealth set, then routes
 * to one builder per workout kind; each builder fills a HealthData record and hands it to
 * pushWorkoutResults. That method registers a source device named after the workout and inserts
 * the record through a resolver built from whatever mStore holds at that moment.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary
import com.lf.lfvtandroid.data.model.results.CardioManualSummary
import com.lf.lfvtandroid.data.model.results.RowerSummary
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDataUtil
import com.samsung.android.sdk.healthdata.HealthDevice
import com.samsung.android.sdk.healthdata.HealthDeviceManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthResultHolder
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

@Suppress("TooManyFunctions")
object SamsungHealthProvider {
    /**
     * Shared by every method here: each connect call replaces it with a new store. onConnected
     * reads it back when building the permission manager, and pushWorkoutResults reads it for the
     * device manager and resolver.
     */
    var mStore: HealthDataStore? = null
    /**
     * Values written to the record's exercise_type field. CUSTOM (0) is the fallback for any coach
     * type, GPS mode or manual activity that has no mapping.
     */
    private const val SAMSUNG_HEALTH_TYPE_CUSTOM = 0
    private const val SAMSUNG_HEALTH_TYPE_BIKE = 15003
    private const val SAMSUNG_HEALTH_TYPE_ELLIPTICAL = 15006
    private const val SAMSUNG_HEALTH_TYPE_RUNNING_TREADMILL = 15005
    private const val SAMSUNG_HEALTH_TYPE_WALKING = 1001
    private const val SAMSUNG_HEALTH_TYPE_RUNNING = 1002
    private const val SAMSUNG_HEALTH_TYPE_SWIMMING = 14001
    private const val SAMSUNG_HEALTH_TYPE_ROWING_MACHINE = 15004
    private const val SAMSUNG_HEALTH_TYPE_YOGA = 9002
    private const val SAMSUNG_HEALTH_TYPE_HIKING = 13001
    private const val SAMSUNG_HEALTH_TYPE_STANDUP_ROWING = 14010
    private const val SAMSUNG_HEALTH_TYPE_CIRCUIT_TRAINING = 10007
    private const val SAMSUNG_HEALTH_TYPE_STANDUP_PADDLEBOARDING = 16007
    private const val SAMSUNG_HEALTH_TYPE_AEROBICS = 12001
    private const val SAMSUNG_HEALTH_TYPE_WEIGHT_MACHINE = 15002
    private const val SAMSUNG_HEALTH_TYPE_STEP_MACHINE = 15001
    /**
     * Write permission on the exercise data type. The same data type string is used for the insert
     * request in pushWorkoutResults. This key is both the only member of the requested set and the
     * key looked up in both result maps.
     */
    internal val permissionCardioWrite = HealthPermissionManager.PermissionKey(
            "com.samsung.health.exercise", HealthPermissionManager.PermissionType.WRITE)
    /**
     * Set as the manufacturer of every source device registered in pushWorkoutResults.
     */
    private const val LF_MANUFACTURER_NAME = "Lifefitness"

    /**
     * Selectors for insertWorkout. A value with no matching branch (anything other than 2 through
     * 7) writes nothing.
     */
    const val CARDIO_MACHINE_WORKOUT = 2
    const val CARDIO_MANUAL_WORKOUT = 3
    const val STRENGTH_MANUAL_WORKOUT = 4
    const val ROWER_MANUAL_WORKOUT = 5
    const val COACH_WORKOUT = 6
    const val GPS_WORKOUT = 7

    /**
     * Listener with empty bodies used by initSamsungHealthStore. With it, connection, failure and
     * disconnect are not reported anywhere, and no permission check runs.
     */
    private val mConnectionListenerTemp: HealthDataStore.ConnectionListener =
        object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult?) {
            }

            override fun onDisconnected() {
            }
        }

    /**
     * Connects and then, once connected, checks or requests write permission. Exactly one of the
     * callbacks is expected per outcome; a permission check that throws is reported through
     * onError.
     */
    fun connectSamsungHealth(
        application: Application,
        onPermissionGranted: () -> Unit,
        onPermissionDeclined: () -> Unit,
        onError: () -> Unit,
        onErrorWithResolve: (HealthConnectionErrorResult) -> Unit
    ) {
        // The store is assigned before connectService so that onConnected, which builds its
        // permission manager from mStore, sees this store rather than an earlier one.
        mStore = HealthDataStore(
            application,
            mConnectionListener(
                onPermissionGranted, onPermissionDeclined, onError, onErrorWithResolve))
        // The connection outcome is delivered later through the listener passed above, not
        // returned here.
        mStore!!.connectService()
    }

    /**
     * Builds a fresh listener for each connect call, capturing that call's four callbacks. Granted
     * and declined come only from the permission flow. onError covers a thrown permission check,
     * an unresolvable connection failure and any later disconnect.
     */
    private fun mConnectionListener(
        onPermissionGranted: () -> Unit,
        onPermissionDeclined: () -> Unit,
        onError: () -> Unit,
        onErrorWithResolve: (HealthConnectionErrorResult) -> Unit
    ): HealthDataStore.ConnectionListener {
        return object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
                Timber.d("Health data service is connected.")
                // Built from mStore when the connection completes, so a connect call made in
                // between would make this use the newer store.
                val permissionManager = HealthPermissionManager(mStore)
                try {
                    val pmsKeySet = HashSet<HealthPermissionManager.PermissionKey>()
                    pmsKeySet.add(permissionCardioWrite)
                    // The result map is forced non-null and its entry is cast to Boolean. A
                    // missing key throws here and lands in the catch below, which invokes
                    // onError.
                    val resultMap = permissionManager.isPermissionAcquired(pmsKeySet)!!
                    // Granted already: the caller is told at once, with no permission prompt.
                    // Otherwise the request flow below decides between granted and declined.
                    if (resultMap[permissionCardioWrite] as Boolean) {
                        onPermissionGranted()
                        Timber.d("Connceted to all permission, samsung health")
                    } else {
                        // Neither branch of this request calls onError. Its outcome arrives
                        // through mPermissionListener, which calls granted or declined.
                        permissionManager
                            .requestPermissions(pmsKeySet).setResultListener(
                                mPermissionListener(onPermissionGranted, onPermissionDeclined))
                    }
                } catch (e: java.lang.Exception) {
                    Timber.e(e.localizedMessage)
                    Timber.e("Permission setting fails.")
                    // Reached for any exception raised while checking or starting the request,
                    // including the null map or the missing entry described above.
                    onError()
                }
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                // An error with a resolution is handed back whole so the caller can offer it to
                // the user. Otherwise only the plain onError fires. The analytics event below is
                // logged in both cases.
                if (error.hasResolution()) {
                    onErrorWithResolve(error)
                } else {
                    onError()
                }
                AnalyticsHelper.logAnalyticsEvent(
                    "profile_fitness_app_error",
                    mapOf(
                        "app" to AnalyticsHelper.FitnessAppType.SAMSUNG.name,
                        "error_code" to error.errorCode.toString()))
                Timber.e("Health data service is not available.")
            }

            /**
             * A disconnect after a successful grant also calls onError, so a caller may see
             * onPermissionGranted followed later by onError for the same connection.
             */
            override fun onDisconnected() {
                onError()
                Timber.e("Health data service is disconnected.")
            }
        }
    }

    /**
     * Reads the write-permission entry from the request result. The entry is cast to Boolean with
     * no try, so a missing entry throws inside this listener and does not reach either callback.
     */
    fun mPermissionListener(onPermissionGranted: () -> Unit, onPermissionDeclined: () -> Unit):
            HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> {
        return HealthResultHolder.ResultListener { result ->
            val resultMap = result.resultMap
            if (resultMap[permissionCardioWrite] as Boolean) {
                onPermissionGranted()
                Timber.e("Permission granted.")
            } else {
                onPermissionDeclined()
                Timber.e("Permission failed")
            }
        }
    }

    /**
     * Opens a store without any permission step or caller callbacks. It replaces a store set by
     * connectSamsungHealth, and the inserts below then go through this one.
     */
    fun initSamsungHealthStore(context: Context) {
        mStore = HealthDataStore(context, mConnectionListenerTemp)
        mStore!!.connectService()
    }

    fun insertWorkout(
        workoutType: Int,
        cardioMachineSummary: CardioMachineSummary? = null,
        cardioManualSummary: CardioManualSummary? = null,
        strengthSummary: StrengthSummary? = null,
        rowerSummary: RowerSummary? = null,
        telsatoWorkoutSummary: TelsatoWorkoutSummary? = null,
        gpsTracking: GpsTracking? = null
    ) {
        // Reads the exerciser current at call time. A null exerciser or one without the link flag
        // returns before any store access, so nothing is written.
        val exerciser = ExerciserRepository.getInstance().currentExerciser.value
        if (exerciser == null || !exerciser.linkSamsungHealth) {
            return
        }
        // Only the summary that matches workoutType is used and the others are ignored. If that
        // summary is null, its builder returns without writing.
        when (workoutType) {
            CARDIO_MACHINE_WORKOUT -> insertCardioMachineWorkout(cardioMachineSummary)
            CARDIO_MANUAL_WORKOUT -> insertCardioManualWorkout(cardioManualSummary)
            STRENGTH_MANUAL_WORKOUT -> insertStrengthManualWorkout(strengthSummary)
            ROWER_MANUAL_WORKOUT -> insertRowerManualWorkout(rowerSummary)
            COACH_WORKOUT -> insertCoachWorkout(telsatoWorkoutSummary)
            GPS_WORKOUT -> insertGpsWorkout(gpsTracking)
        }
    }

    /**
     * Compares against enum constant names, so the input must match them exactly. For example,
     * "CARDIO" gives circuit training, while null or any other string gives CUSTOM.
     */
    private fun getActivityFromCoachType(coachType: String?): Int {
        if (coachType == WorkoutSummaryHelper.CoachType.TREADMILL_RUN.name)
            return SAMSUNG_HEALTH_TYPE_RUNNING_TREADMILL
        if (coachType == WorkoutSummaryHelper.CoachType.STATIONARY_BIKE.name)
            return SAMSUNG_HEALTH_TYPE_BIKE
        if (coachType == WorkoutSummaryHelper.CoachType.ELLIPTICAL.name)
            return SAMSUNG_HEALTH_TYPE_ELLIPTICAL
        if (coachType == WorkoutSummaryHelper.CoachType.CARDIO.name)
            return SAMSUNG_HEALTH_TYPE_CIRCUIT_TRAINING
        return SAMSUNG_HEALTH_TYPE_CUSTOM
    }

    /**
     * Builds one record from a coach summary. Any exception while filling or pushing it is only
     * logged, so the caller never learns that the write failed.
     */
    private fun insertCoachWorkout(telsatoWorkoutSummary: TelsatoWorkoutSummary?) {
        if (telsatoWorkoutSummary == null) {
            return
        }
        val sampleHealthData = HealthData()
        // Telsato and GPS workouts end "now". Their start is back-dated by the duration in
        // seconds, e.g. 1800 s gives a start 1,800,000 ms before the end.
        val endTime = System.currentTimeMillis()
        val startTime = endTime - (telsatoWorkoutSummary.duration * 1000)
        try {
            sampleHealthData.putLong("start_time", startTime)
            sampleHealthData.putLong("end_time", endTime)
            // Zone offset in ms at the end time, DST included only when in effect. For example,
            // UTC+1 in summer time gives 7,200,000.
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime).toLong()
                    .toLong()
            )
            // The activity comes from the coach type string, as mapped by
            // getActivityFromCoachType.
            sampleHealthData.putInt(
                "exercise_type",
                getActivityFromCoachType(telsatoWorkoutSummary.coachType)
            )
            // Duration is stored in milliseconds, the same product that was subtracted from the
            // end time. For example, 1800 s gives 1,800,000.
            sampleHealthData.putInt(
                "duration",
                telsatoWorkoutSummary.duration * 1000
            )
            sampleHealthData.putDouble(
                "distance",
                telsatoWorkoutSummary.distanceMeter.toDouble()
            )
            sampleHealthData.putDouble(
                "calorie",
                telsatoWorkoutSummary.calories.toDouble()
            )
            // The three heart-rate fields are written together or not at all. If any of average,
            // min or max is zero or below, all three are left out.
            if (telsatoWorkoutSummary.averageHeartRate > 0 && telsatoWorkoutSummary.minHeartRate > 0 && telsatoWorkoutSummary.maxHeartRate > 0) {
                sampleHealthData.putDouble(
                    "mean_heart_rate",
                    telsatoWorkoutSummary.averageHeartRate.toDouble()
                )
                sampleHealthData.putDouble(
                    "min_heart_rate",
                    telsatoWorkoutSummary.minHeartRate.toDouble()
                )
                sampleHealthData.putDouble(
                    "max_heart_rate",
                    telsatoWorkoutSummary.maxHeartRate.toDouble()
                )
            }
            // The workout name becomes the model of the source device registered for this record.
            pushWorkoutResults(telsatoWorkoutSummary.name, sampleHealthData)
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * WALK, RUN and BIKE map to walking, running and bike. Any other mode name, or null, gives
     * CUSTOM.
     */
    @Suppress("ComplexCondition")
    private fun getActivityFromGpsType(gpsType: String?): Int =
        when {
            gpsType == GpsTracking.GpsMode.WALK.name -> SAMSUNG_HEALTH_TYPE_WALKING
            gpsType == GpsTracking.GpsMode.RUN.name ->
                SAMSUNG_HEALTH_TYPE_RUNNING
            gpsType == GpsTracking.GpsMode.BIKE.name ->
                SAMSUNG_HEALTH_TYPE_BIKE
            else -> SAMSUNG_HEALTH_TYPE_CUSTOM
        }

    /**
     * One location sample. Instances are built only in insertGpsWorkout and serialized as a list
     * through HealthDataUtil.getJsonBlob into the location_data field.
     */
    class GpsPoint {
        var start_time: Long = 0
        var latitude: Float = 0f
        var longitude: Float = 0f
        var altitude: Float = 0f
        var accuracy: Float = 0f
    }

    /**
     * Same timing scheme as the coach path: the record ends at the current time and its start is
     * back-dated by the tracked duration.
     */
    private fun insertGpsWorkout(gpsTracking: GpsTracking?) {
        if (gpsTracking == null) {
            return
        }
        val sampleHealthData = HealthData()
        val endTime = System.currentTimeMillis()
        val startTime = endTime - (gpsTracking.duration * 1000)
        try {
            sampleHealthData.putLong("start_time", startTime)
            sampleHealthData.putLong("end_time", endTime)
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime).toLong()
                    .toLong()
            )
            sampleHealthData.putInt(
                "exercise_type",
                getActivityFromGpsType(gpsTracking.gpsMode)
            )
            sampleHealthData.putInt(
                "duration",
                gpsTracking.duration * 1000
            )
            sampleHealthData.putDouble(
                "distance",
                gpsTracking.distance.toDouble()
            )
            sampleHealthData.putDouble(
                "calorie",
                gpsTracking.calorie.toDouble()
            )
            // A null heart-rate value counts as 0 here, so one null or non-positive value among
            // the three drops all of them. Each !! below follows this check on the same value.
            if ((gpsTracking.averageHr ?: 0) > 0 &&
                (gpsTracking.maxHr ?: 0) > 0 && (gpsTracking.minHr ?: 0) > 0
            ) {
                sampleHealthData.putDouble(
                    "mean_heart_rate",
                    gpsTracking.averageHr!!.toDouble()
                )
                sampleHealthData.putDouble(
                    "min_heart_rate",
                    gpsTracking.minHr!!.toDouble()
                )
                sampleHealthData.putDouble(
                    "max_heart_rate",
                    gpsTracking.maxHr!!.toDouble()
                )
            }
            // Points that fail Units.isValidLatLngFromWorkout are dropped. Kept points carry the
            // sample time in ms and float coordinates, with accuracy and altitude fixed at 0. If
            // no point survives, an empty list is still written as the blob.
            val locationList: MutableList<GpsPoint> = ArrayList()
            gpsTracking.gpsPoints.forEach {
                if (Units.isValidLatLngFromWorkout(
                        it.latitude,
                        it.longitude
                    )
                ) {
                    val gpsPoint = GpsPoint()
                    gpsPoint.start_time = it.time.time
                    gpsPoint.latitude = it.latitude.toFloat()
                    gpsPoint.longitude = it.longitude.toFloat()
                    gpsPoint.accuracy = 0.0f
                    gpsPoint.altitude = 0.0f
                    locationList.add(gpsPoint)
                }
            }
            sampleHealthData.putBlob("location_data", HealthDataUtil.getJsonBlob(locationList))
            // The model name is the GPS string resource upper-cased with Locale.ROOT, a space,
            // then the mode name. For example, a resource of "Gps" with mode RUN gives "GPS RUN".
            // Locale.ROOT keeps the casing the same whatever the device language.
            pushWorkoutResults(
                "${LFApplication.getInstance().getString(R.string.gps).uppercase(Locale.ROOT)} ${gpsTracking.gpsMode}",
                sampleHealthData
            )
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun insertCardioMachineWorkout(cardioMachineSummary: CardioMachineSummary?) {
        if (cardioMachineSummary == null) {
            return
        }
        val sampleHealthData = HealthData()
        // The end comes from the summary date's seconds field, scaled to ms as a double. For
        // example, 100 s gives an end of 100,000 ms, and a duration of 30 s puts the start at
        // 70,000 ms. Both are turned into Long only when written.
        val endTime = cardioMachineSummary.date.seconds.toDouble() * 1000
        val startTime = endTime.minus(cardioMachineSummary.duration.toDouble() * 1000.0)
        try {
            sampleHealthData.putLong(
                "start_time",
                startTime.toLong()
            )
            sampleHealthData.putLong(
                "end_time",
                endTime.toLong()
            )
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime.toLong()).toLong()
            )
            // Unlike the coach and GPS paths, mean heart rate, cadence and power are written with
            // no positivity check, so zero averages are stored as zero.
            sampleHealthData.putDouble(
                "mean_heart_rate",
                cardioMachineSummary.averageHr.toDouble()
            )
            sampleHealthData.putDouble(
                "mean_cadence",
                cardioMachineSummary.averageRpm.toDouble()
            )
            sampleHealthData.putDouble(
                "mean_power",
                cardioMachineSummary.averageWatt.toDouble()
            )
            sampleHealthData.putDouble(
                "calorie",
                cardioMachineSummary.calories.toDouble()
            )
            // Duration goes from seconds to ms and is converted to Int at the end. For example, 90
            // s gives 90,000.
            sampleHealthData.putInt(
                "duration",
                (cardioMachineSummary.duration * 1000.0).toInt()
            )
            sampleHealthData.putDouble(
                "distance",
                cardioMachineSummary.distance.toDouble()
            )
            // Starts equal to CUSTOM, so an activityId found in none of the groups below is still
            // written, as a custom exercise with only the common fields.
            var exerciseType = 0
            when (cardioMachineSummary.activityId) {
                0, 17, 18, 19 -> {
                    // for run
                    exerciseType = SAMSUNG_HEALTH_TYPE_RUNNING
                }

                2, 3, 6, 10, 20, 101 -> {
                    // bike
                    exerciseType = SAMSUNG_HEALTH_TYPE_BIKE
                    // Speed is multiplied by 1000 and divided by 3600. For example, 36 becomes
                    // 10.0. The same formula is used in the treadmill and hiking groups.
                    sampleHealthData.putDouble(
                        "mean_speed",
                        cardioMachineSummary.averageSpeed * 1000.0 / 60.0 / 60.0
                    )
                }

                5, 9, 1, 14, 8 -> {
                    // treadmill
                    exerciseType = SAMSUNG_HEALTH_TYPE_RUNNING_TREADMILL
                    sampleHealthData.putDouble(
                        "mean_speed",
                        cardioMachineSummary.averageSpeed * 1000.0 / 60.0 / 60.0
                    )
                }

                12, 13, 16 -> {
                    // stepmill
                    exerciseType = SAMSUNG_HEALTH_TYPE_STEP_MACHINE
                    // The step count is written only for this group, together with a fixed
                    // count_type. Other groups carry mean_speed or nothing extra.
                    sampleHealthData.putInt(
                        "count",
                        cardioMachineSummary.steps.toInt()
                    )
                    sampleHealthData.putInt(
                        "count_type",
                        30001
                    )
                }

                4, 7, 11, 15 -> {
                    // hiking
                    exerciseType = SAMSUNG_HEALTH_TYPE_HIKING
                    sampleHealthData.putDouble(
                        "mean_speed",
                        cardioMachineSummary.averageSpeed * 1000.0 / 60.0 / 60.0
                    )
                }

            }
            // Set after the when, so every activityId ends with exactly one exercise_type,
            // including the CUSTOM default.
            sampleHealthData.putInt(
                "exercise_type",
                exerciseType
            )
            pushWorkoutResults(cardioMachineSummary.name, sampleHealthData)
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun insertCardioManualWorkout(cardioManualSummary: CardioManualSummary?) {
        if (cardioManualSummary == null) {
            return
        }
        val sampleHealthData = HealthData()
        // The end time is the summary date in ms as stored, not the current time. The start is
        // back-dated from it by the duration in seconds.
        val endTime = cardioManualSummary.date.time
        val startTime = endTime - (cardioManualSummary.duration * 1000)
        try {
            // Manual cardio maps fewer ids than the machine path, and anything else becomes
            // CUSTOM. No heart rate, speed, cadence or steps are written for manual entries.
            when (cardioManualSummary.activityId) {
                17, 18, 19 -> {
                    // for run
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_RUNNING
                    )
                }

                2 -> {
                    // bike
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_BIKE
                    )
                }

                1 -> {
                    // treadmill
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_RUNNING_TREADMILL
                    )
                }

                15, 4 -> {
                    // hiking
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_HIKING
                    )
                }

                16 -> {
                    // stepmill
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_STEP_MACHINE
                    )
                }

                else -> {
                    sampleHealthData.putInt(
                        "exercise_type",
                        SAMSUNG_HEALTH_TYPE_CUSTOM
                    )
                }
            }
            sampleHealthData.putInt(
                "duration",
                cardioManualSummary.duration * 1000
            )
            sampleHealthData.putDouble(
                "distance",
                cardioManualSummary.distance.toDouble()
            )
            sampleHealthData.putDouble(
                "calorie",
                cardioManualSummary.calories.toDouble()
            )
            sampleHealthData.putLong(
                "start_time",
                startTime
            )
            sampleHealthData.putLong(
                "end_time",
                endTime
            )
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime).toLong()
            )
            pushWorkoutResults(cardioManualSummary.name, sampleHealthData)
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun insertStrengthManualWorkout(strengthSummary: StrengthSummary?) {
        if (strengthSummary == null) {
            return
        }
        val sampleHealthData = HealthData()
        // The date is turned into a Date first. Strength records carry no distance, only type,
        // duration, calories and times.
        val endTime = strengthSummary.date.toDate().time
        val startTime = endTime - (strengthSummary.duration * 1000)
        try {
            sampleHealthData.putInt(
                "exercise_type",
                SAMSUNG_HEALTH_TYPE_WEIGHT_MACHINE
            )
            sampleHealthData.putInt(
                "duration",
                strengthSummary.duration * 1000
            )
            sampleHealthData.putDouble(
                "calorie",
                strengthSummary.calories.toDouble()
            )
            sampleHealthData.putLong(
                "start_time",
                startTime
            )
            sampleHealthData.putLong(
                "end_time",
                endTime
            )
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime).toLong()
            )
            pushWorkoutResults(strengthSummary.name, sampleHealthData)
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun insertRowerManualWorkout(rowerSummary: RowerSummary?) {
        if (rowerSummary == null) {
            return
        }
        val sampleHealthData = HealthData()
        // The exercise type is fixed to rowing machine whatever the summary's activity. Distance
        // and calories are copied as doubles.
        val endTime = rowerSummary.date.time
        val startTime = endTime - (rowerSummary.duration * 1000)
        try {
            sampleHealthData.putInt(
                "exercise_type",
                SAMSUNG_HEALTH_TYPE_ROWING_MACHINE
            )
            sampleHealthData.putInt(
                "duration",
                rowerSummary.duration * 1000
            )
            sampleHealthData.putDouble(
                "distance",
                rowerSummary.distance.toDouble()
            )
            sampleHealthData.putDouble(
                "calorie",
                rowerSummary.calories.toDouble()
            )
            sampleHealthData.putLong(
                "start_time",
                startTime
            )
            sampleHealthData.putLong(
                "end_time",
                endTime
            )
            sampleHealthData.putLong(
                "time_offset",
                TimeZone.getDefault().getOffset(endTime).toLong()
            )
            pushWorkoutResults(rowerSummary.name, sampleHealthData)
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Each call registers a new source device with a random seed, so every workout gets its own
     * device, with the workout name as model. Failures here, and an unsuccessful insert status,
     * are only logged, never reported to the caller.
     */
    private fun pushWorkoutResults(workoutName: String?, sampleHealthData: HealthData) {
        val deviceManager = HealthDeviceManager(mStore)
        try {
            val random = SecureRandom()
            // The seed is a random long plus a random fraction of 1000, truncated back to Long and
            // used as a decimal string.
            val id = (random.nextLong() + random.nextDouble() * 1000).toLong()
            sampleHealthData.sourceDevice = deviceManager.registerDevice(
                HealthDevice.Builder()
                    .setDeviceSeed("$id")
                    .setGroup(360002)
                    .setModel(workoutName)
                    .setManufacturer(LF_MANUFACTURER_NAME)
                    .build()
            )
            // The Handler on the main looper makes the insert result listener below run on the
            // main thread.
            val resolver = HealthDataResolver(mStore, Handler(Looper.getMainLooper()))
            val request = HealthDataResolver.InsertRequest.Builder()
                .setDataType("com.samsung.health.exercise")
                .build()
            request.addHealthData(sampleHealthData)
            // Insert runs asynchronously. Its status is only logged, and nothing retries or
            // reports a failed insert.
            resolver.insert(request).setResultListener {
                Timber.e("result %s", it.status)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }
}
