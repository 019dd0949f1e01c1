/*
 * Holds the editable state of a cardio preset screen. That state is a LiveData list of DataItem
 * rows that mixes IntervalHeaderItem and IntervalItem entries, plus the position of the selected
 * header and an equipment choice stored as a string resource id in selectedIntervalIndex. Adding,
 * duplicating and removing intervals mutate the list in place, move the selected header's
 * remaining time by the interval's seconds, reassign the list so observers fire, and post a
 * uiEvent. Saving and deleting run Rx streams that turn the loading state on and back off; their
 * subscriptions are kept in disposables. presetsDetails must be assigned before deletePreset or an
 * edit save reads it.
 */
package app.cardio.preset

import android.app.Application
import androidx.fragment.app.f0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.BaseViewModel
import app.callbacks.GoalMapper
import app.equipment.Event
import app.presets3.CardioPresetBuilder
import app.remote.DocumentAction
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import presets.PresetItemFactory
import mappers.ResultMappers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

class CardioPresetViewModel(
    application: Application,
    val activity: LocalActivity
) : BaseViewModel(application) {

    val durationLiveData = MutableLiveData<Any>()
    /**
     * The row list the adapter shows. The methods below edit this same list instance and then
     * reassign it to trigger observers.
     */
    val intervalItems = MutableLiveData<MutableList<DataItem>?>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; deletePreset
     * and the edit branch of savePreset both read it.
     */
    lateinit var presetsDetails: CardioPresetsDetails
    var pendingIntervals: MutableList<DataItem> = ArrayList()
    val intervalCache = HashMap<Any, Any>()

    var intervalsLiveData = MutableLiveData<Any>()
    var firstIntervalId: Int? = null
    var lastIntervalId: Int? = null
    /**
     * Position in intervalItems of the header whose remaining time is adjusted. Every interval
     * edit reads it with !!, so it must be set before any add, duplicate or remove.
     */
    val selectedHeaderIndex = MutableLiveData<Int>()
    /**
     * When this is null or false, removeInterval removes nothing but still posts its Retry event.
     */
    val canEditIntervals = MutableLiveData<Boolean>()
    /**
     * Compared against equipment string ids such as R.string.treadmill in addInterval and
     * removeInterval. A value that matches none of them leaves the list unchanged.
     */
    var selectedIntervalIndex = 0

    /**
     * Starts as true; isLoadingLive exposes the same object as a read-only LiveData.
     */
    val isLoading = MutableLiveData(true)

    val isLoadingLive: LiveData<Boolean> = isLoading

    fun removeInterval(index: Int) {

        if (canEditIntervals.value != null) {
            if (canEditIntervals.value!!) {
                // The cast fails if the list is null or is not an ArrayList.
                val intervalArrayList: MutableList<DataItem> = intervalItems.value as ArrayList<DataItem>
                val selectedDuration: Int = selectedIntervalIndex
                val selectedHeaderIndex: Int = selectedHeaderIndex.value!!
                var intervalItemCount: Int = intervalArrayList.size - 1


                // Removal is skipped only when the row before index is a header and index is the
                // last position. For example, with [header, interval] and index 1, nothing is
                // removed. Index must be at least 1, or the lookup of index - 1 throws.
                if (intervalArrayList[index - 1] !is IntervalHeaderItem || intervalArrayList.size != index + 1) {
                    // All seven equipment branches run the same steps. A selectedIntervalIndex
                    // outside them removes nothing, yet the list is still reassigned below.
                    when (selectedDuration) {
                        R.string.bikes -> {
                            if (index <= intervalItemCount) {
                                // setId is called on every row from index through the end before
                                // the removal. The cast throws if any of those rows is not an
                                // IntervalItem.
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            // The seconds are read from the row at index before removeAt drops it.
                            // With a 90-second interval, the header first loses 90 and then the
                            // row is removed.
                            intervalArrayList.removeAt(index)
                        }
                        R.string.arc_trainer -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                        R.string.cross_trainer -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                        R.string.flex_strider -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                        R.string.gsc_trainer -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                        R.string.power_mill_climber -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                        R.string.treadmill -> {
                            if (index <= intervalItemCount) {
                                for (i in index until intervalItemCount + 1) {
                                    (intervalArrayList[i] as IntervalItem).setId()
                                }
                            }
                            (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem)
                                    .minusRemainingText((intervalArrayList[index] as IntervalItem)
                                            .timeInSeconds)
                            intervalArrayList.removeAt(index)
                        }
                    }
                }
                // The list is reassigned even when nothing was removed, so observers are still
                // notified.
                intervalItems.value = intervalArrayList

            }
        }
        // Posted whether or not a removal happened, including when editing is disabled.
        uiEvent.value = Event(Retry)

    }


    fun deletePreset() {
        setLoadingState(true)
        val presetId = presetsDetails.documentId
        val uid = FirebaseDataSource.getInstance().userId
        // With no user id, no delete runs and no analytics event is logged; an error Result marked
        // "Not authenticated" is built instead.
        val s = if (uid == null) {
            val result = Result.error("Not authenticated", "FirebaseNotAuthenticated")

            io.reactivex.rxjava3.internal.operators.observable.b_2(result)

        } else {
            AnalyticsHelper.logEvent("workout_deleted")
            // The delete action is built from the user id and the preset's document id and runs on
            // the io scheduler.
            val deleteObservable = ObservableCreate(DocumentAction(uid, presetId, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            io.reactivex.rxjava3.internal.operators.observable.d_2(deleteObservable, ResultMappers.MODE_17)
        }
        // Success and error both just end the loading state. The emitted value is discarded, so
        // this method reports no outcome to its caller.
        disposables.add(
                s.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                { _ -> setLoadingState(false) },
                                { _ -> setLoadingState(false) }
                        )
        )
    }

    fun duplicateInterval(position: Int) {

        val intervalArrayList = intervalItems.value

        if (intervalArrayList != null) {
            // The row at position must be an IntervalItem, and so must the last row, for the
            // copy's id.
            val copyInterval = intervalArrayList[position] as IntervalItem
            // The copy takes the id one past the last row's id and is appended at the end, not
            // next to the original. If the last id is 5, the copy gets 6.
            val intervalItem = copyInterval.copy((intervalArrayList.last() as IntervalItem).id.toInt() + 1)
            intervalArrayList.add(intervalItem)
            // The selected header's remaining time grows by the copied interval's seconds.
            val interval = intervalArrayList[selectedHeaderIndex.value!!] as IntervalHeaderItem
            interval.addRemainingText(copyInterval.timeInSeconds)
            uiEvent.value = Event(Done)
            com.bumptech.glide.c_2.n(intervalItems)
        }
    }

    /**
     * Returns the position of the first IntervalItem, or -1 when the list is null or has no
     * IntervalItem. For [header, header, interval] the result is 2.
     */
    fun indexOfFirstInterval(): Int {
        val intervalArrayList = intervalItems.value.orEmpty()
        return intervalArrayList.indexOf(intervalArrayList.find { item -> item is IntervalItem })
    }

    fun savePreset() {
        setLoadingState(true)
        val user = ExerciserRepository.getInstance().authState.value
        // unit is null when there is no signed-in user, and it is passed on as null.
        val unit = user?.currentUnit


        // In edit mode, the original creation time and document id are kept. Otherwise both
        // timestamps are set to now and the id is null, so the preset is saved as a new one.
        if (Connect.getIsEditPreset()) {

            // In the edit branch, the outcomes go to handlers built on this view model rather than
            // to inline lambdas.
            val result = CardioPresetBuilder.savePreset(intervalItems.value,
                    selectedIntervalIndex,
                    unit, presetsDetails.createdAt, Timestamp.now(),
                    presetsDetails.documentId
            ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    f0_2(this),
                    GoalMapper(this)
            )

            disposables.add(result)
        } else {
            // In the create branch, both success and error simply end the loading state.
            val result = CardioPresetBuilder.savePreset(intervalItems.value,
                    selectedIntervalIndex,
                    unit, Timestamp.now(), Timestamp.now(), null
            ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ _ -> setLoadingState(false) },
                            { _ -> setLoadingState(false) }
                    )
            disposables.add(result)
        }
    }

    fun addInterval() {
        val user = ExerciserRepository.getInstance().authState.value
        val unit = user?.currentUnit
        // The cast throws if the list is null or is not an ArrayList. The last row must be an
        // IntervalItem in every branch.
        val intervalArrayList = intervalItems.value as ArrayList<DataItem>
        val selectedDuration = selectedIntervalIndex
        val selectedHeaderIndex = selectedHeaderIndex.value!!

        // Every branch first adds 30 seconds to the selected header's remaining time and then
        // appends one row whose id is one past the last row's id. If the last id is 4, the new row
        // gets 5.
        when (selectedDuration) {
            R.string.bikes -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                // For bikes, the new row copies the last row's kind. If the last row's first value
                // label is R.string.level, a level row is added; otherwise a heart rate row is
                // added.
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).firstValueTextResource == R.string.level) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.level, lastId.toInt() + 1))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.heart_rate,
                                    lastId.toInt() + 1))
                }
            }
            // Same rule as bikes: a level row if the last row is level, otherwise a heart rate
            // row.
            R.string.arc_trainer -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).firstValueTextResource == R.string.level) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.level, lastId.toInt() + 1))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.heart_rate,
                                    lastId.toInt() + 1))
                }
            }
            // Same level-or-heart-rate rule, based on the last row.
            R.string.cross_trainer -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).firstValueTextResource == R.string.level) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.level, lastId.toInt() + 1))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.heart_rate,
                                    lastId.toInt() + 1))
                }
            }
            // Same level-or-heart-rate rule, based on the last row.
            R.string.flex_strider -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).firstValueTextResource == R.string.level) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.level, lastId.toInt() + 1))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.heart_rate,
                                    lastId.toInt() + 1))
                }
            }
            // Same level-or-heart-rate rule, based on the last row.
            R.string.gsc_trainer -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).firstValueTextResource == R.string.level) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.level, lastId.toInt() + 1))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createLevelIntervalItemWithDefaults(unit, R.string.heart_rate,
                                    lastId.toInt() + 1))
                }
            }
            // This branch always appends the item from createSpmIntervalItemWithDefaults, whatever
            // the last row is, and does not pass the unit.
            R.string.power_mill_climber -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)
                val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                intervalArrayList
                        .add(PresetItemFactory.createSpmIntervalItemWithDefaults(lastId.toInt() + 1))
            }
            R.string.treadmill -> {
                (intervalArrayList[selectedHeaderIndex] as IntervalHeaderItem).addRemainingText(30)

                // isDualInput set to true gives a speed row. False or null gives a heart rate row.
                if ((intervalArrayList[intervalArrayList.size - 1] as IntervalItem).isDualInput == true) {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createSpeedOrHeartRateIntervalWithDefaults(
                                    unit, R.string.speed, lastId.toInt() + 1
                            ))
                } else {
                    val lastId = (intervalArrayList[intervalArrayList.size - 1] as IntervalItem).id
                    intervalArrayList
                            .add(PresetItemFactory.createSpeedOrHeartRateIntervalWithDefaults(
                                    unit, R.string.heart_rate, lastId.toInt() + 1
                            ))
                }
            }
        }
        // Reassigning the same list makes observers redraw with the new row.
        intervalItems.value = intervalArrayList
        uiEvent.value = Event(Done)
    }
}
