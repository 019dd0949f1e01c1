/*
 * Turns a list of telsato workouts into RecyclerView rows and appends one footer button as the
 * last row. addButtonAndSubmitList wraps each workout and the button text in DataItem subclasses
 * and submits them to the ListAdapter, which diffs them with DiffCallback. getItemViewType maps
 * each item class to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item back to that class, so these three must stay in step.
 */
package com.lf.lfvtandroid.ui.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.TelsatoWorkout
import com.lf.lfvtandroid.databinding.ItemButtonBinding
import com.lf.lfvtandroid.databinding.ItemTelsatoWorkoutBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DiffCallback

import java.util.stream.Collectors

/**
 * Shows telsato workouts followed by one footer button row; both row kinds share one click
 * listener.
 */
class TelsatoWorkoutItemAdapter(listener: ClickListener) : ListAdapter<DataItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * The two view types must differ from each other; any other value, including the 0 that
     * super.getItemViewType returns by default, makes onCreateViewHolder throw.
     */
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_FOOTER_BUTTON = 2
    private var clickListener: ClickListener

    init {
        clickListener = listener
    }

    fun addButtonAndSubmitList(workouts: List<TelsatoWorkout>?, buttonText: String) {
        // With null workouts the list holds only the footer, which is the same result as an empty
        // list.
        if (workouts == null) {
            submitList(listOf(ButtonItem(buttonText)))
            return
        }

        // For three workouts this yields three WorkoutItems, and the next line puts the button at
        // index 3, the last row.
        val list = workouts.stream().map<DataItem> { WorkoutItem(it) }.collect(Collectors.toList())
        list.add(ButtonItem(buttonText))
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> TelsatoViewHolder.from(parent)
            VIEW_TYPE_FOOTER_BUTTON -> ButtonViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TelsatoViewHolder -> {
                // The cast holds because getItemViewType chose this holder type from the class of
                // the item at this position.
                val item = getItem(position) as WorkoutItem
                holder.bind(item.workout, clickListener)
            }
            is ButtonViewHolder -> {
                val item = getItem(position) as ButtonItem
                holder.bind(item.text, clickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any other DataItem subclass falls through to super's type, which onCreateViewHolder
        // rejects.
        return when (getItem(position)) {
            is WorkoutItem -> VIEW_TYPE_ITEM
            is ButtonItem -> VIEW_TYPE_FOOTER_BUTTON
            else -> super.getItemViewType(position)
        }
    }

    class TelsatoViewHolder private constructor(private val binding: ItemTelsatoWorkoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TelsatoWorkout, clickListener: ClickListener) {
            binding.workout = item
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): TelsatoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTelsatoWorkoutBinding.inflate(layoutInflater, parent, false)
                return TelsatoViewHolder(binding)
            }
        }
    }

    class ButtonViewHolder private constructor(private val binding: ItemButtonBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(buttonText: String, clickListener: ClickListener) {
            binding.buttonText = buttonText
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ButtonViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemButtonBinding.inflate(layoutInflater, parent, false)
                return ButtonViewHolder(binding)
            }
        }
    }

    class WorkoutItem : DataItem {
        val workout: TelsatoWorkout

        constructor(workout: TelsatoWorkout) {
            this.workout = workout
            // The workout's sku becomes the item id, so two workouts with the same sku share an
            // id.
            id = workout.sku
        }
    }

    class ButtonItem : DataItem {
        val text: String

        constructor(text: String) {
            this.text = text
            // Every footer gets the same fixed id, so the footers of successive submissions share
            // it.
            id = "_btn_"
        }
    }

    interface ClickListener : BaseClickListener<TelsatoWorkout>
}
