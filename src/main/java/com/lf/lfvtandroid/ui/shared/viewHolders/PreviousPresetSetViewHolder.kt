/*
 * Shows one set from a previous preset as a list row and writes edits straight back into the item.
 * bind picks a kg or lbs label from the current exerciser's unit and hands the item to the layout.
 * When weight or reps loses focus, its text is parsed into the item's own fields. No listener is
 * notified, so callers see changes only by reading the item.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.databinding.ItemPreviousPresetSetBinding
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem

class PreviousPresetSetViewHolder(private val binding: ItemPreviousPresetSetBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup
        ): PreviousPresetSetViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPreviousPresetSetBinding.inflate(layoutInflater, parent, false)

            return PreviousPresetSetViewHolder(binding)
        }
    }

    fun bind(item: PreviousPresetSetItem) {
        // A missing exerciser or unit is not METRIC, so the label falls back to lbs.
        val units = ExerciserRepository.instance.currentExerciser.value?.currentUnit

        binding.weightUnitText =
            if (units == Exerciser.Units.METRIC) R.string.unit_kg else R.string.unit_lbs

        binding.item = item

        binding.etWeight.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.etWeight.text.toString().replace(",", ".").toFloatOrNull()?.let { item.weight = it }
        }

        binding.chooserRepsCount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.chooserRepsCount.text.toString().toIntOrNull()?.let { item.repetitions = it }
        }

        binding.executePendingBindings()
    }
}
