/*
 * Shows a preset's details as a RecyclerView list of eleven row kinds, each a DataItem subclass.
 * On submitList, ListAdapter diffs the new list against the old one with DIFF_CALLBACK. For each
 * row, getItemViewType turns the item's class into a view-type constant, onCreateViewHolder turns
 * that constant into a view holder, and onBindViewHolder picks a branch by holder class and casts
 * the item at that position back to the matching item class. All three methods must keep the same
 * pairing of item class, constant and holder, or the cast fails. Listeners come from the
 * constructor and are passed unchanged to each holder's bind.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseDeleteListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseSetChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.DateViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.EditTextViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.HourTimeViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.IntervalHeaderViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.IntervalViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.PreviousPresetSetViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.RollerViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.SetViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.TimeViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentViewHolder
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

/**
 * Every listener defaults to null, so a caller supplies only the ones its rows use. The Void-typed
 * listeners are shared across several row kinds. setStartDragListener goes to holders when they
 * are created rather than when they are bound.
 */
class PresetDetailsAdapter(
    private val clickListener: BaseClickListener<Void>? = null,
    private val checkedChangeListener: BaseCheckedChangeListener<Void>? = null,
    private val rollerChangeListener: BaseRollerChangeListener<Void>? = null,
    private val editTextListener: BaseEditTextListener<Void>? = null,
    private val deleteListener: BaseDeleteListener<Void>? = null,
    private val editTextListenerMulti: BaseEditTextMultiListener<Void>? = null,
    private val setChangeListener: BaseSetChangeListener? = null,
    private val setStartDragListener: ((RecyclerView.ViewHolder) -> Unit)? = null,
    private val isLiveUpdate: Boolean = false,
    private val checkedChangeListenerAdjustment: BaseCheckedChangeListener<CalvaViaAdjustmentItem>? = null,
    private val rollerChangeListenerAdjustment: BaseRollerChangeListener<CalvaViaAdjustmentItem>? = null,
) :
    ListAdapter<DataItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The values only need to be distinct, and none is 0. An item of any other class falls to
     * super.getItemViewType, which returns 0 in RecyclerView.Adapter, and onCreateViewHolder then
     * throws. So every submitted item must be one of the eleven mapped classes.
     */
    companion object {
        private const val VIEW_TYPE_HEADER_ITEM = 1
        private const val VIEW_TYPE_ROLLER_ITEM = 2
        private const val VIEW_TYPE_EDIT_TEXT_ITEM = 3
        private const val VIEW_TYPE_INTERVAL_HEADER_ITEM = 4
        private const val VIEW_TYPE_INTERVAL_ITEM = 5
        private const val VIEW_TYPE_SET_ITEM = 6
        private const val VIEW_TYPE_TIME_ITEM = 7
        private const val VIEW_TYPE_DATE_ITEM = 8
        private const val VIEW_TYPE_HOUR_TIME_ITEM = 9
        private const val VIEW_TYPE_MACHINE_ADJUSTMENT_ITEM = 10
        private const val VIEW_TYPE_PREVIOUS_SET_ITEM = 11


        /**
         * Rows are matched by id, so an edited row that keeps its id is rebound in place
         * rather than removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataItem>() {
            override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                return oldItem.id == newItem.id
            }

            // A true result means the row is not rebound, so any field that deepEquals leaves out
            // will not refresh on screen.
            override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                return oldItem.deepEquals(newItem)
            }
        }
    }


    /**
     * Only the numbers 1 to 11 are accepted; any other viewType throws a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER_ITEM -> SectionHeaderViewHolder.from(parent)
            VIEW_TYPE_ROLLER_ITEM -> RollerViewHolder.from(parent)
            VIEW_TYPE_EDIT_TEXT_ITEM -> EditTextViewHolder.from(parent)
            VIEW_TYPE_INTERVAL_HEADER_ITEM -> IntervalHeaderViewHolder.from(parent)
            // The drag listener is captured here, so a recycled interval or set holder keeps the
            // same one for its lifetime.
            VIEW_TYPE_INTERVAL_ITEM -> IntervalViewHolder.from(parent, setStartDragListener)
            VIEW_TYPE_SET_ITEM -> SetViewHolder.from(parent, setStartDragListener)
            VIEW_TYPE_TIME_ITEM -> TimeViewHolder.from(parent)
            VIEW_TYPE_DATE_ITEM -> DateViewHolder.from(parent)
            VIEW_TYPE_HOUR_TIME_ITEM -> HourTimeViewHolder.from(parent)
            VIEW_TYPE_MACHINE_ADJUSTMENT_ITEM -> EquipmentViewHolder.from(parent)
            VIEW_TYPE_PREVIOUS_SET_ITEM -> PreviousPresetSetViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    /**
     * Holders are reused only for positions with the same view type, so the holder's class
     * reliably tells which item class is at this position. Each holder that onCreateViewHolder can
     * create has a branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                val item = getItem(position) as SectionHeaderItem
                holder.bind(item)
            }

            is RollerViewHolder -> {
                val item = getItem(position) as RollerItem
                holder.bind(item, checkedChangeListener, rollerChangeListener)
            }

            is EditTextViewHolder -> {
                val item = getItem(position) as EditTextItem
                // isLiveUpdate is used only by edit-text rows.
                holder.bind(item, editTextListener, isLiveUpdate)
            }

            is IntervalHeaderViewHolder -> {
                val item = getItem(position) as IntervalHeaderItem
                holder.bind(item)
            }

            is IntervalViewHolder -> {
                val item = getItem(position) as IntervalItem
                // Interval rows get both deleteListener and editTextListenerMulti. The time and
                // hour-time rows share that same multi listener, so its implementation has to tell
                // rows apart by the item it receives.
                holder.bind(item, deleteListener, editTextListenerMulti)
            }

            is SetViewHolder -> {
                val item = getItem(position) as SetItem
                // Set rows are the only ones that report through setChangeListener.
                holder.bind(item, setChangeListener)
            }

            is TimeViewHolder -> {
                val item = getItem(position) as TimeItem
                holder.bind(item, editTextListenerMulti)
            }


            is DateViewHolder -> {
                val item = getItem(position) as DateItem
                // Date rows report only taps, through clickListener.
                holder.bind(item, clickListener)
            }

            is HourTimeViewHolder -> {
                val item = getItem(position) as HourTimeItem
                holder.bind(item, editTextListenerMulti)
            }

            is EquipmentViewHolder -> {
                // Machine adjustment rows report through the CalvaViaAdjustmentItem-typed
                // listeners, not the Void ones used elsewhere.
                val item = getItem(position) as CalvaViaAdjustmentItem
                holder.bind(item, checkedChangeListenerAdjustment, rollerChangeListenerAdjustment)
            }

            is PreviousPresetSetViewHolder -> {
                val item = getItem(position) as PreviousPresetSetItem
                // Previous-set rows get no listener, so they only display data.
                holder.bind(item)
            }

        }
    }

    /**
     * Classes are checked in order, so an item matching more than one is check takes the first
     * constant listed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SectionHeaderItem -> VIEW_TYPE_HEADER_ITEM
            is RollerItem -> VIEW_TYPE_ROLLER_ITEM
            is EditTextItem -> VIEW_TYPE_EDIT_TEXT_ITEM
            is IntervalHeaderItem -> VIEW_TYPE_INTERVAL_HEADER_ITEM
            is IntervalItem -> VIEW_TYPE_INTERVAL_ITEM
            is SetItem -> VIEW_TYPE_SET_ITEM
            is TimeItem -> VIEW_TYPE_TIME_ITEM
            is DateItem -> VIEW_TYPE_DATE_ITEM
            is HourTimeItem -> VIEW_TYPE_HOUR_TIME_ITEM
            is CalvaViaAdjustmentItem -> VIEW_TYPE_MACHINE_ADJUSTMENT_ITEM
            is PreviousPresetSetItem -> VIEW_TYPE_PREVIOUS_SET_ITEM
            else -> super.getItemViewType(position)
        }
    }
}
