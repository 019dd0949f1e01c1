/*
 * Binds a video list screen to a list view model and an included player layout. The model supplies
 * a video list, a click handler for the included layout and an isLoading LiveData, and the back
 * button routes clicks to the model's cancel event. Dirty bits are 1 for the included binding, 2
 * for isLoading, 4 for the model and 8 for a full rebind. executeBindings snapshots and clears
 * them, derives the texts and the loading state, then runs the included layout's bindings after
 * its own. Pending checks and invalidation also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.video.Video;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.ui.videolist.VideoListViewModel;

import java.util.List;

public class VideoListBinding2 extends VideoListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Sized for the ten binding slots that are passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root, slot 0, includes the overlay_player layout, whose binding lands in slot 4.
        INCLUDES.setIncludes(0, new String[]{"overlay_player"}, new int[]{4}, new int[]{R.layout.overlay_player});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.tv_subtitle, 6);
        VIEW_IDS.put(R.id.iv_icon, 7);
        VIEW_IDS.put(R.id.rv_videos, 8);
        VIEW_IDS.put(R.id.divider_top, 9);
    }

    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public VideoListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 2 matches the cases in onFieldChange: local field 0 is the included binding
        // and 1 is the isLoading LiveData.
        super(bindingComponent, root, 2, (View) bindings[9], (VideoPlayerBinding) bindings[4], (ImageButton) bindings[1], (ImageView) bindings[7], (RecyclerView) bindings[8], (MaterialToolbar) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);

        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            // Makes this binding the container of the included one.
            setContainedBinding(binding);
        }
        backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        countView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        clickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, which LiveData bindings need in order to be
        // observed.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (129 == variableId) {
            viewModel = (VideoListViewModel) data;
            synchronized (this) {
                // Bit 4 makes the next pass recompute the texts, the click handler and the loading
                // state.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        VideoListViewModel viewModel = this.viewModel;
        // The model is read at click time; with no model the click does nothing.
        if ((viewModel != null ? true : false)) {
            viewModel.emitCancelEvent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_Copy;
        synchronized (this) {
            dirtyFlags_Copy = dirtyFlags;
            dirtyFlags = 0;
        }

        VideoListViewModel viewModel = this.viewModel;
        // Example: if only isLoading changed, the copy is 2. 2 & 14 is nonzero but 2 & 12 is zero,
        // so only the LiveData is re-read and the icon visibility updated, and the texts are left
        // alone.
        long dirtyFlags_AND_14 = dirtyFlags_Copy & 14L;

        boolean isLoading = false;
        LiveData isLoadingLiveData = null;
        String videoListName = null;
        List<Video> videos = null;
        View.OnClickListener clickHandler = null;
        String formattedCount = null;

        if (dirtyFlags_AND_14 != 0) {
            if ((dirtyFlags_Copy & 12L) != 0) {
                VideoList videoList = null;
                if (viewModel != null) {
                    clickHandler = viewModel.getOnClickListener();
                    videoList = viewModel.getVideoList();
                }
                int count = 0;
                if (videoList != null) {
                    videoListName = videoList.getName();
                    videos = videoList.getVideos();
                }
                // With no list or no videos the count stays 0 and the name stays null, so the
                // title shows a zero count and the other text is cleared.
                if (videos != null) {
                    count = videos.size();
                }
                String countFormat = titleView.getResources().getString(R.string.results_count_format);
                // Example: three videos give String.format(countFormat, 3).
                formattedCount = String.format(countFormat, count);
            }
            isLoadingLiveData = viewModel != null ? viewModel.isLoadingLive() : null;
            // Moves the observation for local field 1 to the model's current LiveData, or drops it
            // when the model is null; later value changes arrive in onFieldChange.
            updateLiveDataRegistration(1, isLoadingLiveData);
            Boolean isLoadingValue = isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null;
            // A null or unset value unboxes to false.
            isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
        }

        if ((dirtyFlags_Copy & 12L) != 0) {
            // The formatted count goes to titleView and the list name goes to countView.
            toolbarBinding.setClickHandler(clickHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, formattedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countView, videoListName);
        }
        if ((dirtyFlags_AND_14 != 0)) {
            // The loading state drives the visibility of the included layout's icon.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(toolbarBinding.iconView, isLoading);
        }
        if ((dirtyFlags_Copy & 8L) != 0) {
            // Only invalidateAll sets bit 8, so the listener is attached once per full rebind.
            backButton.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work after this binding's updates, so it includes
        // the click handler just set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only the included layout has pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Invalidating the included binding as well makes a full rebind cover both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((VideoPlayerBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(VideoPlayerBinding data, int fieldId) {
        // Field id 0 signals a whole-object change; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> data, int fieldId) {
        // Sets bit 2, which mask 14 picks up to refresh the loading state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
