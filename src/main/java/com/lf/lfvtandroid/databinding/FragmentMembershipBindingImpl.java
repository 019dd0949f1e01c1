/*
 * Connects the membership screen's layout to a MembershipViewModel and a MainViewModel, and pushes
 * their LiveData values into four views: a cancel button, a language section, a renewal-cost label
 * and a valid-date label. Setters and LiveData callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose inputs changed. Each LiveData is observed in a numbered slot
 * from 0 to 3 that onFieldChange maps back to its flag, and a click on the cancel button goes
 * through a reused listener to the view model's cancelSubscription.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentMembershipBindingImpl extends FragmentMembershipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the 24-entry bindings array for views that are only
        // exposed, not updated. Slots 0 to 4 (root, tvValidDate, tvRenewalCost, layoutLanguage,
        // btnCancel) have no entry here because they are the views executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.v_line_top, 9);
        sViewsWithIds.put(R.id.v_line_one, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tv_renewal, 13);
        sViewsWithIds.put(R.id.tv_renewal_date, 14);
        sViewsWithIds.put(R.id.v_line_bottom, 15);
        sViewsWithIds.put(R.id.v_line_language_top, 16);
        sViewsWithIds.put(R.id.iv_language, 17);
        sViewsWithIds.put(R.id.tv_language_title, 18);
        sViewsWithIds.put(R.id.tv_language_description, 19);
        sViewsWithIds.put(R.id.btn_language_settings, 20);
        sViewsWithIds.put(R.id.v_line_language_bottom, 21);
        sViewsWithIds.put(R.id.tv_faq, 22);
        sViewsWithIds.put(R.id.rv_faq, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click listener, created on the first bind with a non-null view model and then pointed
     * at each new view model instead of being reallocated.
     */
    private com.lf.lfvtandroid.databinding.FragmentMembershipBindingImpl.OnClickListenerImpl mViewModelCancelSubscriptionAndroidViewViewOnClickListener;

    public FragmentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot per indexed view from 0 to 23, filled by
        // scanning root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching cases 0 to 3 in
        // onFieldChange. Each cast takes a view from its fixed slot; for example, the
        // MaterialToolbar comes from slot 5, as mapped from R.id.toolbar.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The tags of the bound views are cleared once the views are captured into fields.
        this.btnCancel.setTag(null);
        this.layoutLanguage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRenewalCost.setTag(null);
        this.tvValidDate.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x40, which every mask in executeBindings contains, so
        // the first pass fills every bound view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, because bit 6 alone already
                // forces every branch of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet. The check uses the same
            // lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a generic variable id to the typed setter. Any id other than mainViewModel or
        // viewModel returns false and leaves the state untouched.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x54, so a new MainViewModel re-reads isLanguageEnglish and
            // moves the slot 2 observation without touching the membership views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x60, 0x62 and 0x68, so swapping the view model re-reads
            // subscription, currentPrice and showCancelBtn, re-registers slots 0, 1 and 3, and
            // re-points the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. The slot number picks the handler and
        // therefore the dirty bit, from slot 0 to bit 0x1 up to slot 3 to bit 0x8. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Subscription>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainViewModelIsLanguageEnglish((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCancelBtn((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Subscription> ViewModelSubscription, int fieldId) {
        // Only a whole-value change (BR._all, which is what a LiveData update reports) marks bit
        // 0x1. Returning true is what makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentPrice, int fieldId) {
        // Same pattern for slot 1; bit 0x2 leads only to tvRenewalCost being rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsLanguageEnglish(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsLanguageEnglish, int fieldId) {
        // Bit 0x4 reaches only the 0x54 branches, which means only the language section's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelBtn(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowCancelBtn, int fieldId) {
        // Bit 0x8 reaches only the 0x68 branches, which means only the cancel button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once, so the whole pass works on one consistent pair even if a
        // setter runs at the same time.
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel viewModel = mViewModel;
        java.lang.String viewModelExpirationString = null;
        java.lang.String viewModelCurrentPriceGetValue = null;
        boolean viewModelShowCancelBtnGetValue = false;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Subscription> viewModelSubscription = null;
        boolean mainViewModelIsLanguageEnglishBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsLanguageEnglish = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowCancelBtn = null;
        com.lf.lfvtandroid.databinding.FragmentMembershipBindingImpl.OnClickListenerImpl viewModelCancelSubscriptionAndroidViewViewOnClickListener = null;
        com.lf.lfvtandroid.data.model.Subscription viewModelSubscriptionGetValue = null;
        boolean mainViewModelIsLanguageEnglishGetValue = false;

        // Mask 0x54 covers invalidate-all, a new mainViewModel, or a change to its
        // isLanguageEnglish.
        if ((dirtyFlags & 0x54L) != 0) {

                    // read mainViewModel.isLanguageEnglish
                    mainViewModelIsLanguageEnglish = (mainViewModel != null) ? mainViewModel.getIsLanguageEnglish() : null;
                    // Moves slot 2's observer to the current LiveData. With a null MainViewModel
                    // it passes null, which drops the observation.
                    updateLiveDataRegistration(2, mainViewModelIsLanguageEnglish);


                    // read safeUnbox(mainViewModel.isLanguageEnglish.getValue())
                    mainViewModelIsLanguageEnglishGetValue = androidx.databinding.ViewDataBinding.safeUnbox((mainViewModelIsLanguageEnglish != null) ? mainViewModelIsLanguageEnglish.getValue() : null);

                    // read !safeUnbox(mainViewModel.isLanguageEnglish.getValue())
                    mainViewModelIsLanguageEnglishBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLanguageEnglishGetValue);
        }
        // Mask 0x6b groups every membership-view-model input (bits 0x1, 0x2, 0x8, 0x20 and 0x40),
        // so the nested checks below run only when one of them is dirty.
        if ((dirtyFlags & 0x6bL) != 0) {


            // Mask 0x61 covers a subscription change, a view model swap or invalidate-all.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.subscription
                    viewModelSubscription = (viewModel != null) ? viewModel.getSubscription() : null;
                    updateLiveDataRegistration(0, viewModelSubscription);


                    // read viewModel.subscription.getValue()
                    viewModelSubscriptionGetValue = (viewModelSubscription != null) ? viewModelSubscription.getValue() : null;

                        // A null view model, LiveData or subscription value leaves
                        // viewModelExpirationString null, and that null is passed to tvValidDate.
                        if (viewModelSubscriptionGetValue != null) {
                            // read viewModel.subscription.getValue().expirationString
                            viewModelExpirationString = viewModelSubscriptionGetValue.expirationString;
                        }
            }
            // Only a view model change or invalidate-all re-points the listener. With a null view
            // model the local stays null, so btnCancel's listener is set to null below.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::cancelSubscription
                        viewModelCancelSubscriptionAndroidViewViewOnClickListener = (((mViewModelCancelSubscriptionAndroidViewViewOnClickListener == null) ? (mViewModelCancelSubscriptionAndroidViewViewOnClickListener = new com.lf.lfvtandroid.databinding.FragmentMembershipBindingImpl.OnClickListenerImpl()) : mViewModelCancelSubscriptionAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x62 re-registers slot 1. The current price string goes to tvRenewalCost
            // unchanged, null included.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.currentPrice
                    viewModelCurrentPrice = (viewModel != null) ? viewModel.getCurrentPrice() : null;
                    updateLiveDataRegistration(1, viewModelCurrentPrice);


                    // read viewModel.currentPrice.getValue()
                    viewModelCurrentPriceGetValue = (viewModelCurrentPrice != null) ? viewModelCurrentPrice.getValue() : null;
            }
            // showCancelBtn is read as a field, not through a getter. A null LiveData or a null
            // value unboxes to false.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.showCancelBtn
                    viewModelShowCancelBtn = (viewModel != null) ? viewModel.showCancelBtn : null;
                    updateLiveDataRegistration(3, viewModelShowCancelBtn);


                    // read viewModel.showCancelBtn.getValue()
                    viewModelShowCancelBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCancelBtn != null ? viewModelShowCancelBtn.getValue() : null);
            }
        }
        // The writes below use the same masks as the reads above, so each view is touched only
        // when one of its inputs was dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnCancel, viewModelShowCancelBtnGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnCancel.setOnClickListener(viewModelCancelSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // setVisible receives the negation of isLanguageEnglish. A null MainViewModel or null
            // value unboxes to false, so before a MainViewModel is set it receives true.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.layoutLanguage, mainViewModelIsLanguageEnglishBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalCost, viewModelCurrentPriceGetValue);
        }
        // tvValidDate gets the expiration string read under the 0x61 branch above.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDate, viewModelExpirationString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each rebind that changes the
         * view model.
         */
        private com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel value;
        public OnClickListenerImpl setValue(com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cancelSubscription on the view model stored at the last
            // rebind.
            value.cancelSubscription(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscription
        flag 1 (0x2L): viewModel.currentPrice
        flag 2 (0x4L): mainViewModel.isLanguageEnglish
        flag 3 (0x8L): viewModel.showCancelBtn
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
