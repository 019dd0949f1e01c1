/*
 * Binds the same views and view model type as BottomSheetTelsatoConfirmationBindingImpl, for a
 * landscape layout variant, but observes five LiveData values: confirmationFlow, subTitle,
 * inputSuffixTitle, title and positiveActionTitle. setViewModel or an observed LiveData sets a
 * dirty bit, requestRebind schedules executeBindings, and that pass re-registers the LiveData it
 * reads and writes only the matching views. Here the view model bit is 0x20 and the full-refresh
 * bit is 0x40, so every mask differs from the other binding's even where the same view is written.
 * tvDistance receives only its visibility, and btnPositive only its label and click listener.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class BottomSheetTelsatoConfirmationBindingLandImpl extends BottomSheetTelsatoConfirmationBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 9 and 10 and are found by id; they get no bound values.
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public BottomSheetTelsatoConfirmationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 11 views under root into an array indexed by binding slot and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetTelsatoConfirmationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching the five cases of
        // onFieldChange. The view casts use the same slot indexes as mapBindings produced.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags mapBindings relied on to find these views.
        this.btnPositive.setTag(null);
        this.etDistanceInput.setTag(null);
        // The root ConstraintLayout in slot 0 is stored but never receives a bound value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilDistanceInput.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDistance.setTag(null);
        this.tvResumeWorkout.setTag(null);
        this.tvSkip.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 6 (0x40). Every mask in executeBindings
        // includes that bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone makes every branch run, including the one-time listener and input
                // setup, so the other bits need not be set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a dirty bit is set; there are no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 126 is accepted, and the view model is stored through setViewModel. Other ids
        // return false without side effects.
        if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel ViewModel) {
        // A null view model leaves every LiveData unread, so texts become null and all four
        // visibility flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of 0x61, 0x62, 0x64, 0x68 and 0x70, so every read branch runs
            // again. For example, 0x20 & 0x68 = 0x20 refreshes tvTitle.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        // Defers the work to executeBindings, so repeated changes merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n, as registered in executeBindings, sets dirty bit 1 << n; slot 4
        // (positiveActionTitle), for instance, sets 0x10. Slots 5 and up are not registered by
        // this class and return false.
        switch (localFieldId) {
            case 0 :
                return ViewModelConfirmationFlow((androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow>) object, fieldId);
            case 1 :
                return ViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return ViewModelInputSuffixTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return ViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return ViewModelPositiveActionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, counts. It sets bit 0 and returns true so
     * a rebind is scheduled for the visibility branch (mask 0x61).
     */
    private boolean ViewModelConfirmationFlow(androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow> ViewModelConfirmationFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is matched only by the tvDesc mask 0x62.
     */
    private boolean ViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is matched only by the suffix mask 0x64.
     */
    private boolean ViewModelInputSuffixTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputSuffixTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is matched only by the title mask 0x68.
     */
    private boolean ViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is matched only by the button label mask 0x70.
     */
    private boolean ViewModelPositiveActionTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPositiveActionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, and a view only gets one of these defaults if its own
        // mask matched.
        java.lang.String viewModelPositiveActionTitleGetValue = null;
        boolean viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW = false;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Integer viewModelSubTitleGetValue = null;
        boolean viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPositiveActionTitle = null;
        java.lang.String viewModelInputSuffixTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubTitle = null;
        com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow> viewModelConfirmationFlow = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputSuffixTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow viewModelConfirmationFlowGetValue = null;

        // 0x7f is bits 0 to 6, the full set this binding uses; with none set the pass writes
        // nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Entered when the flow LiveData changed (bit 0), the view model changed (bit 5) or a
            // full refresh was requested (bit 6).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.confirmationFlow
                        viewModelConfirmationFlow = viewModel.getConfirmationFlow();
                    }
                    // Observing in slot 0 drops whatever LiveData slot 0 held before; null simply
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelConfirmationFlow);


                    // An absent LiveData or value keeps the flow null, so both flow comparisons
                    // come out false.
                    if (viewModelConfirmationFlow != null) {
                        // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue()
                        viewModelConfirmationFlowGetValue = viewModelConfirmationFlow.getValue();
                    }


                    // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue() == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW
                    viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW = (viewModelConfirmationFlowGetValue) == (com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW);
                    // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue() == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION
                    viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION = (viewModelConfirmationFlowGetValue) == (com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    // Slot 1 now follows the current view model's subTitle, so later changes to it
                    // arrive as bit 0x2.
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.inputSuffixTitle
                        viewModelInputSuffixTitle = viewModel.getInputSuffixTitle();
                    }
                    updateLiveDataRegistration(2, viewModelInputSuffixTitle);


                    if (viewModelInputSuffixTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.inputSuffixTitle.getValue()
                        viewModelInputSuffixTitleGetValue = viewModelInputSuffixTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.positiveActionTitle
                        viewModelPositiveActionTitle = viewModel.getPositiveActionTitle();
                    }
                    // Slot 4 is the highest slot used here, matching the count of 5 passed to the
                    // base constructor.
                    updateLiveDataRegistration(4, viewModelPositiveActionTitle);


                    if (viewModelPositiveActionTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.positiveActionTitle.getValue()
                        viewModelPositiveActionTitleGetValue = viewModelPositiveActionTitle.getValue();
                    }
            }
        }
        // The label is written only when its own LiveData, the view model or the full-refresh bit
        // changed.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, viewModelPositiveActionTitleGetValue);
        }
        // Bit 6 comes only from invalidateAll, so this setup runs on the first bind and on full
        // invalidations.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPositive.setOnClickListener(mCallback13);
            // The distance input always gets setDecimal(true) and setNumber(false), independent of
            // the view model.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.etDistanceInput, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.etDistanceInput, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tilDistanceInput, tvDistance and tvSkip show the input-distance state, and
            // tvResumeWorkout the end-workout state. Any other or missing flow passes false to all
            // four.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tilDistanceInput, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvDistance, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvResumeWorkout, viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvSkip, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
        }
        // A missing inputSuffixTitle value sets a null suffix.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tilDistanceInput.setSuffixText(viewModelInputSuffixTitleGetValue);
        }
        // The Integer subTitle goes to the project's setText adapter, which receives null when the
        // value is absent.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvDesc, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; if it is null, the click is ignored. sourceId
        // is not checked because only one callback (id 1) exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPositiveButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmationFlow
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.inputSuffixTitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.positiveActionTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
