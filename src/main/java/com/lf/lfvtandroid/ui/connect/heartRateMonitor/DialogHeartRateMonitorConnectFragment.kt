/*
 * Runs a dialog that scans for heart rate monitors and, through the activity-scoped MainViewModel,
 * connects to the tapped device or offers to unpair. On creation it checks permissions. It
 * registers up to three result launchers, kept as shared fields on
 * BluetoothConnectionPermissionHandlerHelper, launches whichever request is still needed, and
 * starts a scan once nothing is missing. A broadcast receiver copies the GPS state into the
 * dialog's view model while the dialog exists. onDestroy stops the monitor services, clears the
 * shared launchers and unregisters the receiver.
 */
package com.lf.lfvtandroid.ui.connect.heartRateMonitor

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.barcode.datamatrix.AppUtils
import app.connect.actions.NearbyEquipmentAdapter
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseDialogFragment
import com.lf.lfvtandroid.ui.shared.delegates.BluetoothConnectionPermissionHandlerHelper
import com.lf.lfvtandroid.ui.shared.delegates.BluetoothConnectionPermissionHandlerHelper.PermissionErrorState
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState
import timber.log.Timber
/**
 * The view model class is handed to BaseDialogFragment, and the location receiver casts
 * getViewModel() back to DialogHeartRateMonitorConnectViewModel.
 */
class DialogHeartRateMonitorConnectFragment : BaseDialogFragment(DialogHeartRateMonitorConnectViewModel::class) {
    /**
     * Cleared in onDestroyView so that no View references outlive the dialog's view.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Scoped to the activity, so connection state and scan control are shared with everything else
     * that uses the activity's ViewModelProvider.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Pops the dialog from the nav_host_fragment navigation stack. It is used when a
         * permission failure means scanning cannot go on.
         */
        private fun navigateUp(myFragment: DialogHeartRateMonitorConnectFragment) =
            Navigation.findNavController(myFragment.requireActivity(), R.id.nav_host_fragment).navigateUp()
    }


    /**
     * Each tap on a device either prompts to unpair or asks MainViewModel to connect to the tapped
     * device.
     */
    val deviceAdapter: NearbyEquipmentAdapter by lazy {
        NearbyEquipmentAdapter({ _: Int, device: LfBleDevice ->
            val address = device.address
            // The test reads the shared connection state, not the tapped device. Any tap while a
            // monitor is CONNECTED therefore leads to the unpair prompt, even on a different
            // device.
            if (mainViewModel.hrMonitorConnectionState.value == HeartRateMonitorConnectionState.CONNECTED) {
                //prompt for unpairing
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_confirmation)
                    .setMessage(R.string.msg_unpair_heart_rate_monitor)
                    .setPositiveButton(
                        R.string.action_yes
                    ) { _, _ -> mainViewModel.disconnectHrMonitor() }
                    .setNegativeButton(
                        R.string.action_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                // Precondition: the device has a non-null address, because the !! assertion throws
                // otherwise.
                mainViewModel.connectHrMonitor(address!!, device.name)
            }
        }, true)
    }

    /**
     * Ends in one of two ways: a new scan through permsCallback, or failCallback with the reason.
     * When stopScanFirst is true, any running scan is stopped before the new one starts.
     */
    fun checkPermissions(stopScanFirst: Boolean) {
        val ctx = requireContext()
        val activ = requireActivity()
        val frgMngr = this.parentFragmentManager
        val failCallback: (PermissionErrorState) -> Unit = { x ->
            Timber.d("Permission failed: %s", x.name)
            // by ordinal: 0 offers the app settings, 3 and 4 close the dialog, the rest is ignored
            when (x.ordinal) {
                0 -> {
                    // Show Popups
                    BluetoothConnectionPermissionHandlerHelper.showExplanationPopUp(
                        requireContext(),
                        {
                            // Opens the system app-details screen for the package, so the user can
                            // grant the permission by hand.
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse(
                                        "package:com.lf.lfvtandroid"
                                    )
                                )
                            )
                        },
                        {
                            // The popup's second action closes the dialog.
                            navigateUp(this)
                        })
                }
                3, 4 -> {
                    navigateUp(this)
                }
            }
        }
        // Both branches call hrMonitorStartScan(false). stopScanFirst only adds the stop call
        // beforehand.
        val permsCallback: () -> Unit = {
            if (stopScanFirst) {
                mainViewModel.hrMonitorStopScan()
                mainViewModel.hrMonitorStartScan(false)
            } else mainViewModel.hrMonitorStartScan(false)
        }

        // Launchers are registered only while their helper field is null, and always on the last
        // fragment of the parent manager. Each result lambda captures the callbacks of the call
        // that registered it. Later checkPermissions calls reuse that first set, including its
        // stopScanFirst value, until onDestroy clears the fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            BluetoothConnectionPermissionHandlerHelper.multiLauncher == null
        ) {
            BluetoothConnectionPermissionHandlerHelper.multiLauncher = frgMngr.fragments.last()
                .registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                ) { results: Map<String, Boolean> ->
                    // Both Bluetooth permissions must be granted to scan.
                    if (results.isNotEmpty() && results.values.all { it }) permsCallback()
                    else failCallback(PermissionErrorState.BLE_PERMISSION_DECLINED)
                }
        }
        if (BluetoothConnectionPermissionHandlerHelper.connectLauncher == null) {
            // Launched only when permissions are held but the adapter is switched off. The result
            // is judged by the adapter state afterwards, not by the ActivityResult.
            BluetoothConnectionPermissionHandlerHelper.connectLauncher = frgMngr.fragments.last()
                .registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                ) { _: ActivityResult ->
                    // The enable request's answer is read from the adapter itself.
                    if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) permsCallback()
                    else failCallback(PermissionErrorState.BLE_DENIED)
                }
        }
        if (BluetoothConnectionPermissionHandlerHelper.locationLauncher == null) {
            // Used only below API 31, where Bluetooth scanning depends on fine location.
            BluetoothConnectionPermissionHandlerHelper.locationLauncher = frgMngr.fragments.last()
                .registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                ) { granted: Boolean ->
                    if (granted) permsCallback() else failCallback(PermissionErrorState.LOCATION_PERMISSION_DECLINED)
                }
        }
        // Example: on API 31+ with BLUETOOTH_SCAN granted but BLUETOOTH_CONNECT missing,
        // doCheckPerms is true and both permissions are requested again together.
        val doCheckPerms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            !AppUtils.hasPermission(ctx, BLUETOOTH_SCAN) ||
                    !AppUtils.hasPermission(ctx, BLUETOOTH_CONNECT)
        else !AppUtils.hasPermission(ctx, ACCESS_FINE_LOCATION)
        if (doCheckPerms) {
            // The first range covers the same versions as the SDK_INT >= S test above, so it picks
            // the launcher that matches doCheckPerms.
            when (Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.S..Int.MAX_VALUE -> {
                    BluetoothConnectionPermissionHandlerHelper.multiLauncher?.launch(
                        arrayOf(
                            BLUETOOTH_CONNECT,
                            BLUETOOTH_SCAN
                        )
                    )
                }
                else -> {
                    BluetoothConnectionPermissionHandlerHelper.locationLauncher?.launch(
                        ACCESS_FINE_LOCATION
                    )
                }
            }
        } else {
            // With no adapter, the safe call yields null, which is not false. The enable request
            // is skipped and the location branch runs.
            if (BluetoothAdapter.getDefaultAdapter()
                    ?.isEnabled == false
            ) BluetoothConnectionPermissionHandlerHelper.connectLauncher?.launch(
                BluetoothConnectionPermissionHandlerHelper.bluetoothPermission
            )
            else {
                //check LOCATION
                when {
                    //Nothing to do >= 31
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> permsCallback()
                    else -> if (AppUtils.isGpsEnabled(ctx)) {
                        permsCallback()
                    } else {
                        // Below API 31, a missing fine-location permission is handled above. This
                        // branch covers a granted permission with GPS switched off.
                        failCallback(PermissionErrorState.GPS_LOCATION_DISABLED)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs at creation, before the dialog's view exists, so the scan can start as soon as the
        // dialog opens.
        checkPermissions(false)
        // GPS turned on or off updates the dialog (unregistered in onDestroy).
        requireContext().registerReceiver(locationReceiver, android.content.IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Other broadcasts are ignored. The dialog's own view model tracks whether GPS is
            // on.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                (getViewModel() as DialogHeartRateMonitorConnectViewModel).locationEnable.value = AppUtils.isGpsEnabled(requireContext())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the shared view model to stop the monitor services whenever the dialog is
        // destroyed.
        mainViewModel.stopAllHrMonitorService()
        // Nulling the launchers makes the next dialog's checkPermissions register fresh ones bound
        // to that fragment and its callbacks.
        BluetoothConnectionPermissionHandlerHelper.run {
            connectLauncher = null
            locationLauncher = null
            multiLauncher = null
        }
        // The context must still be the one used in onCreate, since the receiver was registered
        // there.
        requireContext().unregisterReceiver(locationReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
