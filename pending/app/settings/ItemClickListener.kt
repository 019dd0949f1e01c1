/*
 * Routes item selections from three screens through one IndexCallback, picked by the constructor:
 * 0 for SettingsFragment, 1 for AboutFragment, 2 for CardioManualLogFragment. Settings rows
 * navigate by the ordinal of their SettingAction, and About rows navigate by list position. Any
 * selection in the manual log opens its date-time picker. Cases not listed in a branch are
 * ignored. Reordering SettingAction or the About rows therefore changes which destination a row
 * reaches.
 */
package app.settings

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.profile.settings.SettingAction
import com.lf.lfvtandroid.ui.profile.settings.SettingsFragment
import com.lf.lfvtandroid.ui.profile.settings.about.AboutFragment
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment

import app.callbacks2.IndexCallback
import app.navigation.NavActions

/**
 * kind is fixed per constructor and decides how o and i are read in onItemSelected.
 */
class ItemClickListener private constructor(val kind: Int, val target: Any) : IndexCallback {

    constructor(target: SettingsFragment) : this(0, target)

    constructor(target: AboutFragment) : this(1, target)

    constructor(target: CardioManualLogFragment) : this(2, target)

    override fun onItemSelected(o: Any, i: Int) {
        when (kind) {
            0 -> {
                target as SettingsFragment
                // Only this branch reads o. It must be a DataItem whose action is a SettingAction,
                // otherwise the casts throw.
                val dataItem = o as DataItem
                timber.log.Timber.d("pos = %s", i)
                // Dispatch on the position of the action within SettingAction
                when ((dataItem.action as SettingAction).ordinal) {
                    0 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_to_strengthMachinesListFragment
                        )
                    )
                    3 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_to_trainingGoalSettingsFragment
                        )
                    )
                    4 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_to_experienceLevelSettingsFragment
                        )
                    )
                    6 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_to_languageFragment
                        )
                    )
                    7 -> target.navigate(NavActions.heartRateMonitorConnect())
                    9 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_to_aboutFragment
                        )
                    )
                    10 -> target.navigate(
                        androidx.navigation.ActionOnlyNavDirections(
                            R.id.action_settingsFragment_toDevWorkoutResultFragment
                        )
                    )
                }
            }
            1 -> {
                target as AboutFragment
                timber.log.Timber.d("pos = $i")
                // Only positions 3 (terms and privacy web view) and 4 (licenses) navigate; any
                // other position is only logged.
                when (i) {
                    3 -> target.navController.p(
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_aboutFragment_to_termsPrivacyWebViewFragment)
                    )
                    4 -> target.navController.p(
                        androidx.navigation.ActionOnlyNavDirections(R.id.action_aboutFragment_to_licenseFragment)
                    )
                }
            }
            else -> {
                target as CardioManualLogFragment
                // Both o and i are ignored, so every selected item opens the same picker.
                target.dateTimePicker.show()
            }
        }
    }

}
