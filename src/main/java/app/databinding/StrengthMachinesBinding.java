/*
 * Binds the strength machine list screen. The constructor maps six view slots, links an included
 * progress overlay as a child binding and runs a full invalidation. executeBindings reads the view
 * model's loading LiveData, registers it as local field 0 and sets the overlay's checked state
 * from its unboxed value. On full passes it also attaches the title click listener, and it always
 * flushes the overlay. Dirty bits share one long guarded by the binding's lock: 0x1 when loading
 * changes, 0x2 when a view model is set, 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.BaseViewModel;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.settings.strength.StrengthMachinesListViewModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class StrengthMachinesBinding extends StrengthMachinesListBinding implements ItemClickCallback {

    /**
     * Size 6 matches the slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 and fills slot 2, the slot cast to AbstractToggleBinding
        // below.
        sIncludes.setIncludes(0,
                new String[]{"overlay_progress"},
                new int[]{2},
                new int[]{R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_equipment_list, 5);
    }
    /**
     * The included overlay's binding, from slot 2; invalidation, lifecycle owner and pending
     * checks are forwarded to it.
     */
    public final AbstractToggleBinding mboundView2;
    /**
     * Wraps this binding as the title's click listener; onItemClick ignores the source id it
     * carries.
     */
    public final android.view.View.OnClickListener mCallback1;

    /**
     * All bits stay set until the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public StrengthMachinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StrengthMachinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the loading LiveData that onFieldChange routes on.
        super(bindingComponent, root, 1
              , (androidx.recyclerview.widget.RecyclerView) bindings[5]
              , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AbstractToggleBinding) bindings[2];
        // links the included layout's binding to this one
        if (this.mboundView2 != null) {
            setContainedBinding(mboundView2);
        }
        // Clears the binding tag on the title view, slot 1, after mapping.
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed as BaseViewModel because only loading is read here, although setVariable stores a
        // StrengthMachinesListViewModel.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingBooleanValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingAndroidxLifecycleLiveDataJavaLangBooleanViewModel = null;
        java.lang.Boolean viewModelLoadingValue = null;

        // Any of bits 0x1, 0x2 or 0x4 means the loading value may differ, so it is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingAndroidxLifecycleLiveDataJavaLangBooleanViewModel = viewModel.loading;
            }
            // Field id 0 is the one onFieldChange sends to onChangeViewModelLoading. With no view
            // model this call gets null.
            updateLiveDataRegistration(0, viewModelLoadingAndroidxLifecycleLiveDataJavaLangBooleanViewModel);


            if (viewModelLoadingAndroidxLifecycleLiveDataJavaLangBooleanViewModel != null) {
                viewModelLoadingValue = viewModelLoadingAndroidxLifecycleLiveDataJavaLangBooleanViewModel.getValue();
            }


            // safeUnbox maps null to false. For example, a loading LiveData with no value yet, or
            // no view model at all, leaves the overlay unchecked.
            viewModelLoadingBooleanValueUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setChecked(viewModelLoadingBooleanValueUnboxed);
        }
        // Only a full invalidation sets 0x4, so the listener is attached on full passes and not on
        // each loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.title.setOnClickListener(mCallback1);
        }
        // executeBindingsOn runs for the overlay on every pass, whatever bits were set.
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The overlay is invalidated together with the parent, so a full rebind refreshes both.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The binding observes LiveData only once a lifecycle owner is set; passing it down gives
        // the overlay the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 129 is the view model's variable id. Setting bit 0x2 makes the next pass read
            // loading from the new view model and move the registration to its LiveData.
            if (129 == variableId) {
                this.viewModel = (StrengthMachinesListViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 means the observed LiveData's value changed; bit 0x1 makes the next pass read
        // it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        BaseViewModel viewModel = this.viewModel;
        // Without a view model, the title click is ignored.
        if (viewModel != null) {
            
                viewModel.emitCancelEvent();
        }
    }
}
