/*
 * Shows the details of one filter group as cells whose background follows each detail's isSelected
 * flag. A tap flips that flag on the detail object itself, so the owning filter row and the video
 * query later read the same state. Assigning items runs autoNotify with
 * TelsatoFilterDetailItemsComparator. The icon comes either from a URL or from a drawable.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail
import com.lf.lfvtandroid.utils.loadImageForTelsatoInstructor
import app.databinding.TelsatoFilterItemBinding
import androidx.databinding.DataBindingUtil
import com.lf.lfvtandroid.ui.shared.viewHolders.AutoUpdatableAdapter
import kotlin.properties.Delegates

class TelsatoFilterDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    var items: List<TelsatoFilterItemDetail> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, TelsatoFilterDetailItemsComparator())
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DetailViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Holders are marked not recyclable, so each cell keeps its own holder and binding.
        return DetailViewHolder(
            DataBindingUtil.inflate<TelsatoFilterItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_telsato_filer_detail,
                parent,
                false
            )
        ).apply { setIsRecyclable(false) }
    }

    inner class DetailViewHolder(val binding: TelsatoFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on bind and on tap, so the background always matches the current flag.
         */
        fun isSelected(isSelected: Boolean) {
            binding.root.background = if (isSelected) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_telsato_filter_item_selected)
            } else {
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_telsato_filter_item)
            }
        }

        fun bind(filterItemDetail: TelsatoFilterItemDetail, position: Int) {
            binding.setItem(filterItemDetail)
            isSelected(filterItemDetail.isSelected)
            binding.root.setOnClickListener {
                // The model is flipped first, so the background shows the new state.
                filterItemDetail.isSelected = !filterItemDetail.isSelected
                isSelected(filterItemDetail.isSelected)
                // The position is captured at bind time; the payload asks for this one cell to be
                // rebound.
                notifyItemChanged(position, filterItemDetail)
            }

            // useIconUrl decides whether the image is loaded from detailIconUrl or set from the
            // detailIcon drawable.
            if (filterItemDetail.useIconUrl) {
                binding.image.loadImageForTelsatoInstructor(filterItemDetail.detailIconUrl)
            } else {
                binding.image.setImageDrawable(filterItemDetail.detailIcon)
            }
        }
    }
}
