/*
 * Binds a titled time row: it sets the title resource and the formatted minutes and seconds, and
 * limits the time input to 1 to 99 minutes. When the input loses focus, its raw text goes to the
 * multi listener with tag 1 and the row position.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemTimeBinding
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem

class TimeViewHolder(private val binding: ItemTimeBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    companion object {
        fun from(parent: ViewGroup): TimeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTimeBinding.inflate(layoutInflater, parent, false)

            return TimeViewHolder(binding)
        }

        /**
         * 5940 seconds is 99:00 and 60 seconds is 1:00; the upper bound goes first to setBounds.
         */
        const val TIME_UPPER_BOUND_SEC = 5940
        const val TIME_LOWER_BOUND_SEC = 60
    }

    fun bind(item: TimeItem, editTextListenerMulti: BaseEditTextMultiListener<Void>?) {
        binding.title = item.textResource

        binding.timeValue =
            TimeEditText.formatTime(item.inputTextMinutes, item.inputTextSeconds)
        binding.etTime.apply {
            setBounds(TIME_UPPER_BOUND_SEC, TIME_LOWER_BOUND_SEC)
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The position is read when focus is lost, not at bind time, so it follows
                    // rows that have moved since binding.
                    editTextListenerMulti!!.onTextChanged(
                        null, adapterPosition, binding.etTime.text.toString(), 1
                    )
                }
            }
        }

        // Applies the bound values now, so a recycled row shows its own title and time at once.
        binding.executePendingBindings()
    }

}
