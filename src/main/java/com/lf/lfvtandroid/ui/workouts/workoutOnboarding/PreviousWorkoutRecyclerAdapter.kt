/*
 * Adapter that lists the sets of a previous strength workout, one row each, showing set number,
 * weight and reps. onCreateViewHolder inflates the row binding, onBindViewHolder casts every
 * holder to the single inner holder type and hands it the item at that position, and bind writes
 * the three values as text.
 */
package com.lf.lfvtandroid.ui.workouts.workoutOnboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutItem
import com.lf.lfvtandroid.databinding.ItemWorkoutResultBinding
import com.lf.lfvtandroid.utils.weightForStrength

class PreviousWorkoutRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not redraw rows by itself; the owner must also call one of the
     * adapter's notify methods.
     */
    var items: List<StrengthLastWorkoutItem?> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWorkoutResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreviousWorkoutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreviousWorkoutViewHolder).bind(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class PreviousWorkoutViewHolder(private val binding: ItemWorkoutResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StrengthLastWorkoutItem?, position: Int) {
            binding.tvSetNumber.text = item?.setNumber.toString()
            binding.tvWeight.text = item?.weight?.weightForStrength().toString()
            binding.tvReps.text = item?.repsNumber.toString()

        }

    }
}
