/*
 * Observer used by CRUWeeklyGoalFragment in one of two modes, fixed by which constructor is
 * called. Mode 0 takes a Boolean and, when true, navigates to the weekly goal history and then
 * calls k(false) on historyNavigated. Mode 1 takes a save Result: while loading it hides the
 * keyboard and clears focus, and a FirebaseNotAuthenticated error opens a dialog. Any other result
 * marks "UpdateGoal" in the saved state handle and calls k(true) on saveCompleted.
 */
package weeklygoal

import android.app.AlertDialog
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.navigation.NavActionDirections
import app.observers.DialogActionListener
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment
import com.lf.lfvtandroid.utils.Result

class WeeklyGoalObserver : Observer<Any> {
    // 0 observes the history navigation flag, 1 observes the save result
    private val mode: Int
    private val navController: NavController
    private val fragment: CRUWeeklyGoalFragment

    /**
     * Only the parameter order tells the two constructors apart, so swapping the arguments
     * switches the mode.
     */
    constructor(navController: NavController, fragment: CRUWeeklyGoalFragment) {
        mode = 0
        this.navController = navController
        this.fragment = fragment
    }

    constructor(fragment: CRUWeeklyGoalFragment, navController: NavController) {
        mode = 1
        this.fragment = fragment
        this.navController = navController
    }

    override fun onChanged(result: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean value fails the cast; false does nothing.
                if (result as Boolean) {
                    navController.r()
                    navController.navigate(NavActionDirections(R.id.action_global_weeklygoal_history))
                    fragment.viewModel.historyNavigated.k(false)
                }
            }
            else -> {
                val saveResult = result as Result
                if (saveResult.isLoading()) {
                    val manager = fragment.requireActivity().getSystemService("input_method") as InputMethodManager
                    // binding!! throws if the fragment's view binding is already null.
                    manager.hideSoftInputFromWindow(fragment.binding!!.root.windowToken, 0)
                    fragment.binding?.root?.clearFocus()
                } else if (saveResult.error?.code == "FirebaseNotAuthenticated") {
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(fragment.getString(R.string.error_oops))
                        .setMessage(fragment.getString(R.string.error_firebase_not_authenticated))
                        .setPositiveButton(fragment.getString(R.string.action_ok), DialogActionListener(fragment, navController))
                        .show()
                } else {
                    // Reached by any non-loading result without that error code, other errors
                    // included.
                    val view = fragment.requireView()
                    Navigation.findNavController(view).l()?.savedStateHandle?.c("UpdateGoal", true)
                    fragment.viewModel.saveCompleted.k(true)
                }
            }
        }
    }
}
