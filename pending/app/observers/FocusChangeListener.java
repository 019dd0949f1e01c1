/*
 * Reacts to focus changes on three screens. Each constructor stores a popup or fragment in target
 * with a code from 0 to 2, and onFocusChange switches on it. The popup branch dismisses the popup
 * when its view loses focus. The sign-up branch mirrors the focus state into the view model's
 * submitEnabled flag, and the weekly-goal branch reads the goal input only on focus loss.
 */
package app.observers;

import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.lf.lfvtandroid.manager.LfOpenBleManager;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.auth.signup.SignUpFragment;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;

import app.databinding.PresetEditorBinding3;
import app.signup.ui.LoginViewModel;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Branch code 0, 1 or 2, fixed by the constructor and matching target's class.
     */
    public final int type;
    public final Object target;

    public FocusChangeListener(PopupWindow popupWindow) {
        this.type = 0;
        this.target = popupWindow;
    }

    public FocusChangeListener(SignUpFragment signUpFragment) {
        this.type = 1;
        this.target = signUpFragment;
    }

    public FocusChangeListener(CRUWeeklyGoalFragment cruWeeklyGoalFragment) {
        this.type = 2;
        this.target = cruWeeklyGoalFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Editable editable;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                LfOpenBleManager connectionManager = MainActivity.connectionManager;
                // Gaining focus leaves the popup as it is, and only losing focus closes it.
                if (hasFocus) {
                    return;
                }
                ((PopupWindow) target).dismiss();
                return;
            case 1:
                SignUpFragment signUpFragment = (SignUpFragment) target;
                int signUpDefaultValue = SignUpFragment.DEFAULT_VALUE;
                // The next step sets submitEnabled to hasFocus, so it is true while the field has
                // focus and false as soon as focus leaves.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                ((LoginViewModel) signUpFragment.getViewModel()).submitEnabled.setValue(hasFocus);
                return;
            default:
                CRUWeeklyGoalFragment cruWeeklyGoalFragment = (CRUWeeklyGoalFragment) target;
                int goalDefaultValue = CRUWeeklyGoalFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cruWeeklyGoalFragment, "this$0");
                // Like the popup branch, this branch acts only when focus is lost.
                if (hasFocus) {
                    return;
                }
                PresetEditorBinding3 presetEditorBinding3 = cruWeeklyGoalFragment.binding;
                AppCompatEditText goalInput;
                // A missing binding, goalInput or text yields null instead of throwing, so this
                // branch also runs before the view is bound.
                if (presetEditorBinding3 == null || (goalInput = presetEditorBinding3.goalInput) == null || (editable = goalInput.getText()) == null) {
                    editable = null;
                }
                String.valueOf(editable);
                return;
        }
    }
}
