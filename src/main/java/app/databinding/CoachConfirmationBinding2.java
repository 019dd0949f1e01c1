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
    /**
     * Views reached only by id, not by a binding tag. The values are their slots in the array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_end, 9);
        sparseIntArray.put(R.id.guideline_start, 10);
    }

    public CoachConfirmationBinding2(DataBindingComponent dataBindingComponent, View root) {
        // 11 slots: 0 to 8 for tagged views, 9 and 10 for the two guidelines listed in
        // sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, sViewsWithIds));
    }

    private CoachConfirmationBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of LiveData listener slots, matching cases 0 to 6 in
        // onFieldChange.
        super(dataBindingComponent, root, 7, (Button) bindings[6], (PresetEditorEditText) bindings[5], (Guideline) bindings[9], (Guideline) bindings[10], (TextInputLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1]);
        // All bits are set until invalidateAll below narrows the flags to 256.
        this.mDirtyFlags = -1L;
        // Clears the binding tags left on the views after mapping.
        this.confirmButton.setTag(null);
        this.nameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.errorText.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The only click listener, with id 1; clicks come back through onItemClick.
        this.mCallback = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field is assigned, because it schedules the first full
        // rebind.
        invalidateAll();
    }

    /**
     * Slot 0, the flow LiveData. Only field id 0 marks bit 1; any other id is ignored and reports
     * no change.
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

    private boolean changeViewModelShowConfirmButton(LiveData<String> showConfirmButton, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean changeViewModelShowDistanceButton(LiveData<Boolean> showDistanceButton, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean changeViewModelShowEndWorkoutButton(LiveData<String> showEndWorkoutButton, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean changeViewModelShowFlowTitle(LiveData<Integer> showFlowTitle, int i) {
        if (i != 0) {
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
    private boolean changeViewModelShowProgress(LiveData<Boolean> showProgress, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean changeViewModelTitleText(LiveData<String> titleText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = this.viewModel;
        if (bottomSheetCoachConfirmationViewModel != null) {
            bottomSheetCoachConfirmationViewModel.emitNextEvent();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean predicateValue = false;
        boolean predicateValue2 = false;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        boolean showDistance = false;
        String str5 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = this.viewModel;
        if ((511 & j) != 0) {
            // 385 = 256 | 128 | 1: rerun on a full rebind, a new view model or a flow change.
            if ((385 & j) != 0) {
                LiveData<BottomSheetCoachConfirmationViewModel.ConfirmationFlow> liveData = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getFlow() : null;
                updateLiveDataRegistration(0, liveData);
                BottomSheetCoachConfirmationViewModel.ConfirmationFlow d = liveData != null ? liveData.getValue() : null;
                // Only INPUT_DISTANCE_FLOW shows the input, message and counter, and only
                // END_WORKOUT_CONFIRMATION shows the hint. A null flow hides all four.
                if (d == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW) {
                    predicateValue2 = true;
                } else {
                    predicateValue2 = false;
                }
                if (d == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION) {
                    z3 = true;
                }
            }
            if ((386 & j) != 0) {
                LiveData<Integer> liveData2 = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowFlowTitle() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    num = (Integer) liveData2.getValue();
                }
            }
            if ((388 & j) != 0) {
                LiveData<String> liveData3 = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowConfirmButton() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str5 = (String) liveData3.getValue();
                }
            }
            // isSpecialEquipment is a plain field, not LiveData, so it is re-read only on bit 128
            // or 256. Changing it later does not refresh the input type.
            if ((384 & j) != 0) {
                if (bottomSheetCoachConfirmationViewModel != null) {
                    predicateValue = bottomSheetCoachConfirmationViewModel.isSpecialEquipment();
                } else {
                    predicateValue = false;
                }
                z = !predicateValue;
            }
            if ((392 & j) != 0) {
                LiveData<String> liveData4 = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getTitleText() : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    str2 = (String) liveData4.getValue();
                }
            }
            if ((400 & j) != 0) {
                LiveData<String> liveData5 = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowEndWorkoutButton() : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    str3 = (String) liveData5.getValue();
                }
            }
            if ((416 & j) != 0) {
                LiveData<Boolean> liveData6 = bottomSheetCoachConfirmationViewModel != null ? bottomSheetCoachConfirmationViewModel.getShowDistanceButton() : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    showDistance = ViewDataBinding.safeUnbox(liveData6.getValue());
                }
            }
            // 448 = 256 | 128 | 64. A new MediatorLiveData is built on each such pass and replaces
            // the previous one in slot 6.
            if ((448 & j) != 0) {
                // Combines distanceText and showProgress into one observed value
                MediatorLiveData mediatorLiveData;
                if (bottomSheetCoachConfirmationViewModel != null) {
                    final List<LiveData<Boolean>> list = java.util.Arrays.asList(bottomSheetCoachConfirmationViewModel.getDistanceText(), bottomSheetCoachConfirmationViewModel.getShowProgress());
                    final MediatorLiveData<Boolean> result = new MediatorLiveData<>();
                    // True while at least one input holds TRUE.
                    Observer<Boolean> observer = ignored -> {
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
                // safeUnbox turns a null value, from no view model or no emission yet, into false,
                // so the button starts disabled.
                z2 = ViewDataBinding.safeUnbox(mediatorLiveData != null ? (Boolean) mediatorLiveData.getValue() : null);
            }
        }
        if ((400 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, str3);
        }
        if ((448 & j) != 0) {
            this.confirmButton.setEnabled(z2);
        }
        // Bit 256 only: the listener never changes, so it is attached just on a full rebind.
        if ((256 & j) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback);
        }
        // The two adapters get the same flag in opposite senses, so exactly one of decimal or
        // number input is on.
        if ((j & 384) != 0) {
            ViewBindingsKt.setDecimal(this.nameInput, z);
            ViewBindingsKt.setNumber(this.nameInput, predicateValue);
        }
        if ((j & 385) != 0) {
            ViewBindingsKt.setVisible(this.nameLayout, predicateValue2);
            ViewBindingsKt.setVisible(this.messageText, predicateValue2);
            ViewBindingsKt.setVisible(this.hintText, z3);
            ViewBindingsKt.setVisible(this.counterText, predicateValue2);
        }
        if ((j & 388) != 0) {
            // showConfirmButton feeds this suffix text. showEndWorkoutButton, showDistanceButton
            // and titleText feed the button, message and error texts.
            this.nameLayout.setSuffixText(str5);
        }
        if ((j & 386) != 0) {
            // num stays null when the view model or its value is null, and setTextRes then
            // receives null.
            ViewBindingsKt.setTextRes(this.titleText, num);
        }
        if ((j & 416) != 0) {
            ViewBindingsKt.setVisible(this.messageText, showDistance);
        }
        if ((j & 392) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending work exists whenever any dirty bit is set. This binding has no included bindings
        // to ask.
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
        this.viewModel = (BottomSheetCoachConfirmationViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
