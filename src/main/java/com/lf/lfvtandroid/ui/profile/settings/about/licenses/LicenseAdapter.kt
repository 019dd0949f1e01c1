/*
 * Shows a list of licence names under section headers and reports taps on licence rows through
 * onClickListener. Assigning items redraws the whole list. getItemViewType tags LicenseItem
 * entries as licence rows and every other entry as a header, onCreateViewHolder builds the
 * matching holder, and only licence rows are bound with data.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemLicenseBinding
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.details.LicenseItem
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

/**
 * List Adapter class for [LicenseItem].
 */
class LicenseAdapter(
    val onClickListener: (LicenseItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DataItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LICENSE) {
            LicenseViewHolder(
                ItemLicenseBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else {
            SectionHeaderViewHolder.from(parent)
        }
    }

    /**
     * Inner so the click handler can read the adapter's current items.
     */
    inner class LicenseViewHolder(
        val binding: ItemLicenseBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        init {
            // The listener is attached once per holder and looks up the item by the holder's
            // current adapter position at tap time, so it stays correct after the holder is
            // rebound to another row. Taps on non-licence entries are ignored.
            binding.root.setOnClickListener {
                val licenseItem = items[bindingAdapterPosition]
                if (licenseItem is LicenseItem) onClickListener(licenseItem)
            }
        }

        fun bind(licenseItem: LicenseItem) {
            binding.tvName.text =
                context.resources.getString(licenseItem.license.productName)
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION_HEADER = 0
        private const val VIEW_TYPE_LICENSE = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows receive no bind call here.
        if(holder is LicenseViewHolder) {
            val licenseItem = items[position]
            holder.bind(licenseItem as LicenseItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with one header followed by three licences, position 0 gets type 0 and
        // positions 1 to 3 get type 1.
        return if (items[position] is LicenseItem) {
            VIEW_TYPE_LICENSE
        } else {
            VIEW_TYPE_SECTION_HEADER
        }
    }
}
