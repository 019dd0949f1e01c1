/*
 * Binds the connect-machine screen to a ConnectMachineViewModel. It looks up the views and two
 * included overlay bindings once, watches six LiveData values of the view model, and on each
 * rebind copies their current values into visibility, checked and error state. The view model and
 * each LiveData own one bit of mDirtyFlags. A change sets its bit and requests a rebind, and
 * executeBindings later reads and clears the bits and refreshes only the views that depend on
 * them. Five click listeners route back through _internalCallbackOnClick to view model actions,
 * and invalidation, lifecycle owner and pending work are passed on to the two included bindings so
 * they refresh in the same pass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectMachineBindingImpl extends FragmentConnectMachineBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Root layout slot 0 includes two layouts, placed in binding slots 8 and 9; 22 is the total
     * number of slots, indices 0 to 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress", "overlay_connecting_progress"},
            new int[] {8, 9},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress,
                com.lf.lfvtandroid.R.layout.overlay_connecting_progress});
        // Views that have an id but no binding expression, mapped to slots 10 to 21 so mapBindings
        // can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_subtitle, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tl_devices, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.vp_devices, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.divider, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.cl_location_disabled, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_location_disabled, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_location_explanation, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.cl_help_me, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_help_me, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bindings of the included layouts; this class sets their variables and runs their pending
     * bindings at the end of executeBindings.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    @NonNull
    private final com.lf.lfvtandroid.databinding.OverlayConnectingProgressBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener carries the source id it gets in the constructor, from mCallback77 with 1 up
     * to mCallback81 with 5, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array with views and included
     * bindings, which the private constructor then unpacks.
     */
    public FragmentConnectMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentConnectMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, matching the LiveData slots 0 to 5 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Bound views have their layout tags cleared once they are captured in fields.
        this.btnClose.setTag(null);
        this.clLocationExplanation.setTag(null);
        this.cvLocationDisabled.setTag(null);
        this.ivLocationDescriptionDown.setTag(null);
        this.ivLocationDescriptionRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[8];
        // Registers each included binding as a child of this one, so the base class can manage it
        // together with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.lf.lfvtandroid.databinding.OverlayConnectingProgressBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.tvEnableLocation.setTag(null);
        this.tvHelpMe.setTag(null);
        // Links the root view back to this binding so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Listeners are built only after every view field is set; the ids passed here must match
        // the cases in _internalCallbackOnClick.
        mCallback77 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set, but every mask tested in executeBindings includes
                // 0x80, so all branches run; the included bindings are invalidated too so they
                // redraw in the same pass.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the id of the viewModel variable; any other id returns false so the caller can
        // tell the value was not taken.
        if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view model bit. Like 0x80 it appears in every mask, so a new view model
            // re-reads all six LiveData values and the click handler and moves the observers to
            // the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1
        // isCardioConnectionLoading, 2 locationBannerExpended, 3 locationEnable, 4
        // isAndroidSAndAbove, 5 cardioConnectionError. Any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCardioConnectionLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationBannerExpended((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAndroidSAndAbove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCardioConnectionError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; only then is bit 0x1 set and true returned, which
     * lets the base class schedule a rebind. The handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8, 0x10 and 0x20 in slot order.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCardioConnectionLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCardioConnectionLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationBannerExpended(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationBannerExpended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAndroidSAndAbove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAndroidSAndAbove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is the last LiveData bit; with 0x40 and 0x80 it forms the 0xe0 mask that refreshes the
     * error text.
     */
    private boolean onChangeViewModelCardioConnectionError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardioConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false, and this is what the views receive when the view
        // model or one of its LiveData fields is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsCardioConnectionLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCardioConnectionLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationBannerExpended = null;
        boolean viewModelLocationBannerExpendedGetValue = false;
        boolean viewModelLocationBannerExpendedGetValueNot = false;
        com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationEnable = null;
        com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler viewModelClickHandler = null;
        boolean viewModelLocationEnableGetValue = false;
        boolean viewModelLocationEnableGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardioConnectionError = null;
        java.lang.String viewModelCardioConnectionErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAndroidSAndAbove = null;
        boolean viewModelIsAndroidSAndAboveGetValue = false;
        boolean viewModelIsAndroidSAndAboveGetValueNot = false;

        // 0xff covers the six LiveData bits plus the view model and invalidate bits. Each inner
        // mask joins one LiveData bit with 0xc0, for example 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration runs even with a null LiveData, so the observer on an earlier
                // instance in slot 0 is dropped; safeUnbox then maps a null value to false.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCardioConnectionLoading
                    viewModelIsCardioConnectionLoading = viewModel.isCardioConnectionLoading();
                }
                updateLiveDataRegistration(1, viewModelIsCardioConnectionLoading);

                if (viewModelIsCardioConnectionLoading != null) {
                    // read viewModel.isCardioConnectionLoading.getValue()
                    viewModelIsCardioConnectionLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCardioConnectionLoading.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationBannerExpended
                    viewModelLocationBannerExpended = viewModel.getLocationBannerExpended();
                }
                updateLiveDataRegistration(2, viewModelLocationBannerExpended);

                if (viewModelLocationBannerExpended != null) {
                    // read viewModel.locationBannerExpended.getValue()
                    viewModelLocationBannerExpendedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationBannerExpended.getValue());
                }


                // read !viewModel.locationBannerExpended.getValue()
                viewModelLocationBannerExpendedGetValueNot = !viewModelLocationBannerExpendedGetValue;
            }
            // The click handler comes from a plain getter, not LiveData, so it is refreshed only
            // when the view model is replaced or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickHandler
                        viewModelClickHandler = viewModel.getClickHandler();
                    }
            }
            // 0xd8 = 0x80 | 0x40 | 0x10 | 0x8. A change to isAndroidSAndAbove alone also enters
            // here, because the location value decides whether isAndroidSAndAbove is read at all.
            if ((dirtyFlags & 0xd8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationEnable
                    viewModelLocationEnable = viewModel.getLocationEnable();
                }
                updateLiveDataRegistration(3, viewModelLocationEnable);

                if (viewModelLocationEnable != null) {
                    // read viewModel.locationEnable.getValue()
                    viewModelLocationEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnable.getValue());
                }


                // read !viewModel.locationEnable.getValue()
                viewModelLocationEnableGetValueNot = !viewModelLocationEnableGetValue;
                // isAndroidSAndAbove is only read while location is disabled
                if (viewModelLocationEnableGetValueNot) {
                        // 0x200 and 0x100 are local branch bits that never reach mDirtyFlags:
                        // 0x200 requests the isAndroidSAndAbove read below, and 0x100 marks the
                        // location-enabled branch.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardioConnectionError
                    viewModelCardioConnectionError = viewModel.getCardioConnectionError();
                }
                updateLiveDataRegistration(5, viewModelCardioConnectionError);

                if (viewModelCardioConnectionError != null) {
                    // read viewModel.cardioConnectionError.getValue()
                    viewModelCardioConnectionErrorGetValue = viewModelCardioConnectionError.getValue();
                }
            }
        }
        // Tested outside the 0xff block because 0x200 can only be set inside it. When location is
        // enabled this block is skipped, viewModelIsAndroidSAndAboveGetValueNot stays false, and
        // slot 4 keeps its earlier registration.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAndroidSAndAbove
                    viewModelIsAndroidSAndAbove = viewModel.isAndroidSAndAbove();
                }
                updateLiveDataRegistration(4, viewModelIsAndroidSAndAbove);

                if (viewModelIsAndroidSAndAbove != null) {
                    // read viewModel.isAndroidSAndAbove.getValue()
                    viewModelIsAndroidSAndAboveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAndroidSAndAbove.getValue());
                }


                // read !viewModel.isAndroidSAndAbove.getValue()
                viewModelIsAndroidSAndAboveGetValueNot = !viewModelIsAndroidSAndAboveGetValue;
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Example: locationEnable false and isAndroidSAndAbove false give true && true, so the
            // card shows. locationEnable true leaves the second operand at its default false, so
            // the card hides whatever the platform flag says.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.cvLocationDisabled, ((viewModelLocationEnableGetValueNot) && (viewModelIsAndroidSAndAboveGetValueNot)));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners never change after construction, so they are attached only on full
            // invalidation (0x80), not on view model or LiveData changes.
            this.btnClose.setOnClickListener(mCallback77);
            this.ivLocationDescriptionDown.setOnClickListener(mCallback80);
            this.ivLocationDescriptionRight.setOnClickListener(mCallback79);
            this.tvEnableLocation.setOnClickListener(mCallback78);
            this.tvHelpMe.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The overlay in slot 8 is checked while isLoading is true; a null view model or a
            // null value unchecks it.
            this.mboundView01.setChecked(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The connecting overlay gets the click handler, its visibility from
            // isCardioConnectionLoading, and the error string, which may be null.
            this.mboundView02.setClickHandler(viewModelClickHandler);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView02.setIsVisible(viewModelIsCardioConnectionLoadingGetValue);
        }
        // The right arrow takes the negated value, so exactly one of the down and right arrows is
        // shown, and the explanation shows together with the down arrow.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.clLocationExplanation, viewModelLocationBannerExpendedGetValue);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivLocationDescriptionDown, viewModelLocationBannerExpendedGetValue);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivLocationDescriptionRight, viewModelLocationBannerExpendedGetValueNot);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView02.setCardioConnectionError(viewModelCardioConnectionErrorGetValue);
        }
        // Runs the included bindings' pending work now, in the same pass, so their views reflect
        // the values just set on them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /**
     * Shared target of the five listeners; sourceId is the id each listener was built with.
     * mViewModel is read once into a local, and every case does nothing when it is null, so clicks
     * before setViewModel are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;



        switch(sourceId) {
            // Id 1 is btnClose, 2 is tvEnableLocation and 5 is tvHelpMe, matching the listener
            // assignment in executeBindings.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.close()
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.enableLocation()
                    viewModel.enableLocation();
                }
                break;
            }
            // Ids 3 and 4 come from the right and down arrows, which expand and collapse the
            // location banner.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.setLocationBannerExpend(true)
                    viewModel.setLocationBannerExpend(true);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // viewModel.setLocationBannerExpend(false)
                    viewModel.setLocationBannerExpend(false);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    // viewModel.helpMeConnect()
                    viewModel.helpMeConnect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
