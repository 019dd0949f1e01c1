/*
 * Shows TelsatoCategory items in a RecyclerView, in one of two row layouts chosen once by
 * isVertical. Vertical rows load a thumbnail through loadImageForTelsatoCard. Horizontal rows dim
 * chosen items and load either the icon URL or a bundled drawable picked by id. DiffUtil matches
 * rows by id, and each row sends its tapped item to clickListener. useFullArea has to be set
 * before view holders are created, because the horizontal width is computed only at creation.
 */
package com.lf.lfvtandroid.ui.coachedcategories

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.databinding.ItemTelsatoCategoryBinding
import com.lf.lfvtandroid.databinding.ItemTelsatoCategoryHorizontalBinding
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.utils.loadImageForTelsatoCard
import com.lf.lfvtandroid.utils.BindingAdaptersKt
import com.lf.lfvtandroid.utils.svgUtils.GlideApp

class TelsatoCategoriesAdapter(
    val isVertical: Boolean,
    val clickListener: (TelsatoCategory) -> Unit
) : ListAdapter<TelsatoCategory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TelsatoCategory>() {
            // Rows with the same id count as the same item, so DiffUtil can move or rebind them
            // instead of removing and inserting them.
            override fun areItemsTheSame(oldItem: TelsatoCategory, newItem: TelsatoCategory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TelsatoCategory, newItem: TelsatoCategory): Boolean {
                // A row is rebound only when equals reports a difference, so a field that equals
                // ignores would not refresh the row.
                return oldItem == newItem
            }
        }

        private const val ITEM_ALPHA = 1f
        private const val ITEM_ALPHA_CHOSEN = 0.2f
    }

    /**
     * This is read only in onCreateViewHolder, so changing it later leaves the widths of existing
     * holders as they are.
     */
    var useFullArea = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is ignored, so every holder from one adapter has the same layout.
        return if (isVertical) {
            TelsatoCategoryViewHolder(
                ItemTelsatoCategoryBinding
                    .inflate(parent.context.layoutInflater(), parent, false)
            )
        } else {
            val binding = ItemTelsatoCategoryHorizontalBinding
                .inflate(parent.context.layoutInflater(), parent, false)

            if (useFullArea) {
                val spacing = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_16)
                // This splits the parent's measured width evenly across the current itemCount,
                // with one spacing on each outer edge and one between neighbours. For example,
                // width 1080, spacing 48 and 4 items give (1080 - 96 - 144) / 4 = 210 px each. The
                // parent must already be measured.
                val itemWidth = (parent.measuredWidth - (spacing * 2) - ((itemCount - 1) * spacing)) / itemCount
                (binding.root.layoutParams as RecyclerView.LayoutParams).width = itemWidth
            }
            TelsatoCategoryHorizontalViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TelsatoCategoryViewHolder -> holder.bind(getItem(position), position)
            is TelsatoCategoryHorizontalViewHolder -> holder.bind(getItem(position), position)
        }
    }

    inner class TelsatoCategoryViewHolder(private val binding: ItemTelsatoCategoryBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * There is one main-looper handler per holder, and it is handed to loadImageForTelsatoCard
         * on every bind.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun bind(item: TelsatoCategory, position: Int) {
            binding.run {
                ivCategoryIcon.loadImageForTelsatoCard(handler, item.thumbnail?.url, ivGradient)
                tvCategoryName.text = item.title
                // The listener is replaced on each bind so that a recycled view reports its
                // current item, not the one it showed before.
                root.setOnClickListener { clickListener.invoke(item) }
                executePendingBindings()
            }
        }
    }

    inner class TelsatoCategoryHorizontalViewHolder(private val binding: ItemTelsatoCategoryHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TelsatoCategory, position: Int) {
            binding.run {
                // The alpha is set on every bind, either 0.2 or 1, so a recycled row never keeps
                // the dimming of an earlier item.
                root.alpha = if (item.chosen) ITEM_ALPHA_CHOSEN else ITEM_ALPHA

                // With no icon URL, the row falls back to a bundled drawable chosen by the
                // category id. Any id that is not listed gets the walking icon.
                if (item.icon?.url == null) {

                    val drawableRes = when (item.id) {
                        7 -> R.drawable.ic_coach_filter_treadmill // Treadmill
                        8 -> R.drawable.ic_coach_filter_rowing // Rowing
                        9 -> R.drawable.ic_coach_filter_cycling // Cycling
                        10 -> R.drawable.ic_coach_filter_climber // Climber
                        else -> R.drawable.ic_coach_filter_walking // Walking
                    }
                    GlideApp.with(root.context)
                        .load(drawableRes)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivCategoryIcon)
                } else {
                    BindingAdaptersKt.setImageSource(ivCategoryIcon, ImageSource.ImageUrl(item.icon.url))
                }
                tvCategoryName.text = item.title
                root.setOnClickListener { clickListener.invoke(item) }
                executePendingBindings()
            }
        }
    }
}
