/*
 * Runs the playback screen of one coach video and builds a TelsatoWorkoutSummary for it from data
 * the screen feeds in. The view calls updateHeartRateStat and updateDurationAndCalculateCalories
 * as the workout runs; they update shared totals, the summary and the two-item stats list. One of
 * four end methods then finishes the session. Each fills the summary from phone totals, the last
 * console stream or a console WorkoutResult, emits a save event, then posts a navigation event
 * with the same summary. Creating the view model also records the video in the stored cached-video
 * list.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.connect.ObserveCardioConnectionStateUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.base.ScreenOrientation
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.trigger
import com.lf.lfvtandroid.utils.welraVex.WelraVexComponentHelper
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * ixvoRia supplies the title, difficulty, duration, base types and analytics fields used
 * throughout; one instance covers one video session.
 */
class IxvoRiaPlayViewModel(application: Application, val ixvoRia: IxvoRia) :
    BaseViewModel<IxvoRiaPlayViewModel.IxvoRiaPlayViewModelEvent>(application) {

    /**
     * Slot 0 holds the calorie item and slot 1 the heart-rate item; updates change those items in
     * place and then re-emit the same list.
     */
    private val _liveDataSummary = MutableLiveData(listOf<DataItem?>())

    val liveDataSummary: LiveData<List<DataItem?>> = _liveDataSummary

    /**
     * True only when baseType exists and its id prints as "7"; the last-stream end path then
     * records floors climbed instead of distance.
     */
    private val isPowermill =
        ixvoRia.baseType != null && ixvoRia.baseType?.id.toString() == "7"

    /**
     * In seconds, so a 30-minute video gives 1800; sent to analytics as video_length.
     */
    var actualVideoDuration = (ixvoRia.durationInMinutes * 60)

    /**
     * Sent as watch_time in analytics; this class never changes it, so the caller must set it
     * before an end method runs.
     */
    var actualWatchTime = 0

    /**
     * The single summary that every stat update and end method changes, and that save and
     * navigation events carry out.
     */
    private val telsatoWorkoutSummary = TelsatoWorkoutSummary(
        name = ixvoRia.title,
        coachType = WorkoutSummaryHelper.CoachType.getCoachTypeFromStrapiBaseTypeId(ixvoRia.equipmentBaseTypeId).name,
        ixvoRia = ixvoRia,
        baseType = ixvoRia.baseType
    )

    /**
     * Both steps run once, when the view model is created.
     */
    init {
        setupLiveData()
        saveHistoryMetaData()
    }

    private fun setupLiveData() {
        _liveDataSummary.value = listOf(
            WelraVexComponentHelper.componentDefaultCalories(),
            WelraVexComponentHelper.componentDefaultHeartRate(false)
        )
    }

    /**
     * Moves this video to the front of the stored list and drops older entries with the same id,
     * so it appears once; nothing is stored when the cache setting is off.
     */
    private fun saveHistoryMetaData() {
        if (SharedPreferencesHelper.getCoachDownloadVideoCacheSetting()) {
            val cachedVideosList = SharedPreferencesHelper.getCachedVideosList()
            cachedVideosList.filter {
                it.id == ixvoRia.id
            }.also {
                cachedVideosList.removeAll(it.toSet())
            }
            cachedVideosList.add(
                0, ixvoRia
            )
            SharedPreferencesHelper.setCachedVideosList(cachedVideosList)
        }
    }

    fun showSettingsMenu() {
        setEvent(IxvoRiaPlayViewModelEvent.ShowSettingsMenu)
    }

    /**
     * Sum and count of positive readings only, so the average is sum/count rounded; for example,
     * readings 120, 130 and 131 give 381/3 = 127.
     */
    private var totalHeartRate = 0

    private var totalHeartRateCounter = 0

    /**
     * Readings of 0 or below are left out of the totals and the min/max, and a 0 shows the
     * not-available text instead of a number.
     */
    fun updateHeartRateStat(heartRate: Int) {
        if (heartRate > 0) {
            totalHeartRate += heartRate
            totalHeartRateCounter++
            telsatoWorkoutSummary.averageHeartRate =
                (totalHeartRate.toDouble() / totalHeartRateCounter).roundToInt()

            telsatoWorkoutSummary.apply {
                // Min and max both at 0 means nothing has been recorded yet, so the first positive
                // reading sets both; after that, each reading can only lower the min or raise the
                // max.
                if (minHeartRate == 0 && maxHeartRate == 0) {
                    minHeartRate = heartRate
                    maxHeartRate = heartRate
                } else if (heartRate < minHeartRate) {
                    minHeartRate = heartRate
                } else if (heartRate > maxHeartRate) {
                    maxHeartRate = heartRate
                }
            }

        }
        (_liveDataSummary.value?.get(1) as? HeartRateItem)?.value =
            if (heartRate == 0) getString(R.string.not_available_short) else heartRate.toString()
        // Re-emits the same list so observers redraw the changed heart-rate item.
        _liveDataSummary.trigger()

    }

    //Calorie management

    var cardioConsoleBleProtocol: Int = DEFAULT_CARDIO_CONSOLE_BLE_PROTOCOL

    /**
     * When set, it is added to analytics as product_id.
     */
    var cardioConsoleCsafeId: Int? = null

    /**
     * Keeps only the newest stream; the last-stream end path reads it.
     */
    private var lastWorkoutStream: WorkoutStream? = null

    /**
     * Running kcal total that each update call adds to; end methods that use phone data store it
     * rounded in the summary.
     */
    var totalCalorie: Double = 0.0

    /**
     * Matches difficulty text as a substring, ignoring case, in the order beginner, intermediate,
     * advanced; text that matches none gives 3, the same as beginner.
     */
    private fun getMetsFromCoachDifficulty(): Int {
        return when {
            ixvoRia.difficulty.contains(COACH_DIFFICULTY_BEGINNER, true) -> 3
            ixvoRia.difficulty.contains(
                COACH_DIFFICULTY_INTERMEDIATE,
                true
            ) -> 5
            ixvoRia.difficulty.contains(COACH_DIFFICULTY_ADVANCED, true) -> 8
            else -> 3
        }
    }

    /**
     * Each call counts as one second: it adds 1 to summary.duration and one per-second calorie
     * amount to totalCalorie. Missing exerciser weights fall back through orDefault.
     */
    fun updateDurationAndCalculateCalories(
        isHeartRateMonitorConnected: Boolean,
        heartRate: Int
    ) {
        telsatoWorkoutSummary.duration++
        val weightInKilogram = ExerciserRepository.getInstance().currentExerciser.value?.weight.orDefault()
        val weightInPound = ExerciserRepository.getInstance().currentExerciser.value?.weightInPounds.orDefault()

        // The heart-rate formulas apply only when a monitor is connected and the reading is
        // positive; every other case uses the difficulty-based rate.
        totalCalorie = if (isHeartRateMonitorConnected && heartRate > 0) {
            if (heartRate >= CALORIE_CAL_HEART_RATE_THRESHOLD) {

                val genderString =
                    ExerciserRepository.getInstance().currentExerciser.value?.gender
                val exerciserAge = Units.getExerciserAge()

                // Male example: HR 120, 80 kg, age 30 gives 75.708 + 15.904 + 6.051 − 55.0969 =
                // 42.5661, then /4.184 = 10.17, then /60 ≈ 0.170 kcal added.
                val caloriePerMinute = ((if (genderString == Exerciser.Gender.FEMALE.genderString) {
                    (FEMALE_CALORIE_HEART_RATE_FACTOR * heartRate) - FEMALE_CALORIE_WEIGHT_FACTOR * weightInKilogram + FEMALE_CALORIE_AGE_FACTOR * exerciserAge - FEMALE_CALORIE_GENERAL_FACTOR
                } else if (genderString == Exerciser.Gender.MALE.genderString) {
                    (MALE_CALORIE_HEART_RATE_FACTOR * heartRate) + (MALE_CALORIE_WEIGHT_FACTOR * weightInKilogram) + (MALE_CALORIE_AGE_FACTOR * exerciserAge) - MALE_CALORIE_GENERAL_FACTOR
                } else {
                    (NEUTRAL_CALORIE_HEART_RATE_FACTOR * heartRate) + (NEUTRAL_CALORIE_WEIGHT_FACTOR * weightInKilogram) + (NEUTRAL_CALORIE_AGE_FACTOR * exerciserAge) - NEUTRAL_CALORIE_GENERAL_FACTOR
                })) / COMMON_DIVIDE_FACTOR / 60 // finding CPM and then CPS (Calories/Second added every 1 sec)

                totalCalorie + caloriePerMinute

            } else {
                // In case of heart rate is below the required threshold, system will calculate calories burned
                // based on the exerciser's weight.

                val caloriesPerMinute = (1 * (weightInPound / 2.2)) * 1.05 / 60 / 60
                // Example: 154 lb gives 154/2.2 = 70, then ×1.05 = 73.5, then /3600 ≈ 0.0204 kcal
                // per call.
                totalCalorie + caloriesPerMinute
            }

        } else {
            // normal calorie calculation without heart rate (1 sec interval)
            val caloriesPerMinute =
                getMetsFromCoachDifficulty() * 300 * weightInKilogram * 3.5 / 1000 / HOUR_DIVIDE_TO_SECOND
            // Example: beginner (3) at 70 kg gives 3×300×70×3.5/1000 = 220.5, then /3600 ≈ 0.0613
            // kcal per call.
            totalCalorie + caloriesPerMinute
        }

    }


    /**
     * Shows the value the caller passes, not totalCalorie, in the calorie item at slot 0.
     */
    fun updateCalorieStat(calorie: Int) {
        (_liveDataSummary.value?.get(0) as? PresetsItem)?.value = calorie.toString()
        _liveDataSummary.trigger()
    }

    fun updateLastCardioStream(workoutStream: WorkoutStream) {
        lastWorkoutStream = workoutStream
    }

    // Save all stats after the telsato workout is completed by the user.
    fun endAndSaveCoachWorkout(distanceMeter: Double = 0.0) {
        // The distance and calories here come from the phone side; duration is the count of update
        // calls.
        telsatoWorkoutSummary.distanceMeter = distanceMeter
        telsatoWorkoutSummary.calories = totalCalorie.roundToInt()

        // Pace is seconds per 1000 m: for example, 1800 s over 5000 m gives 0.36 × 1000 = 360
        // before formatting. Zero distance or zero duration leaves the pace unchanged.
        if (distanceMeter > 0 && telsatoWorkoutSummary.duration > 0) {
            telsatoWorkoutSummary.averagePace = Units.convertSecondsToPaceString(
                ((telsatoWorkoutSummary.duration / distanceMeter) * 1000).roundToInt()
            )
        }

        setEvent(IxvoRiaPlayViewModelEvent.SaveCoachWorkoutResult(telsatoWorkoutSummary))
        navigateCoachWorkoutSummary()
    }

    /**
     * Same as the phone-side end, but it stores floors climbed and computes no pace.
     */
    fun endAndSavePowermillCoachWorkout(floorsClimbed: Double = 0.0) {
        telsatoWorkoutSummary.floorsClimbed = floorsClimbed
        telsatoWorkoutSummary.calories = totalCalorie.roundToInt()

        setEvent(IxvoRiaPlayViewModelEvent.SaveCoachWorkoutResult(telsatoWorkoutSummary))
        navigateCoachWorkoutSummary()
    }


    // Save all stats after the telsato WITH CARDIO workout is completed by the user FROM THE LAST CARDIO WORKOUT STREAM.
    fun endAndSaveCoachCardioLastStreamWorkout() {
        // With no stream received yet, the summary keeps the values gathered on the phone,
        // cardioConnected is left unchanged and analytics logs the session as not cardio
        // connected.
        lastWorkoutStream?.let {
            // Console values replace the duration and calories collected on the phone.
            telsatoWorkoutSummary.apply {
                duration = it.workoutElapseSeconds.toInt()
                calories = it.accumulatedCalories.toInt()

                if (isPowermill) {
                    floorsClimbed = Units.convertStepToFloor(it.accumulatedDistanceClimbed)
                } else {
                    // For protocols 1 and 2 the stream distance is multiplied by 10; any other
                    // protocol value stores it as is.
                    distanceMeter = when (cardioConsoleBleProtocol) {
                        2, 1 -> {
                            it.accumulatedDistance * 10
                        }
                        else -> {
                            it.accumulatedDistance
                        }
                    }
                }

                cardioConnected = true
            }
        }

        // cardio_connected is Y only when a stream was received.
        logTelsatoAnalyticsEvent(lastWorkoutStream != null)
        setEvent(IxvoRiaPlayViewModelEvent.SaveCoachWorkoutResult(telsatoWorkoutSummary))
        navigateCoachWorkoutSummary()
    }


    // Save all stats after the telsato WITH CARDIO workout is completed by the user FROM THE FINAL CARDIO WORKOUT SUMMARY.
    fun endAndSaveCoachCardioSummaryWorkout(workoutResult: WorkoutResult) {
        // A distanceUnit of 1 is treated as kilometres; any other value is treated as miles for
        // both distance and pace.
        val isKilometer = workoutResult.distanceUnit == 1

        telsatoWorkoutSummary.apply {
            duration = workoutResult.elapsedTime.toInt()
            calories = workoutResult.calories.toInt()

            distanceMeter = if (isKilometer) {
                Units.convertKilometersToMeters(workoutResult.distance)
            } else {
                Units.convertMilesToMeter(workoutResult.distance)
            }

            averagePace = Units.convertMinToPaceString((if (isKilometer) workoutResult.averagePace else Units.convertKilometersToMiles(workoutResult.averagePace)))

            // A console average of 0 keeps the phone-computed average.
            if (workoutResult.averageHeartRate > 0) {
                averageHeartRate = workoutResult.averageHeartRate
            }
            cardioConnected = true
        }

        logTelsatoAnalyticsEvent(true)

        // Unlike the other end methods, this event carries the console WorkoutResult along with
        // the summary.
        setEvent(
            IxvoRiaPlayViewModelEvent.SaveMergedCardioCoachWorkoutResult(
                telsatoWorkoutSummary,
                workoutResult
            )
        )
        navigateCoachWorkoutSummary()
    }


    /**
     * Every end method finishes here, after its save event.
     */
    private fun navigateCoachWorkoutSummary() {
        postEvent(IxvoRiaPlayViewModelEvent.NavigateTelsatoWorkoutSummary(telsatoWorkoutSummary))
    }


    /**
     * take(1) reads only the first state emitted; a DISCONNECT or ERROR state closes the service
     * connection and ends the workout from the last stream, and any other state does nothing.
     */
    fun getConsoleConnectionState() {
        ObserveCardioConnectionStateUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .take(1)
            .subscribe { cardioConnectionStatus: CardioConnectionState ->
                if (cardioConnectionStatus.connectionState == ConnectionState.DISCONNECT || cardioConnectionStatus.connectionState == ConnectionState.ERROR) {
                    setEvent(IxvoRiaPlayViewModelEvent.DisconnectCardioEquipmentServiceConnection)
                    endAndSaveCoachCardioLastStreamWorkout()
                }
            }

    }

    /**
     * include_hr depends on whether the summary has a positive average heart rate, so calling this
     * before the summary is filled in changes that answer.
     */
    fun logTelsatoAnalyticsEvent(fromCardioConsole: Boolean = false) {
        val data = hashMapOf<String, String>(
            "instructor" to ixvoRia.instructorName.uppercase(
                Locale.ENGLISH
            ),
            "language" to ixvoRia.language.uppercase(Locale.ENGLISH),
            "difficulty" to ixvoRia.difficulty.uppercase(Locale.ENGLISH),
            "watch_time" to actualWatchTime.toString(),
            "video_length" to actualVideoDuration.toString(),
            "include_hr" to if (telsatoWorkoutSummary.averageHeartRate > 0) AnalyticsHelper.YesNoType.Y.name else AnalyticsHelper.YesNoType.N.name,
            "cardio_connected" to if (fromCardioConsole) AnalyticsHelper.YesNoType.Y.name else AnalyticsHelper.YesNoType.N.name,
        ).also {
            // category_name and product_id are added only when their sources are present.
            ixvoRia.categoryTitle?.let { categoryTitle ->
                it["category_name"] = categoryTitle.uppercase(Locale.ENGLISH)
            }
            if (cardioConsoleCsafeId != null) {
                it["product_id"] = cardioConsoleCsafeId.toString()
            }
        }
        // Writes the full map to the log at error level before sending it.
        Timber.e(data.toString())
        AnalyticsHelper.logAnalyticsEvent("coach_viewed", data)
    }


    /**
     * One-off messages from the view model to the screen; the end methods use the three save and
     * navigation events.
     */
    sealed class IxvoRiaPlayViewModelEvent {
        data class RequestOrientation(val orientation: ScreenOrientation) :
            IxvoRiaPlayViewModelEvent()

        object ShowSettingsMenu : IxvoRiaPlayViewModelEvent()
        object DisconnectCardioEquipmentServiceConnection : IxvoRiaPlayViewModelEvent()

        data class NavigateTelsatoWorkoutSummary(val telsatoWorkoutSummary: TelsatoWorkoutSummary) :
            IxvoRiaPlayViewModelEvent()

        data class SaveCoachWorkoutResult(
            val telsatoWorkoutSummary: TelsatoWorkoutSummary,
        ) : IxvoRiaPlayViewModelEvent()

        data class SaveMergedCardioCoachWorkoutResult(
            val telsatoWorkoutSummary: TelsatoWorkoutSummary,
            val workoutResult: WorkoutResult,
        ) : IxvoRiaPlayViewModelEvent()
    }

    /**
     * Calorie coefficients, difficulty keywords and default values used by the methods above.
     */
    companion object {

        //For calculating total calories.
        private const val FEMALE_CALORIE_HEART_RATE_FACTOR = 0.4472

        private const val FEMALE_CALORIE_WEIGHT_FACTOR = 0.1263

        private const val FEMALE_CALORIE_AGE_FACTOR = 0.074

        private const val FEMALE_CALORIE_GENERAL_FACTOR = 20.4022

        private const val MALE_CALORIE_HEART_RATE_FACTOR = 0.6309

        private const val MALE_CALORIE_WEIGHT_FACTOR = 0.1988

        private const val MALE_CALORIE_AGE_FACTOR = 0.2017

        private const val MALE_CALORIE_GENERAL_FACTOR = 55.0969

        private const val NEUTRAL_CALORIE_HEART_RATE_FACTOR = 0.5391

        private const val NEUTRAL_CALORIE_WEIGHT_FACTOR = 0.0363

        private const val NEUTRAL_CALORIE_AGE_FACTOR = 0.1379

        private const val NEUTRAL_CALORIE_GENERAL_FACTOR = 37.7495

        private const val COMMON_DIVIDE_FACTOR = 4.184

        private const val HOUR_DIVIDE_TO_SECOND = 3600

        private const val COACH_DIFFICULTY_BEGINNER = "beginner"

        private const val COACH_DIFFICULTY_INTERMEDIATE = "intermediate"

        private const val COACH_DIFFICULTY_ADVANCED = "advanced"

        /**
         * Connected heart-rate readings below this value use the weight-only formula.
         */
        private const val CALORIE_CAL_HEART_RATE_THRESHOLD = 90

        private const val DEFAULT_CARDIO_CONSOLE_BLE_PROTOCOL = 0

        private const val MIN_DIVIDE_TO_SECOND = 60

        private const val CALORIE_STAT_POSITION = 0
        private const val HEART_RATE_STAT_POSITION = 1

    }

}
