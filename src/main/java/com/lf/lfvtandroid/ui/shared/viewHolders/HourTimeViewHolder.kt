/*
 * Binds a row holding an hours, minutes and seconds time field. bind shows the title and a time
 * string built from the item's three parts, applies fixed bounds in seconds to the field, and
 * reports the field's text when it loses focus.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemTimeHourBinding
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem

class HourTimeViewHolder constructor(private val binding: ItemTimeHourBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HourTimeItem, editTextListenerMulti: BaseEditTextMultiListener<Void>?) {
        binding.title = item.textResource
        binding.timeValue = HourTimeEditText.createTimeString(item.inputTextHour, item.inputTextMinutes, item.inputTextSeconds)

        binding.etTime.apply {
            // The upper bound is passed first, then the lower one.
            setBounds(TIME_UPPER_BOUND_SEC, TIME_LOWER_BOUND_SEC)
            // The listener is replaced on every bind, so a reused holder keeps no stale callback.
            // The !! throws if focus leaves while editTextListenerMulti is null. The lower bound
            // is sent along with the text and position.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if ((hasFocus.not())) {
                    editTextListenerMulti!!.onTextChanged(null, bindingAdapterPosition, binding.etTime.text.toString(), TIME_LOWER_BOUND_SEC)
                }
            }
        }
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Bounds in seconds: 1 second up to 35999, which is 9 h 59 min 59 s.
         */
        const val TIME_LOWER_BOUND_SEC = 1
        const val TIME_UPPER_BOUND_SEC = 35999

        fun from(parent: ViewGroup): HourTimeViewHolder {
            val binding = ItemTimeHourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HourTimeViewHolder(binding)
        }
    }
}
