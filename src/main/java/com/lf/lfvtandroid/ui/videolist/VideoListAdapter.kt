/*
 * Shows a list of Video items in a RecyclerView, with one data-bound row per video. Tapping a row
 * passes that row's Video to the onVideoSelected callback given at construction. Row backgrounds
 * alternate by position.
 */
package com.lf.lfvtandroid.ui.videolist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.video.Video
import androidx.databinding.DataBindingUtil
import app.databinding.VideoItemBinding
import com.lf.lfvtandroid.utils.layoutInflater

class VideoListAdapter(
    private val onVideoSelected: (Video) -> Unit,
    items: List<Video>? = null
): RecyclerView.Adapter<VideoListAdapter.VideoItemViewHolder>() {

    /**
     * A null list passed to the constructor becomes an empty list. Callers can replace the list
     * later, and getItemCount and onBindViewHolder read whichever list is current.
     */
    var items: List<Video> = items ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val binding = DataBindingUtil.inflate<VideoItemBinding>(parent.context.layoutInflater(), R.layout.item_video, parent , false)
        return VideoItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class VideoItemViewHolder(private val binding: VideoItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Video) {
            binding.setVideo(item)
            binding.root.setOnClickListener { onVideoSelected(item) }
            // Even positions get whiteColor and odd positions get secondaryBGColor. For example,
            // rows 0 and 2 are white and row 1 is shaded. The background is set on every bind, so
            // a recycled view always takes the colour of its new position.
            binding.root.setBackgroundResource(
                if (adapterPosition % 2 == 0) {
                    R.color.whiteColor
                } else {
                    R.color.secondaryBGColor
                }
            )
        }
    }
}
