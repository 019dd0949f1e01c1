/*
 * Handles a button press in a dialog shown from WeightFragment. The dialog is always dismissed.
 * When shouldNavigate is set, the user is also signed out through the fragment's MainViewModel and
 * sent to the auth navigation destination.
 */
package app.filters;

import android.content.DialogInterface;

import androidx.navigation.NavController;

import app.navigation.NavActions;
import com.lf.lfvtandroid.ui.MainViewModel;

import com.lf.lfvtandroid.ui.auth.onboarding.WeightFragment;


public final class WeightDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean shouldNavigate;
    public final WeightFragment fragment;
    public final NavController navController;

    public WeightDialogClickListener(boolean shouldNavigate, WeightFragment weightFragment, NavController navController) {
        this.shouldNavigate = shouldNavigate;
        this.fragment = weightFragment;
        this.navController = navController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean shouldNavigate = this.shouldNavigate;
        WeightFragment fragment = this.fragment;
        NavController navController = this.navController;
        int marker = WeightFragment.initMarker;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Dismissal comes first, so the dialog closes for every button whatever shouldNavigate
        // says; the which argument is not consulted.
        dialogInterface.dismiss();
        if (shouldNavigate) {
            MainViewModel mainViewModel = fragment.mainViewModel;
            if (mainViewModel != null) {
                // Sign-out is requested before navigating to the auth screens.
                mainViewModel.signOut();
                navController.navigate(NavActions.toAuthNavigation());
                return;
            }
            // An unset mainViewModel throws instead of skipping sign-out and navigation.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }
}
