/*
 * Maps three screen orientations to the platform's ActivityInfo constants, which
 * BaseFragment.setOrientation applies to the activity.
 */
package com.lf.lfvtandroid.ui.base

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

enum class ScreenOrientation(val androidValue: Int) {
    PORTRAIT(SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(SCREEN_ORIENTATION_LANDSCAPE),
    UNSPECIFIED(SCREEN_ORIENTATION_UNSPECIFIED)
}
