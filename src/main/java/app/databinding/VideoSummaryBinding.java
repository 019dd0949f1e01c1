/*
 * Binds a layout whose root holds a toolbar, a summary RecyclerView and an included thumbnail
 * layout, and passes every lifecycle, invalidation and rebind step on to that included binding.
 * Setting the presenter variable marks a dirty bit. executeBindings then reads the video title,
 * subtitle and image source from the presenter and hands them to the included binding. Finally the
 * included binding runs its own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryViewModel;
import com.lf.lfvtandroid.utils.ImageSource;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

/**
 * Binds a telsato workout summary: title, subtitle and thumbnail from
 * TelsatoWorkoutSummaryViewModel are pushed into the included binding held in stateView.
 */
public class VideoSummaryBinding extends ToolbarRecyclerBinding {

    /**
     * Root slot 0 includes partial_telsato_video_thumbnail, which is placed in slot 1 of the
     * 4-slot array; the toolbar and RecyclerView are found by id in slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sListToView = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means the included binding changed, bit 1 means the presenter was set, and bit 2 means
     * a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sListToView.setIncludes(0, new String[]{"partial_telsato_video_thumbnail"}, new int[]{1}, new int[]{R.layout.partial_telsato_video_thumbnail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.rv_summary_stats, 3);
    }

    public VideoSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, sListToView, sViewsWithIds));
    }

    private VideoSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 1, (com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding) mapBindings[1], (RecyclerView) mapBindings[3],
                (MaterialToolbar) mapBindings[2]);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are handled by this binding's rebind.
        ViewDataBinding stateView = this.includeEmptyState;
        if (stateView != null) {
            setContainedBinding(stateView);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings here runs it.
        if (this.includeEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full rebind here redraws the thumbnail as
        // well.
        this.includeEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding binding = (com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes LiveData under the same
        // lifecycle.
        this.includeEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (129 != variableId) {
            return false;
        }
        this.presenter = (TelsatoWorkoutSummaryViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String title;
        ImageSource thumbnail;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TelsatoWorkoutSummaryViewModel viewModel = this.presenter;
        // Mask 6 means presenter set or full rebind; bit 0 alone leaves the three values
        // untouched. A dirty pass with a null presenter pushes null title, subtitle and image
        // source to the included binding.
        long viewModelDirty = dirtyFlags & 6L;
        String subtitle = null;
        if (viewModelDirty == 0L || viewModel == null) {
            title = null;
            thumbnail = null;
        } else {
            subtitle = viewModel.getVideoSubTitle();
            title = viewModel.getVideoTitle();
            thumbnail = viewModel.getImageSource();
        }
        if (viewModelDirty != 0L) {
            com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding binding = this.includeEmptyState;
            binding.setImageSource(thumbnail);
            binding.setSubTitle(subtitle);
            binding.setTitle(title);
        }
        // This always runs, so pending changes inside the included binding are applied even when
        // nothing here changed.
        executeBindingsOn(this.includeEmptyState);
    }
}
