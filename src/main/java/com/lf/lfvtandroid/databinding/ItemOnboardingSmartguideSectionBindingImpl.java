/*
 * Binds the smart-guide onboarding section layout: it maps the layout's views and attaches one
 * click listener to the try-smart-guide text. That listener forwards each click to the equipment
 * onboarding view model's trySmartguide. Setters store variables and set bits in a shared dirty
 * mask. executeBindings takes and clears that mask under the object lock, then does only the work
 * its bits ask for. The click handler reads the view model at click time, so a click always uses
 * whichever view model is current, with no need to re-attach the listener.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;

public class ItemOnboardingSmartguideSectionBindingImpl extends ItemOnboardingSmartguideSectionBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views found by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are filled by id. Slot 0 is the root and slot 1 (tvTrySmartguide) is absent
        // from this table, so it is found through its binding tag instead.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.tv_smartguide, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.group_disabled, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback185;

    public ItemOnboardingSmartguideSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingSmartguideSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the slot numbers set above, or the wrong view is stored in each field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views that carried them once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvTrySmartguide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback185 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the single full-rebind bit, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-rebind bit 0x4 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind. No binding in
        // executeBindings reads this variable.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new view model triggers a pass that
            // leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel viewModel = mViewModel;
        // Only a full invalidation attaches the listener, so this happens at construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvTrySmartguide.setOnClickListener(mCallback185);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.trySmartguide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
