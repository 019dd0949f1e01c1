/*
 * Renders a settings list that mixes five row kinds: section headers, basic rows, detail rows,
 * switches and toggle buttons. The caller replaces the whole list with setItems. getItemViewType
 * maps each item's class to an integer code, and onCreateViewHolder turns that code into the
 * matching view holder. onBindViewHolder then casts the item back to its class and binds it. Basic
 * and detail rows share one click listener, while switches and toggle buttons report through their
 * own listeners passed in at construction.
 */
package com.lf.lfvtandroid.ui.profile.settings

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseToggleChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.BasicDetailViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.BasicViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.SwitchViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.ToggleButtonViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ToggleButtonItem

class SettingsItemAdapter(
    private val clickListener: BaseClickListener<DataItem>,
    private val checkedChangeListener: BaseCheckedChangeListener<DataItem>,
    private val toggleChangeListener: BaseToggleChangeListener<DataItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<DataItem> = emptyList()

    /**
     * Replaces the list reference and asks the view to rebind every row, since no per-item change
     * is computed.
     */
    fun setItems(items: List<DataItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SECTION_HEADER -> {
                SectionHeaderViewHolder.from(parent)
            }
            TYPE_SWITCH -> {
                SwitchViewHolder.from(parent)
            }
            TYPE_BASIC -> {
                BasicViewHolder.from(parent)
            }
            TYPE_TOGGLE_BUTTON -> {
                ToggleButtonViewHolder.from(parent)
            }
            TYPE_BASIC_DETAIL -> {
                BasicDetailViewHolder.from(parent)
            }
            else -> {
                // Reached only for codes that getItemViewType does not produce, such as the
                // default 0 it returns for an unrecognised item class.
                throw ClassCastException("Unknown viewType: $viewType")
            }
        }
    }

    /**
     * Picks the branch by holder class and casts the item at the same position. This holds only
     * while getItemViewType and onCreateViewHolder pair each item class with the same holder;
     * otherwise the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                val item = items[position] as SectionHeaderItem
                holder.bind(item)
            }
            is BasicViewHolder -> {
                val item = items[position] as BasicItem
                holder.bind(item, clickListener)
            }
            is SwitchViewHolder -> {
                val item = items[position] as SwitchItem
                holder.bind(item, checkedChangeListener)
            }
            is ToggleButtonViewHolder -> {
                val item = items[position] as ToggleButtonItem
                holder.bind(item, toggleChangeListener)
            }
            is BasicDetailViewHolder -> {
                val item = items[position] as BasicDetailItem
                holder.bind(item, clickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Checks run top to bottom and the first match wins. Any other DataItem subclass gets the
        // adapter's default type 0, which onCreateViewHolder does not accept.
        return when {
            item is SectionHeaderItem -> {
                TYPE_SECTION_HEADER
            }
            item is BasicItem -> {
                TYPE_BASIC
            }
            item is SwitchItem -> {
                TYPE_SWITCH
            }
            item is ToggleButtonItem -> {
                TYPE_TOGGLE_BUTTON
            }
            item is BasicDetailItem -> {
                TYPE_BASIC_DETAIL
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The codes only need to differ from each other and from the default 0; their numeric order
     * has no effect.
     */
    companion object {
        private const val TYPE_SECTION_HEADER = 1
        private const val TYPE_BASIC = 3
        private const val TYPE_SWITCH = 2
        private const val TYPE_TOGGLE_BUTTON = 4
        private const val TYPE_BASIC_DETAIL = 5
    }
}
