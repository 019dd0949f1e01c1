/*
 * Copies text typed into one of five input views back into a view model's LiveData, as the inverse
 * half of a two-way binding. Each constructor records which binding it serves by storing a case
 * number from 0 to 4 in mId, next to the binding itself. a() switches on mId, casts mTarget back
 * to that binding type and reads the input's text through BindingAdapters.getText. It then calls
 * setValue on the matching MutableLiveData. When the binding's view model or that LiveData field
 * is null, the text is dropped.
 */
package app.databinding;

import app.filters.OnboardingViewModel;
import app.password.ChangePasswordViewModel;
import app.signup.FacebookSignUpViewModel;
import customactivity.CustomActivityViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import app.support.BindingAdapters;

public class LiveDataUpdater2 implements androidx.databinding.InverseBindingListener {
    /**
     * Set only by the constructor that also stores mTarget; a() relies on the pair to pick the
     * right cast.
     */
    public final int mId;
    public final Object mTarget;

    public LiveDataUpdater2(ChangePasswordBinding target) {
        this.mId = 0;
        this.mTarget = target;
    }

    public LiveDataUpdater2(WorkoutSelectionBinding2 target) {
        this.mId = 1;
        this.mTarget = target;
    }

    public LiveDataUpdater2(EditProfileBinding2 target) {
        this.mId = 2;
        this.mTarget = target;
    }

    public LiveDataUpdater2(SignupBinding target) {
        this.mId = 3;
        this.mTarget = target;
    }

    public LiveDataUpdater2(HeightEntryBinding target) {
        this.mId = 4;
        this.mTarget = target;
    }

    /**
     * MutableLiveData.setValue may only be called on the main thread, so this must be invoked
     * there.
     */
    @Override
    public void a() {
        int i = this.mId;
        Object target = this.mTarget;

        switch (i) {
            case 0: {
                // Example: a listener built from a ChangePasswordBinding has mId 0 and writes
                // newPasswordInput's text into newPassword.
                String t = BindingAdapters.getText(((ChangePasswordBinding) target).newPasswordInput);
                ChangePasswordViewModel viewModel = ((ChangePasswordBinding) target).viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.newPassword;
                    if (liveData != null) {
                        liveData.setValue(t);
                    }
                }
                break;
            }

            case 1: {
                String t = BindingAdapters.getText(((WorkoutSelectionBinding2) target).errorMessageInput);
                CustomActivityViewModel viewModel = ((WorkoutSelectionBinding2) target).viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.errorMessage;
                    if (liveData != null) {
                        liveData.setValue(t);
                    }
                }
                break;
            }

            case 2: {
                String t = BindingAdapters.getText(((EditProfileBinding2) target).lastNameInput);
                EditProfileViewModel viewModel = ((EditProfileBinding2) target).viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.lastName;
                    if (liveData != null) {
                        liveData.setValue(t);
                    }
                }
                break;
            }

            case 3: {
                String t = BindingAdapters.getText(((SignupBinding) target).emailInput);
                FacebookSignUpViewModel viewModel = ((SignupBinding) target).viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.email;
                    if (liveData != null) {
                        liveData.setValue(t);
                    }
                }
                break;
            }

            // No constructor sets mId above 4, and only the HeightEntryBinding one sets 4, so only
            // that binding reaches this branch. It writes heightInchesInput's text into
            // heightInches.
            default: {
                String t = BindingAdapters.getText(((HeightEntryBinding) target).heightInchesInput);
                OnboardingViewModel viewModel = ((HeightEntryBinding) target).viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.heightInches;
                    if (liveData != null) {
                        liveData.setValue(t);
                    }
                }
                break;
            }
        }
    }
}
