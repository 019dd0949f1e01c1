/*
 * Turns one stored history workout into the data its detail screen shows: eight summary rows, a
 * summary-or-map toggle state, coach video details and a GPS route. The rows are built once in
 * init, using the exerciser's unit at that moment, so they do not update if the unit changes
 * later. Deleting takes two steps. deleteButtonPressed asks the view to show a confirmation
 * dialog, and deleteWorkout then calls the delete use case and closes the screen if it succeeds.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.garrinix

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.button.MaterialButtonToggleGroup
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.workouthistory.DeleteWeeklyHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.heartRateToStringOrNa
import com.lf.lfvtandroid.utils.orDefaultNotAvailable
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class GarriNixHistoryViewModel(
    application: Application,
    val garriNixHistoryDetail: GarriNixHistoryDetail,
) : BaseViewModel<GarriNixHistoryViewModel.GarriNixHistoryEvent>(application) {

    /**
     * Starts as an empty list, and init replaces it with the full row list before any observer can
     * read it.
     */
    val listParameters = MutableLiveData<List<PresetsItem>>(listOf())
    val isSummarySelected = MutableLiveData(true)
    val imageSource = ImageSource.TelsatoThumbnailUrl(garriNixHistoryDetail.coachVideoThumbnailUrl ?: "")
    val videoTitle: String? = garriNixHistoryDetail.coachVideoTitle
    val videoSubTitle = garriNixHistoryDetail.getVideoSubtitle()
    val shouldShowCoachVideoInfo = garriNixHistoryDetail.isCoachVideoDetailsExists()
    /**
     * Copied once when the view model is created, so getIsGps reports the value the detail had at
     * that time.
     */
    private var isGpsPoint = garriNixHistoryDetail.isGps

    fun getIsGps(): Boolean = isGpsPoint

    init {
        listParameters.value = arrayListOf()
        // Stays null when no exerciser is loaded; it is passed unchanged to the Units helpers for
        // distance and pace.
        val currentUnit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
        // The list order is the display order. A missing duration, distance, calories, pace or
        // heart rate is shown as the not-available text, not left blank. Unit labels start with a
        // space so they follow the value directly. The activity-type row leaves value empty and
        // puts its text in the label.
        listParameters.value = arrayListOf(
            PresetsItem(
                title = R.string.activity_type,
                image = null,
                value = "",
                label = application.getString(
                    WorkoutSummaryHelper.getPearStringResourcesFromPearKey(
                        garriNixHistoryDetail.activityType
                    )
                ),
                gravity = true
            ),
            PresetsItem(
                title = R.string.time,
                image = R.drawable.ic_icon_time_s,
                value = garriNixHistoryDetail.duration?.let { DateUtils.formatSecondsToMMSS(it) }.orDefaultNotAvailable(),
                label = " " + LFApplication.getInstance().getString(R.string.unit_min), gravity = false
            ),
            PresetsItem(
                title = R.string.distance,
                image = R.drawable.ic_icon_distance_s,
                value = garriNixHistoryDetail.distance?.let { Units.distanceForExerciserUnit(currentUnit, it) }.orDefaultNotAvailable(),
                label = " " + LFApplication.getInstance().getString(Units.distanceUnit(currentUnit)), gravity = false
            ),
            PresetsItem(
                title = R.string.calories,
                image = R.drawable.ic_icon_calories_s,
                value = garriNixHistoryDetail.calories?.toString().orDefaultNotAvailable(),
                label = " " + LFApplication.getInstance().getString(R.string.unit_cal), gravity = false
            ),
            PresetsItem(
                title = R.string.pace,
                image = R.drawable.ic_icon_pace_s,
                value = garriNixHistoryDetail.averagePace?.let { Units.averagePaceForExerciserUnit(currentUnit, it) }.orDefaultNotAvailable(),
                label = " " + LFApplication.getInstance().getString(Units.paceUnit(currentUnit)), gravity = false
            ),
            PresetsItem(
                title = R.string.avg_heart_rate,
                image = R.drawable.ic_icon_heart_rate_s,
                value = garriNixHistoryDetail.averageHr.heartRateToStringOrNa(),
                label = " " + LFApplication.getInstance().getString(R.string.unit_bpm), gravity = true
            ),
            PresetsItem(
                title = R.string.low_heart_rate,
                image = R.drawable.ic_icon_heart_rate_s,
                value = garriNixHistoryDetail.minHr.heartRateToStringOrNa(),
                label = " " + LFApplication.getInstance().getString(R.string.unit_bpm), gravity = true
            ),
            PresetsItem(
                title = R.string.high_heart_rate,
                image = R.drawable.ic_icon_heart_rate_s,
                value = garriNixHistoryDetail.maxHr.heartRateToStringOrNa(),
                label = " " + LFApplication.getInstance().getString(R.string.unit_bpm), gravity = true
            )
        )
    }

    /**
     * Adds the points in their stored order. With no points it returns options that contain no
     * coordinates.
     */
    fun generateGpsPointsRoute(): PolylineOptions {
        val polylineOptions = PolylineOptions()
        for (point in garriNixHistoryDetail.gpsPoints) {
            polylineOptions.color(LFApplication.getInstance().getColor(R.color.primary))
            polylineOptions.width(15f)
            polylineOptions.add(LatLng(point.latitude, point.longitude))
        }
        return polylineOptions
    }

    /**
     * first() throws on an empty point list, so check haveGpsPoints before calling this.
     */
    fun getFirstGpsPoint(): LatLng {
        return LatLng(
            garriNixHistoryDetail.gpsPoints.first().latitude,
            garriNixHistoryDetail.gpsPoints.first().longitude
        )
    }

    /**
     * Has the same non-empty precondition as getFirstGpsPoint; with a single point, both methods
     * return the same location.
     */
    fun getLastGpsPoint(): LatLng {
        return LatLng(
            garriNixHistoryDetail.gpsPoints.last().latitude,
            garriNixHistoryDetail.gpsPoints.last().longitude
        )
    }

    /**
     * The loading indicator goes on before the request and is turned off in both the success and
     * error callbacks. The subscription is kept in disposable, and results are handled on the main
     * thread, where the toast and navigation calls run.
     */
    fun deleteWorkout() {
        setLoading(true)

        disposable.add(DeleteWeeklyHistoryWorkoutUseCase.execute(
            documentId = garriNixHistoryDetail.documentId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The confirmation toast is shown before leaving the screen, so the user sees
                    // it while the view navigates up.
                    showToast(R.string.toast_workout_deleted)
                    navigateUp()
                    setLoading(false)
                },
                {
                    showToast(R.string.error_generic)
                    setLoading(false)
                }
            ))
    }

    fun deleteButtonPressed() {
        setEvent(GarriNixHistoryEvent.ShowDeleteConfirmationDialog)
    }

    fun haveGpsPoints() = garriNixHistoryDetail.haveGpsPoints

    fun close() {
        navigateUp()
    }

    companion object {
        private const val SPACE = " "
    }

    /**
     * A toggle group reports both the button being unchecked and the button being checked.
     * Unchecked callbacks are skipped so that only the newly checked button sets the state. For
     * example, tapping Map ends with false, and any other id sets null.
     */
    val onSummaryMapCheckedListener = MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) {
            return@OnButtonCheckedListener
        }

        isSummarySelected.value = when (checkedId) {
            R.id.btn_summary -> true
            R.id.btn_map -> false
            else -> null
        }
    }

    /**
     * Delivered through setEvent so the view can show the dialog. Confirming it should then call
     * deleteWorkout.
     */
    sealed class GarriNixHistoryEvent {
        object ShowDeleteConfirmationDialog : GarriNixHistoryEvent()
    }
}
