/*
 * Holds the string constants for the smart guide: key names, step values, goal values, level
 * values and a shared unknown value. A separate three-state status enum sits alongside them.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

class SmartGuideKey {
    companion object {
        const val IS_ENABLED_KEY: String = "isEnabled"
        const val CURRENT_STEP_KEY: String = "currentStep"
        const val STRENGTH_GOAL_KEY: String = "selectedGoal"
        const val EXPERIENCE_LEVEL_KEY: String = "selectedExperienceLevel"

        const val SELECT_GOAL_VALUE: String = "SelectGoal"
        const val SELECT_LEVEL_VALUE: String = "SelectLevel"
        const val COMPLETED_VALUE: String = "Completed"

        const val BUILD_MUSCLE_VALUE = "BuildMuscle"
        const val IMPROVE_ENDURANCE_VALUE = "ImproveEndurance"
        const val INCREASE_STRENGTH_VALUE = "IncreaseStrength"

        const val BEGINNER_VALUE = "Beginner"
        const val INTERMEDIATE_VALUE = "Intermediate"
        const val ADVANCED_VALUE = "Advanced"

        /**
         * Every constant above has different text from this fallback, so the fallback cannot be
         * confused with a real value.
         */
        const val UNKNOWN_VALUE = "Unknown"
    }

    /**
     * UNKNOWN gives a third state that is neither enabled nor disabled.
     */
    enum class SmartGuideStatus {
        ENABLED, DISABLED, UNKNOWN
    }
}
