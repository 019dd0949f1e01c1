/*
 * Holds the screen state for building a rower preset or logging a rower activity, chosen by the
 * RowerPresetFlow passed in. The init block sets the titles and the editing flag. It also builds
 * the form once as a list of DataItem rows. For CreateEditPreset these are a goal roller, one goal
 * value field and a name field. For LogActivity they are date, calories, time, split, level,
 * stroke rate and distance rows. The list lives in itemsData and is exposed read-only through
 * items, and the lookup helpers read values back from whatever list is currently stored there.
 */
package app.presets2

import android.app.Application

import androidx.annotation.StringRes
import androidx.fragment.app.f0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow.CreateEditPreset
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow.LogActivity
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetOptions
import com.lf.lfvtandroid.utils.DateUtils2
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetHelper.RowerLogActivityItem

import app.BaseViewModel
import app.equipment.ResourceImage
import app.callbacks.GoalMapper
import app.callbacks2.IndexCallback
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntPairCallback
import app.callbacks2.IntStringCallback
import app.callbacks2.StringCallback
import app.callbacks4.CallbackDispatcher
import app.workout.presets.ActionDispatcher
import exercise.adapter.ActionHandler
import presets.PresetItemFactory
import com.lf.lfvtandroid.utils.orDefault as stringOrDefault
class RowerPresetViewModel(
    application: Application,
    val flow: RowerPresetFlow
) : BaseViewModel(application) {

    /**
     * Written inside this class; items exposes the same data as LiveData, so observers get no
     * setter.
     */
    val itemsData: MutableLiveData<List<DataItem>> = MutableLiveData()

    val items: LiveData<List<DataItem>> get() = itemsData

    // Options of the preset being edited; null otherwise
    val presetOptions: RowerPresetOptions?

    val saveEnabledData: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Read-only view of saveEnabledData, which starts as true.
     */
    val saveEnabled: LiveData<Boolean> = saveEnabledData

    @StringRes
    val stepTitleRes: Int

    @StringRes
    val toolbarTitleRes: Int

    /**
     * True only when the flow is CreateEditPreset and carries options.
     */
    val isEditing: Boolean

    /**
     * These callbacks are created before the init block runs, so at that moment presetOptions and
     * the title fields are unset and itemsData holds no list.
     */
    val headerCallback: IndexedBoolCallback = GoalMapper(this)

    val goalCallback: IntPairCallback = CallbackDispatcher(this)

    val detailsCallback: StringCallback = ActionDispatcher(this)

    val unitCallback: IntStringCallback = f0_2(this)

    val itemClickListener: IndexCallback = PresetConfirmListener(this)

    val nameCallback: ActionHandler = PresetAction(this)

    val iconItem: ResourceImage = ResourceImage(R.drawable.ic_icon_rower)

    init {
        // When createAndEdit is false, the flow can only be LogActivity, so each inner when yields
        // the LogActivity title.
        val createAndEdit = (flow is CreateEditPreset)
        presetOptions = (flow as? CreateEditPreset)?.options

        stepTitleRes = if (createAndEdit) R.string.create_preset_second_step else {
            when (flow) {
                is CreateEditPreset -> R.string.create_preset_second_step
                LogActivity -> R.string.log_activity
            }
        }
        toolbarTitleRes = if (createAndEdit) R.string.title_workout_setup else {
            when (flow) {
                is CreateEditPreset -> R.string.title_workout_setup
                LogActivity -> R.string.title_exercise_setup
            }
        }

        isEditing = presetOptions != null

        // The goal roller is placed at index 1 of this list, and goalItem depends on that
        // position.
        itemsData.k(
            when (flow) {
                is CreateEditPreset -> {
                    // For a new preset the current date, formatted by DateUtils2, is appended
                    // after a space. Example: "Row" becomes "Row " plus today's date. When options
                    // exist, the let yields "", so the stored name is kept unchanged.
                    val name = flow.name
                    val options = flow.options
                    // Row order: header 0, goal roller 1, header 2, goal value field 3, name field
                    // 4.
                    listOf<DataItem>(
                        SectionHeaderItem(R.string.select_a_goal),
                        RollerItem(
                            R.string.goal,
                            RowerPresetGoal.values().map { it.labelRes },
                            options?.selectedGoal?.ordinal ?: 0,
                            false
                        ),
                        SectionHeaderItem(R.string.workout_details),
                        if (options != null) {
                            // The value row follows the saved goal's ordinal: 0 gives calories, 1
                            // distance in meters, 2 time in minutes. Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            when (options.selectedGoal.ordinal) {
                                0 -> {
                                    timber.log.Timber.d(options.value)
                                    EditTextItem(
                                        R.string.calories, options.value, R.string.unit_cal,
                                        false, true, 2000f, 100f
                                    )
                                }
                                // Only distance passes the saved value through stringOrDefault
                                // with "1000". Calories and time use the saved value as it is.
                                1 ->
                                    EditTextItem(
                                        R.string.distance,
                                        stringOrDefault(options.value, "1000"),
                                        R.string.unit_meter,
                                        false, true, 100000f, 1f
                                    )
                                2 ->
                                    EditTextItem(
                                        R.string.time, options.value, R.string.unit_min,
                                        false, true, 99f, 10f
                                    ).also { timber.log.Timber.d(options.value) }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            // A new preset starts on the calories row with "100". This matches
                            // ordinal 0, which the roller shows when options is null.
                            timber.log.Timber.d("100")
                            EditTextItem(
                                R.string.calories, "100", R.string.unit_cal,
                                false, true, 2000f, 100f
                            )
                        },
                        EditTextItem(
                            R.string.name_label,
                            name + (options?.let { "" } ?: " ${DateUtils2.formatTimestampDate(Timestamp.now())}"),
                            null, false, false,
                            maxLength = 50
                        )
                    )
                }
                // The log form uses fixed starting values: split 05:00, level "1" and 20 strokes
                // per minute. The other rows come from PresetItemFactory.
                LogActivity ->
                    listOf<DataItem>(
                        PresetItemFactory.createDateItem(),
                        SectionHeaderItem(R.string.workout_details),
                        PresetItemFactory.createCaloriesItem(),
                        PresetItemFactory.createHourTimeItem(),
                        TimeItem(R.string.split_time_500, "05", "00"),
                        PresetItemFactory.createLevelItem("1"),
                        EditTextItem(
                            R.string.stroke_per_minute, "20", R.string.spm, true, false,
                            99f, 0.1f
                        ),
                        PresetItemFactory.createDistanceMetersItem(null)
                    )
            }
        )
    }

    /**
     * Returns the inputText of the first EditTextItem whose label resource equals item.labelRes. A
     * missing list or no matching row gives "".
     */
    fun findInputText(item: RowerLogActivityItem): String {
        return (itemsData.value?.find {
            it is EditTextItem && it.textResource == item.labelRes
        } as? EditTextItem)?.inputText ?: ""
    }

    /**
     * Ordinal 2 reads the first TimeItem, which is the 500 m split row in the log form. Any other
     * ordinal reads the first HourTimeItem. The cast is not null-safe, so the matching row must be
     * in the list.
     */
    fun getTimeSecondsFor(item: RowerLogActivityItem): Int =
        when (item.ordinal) {
            2
            -> (itemsData.value?.find { it is TimeItem } as TimeItem).timeInSeconds
            else
            -> (itemsData.value?.find { it is HourTimeItem } as HourTimeItem).timeInSeconds
        }

    // The goal roller is the second item of the list
    val goalItem: RollerItem? get() = itemsData.value?.getOrNull(1) as? RollerItem

}
