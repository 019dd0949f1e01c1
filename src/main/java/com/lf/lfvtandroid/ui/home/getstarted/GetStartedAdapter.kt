/*
 * Shows a fixed list of GetStartedItem entries as data-bound RecyclerView rows. Tapping a row's
 * button or its image passes that row's item to the callback given at construction.
 */
package com.lf.lfvtandroid.ui.home.getstarted

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemGetStartedBinding
import com.lf.lfvtandroid.utils.layoutInflater

class GetStartedAdapter(private val items: List<GetStartedItem>, private val onButtonClicked: ((GetStartedItem) -> Unit)) :
    RecyclerView.Adapter<GetStartedAdapter.GetStartedItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GetStartedItemViewHolder = GetStartedItemViewHolder(
        ItemGetStartedBinding.inflate(
            parent.context.layoutInflater(), parent, false
        )
    )

    override fun onBindViewHolder(holder: GetStartedItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class GetStartedItemViewHolder(private val binding: ItemGetStartedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GetStartedItem) {
            binding.item = item
            // Both views share one callback. Listeners are set again on each bind because holders
            // are recycled across positions.
            binding.btnAction.setOnClickListener { onButtonClicked.invoke(item) }
            binding.ivAction.setOnClickListener { onButtonClicked.invoke(item) }
            // Applies the item to the views now instead of on the next frame, so a recycled row
            // does not draw with old values.
            binding.executePendingBindings()
        }
    }
}
