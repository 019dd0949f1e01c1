/*
 * Observes LiveData for the weekly-goal history fragment and acts by kind. Kind 0 takes a Boolean;
 * on true it navigates with the global weekly-goal action and turns the fragment view model's
 * isRefreshing off. Kind 1 takes history details, logs an analytics event, navigates to history
 * with the details as the "weeklyGoal" argument and clears selectedGoal. Other kinds take a Result
 * and show an alert only when its error code is "FirebaseNotAuthenticated". Every branch needs the
 * fragment's viewModel to be set before it runs.
 */
package weeklygoal;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.ble.characteristics.CollectionUtilsKt;
import app.navigation.ActionGlobalToWeeklyGoalArgs;
import app.navigation.NavActions;
import app.observers.DialogActionListener;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryFragment;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

public final class WeeklyGoalObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1, or anything else for the Result branch.
     */
    public final int kind;
    public final NavController navController;
    public final WeeklyGoalHistoryFragment fragment;

    public WeeklyGoalObserver2(NavController navController, WeeklyGoalHistoryFragment weeklyGoalHistoryFragment, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.fragment = weeklyGoalHistoryFragment;
    }

    /**
     * Fixes kind at 2, which falls to the default Result branch.
     */
    public WeeklyGoalObserver2(WeeklyGoalHistoryFragment weeklyGoalHistoryFragment, NavController navController) {
        this.kind = 2;
        this.fragment = weeklyGoalHistoryFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        String code = null;
        // Starts true and is cleared unless the error code matches exactly, so a null error or a
        // different code shows no dialog.
        boolean notAuthenticated = true;
        switch (kind) {
            case 0: {
                NavController navController = this.navController;
                WeeklyGoalHistoryFragment weeklyGoalHistoryFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                CollectionUtilsKt.checkNotNullParameter(navController, "$navController");
                CollectionUtilsKt.checkNotNullParameter(weeklyGoalHistoryFragment, "this$0");
                // The action is built before the value is checked but is used only on true.
                ActionGlobalToWeeklyGoalArgs actionGlobalToWeeklyGoal = NavActions.noArgumentAction();
                CollectionUtilsKt.checkNotNullExpressionValue(bool, "it");
                // A false value does nothing.
                if (bool.booleanValue()) {
                    navController.navigate(actionGlobalToWeeklyGoal);
                    WeeklyGoalViewModel weeklyGoalViewModel = weeklyGoalHistoryFragment.viewModel;
                    if (weeklyGoalViewModel != null) {
                        // Refreshing is switched off only after navigation has been requested.
                        weeklyGoalViewModel.isRefreshing.setValue(Boolean.FALSE);
                        return;
                    }
                    // Reached when the fragment's viewModel is still null. The throw after it ends
                    // the path if the report call returns.
                    CollectionUtilsKt.throwUninitialized("viewModel");
                    throw null;
                }
                return;
            }
            case 1: {
                NavController navController = this.navController;
                WeeklyGoalHistoryFragment weeklyGoalHistoryFragment = this.fragment;
                WeeklyGoalHistoryDetails weeklyGoalHistoryDetails = (WeeklyGoalHistoryDetails) obj;
                CollectionUtilsKt.checkNotNullParameter(navController, "$navController");
                CollectionUtilsKt.checkNotNullParameter(weeklyGoalHistoryFragment, "this$0");
                // A null value is ignored, so a cleared value causes no navigation.
                if (weeklyGoalHistoryDetails != null) {
                    AnalyticsHelper.logEvent(AnalyticsHelper.INSTANCE, "weekly_goal_view_history_details", null, 2);
                    ActionWeeklyGoalHistoryToHistory actionWeeklygoalHistoryToHistory = new ActionWeeklyGoalHistoryToHistory();
                    // Stored under "weeklyGoal", the key that getArguments reads when building the
                    // Bundle.
                    actionWeeklygoalHistoryToHistory.arguments.put("weeklyGoal", weeklyGoalHistoryDetails);
                    navController.navigate(actionWeeklygoalHistoryToHistory);
                    WeeklyGoalViewModel weeklyGoalViewModel = weeklyGoalHistoryFragment.viewModel;
                    if (weeklyGoalViewModel != null) {
                        // Clears the selection once navigation has been requested.
                        weeklyGoalViewModel.selectedGoal.setValue(null);
                        return;
                    } else {
                        CollectionUtilsKt.throwUninitialized("viewModel");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            default: {
                WeeklyGoalHistoryFragment weeklyGoalHistoryFragment = this.fragment;
                NavController navController = this.navController;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(weeklyGoalHistoryFragment, "this$0");
                CollectionUtilsKt.checkNotNullParameter(navController, "$navController");
                // A Result without error details leaves code null, which never equals the expected
                // code.
                Result.ErrorDetails errorDetails = result.error;
                if (errorDetails != null) {
                    code = errorDetails.code;
                }
                if (!CollectionUtilsKt.areEqual(code, "FirebaseNotAuthenticated")) {
                    notAuthenticated = false;
                }
                if (notAuthenticated) {
                    // The OK button's listener gets both the fragment and the navController to act
                    // on when pressed.
                    new AlertDialog.Builder(weeklyGoalHistoryFragment.requireContext()).setTitle(weeklyGoalHistoryFragment.getString(R.string.error_oops)).setMessage(weeklyGoalHistoryFragment.getString(R.string.error_firebase_not_authenticated)).setPositiveButton(weeklyGoalHistoryFragment.getString(R.string.action_ok), new DialogActionListener(weeklyGoalHistoryFragment, navController)).show();
                    return;
                }
                return;
            }
        }
    }
}
