/*
 * Keeps the GPS tracking screen's views in step with a GpsTrackingViewModel and with two
 * separately set strings, distance and speed, updating text, visibility, an icon and click
 * handlers. The constructor pulls the layout's views out of a 38-slot array, keeps them in fields,
 * builds four click callbacks and calls invalidateAll. The setters and the LiveData observers
 * reached through onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the inputs whose bits are set and writes only
 * the views they feed. Clicks go through _internalCallbackOnClick to the view model current at
 * click time, and the included binding mboundView51 is invalidated, checked, given the lifecycle
 * owner and executed along with this one.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.gps.GpsTrackingViewModel;

public class FragmentGpsTrackingBindingImpl extends FragmentGpsTrackingBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's one include: the slot the include sits under, and the slot where the
     * included layout's binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 37, so mapBindings can place views that are found by android:id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count, the same number passed to mapBindings, so valid slot indexes
        // run from 0 to 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include sits under slot 5 (mboundView5), and its binding goes into slot 20, which
        // the constructor casts into mboundView51.
        sIncludes.setIncludes(5, 
            new String[] {"overlay_progress"},
            new int[] {20},
            new int[] {R.layout.overlay_progress});
        // Slots 21 to 37 are never cleared with setTag(null) in the constructor; they are only
        // handed to the superclass or left unread there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_disabled, 21);
        sViewsWithIds.put(R.id.tv_text, 22);
        sViewsWithIds.put(R.id.group_gps_walk, 23);
        sViewsWithIds.put(R.id.iv_walk, 24);
        sViewsWithIds.put(R.id.tv_walk, 25);
        sViewsWithIds.put(R.id.group_gps_run_mode, 26);
        sViewsWithIds.put(R.id.iv_run, 27);
        sViewsWithIds.put(R.id.tv_run, 28);
        sViewsWithIds.put(R.id.group_gps_bike_mode, 29);
        sViewsWithIds.put(R.id.iv_bike, 30);
        sViewsWithIds.put(R.id.tv_bike, 31);
        sViewsWithIds.put(R.id.guideline_end, 32);
        sViewsWithIds.put(R.id.guideline_start, 33);
        sViewsWithIds.put(R.id.btn_summary_gps, 34);
        sViewsWithIds.put(R.id.btn_map_gps, 35);
        sViewsWithIds.put(R.id.map, 36);
        sViewsWithIds.put(R.id.ll_button, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text comes from viewModel.getStringForDistance(), read only in the 0x6000 block, that is,
     * when the view model is set or everything is invalidated, not when any LiveData changes.
     */
    @NonNull
    private final android.widget.TextView mTvDistance;
    @NonNull
    private final android.widget.TextView mTvSpeed;
    @NonNull
    private final android.widget.TextView mTvPace;
    /**
     * Shown only while viewModel.locationEnable holds true; the view in clLocationDisabled is
     * shown in the opposite case.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * mboundView4 and mboundView5 are driven by the same isActivitySelected value in opposite
     * ways: when it is true, mboundView4 is GONE and mboundView5 is made visible, and when it is
     * false or null, the reverse.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Binding of the included layout in slot 20. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it must be non-null once the
     * constructor has run.
     */
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView51;
    /**
     * Clicking this image goes to callback id 2, onConnectHeartRateMonitorClicked. Its visibility
     * follows viewModel.showConnectHeartRate.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The number in each callback field's name is not its source id: mCallback7 is id 2,
     * mCallback5 is id 3, mCallback3 is id 4 and mCallback1 is id 1, and these ids pick the case
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x400 are the eleven LiveData inputs in localFieldId order 0 to 10. 0x800 is
     * gpsDistanceValue, 0x1000 is gpsSpeedValue, 0x2000 is viewModel, and 0x4000 is a full
     * refresh. The -1 start is overwritten by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 38-slot array with the tagged views, the
     * id-mapped views and the included binding; the private constructor below then casts each slot
     * to its field.
     */
    public FragmentGpsTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentGpsTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots this binding can hold. It matches
        // localFieldId 0 to 10 in onFieldChange and the first argument of each
        // updateLiveDataRegistration call. The slot order of the views passed here must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.fragment.app.FragmentContainerView) bindings[36]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // for other code once binding has started.
        this.btnFinishGps.setTag(null);
        this.btnPauseGps.setTag(null);
        this.clLocationDisabled.setTag(null);
        this.clResultParameters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTvDistance = (android.widget.TextView) bindings[10];
        this.mTvDistance.setTag(null);
        this.mTvSpeed = (android.widget.TextView) bindings[14];
        this.mTvSpeed.setTag(null);
        this.mTvPace = (android.widget.TextView) bindings[16];
        this.mTvPace.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (app.databinding.AbstractToggleBinding) bindings[20];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView51);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.toggleButton.setTag(null);
        this.tvEnableLocation.setTag(null);
        this.tvGpsBpm.setTag(null);
        this.tvGpsCalories.setTag(null);
        this.tvGpsDuration.setTag(null);
        this.tvGpsMiles.setTag(null);
        this.tvGpsMilesPerMin.setTag(null);
        this.tvGpsMph.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Must come last: it marks every bit dirty and schedules the first executeBindings, once
        // all fields and callbacks exist.
        invalidateAll();
    }

    /**
     * 16384 is 0x4000. Every view-updating check in executeBindings includes this bit (for example
     * 0x6001 and 0x4800), so one pass rewrites every view and re-registers every LiveData
     * observer. Assigning, rather than OR-ing, drops no information, since a full pass covers
     * every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16384L;
        }
        // The included binding is invalidated as well, because its own flags are separate from
        // mDirtyFlags.
        mboundView51.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the included binding has work pending; the lock
     * guards the read because setters and observers may change mDirtyFlags from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting variables by BR id. It returns false for any id other than the three
     * handled, so the caller can tell the variable does not belong to this layout. A value of the
     * wrong type for a known id fails the cast and throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gpsDistanceValue == variableId) {
            setGpsDistanceValue((String) variable);
        }
        else if (BR.gpsSpeedValue == variableId) {
            setGpsSpeedValue((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GpsTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text for tvGpsMiles and sets bit 0x800. Because 0x800 lies outside the 0x67ff
     * mask, the next pass skips every view-model read and rewrites only tvGpsMiles, through the
     * 0x4800 check.
     */
    public void setGpsDistanceValue(@Nullable String GpsDistanceValue) {
        this.mGpsDistanceValue = GpsDistanceValue;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.gpsDistanceValue);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x1000, which reaches only tvGpsMph through the 0x5000 check.
     */
    public void setGpsSpeedValue(@Nullable String GpsSpeedValue) {
        this.mGpsSpeedValue = GpsSpeedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.gpsSpeedValue);
        super.requestRebind();
    }
    /**
     * Setting the view model sets bit 0x2000, which every view-model block in executeBindings
     * tests. Each block then re-reads its LiveData from the new model and moves its observer onto
     * it. Passing null unregisters the observers and resets the dependent views to null text,
     * false visibility, and the not-selected and not-started states.
     */
    public void setViewModel(@Nullable GpsTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration, so each case casts to the type registered in that slot. An
     * unknown slot returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGpsBpm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowConnectHeartRate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsActivitySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSummaryChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAverageSpeedMLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsWorkoutPaused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsWorkoutStarted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCalories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGpsStateLive((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.GpsTracking.GpsState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is how a LiveData change is reported. It sets its
     * slot's bit (slot 0 gives 0x1) and returns true so a rebind is scheduled; any other field id
     * returns false and changes nothing.
     */
    private boolean onChangeViewModelTimer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsBpm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGpsBpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectHeartRate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowConnectHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActivitySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActivitySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSummaryChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSummaryChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageSpeedMLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageSpeedMLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorkoutPaused(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWorkoutPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorkoutStarted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWorkoutStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. Only the 0x6400 block reads it, and that block sets only
     * btnPauseGps's icon, so a GPS state change touches nothing else.
     */
    private boolean onChangeViewModelGpsStateLive(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.GpsTracking.GpsState> ViewModelGpsStateLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It takes a snapshot of the dirty bits, computes the values whose
     * inputs changed, then applies them to the views and finally runs the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means any bit set while this pass runs is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass uses a consistent set of inputs even if a
        // setter runs meanwhile.
        java.lang.String gpsDistanceValue = mGpsDistanceValue;
        java.lang.String gpsSpeedValue = mGpsSpeedValue;
        com.lf.lfvtandroid.ui.gps.GpsTrackingViewModel viewModel = mViewModel;
        java.lang.String viewModelTimerGetValue = null;
        java.lang.String btnFinishGpsAndroidStringActionStartRunViewModelIsWorkoutStartedGet = null;
        java.lang.String viewModelCaloriesGetValue = null;
        java.lang.String stringForPace = null;
        java.lang.String viewModelGpsBpmGetValue = null;
        boolean clLocationDisabledViewModelLocationEnableBooleanFalse = false;
        com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener viewModelOnSummaryMapCheckedListener = null;
        com.lf.lfvtandroid.data.model.GpsTracking.GpsState viewModelGpsStateLiveGetValue = null;
        boolean viewModelLocationEnableBoolean2 = false;
        java.lang.String btnPauseGpsAndroidStringActionResumeViewModelIsWorkoutPausedGet = null;
        java.lang.String stringForDistance = null;
        java.lang.Boolean viewModelLocationEnable = null;
        boolean viewModelLocationEnableBoolean = false;
        int btnPauseGpsViewModelIsWorkoutStartedGetBtnPauseGpsAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAverageSpeedMLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSummaryChecked = null;
        java.lang.Boolean viewModelIsSummaryCheckedGetValue = null;
        boolean viewModelIsSummaryCheckedBoolean = false;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.GpsTracking.GpsState> viewModelGpsStateLive = null;
        java.lang.String stringForSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationEnable1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWorkoutStarted = null;
        java.lang.Boolean viewModelIsWorkoutStartedGetValue = null;
        boolean viewModelIsWorkoutStartedBoolean = false;
        boolean viewModelIsWorkoutStartedBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWorkoutPaused = null;
        java.lang.Boolean viewModelIsWorkoutPausedGetValue = null;
        boolean viewModelIsWorkoutPausedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowConnectHeartRate = null;
        java.lang.Boolean viewModelShowConnectHeartRateGetValue = null;
        boolean viewModelShowConnectHeartRateBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageSpeedMLD = null;
        int mIsActivitySelectedClAndroidViewViewGONEClAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActivitySelected = null;
        java.lang.Boolean viewModelIsActivitySelectedGetValue = null;
        boolean viewModelIsActivitySelectedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGpsBpm = null;

        // 0x67ff is 0x4000 | 0x2000 | 0x7ff, the bits that need reads from the view model. A
        // change only to the distance or speed string (0x800 or 0x1000) skips this whole section.
        if ((dirtyFlags & 0x67ffL) != 0) {


            // Each block's mask is 0x6000 plus its own LiveData bit, so it runs on a full refresh,
            // a new view model, or a change of that one LiveData. For example, a timer change sets
            // 0x1, and 0x1 & 0x6001 is non-zero.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timer
                        viewModelTimer = viewModel.getTimer();
                    }
                    // Re-registering on every pass moves the observer in slot 0 to the current
                    // LiveData. A null argument, when there is no view model, leaves slot 0
                    // without an observer.
                    updateLiveDataRegistration(0, viewModelTimer);


                    if (viewModelTimer != null) {
                        // read viewModel.timer.getValue()
                        viewModelTimerGetValue = viewModelTimer.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpsBpm
                        viewModelGpsBpm = viewModel.getGpsBpm();
                    }
                    updateLiveDataRegistration(1, viewModelGpsBpm);


                    if (viewModelGpsBpm != null) {
                        // read viewModel.gpsBpm.getValue()
                        viewModelGpsBpmGetValue = viewModelGpsBpm.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset showConnectHeartRate hides
            // mboundView8.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConnectHeartRate
                        viewModelShowConnectHeartRate = viewModel.getShowConnectHeartRate();
                    }
                    updateLiveDataRegistration(2, viewModelShowConnectHeartRate);


                    if (viewModelShowConnectHeartRate != null) {
                        // read viewModel.showConnectHeartRate.getValue()
                        viewModelShowConnectHeartRateGetValue = viewModelShowConnectHeartRate.getValue();
                    }
                    // read safeUnbox(viewModel.showConnectHeartRate.getValue())
                    viewModelShowConnectHeartRateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConnectHeartRateGetValue);
            }
            // These four values are plain getter results, not LiveData. They are read only when
            // the view model is set or everything is invalidated, so later changes inside the
            // model do not reach the views until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringForPace()
                        stringForPace = viewModel.getStringForPace();
                        // read viewModel.stringForDistance()
                        stringForDistance = viewModel.getStringForDistance();
                        // read viewModel.onSummaryMapCheckedListener()
                        viewModelOnSummaryMapCheckedListener = viewModel.getOnSummaryMapCheckedListener();
                        // read viewModel.stringForSpeed()
                        stringForSpeed = viewModel.getStringForSpeed();
                    }
            }
            // Computes both the GONE or VISIBLE value for mboundView4 and the boolean for
            // mboundView5 from one read, so the two views always show opposite states.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActivitySelected
                        viewModelIsActivitySelected = viewModel.isActivitySelected();
                    }
                    updateLiveDataRegistration(3, viewModelIsActivitySelected);


                    if (viewModelIsActivitySelected != null) {
                        // read viewModel.isActivitySelected.getValue()
                        viewModelIsActivitySelectedGetValue = viewModelIsActivitySelected.getValue();
                    }
                    // read safeUnbox(viewModel.isActivitySelected.getValue())
                    viewModelIsActivitySelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActivitySelectedGetValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelIsActivitySelectedBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read safeUnbox(viewModel.isActivitySelected.getValue()) ? View.GONE : View.VISIBLE
                    mIsActivitySelectedClAndroidViewViewGONEClAndroidViewViewVISIBLE = ((viewModelIsActivitySelectedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null or false isSummaryChecked unboxes to false, so clResultParameters is hidden
            // until the value becomes true.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSummaryChecked
                        viewModelIsSummaryChecked = viewModel.isSummaryChecked();
                    }
                    updateLiveDataRegistration(4, viewModelIsSummaryChecked);


                    if (viewModelIsSummaryChecked != null) {
                        // read viewModel.isSummaryChecked.getValue()
                        viewModelIsSummaryCheckedGetValue = viewModelIsSummaryChecked.getValue();
                    }
                    // read safeUnbox(viewModel.isSummaryChecked.getValue())
                    viewModelIsSummaryCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSummaryCheckedGetValue);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageSpeedMLD
                        viewModelAverageSpeedMLD = viewModel.getAverageSpeedMLD();
                    }
                    updateLiveDataRegistration(5, viewModelAverageSpeedMLD);


                    if (viewModelAverageSpeedMLD != null) {
                        // read viewModel.averageSpeedMLD.getValue()
                        viewModelAverageSpeedMLDGetValue = viewModelAverageSpeedMLD.getValue();
                    }
            }
            // A null or missing locationEnable unboxes to false, so clLocationDisabled is shown
            // and mboundView3 is hidden. A true value flips both.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationEnable
                        viewModelLocationEnable1 = viewModel.getLocationEnable();
                    }
                    updateLiveDataRegistration(6, viewModelLocationEnable1);


                    if (viewModelLocationEnable1 != null) {
                        // read viewModel.locationEnable.getValue()
                        viewModelLocationEnable = viewModelLocationEnable1.getValue();
                    }
                    // read safeUnbox(viewModel.locationEnable.getValue())
                    viewModelLocationEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnable);


                    // read !safeUnbox(viewModel.locationEnable.getValue())
                    viewModelLocationEnableBoolean2 = !viewModelLocationEnableBoolean;


                    // read safeUnbox(!safeUnbox(viewModel.locationEnable.getValue()))
                    clLocationDisabledViewModelLocationEnableBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnableBoolean2);
            }
            // Paused true selects the action_resume string for btnPauseGps, while false or null
            // selects action_pause. The text is looked up from the button's own resources at bind
            // time.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorkoutPaused
                        viewModelIsWorkoutPaused = viewModel.isWorkoutPaused();
                    }
                    updateLiveDataRegistration(7, viewModelIsWorkoutPaused);


                    if (viewModelIsWorkoutPaused != null) {
                        // read viewModel.isWorkoutPaused.getValue()
                        viewModelIsWorkoutPausedGetValue = viewModelIsWorkoutPaused.getValue();
                    }
                    // read safeUnbox(viewModel.isWorkoutPaused.getValue())
                    viewModelIsWorkoutPausedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWorkoutPausedGetValue);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelIsWorkoutPausedBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(viewModel.isWorkoutPaused.getValue()) ? @string/action_resume : @string/action_pause
                    btnPauseGpsAndroidStringActionResumeViewModelIsWorkoutPausedGet = ((viewModelIsWorkoutPausedBoolean) ? (btnPauseGps.getResources().getString(R.string.action_resume)) : (btnPauseGps.getResources().getString(R.string.action_pause)));
            }
            // One unboxed value drives two outputs. Not started, or null, gives btnFinishGps the
            // action_start_run text and hides btnPauseGps; started gives action_finish_run and
            // shows btnPauseGps.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorkoutStarted
                        viewModelIsWorkoutStarted = viewModel.isWorkoutStarted();
                    }
                    updateLiveDataRegistration(8, viewModelIsWorkoutStarted);


                    if (viewModelIsWorkoutStarted != null) {
                        // read viewModel.isWorkoutStarted.getValue()
                        viewModelIsWorkoutStartedGetValue = viewModelIsWorkoutStarted.getValue();
                    }
                    // read safeUnbox(viewModel.isWorkoutStarted.getValue())
                    viewModelIsWorkoutStartedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWorkoutStartedGetValue);


                    // read !safeUnbox(viewModel.isWorkoutStarted.getValue())
                    viewModelIsWorkoutStartedBooleanFalse = !viewModelIsWorkoutStartedBoolean;
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelIsWorkoutStartedBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read !safeUnbox(viewModel.isWorkoutStarted.getValue()) ? @string/action_start_run : @string/action_finish_run
                    btnFinishGpsAndroidStringActionStartRunViewModelIsWorkoutStartedGet = ((viewModelIsWorkoutStartedBooleanFalse) ? (btnFinishGps.getResources().getString(R.string.action_start_run)) : (btnFinishGps.getResources().getString(R.string.action_finish_run)));
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelIsWorkoutStartedBooleanFalse) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read !safeUnbox(viewModel.isWorkoutStarted.getValue()) ? View.GONE : View.VISIBLE
                    btnPauseGpsViewModelIsWorkoutStartedGetBtnPauseGpsAndroidViewViewGONEViewVISIBLE = ((viewModelIsWorkoutStartedBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(9, viewModelCalories);


                    if (viewModelCalories != null) {
                        // read viewModel.calories.getValue()
                        viewModelCaloriesGetValue = viewModelCalories.getValue();
                    }
            }
            // The GpsState value may be null, either when there is no view model or before the
            // LiveData has a value; it is passed to the icon adapter as read.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpsStateLive
                        viewModelGpsStateLive = viewModel.getGpsStateLive();
                    }
                    updateLiveDataRegistration(10, viewModelGpsStateLive);


                    if (viewModelGpsStateLive != null) {
                        // read viewModel.gpsStateLive.getValue()
                        viewModelGpsStateLiveGetValue = viewModelGpsStateLive.getValue();
                    }
            }
        }

        // Click listeners are attached only on a full refresh (0x4000). They never change
        // afterwards, because each callback reads mViewModel at click time rather than at bind
        // time.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Wiring: btnFinishGps goes to id 4, onStartWorkoutClicked; btnPauseGps to id 3,
            // onResumeWorkoutClicked; mboundView8 to id 2, onConnectHeartRateMonitorClicked; and
            // tvEnableLocation to id 1, enableLocation.
            this.btnFinishGps.setOnClickListener(mCallback3);
            this.btnPauseGps.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback7);
            this.tvEnableLocation.setOnClickListener(mCallback1);
        }
        // Both of these outputs come from isWorkoutStarted, so they share the 0x6100 mask and are
        // written together.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.btnPauseGps.setVisibility(btnPauseGpsViewModelIsWorkoutStartedGetBtnPauseGpsAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinishGps, btnFinishGpsAndroidStringActionStartRunViewModelIsWorkoutStartedGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPauseGps, btnPauseGpsAndroidStringActionResumeViewModelIsWorkoutPausedGet);
        }
        // btnPauseGps takes its text from isWorkoutPaused, its visibility from isWorkoutStarted
        // and its icon from gpsStateLive, each under its own mask, so one input changing rewrites
        // only its own aspect.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setGpsTrackingDynamicIcon(this.btnPauseGps, viewModelGpsStateLiveGetValue);
        }
        // Both views are set from the same read of locationEnable, so exactly one of them is
        // visible at a time.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.clLocationDisabled, clLocationDisabledViewModelLocationEnableBooleanFalse);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView3, viewModelLocationEnableBoolean);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.clResultParameters, viewModelIsSummaryCheckedBoolean);
        }
        // Runs only on a full refresh or a new view model, matching the 0x6000 block that computed
        // these strings and the toggle group's checked listener.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDistance, stringForDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSpeed, stringForSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvPace, stringForPace);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setButtonToggleCheckedListener(this.toggleButton, viewModelOnSummaryMapCheckedListener);
        }
        // mboundView4 is set through setVisibility with GONE or VISIBLE, while mboundView5 goes
        // through the setVisible adapter with the raw boolean.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView4.setVisibility(mIsActivitySelectedClAndroidViewViewGONEClAndroidViewViewVISIBLE);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView5, viewModelIsActivitySelectedBoolean);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView8, viewModelShowConnectHeartRateBoolean);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsBpm, viewModelGpsBpmGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsCalories, viewModelCaloriesGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsDuration, viewModelTimerGetValue);
        }
        // 0x4800 is the full-refresh bit plus the bit from setGpsDistanceValue, so this text
        // changes with the distance setter and not with the view model.
        if ((dirtyFlags & 0x4800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsMiles, gpsDistanceValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsMilesPerMin, viewModelAverageSpeedMLDGetValue);
        }
        // 0x5000 is the full-refresh bit plus the bit from setGpsSpeedValue, so tvGpsMph shows the
        // separately set speed string; tvGpsMilesPerMin shows the view model's averageSpeedMLD.
        if ((dirtyFlags & 0x5000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsMph, gpsSpeedValue);
        }
        // Runs the included binding's pending work at the end of every pass, so its views update
        // in the same frame as this layout's.
        executeBindingsOn(mboundView51);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.gps.GpsTrackingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor, from 1 to 4. Each
        // case calls the view model only when one is set, so a click with no view model is
        // ignored, and an id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.enableLocation();
                }
                break;
            }
            // Id 2 belongs to mboundView8, the image whose visibility follows
            // showConnectHeartRate.
            case 2 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConnectHeartRateMonitorClicked();
                }
                break;
            }
            // Id 3 belongs to btnPauseGps, whichever text it currently shows, pause or resume, so
            // the view model must work out from its own state what the click means.
            case 3 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onResumeWorkoutClicked();
                }
                break;
            }
            // Id 4 belongs to btnFinishGps, whichever text it currently shows, start or finish, so
            // the same rule applies here.
            case 4 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStartWorkoutClicked();
                }
                break;
            }
        }
    }
}
