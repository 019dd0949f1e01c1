/*
 * Shows a mixed list of DataItem entries in a RecyclerView as preset-detail rows and heart-rate
 * rows. getItemViewType maps each item's runtime type to a view-type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item at that position and binds
 * it. Both row kinds set alternating margins by position parity. A tap on a heart-rate row's
 * connect button is forwarded to the optional callback.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.databinding.ItemHeartRateBinding
import com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem

import java.util.ArrayList

class WelraVexParametersAdapter(
    private val onHeartRateConnectClicked: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PRESETS_ITEM = 1
        private const val VIEW_TYPE_HEART_RATE_ITEM = 2
    }

    /**
     * Positions index straight into this list, so it must match what the RecyclerView last saw;
     * assigning a new list does not refresh the view by itself.
     */
    var items: List<DataItem> = ArrayList()

    inner class PresetsDetailsViewHolder(private val binding: ItemPresetDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PresetsItem, position: Int) {
            // Even positions get a right margin and odd positions a left one: position 0 right, 1
            // left, 2 right.
            binding.marginRight = position % 2 == 0
            binding.marginLeft = position % 2 != 0

            binding.image = item.image
            binding.label = item.label
            binding.title = item.title
            binding.value = item.value
            binding.center = item.gravity
        }
    }

    /**
     * Any other viewType throws, including the super.getItemViewType result that getItemViewType
     * returns for items of neither kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            VIEW_TYPE_PRESETS_ITEM -> {
                val binding = ItemPresetDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PresetsDetailsViewHolder(binding)
            }

            VIEW_TYPE_HEART_RATE_ITEM -> {
                val binding = ItemHeartRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeartRateViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PresetsDetailsViewHolder -> {
                // The cast relies on getItemViewType having chosen this holder type for the same
                // position, so a list swapped without notifying can throw here.
                val item = items[position] as PresetsItem
                holder.bind(item, position)
            }

            is HeartRateViewHolder -> {
                val item = items[position] as HeartRateItem
                holder.bind(item, position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Items that are neither PresetsItem nor HeartRateItem fall back to super, which makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PresetsItem -> VIEW_TYPE_PRESETS_ITEM
            is HeartRateItem -> VIEW_TYPE_HEART_RATE_ITEM
            else -> super.getItemViewType(position)
        }
    }

    inner class HeartRateViewHolder(private val binding: ItemHeartRateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HeartRateItem, position: Int) {
            binding.marginRight = position % 2 == 0
            binding.marginLeft = position % 2 != 0

            binding.image = item.image
            binding.label = item.label
            binding.title = item.title
            binding.value = item.value
            binding.center = item.gravity
            // Offer connecting a monitor only while no numeric heart rate reading is available
            binding.showConnectButton =
                item.isTrackConsole && item.value.toIntOrNull() == null && !item.isHeartRateMonitorConnected

            // The listener is set again on each bind, replacing the previous one; when no callback
            // was given, a tap does nothing.
            binding.tvConnect.setOnClickListener {
                onHeartRateConnectClicked?.invoke()
            }
        }
    }
}
