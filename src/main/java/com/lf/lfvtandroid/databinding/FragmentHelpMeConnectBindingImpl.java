/*
 * Connects the help-me-connect screen's layout to a HelpMeConnectViewModel, so that tapping the
 * close button calls the view model's close(). The views are found once, each into a fixed slot of
 * a 22-entry bindings array, and handed to the parent binding. The mDirtyFlags bitmask, guarded by
 * synchronized(this), records pending work: setting the view model marks one bit and invalidateAll
 * marks another. executeBindings reads and clears the mask, and the click path reads mViewModel
 * only when a tap arrives.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Acts as the listener behind mCallback12, so a close-button tap comes back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentHelpMeConnectBindingImpl extends FragmentHelpMeConnectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 through 21; slots 0 (root ScrollView) and 1 (close button) are
        // absent because they are found by tag, not by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.view_help_divider, 6);
        sViewsWithIds.put(R.id.iv_qr_header, 7);
        sViewsWithIds.put(R.id.tv_qr_header, 8);
        sViewsWithIds.put(R.id.iv_qr_variant_one, 9);
        sViewsWithIds.put(R.id.tv_qr_variant_one, 10);
        sViewsWithIds.put(R.id.iv_qr_variant_two, 11);
        sViewsWithIds.put(R.id.tv_qr_variant_two, 12);
        sViewsWithIds.put(R.id.iv_bluetooth_header, 13);
        sViewsWithIds.put(R.id.tv_bluetooth_header, 14);
        sViewsWithIds.put(R.id.tv_bluetooth_info, 15);
        sViewsWithIds.put(R.id.iv_nfc_header, 16);
        sViewsWithIds.put(R.id.tv_nfc_header, 17);
        sViewsWithIds.put(R.id.tv_nfc_info, 18);
        sViewsWithIds.put(R.id.iv_rfid_header, 19);
        sViewsWithIds.put(R.id.tv_rfid_header, 20);
        sViewsWithIds.put(R.id.tv_rfid_info, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentHelpMeConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must cover the highest slot index used, 21, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHelpMeConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the slot casts must line up with the
        // parent constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags left on the tagged views once they have been found.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones initial
                // value, collapse to the full-rebind bit alone.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, but executeBindings does nothing for it alone,
            // because the click handler reads mViewModel when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel viewModel = mViewModel;
        // Example: after the constructor the mask is 0x2, so the listener is attached; a later
        // setViewModel alone gives 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel viewModel = mViewModel;



        // With no view model set, a tap is ignored; sourceId is not checked because only callback
        // id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
