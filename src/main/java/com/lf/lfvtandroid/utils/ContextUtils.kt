/*
 * Kotlin extensions on Context for fetching system services by cast, finding the hosting Activity,
 * and checking permissions, GPS status and whether a service class is running.
 */
package com.lf.lfvtandroid.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun Context.layoutInflater() =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.inputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.cameraManager() =
    getSystemService(Context.CAMERA_SERVICE) as CameraManager

/**
 * Unwraps ContextWrapper base contexts until an Activity is found, and returns null on reaching a
 * context that is neither.
 */
tailrec fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        else -> (this as? ContextWrapper)?.baseContext?.getActivity()
    }
}
fun Context.checkHasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Checks the GPS provider only; network location is not considered.
 */
fun Context.checkLocationEnabled() =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)


@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        // Matches by fully qualified class name; since Android 8.0, getRunningServices lists only
        // this app's own services.
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}
