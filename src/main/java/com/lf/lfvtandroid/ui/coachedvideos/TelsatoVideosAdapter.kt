/*
 * Shows a list of IxvoRia videos as RecyclerView rows, each inflated from ItemIxvoRiaBinding and
 * filled by the view holder's bind. Row clicks and delete-button clicks pass the bound item back
 * to the caller's lambdas, and DIFF_CALLBACK decides which rows change when a new list is
 * submitted.
 */
package com.lf.lfvtandroid.ui.coachedvideos

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.databinding.ItemIxvoRiaBinding
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.utils.loadImageForTelsatoCard

/**
 * showDeleteBtn applies to every row alike; if onDeleteClickListener is null, tapping delete does
 * nothing.
 */
class TelsatoVideosAdapter(
    val showDeleteBtn: Boolean = false, val clickListener: (IxvoRia) -> Unit,
    val onDeleteClickListener: ((IxvoRia) -> Unit)? = null
) : ListAdapter<IxvoRia, TelsatoVideosAdapter.IxvoRiaViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): IxvoRiaViewHolder {
        return IxvoRiaViewHolder(
            ItemIxvoRiaBinding.inflate(
                parent.context.layoutInflater(), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: IxvoRiaViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Inner so bind can read the adapter's showDeleteBtn and listeners.
     */
    inner class IxvoRiaViewHolder(private val binding: ItemIxvoRiaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One main-looper handler per holder, passed to the thumbnail loader.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun bind(item: IxvoRia, position: Int) {
            binding.apply {

                ivVideoIcon.loadImageForTelsatoCard(handler,item.videoThumbnailURL, ivGradient)
                tvVideoTitle.text = item.title
                this.shouldShowDeleteBtn = showDeleteBtn
                binding.tvVideoSubtitle.text=item.subtitle
                // Listeners are set again on every bind so a recycled row reports its current
                // item, not the one it showed before.
                ivDeleteBtn.setOnClickListener {
                    onDeleteClickListener?.invoke(item)
                }
                tvVideoSubtitle.text = item.subtitle

                root.setOnClickListener {
                    clickListener(item)
                }

                // Applies the binding variable now, so the delete button's state is right before
                // the row is drawn.
                executePendingBindings()
            }
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IxvoRia>() {
            override fun areItemsTheSame(
                oldItem: IxvoRia, newItem: IxvoRia
            ): Boolean {
                // Same id means the same row, so DiffUtil can treat it as moved or changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: IxvoRia, newItem: IxvoRia
            ): Boolean {
                // Uses IxvoRia's equals; when it reports a difference, the row is bound again.
                return oldItem == newItem
            }
        }
    }

}
