/*
 * Binds one editable set row in a reorderable list. bind sets a kg or lbs label from the current
 * exerciser's unit and hands the item to the layout. It then wires a dots button to the set-change
 * listener and a sort handle to the drag callback. It also sets range limits on the weight and
 * reps inputs. Edited values are parsed back into the item's fields when an input loses focus.
 * Both the button and the handle clear focus first, so a pending edit is saved into the item
 * before the listener or drag sees it.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.databinding.ItemPresetSetBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseSetChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.utils.getActivity

class SetViewHolder(
    private val binding: ItemPresetSetBinding,
    private val setStartDragListener: ((RecyclerView.ViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(
    binding.root
) {
    companion object {
        fun from(
            parent: ViewGroup, dragListener: ((RecyclerView.ViewHolder) -> Unit)?
        ): SetViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPresetSetBinding.inflate(layoutInflater, parent, false)

            return SetViewHolder(binding, dragListener)
        }

        /**
         * Weight is limited to 1 to 999.75 with at most 2 decimal places. Reps are limited to 1 to
         * 99.
         */
        private const val WEIGHT_UPPED_BOUND = 999.75f
        private const val WEIGHT_LOWER_BOUND = 1f
        private const val WEIGHT_DECIMAL_PLACES = 2
        private const val REPS_UPPED_BOUND = 99f
        private const val REPS_LOWER_BOUND = 1f
    }

    fun bind(item: SetItem, setChangeListener: BaseSetChangeListener?) {
        // A null exerciser or unit falls back to lbs.
        val units = ExerciserRepository.instance.currentExerciser.value?.currentUnit

        binding.weightUnitText =
            if (units == Exerciser.Units.METRIC) R.string.unit_kg else R.string.unit_lbs

        binding.item = item

        // Dots on edge of set list item
        binding.btnDots.setOnClickListener { view ->
            // Clear focus on other components
            val activity = view.context.getActivity()
            activity?.currentFocus?.clearFocus()
            // Passes the item itself and its position at click time.
            setChangeListener?.onDotsClicked(
                item, bindingAdapterPosition
            )
        }

        binding.ivSort.setOnTouchListener { view, event ->
            // Clear focus on other components
            val activity = view.context.getActivity()
            activity?.currentFocus?.clearFocus()
            if (event.action == MotionEvent.ACTION_DOWN)
                setStartDragListener?.let { it1 -> it1(this) }

            // Returning false leaves the touch unconsumed; only ACTION_DOWN starts a drag.
            false
        }

        binding.etWeight.apply {
            lowerBound = WEIGHT_LOWER_BOUND
            upperBound = WEIGHT_UPPED_BOUND
            decimalPlacesBound = WEIGHT_DECIMAL_PLACES
            roundDecimal = true
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) binding.etWeight.text.toString().replace(",", ".").toFloatOrNull()
                    ?.let { item.weight = it }
            }
        }

        binding.chooserRepsCount.apply {
            // The bounds are floats, but the value is parsed with toIntOrNull, so "12.0" is not
            // stored.
            lowerBound = REPS_LOWER_BOUND
            upperBound = REPS_UPPED_BOUND
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) binding.chooserRepsCount.text.toString().toIntOrNull()
                    ?.let { item.repetitions = it }
            }
        }

        binding.executePendingBindings()
    }

}
