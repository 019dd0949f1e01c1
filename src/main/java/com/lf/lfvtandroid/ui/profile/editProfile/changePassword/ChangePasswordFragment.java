/*
 * Runs the change-password form, backed by a view model scoped to this fragment and a main view
 * model shared with the activity for sign-out. The view model's back flag closes the screen, and
 * its submit result drives the feedback: success shows a green snackbar, an error maps its code to
 * a dialog, and any other status hides the keyboard. Every handled success or error is reported
 * back through updateSuccess or updateFailure.
 */
package com.lf.lfvtandroid.ui.profile.editProfile.changePassword;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.snackbar.Snackbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.FragmentChangePasswordBinding;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.utils.Result;

import java.util.Map;

import app.navigation.NavActions;

public class ChangePasswordFragment extends Fragment {

    public ChangePasswordViewModel changePasswordViewModel;
    public MainViewModel mainViewModel;
    public FragmentChangePasswordBinding binding;

    /**
     * Needs the binding from onCreateView; the keyboard is hidden for the window holding its root
     * view.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        changePasswordViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        binding.setViewModel(changePasswordViewModel);
        binding.setLifecycleOwner(this);

        AnalyticsHelper.INSTANCE.logScreenView("Profile Edit Change Password");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);


        // Back (cancel or a saved password) leaves the screen once and hides the keyboard.
        changePasswordViewModel.getNavigateBack().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                navController.navigateUp();
                // The flag is cleared right after navigating, so the same true value is not acted
                // on twice.
                changePasswordViewModel.cancelComplete();
                hideKeyboard();
            }
        });
        changePasswordViewModel.getFormSubmitResult().observe(getViewLifecycleOwner(), result -> {
            // A null result carries nothing to show and is skipped.
            if (result == null) {
                return;
            }
            if (result.status == Result.Status.SUCCESS) {
                AnalyticsHelper.INSTANCE.logEvent("profile_change_password_saved", null);
                Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.change_password_success), Snackbar.LENGTH_SHORT);
                // The snackbar's background is tinted green to set success apart from the error
                // dialogs.
                snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark)));
                snackbar.show();
                changePasswordViewModel.updateSuccess();
            } else if (result.status == Result.Status.ERROR) {
                if (result.error != null) {
                    // The code is logged before the message is chosen; it must be non-null here,
                    // since Map.of rejects null values.
                    AnalyticsHelper.INSTANCE.logEvent("profile_change_password_error", Map.of("error_code", result.error.code));
                    // A wrong current password leaves the user on the form to retry; a missing
                    // user or session signs out and opens the auth screens.
                    if ("PasswordInvalid".equals(result.error.code)) {
                        showError(getString(R.string.change_password_error), null);
                    } else if ("UserNotFound".equals(result.error.code)) {
                        showError(getString(R.string.error_halo_not_found), navController);
                    } else if ("FirebaseNotAuthenticated".equals(result.error.code)) {
                        showError(getString(R.string.error_firebase_not_authenticated), navController);
                    } else {
                        // Any other code falls back to the generic message and keeps the user on
                        // the form.
                        showError(getString(R.string.error_generic), null);
                    }
                } else {
                    // An error with no details gets the same generic dialog.
                    showError(getString(R.string.error_generic), null);
                }
                // Reported for every error, including the ones whose dialog later signs out.
                changePasswordViewModel.updateFailure();
            } else {
                // Any status that is neither success nor error just hides the keyboard.
                hideKeyboard();
            }
        });

        // Focus changes on the new-password field are passed to the view model as they happen.
        binding.etNewPassword.setOnFocusChangeListener((v, hasFocus) -> changePasswordViewModel.etPasswordFocusChanged(hasFocus));
    }

    /** OK closes the dialog; with a NavController it also signs out and opens the auth screens. */
    private void showError(String message, NavController signOutTo) {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.error_oops))
                .setMessage(message)
                .setPositiveButton(getString(R.string.action_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Sign-out on the shared model happens before navigating to the auth graph.
                    if (signOutTo != null) {
                        mainViewModel.signOut();
                        signOutTo.navigate(NavActions.toAuthNavigation());
                    }
                })
                .show();
    }

}
