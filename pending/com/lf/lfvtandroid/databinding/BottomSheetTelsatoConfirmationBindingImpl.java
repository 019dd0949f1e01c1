/*
 * Binds a confirmation bottom sheet of eleven views to a BottomSheetCoachConfirmationViewModel. It
 * copies seven of the view model's LiveData values into the title, description, distance text,
 * input suffix, the visibility of four views, and the positive button's label and enabled state.
 * The view model arrives through setViewModel or setVariable, which set a dirty bit and ask for a
 * rebind. executeBindings then reads the view model, registers each LiveData it needs in a
 * numbered observer slot, and writes only the views whose bits are set. A later change in an
 * observed LiveData comes back through onFieldChange, which turns the slot number into that slot's
 * dirty bit. Dirty bits are read and written under the object's lock, but view writes happen
 * outside it.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class BottomSheetTelsatoConfirmationBindingImpl extends BottomSheetTelsatoConfirmationBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guideline ids to binding slots 9 and 10, so mapBindings finds them by id. They
     * carry no bound values; slots 0 to 8 hold the views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public BottomSheetTelsatoConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views under root into an array indexed by binding slot (0 to 10) and
        // passes it on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetTelsatoConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching the seven cases of
        // onFieldChange. Each cast takes a view by its slot index, so these indexes must match the
        // slots mapBindings assigned.
        super(bindingComponent, root, 7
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
        // Clears the tags that mapBindings used to find these views, leaving them without binding
        // markers.
        this.btnPositive.setTag(null);
        this.etDistanceInput.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept as a field but no value is ever bound to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilDistanceInput.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDistance.setTag(null);
        this.tvResumeWorkout.setTag(null);
        this.tvSkip.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // The field initialiser first sets every dirty bit; invalidateAll then replaces them with
        // bit 8 (0x100). That bit belongs to every mask tested in executeBindings, so the first
        // pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 8 alone makes every branch of
                // executeBindings run. It also repeats the one-time setup of the click listener
                // and the distance input options.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller can tell the variable was not taken. A non-null object of
        // another type under id 126 fails the cast with ClassCastException.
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
        // Null is allowed. executeBindings then finds no LiveData, so texts become null,
        // visibility flags false and the button disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every 0x18x mask, so a new view model re-reads and re-registers
            // all seven LiveData. For example, 0x80 & 0x188 = 0x80, which is non-zero, so the
            // title is refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot n maps to dirty bit 1 << n. For example, slot 3 (title) sets 0x8. Unknown slots
        // return false and cause no rebind.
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
            case 5 :
                return ViewModelDistanceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return ViewModelEnableDoneButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed. Setting bit 0 makes the flow branch (mask
     * 0x181) run, and returning true tells the base class to schedule a rebind. Any other fieldId
     * is ignored.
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
     * Same pattern as above with bit 1 (0x2); only the tvDesc branch (mask 0x182) responds.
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
     * Bit 2 (0x4) triggers only the suffix branch (mask 0x184).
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
     * Bit 3 (0x8) triggers only the title branch (mask 0x188).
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
     * Bit 4 (0x10) triggers only the button label branch (mask 0x190).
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
    /**
     * Bit 5 (0x20) triggers only the distance text branch (mask 0x1a0).
     */
    private boolean ViewModelDistanceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) triggers only the button enabled branch (mask 0x1c0).
     */
    private boolean ViewModelEnableDoneButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableDoneButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false. A view whose mask matches but whose source is
        // missing gets that default; views whose masks do not match keep their current values.
        java.lang.String viewModelPositiveActionTitleGetValue = null;
        boolean viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW = false;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistanceText = null;
        java.lang.Integer viewModelSubTitleGetValue = null;
        java.lang.String viewModelDistanceTextGetValue = null;
        boolean viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPositiveActionTitle = null;
        java.lang.String viewModelInputSuffixTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubTitle = null;
        com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow> viewModelConfirmationFlow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableDoneButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputSuffixTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelEnableDoneButtonGetValue = null;
        boolean safeUnboxViewModelEnableDoneButtonGetValue = false;
        com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow viewModelConfirmationFlowGetValue = null;

        // 0x1ff covers bits 0 to 8; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when bit 0 (flow changed), bit 7 (new view model) or bit 8 (full refresh) is
            // set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.confirmationFlow
                        viewModelConfirmationFlow = viewModel.getConfirmationFlow();
                    }
                    // Registering in slot 0 replaces whatever LiveData was observed there before,
                    // so an old view model's LiveData stops triggering rebinds. Passing null only
                    // drops the observer.
                    updateLiveDataRegistration(0, viewModelConfirmationFlow);


                    // If the LiveData is null or holds no value, the flow stays null. Null equals
                    // neither enum constant, so both flow booleans stay false.
                    if (viewModelConfirmationFlow != null) {
                        // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue()
                        viewModelConfirmationFlowGetValue = viewModelConfirmationFlow.getValue();
                    }


                    // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue() == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW
                    viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW = (viewModelConfirmationFlowGetValue) == (com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW);
                    // read BottomSheetCoachConfirmationViewModel.confirmationFlow.getValue() == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION
                    viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION = (viewModelConfirmationFlowGetValue) == (com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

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
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.positiveActionTitle
                        viewModelPositiveActionTitle = viewModel.getPositiveActionTitle();
                    }
                    updateLiveDataRegistration(4, viewModelPositiveActionTitle);


                    if (viewModelPositiveActionTitle != null) {
                        // read BottomSheetCoachConfirmationViewModel.positiveActionTitle.getValue()
                        viewModelPositiveActionTitleGetValue = viewModelPositiveActionTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.distanceText
                        viewModelDistanceText = viewModel.getDistanceText();
                    }
                    updateLiveDataRegistration(5, viewModelDistanceText);


                    if (viewModelDistanceText != null) {
                        // read BottomSheetCoachConfirmationViewModel.distanceText.getValue()
                        viewModelDistanceTextGetValue = viewModelDistanceText.getValue();
                    }
            }
            // enableDoneButton() is called again on each pass through this branch, and whichever
            // LiveData it returns is the one observed in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read BottomSheetCoachConfirmationViewModel.enableDoneButton()
                        viewModelEnableDoneButton = viewModel.enableDoneButton();
                    }
                    updateLiveDataRegistration(6, viewModelEnableDoneButton);


                    // A null Boolean (no LiveData, or no value yet) is later unboxed by safeUnbox
                    // to false, so the button stays disabled until the LiveData holds true.
                    if (viewModelEnableDoneButton != null) {
                        // read BottomSheetCoachConfirmationViewModel.enableDoneButton().getValue()
                        viewModelEnableDoneButtonGetValue = viewModelEnableDoneButton.getValue();
                    }


                    // read safeUnbox(BottomSheetCoachConfirmationViewModel.enableDoneButton().getValue())
                    safeUnboxViewModelEnableDoneButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableDoneButtonGetValue);
            }
        }
        // Each write block uses the same mask as the read block that produced its value, so a view
        // is touched only when its source, the view model or the full-refresh bit changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, viewModelPositiveActionTitleGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnPositive.setEnabled(safeUnboxViewModelEnableDoneButtonGetValue);
        }
        // Only invalidateAll sets bit 8, so the click listener and the input options are applied
        // on the first bind or after a full invalidation, never on a LiveData change alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPositive.setOnClickListener(mCallback9);
            // The distance field gets fixed values: true for setDecimal and false for setNumber.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.etDistanceInput, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.etDistanceInput, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Three views follow INPUT_DISTANCE_FLOW, and tvResumeWorkout follows
            // END_WORKOUT_CONFIRMATION. With any other flow, or none, all four receive false.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tilDistanceInput, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvDistance, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvResumeWorkout, viewModelConfirmationFlowEqualsConfirmationFlowENDWORKOUTCONFIRMATION);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvSkip, viewModelConfirmationFlowEqualsConfirmationFlowINPUTDISTANCEFLOW);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The suffix may be null when inputSuffixTitle is absent or empty.
            this.tilDistanceInput.setSuffixText(viewModelInputSuffixTitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // subTitle is an Integer, so it goes through the project's setText adapter rather than
            // TextViewBindingAdapter. That adapter receives null when the value is missing.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvDesc, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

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



        // With no view model set, a click does nothing. sourceId is never checked because this
        // binding creates only one callback, with id 1.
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
        flag 5 (0x20L): viewModel.distanceText
        flag 6 (0x40L): viewModel.enableDoneButton()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
