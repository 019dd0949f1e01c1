/*
 * TextWatcher shared by two screens and chosen by the constructor. For the coach confirmation
 * binding it turns the finished text into a Float stored in the view model's distanceInput. For
 * the weekly goal fragment it pushes each changed text into goalInput. Both paths pass the text
 * through c5.h_2.o, and beforeTextChanged does nothing.
 */
package app.ixvoria.internal;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.CoachConfirmationBinding;

import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;

import weeklygoal.CruWeeklyGoalViewModel;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Kind 0 is the confirmation binding and kind 1 is the weekly goal fragment; owner is cast to
     * match.
     */
    public final int kind;
    public final Object owner;

    public InputTextWatcher(CRUWeeklyGoalFragment fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    public InputTextWatcher(CoachConfirmationBinding coachConfirmationBinding) {
        this.kind = 0;
        this.owner = coachConfirmationBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        androidx.lifecycle.MutableLiveData distanceInput;
        switch (this.kind) {
            case 0:
                androidx.lifecycle.MutableLiveData distanceInput2;
                // Null or empty text stores 0.0, so a cleared field reads as zero. If the binding
                // has no view model, or the view model has no distanceInput, nothing is stored.
                if (editable == null || editable.length() == 0) {
                    BottomSheetCoachConfirmationViewModel viewModel = ((CoachConfirmationBinding) this.owner).viewModel;
                    if (!(viewModel == null || (distanceInput2 = viewModel.distanceInput) == null)) {
                        distanceInput2.setValue(Float.valueOf(0.0f));
                        return;
                    }
                    return;
                }
                String obj = editable.toString();
                // A lone comma or dot is skipped, leaving the previous value, so a decimal that
                // has only just been started is not parsed.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(obj, ",") && !kotlin.jvm.internal.Intrinsics.areEqual(obj, ".")) {
                    BottomSheetCoachConfirmationViewModel viewModel2 = ((CoachConfirmationBinding) this.owner).viewModel;
                    if (!(viewModel2 == null || (distanceInput = viewModel2.distanceInput) == null)) {
                        // Float.parseFloat throws NumberFormatException if the converted text is
                        // not a number, and nothing here catches it.
                        distanceInput.setValue(Float.valueOf(Float.parseFloat(c5.h_2.o(obj))));
                        return;
                    }
                    return;
                }
                return;
            // Kind 1 does its work in onTextChanged instead.
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // A null viewModel means the fragment's lateinit field has not been set, and this
                // throws UninitializedPropertyAccessException naming it.
                CruWeeklyGoalViewModel cruWeeklyGoalViewModel = ((CRUWeeklyGoalFragment) this.owner).viewModel;
                if (cruWeeklyGoalViewModel != null) {
                    // Runs on every keystroke with the whole current text. A null sequence becomes
                    // the string "null" through String.valueOf.
                    cruWeeklyGoalViewModel.goalInput.k(c5.h_2.o(String.valueOf(charSequence)));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
