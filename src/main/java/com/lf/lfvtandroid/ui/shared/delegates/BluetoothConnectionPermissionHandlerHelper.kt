package com.lf.lfvtandroid.ui.shared.delegates

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.lf.lfvtandroid.R

/**
 * Holds the result launchers a screen registers for the Bluetooth scan permissions, the
 * enable-Bluetooth request and the location permission, so the shared result callbacks can
 * re-launch them. The screen that registers them sets them back to null when it is destroyed.
 */
object BluetoothConnectionPermissionHandlerHelper {

    var multiLauncher: ActivityResultLauncher<Array<String>>? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    var connectLauncher: ActivityResultLauncher<Intent>? = null
    var enableBluetoothLauncher: ActivityResultLauncher<Intent>? = null
    var locationLauncher: ActivityResultLauncher<String>? = null

    /**
     * The system request that asks the user to switch Bluetooth on.
     */
    val enableBluetoothIntent: Intent
        get() = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

    val bluetoothPermission: Intent
        get() = enableBluetoothIntent

    /**
     * Why a permission check failed. By ordinal, the heart rate dialog offers the app settings for
     * the first and closes for BLE_DENIED.
     */
    enum class PermissionErrorState {
        BLE_PERMISSION_DECLINED,
        GPS_LOCATION_DISABLED,
        LOCATION_PERMISSION_DECLINED,
        BLE_DENIED
    }

    /**
     * From API 31 scanning needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before that, fine location.
     */
    fun hasAllBluetoothPermissions(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isGranted(context, Manifest.permission.BLUETOOTH_SCAN) &&
                    isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)
        } else isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Explains why the Bluetooth permissions are needed; the positive button runs onAccepted (the
     * caller opens the app settings), the negative one onDeclined. Both close the popup.
     */
    fun showExplanationPopUp(context: Context, onAccepted: () -> Unit, onDeclined: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.first_time_request_permission_ble))
            .setMessage(context.getString(R.string.first_time_request_permission_ble_subtitle))
            .setPositiveButton(context.getString(R.string.settings_title)) { dialog, _ ->
                onAccepted()
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.close)) { dialog, _ ->
                onDeclined()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
