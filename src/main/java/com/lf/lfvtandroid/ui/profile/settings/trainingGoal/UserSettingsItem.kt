/*
 * Holds a choice's display text, image resource and the value used for selection and tap reports.
 */
package com.lf.lfvtandroid.ui.profile.settings.trainingGoal

class UserSettingsItem(
    val userSettingsName: String,
    val userSettingsDescription: String,
    val userSettingsValue: String,
    val userSettingsImageResource: Int
)
