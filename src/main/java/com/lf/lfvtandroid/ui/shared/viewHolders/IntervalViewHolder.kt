/*
 * Binds one interval row of a RecyclerView list. bind copies an IntervalItem's time, its two input
 * values with their units, and its layout flags into the data-binding layout, then wires the row's
 * controls. The sort icon hands this holder to the drag callback. The ellipses icon reports the
 * row position to the delete listener. Each of the three inputs reports its text to one shared
 * multi listener when it loses focus, tagged 1 for time, 2 for the first value and 3 for the
 * second.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemIntervalBinding
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.listeners.BaseDeleteListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.utils.formatLocaleDecimal
import com.lf.lfvtandroid.utils.getActivity
import com.lf.lfvtandroid.utils.replaceCommaToDot

class IntervalViewHolder(
    val binding: ItemIntervalBinding,
    private val setStartDragListener: ((RecyclerView.ViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(
    binding.root
) {
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches each row itself. The drag
         * callback may be null, and then the sort icon never starts a drag.
         */
        fun from(
            parent: ViewGroup, dragListener: ((RecyclerView.ViewHolder) -> Unit)?
        ): IntervalViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemIntervalBinding.inflate(layoutInflater, parent, false)

            return IntervalViewHolder(binding, dragListener)
        }

        /**
         * Both bounds are in seconds and go to etTime.setBounds, upper first. 30 to 600 seconds is
         * 0:30 to 10:00.
         */
        const val TIME_UPPER_BOUND_SEC = 600
        const val TIME_LOWER_BOUND_SEC = 30
    }

    fun bind(
        item: IntervalItem,
        deleteListener: BaseDeleteListener<Void>?,
        editTextListenerMulti: BaseEditTextMultiListener<Void>?
    ) {
        val context = binding.root.context

        binding.id = item.id

        binding.timeValue = TimeEditText.formatTime(
            item.timeMinutesValue, item.timeSecondsValue
        )

        // Decimal values are shown in locale format. The focus listeners below turn commas back
        // into dots before reporting, so the listener always gets a dot-decimal string.
        binding.firstValue = if (item.isFirstInputDecimal) item.firstValue.formatLocaleDecimal()
        else item.firstValue
        binding.firstValueUnit = item.getFirstValueUnitToString(context)

        binding.secondValue = if (item.isSecondInputDecimal) item.secondValue.formatLocaleDecimal()
        else item.secondValue
        binding.secondValueUnit = item.getSecondValueToString(context)

        binding.isFirstDecimal = item.isFirstInputDecimal
        binding.isSecondDecimal = item.isSecondInputDecimal
        binding.isDualInput = item.isDualInput
        binding.isHomeInterval = item.isHomeInterval



        // Clearing focus first makes any input that still has focus fire its focus-lost listener,
        // so its value is reported before dragging starts.
        binding.ivSortIcon.setOnTouchListener { view, event ->
            // Clear focus on other components
            val activity = view.context.getActivity()
            activity?.currentFocus?.clearFocus()
            // Only ACTION_DOWN starts a drag; other touch events just clear focus.
            if (event.action == MotionEvent.ACTION_DOWN)
                setStartDragListener?.let { it1 -> it1(this) }

            // Returning false leaves the touch unconsumed.
            false
        }

        binding.ivEllipsesIcon.setOnClickListener { view ->
            // Clear focus on other components
            val activity = view.context.getActivity()
            activity?.currentFocus?.clearFocus()
            // The item argument is null, so the listener must identify the row from
            // bindingAdapterPosition. That position is read at click time, so it reflects any
            // moves made since bind.
            deleteListener?.onClick(
                null, bindingAdapterPosition
            )
        }

        binding.etTime.apply {
            setBounds(TIME_UPPER_BOUND_SEC, TIME_LOWER_BOUND_SEC)
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The raw time text is passed unchanged; tag 1 marks it as the time field.
                    editTextListenerMulti!!.onTextChanged(
                        null, bindingAdapterPosition, binding.etTime.text.toString(), 1
                    )
                }
            }
        }

        binding.tvFirstValue.apply {
            // The bounds come from the item, so each row can have its own allowed range.
            upperBound = item.firstInputUpperBound
            lowerBound = item.firstInputLowerBound
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Tag 2 marks the first value. Commas become dots, so "2,5" is reported as
                    // "2.5".
                    editTextListenerMulti!!.onTextChanged(
                        null,
                        bindingAdapterPosition,
                        binding.tvFirstValue.text.toString().replaceCommaToDot(),
                        2
                    )
                }
            }
        }

        binding.tvSecondValue.apply {
            upperBound = item.secondInputUpperBound
            lowerBound = item.secondInputLowerBound
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Tag 3 marks the second value, normalised the same way as the first.
                    editTextListenerMulti!!.onTextChanged(
                        null,
                        bindingAdapterPosition,
                        binding.tvSecondValue.text.toString().replaceCommaToDot(),
                        3
                    )
                }
            }
        }

        // Applies the binding variables immediately rather than on the next frame, so a recycled
        // row does not briefly show the previous item's values.
        binding.executePendingBindings()
    }

}
