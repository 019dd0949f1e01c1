/*
 * Turns a tap on a developer-mode list item into navigation. The tapped item's action selects a
 * fixed numeric id, and the fragment navigates to the workout details screen with that id. Actions
 * that have no branch are ignored.
 */
package app.devmode

import app.callbacks2.IndexCallback
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultFragmentDirections
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultFragment
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultFragment.DevAction
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import timber.log.Timber

/**
 * Keeps the fragment so that each click can navigate through it.
 */
class DevActionClickListener(val fragment: DevWorkoutResultFragment) : IndexCallback {

    /**
     * The position is only logged. The item must be a DataItem whose action is a DevAction,
     * otherwise one of the casts throws ClassCastException.
     */
    override fun onItemSelected(item: Any, position: Int) {
        val host = fragment

        // A cast used as a statement smart-casts item to DataItem for the rest of the method.
        item as DataItem

        Timber.d("position %s", position)

        // Each equipment action opens the workout details screen with that equipment's type id
        when (item.action as DevAction) {
            // The branches differ only in log text and the id passed. A DevAction without a branch
            // falls into the empty else, so the tap does nothing.
            DevAction.TREADMILL -> {
                Timber.d("TREADMILL")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(94)
                host.navigate(action)
            }
            DevAction.BIKE -> {
                Timber.d("BIKE")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(90)
                host.navigate(action)
            }
            DevAction.CROSS_TRAINER -> {
                Timber.d("CROSS_TRAINER")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(89)
                host.navigate(action)
            }
            DevAction.FLEXSTRIDER -> {
                Timber.d("FLEXSTRIDER")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(92)
                host.navigate(action)
            }
            DevAction.ARC_TRAINER -> {
                Timber.d("ARC_TRAINER")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(136)
                host.navigate(action)
            }
            DevAction.POWER_MILL -> {
                Timber.d("POWER_MILL")
                val action = DevWorkoutResultFragmentDirections.actionToDevWorkoutDetailsScreen(95)
                host.navigate(action)
            }
            else -> {}
        }
    }
}
