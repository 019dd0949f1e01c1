/*
 * Binds a settings screen to a SettingsViewModel through the BaseViewModel type. The model's
 * loading LiveData, observed in local slot 0, drives setChecked on an included overlay_progress
 * binding, and a click on textView calls emitRefreshEvent. Setting variable 129 sets dirty bit
 * 0x2, and a new loading value sets 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also reach the included binding, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BaseViewModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel;

public class SettingsFragmentBinding extends SettingsBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 of the bindings array receives the overlay_progress include, which the private
        // constructor casts to AbstractToggleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"overlay_progress"},
                new int[] {2},
                new int[] {R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.rv_settings, 7);
    }
    public final AbstractToggleBinding mOverlayProgress;
    /**
     * One listener with source id 1. onItemClick ignores the id because this is its only source.
     */
    public final View.OnClickListener mClickListener;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 a tagged text view, 2 the include, and 3 to 7 the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for loading.
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (RecyclerView) bindings[7]
            , (MaterialToolbar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mOverlayProgress = (AbstractToggleBinding) bindings[2];
        if (this.mOverlayProgress != null) {
            setContainedBinding(mOverlayProgress);
        }
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mClickListener = new ItemClickListener(this, 1);
        // invalidateAll is called last because it also calls invalidateAll on mOverlayProgress,
        // which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them. 0x4 alone means rebind all,
                // and every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        mOverlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here. It is checked after the lock is
        // released because the include keeps its own flags.
        if (mOverlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (129 == variableId) {
                // The field is written before the dirty bit is set under the lock. executeBindings
                // reads the flags under the same lock first, so it sees this model once it sees
                // 0x2.
                this.viewModel = (SettingsViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(129);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        mOverlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed, the same index passed with viewModel.loading to
        // updateLiveDataRegistration in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        // the only observed field is viewModel.loading
        LiveData ViewModelLoading = (LiveData) object;
        // LiveData changes arrive with fieldId 0, so each new loading value sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only members of BaseViewModel are used below: loading and emitRefreshEvent.
        BaseViewModel viewModel = this.viewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        // 0x7 matches a new loading value, a new model or a full rebind, and each of these can
        // change what loading holds.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData ViewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                ViewModelLoading = viewModel.loading;
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData, or drops
            // it when the model is null. LiveData is only observed after setLifecycleOwner.
            updateLiveDataRegistration(0, ViewModelLoading);

            // read viewModel.loading's current value
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(ViewModelLoading != null ? (Boolean) ViewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null model, LiveData or value to false, which leaves the overlay
            // unchecked.
            this.mOverlayProgress.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        // mClickListener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mClickListener);
        }
        // The include's own bindings run after its checked state is set.
        executeBindingsOn(this.mOverlayProgress);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        BaseViewModel viewModel = this.viewModel;
        // A click with no model set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emitRefreshEvent();
        }
    }
    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
