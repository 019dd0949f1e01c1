/*
 * Drives the strength history header from a StrengthPresetDetailsViewModel. Each bind pass reads
 * the duration, calories, icon, preset and SmartConnect flags and the intensity LiveData, then
 * pushes them into the three included detail bindings and into the header's own views. Changes set
 * bits in mDirtyFlags under a lock: 0x40 for the view model, 0x80 for a full refresh, 0x4 for the
 * intensity LiveData, and 0x1, 0x2 and 0x8 for the included bindings. executeBindings takes and
 * clears those bits together, using masks to choose which groups of views to rewrite. A tap on the
 * goal edit icon goes through mCallback105 to _internalCallbackOnClick, which forwards it to the
 * current view model.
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

public class ItemStrengthHistoryHeaderBindingImpl extends ItemStrengthHistoryHeaderBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. The three included layouts sit inside the root in slot 0
        // and fill slots 5, 6 and 7 in that order, so the constructor takes slot 5 as includeTime,
        // slot 6 as includeIntensity and slot 7 as includeCalories.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_preset_details", "item_itensity_preset", "item_preset_details"},
            new int[] {5, 6, 7},
            new int[] {R.layout.item_preset_details,
                R.layout.item_itensity_preset,
                R.layout.item_preset_details});
        sViewsWithIds = new SparseIntArray();
        // divider_top takes slot 8, the last of the nine slots.
        sViewsWithIds.put(R.id.divider_top, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStrengthHistoryHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStrengthHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, numbered as in onFieldChange: 0 is includeTime, 1 is
        // includeCalories, 2 is the intensity LiveData and 3 is includeIntensity.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding) bindings[7]
            , (com.lf.lfvtandroid.databinding.ItemItensityPresetBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.groupResultInfo.setTag(null);
        setContainedBinding(this.includeCalories);
        setContainedBinding(this.includeIntensity);
        setContainedBinding(this.includeTime);
        this.ivEquipment.setTag(null);
        this.ivGoalEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrackedBySmartConnect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: it satisfies the 0xc0 mask, the 0xc4 mask and the
                // 0x80 check, so the next pass rewrites every view along with the static titles
                // and images.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so their own views are redrawn on the
        // pass this triggers.
        includeTime.invalidateAll();
        includeIntensity.invalidateAll();
        includeCalories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the header, because
        // executeBindings runs the included bindings too.
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        if (includeIntensity.hasPendingBindings()) {
            return true;
        }
        if (includeCalories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem) variable);
        }
        else if (BR.units == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout; a matching id with a value of the wrong type fails with ClassCastException
            // at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem Item) {
        // The value is only stored: no dirty bit is set and no rebind follows.
        this.mItem = Item;
    }

    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel ViewModel) {
        // Sets bit 0x40 and schedules a rebind, so the views change on the next pass, not here.
        // Example: from a clean state this leaves the flags at 0x40, which matches 0xc0 and 0xc4
        // but not 0x80, so the view-model values and the intensity are rewritten while the static
        // titles are not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each included binding observe its own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTime.setLifecycleOwner(lifecycleOwner);
        this.includeIntensity.setLifecycleOwner(lifecycleOwner);
        this.includeCalories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one dirty bit and returns true only when fieldId is BR._all; any other
        // field id, or a local id outside 0 to 3, leaves the flags unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCalories((com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIntensityTextLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeIntensity((com.lf.lfvtandroid.databinding.ItemItensityPresetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding includeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCalories(com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding includeCalories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntensityTextLive(androidx.lifecycle.LiveData<java.lang.String> viewModelIntensityTextLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntensity(com.lf.lfvtandroid.databinding.ItemItensityPresetBinding includeIntensity, int fieldId) {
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
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntensityTextLiveGetValue = null;
        int viewModelIsTrackedViaSmartConnectViewVISIBLEViewGONE = 0;
        boolean viewModelIsPresetDetailsFlowNot = false;
        java.lang.String viewModelCalories = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIntensityTextLive = null;
        boolean ViewModelIsPresetDetailsFlow = false;
        boolean viewModelIsTrackedViaSmartConnect = false;
        java.lang.String viewModelTime = null;
        com.lf.lfvtandroid.utils.ImageSource ViewModelImageSource = null;
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;

        // The 0xc4 mask covers a full refresh (0x80), a new view model (0x40) or an intensity
        // emission (0x4). The inner 0xc0 check skips rereading the other values when only the
        // intensity changed. Example: flags of 0x4 give 0x4 & 0xc4 = 0x4 but 0x4 & 0xc0 = 0, so
        // only the intensity text is refreshed.
        if ((dirtyFlags & 0xc4L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model the defaults stand: null strings and icon, and both flags
                // false. That makes groupResultInfo visible and tvTrackedBySmartConnect GONE.
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelTime = viewModel.getDuration();
                    // read viewModel.isPreset
                    ViewModelIsPresetDetailsFlow = viewModel.isPreset();
                    // read viewModel.isTrackedViaSmartConnect
                    viewModelIsTrackedViaSmartConnect = viewModel.isTrackedViaSmartConnect();
                    // read viewModel.calories
                    viewModelCalories = viewModel.getCalories();
                    // read viewModel.icon
                    ViewModelImageSource = viewModel.getIcon();
                }
                if(viewModelIsTrackedViaSmartConnect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read !viewModel.isPreset
                viewModelIsPresetDetailsFlowNot = !ViewModelIsPresetDetailsFlow;
                // read viewModel.isTrackedViaSmartConnect ? View.VISIBLE : View.GONE
                viewModelIsTrackedViaSmartConnectViewVISIBLEViewGONE = viewModelIsTrackedViaSmartConnect ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.intensity
            if (viewModel != null) {
                viewModelIntensityTextLive = viewModel.getIntensity();
            }
            // Points local field 2 at the current view model's intensity LiveData, or drops the
            // observation when there is none; later emissions reach
            // onChangeViewModelIntensityTextLive and set bit 0x4.
            updateLiveDataRegistration(2, viewModelIntensityTextLive);

            if (viewModelIntensityTextLive != null) {
                // read viewModel.intensity.getValue()
                viewModelIntensityTextLiveGetValue = viewModelIntensityTextLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // groupResultInfo is shown only when the view model does not report a preset.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.groupResultInfo, viewModelIsPresetDetailsFlowNot);
            this.includeCalories.setValue(viewModelCalories);
            this.includeIntensity.setViewModel(viewModel);
            this.includeTime.setValue(viewModelTime);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivEquipment, ViewModelImageSource);
            this.tvTrackedBySmartConnect.setVisibility(viewModelIsTrackedViaSmartConnectViewVISIBLEViewGONE);
        }
        // Static labels, images and the click listener are written only on a full refresh, not on
        // every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includeCalories.setImage(R.drawable.ic_burned_calories);
            // The label string is resolved through the root view's context at bind time.
            this.includeCalories.setLabel(getRoot().getContext().getString(R.string.unit_cal));
            this.includeCalories.setTitle(R.string.calories);
            this.includeIntensity.setTitle(R.string.title_intensity);
            this.includeTime.setImage(R.drawable.ic_icon_time_s);
            this.includeTime.setTitle(R.string.time);
            this.ivGoalEdit.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // This block also runs for an intensity emission alone, which updates this one value
            // without touching the other views.
            this.includeIntensity.setValue(viewModelIntensityTextLiveGetValue);
        }
        // The included bindings execute within this pass, so the values just set on them reach
        // their views together with the header's own views.
        executeBindingsOn(includeTime);
        executeBindingsOn(includeIntensity);
        executeBindingsOn(includeCalories);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mViewModel at click time lets a listener attached earlier still reach the
        // current view model; with no view model the click is ignored, and sourceId is never
        // checked.
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onIntensityClick();
        }
    }
}
