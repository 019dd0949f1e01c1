/*
 * Routes dialog clicks that need one extra value besides the screen. Each constructor stores the
 * screen in target, the extra value (a machine, a string or a NavController) in argument, and a
 * code from 0 to 4 in type; onClick casts both back according to that code. The two machine
 * branches pass the clicked index on to a view model, and the feedback branch feeds the string
 * into an activity-result launcher. The two weekly-goal branches close the dialog, reload the main
 * view model and move to the auth graph.
 */
package app.observers;

import com.lf.lfvtandroid.ui.MainViewModel;
import android.content.DialogInterface;

import androidx.navigation.NavController;

import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryFragment;

import app.navigation.NavActions;


public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Code from 0 to 4 chosen by the constructor, and the only thing onClick uses to decide how
     * target and argument are cast.
     */
    public final int type;
    public final Object target;
    /**
     * Extra value paired with target, whose class depends on type, so it is cast only inside the
     * matching branch.
     */
    public final Object argument;

    public DialogActionListener(FeedbackFragment feedbackFragment, String str) {
        this.type = 2;
        this.target = feedbackFragment;
        this.argument = str;
    }

    public DialogActionListener(MainActivity mainActivity, CalvaVia calvaVia) {
        this.type = 0;
        this.target = mainActivity;
        this.argument = calvaVia;
    }

    public DialogActionListener(QrCodeLoginFragment qrCodeLoginFragment, CalvaVia calvaVia) {
        this.type = 1;
        this.target = qrCodeLoginFragment;
        this.argument = calvaVia;
    }

    public DialogActionListener(CRUWeeklyGoalFragment cruWeeklyGoalFragment, NavController navController) {
        this.type = 3;
        this.target = cruWeeklyGoalFragment;
        this.argument = navController;
    }

    public DialogActionListener(WeeklyGoalHistoryFragment weeklyGoalHistoryFragment, NavController navController) {
        this.type = 4;
        this.target = weeklyGoalHistoryFragment;
        this.argument = navController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                CalvaVia calvaVia = (CalvaVia) this.argument;
                MainViewModel viewModel = mainActivity.viewModel;
                // i is whatever the dialog reports for the click: the item position for a list
                // dialog, or a negative button constant such as -1 for the positive button.
                // onActivitySelected receives it unchanged together with the machine.
                viewModel.onActivitySelected(calvaVia, i);
                return;
            case 1:
                QrCodeLoginFragment qrCodeLoginFragment = (QrCodeLoginFragment) this.target;
                CalvaVia selectedMachine = (CalvaVia) this.argument;
                int qrRequestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qrCodeLoginFragment, "this$0");
                // The fragment, the machine and the dialog are all checked, so a null in any of
                // them throws NullPointerException before the view model is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedMachine, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                QrCodeLoginViewModel qrViewModel = qrCodeLoginFragment.getViewModel();
                qrViewModel.onActivitySelected(selectedMachine, i);
                return;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                // The launcher's input is a String array, so the single stored string is wrapped
                // into a one-element array. The null second argument passes no launch options.
                feedbackFragment.activityResultLauncher.launch(new String[]{(String) this.argument}, null);
                return;
            case 3:
                CRUWeeklyGoalFragment cruWeeklyGoalFragment = (CRUWeeklyGoalFragment) this.target;
                NavController navController = (NavController) this.argument;
                int goalDefaultValue = CRUWeeklyGoalFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cruWeeklyGoalFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // The dialog is dismissed first, so even when mainViewModel is not yet set and the
                // check below throws, the dialog is already closed.
                dialogInterface.dismiss();
                MainViewModel mainViewModel = cruWeeklyGoalFragment.mainViewModel;
                if (mainViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                // The reload is started while this fragment is still the current destination, and
                // only then does navigation move to the auth graph.
                mainViewModel.reload();
                navController.navigate(NavActions.toAuthNavigation());
                return;
            default:
                // Runs the same steps as type 3 for the history screen. The default also catches
                // type 4, the only other code the constructors set.
                WeeklyGoalHistoryFragment weeklyGoalHistoryFragment = (WeeklyGoalHistoryFragment) this.target;
                NavController historyNavController = (NavController) this.argument;
                int historyDefaultValue = WeeklyGoalHistoryFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weeklyGoalHistoryFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyNavController, "$navController");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                MainViewModel historyMainViewModel = weeklyGoalHistoryFragment.mainViewModel;
                if (historyMainViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                historyMainViewModel.reload();
                historyNavController.navigate(NavActions.toAuthNavigation());
                return;
        }
    }
}
