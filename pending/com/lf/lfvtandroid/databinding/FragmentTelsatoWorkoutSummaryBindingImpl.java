/*
 * Concrete binding that copies the view model's title, subtitle and image source into the included
 * thumbnail binding. Setting the view model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, and it pushes values
 * only when the view-model bit or the full-refresh bit is set. A change reported by the included
 * binding sets its own bit, and every pass ends by flushing that child's pending bindings.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryViewModel;
import com.lf.lfvtandroid.utils.ImageSource;

/**
 * Implementation of {@link FragmentTelsatoWorkoutSummaryBinding} to bind to xml layout R.layout.fragment_telsato_workout_summary.
 */
public class FragmentTelsatoWorkoutSummaryBindingImpl extends FragmentTelsatoWorkoutSummaryBinding {
    /**
     * There are four binding slots: 0 is the root, 1 the included thumbnail, 2 the toolbar and 3
     * the recycler view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The thumbnail layout is included under slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"partial_telsato_video_thumbnail"}, new int[]{1}, new int[]{R.layout.partial_telsato_video_thumbnail});
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_summary_stats, 3);
    }

    // Raw Binding
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Data Binding
    private long mDirtyFlags = -1L;

    public FragmentTelsatoWorkoutSummaryBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks by index.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTelsatoWorkoutSummaryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the single observed field, the included binding, which reports to onFieldChange
        // as local field 0.
        super(component, view, 1, (PartialTelsatoVideoThumbnailBinding) bindings[1], (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.includeIxvoRiaThumbnail);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding on the root
        // view.
        mboundView0.setTag(null);

        setRootTag(view);
        // Forces the first pass to run even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full refresh; assigning instead of OR-ing replaces the initial -1.
            this.mDirtyFlags = 4L;
        }
        includeIxvoRiaThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }

        // Pending work in the child also counts, because executeBindings flushes it.
        if (this.includeIxvoRiaThumbnail.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean hasValueSet = true;
        // 126 is the variable id this binding accepts; for any other id it returns false, so the
        // caller can tell the value was not taken.
        if (126 == index) {
            setViewModel((TelsatoWorkoutSummaryViewModel) variable);
        } else hasValueSet = false;
        return hasValueSet;
    }

    @Override
    public void setViewModel(@Nullable TelsatoWorkoutSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed, and the lock keeps this write from racing
            // executeBindings as it reads and clears the flags.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeIxvoRiaThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        if (localFieldId != 0) return false;
        return onChangeIncludeIxvoRiaThumbnail((PartialTelsatoVideoThumbnailBinding) object, fieldId);
    }

    private boolean onChangeIncludeIxvoRiaThumbnail(PartialTelsatoVideoThumbnailBinding object, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId != 0) return false;

        synchronized (this) {
            // Bit 1 by itself does not repush view-model values; it only leads to
            // executeBindingsOn for the child.
            mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Data Binding
        String viewModelVideoTitle = null;
        ImageSource.TelsatoThumbnailUrl viewModelImageSource = null;
        String viewModelVideoSubTitle = null;

        synchronized (this) {
            // Copying and clearing under the lock means a change flagged during this pass starts a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelsatoWorkoutSummaryViewModel viewModel = this.mViewModel;


        // For example, after setViewModel the flags are 2, and 2 & 6 = 2, so the getters run;
        // after only a child change the flags are 1, and 1 & 6 = 0, so this block is skipped.
        if (((dirtyFlags & 6) != 0) && (viewModel != null)) {
            viewModelVideoTitle = viewModel.getVideoTitle();
            viewModelVideoSubTitle = viewModel.getVideoSubTitle();
            viewModelImageSource = viewModel.getImageSource();
        }

        // This also runs when the view model is null, so clearing it pushes nulls into the
        // thumbnail.
        if ((dirtyFlags & 6) != 0) {
            includeIxvoRiaThumbnail.setImageSource(viewModelImageSource);
            includeIxvoRiaThumbnail.setTitle(viewModelVideoTitle);
            includeIxvoRiaThumbnail.setSubTitle(viewModelVideoSubTitle);
        }
        // This runs on every pass, so the child applies whatever its own setters marked.
        executeBindingsOn(includeIxvoRiaThumbnail);
    }
}
