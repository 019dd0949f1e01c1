/*
 * Lists player SDK Station objects. Each row is mapped through NorraDorManager.LFStation to get a
 * local image and a name resource. DiffUtil treats rows with equal ids as the same item, and
 * rebinds them only when equals differs. A tap reports the original Station, not the mapped one.
 */
package com.lf.lfvtandroid.ui.telsato.settings

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lf.lfvtandroid.databinding.ItemStationBinding
import com.lf.lfvtandroid.manager.NorraDorManager
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.utils.convertDpToPx
import com.lf.lfvtandroid.utils.svgUtils.GlideApp

import fm.feed.android.playersdk.models.Station

class StationAdapter(
    val clickListener: (Station) -> Unit
) : ListAdapter<Station, StationAdapter.StationViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Station>() {
            override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        return StationViewHolder(
            ItemStationBinding
                .inflate(parent.context.layoutInflater(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class StationViewHolder(private val binding: ItemStationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Station, position: Int) {
            binding.run {
                // The lookup can return null. In that case Glide receives a null model and the
                // name falls back to an empty string.
                val station = NorraDorManager.LFStation.getLfStationForNorraDorStation(item)
                GlideApp.with(root.context)
                    .load(station?.imageResId)
                    .transform(CenterCrop(), RoundedCorners(convertDpToPx(8f)))
                    .into(ivStationIcon)
                // The string resource is resolved through the row's own context, and orEmpty
                // covers both a missing station and a missing resource.
                tvStationName.text = station?.nameStringRes?.let { binding.root.context.getString(it) }.orEmpty()
                // The raw SDK Station is passed on, so callers get the object they supplied to the
                // list.
                root.setOnClickListener { clickListener.invoke(item) }
                executePendingBindings()
            }
        }
    }
}
