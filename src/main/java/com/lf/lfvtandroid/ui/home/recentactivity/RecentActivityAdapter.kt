/*
 * Renders a mixed RecentItem list in one RecyclerView: each RecentActivityItem becomes a
 * workout-result row and the ViewAllRecentActivitiesItem object becomes a view-all row.
 * getItemViewType maps the item class to a type constant, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches on the holder class. Row taps go to the two callbacks
 * given at construction, and the caller replaces items as a whole list.
 */
package com.lf.lfvtandroid.ui.home.recentactivity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemRecentWorkoutResultBinding
import com.lf.lfvtandroid.databinding.ItemViewAllRecentActivityBinding
import com.lf.lfvtandroid.utils.layoutInflater

class RecentActivityAdapter(
    private val onViewWorkoutClicked: (Int) -> Unit,
    private val onViewAllActivitiesListener: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_RECENT_ACTIVITY = 0
        private const val TYPE_VIEW_ALL_ACTIVITIES = 1
    }

    /**
     * Any new list makes RecyclerView rebind every visible row; there is no per-item diffing.
     */
    var items: List<RecentItem> = emptyList()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    /**
     * The when covers the sealed RecentItem with no else branch, so a new subclass will not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RecentActivityItem -> TYPE_RECENT_ACTIVITY
        ViewAllRecentActivitiesItem -> TYPE_VIEW_ALL_ACTIVITIES
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_RECENT_ACTIVITY -> RecentActivityViewHolder(
                ItemRecentWorkoutResultBinding.inflate(
                    parent.context.layoutInflater(), parent, false
                )
            )
            TYPE_VIEW_ALL_ACTIVITIES -> ViewAllRecentViewHolder(
                ItemViewAllRecentActivityBinding.inflate(
                    parent.context.layoutInflater(), parent, false
                )
            )
            else -> throw IllegalArgumentException("RecentActivityAdapter: unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is sound only because getItemViewType gave this position the recent-activity
        // type. The view-all row binds with no data.
        when (holder) {
            is RecentActivityViewHolder -> holder.bind(items[position] as RecentActivityItem, position)
            is ViewAllRecentViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewAllRecentViewHolder(private val binding: ItemViewAllRecentActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener {
                onViewAllActivitiesListener.invoke()
            }
        }
    }

    inner class RecentActivityViewHolder(private val binding: ItemRecentWorkoutResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecentActivityItem, position: Int) {
            binding.item = item
            binding.root.setOnClickListener {
                // The callback gets the position captured at bind time, so position 2 means the
                // third entry of the current items list.
                onViewWorkoutClicked.invoke(position)
            }
        }
    }
}
