/*
 * Binds a list of IxvoRia videos into coached-video item views, with list diffing done by the
 * shared IxvoRiaDiffCallback of kind 0. onCreateViewHolder inflates an ItemCoachedVideoBinding and
 * wraps it in a VideoViewHolder that owns a main-looper Handler. onBindViewHolder fills the
 * thumbnail, title and subtitle and attaches two IxvoRiaClickListener instances: label 0 on the
 * details button and label 1 on the whole row. Those listeners read onVideoClick and
 * onDetailsClick from this adapter only when a click happens.
 */
package app.sylatro;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.utils.ImageViewExtKt;

import databinding.ItemCoachedVideoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Adapter showing a list of telsato videos.
 */
public final class TelsatoVideosAdapter extends ListAdapter {
    /**
     * Shared diff callback of kind 0, which matches telsato videos by id and compares contents
     * with equals.
     */
    public static final IxvoRiaDiffCallback DIFF_CALLBACK;

    /**
     * Pushed into each bound row through setShowDetails; the masked constructor can force it to
     * false.
     */
    public final boolean showDetails;

    public final Function1 onVideoClick;

    /**
     * May be null, in which case IxvoRiaClickListener ignores details clicks.
     */
    public final Function1 onDetailsClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = InflaterUtils.from(parent, "parent.context");
        ItemCoachedVideoBinding binding = ItemCoachedVideoBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.context.l\u2026nflater(), parent, false)");
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder localHolder = (VideoViewHolder) holder;
        Intrinsics.checkNotNullParameter(localHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        IxvoRia item = (IxvoRia) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCoachedVideoBinding binding = localHolder.binding;
        ImageView videoIcon = binding.ivVideoIcon;
        Intrinsics.checkNotNullExpressionValue(videoIcon, "ivVideoIcon");
        Handler handler = localHolder.handler;
        String videoThumbnailURL = item.getVideoThumbnailURL();
        ImageView gradient = binding.ivGradient;
        Intrinsics.checkNotNullExpressionValue(gradient, "ivGradient");
        // The thumbnail loader receives the holder's main-looper Handler and the gradient view
        // along with the URL, so each row reuses one Handler across binds.
        ImageViewExtKt.loadImageForTelsatoCard(videoIcon, handler, videoThumbnailURL, gradient, 700);
        binding.tvTitle.setText(item.getTitle());
        binding.setShowDetails(this.showDetails);
        binding.tvSubtitle.setText(item.getSubtitle());
        // Listeners are replaced on every bind, so a recycled holder always reports the item now
        // at its position, not the one it showed before.
        binding.btnDetails.setOnClickListener(new IxvoRiaClickListener(this, item, 0));
        binding.tvSubtitle.setText(item.getSubtitle());
        binding.getRoot().setOnClickListener(new IxvoRiaClickListener(this, item, 1));
        // Applies the showDetails variable right away instead of on the next frame, so a recycled
        // row does not briefly show its previous value.
        binding.executePendingBindings();
    }

    public TelsatoVideosAdapter(boolean showDetails, Function1 onVideoClick, Function1 onDetailsClick) {
        super(DIFF_CALLBACK);
        this.showDetails = showDetails;
        this.onVideoClick = onVideoClick;
        this.onDetailsClick = onDetailsClick;
    }

    // Bit 0 of the mask selects the default for showDetails; no details callback is kept.
    public TelsatoVideosAdapter(boolean showDetails, Function1 onVideoClick, Function1 onDetailsClick, int mask) {
        super(DIFF_CALLBACK);
        // For example, mask 1 with showDetails true yields false, while mask 0 keeps true.
        boolean showDetailsValue = (mask & 1) != 0 ? false : showDetails;
        this.showDetails = showDetailsValue;
        this.onVideoClick = onVideoClick;
        this.onDetailsClick = null;
    }

    static {
        // Kind 0 selects the IxvoRia branches of the callback.
        DIFF_CALLBACK = new IxvoRiaDiffCallback(0);
    }


    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemCoachedVideoBinding binding;
        public final Handler handler;

        public VideoViewHolder(ItemCoachedVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.handler = new Handler(Looper.getMainLooper());
        }
    }
}
