/*
 * Shows a list of on-demand workouts followed by one footer button in a RecyclerView.
 * addButtonAndSubmitList wraps each workout in a WorkoutItem, appends a single ButtonItem and
 * hands the list to ListAdapter, which diffs it with DiffCallback. getItemViewType maps each
 * item's class to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item at that position and binds it. Both holder kinds get the same
 * click listener.
 */
package com.lf.lfvtandroid.ui.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.data.model.TelsatoWorkout
import com.lf.lfvtandroid.databinding.ItemButtonBinding
import com.lf.lfvtandroid.databinding.ItemOnDemandVideosBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DiffCallback
import java.util.stream.Collectors

/**
 * The listener given here is stored once and passed to every holder on each bind, so workout rows
 * and the footer button share it.
 */
class OnDemandVideosAdapter(listener: SimpleClickListener) : ListAdapter<DataItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The two view type values are returned by getItemViewType and matched in onCreateViewHolder,
     * so they must stay distinct.
     */
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_FOOTER_BUTTON = 2

    private var clickListener = listener

    /**
     * The private constructor means holders are only made through from(), which inflates the row
     * binding.
     */
    class OnDemandViewHolder private constructor(private val binding: ItemOnDemandVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TelsatoWorkout?, clickListener: SimpleClickListener?) {
            binding.workout = item
            binding.clickListener = clickListener
            // Applies the new variables at once, so a recycled view does not keep the previous
            // item's data until the next frame.
            binding.executePendingBindings()
        }
        
        companion object {

            fun from(parent: ViewGroup): OnDemandViewHolder {
                // attachToParent is false because RecyclerView attaches the view itself; the
                // parent is still passed so layout params resolve.
                val binding = ItemOnDemandVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OnDemandViewHolder(binding)
            }
        }
    }

    class ButtonViewHolder private constructor(private val binding: ItemButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(buttonText: String?, clickListener: SimpleClickListener?) {
            binding.buttonText = buttonText
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ButtonViewHolder {
                val binding = ItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ButtonViewHolder(binding)
            }
        }
    }

    /**
     * Example: three workouts give four items with the button last; null gives a list of just the
     * button, and so does an empty list.
     */
    fun addButtonAndSubmitList(workouts: List<TelsatoWorkout>?, buttonText: String) {
        if (workouts != null) {
            // The result is typed as MutableList so the button can be appended after the mapped
            // workouts.
            val items: MutableList<DataItem> = workouts.stream().map { WorkoutItem(it) }.collect(Collectors.toList())
            items.add(OnDemandVideosAdapter.ButtonItem(buttonText))
            submitList(items)
        } else {
            submitList(listOf(OnDemandVideosAdapter.ButtonItem(buttonText)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> OnDemandViewHolder.from(parent)
            VIEW_TYPE_FOOTER_BUTTON -> ButtonViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    /**
     * The casts rely on getItemViewType having picked the holder from the item's class at the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OnDemandViewHolder -> (getItem(position) as WorkoutItem).let { item ->
                holder.bind(item.workout, clickListener)
            }
            is ButtonViewHolder -> (getItem(position) as ButtonItem).let { item ->
                holder.bind(item.text, clickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WorkoutItem -> VIEW_TYPE_ITEM
            is ButtonItem -> VIEW_TYPE_FOOTER_BUTTON
            else -> super.getItemViewType(position)
        }
    }

    interface SimpleClickListener : BaseClickListener<TelsatoWorkout>

    class WorkoutItem(val workout: TelsatoWorkout) : DataItem() {
        init {
            // The id is the workout's sku, so two workouts with the same sku carry the same id.
            id = workout.sku
        }
    }

    class ButtonItem(val text: String) : DataItem() {
        init {
            // Every ButtonItem gets the same fixed id, so the footer in an old and a new list has
            // the same id.
            id = "_btn_"
        }
    }
}
