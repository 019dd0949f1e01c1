package com.lf.lfvtandroid.ui.connect.heartRateMonitor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.ui.base.BaseViewModel

/**
 * State of the heart rate monitor dialog's own views: whether location is on (below Android 12 a
 * Bluetooth scan finds nothing without it) and whether the device runs Android 12 or later.
 */
class DialogHeartRateMonitorConnectViewModel(application: Application) : BaseViewModel<Unit>(application) {

    val locationEnable = MutableLiveData(isLocationOn())

    val isAndroidSAndAbove = MutableLiveData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)

    /**
     * Opens the system location settings, outside the app's task.
     */
    fun enableLocation() {
        getApplication<Application>().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun isLocationOn(): Boolean {
        val manager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
