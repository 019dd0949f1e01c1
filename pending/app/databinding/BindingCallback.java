/*
 * Pushes edits made in six different bound screens back into their view models through one
 * listener type. Each constructor overload records which binding it received as a kind code,
 * together with the binding itself. onChange switches on that code and casts the target back to
 * that binding type. It then reads the current text or switch state from one view and stores it in
 * one MutableLiveData of the binding's view model.
 */
package app.databinding;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import app.adapters.BindingAdapters;
import app.auth.action.ExerciserViewModel;
import app.devmode.PresetFormViewModel;
import app.filters.OnboardingViewModel;
import app.login.LoginViewModel;
import app.password.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

public class BindingCallback implements InverseBindingListener {
    /**
     * Set only by the constructors, one code per binding type (LoginBinding3 0,
     * ChangePasswordBinding 1, DevelopmentMenuBinding 2, EditProfileBinding2 3, HeightEntryBinding
     * 4, LoginBinding2 5), and final, so the cast in onChange always matches the real type of
     * target.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every binding type; onChange recovers the type from kind.
     */
    public final Object target;

    public BindingCallback(LoginBinding2 binding) {
        this.kind = 5;
        this.target = binding;
    }

    public BindingCallback(EditProfileBinding2 binding) {
        this.kind = 3;
        this.target = binding;
    }

    public BindingCallback(ChangePasswordBinding binding) {
        this.kind = 1;
        this.target = binding;
    }

    public BindingCallback(LoginBinding3 binding) {
        this.kind = 0;
        this.target = binding;
    }

    public BindingCallback(DevelopmentMenuBinding binding) {
        this.kind = 2;
        this.target = binding;
    }

    public BindingCallback(HeightEntryBinding binding) {
        this.kind = 4;
        this.target = binding;
    }

    // Writes the current view state back into the bound view model.
    @Override
    public void onChange() {
        // Every branch stops when the view model or its LiveData field is null, so an edit made
        // before a view model is bound is dropped instead of stored. MutableLiveData.setValue must
        // be called on the main thread.
        switch (this.kind) {
            case 0:
                TextInputEditText textInputEditText = (TextInputEditText) ((LoginBinding3) target).editText;
                String value =
                        BindingAdapters
                        .getTextString(textInputEditText);
                LoginViewModel loginViewModel =
                        (LoginViewModel) ((LoginBinding3) target).viewModel;
                if (loginViewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = loginViewModel.inputText;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(value);
                    }
                }
                break;
            case 1:
                EditText editText2 = ((ChangePasswordBinding) target).currentPasswordInput;
                String value2 = BindingAdapters
                        .getTextString(editText2);
                ChangePasswordViewModel changePasswordViewModel = ((ChangePasswordBinding) target).viewModel;
                if (changePasswordViewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> mutableState2 = changePasswordViewModel.currentPassword;
                    if (mutableState2 != null) {
                        mutableState2.setValue(value2);
                    }
                }
                break;
            case 2:
                TextInputEditText textInputEditText2 = (TextInputEditText) ((DevelopmentMenuBinding) target).primaryInputField;
                String value3 =
                        BindingAdapters
                        .getTextString(textInputEditText2);
                PresetFormViewModel presetFormViewModel =
                        (PresetFormViewModel) ((DevelopmentMenuBinding) target).viewModel;
                if (presetFormViewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> mutableState = presetFormViewModel.primaryInput;
                    if (mutableState != null) {
                        mutableState.setValue(value3);
                        // This branch returns instead of breaking; as nothing follows the switch,
                        // the effect is the same.
                        return;
                    }
                    return;
                }
                return;
            case 3:
                TextInputEditText textInputEditText3 = ((EditProfileBinding2) target).emailInput;
                String value4 = BindingAdapters
                        .getTextString(textInputEditText3);
                EditProfileViewModel viewModel3 = ((EditProfileBinding2) target).viewModel;
                if (viewModel3 != null) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData3 = viewModel3.email;
                    if (mutableLiveData3 != null) {
                        mutableLiveData3.setValue(value4);
                    }
                }
                break;
            case 4:
                androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData;
                CompoundButton switchView = ((HeightEntryBinding) target).metricSwitch;
                // The switch state is boxed because isMetric holds Boolean values; for example, a
                // checked switch stores Boolean.TRUE.
                Boolean flag = Boolean.valueOf(switchView.isChecked());

                OnboardingViewModel onboardingViewModel = ((HeightEntryBinding) target).viewModel;
                if (onboardingViewModel != null) {
                     mutableLiveData = onboardingViewModel.isMetric;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(flag);
                    }
                }

                break;
            // Reached only for kind 5, set by the LoginBinding2 constructor, since the other
            // constructors use only 0 to 4.
            default:
                TextInputEditText textInputEditText4 = ((LoginBinding2) target).editText;
                String value5 = BindingAdapters
                        .getTextString(textInputEditText4);
                ExerciserViewModel exerciserViewModel = ((LoginBinding2) target).viewModel;
                if (exerciserViewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> inputLiveData = exerciserViewModel.inputText;
                    if (inputLiveData != null) {
                        inputLiveData.setValue(value5);
                    }
                }
                break;
        }
    }
}
