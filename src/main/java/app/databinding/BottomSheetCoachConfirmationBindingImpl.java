/*
 * Binds a confirmation bottom sheet to one view model whose five LiveData values set the sheet's
 * texts and decide which views show. Each LiveData is observed in its own slot, 0 to 4, and sets
 * the matching bit, 0x1 to 0x10, when it changes; setting the view model sets 0x20 and a full
 * rebind sets 0x40. executeBindings reads the bits once under the lock, rereads only the LiveData
 * whose own bit, 0x20 or 0x40 is set, and then writes the affected views. The confirm button's
 * single click listener calls the view model's emitNextEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.equipment.ViewBindingsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

public class BottomSheetCoachConfirmationBindingImpl extends CoachConfirmationBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Only the two guidelines are found by id, at slots 9 and 10; the bound views sit in slots 1
     * to 8 and the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener onClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
    }

    public BottomSheetCoachConfirmationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private BottomSheetCoachConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Five local fields, one for each observed LiveData.
        super(bindingComponent, root, 5
                , (Button) objects[6]
                , (PresetEditorEditText) objects[5]
                , (Guideline) objects[9]
                , (Guideline) objects[10]
                , (TextInputLayout) objects[4]
                , (TextView) objects[2]
                , (TextView) objects[3]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (TextView) objects[1]
        );
        // Replaced with 0x40 by the invalidateAll call at the end of the constructor, so the first
        // pass refreshes every view.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.nameInput.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.nameLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        onClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BottomSheetCoachConfirmationViewModel viewModel = this.viewModel;
        String showEndWorkoutButton = null;
        boolean viewModelFlowInputDistanceFlow = false;
        boolean viewModelFlowEndWorkoutConfirmation = false;
        Integer showFlowTitle = null;
        String showConfirmButton = null;
        String titleText = null;

        // 0x7f is the union of every bit this binding uses, so the reads are skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x61 is a flow change, a new view model or a full rebind.
                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData flowLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.flow
                            flowLiveData = viewModel.getFlow();
                        }
                        updateLiveDataRegistration(0, flowLiveData);

                        BottomSheetCoachConfirmationViewModel.ConfirmationFlow flow = null;
                        if (flowLiveData != null) {
                            // read viewModel.flow.getValue()
                            flow = (BottomSheetCoachConfirmationViewModel.ConfirmationFlow) flowLiveData.getValue();
                        }

                        // Enum constants are compared by identity; a null flow makes both flags
                        // false.
                        viewModelFlowInputDistanceFlow = (flow) == (BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW);
                        viewModelFlowEndWorkoutConfirmation = (flow) == (BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION);
                }
                // The next blocks repeat the pattern with 0x62 for showFlowTitle, 0x64 for
                // showConfirmButton, 0x68 for titleText and 0x70 for showEndWorkoutButton, in
                // slots 1 to 4. A null view model registers null, which drops the old observer and
                // leaves the value null.
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData showFlowTitleLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.showFlowTitle
                            showFlowTitleLiveData = viewModel.getShowFlowTitle();
                        }
                        updateLiveDataRegistration(1, showFlowTitleLiveData);

                        if (showFlowTitleLiveData != null) {
                            // read viewModel.showFlowTitle.getValue()
                            showFlowTitle = (Integer) showFlowTitleLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData showConfirmButtonLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.showConfirmButton
                            showConfirmButtonLiveData = viewModel.getShowConfirmButton();
                        }
                        updateLiveDataRegistration(2, showConfirmButtonLiveData);

                        if (showConfirmButtonLiveData != null) {
                            // read viewModel.showConfirmButton.getValue()
                            showConfirmButton = (String) showConfirmButtonLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData titleTextLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.titleText
                            titleTextLiveData = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(3, titleTextLiveData);

                        if (titleTextLiveData != null) {
                            // read viewModel.titleText.getValue()
                            titleText = (String) titleTextLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData showEndWorkoutButtonLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.showEndWorkoutButton
                            showEndWorkoutButtonLiveData = viewModel.getShowEndWorkoutButton();
                        }
                        updateLiveDataRegistration(4, showEndWorkoutButtonLiveData);

                        if (showEndWorkoutButtonLiveData != null) {
                            // read viewModel.showEndWorkoutButton.getValue()
                            showEndWorkoutButton = (String) showEndWorkoutButtonLiveData.getValue();
                        }
                }
        }
        // The confirm button's text comes from showEndWorkoutButton.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, showEndWorkoutButton);
        }
        // Done only on a full rebind, because the click listener and the nameInput settings,
        // setDecimal true and setNumber false, depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmButton.setOnClickListener(onClickListener);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.nameInput, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.nameInput, false);
        }
        // With flow INPUT_DISTANCE_FLOW, nameLayout, messageText and counterText get true and
        // hintText gets false; with END_WORKOUT_CONFIRMATION it is the reverse; any other flow, or
        // null, gives false for all four.
        if ((dirtyFlags & 0x61L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.nameLayout, viewModelFlowInputDistanceFlow);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.messageText, viewModelFlowInputDistanceFlow);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.hintText, viewModelFlowEndWorkoutConfirmation);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.counterText, viewModelFlowInputDistanceFlow);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The suffix of nameLayout comes from showConfirmButton.
            this.nameLayout.setSuffixText(showConfirmButton);
        }
        // Views follow the LiveData named in their mask, not their own names: titleText shows the
        // showFlowTitle resource and errorText shows the titleText value.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingsKt.setTextRes(this.titleText, showFlowTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, titleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlow((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelShowFlowTitle((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelShowConfirmButton((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelTitleText((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelShowEndWorkoutButton((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * In each of these five handlers, field id 0 is the value change of the observed LiveData; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelFlow(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowFlowTitle(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowConfirmButton(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowEndWorkoutButton(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 129 is accepted. Its bit 0x20 is in every LiveData mask, so all five values are
        // reread and their observers move to the new view model's sources.
        if (129 == variableId) {
            this.viewModel = (BottomSheetCoachConfirmationViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BottomSheetCoachConfirmationViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emitNextEvent();
        }
    }
}
