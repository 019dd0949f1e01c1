/*
 * Drives the coach confirmation bottom sheet from a BottomSheetCoachConfirmationViewModel.
 * executeBindings takes and clears the dirty bits. Then, for each LiveData whose own bit, the
 * view-model bit or the full-rebind bit is set, it moves that observer slot to the current
 * LiveData and reads its value. A second block writes the gathered values into the views. LiveData
 * callbacks arrive through onFieldChange by slot and only set bits, so view updates wait for the
 * next pass. The confirm button's click reaches _internalCallbackOnClick, which asks the view
 * model for the next event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.Observer;

import app.equipment.ViewBindingsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

import java.util.Iterator;
import java.util.List;

/**
 * Binds the coach confirmation bottom sheet to its view model. Each LiveData gets a listener slot
 * from 0 to 6 and a dirty bit from 1 to 64. Bit 128 marks a new view model and bit 256 a full
 * rebind, so every mask checked in executeBindings includes 384.
 */
public class CoachConfirmationBinding2 extends CoachConfirmationBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener id 1 routes clicks to _internalCallbackOnClick. It is attached only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both guidelines are found by id in slots 9 and 10. Slots 0 to 8 are found by tag, and
        // the constructor then clears those tags.
        sparseIntArray.put(R.id.guideline_end, 9);
        sparseIntArray.put(R.id.guideline_start, 10);
    }

    public CoachConfirmationBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, sViewsWithIds));
    }

    private CoachConfirmationBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // An observer count of 7 matches slots 0 to 6 used with updateLiveDataRegistration.
        super(dataBindingComponent, root, 7, (Button) bindings[6], (PresetEditorEditText) bindings[5], (Guideline) bindings[9], (Guideline) bindings[10], (TextInputLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1]);
        // All bits are set until invalidateAll below narrows the flags to 256.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.nameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0, bit 1: a new flow value re-runs mask 385, which recomputes the visibility of
     * nameLayout, messageText, hintText and counterText. Other field ids return false.
     */
    private boolean changeViewModelFlow(LiveData<BottomSheetCoachConfirmationViewModel.ConfirmationFlow> flow, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 2, bit 4: this feeds mask 388, whose string becomes the suffix text of nameLayout, not
     * anything on confirmButton.
     */
    private boolean changeViewModelShowConfirmButton(LiveData<String> showConfirmButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 5, bit 32: this feeds mask 416, whose Boolean is applied to messageText with
     * setVisible.
     */
    private boolean changeViewModelShowDistanceButton(LiveData<Boolean> showDistanceButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 4, bit 16: this feeds mask 400, whose string becomes the text of confirmButton.
     */
    private boolean changeViewModelShowEndWorkoutButton(LiveData<String> showEndWorkoutButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 1, bit 2: this feeds mask 386, whose resource id is applied to titleText.
     */
    private boolean changeViewModelShowFlowTitle(LiveData<Integer> showFlowTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 6 holds the mediator built in executeBindings from distanceText and showProgress, not
     * showProgress alone. Any change there sets bit 64, which recomputes whether the confirm button
     * is enabled.
     */
    private boolean changeViewModelShowProgress(LiveData<Boolean> showProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 3, bit 8: this feeds mask 392, whose string is written to errorText.
     */
    private boolean changeViewModelTitleText(LiveData<String> titleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because mCallback is the only listener. A null view model makes
        // the click do nothing.
        BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = this.viewModel;
        if (bottomSheetCoachConfirmationViewModel != null) {
            bottomSheetCoachConfirmationViewModel.emitNextEvent();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Each local is written to a view only under the same mask that computes it, so a default
        // here never reaches a view from a skipped section.
        boolean specialEquipment = false;
        boolean inputDistanceFlow = false;
        Integer flowTitleRes = null;
        String titleTextValue = null;
        String endWorkoutButtonText = null;
        boolean showDistance = false;
        String confirmButtonText = null;
        boolean decimalInput = false;
        boolean confirmEnabled = false;
        boolean showHint = false;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = this.viewModel;
        // 511 covers every bit from 1 to 256, so this check passes whenever anything is dirty.
        if ((511 & flags) != 0) {
            if ((385 & flags) != 0) {
                LiveData<BottomSheetCoachConfirmationViewModel.ConfirmationFlow> flowData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getFlow() : null;
                updateLiveDataRegistration(0, flowData);
                BottomSheetCoachConfirmationViewModel.ConfirmationFlow flow = flowData != null ? flowData.getValue() : null;
                // Example: INPUT_DISTANCE_FLOW gives inputDistanceFlow true and showHint false,
                // and END_WORKOUT_CONFIRMATION gives the reverse. Any other value, or null, leaves
                // both false.
                if (flow == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW) {
                    inputDistanceFlow = true;
                } else {
                    inputDistanceFlow = false;
                }
                if (flow == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION) {
                    showHint = true;
                }
            }
            if ((386 & flags) != 0) {
                LiveData<Integer> flowTitleData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowFlowTitle() : null;
                updateLiveDataRegistration(1, flowTitleData);
                if (flowTitleData != null) {
                    flowTitleRes = (Integer) flowTitleData.getValue();
                }
            }
            if ((388 & flags) != 0) {
                LiveData<String> confirmButtonData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowConfirmButton() : null;
                updateLiveDataRegistration(2, confirmButtonData);
                if (confirmButtonData != null) {
                    confirmButtonText = (String) confirmButtonData.getValue();
                }
            }
            // isSpecialEquipment is a plain call, not LiveData, so it is re-read only when the
            // view model is replaced or on a full rebind. A null view model gives specialEquipment
            // false and decimalInput true.
            if ((384 & flags) != 0) {
                if (bottomSheetCoachConfirmationViewModel != null) {
                    specialEquipment = bottomSheetCoachConfirmationViewModel.isSpecialEquipment();
                } else {
                    specialEquipment = false;
                }
                decimalInput = !specialEquipment;
            }
            if ((392 & flags) != 0) {
                LiveData<String> titleTextData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getTitleText() : null;
                updateLiveDataRegistration(3, titleTextData);
                if (titleTextData != null) {
                    titleTextValue = (String) titleTextData.getValue();
                }
            }
            if ((400 & flags) != 0) {
                LiveData<String> endWorkoutButtonData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowEndWorkoutButton() : null;
                updateLiveDataRegistration(4, endWorkoutButtonData);
                if (endWorkoutButtonData != null) {
                    endWorkoutButtonText = (String) endWorkoutButtonData.getValue();
                }
            }
            if ((416 & flags) != 0) {
                LiveData<Boolean> distanceButtonData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowDistanceButton() : null;
                updateLiveDataRegistration(5, distanceButtonData);
                if (distanceButtonData != null) {
                    // safeUnbox turns a null Boolean into false.
                    showDistance = ViewDataBinding.safeUnbox(distanceButtonData.getValue());
                }
            }
            if ((448 & flags) != 0) {
                // Combines distanceText and showProgress into one observed value
                MediatorLiveData mediatorLiveData;
                if (bottomSheetCoachConfirmationViewModel != null) {
                    // A new mediator is built each time this block runs, and
                    // updateLiveDataRegistration moves slot 6 onto it.
                    final List<LiveData<Boolean>> list = java.util.Arrays.asList(bottomSheetCoachConfirmationViewModel.getDistanceText(), bottomSheetCoachConfirmationViewModel.getShowProgress());
                    final MediatorLiveData<Boolean> result = new MediatorLiveData<>();
                    // True while at least one input holds TRUE.
                    Observer<Boolean> observer = ignored -> {
                        // Example: distanceText null and showProgress TRUE gives true, while both
                        // FALSE or null gives false.
                        boolean any = false;
                        for (LiveData<Boolean> input : list) {
                            if (Boolean.TRUE.equals(input.getValue())) {
                                any = true;
                                break;
                            }
                        }
                        result.setValue(any);
                    };
                    for (LiveData<Boolean> input : list) {
                        result.addSource(input, observer);
                    }
                    mediatorLiveData = result;
                } else {
                    mediatorLiveData = null;
                }
                updateLiveDataRegistration(6, mediatorLiveData);
                // A null mediator, or one whose value is still null, unboxes to false and disables
                // the confirm button.
                confirmEnabled = ViewDataBinding.safeUnbox(mediatorLiveData != null ? (Boolean) mediatorLiveData.getValue() : null);
            }
        }
        if ((400 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, endWorkoutButtonText);
        }
        if ((448 & flags) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((256 & flags) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback);
        }
        // nameInput gets setDecimal(true) and setNumber(false) for ordinary equipment, and the
        // reverse when isSpecialEquipment returns true.
        if ((flags & 384) != 0) {
            ViewBindingsKt.setDecimal(this.nameInput, decimalInput);
            ViewBindingsKt.setNumber(this.nameInput, specialEquipment);
        }
        // messageText is also set under mask 416 further down. When both run in one pass, such as
        // a full rebind, the later call with showDistance decides its visibility.
        if ((flags & 385) != 0) {
            ViewBindingsKt.setVisible(this.nameLayout, inputDistanceFlow);
            ViewBindingsKt.setVisible(this.messageText, inputDistanceFlow);
            ViewBindingsKt.setVisible(this.hintText, showHint);
            ViewBindingsKt.setVisible(this.counterText, inputDistanceFlow);
        }
        if ((flags & 388) != 0) {
            this.nameLayout.setSuffixText(confirmButtonText);
        }
        if ((flags & 386) != 0) {
            // flowTitleRes stays null when the view model or its value is null, and setTextRes then
            // receives null.
            ViewBindingsKt.setTextRes(this.titleText, flowTitleRes);
        }
        if ((flags & 416) != 0) {
            ViewBindingsKt.setVisible(this.messageText, showDistance);
        }
        if ((flags & 392) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, titleTextValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any pending bit counts, and there is no included binding to consult.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit that every mask in executeBindings includes.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object sender, int fieldId) {
        // The index is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (index) {
            case 0:
                return changeViewModelFlow((LiveData) sender, fieldId);
            case 1:
                return changeViewModelShowFlowTitle((LiveData) sender, fieldId);
            case 2:
                return changeViewModelShowConfirmButton((LiveData) sender, fieldId);
            case 3:
                return changeViewModelTitleText((LiveData) sender, fieldId);
            case 4:
                return changeViewModelShowEndWorkoutButton((LiveData) sender, fieldId);
            case 5:
                return changeViewModelShowDistanceButton((LiveData) sender, fieldId);
            case 6:
                return changeViewModelShowProgress((LiveData) sender, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 129 is accepted. Bit 128 makes every section of executeBindings that
        // reads the view model run again.
        if (129 != variableId) {
            return false;
        }
        // A value of the wrong type throws ClassCastException. A null model makes every section
        // fall back to its default, such as a disabled confirm button.
        this.viewModel = (BottomSheetCoachConfirmationViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
