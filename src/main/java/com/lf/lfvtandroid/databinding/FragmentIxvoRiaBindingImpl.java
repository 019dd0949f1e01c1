/*
 * Binds fragment_telsato_video: it maps the layout's views into slots, writes the view model's
 * instructor name and title into two text views, and sends clicks on tvSettings to the view model.
 * State lives in the mDirtyFlags bit set, guarded by synchronized(this). setViewModel ORs in 0x1,
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * bits in one locked step and applies only the blocks their masks select. The click callback reads
 * mViewModel when it fires, so swapping the view model needs no new listener.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentIxvoRiaBindingImpl extends FragmentIxvoRiaBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 11 hold views found by id that have no expressions. Slots 0 to 3 are the root
        // and the three text views that expressions bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.main_media_frame, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.tv_live_data, 8);
        sViewsWithIds.put(R.id.rv_live_data, 9);
        sViewsWithIds.put(R.id.cv_bottom_container, 10);
        sViewsWithIds.put(R.id.btn_action, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public FragmentIxvoRiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIxvoRiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the expression-bound views are cleared once they are mapped. setRootTag then
        // marks the root so this binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.tvInstructorNamePortrait.setTag(null);
        this.tvSettings.setTag(null);
        this.tvVideoNamePortrait.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it, which replaces the all-ones start value.
                // 0x2 passes both the 0x3 text mask and the 0x2 listener mask, so the first pass
                // sets text and the listener even if no view model is ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not 0x2, so the next pass rewrites both texts and
            // leaves the click listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIxvoRiaInstructorName = null;
        java.lang.String viewModelIxvoRiaTitle = null;
        com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel viewModel = mViewModel;
        com.lf.lfvtandroid.data.model.strapi.IxvoRia viewModelIxvoRia = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // ixvoRia is read once per pass and is not observed. A change inside the view
                // model shows only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.ixvoRia
                    viewModelIxvoRia = viewModel.getIxvoRia();
                }


                // A null view model or a null telsato video leaves both strings null, so the old
                // names are replaced with null text rather than kept.
                if (viewModelIxvoRia != null) {
                    // read viewModel.ixvoRia.instructorName
                    viewModelIxvoRiaInstructorName = viewModelIxvoRia.getInstructorName();
                    // read viewModel.ixvoRia.title
                    viewModelIxvoRiaTitle = viewModelIxvoRia.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorNamePortrait, viewModelIxvoRiaInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoNamePortrait, viewModelIxvoRiaTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSettings.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback11, created with id 1, is the only callback.
        // With a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showSettingsMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
