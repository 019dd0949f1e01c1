/*
 * Reacts to LiveData emissions on the change-password screen in one of two modes fixed at
 * construction. Mode 0, on a true value, calls r() on the nav controller, clears isLoading and
 * hides the keyboard. The other mode branches on the Result status. Position 0 logs analytics and
 * shows a green snackbar. Position 1 logs the error and shows a dialog picked by its code.
 * Position 2 only hides the keyboard. Success and error results are reset to null in resultEvent,
 * and null results are skipped, so a re-delivered value is not handled twice.
 */
package app.password;

import android.app.AlertDialog;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.android.material.snackbar.Snackbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordFragment;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Map;

import app.connect.actions.DialogDismissListener;

/**
 * Mode 0 observes the done flag and leaves the screen; any other mode observes the change-password result.
 */
public final class PasswordChangeObserver implements Observer<Object> {

    public final int mode;
    public final ChangePasswordFragment fragment;
    public final NavController navController;

    public PasswordChangeObserver(ChangePasswordFragment fragment, NavController navController, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:
                {
                    // The value is unboxed directly, so it must be non-null; false does nothing.
                    Boolean isSuccess = (Boolean) value;
                    if (isSuccess) {
                        navController.r();
                        fragment.viewModel.isLoading.setValue(Boolean.FALSE);
                        fragment.hideKeyboard();
                    }
                    return;
                }
            default:
                {
                    Result result = (Result) value;
                    if (result != null) {
                        // Branches on the enum position of result.status, not its name; positions
                        // other than 0, 1 and 2 do nothing.
                        int ordinal = result.status.ordinal();
                        if (ordinal == 0) {
                            AnalyticsHelper.INSTANCE.logEvent("profile_change_password_saved", null);
                            Snackbar snackbar = Snackbar.h(null, fragment.binding.rootLayout,
                                    fragment.getString(R.string.change_password_success), -1);
                            // The tint is the platform holo_green_dark color, resolved against the
                            // fragment's context.
                            ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(
                                    fragment.requireContext(), android.R.color.holo_green_dark));
                            snackbar.c.setBackgroundTintList(list);
                            snackbar.i();
                            ChangePasswordViewModel viewModel = fragment.viewModel;
                            // Clearing resultEvent makes any re-delivered value null, which the
                            // check above skips, so the success snackbar shows once; isLoading is
                            // then set to TRUE.
                            viewModel.resultEvent.setValue(null);
                            viewModel.isLoading.setValue(Boolean.TRUE);
                        } else if (ordinal == 1) {
                            Result.Error error = result.error;
                            if (error != null) {
                                AnalyticsHelper.INSTANCE.logEvent("profile_change_password_error",
                                        Map.of("error_code", error.code));
                                // Codes are compared as exact strings; a code other than these
                                // three is logged but shows no dialog.
                                if ("PasswordInvalid".equals(result.error.code)) {
                                    new AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(R.string.error_oops))
                                            .setMessage(fragment.getString(R.string.change_password_error))
                                            .setPositiveButton(fragment.getString(R.string.action_ok),
                                                    DialogDismissListener.dismissAction)
                                            .show();
                                } else if ("UserNotFound".equals(result.error.code)) {
                                    // The OK button here and in the next branch uses
                                    // PasswordDialogAction, which signs out and routes to login.
                                    new AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(R.string.error_oops))
                                            .setMessage(fragment.getString(R.string.error_halo_not_found))
                                            .setPositiveButton(fragment.getString(R.string.action_ok),
                                                    new PasswordDialogAction(fragment, navController, 0))
                                            .show();
                                } else if ("FirebaseNotAuthenticated".equals(result.error.code)) {
                                    new AlertDialog.Builder(fragment.requireContext())
                                            .setTitle(fragment.getString(R.string.error_oops))
                                            .setMessage(fragment.getString(R.string.error_firebase_not_authenticated))
                                            .setPositiveButton(fragment.getString(R.string.action_ok),
                                                    new PasswordDialogAction(fragment, navController, 1))
                                            .show();
                                }
                            } else {
                                // With no error object, a generic dialog is shown whose button
                                // only dismisses it.
                                new AlertDialog.Builder(fragment.requireContext())
                                        .setTitle(fragment.getString(R.string.error_oops))
                                        .setMessage(fragment.getString(R.string.error_generic))
                                        .setPositiveButton(fragment.getString(R.string.action_ok),
                                                DismissDialogListener.changePasswordListener)
                                        .show();
                            }
                            // Runs after every error branch, including unknown codes and the
                            // generic dialog.
                            fragment.viewModel.resultEvent.setValue(null);
                        } else if (ordinal == 2) {
                            // Position 2 leaves resultEvent unchanged and only hides the keyboard.
                            fragment.hideKeyboard();
                        }
                    }
                    return;
                }
        }
    }
}
