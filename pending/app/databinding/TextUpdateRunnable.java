/*
 * Routes one inverse-binding callback to one of eight form bindings. Each constructor records its
 * binding in mTarget and a fixed id in mId, and a() switches on that id to cast mTarget back to
 * the same binding type. Each case reads the current value from one input view and finds that
 * binding's view model. It stores the value only when the view model and its MutableLiveData field
 * are both non-null; otherwise the edit is dropped. The id and target are final and set together,
 * so the cast in a() always matches the constructor used.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

// Pushes the text or checked state of a bound input back into its view model.
public class TextUpdateRunnable implements androidx.databinding.InverseBindingListener {
    /**
     * Holds 0 to 7, one value per constructor. ResetPasswordBinding gets 5 and SignUpBinding gets
     * 6, even though their constructors appear in the other order.
     */
    public final int mId;
    /**
     * Kept as Object so one class serves all eight binding types.
     */
    public final Object mTarget;
    public TextUpdateRunnable(ChangePasswordBinding target) {
        mId = 0;
        mTarget = target;
    }
    public TextUpdateRunnable(WeeklyGoalEditBinding target) {
        mId = 1;
        mTarget = target;
    }
    public TextUpdateRunnable(EditProfileBinding2 target) {
        mId = 2;
        mTarget = target;
    }
    public TextUpdateRunnable(SignupBinding target) {
        mId = 3;
        mTarget = target;
    }
    public TextUpdateRunnable(HeightEntryBinding target) {
        mId = 4;
        mTarget = target;
    }
    /**
     * SignUpBinding and SignupBinding are distinct types, with ids 6 and 3.
     */
    public TextUpdateRunnable(SignUpBinding target) {
        mId = 6;
        mTarget = target;
    }
    public TextUpdateRunnable(ResetPasswordBinding target) {
        mId = 5;
        mTarget = target;
    }
    public TextUpdateRunnable(WeightEntryBinding target) {
        mId = 7;
        mTarget = target;
    }

    @Override
    public void a() {
        // Example: a listener built from a HeightEntryBinding has mId 4. When the feet input shows
        // "5", this call reads "5" and sets the view model's feet LiveData to "5".
        switch (mId) {
        case 0: {
            // getTextString turns the view's text into a String, the type written to the LiveData.
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((ChangePasswordBinding) mTarget).confirmPasswordInput);
            final app.password.ChangePasswordViewModel ___viewModel_confirmPassword_callbackSetter = ((ChangePasswordBinding) mTarget).viewModel;
                // A binding whose view model is not set yet ignores the edit instead of throwing.
                if (___viewModel_confirmPassword_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData confirmPassword = ___viewModel_confirmPassword_callbackSetter.confirmPassword;
                    if (confirmPassword != null) {
                        // LiveData.setValue must run on the main thread, so this callback has to
                        // arrive there.
                        confirmPassword.setValue(newValue);
                    }
                }
            break;
        }
        case 1: {
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((WeeklyGoalEditBinding) mTarget).weightInput);
            final weeklygoal.CruWeeklyGoalViewModel ___viewModel_weight_callbackSetter = ((WeeklyGoalEditBinding) mTarget).viewModel;
                if (___viewModel_weight_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData weight = ___viewModel_weight_callbackSetter.weight;
                    if (weight != null) {
                        weight.setValue(newValue);
                    }
                }
            break;
        }
        case 2: {
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((EditProfileBinding2) mTarget).firstNameInput);
            final EditProfileViewModel ___viewModel_firstName_callbackSetter = ((EditProfileBinding2) mTarget).viewModel;
                if (___viewModel_firstName_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData firstName = ___viewModel_firstName_callbackSetter.firstName;
                    if (firstName != null) {
                        firstName.setValue(newValue);
                    }
                }
            break;
        }
        case 3: {
            // This case reads the checkbox's checked state rather than text and stores it as a
            // boxed Boolean.
            final boolean newValue = ((SignupBinding) mTarget).termsCheckBox.isChecked();
            final app.signup.FacebookSignUpViewModel ___viewModel_termsAccepted_callbackSetter = ((SignupBinding) mTarget).viewModel;
                if (___viewModel_termsAccepted_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData termsAccepted = ___viewModel_termsAccepted_callbackSetter.termsAccepted;
                    if (termsAccepted != null) {
                        termsAccepted.setValue(newValue);
                    }
                }
            break;
        }
        case 4: {
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((HeightEntryBinding) mTarget).feetInput);
            final app.filters.OnboardingViewModel ___viewModel_feet_callbackSetter = ((HeightEntryBinding) mTarget).viewModel;
                if (___viewModel_feet_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData feet = ___viewModel_feet_callbackSetter.feet;
                    if (feet != null) {
                        feet.setValue(newValue);
                    }
                }
            break;
        }
        case 5: {
            // Unlike the other cases, the input and the view model are cast to their concrete
            // types before use.
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((TextInputEditText) ((ResetPasswordBinding) mTarget).emailInput);
            final ui.dialog.ResetPasswordViewModel ___viewModel_email_callbackSetter = (ui.dialog.ResetPasswordViewModel) ((ResetPasswordBinding) mTarget).viewModel;
                if (___viewModel_email_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData email = ___viewModel_email_callbackSetter.email;
                    if (email != null) {
                        email.setValue(newValue);
                    }
                }
            break;
        }
        case 6: {
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((SignUpBinding) mTarget).firstNameInput);
            final app.signup.ui.LoginViewModel ___viewModel_firstName_callbackSetter = ((SignUpBinding) mTarget).viewModel;
                if (___viewModel_firstName_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData firstName = ___viewModel_firstName_callbackSetter.firstName;
                    if (firstName != null) {
                        firstName.setValue(newValue);
                    }
                }
            break;
        }
        // An id outside 0 to 6 falls through to the weight-entry case; since the constructors set
        // only 0 to 7, only id 7 reaches it.
        default:
        case 7: {
            final java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((WeightEntryBinding) mTarget).weightInput);
            final app.filters.OnboardingViewModel ___viewModel_weightLb_callbackSetter = ((WeightEntryBinding) mTarget).viewModel;
                if (___viewModel_weightLb_callbackSetter != null) {
                    androidx.lifecycle.MutableLiveData weightLb = ___viewModel_weightLb_callbackSetter.weightLb;
                    if (weightLb != null) {
                        weightLb.setValue(newValue);
                    }
                }
            break;
        }
        }
    }
}
