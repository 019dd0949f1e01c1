/*
 * Shows a list of Video items in a RecyclerView, inflating one data-bound item_video row per item
 * and sending row clicks to a caller-supplied callback. The adapter creates an inner view holder
 * that reads the adapter's listener, so each holder binds its video and wires the click. Items can
 * be swapped by assigning the public list field.
 */
package videolist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lf.lfvtandroid.R;

import app.databinding.VideoItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.collections.EmptyList;


public final class VideoListAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    /**
     * Public and mutable, so callers may replace the list. Replacing it alone does not tell the
     * RecyclerView to refresh.
     */
    public List items;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // The list is raw, so every element must be a Video or this cast throws
        // ClassCastException.
        com.lf.lfvtandroid.data.model.video.Video video = (com.lf.lfvtandroid.data.model.video.Video) items.get(position);
        videoViewHolder.bind(video);
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the inflated row to the RecyclerView itself.
        VideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false);
        return new VideoViewHolder(binding);
    }



    public VideoListAdapter(Function1 listener, List items) {
        this.listener = listener;
        // A null list becomes the shared empty list, so getItemCount returns 0 instead of
        // throwing.
        if (null == items) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }


    /**
     * Non-static inner class, so each holder reaches the enclosing adapter's listener.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(com.lf.lfvtandroid.data.model.video.Video item) {
            binding.setVideo(item);
            // The click lambda captures this exact item, so a click reports the video bound at
            // that moment. The parity below gives white at position 0 and light gray at 1.
            binding.getRoot().setOnClickListener(v -> listener.invoke(item));
            // Alternate row backgrounds
            binding.getRoot().setBackgroundResource(getAdapterPosition() % 2 == 0 ? R.color.whiteColor : R.color.light_gray_background);
        }
    }
}
