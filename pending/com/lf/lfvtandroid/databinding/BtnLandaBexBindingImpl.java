/*
 * Connects the inflated button layout to its bindable values. The constructor casts the views out
 * of the mapped bindings array, clears their tags, builds two click callbacks and marks everything
 * dirty. Each setter stores its value, ORs one bit into mDirtyFlags, announces the change and
 * requests a rebind. executeBindings later takes and clears those flags under the lock and updates
 * only the views whose bits are set; bit 0x40 means a full refresh and appears in every view mask.
 * The callbacks carry ids 1 and 2, which _internalCallbackOnClick switches on to call close on the
 * current screen view model.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BtnLandaBexBindingImpl extends BtnLandaBexBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public BtnLandaBexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for the views at indexes 0 to 4 that the private
        // constructor casts; null sIncludes and sViewsWithIds mean there are no included layouts
        // and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BtnLandaBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false. Index 4 is ivForward, 1 ivGoal, 3 tvSubtitle, 2 tvTitle and 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapping is done; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.ivForward.setTag(null);
        this.ivGoal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist: it replaces the all-ones initial mDirtyFlags with
        // 0x40 and schedules the first executeBindings, which is what attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits can be dropped because 0x40 alone matches every
                // mask in executeBindings (0x42, 0x48, 0x40, 0x50).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; for example, 47
        // routes to setIcon. An unlisted id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (47 == variableId) {
            setIcon((Integer) variable);
        }
        else if (72 == variableId) {
            setMachineName((String) variable);
        }
        else if (116 == variableId) {
            setTitle((Integer) variable);
        }
        else if (23 == variableId) {
            setDescription((Integer) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reload the ivGoal drawable through mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable String MachineName) {
        // Stored only, like the main view model; nothing in executeBindings reads it.
        this.mMachineName = MachineName;
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reset tvTitle through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable Integer Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reset tvSubtitle through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches no mask in executeBindings; the click handler reads mViewModel at
            // click time, so a new value takes effect on the next tap without any view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view uses one consistent value for this
        // pass.
        java.lang.Integer icon = mIcon;
        java.lang.Integer title = mTitle;
        java.lang.Integer description = mDescription;
        android.graphics.drawable.Drawable ivGoalAndroidDrawableIcon = null;
        if ((dirtyFlags & 0x42L) != 0) {

            // safeUnbox maps a null icon to 0 instead of throwing on unboxing; the drawable is
            // loaded through the root view's context.
            int iconResId = androidx.databinding.ViewDataBinding.safeUnbox(icon);
            ivGoalAndroidDrawableIcon = getRoot().getContext().getDrawable(iconResId);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The Integer title is passed as is to the project's setText adapter, and a null title
            // reaches it unchanged.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only on a full refresh, because the two callbacks are final and
            // never change.
            this.ivForward.setOnClickListener(mCallback130);
            this.ivGoal.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Uses the drawable loaded in the first 0x42 block. For example, setIcon sets 0x2, and
            // 0x2 & 0x42 is non-zero, so both blocks run while the title, subtitle and listener
            // blocks are skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoal, ivGoalAndroidDrawableIcon);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Like the title, the Integer description goes unchanged to the project's setText
            // adapter.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvSubtitle, description);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids take the same action: close on the view model current at the time of the
        // tap, and nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.close()
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.close()
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): icon
        flag 2 (0x4L): machineName
        flag 3 (0x8L): title
        flag 4 (0x10L): description
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
