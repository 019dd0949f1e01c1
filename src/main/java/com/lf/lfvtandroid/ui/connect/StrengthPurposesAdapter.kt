/*
 * Lists strength-training purposes as plain strings, reusing the nearby-equipment row layout with
 * the signal icon hidden. Callers assign items directly, and the item count follows that list. A
 * tap reports the bound position to the ItemSelectedListener. When the machine has a push icon,
 * every row shows it; otherwise each row looks up a bundled drawable by its own text.
 */
package com.lf.lfvtandroid.ui.connect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.databinding.ItemNearbyEquiqmentBinding
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.bumptech.glide.Glide

class StrengthPurposesAdapter(
    val listener: ItemSelectedListener,
    val machine: CalvaViaModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not refresh the rows by itself, so the caller has to notify the
     * adapter afterwards.
     */
    var items: List<String> = listOf()



    inner class StrengthPurposesViewHolder(
        private val binding: ItemNearbyEquiqmentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, position: Int) {
            binding.setBackgroundColour(R.color.whiteColor)
            binding.setName(item)
            if (machine?.pushIconLink.isNullOrEmpty()) {
                val resource = LFBleDeviceHelper.getDrawableByEquipmentName(item)
                binding.ivEquipmentIcon.visibility =
                    if (resource == 0) View.GONE else View.VISIBLE
                binding.ivEquipmentIcon.setImageResource(resource)
            } else {
                binding.ivEquipmentIcon.visibility = View.VISIBLE
                binding.ivEquipmentIcon.setImageResource(0)
                Glide.with(binding.root.context)
                    .load(machine?.pushIconLink)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivEquipmentIcon)
            }
            // Sets a signal drawable but hides it with INVISIBLE, so the row keeps the same layout
            // space as an equipment row.
            binding.setSignal(R.drawable.ic_signal_strength_1)
            binding.ivSignal.visibility = View.INVISIBLE
            // The listener captures the position at bind time, so it reports that index until the
            // row is bound again.
            binding.root.setOnClickListener {
                listener.onItemSelected(position)
            }
        }
    }


    interface ItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = StrengthPurposesViewHolder(
        ItemNearbyEquiqmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as StrengthPurposesViewHolder).bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
