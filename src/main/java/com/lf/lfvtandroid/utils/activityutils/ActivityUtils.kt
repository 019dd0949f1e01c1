/*
 * Sets or clears only the light-status-bar flag on an activity's window, so the status bar shows
 * dark or light content while all other system UI visibility flags stay as they were.
 */
package com.lf.lfvtandroid.utils.activityutils

import android.app.Activity
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

object ActivityUtils {
    /**
     * Change the status bar style to either light or dark content based on the [isLightStatusBar]
     * boolean value.
     */
    fun setStatusBarStyle(activity: Activity, isLightStatusBar: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M), so on older devices nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window?.let { window ->
                val newFlags = window.decorView.systemUiVisibility.let { currentFlags ->
                    if (isLightStatusBar) {
                        currentFlags.or(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    } else {
                        // ANDing with the inverted mask clears just that one bit.
                        currentFlags.and(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                    }
                }

                window.decorView.systemUiVisibility = newFlags
            }
        }
    }
}
