/*
 * Binds the strength preset details screen from a StrengthPresetDetailsViewModel. It sets the
 * icon, the details group and the title visibility directly, and feeds calories, intensity and
 * duration into three included row layouts. The view model's intensity LiveData and the three row
 * bindings are tracked as local fields, so a change in any of them sets a bit in mDirtyFlags.
 * executeBindings applies the changed values and then runs each included row's pending bindings in
 * the same pass. The back button's listener calls reset on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;

public class StrengthPresetDetailsBinding3 extends AbstractStrengthPresetDetailsBinding implements callback.ClickHandler {

    /**
     * Describes the three included rows at slots 5, 6 and 7 under the root at slot 0; the first
     * and last share one layout, and the middle one uses the intensity layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    /**
     * Only the top divider needs an id lookup, at slot 8 of the nine-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
            , new String[] {"item_preset_details", "item_itensity_preset", "item_preset_details"}
            , new int[] {5, 6, 7}
            , new int[] {R.layout.item_preset_details, R.layout.item_itensity_preset, R.layout.item_preset_details});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 8);
    }

    /**
     * Bit layout: 0x1 last row, 0x2 first row, 0x4 intensity LiveData, 0x8 middle row, 0x40 view
     * model, 0x80 full refresh.
     */
    public long mDirtyFlags = -1;

    /**
     * One listener built in the constructor with source id 1 and attached on full refresh; it
     * reads mViewModel at click time, so it follows later view model changes.
     */
    public final View.OnClickListener mBackCallback;

    public StrengthPresetDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StrengthPresetDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (View) bindings[8], (Group) bindings[4]
                , (PresetDetailsBinding2) bindings[7]
                , (StrengthPresetDetailsBinding) bindings[6]
                , (PresetDetailsBinding2) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.detailsGroup.setTag(null);
        // link the included bindings to this one
        ViewDataBinding firstRowBinding = this.firstRow;
        // setContainedBinding links each included row to this binding, so a rebind request from a
        // row is routed through this one.
        if (firstRowBinding != null) {
            setContainedBinding(firstRowBinding);
        }
        ViewDataBinding middleRowBinding = this.middleRow;
        if (middleRowBinding != null) {
            setContainedBinding(middleRowBinding);
        }
        ViewDataBinding lastRowBinding = this.lastRow;
        if (lastRowBinding != null) {
            setContainedBinding(lastRowBinding);
        }
        this.icon.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mBackCallback = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StrengthPresetDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // With no view model bound, the click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.reset();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrengthPresetDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDuration;
        java.lang.String viewModelCalories;
        utils.ExerciseRecord viewModelIcon;
        int viewModelShowIntensityVisibility;
        java.lang.String viewModelIntensityGetValue;
        boolean viewModelNotPreset;

        // Mask 0xc4 covers the view model, the intensity LiveData and a full refresh; the inner
        // 0xc0 check skips the view model's plain fields when only intensity changed, since those
        // fields are not observed.
        if ((dirtyFlags & 0xc4L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                boolean viewModelRepresentsPreset;
                boolean viewModelShowIntensity;
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                    // read viewModel.representsPreset
                    viewModelRepresentsPreset = viewModel.isPreset;
                    // read viewModel.flow.getActivityType()
                    StrengthDetailsFlow viewModelFlow = viewModel.flow;
                    java.lang.String flowActivityType;
                    // The activity type comes from whichever flow subtype the view model holds;
                    // any other value, including a null flow, throws NoWhenBranchMatchedException
                    // and aborts the pass.
                    if (viewModelFlow instanceof StrengthDetailsFlow.PresetDetails) {
                        flowActivityType = ((StrengthDetailsFlow.PresetDetails) viewModelFlow).preset.getActivityType();
                    } else {
                        if (!(viewModelFlow instanceof StrengthDetailsFlow.ResultDetails)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        flowActivityType = ((StrengthDetailsFlow.ResultDetails) viewModelFlow).logResult.getActivityType();
                    }
                    // read viewModel.flow.getActivityType() == WorkoutResult.ActivityType.STRENGTH_MACHINE.name()
                    viewModelShowIntensity = app.ble.characteristics.CollectionUtilsKt.areEqual(flowActivityType, WorkoutResult.ActivityType.STRENGTH_MACHINE.name());
                    // read viewModel.calories
                    viewModelCalories = viewModel.calories;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                } else {
                    // Without a view model the intensity title gets GONE and the details group
                    // gets true, because representsPreset defaults to false.
                    viewModelShowIntensity = false;
                    viewModelIcon = null;
                    viewModelDuration = null;
                    viewModelRepresentsPreset = false;
                    viewModelCalories = null;
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelShowIntensity) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.showIntensity ? View.VISIBLE : View.GONE
                viewModelShowIntensityVisibility = ((viewModelShowIntensity) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.representsPreset ? false : true
                viewModelNotPreset = !viewModelRepresentsPreset;
            } else {
                viewModelShowIntensityVisibility = 0;
                viewModelIcon = null;
                viewModelDuration = null;
                viewModelCalories = null;
                viewModelNotPreset = false;
            }

            // read viewModel.intensity
            LiveData viewModelIntensity;
            // The intensity LiveData is re-registered on every pass through this block; a null
            // view model passes null, which drops the previous observer.
            if (viewModel != null) {
                viewModelIntensity = viewModel.intensity;
            } else {
                viewModelIntensity = null;
            }
            updateLiveDataRegistration(2, viewModelIntensity);

            // The value is cast to String; a null LiveData or an unset value leaves the middle
            // row's summary null.
            if (viewModelIntensity != null) {
                // read viewModel.intensity.getValue()
                viewModelIntensityGetValue = (java.lang.String) viewModelIntensity.getValue();
            } else {
                viewModelIntensityGetValue = null;
            }
        } else {
            viewModelShowIntensityVisibility = 0;
            viewModelIcon = null;
            viewModelDuration = null;
            viewModelCalories = null;
            viewModelNotPreset = false;
            viewModelIntensityGetValue = null;
        }
        // Visibility and row values are pushed only when the view model changed or everything did.
        // Example: activity type STRENGTH_MACHINE gives titleView VISIBLE and any other type GONE,
        // while representsPreset true passes false to detailsGroup.
        if ((dirtyFlags & 0xc0L) != 0) {
            utils.BindingAdapters.setVisible(this.detailsGroup, viewModelNotPreset);
            this.firstRow.setValue(viewModelCalories);
            this.middleRow.setViewModel(viewModel);
            this.lastRow.setValue(viewModelDuration);
            utils.BindingAdapters.loadImage(this.icon, viewModelIcon);
            this.titleView.setVisibility(viewModelShowIntensityVisibility);
        }
        // Icons, label strings and the click listener are set only on a full refresh because no
        // variable affects them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.firstRow.setIconRes(R.drawable.ic_burned_calories);
            this.firstRow.setLabel(getRoot().getContext().getString(R.string.unit_cal));
            this.firstRow.setProgress(R.string.calories);
            this.middleRow.setCount(R.string.title_intensity);
            this.lastRow.setIconRes(R.drawable.ic_icon_time_s);
            this.lastRow.setProgress(R.string.time);
            this.backButton.setOnClickListener(mBackCallback);
        }
        // The middle row's summary follows the intensity value, so it is refreshed on bit 0x4 as
        // well as on view model changes.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.middleRow.setSummary(viewModelIntensityGetValue);
        }
        // The rows run their own pending bindings after their variables are set above, so their
        // views match this pass before it returns.
        executeBindingsOn(lastRow);
        executeBindingsOn(middleRow);
        executeBindingsOn(firstRow);
    }

    /**
     * Reports pending work while this binding or any included row still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lastRow.hasPendingBindings()) {
            return true;
        }
        if (middleRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidating the rows as well makes their fixed values reapply together with this layout's.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        lastRow.invalidateAll();
        middleRow.invalidateAll();
        firstRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to the last row, 1 to the first row, 2 to the intensity LiveData
        // and 3 to the middle row.
        switch (localFieldId) {
            case 0 :
                return onChangeLastRow((PresetDetailsBinding2) object, fieldId);
            case 1 :
                return onChangeFirstRow((PresetDetailsBinding2) object, fieldId);
            case 2 :
                return onChangeViewModelIntensity((LiveData) object, fieldId);
            case 3 :
                return onChangeMiddleRow((StrengthPresetDetailsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below means the whole observable changed
    private boolean onChangeLastRow(PresetDetailsBinding2 LastRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRow(PresetDetailsBinding2 FirstRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntensity(LiveData ViewModelIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleRow(StrengthPresetDetailsBinding MiddleRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner lets the included rows observe their own LiveData under the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lastRow.setLifecycleOwner(lifecycleOwner);
        this.middleRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 70 and 127 are cast and accepted without storing anything; only 129 changes state, and
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            // accepted, but not bound in this layout
            SetItem item = (SetItem) variable;
        }
        else if (127 == variableId) {
            // accepted, but not bound in this layout
            java.lang.String summary = (java.lang.String) variable;
        }
        else if (129 == variableId) {
            setViewModel((StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x40, which refreshes every view that depends on it and
     * re-registers the intensity observer on the next pass.
     */
    @Override
    public void setViewModel(StrengthPresetDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
