/*
 * Binds the Bellus login screen to a BellusLoginViewModel and a connection-error string. The view
 * model's showRetryConnection LiveData is the one observed value, and it switches the layout
 * between a connecting state and a failed state. showPedalCircle and the equipment title, subtitle
 * and image are plain getters read in the same passes. Setters and the LiveData callback set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes those bits and touches only
 * the matching views. Three buttons share one click dispatcher keyed by source id, and each call
 * reaches the view model only when one is set.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;

public class FragmentBellusLoginBindingImpl extends FragmentBellusLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views used only by id get slots 11 through 16; slots 0 to 10 hold the root and the views
        // that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_subtitle, 14);
        sViewsWithIds.put(R.id.iv_warning, 15);
        sViewsWithIds.put(R.id.tv_unable_connect_title, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These listeners are built with source ids 3, 1 and 2; the dispatcher maps 1 to navigateUp
     * and both 2 and 3 to tryOtherMethod.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBellusLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the single observed local field, showRetryConnection, which
     * onFieldChange handles as case 0.
     */
    private FragmentBellusLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags the layout used to mark bound views, which mapBindings has already read.
        this.btnCancel.setTag(null);
        this.btnClose.setTag(null);
        this.btnDifferentMethod.setTag(null);
        this.groupConnecting.setTag(null);
        this.groupConnectionFail.setTag(null);
        this.ivCircle.setTag(null);
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEquipmentSubtitle.setTag(null);
        this.tvEquipmentTitle.setTag(null);
        this.tvUnableConnectSubtitle.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the -1 initial flags with 0x8 so the first pass updates every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xd, 0xc, 0xa and 0x8), so one call
            // refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; an object of the wrong type for a matching id fails with
        // ClassCastException.
        if (BR.connectionError == variableId) {
            setConnectionError((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConnectionError(@Nullable String ConnectionError) {
        this.mConnectionError = ConnectionError;
        synchronized (this) {
            // 0x2 meets only mask 0xa, so a new error message rewrites tvUnableConnectSubtitle and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.connectionError);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd and 0xc, so a new view model re-reads every view-model value and
            // moves the LiveData observer to its showRetryConnection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowRetryConnection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowRetryConnection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryConnection, int fieldId) {
        // Only whole-value changes mark flag 0x1, which is part of mask 0xd and so redraws the
        // connecting and failed visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectionError = mConnectionError;
        com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel viewModel = mViewModel;
        int viewModelEquipmentTitleInt = 0;
        int viewModelEquipmentSubtitleInt = 0;
        int viewModelEquipmentImageInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryConnection = null;
        java.lang.Boolean viewModelShowRetryConnectionGetValue = null;
        boolean viewModelShowRetryConnectionGetValueViewModelShowPedalCircle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryConnectionGetValue = false;
        boolean viewModelShowRetryConnectionGetValueInvert = false;
        boolean viewModelShowPedalCircleViewModelShowRetryConnectionGetValueInvertBooleanFalse = false;
        int viewModelShowRetryConnectionGetValueInvertViewVisibleViewInvisible = 0;

        // Runs when the observed LiveData, the view model or invalidate-all is dirty.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRetryConnection
                    viewModelShowRetryConnection = viewModel.getShowRetryConnection();
                    // read viewModel.showPedalCircle
                    viewModelShowRetryConnectionGetValueViewModelShowPedalCircle = viewModel.getShowPedalCircle();
                }
                // Passing null when there is no view model unregisters the previous LiveData.
                updateLiveDataRegistration(0, viewModelShowRetryConnection);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowRetryConnectionGetValueViewModelShowPedalCircle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // A null view model or an unset LiveData value unboxes to false, which is shown as
                // the connecting state.
                if (viewModelShowRetryConnection != null) {
                    // read viewModel.showRetryConnection.getValue()
                    viewModelShowRetryConnectionGetValue = viewModelShowRetryConnection.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryConnection.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryConnectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryConnectionGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryConnection.getValue()) ? false : true
                viewModelShowRetryConnectionGetValueInvert = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryConnectionGetValue) ? false : true;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowRetryConnectionGetValueInvert) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !viewModel.showRetryConnection.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelShowRetryConnectionGetValueInvertViewVisibleViewInvisible = ((viewModelShowRetryConnectionGetValueInvert) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read viewModel.showPedalCircle ? !viewModel.showRetryConnection.getValue() : false
                viewModelShowPedalCircleViewModelShowRetryConnectionGetValueInvertBooleanFalse = (viewModelShowRetryConnectionGetValueViewModelShowPedalCircle) ? viewModelShowRetryConnectionGetValueInvert : false;
        }
        // The equipment values are plain ints, not LiveData, so they refresh only when a view
        // model is set or everything is invalidated; with no view model they stay 0.
        if ((dirtyFlags & 0xcL) != 0) {



            if (viewModel != null) {
                // read viewModel.equipmentTitle
                viewModelEquipmentTitleInt = viewModel.getEquipmentTitle();
                // read viewModel.equipmentImage
                viewModelEquipmentImageInt = viewModel.getEquipmentImage();
                // read viewModel.equipmentSubtitle
                viewModelEquipmentSubtitleInt = viewModel.getEquipmentSubtitle();
            }
        }

        // With showRetryConnection true, btnCancel becomes INVISIBLE but keeps its space,
        // btnDifferentMethod and groupConnectionFail show, and groupConnecting and ivCircle hide;
        // with it false the states swap, and ivCircle shows only if showPedalCircle is also true.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnCancel.setVisibility(viewModelShowRetryConnectionGetValueInvertViewVisibleViewInvisible);

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnDifferentMethod, androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryConnectionGetValue);

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.groupConnecting, viewModelShowRetryConnectionGetValueInvert);

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.groupConnectionFail, androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryConnectionGetValue);

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivCircle, viewModelShowPedalCircleViewModelShowRetryConnectionGetValueInvertBooleanFalse);
        }
        // The listeners never change, so they are set only on invalidate-all.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback3);
            this.btnClose.setOnClickListener(mCallback2);
            this.btnDifferentMethod.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivEquipmentIcon, viewModelEquipmentImageInt);
            this.tvEquipmentSubtitle.setText(viewModelEquipmentSubtitleInt);
            this.tvEquipmentTitle.setText(viewModelEquipmentTitleInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableConnectSubtitle, connectionError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so it cannot change
        // between the check and the call; with no view model the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateUp();
                }
                break;
            }
            // Source 2 comes from btnCancel.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tryOtherMethod();
                }
                break;
            }
            // Source 3 comes from btnDifferentMethod and calls the same method as source 2.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tryOtherMethod();
                }
                break;
            }
        }
    }
}
