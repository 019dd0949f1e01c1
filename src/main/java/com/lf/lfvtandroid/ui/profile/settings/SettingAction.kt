/*
 * Names the action of each settings row, which the settings fragment switches on for clicks and
 * toggles.
 */
package com.lf.lfvtandroid.ui.profile.settings

enum class SettingAction {
    STRENGTH_LIST,
    ACCEPT_EMAIL,
    SMART_GUIDE,
    TRAINING_GOAL,
    EXPERIENCE_LEVEL,
    ACCEPT_PUSH_NOTIFICATION,
    LANGUAGE,
    HEART_RATE_MONITOR,
    DOWNLOAD_VIDEOS_TO_HISTORY,
    ABOUT,
    DEVELOPER,
}
