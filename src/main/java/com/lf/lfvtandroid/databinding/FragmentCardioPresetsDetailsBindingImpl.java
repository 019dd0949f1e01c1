/*
 * Binds the cardio preset details screen to a PresetsViewModel. It shows the workout name, machine
 * name and icon, and the goal type, label, value and icon, and it sends back, edit, log-activity
 * and connect clicks to the view model. No LiveData or observable field is watched, so view model
 * values are read only when executeBindings runs after setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2). The four click listeners are fixed objects that look up mViewModel at click time;
 * they are attached on each full rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

public class FragmentCardioPresetsDetailsBindingImpl extends FragmentCardioPresetsDetailsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views with an id but no expression fill slots 12 to 17 of the 18-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_text_container, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_button, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_parameters, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * In declaration order the four listeners carry source ids 3, 1, 4 and 2.
     * _internalCallbackOnClick switches on those ids, not on the numbers in the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public FragmentCardioPresetsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array indexed by the slot numbers unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardioPresetsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never receives an
        // id to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used by mapBindings to locate bound views are cleared once mapping is done.
        this.btnConnect.setTag(null);
        this.btnLogActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivGoalIcon.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEquiqmentName.setTag(null);
        this.tvGoal.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvWorkoutName.setTag(null);
        // Stores this binding as the tag of the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback152 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both checks in executeBindings (0x2 & 0x3 and 0x2 & 0x2), so a full
                // rebind sets the texts and images and reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable exists here; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 group: texts and images are refreshed, while the
            // listeners, tied to 0x2, stay as attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are registered. Changes inside the view model
        // appear only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the update set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetGoalImages = 0;
        java.lang.String viewModelGetMachineName = null;
        com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelGetMachineImageViewModelGetMachineImageButtonsListenerRemoveIconLifecycleFragmentGetDrawableRemoveIcon = null;
        java.lang.String viewModelGetGoalValue = null;
        java.lang.String viewModelGetGoalType = null;
        java.lang.String viewModelGetWorkoutName = null;
        int viewModelGetMachineImage = 0;
        java.lang.String viewModelGetGoalLabel = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelGetGoalImagesLifecycleFragmentGetDrawableIcRunWorkoutIcRunning = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings stay null and both image ids stay 0. An id of
                // 0 yields a null drawable without any lookup, so the texts and icons are cleared
                // below.
                if (viewModel != null) {
                    // read viewModel.goalImages
                    viewModelGetGoalImages = viewModel.getGoalImages();
                    // read viewModel.machineName
                    viewModelGetMachineName = viewModel.getMachineName();
                    // read viewModel.goalValue
                    viewModelGetGoalValue = viewModel.getGoalValue();
                    // read viewModel.goalType
                    viewModelGetGoalType = viewModel.getGoalType();
                    // read viewModel.workoutName
                    viewModelGetWorkoutName = viewModel.getWorkoutName();
                    // read viewModel.machineImage
                    viewModelGetMachineImage = viewModel.getMachineImage();
                    // read viewModel.goalLabel
                    viewModelGetGoalLabel = viewModel.getGoalLabel();
                }


                // load the drawable for viewModel.goalImages
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetGoalImagesLifecycleFragmentGetDrawableIcRunWorkoutIcRunning = viewModelGetGoalImages != 0 ? getRoot().getContext().getDrawable(viewModelGetGoalImages) : null;
                // load the drawable for viewModel.machineImage
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetMachineImageViewModelGetMachineImageButtonsListenerRemoveIconLifecycleFragmentGetDrawableRemoveIcon = viewModelGetMachineImage != 0 ? getRoot().getContext().getDrawable(viewModelGetMachineImage) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping: btnConnect has id 4 and calls onConnectClicked, btnLogActivity has 3 and
            // calls onLogActivityClicked, ivBack has 1 and calls onBackClicked, and tvEdit has 2
            // and calls onEditClicked.
            this.btnConnect.setOnClickListener(mCallback153);
            this.btnLogActivity.setOnClickListener(mCallback152);
            this.ivBack.setOnClickListener(mCallback150);
            this.tvEdit.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied under the same 0x3 mask the values were computed under, so every view gets
            // the freshly read value or null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelGetGoalImagesLifecycleFragmentGetDrawableIcRunWorkoutIcRunning);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMachineIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelGetMachineImageViewModelGetMachineImageButtonsListenerRemoveIconLifecycleFragmentGetDrawableRemoveIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquiqmentName, viewModelGetMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, viewModelGetGoalType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, viewModelGetGoalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, viewModelGetGoalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutName, viewModelGetWorkoutName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases match the source ids given to the listeners in the constructor, not their
        // declaration order.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local before the null check, so a concurrent
                // setViewModel cannot swap it between the check and the call. With no view model
                // the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogActivityClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Back icon click; ignored when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Connect button click; ignored when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConnectClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Edit text click; ignored when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
