/*
 * Supplies the navigation actions that leave the settings screen. Each static method wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments, ready to pass to
 * NavController.navigate; a new object is returned on every call.
 */
package com.lf.lfvtandroid.ui.profile.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

public class SettingsFragmentDirections {
    /**
     * Private so the class is used only through its static methods and never instantiated.
     */
    private SettingsFragmentDirections(){}
    @NonNull
    public static NavDirections actionSettingsFragmentToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment);
    }
    @NonNull
    public static NavDirections actionSettingsFragmentToAboutFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment);
    }
    @NonNull
    public static NavDirections actionSettingsFragmentToStrengthMachinesListFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_strengthMachinesListFragment);
    }
    @NonNull
    public static NavDirections actionSettingsFragmentToTrainingGoalSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_trainingGoalSettingsFragment);
    }
    @NonNull
    public static NavDirections actionSettingsFragmentToExperienceLevelSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_experienceLevelSettingsFragment);
    }
    @NonNull
    public static NavDirections actionSettingsFragmentToDevWorkoutResultFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_toDevWorkoutResultFragment);
    }
}
