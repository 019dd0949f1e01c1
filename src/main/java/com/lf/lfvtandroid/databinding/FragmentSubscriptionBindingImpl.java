/*
 * Wires the subscription screen's views to a SubscriptionViewModel and keeps them in step with
 * four LiveData values it exposes: a trial flag, the yearly cost, a loading flag and the monthly
 * cost. Changes arrive either through setViewModel or through LiveData observers that land in
 * onFieldChange. Both set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and updates only the views whose masks match. Bits 0x1 to 0x8 stand for the
 * four LiveData slots, 0x10 for the view model and 0x20 for a full rebind, which every mask
 * includes. Three click listeners, created once, route through _internalCallbackOnClick to the
 * model that is current at click time.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout, overlay_progress, hosted by the root view at slot 0 and placed
     * in binding slot 9. The 25 is the total number of binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {9},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Maps layout view IDs to binding slots 10 to 24 for views that are found by ID. Slots 0
        // to 8 are the views the layout tags because they carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end_two, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end_three, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start_button, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end_button, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_logo, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_cost, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_standard, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_premium_option, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_features, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_faq, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_faq, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.cv_bottom_container, 23);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_terms, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included layout in slot 9. It receives the loading flag, is invalidated and
     * given the lifecycle owner along with this binding, and is executed at the end of each pass.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array using the layout tags and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, so the base class can hold observers for LiveData
        // slots 0 to 3. The array indices below must match the slots that mapBindings produces;
        // for example, slot 7 is btnAction, slot 1 is btnClose and slot 9 is the included binding.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnAction.setTag(null);
        this.btnClose.setTag(null);
        this.btnMonthly.setTag(null);
        this.btnYearly.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.toggleButton.setTag(null);
        this.tvPromo.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root view with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets all text, images and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and 0x20 alone is enough because every mask in
                // executeBindings includes it. For example, 0x20 & 0x31 is non-zero, so the trial
                // section runs.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or the included binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other ID leaves state untouched and
        // returns false. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every LiveData mask but not of the bare 0x20 listener check.
            // Swapping the model therefore re-reads all four LiveData values without re-attaching
            // the click listeners, which look up mViewModel when clicked anyway.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the @Bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding observes its LiveData on the same lifecycle
        // as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the trial flag, 1 the yearly cost, 2 loading and 3 the monthly cost. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSubscriptionTrial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelYearlyCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthlyCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSubscriptionTrial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubscriptionTrial, int fieldId) {
        // A LiveData change is reported with BR._all. Only then is the slot's bit set and true
        // returned, which lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearlyCost(androidx.lifecycle.LiveData<java.lang.String> ViewModelYearlyCost, int fieldId) {
        // Slot 1, the yearly cost, maps to bit 0x2, so only views under masks containing 0x2 are
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Slot 2, the loading flag, maps to bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyCost(androidx.lifecycle.LiveData<java.lang.String> ViewModelMonthlyCost, int fieldId) {
        // Slot 3, the monthly cost, maps to bit 0x8.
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowSubscriptionTrialGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        android.graphics.drawable.Drawable viewModelShowSubscriptionTrialIvImageAndroidDrawableRandomRunningGirlViewModelShowSubscriptionTrialIvImageAndroidDrawableSalmingGuyRunning = null;
        com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener viewModelOnSubscriptionTypeCheckedListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSubscriptionTrial = null;
        java.lang.String stringFormatBtnMonthlyResourcesGetStringSubscriptionCostMonthlyFormatViewModelMonthlyCostGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelYearlyCost = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String stringFormatBtnYearlyResourcesGetStringSubscriptionCostYearlyFormatViewModelYearlyCostGetValue = null;
        java.lang.String viewModelShowSubscriptionTrialBtnActionAndroidStringSubscriptionBtnTrialBtnActionAndroidStringSubscriptionBtnContinue = null;
        java.lang.String viewModelShowSubscriptionTrialTvTitleAndroidStringSubscriptionTrialTitleTvTitleAndroidStringSubscriptionTitle = null;
        java.lang.String viewModelMonthlyCostGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMonthlyCost = null;
        java.lang.String viewModelYearlyCostGetValue = null;
        // Reads the model once, so the whole pass works from a single instance.
        com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel viewModel = mViewModel;

        // Skips every model read when none of the six tracked bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bit 0x1 (the trial LiveData changed), 0x10 (a new model) or 0x20 (a full
            // rebind).
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the LiveData stays null, the registration below receives
                    // null, and the value unboxes to false.
                    if (viewModel != null) {
                        // read viewModel.showSubscriptionTrial
                        viewModelShowSubscriptionTrial = viewModel.showSubscriptionTrial();
                    }
                    // Registering on every pass keeps slot 0 tied to whichever LiveData the
                    // current model returns.
                    updateLiveDataRegistration(0, viewModelShowSubscriptionTrial);


                    // getValue may return null before the LiveData holds a value. safeUnbox then
                    // turns null into false, so the screen shows the non-trial image, the continue
                    // button text and the plain title.
                    if (viewModelShowSubscriptionTrial != null) {
                        // read viewModel.showSubscriptionTrial.getValue()
                        viewModelShowSubscriptionTrialGetValue = viewModelShowSubscriptionTrial.getValue();
                    }


                    // read com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel.showSubscriptionTrial.getValue()
                    viewModelShowSubscriptionTrialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscriptionTrialGetValue);
                // Records the branch taken in local bits 0x40 to 0x800, which lie outside the 0x3f
                // range tested by the view updates below.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowSubscriptionTrialGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowSubscriptionTrialGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel.showSubscriptionTrial.getValue() ? @androidx.annotation.DrawableRes R.drawable.random_running_girl : @androidx.annotation.DrawableRes R.drawable.salming_guy_running
                    viewModelShowSubscriptionTrialIvImageAndroidDrawableRandomRunningGirlViewModelShowSubscriptionTrialIvImageAndroidDrawableSalmingGuyRunning = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), viewModelShowSubscriptionTrialGetValue ? com.lf.lfvtandroid.R.drawable.random_running_girl : com.lf.lfvtandroid.R.drawable.salming_guy_running);
                    // read com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel.showSubscriptionTrial.getValue() ? @androidx.annotation.StringRes (R.string.subscription_btn_trial) : @androidx.annotation.StringRes (R.string.subscription_btn_continue)
                    viewModelShowSubscriptionTrialBtnActionAndroidStringSubscriptionBtnTrialBtnActionAndroidStringSubscriptionBtnContinue = ((viewModelShowSubscriptionTrialGetValue) ? (btnAction.getResources().getString(R.string.subscription_btn_trial)) : (btnAction.getResources().getString(R.string.subscription_btn_continue)));
                    // read com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel.showSubscriptionTrial.getValue() ? @androidx.annotation.StringRes (R.string.subscription_trial_title) : @androidx.annotation.StringRes (R.string.subscription_title)
                    viewModelShowSubscriptionTrialTvTitleAndroidStringSubscriptionTrialTitleTvTitleAndroidStringSubscriptionTitle = ((viewModelShowSubscriptionTrialGetValue) ? (tvTitle.getResources().getString(R.string.subscription_trial_title)) : (tvTitle.getResources().getString(R.string.subscription_title)));
            }
            // Runs for 0x2, 0x10 or 0x20. The yearly text comes from String.format on the yearly
            // format resource. A null cost, from no model or no value yet, is still passed to the
            // format.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getYearlyCost()
                        viewModelYearlyCost = viewModel.getYearlyCost();
                    }
                    updateLiveDataRegistration(1, viewModelYearlyCost);


                    if (viewModelYearlyCost != null) {
                        // read viewModel.getYearlyCost().getValue()
                        viewModelYearlyCostGetValue = viewModelYearlyCost.getValue();
                    }


                    // read String.format(btnYearly.getResources().getString(R.string.subscription_cost_yearly_format), viewModelYearlyCostGetValue)
                    stringFormatBtnYearlyResourcesGetStringSubscriptionCostYearlyFormatViewModelYearlyCostGetValue = java.lang.String.format(btnYearly.getResources().getString(R.string.subscription_cost_yearly_format), viewModelYearlyCostGetValue);
            }
            // The loading flag follows the same pattern in slot 2. A null value unboxes to false,
            // so the included layout receives false.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // The toggle listener depends only on the model, so its mask 0x30 has no LiveData bit
            // and nothing is observed for it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSubscriptionTypeCheckedListener
                        viewModelOnSubscriptionTypeCheckedListener = viewModel.onSubscriptionTypeCheckedListener;
                    }
            }
            // For example, a change to the monthly cost alone sets 0x8. Then 0x8 & 0x38 is
            // non-zero while 0x31, 0x32, 0x34 and 0x30 all give zero, so only btnMonthly's text is
            // rewritten.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMonthlyCost()
                        viewModelMonthlyCost = viewModel.getMonthlyCost();
                    }
                    updateLiveDataRegistration(3, viewModelMonthlyCost);


                    if (viewModelMonthlyCost != null) {
                        // read viewModel.getMonthlyCost().getValue()
                        viewModelMonthlyCostGetValue = viewModelMonthlyCost.getValue();
                    }


                    // read String.format(btnMonthly.getResources().getString(R.string.subscription_cost_monthly_format), viewModelMonthlyCostGetValue)
                    stringFormatBtnMonthlyResourcesGetStringSubscriptionCostMonthlyFormatViewModelMonthlyCostGetValue = java.lang.String.format(btnMonthly.getResources().getString(R.string.subscription_cost_monthly_format), viewModelMonthlyCostGetValue);
            }
        }
        // Listeners are attached only on a full rebind. Because they resolve mViewModel at click
        // time, they need no refresh when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAction.setOnClickListener(mCallback86);
            this.btnClose.setOnClickListener(mCallback85);
            this.tvPromo.setOnClickListener(mCallback87);
        }
        // Trial-dependent views are updated together, since all three come from the same flag.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelShowSubscriptionTrialBtnActionAndroidStringSubscriptionBtnTrialBtnActionAndroidStringSubscriptionBtnContinue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImage, viewModelShowSubscriptionTrialIvImageAndroidDrawableRandomRunningGirlViewModelShowSubscriptionTrialIvImageAndroidDrawableSalmingGuyRunning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelShowSubscriptionTrialTvTitleAndroidStringSubscriptionTrialTitleTvTitleAndroidStringSubscriptionTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMonthly, stringFormatBtnMonthlyResourcesGetStringSubscriptionCostMonthlyFormatViewModelMonthlyCostGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnYearly, stringFormatBtnYearlyResourcesGetStringSubscriptionCostYearlyFormatViewModelYearlyCostGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes the unboxed loading flag into the included binding's setChecked.
            this.mboundView01.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The project's binding adapter attaches the model's checked listener to the toggle
            // group. With a null model it receives null.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setButtonToggleCheckedListener(this.toggleButton, viewModelOnSubscriptionTypeCheckedListener);
        }
        // Runs the included binding's pending work in the same pass, after its inputs above have
        // been set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time. When it is null, every case below does nothing.
        com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 3 comes from tvPromo.
            case 3: {
                // Case 3 takes its own read of mViewModel and applies the same null check as the
                // other cases.
                com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;


                viewModel2JavaLangObjectNull = (viewModel_2) != (null);
                if (viewModel2JavaLangObjectNull) {


                    viewModel_2.showPromoCodeDialog();
                }
                break;
            }
            // Source 1 comes from btnClose.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Source 2 comes from btnAction. Whether the button shows the trial or the continue
            // text, it makes the same call.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSubscriptionPaymentPage();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x8 the four live data fields, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
