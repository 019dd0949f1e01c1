/*
 * Shows a mixed list of data-bound input rows in a RecyclerView, with one row layout per DataItem
 * subclass. Lists arrive through ListAdapter's submitList and are diffed with DIFF_CALLBACK. For
 * each position, getItemViewType maps the item's class to a number, onCreateViewHolder turns that
 * number into an inflated binding and holder, and onBindViewHolder picks a branch by holder class,
 * casts the item at the same position, fills the binding and attaches listeners that forward user
 * input to the optional constructor callbacks. The three methods must keep the same
 * class-to-number-to-holder mapping, or a bind cast fails. The only state shared across binds is
 * the map of text watchers for edit-text rows.
 */
package exercise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.GoalMapper
import app.callbacks2.IndexCallback
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntPairCallback
import app.callbacks2.IntStringCallback
import app.callbacks2.StringCallback
import app.norvilio.ItemDiffCallback
import app.databinding.CardBinding
import app.databinding.HourTimeBinding
import app.databinding.NumberPickerBinding
import app.databinding.PreviousPresetSetBinding
import app.databinding.PresetEditorBinding
import app.databinding.PresetEditorBinding4
import app.databinding.ProgressStatsBinding
import app.databinding.TimeInputBinding
import app.databinding.AbstractSetItemBinding
import app.strength.PresetModelHolder
import app.ui.clicks.ClickRouter
import app.ui.holders.BlankItemViewHolder
import app.ui.holders.CardioViewHolder
import app.ui.holders.ClickListener
import app.ui.holders.EditTextViewHolder
import app.ui.holders.EmptyStateViewHolder
import app.ui.holders.ExerciseTouchListener
import app.ui.holders.FocusChangeListener
import app.ui.holders.NumberPickerListener
import app.ui.holders.NumericInputViewHolder
import app.ui.holders.PreviousPresetViewHolder
import app.ui.holders.PreviousSetFocusListener
import app.ui.holders.SectionHeaderViewHolder
import app.ui.holders.SetFocusListener
import app.ui.holders.SetTouchListener
import app.ui.holders.SetViewHolder
import app.ui.holders.SwitchViewHolder
import app.ui.holders.TextChangeWatcher
import app.ui.holders.TextItemViewHolder
import app.ui.holders.ValueFocusListener
import com.lf.lfvtandroid.utils.formatLocaleDecimal
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.utils.DateUtils2
import calvavia.CalvaViaViewHolder
import java.util.WeakHashMap

/**
 * Every callback is nullable and defaults to null, so a screen passes only those its rows use. A
 * null callback is still handed to the listener objects, which receive it as it is. watchAllText
 * adds a text watcher to every edit-text row, not only the name row.
 */
class ExerciseItemAdapter(
        private val onDateClick: IndexCallback? = null,
        private val onRollerClick: IndexedBoolCallback? = null,
        private val onRollerValueChanged: IntPairCallback? = null,
        private val onEditTextChange: StringCallback? = null,
        private val onIntervalClick: GoalMapper? = null,
        private val onTimeFocusChange: IntStringCallback? = null,
        private val onSetClick: PresetModelHolder? = null,
        private val onInputChanged: Function1<RecyclerView.ViewHolder, Unit>? = null,
        private val watchAllText: Boolean = false,
        private val onMachineAdjust: IndexedBoolCallback? = null,
        private val onMachineValue: IntPairCallback? = null
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // The text watcher currently attached to each edit-text row, so a rebind can detach it.
    private val textWatchers = WeakHashMap<RecyclerView.ViewHolder, TextChangeWatcher>()

    /**
     * A single diff callback is held in the companion object and shared by every adapter instance.
     */
    companion object {
        // ListAdapter uses this to compare each submitted list with currentList and to decide
        // which rows to insert, remove, move or rebind.
        val DIFF_CALLBACK = ItemDiffCallback(2)
    }

    // View types 1..11 match the branches of onCreateViewHolder; 0 is an unknown item.
    override fun getItemViewType(position: Int): Int {
        // currentList is the list most recently applied by ListAdapter, so position must be valid
        // for it at the moment of the call.
        val item = currentList[position]
        return when {
            item is SectionHeaderItem -> 1
            item is RollerItem -> 2
            item is EditTextItem -> 3
            item is IntervalHeaderItem -> 4
            item is IntervalItem -> 5
            item is SetItem -> 6
            item is TimeItem -> 7
            item is DateItem -> 8
            item is HourTimeItem -> 9
            item is CalvaViaAdjustmentItem -> 10
            item is PreviousPresetSetItem -> 11
            else -> 0
        }
    }

    /**
     * Each branch casts currentList[position] to the item class that getItemViewType paired with
     * this holder type. If a holder and an item ever disagree, the cast throws ClassCastException.
     * A holder class missing from this when is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                val item = currentList[position] as SectionHeaderItem
                holder.bind(item)
            }
            is BlankItemViewHolder -> {
                // A roller row fills its static labels from the item and then rebuilds the
                // NumberPicker's range and labels on every bind.
                val item = currentList[position] as RollerItem
                val rollerClickCallBack = onRollerClick
                val rollerValueChangedCallBack = onRollerValueChanged

                val context = holder.binding.root.context

                holder.binding.apply {
                    // Inside this outer apply, maxValue and value set the binding's own variables,
                    // whereas the same names inside picker.apply below resolve to the
                    // NumberPicker.
                    maxValue = item.textResource
                    value = item.selectionTextResource
                    enabled = item.showRoller
                    startLabel.setOnClickListener(ClickListener(holder, rollerClickCallBack, item))
                    picker.apply {
                        // The old labels are cleared before the range changes. Otherwise a
                        // recycled picker could check or index its previous labels array against a
                        // new, different range.
                        displayedValues = null
                        minValue = 0
                        // The range is zero-based over the item's list, so a list of 5 entries
                        // gives indices 0..4.
                        maxValue = item.listSize - 1
                        displayedValues = item.getArrayItemToString(context)
                        value = item.selection
                        // The value listener is attached only after value is set, so setting the
                        // selection here cannot fire the new listener.
                        setOnValueChangedListener(NumberPickerListener(holder, rollerValueChangedCallBack))
                    }
                }
            }
            is EditTextViewHolder -> {
                val item = currentList[position] as EditTextItem
                val inputCharCountCallback = onEditTextChange
                val enabledTextWatcher = watchAllText

                val context = holder.binding.root.context

                holder.binding.apply {
                    // The ignore-first-update flag is applied before value is set, because setting
                    // value can be the first update the editor sees.
                    editor.setIgnoreFirstUpdate(item.ignoreFirstUpdate)

                    hintValue = item.textResource
                    // Decimal input is shown through formatLocaleDecimal, while other input is
                    // shown exactly as stored.
                    value = if (item.decimalInput) item.inputText.formatLocaleDecimal() else item.inputText
                    endLabel = item.getUnitLabelResourceToString(context)

                    isOptional = item.decimalInput
                    isEditable = item.numberInput
                    clickHandler = ClickRouter(holder, context)

                    editor.setUpperBound(item.upperBound)
                    editor.setLowerBound(item.lowerBound)
                    maxValue = item.textLength

                    // A recycled holder still carries the watcher from its last bind. It is
                    // removed first so that watchers do not pile up and report the same text more
                    // than once. Because the map is weak, an entry goes away once its holder is
                    // collected.
                    textWatchers.remove(holder)?.let { holder.binding.editor.removeTextChangedListener(it) }
                    // Name rows always get a watcher. Other rows get one only when watchAllText is
                    // true.
                    if (item.textResource == R.string.name_label || enabledTextWatcher) {
                        val watcher = TextChangeWatcher(inputCharCountCallback, holder)
                        holder.binding.editor.addTextChangedListener(watcher)
                        textWatchers[holder] = watcher
                    }

                    // Rows other than the name row report their value through focus changes. When
                    // watchAllText is set, they also report it through the watcher.
                    if (item.textResource != R.string.name_label)
                        holder.binding.editor.onFocusChangeListener = FocusChangeListener(inputCharCountCallback, holder)
                }
            }
            is SwitchViewHolder -> {
                // An interval header row is display only: it sets binding variables and attaches
                // no listeners.
                val item = currentList[position] as IntervalHeaderItem

                val context = holder.binding.root.context

                holder.binding.apply {
                    stopValue = item.textResource
                    startLabel = item.remainingText
                    stopLabel = item.totalText
                    centerLabel = item.getUnitLabelResource(context)
                    startValue = item.imageResource
                }
            }
            is CardioViewHolder -> {
                // An interval row binds its text, then its flags, then its listeners. Each of its
                // three inputs reports focus changes to the same callback.
                val item = currentList[position] as IntervalItem
                val clickCallback = onIntervalClick
                val focusCallback = onTimeFocusChange

                val context = holder.binding.root.context

                holder.binding.apply {
                    startTimeText = item.id
                    // The minute and second parts are joined into one time string by
                    // TimeEditText.formatTime.
                    endTime = TimeEditText.formatTime(item.timeMinutesValue, item.timeSecondsValue)
                    presetName = if (item.isFirstInputDecimal)
                        item.firstValue.formatLocaleDecimal()
                    else item.firstValue
                    endTimeText = item.getFirstValueUnitToString(context)
                    presetCategory = if (item.isSecondInputDecimal)
                        item.secondValue.formatLocaleDecimal()
                    else item.secondValue
                    presetNotes = item.getSecondValueToString(context)

                    // These binding flags are copied straight from the item's decimal, dual and
                    // home flags.
                    isEnabled = item.isFirstInputDecimal
                    isLocked = item.isSecondInputDecimal
                    isSelected = item.isDualInput
                    isDefault = item.isHomeInterval

                    touchView.setOnTouchListener(ExerciseTouchListener(holder))
                    clickView.setOnClickListener(ClickRouter(clickCallback, holder))

                    holder.binding.timeInput.apply {
                        // The interval time is limited to between 30 seconds and 600 seconds,
                        // which is 10 minutes.
                        upperBoundSeconds = 600
                        minBoundSeconds = 30
                        // The last argument tells the focus listener which input changed: 0 for
                        // time, 1 for the first input and 2 for the second.
                        onFocusChangeListener = ValueFocusListener(focusCallback, holder, 0)
                    }

                    holder.binding.firstInput.apply {
                        // The bounds are converted to Float because the input fields hold Float
                        // bounds.
                        upperBound = item.firstInputUpperBound.toFloat()
                        lowerBound = item.firstInputLowerBound.toFloat()
                        onFocusChangeListener = ValueFocusListener(focusCallback, holder, 1)
                    }

                    holder.binding.secondInput.apply {
                        upperBound = item.secondInputUpperBound.toFloat()
                        lowerBound = item.secondInputLowerBound.toFloat()
                        onFocusChangeListener = ValueFocusListener(focusCallback, holder, 2)
                    }

                    // This applies the variables set above at once, so a recycled row does not
                    // show the previous item's values for a frame.
                    executePendingBindings()
                }
            }
            is SetViewHolder -> {
                val item = currentList[position] as SetItem
                val deleteCallback = onSetClick

                holder.binding.apply {
                    // The unit label follows the signed-in exerciser's current unit. When no user
                    // is signed in, or the unit is anything other than METRIC, the label shows
                    // pounds.
                    val user = ExerciserRepository.getInstance().authState.value
                    val units = user?.getCurrentUnit()
                    unitResource = if (units == Exerciser.Units.METRIC) R.string.unit_kg else R.string.unit_lbs
                    this.item = item
                    // The remove button receives the click callback, the item and the holder, so
                    // that a click can identify which set to act on.
                    removeButton.setOnClickListener(ClickListener(deleteCallback, item, holder))
                    dragHandle.setOnTouchListener(SetTouchListener(holder))
                    repsInput.apply {
                        // This input accepts 1 to 999.75 with at most two decimal places, and
                        // values are rounded to that precision.
                        lowerBound = 1f
                        upperBound = 999.75f
                        decimalPlacesBound = 2
                        roundDecimal = true
                        onFocusChangeListener = SetFocusListener(holder, item)
                    }
                    weightInput.apply {
                        // This input accepts values from 1 to 99.
                        lowerBound = 1f
                        upperBound = 99f
                        onFocusChangeListener = SetFocusListener(item, holder)
                    }
                    executePendingBindings()
                }
            }
            is TextItemViewHolder -> {
                // A time row edits minutes and seconds in one field. The field is bounded from 60
                // seconds to 5940 seconds, which is 1 to 99 minutes.
                val item = currentList[position] as TimeItem
                val timeFocusCallback = onTimeFocusChange

                holder.binding.apply {
                    count = item.textResource
                    label = TimeEditText.formatTime(item.inputTextMinutes, item.inputTextSeconds)
                    mTimeInput.apply {
                        upperBoundSeconds = 5940
                        minBoundSeconds = 60
                        onFocusChangeListener = FocusChangeListener(timeFocusCallback, holder)
                    }
                    executePendingBindings()
                }
            }
            is EmptyStateViewHolder -> {
                // A date row shows the selected date as formatted text, and a tap anywhere on the
                // row goes to the date callback.
                val item = currentList[position] as DateItem
                val dateCallback = onDateClick

                holder.binding.apply {
                    count = item.textResource
                    label = DateUtils2.formatDateTime(item.selectedDate)
                    executePendingBindings()
                    holder.binding.root.setOnClickListener(ClickRouter(dateCallback, holder))
                    holder.binding.executePendingBindings()
                }
            }
            is NumericInputViewHolder -> {
                // An hour-time row shows its value as hours:minutes:seconds. The hours are not
                // padded and the other two parts always have two digits, so 1, 5 and 3 give
                // "1:05:03".
                val item = currentList[position] as HourTimeItem
                val timeFocusCallback = onTimeFocusChange

                holder.binding.apply {
                    hour = item.textResource
                    timeText = String.format(
                            "%01d:%02d:%02d",
                            item.inputTextHour.toInt(),
                            item.inputTextMinutes.toInt(),
                            item.inputTextSeconds.toInt()
                    )
                    mHourInput.apply {
                        // The bound is 35999 seconds, which is 9:59:59, so the single unpadded
                        // hour digit is always enough. The lower bound is 1 second.
                        upperBoundSeconds = 35999
                        minBoundSeconds = 1
                        onFocusChangeListener = FocusChangeListener(timeFocusCallback, holder)
                    }
                    executePendingBindings()
                }
            }
            is CalvaViaViewHolder -> {
                val item = currentList[position] as CalvaViaAdjustmentItem
                // All binding for this row happens inside the holder, which receives both machine
                // callbacks directly.
                holder.bind(item, onMachineAdjust, onMachineValue)
            }

            is PreviousPresetViewHolder -> {
                // A previous-set row uses the same unit rule as a set row. Its two text fields
                // each get a focus listener that receives both the item and the holder.
                val item = currentList[position] as PreviousPresetSetItem
                holder.binding.apply {
                    val user = ExerciserRepository.getInstance().authState.value
                    val units = user?.getCurrentUnit()
                    unitResource = if (units == Exerciser.Units.METRIC) R.string.unit_kg else R.string.unit_lbs
                    presetSetItem = item
                    secondText.onFocusChangeListener = PreviousSetFocusListener(holder, item)
                    firstText.onFocusChangeListener = PreviousSetFocusListener(item, holder)
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Each view type number creates the holder that onBindViewHolder expects for it. Types 1 and
     * 10 are built by the holders' own create functions, and the other types inflate their layouts
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SectionHeaderViewHolder.create(parent)
            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The row is inflated with attachToRoot set to false because RecyclerView adds the
                // view to the parent itself.
                val binding = DataBindingUtil.inflate<NumberPickerBinding>(
                        layoutInflater,
                        R.layout.item_roller_selection,
                        parent,
                        false
                )
                BlankItemViewHolder(binding)
            }
            3 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<PresetEditorBinding>(
                        layoutInflater,
                        R.layout.item_edit_text,
                        parent,
                        false
                )
                // The second argument is passed as null, so the holder is given no input-changed
                // callback.
                EditTextViewHolder(binding, null)
            }
            4 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ProgressStatsBinding>(
                        layoutInflater,
                        R.layout.item_interval_header,
                        parent,
                        false
                )
                SwitchViewHolder(binding)
            }
            5 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<PresetEditorBinding4>(
                        layoutInflater,
                        R.layout.item_interval,
                        parent,
                        false
                )
                // Interval rows and set rows are the only holders that receive onInputChanged.
                CardioViewHolder(binding, onInputChanged)
            }
            6 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<AbstractSetItemBinding>(
                        layoutInflater,
                        R.layout.item_preset_set,
                        parent,
                        false
                )
                SetViewHolder(binding, onInputChanged)
            }
            7 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<TimeInputBinding>(
                        layoutInflater,
                        R.layout.item_time,
                        parent,
                        false
                )
                TextItemViewHolder(binding)
            }
            8 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<CardBinding>(
                        layoutInflater,
                        R.layout.item_date,
                        parent,
                        false
                )
                EmptyStateViewHolder(binding)
            }
            9 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<HourTimeBinding>(
                        layoutInflater,
                        R.layout.item_time_hour,
                        parent,
                        false
                )
                NumericInputViewHolder(binding)
            }
            10 -> CalvaViaViewHolder.create(parent)
            11 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<PreviousPresetSetBinding>(
                    layoutInflater,
                    R.layout.item_previous_preset_set,
                    parent,
                    false
                )
                 // Previous-set rows are not given onInputChanged; only their bound views carry
                 // listeners.
                 PreviousPresetViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }
}
