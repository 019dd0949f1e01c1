/*
 * Runs the QR scanning screen. A camera preview surface feeds QrCameraHelper, which passes each
 * scan to viewModel.scanQR, and the view model answers with messages that this fragment turns into
 * navigation, alerts, settings or browser intents, and updates to the activity-scoped main and
 * connect-machine view models. Scanning is gated by the view model's processing flag together with
 * the helper's repeating scan: alerts, the activity picker and the two observers clear the flag
 * and restart scanning when they finish. When camera permission is missing, onStart asks for it,
 * and a grant leads on to requestBluetoothPermissions, then ensureBluetoothEnabled, then
 * viewModel.login. A receiver registered in setupUi and unregistered in onDestroy stores a
 * response code as the view model's deviceSerial.
 */
package com.lf.lfvtandroid.ui.connect

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.QrCodeLoginBinding
import android.view.SurfaceHolder
import androidx.lifecycle.Observer
import com.lf.lfvtandroid.utils.AlertDialogHelper
import app.equipment.EquipmentCatalog
import app.equipment.Event
import app.observers.DialogHelper
import com.lf.lfvtandroid.ui.MainViewModel
import app.navigation.BellusLoginArgs
import app.navigation.NavActions
import app.connect.actions.ConnectViewModelFactory
import app.connect.actions.NavigateBellusLoginAction
import app.connect.actions.NavigateExternalBrowserAction
import app.connect.actions.NavigateInternetLoginWelraVexAction
import app.connect.actions.QrBack
import app.connect.actions.QrCancel
import app.connect.actions.QrCancelState
import app.connect.actions.QrClose
import app.connect.actions.QrCodeIdleAction
import app.connect.actions.QrCodeLoginFragmentArgs
import app.connect.actions.QrDismiss
import app.connect.actions.QrIdleState
import app.connect.actions.NavigateLogRowerAction
import app.connect.actions.QrNavigateLogStrength
import app.connect.actions.QrNavigateVideoList
import app.connect.actions.QrNavigateWorkoutSummary
import app.connect.actions.QrNoneState
import app.connect.actions.QrReset
import app.connect.actions.QrResetState
import app.connect.actions.QrRetry
import app.connect.actions.QrSetCardioError
import app.connect.actions.QrSetCardioLoading
import app.connect.actions.QrSetSaveState
import app.connect.actions.SetLoadingAction
import app.connect.actions.ShowErrorPopUp
import app.connect.actions.ShowMultiActivitiesPickerDialog
import app.connect.actions.UpdateConnectedQrAction

class QrCodeLoginFragment : BaseFragment<QrCodeLoginViewModel>(QrCodeLoginViewModel::class) {
    
    /**
     * Guards showAlert so that only one of its alerts is on screen at a time. It is set when an
     * alert opens and cleared only by that alert's button.
     */
    var dialogShowing = false

    /**
     * Scoped to the activity, so the connection flags and the Bluetooth login URL are shared with
     * any other fragment that asks the activity's provider for MainViewModel.
     */
    val viewModelMain by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    val viewModelConnectMachine by lazy { ViewModelProvider(requireActivity()).get(ConnectMachineViewModel::class.java) }

    /**
     * requireArguments throws when the fragment has no arguments bundle, so the first read of args
     * fails in that case.
     */
    val args : QrCodeLoginFragmentArgs by lazy { QrCodeLoginFragmentArgs.fromBundle(requireArguments())}

    /**
     * Hands the coach flag from the navigation arguments to the factory. The arguments must
     * therefore be set before the view model is first built.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        ConnectViewModelFactory(requireActivity().application, args.isFromCoach, 1)

    override fun clearState() {}

    /**
     * Built on first use, and it starts observing this fragment's lifecycle at that moment. Every
     * decoded result goes straight to viewModel.scanQR.
     */
    val cameraHelper: QrCameraHelper by lazy {
        QrCameraHelper(requireContext(), viewModel::scanQR).also { lifecycle.addObserver(it) }
    }

    val alertDialogHelper by lazy { AlertDialogHelper(requireContext()) }


    /**
     * onActivityResult and onRequestPermissionsResult compare against these codes.
     * MULTIPLE_PERMISSIONS marks the Android 12+ Bluetooth pair, and
     * REQUEST_BLUETOOTH_PERMISSIONS_CODE marks the older location request.
     */
    companion object {
        private const val REQUEST_BLUETOOTH_PERMISSIONS_CODE = 99
        private const val MULTIPLE_PERMISSIONS = 100
        private const val REQUEST_BLUETOOTH_ENABLE_CODE = 101
        private const val REQUEST_CAMERA_PERMISSIONS_CODE = 1729
    }

    /**
     * Holds the last size reported by surfaceChanged, so the camera can be opened again after a
     * camera grant. Both values stay 0 until the surface reports a size.
     */
    var previewWidth = 0
    var previewHeight = 0
    val responseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // Only the bellusResponseCode action is handled. Its responseCode extra is trimmed of
            // surrounding whitespace before it is stored as the device serial.
            if (action == "bellusResponseCode") {
                val stringExtra = intent.getStringExtra("responseCode")
                viewModel.deviceSerial = stringExtra?.let { it.trim() }.toString()
            }
        }

    }

    override fun getLayoutId() = R.layout.fragment_qr_code_login

    override fun setupUi() {
        (binding as QrCodeLoginBinding).cameraPreview.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {}

            // Opens the camera at the new size each time the surface changes, and stores that size
            // for the permission path. Surface creation and destruction do nothing here.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                previewWidth = width
                previewHeight = height
                cameraHelper.open((binding as QrCodeLoginBinding).cameraPreview.holder.surface, previewWidth, previewHeight)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
        AnalyticsHelper.logScreenView("Connect Scan QR")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. onDestroy
        // undoes this registration.
        ContextCompat.registerReceiver(
            requireContext(),
            responseReceiver,
            IntentFilter("bellusResponseCode"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result of the enable-Bluetooth request leads to login, whether the user turned
        // Bluetooth on or declined.
        if (requestCode == REQUEST_BLUETOOTH_ENABLE_CODE) {
            viewModel.login()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks a login as pending when the main view model already holds a non-empty Bluetooth
        // login URL.
        viewModel.pendingLogin = viewModelMain.bluetoothLoginUrl.isNotEmpty()
        // Registers the view model as a lifecycle observer, so it gets this fragment's lifecycle
        // events from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewModelReady(viewModel: QrCodeLoginViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            // Each message type maps to one reaction. A type not listed here does nothing.
            when (it) {
                is QrDismiss -> {
                    // Opens this app's details page in system settings. EXCLUDE_FROM_RECENTS keeps
                    // the new task out of the recents list.
                    val intent = Intent()
                    intent.action =
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    requireContext().startActivity(intent)
                }
                is QrReset -> {
                    // Marks the session connected and starts the cardio equipment service before
                    // moving to benchmark onboarding.
                    viewModelMain.setConnected(true)
                    viewModelMain.setStartCardioEquipmentService(true)
                    navigate(NavActions.benchmarkOnboarding())
                }
                is QrCancel -> {
                    // Releasing the camera stops scanning, and nothing in this branch starts it
                    // again.
                    cameraHelper.release()
                }
                is QrRetry, is QrCodeIdleAction -> {
                    requestBluetoothPermissions()
                }
                is QrNavigateLogStrength -> {
                    navigate(NavActions.createEditStrength(it.presetFlow))
                }
                is QrSetSaveState -> {
                    // Writes the pair into the saved state of the current back stack entry. The
                    // safe calls turn this into a no-op when there is no entry.
                    navController.currentBackStackEntry?.savedStateHandle?.set(it.key, it.value)
                }
                is QrNavigateWorkoutSummary -> {
                   // The workout result goes through checkAndSaveCardioEquipmentWorkout before the
                   // summary screen opens.
                   viewModelMain.checkAndSaveCardioEquipmentWorkout(it.workoutSummary.workoutResult, false)
                    navigate(NavActions.workoutSummary(it.workoutSummary))
                }
                is QrNavigateVideoList -> {
                    navigate(NavActions.ActionGlobalVideoList(it.videoList))
                }
                is NavigateInternetLoginWelraVexAction -> {
                    navigate(NavActions.ActionGlobalInternetWelraVex(it.internetLoginDevice))
                }
                is NavigateLogRowerAction -> {
                    navigate(NavActions.rowerPreset(it.flow))
                }

                is ShowMultiActivitiesPickerDialog -> {
                    // Maps each activity id to its catalog name, keeping the order of activityIds.
                    // The picked row index therefore matches the id's position: choosing the
                    // second row passes 1 to onActivitySelected.
                    val activityList = it.item.activityIds.map { id ->
                        EquipmentCatalog.INSTANCE.getActivityName(id)
                    }.toTypedArray()
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(context.getString(R.string.activities_select_dialog))
                    val machine = it.item
                    builder.setItems(activityList) { _, which -> viewModel.onActivitySelected(machine, which) }
                    // Cancelling scans again for the next code.
                    builder.setOnCancelListener {
                        cameraHelper.scheduleRepeatingScan()
                        viewModel.processing = false
                    }
                    builder.setCancelable(true)
                    builder.show()
                }

                is NavigateBellusLoginAction->{
                    navigate(BellusLoginArgs(it.bellusEquipment))
                }
                is ShowErrorPopUp ->{
                    showAlert(it.message)
                }
                is QrIdleState ->{
                    // Uses specific title and button strings, unlike ShowErrorPopUp, which falls
                    // back to the defaults in showAlert.
                    showAlert(
                        getString(R.string.this_machine_is_already_in_use),
                        getString(R.string.machine_in_use),
                        getString(R.string.try_another_machine)
                    )
                }
                is UpdateConnectedQrAction -> {
                    viewModelMain.setConnected(true)
                    viewModelMain.setQrCodeURL(it.qrCodeUrl)
                }

                is SetLoadingAction -> viewModelConnectMachine.setConnectionEnabled(it.loadingStatus)

                is QrNoneState ->{
                    // A null button text falls back to the close string inside showAlert.
                    showAlert(
                        getString(R.string.msg_coach_cardio_invalid_qr),
                        getString(R.string.error_oops),
                        null
                    )
                }
                is QrClose -> {
                    showAlert(
                        getString(R.string.msg_coach_cardio_connect_error),
                        getString(R.string.error_oops),
                        null
                    )
                }
                is QrBack -> {
                    // Sets the same two flags as QrReset and also the coach flag, but stays on
                    // this screen and shows a confirmation instead of navigating. That dialog does
                    // not pass through showAlert, so dialogShowing is left alone.
                    viewModelMain.setConnected(true)
                    viewModelMain.setStartCardioEquipmentService(true)
                    viewModelMain.setConnectedCoach(true)
                    alertDialogHelper.showDialogWithTitle(R.string.msg_coach_cardio_connected,R.string.connected)
                }

                is QrResetState -> viewModelConnectMachine.locationEnabled.value = true
                is QrSetCardioLoading -> viewModelConnectMachine.isLoading.value = it.loadingStatus
                is QrSetCardioError -> {
                    // Turns the internet and BLE error codes into one message, together with the
                    // scan-QR flag, and publishes it for the connect-machine screen.
                    viewModelConnectMachine.errorMessage.value =  CardioBarcodeUrlHandlerHelper.getCardioErrorMessage(it.internetErrorCode,it.bleErrorCode,it.showScanQrMessage)
                }
                is QrCancelState ->{
                    showAlert(
                        getString(R.string.the_qr_code_you_are_trying_to_scan_is_invalid),
                        getString(R.string.title_unsupported_qr),
                        null
                    )
                }
                is NavigateExternalBrowserAction ->{
                    // Opens the URL in an external activity, then clears processing and releases
                    // the camera. Nothing in this branch restarts scanning.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                    startActivity(browserIntent)
                    this.viewModel.processing = false
                    cameraHelper.release()
                }

            }
        })

        viewModelConnectMachine.connectState.observe(viewLifecycleOwner, Observer {
            // A reset asked for: scanning goes on, and the request is cleared.
            if (it) {
                viewModel.processing = false
                cameraHelper.scheduleRepeatingScan()
                // Writing false back makes each request fire once. The observer then sees false
                // and does nothing.
                viewModelConnectMachine.connectState.value = false
            }
        })
        viewModelMain.isCardioConnectionLoading.observe(viewLifecycleOwner, Observer {
            // While a console connects, scanning pauses; after it, scanning goes on.
            if (it) {
                viewModel.processing = true
                // captureSession is null before the camera opens, and in that case the safe call
                // skips stopping.
                cameraHelper.captureSession?.stopRepeating()
            } else {
                viewModel.processing = false
                cameraHelper.scheduleRepeatingScan()
            }
        })


    }


    /**
     * Runs on every start, so the permission dialog comes back each time the fragment starts while
     * camera permission is still missing.
     */
    override fun onStart() {
        super.onStart()
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val context = requireContext()
            val builder = AlertDialog.Builder(context)
            builder.setPositiveButton(
                DialogHelper.setDialogText(
                    context,
                    R.string.life_fitness_would_like_to_access_camera,
                    builder,
                    R.string.required_to_allow_device_to_read_qr,
                    R.string.action_ok
                )
            ) { _, _ -> requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSIONS_CODE) }
            // Don't allow only dismisses the dialog. processingState is not raised, and no
            // Bluetooth step follows.
            builder.setNegativeButton(context.getString(R.string.dont_allow)) { dialog, _ -> dialog.dismiss() }
            builder.setCancelable(false)
            builder.show()
        } else {
            // With camera permission already held, Bluetooth permissions are requested only later,
            // through a QrRetry or QrCodeIdleAction message.
            viewModel.processingState.value = true
        }
    }

    private fun Context.showNotSupportedFailure(listener: DialogInterface.OnClickListener){
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(DialogHelper.setDialogText(this, R.string.error_invalid_code, builder, R.string.error_not_supported, R.string.action_ok), listener)
        builder.setCancelable(false)
        builder.show()
    }

    fun ensureBluetoothEnabled() {
        // When Bluetooth is off, login waits for the enable request, and onActivityResult calls it
        // once that request returns.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                REQUEST_BLUETOOTH_ENABLE_CODE
            )
        } else {
            viewModel.login()
        }
    }

    fun requestBluetoothPermissions() {
        // Android 12+ needs the Bluetooth runtime permissions, older versions need location
        val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The two check results are added together. PERMISSION_GRANTED is 0 and
            // PERMISSION_DENIED is -1, so the sum equals GRANTED only when both are granted: one
            // denial gives -1 and two give -2.
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) + ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // The request code records which set was asked for, and onRequestPermissionsResult
            // routes the answer by it.
            requestPermissions(
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MULTIPLE_PERMISSIONS else REQUEST_BLUETOOTH_PERMISSIONS_CODE
            )
        } else {
            ensureBluetoothEnabled()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every result is checked, so on Android 12+ both Bluetooth answers must be grants.
        if(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }){
            // REQUEST_BLUETOOTH_ENABLE_CODE is accepted here too, and it takes the same path as
            // the two Bluetooth permission codes.
            if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS_CODE || requestCode == MULTIPLE_PERMISSIONS || requestCode == REQUEST_BLUETOOTH_ENABLE_CODE) {
                ensureBluetoothEnabled()
            }else if(requestCode == REQUEST_CAMERA_PERMISSIONS_CODE){
                // After a camera grant, the camera opens with the size last stored by
                // surfaceChanged, and the flow goes straight on to the Bluetooth permissions.
                viewModel.processingState.value = true
                cameraHelper.open((binding as QrCodeLoginBinding).cameraPreview.holder.surface, previewWidth, previewHeight)
                requestBluetoothPermissions()
            }
        } else if(requestCode != REQUEST_CAMERA_PERMISSIONS_CODE){
            viewModel.login()
        }
    }

    override  fun onDestroy() {
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // setupUi did not run, so the error is swallowed.
            requireContext().unregisterReceiver(responseReceiver)
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * The title defaults to connection_not_available and the button text to close. A call made
     * while an alert is open is dropped, not queued.
     */
    fun showAlert(
        message: String,
        title: String? = null,
        positiveButtonText: String? = null

    ){
        if(dialogShowing) return
        dialogShowing =true;

        val errorTitle = title ?: getString(R.string.connection_not_available)
        val errorText = positiveButtonText ?: getString(R.string.close)
        // Not cancelable, so the positive button is the only way to close the alert, and it is the
        // only place where dialogShowing resets.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_orange).setCancelable(false).setTitle(errorTitle)
            .setMessage(message).setPositiveButton(errorText) { dialog, _ ->
                // The next code may be scanned once the alert is closed.
                dialog.dismiss()
                dialogShowing = false
                viewModel.processing = false
                cameraHelper.scheduleRepeatingScan()
            }.show()
    }
}
