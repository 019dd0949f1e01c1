/*
 * Hosts the app's navigation shell and turns strength-machine pushes, Bluetooth, heart-rate and
 * NFC events into view-model updates, BLE calls and screen changes. onCreate must run first: it
 * creates the shared LfOpenBleManager stored in the companion, obtains MainViewModel, registers
 * the receivers and binds every view-model LiveData to an observer. handleLastPush reads the
 * current ConnectionState from PreferenceStateKt and acts on the type of its last push. It shares
 * the view model's flags and counters and the activeDialog field with the receivers and dialog
 * helpers. NFC foreground dispatch is switched on in onResume and off in onPause, and a tag intent
 * that arrives is read in onResume.
 */
package com.lf.lfvtandroid.ui

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lf.lfvtandroid.R
import com.android.lfopensdk.LFEquipment
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.manager.LfOpenBleManager
import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel
import com.lf.lfvtandroid.ui.shared.delegates.CalvaViaFullInfoHelper
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation
import com.lf.lfvtandroid.utils.GsonObject
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState

import app.observers.CoachTouchListener
import app.observers.ConfirmDialogListener
import app.observers.MainActivityObserver
import app.observers.MainActivityObserver2
import app.observers.MainStateObserver
import app.observers.NavigationObserver
import app.observers.NavigationStatusListener
import app.observers.CalvaViaObserver
import app.observers.ViewModelResetCallback

import com.lf.lfvtandroid.ui.shared.listeners.IOnBackPressedListener

import app.equipment.RecommendationsFactory
import com.lf.lfvtandroid.utils.NotificationHelper
import app.equipment.PreferenceStateKt
import app.equipment.Event

import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

import app.navigation.NavActions
import app.callback.NfcAdapterHolder
import app.profile.sync.LastOpenUpdater
import app.databinding.MainLayoutBinding
import com.lf.lfvtandroid.domain.connect.ReadQRUseCase

class MainActivity : AppCompatActivity(), LifecycleObserver {

    // BEGIN Companion Object
    companion object {
        /**
         * Lives in the companion, so every instance of this activity and the static helpers share
         * one manager. It is assigned only in onCreate, so calling any companion function before
         * the first onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var connectionManager: LfOpenBleManager

        /**
         * Winds the link down in order: it clears the workout flag, stops scanning, stops
         * measuring on the current connection if there is one, forgets the stored positions and
         * then disconnects. The Bluetooth STATE_OFF handler calls it when a CalvaVia model is
         * connected.
         */
        fun resetConnection() {
            connectionManager.inWorkout = false
            connectionManager.stopScan()
            connectionManager.bleConnection?.stopMeasuring()
            connectionManager.positions.clear()
            connectionManager.disconnect()
        }

        /**
         * The defaults are a weight of 0.0, zero reps and seat position 0.
         */
        fun sendDefaultRecommendations() {
            // Delegates to sendRecommendations, so it also does nothing while there is no
            // bleConnection.
            sendRecommendations(0.0, 0, 0)
        }

        /**
         * Sends the recommendations stored on the connection again. Only during a workout, and only
         * when the connection holds some.
         */
        @JvmStatic
        fun updateRecommendations() {
            if (connectionManager.inWorkout) {
                // The connection is read once into a local. A non-null recommendations value can
                // only come through a non-null connection, which is why the call below needs no
                // safe-call operator.
                val connection = connectionManager.bleConnection
                val recommendations = connection?.pendingRecommendations
                if (recommendations != null) {
                    connection.applyRecommendations(recommendations, true)
                }
            }
        }

        /**
         * Unlike updateRecommendations, this does not check inWorkout. It sends whenever a
         * bleConnection exists and silently does nothing otherwise. The second argument is true,
         * the same as in updateRecommendations.
         */
        fun sendRecommendations(weight: Double, reps: Int, seatPosition: Int) {
            val recommendations = RecommendationsFactory.buildUserRecommendations(weight, reps, seatPosition)
            connectionManager.bleConnection?.applyRecommendations(recommendations, true)
        }
    }
    // END Companion Object

    @JvmField
    var viewModel: MainViewModel? = null

    /**
     * Assigned in onCreate from DataBindingUtil.inflate before setContentView. Any access before
     * that throws.
     */
    lateinit var binding: MainLayoutBinding

    /**
     * Holds the last dialog created by showTimeoutDialog. The reference stays after dismissal, so
     * the push handlers test isShowing before calling dismiss.
     */
    var activeDialog: AlertDialog? = null

    /**
     * Once true, showErrorDialog returns without showing anything. This class only ever sets it to
     * true.
     */
    @JvmField
    var errorDialogShown: Boolean = false

    /**
     * Every getString in this activity, including the notification and dialog texts, resolves
     * through the context returned by LocaleHelper.wrapContext.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /**
     * Acts only on a push that is at least as far along as the stored order, or on a LOGOUT. It
     * first makes sure the view model has a CalvaVia model, built from the stored login push or as
     * a placeholder, then branches on the push type. That branch can start BLE, navigate, show
     * notifications or dialogs, or persist state. isFromBackgroundPush suppresses the connection
     * notification and keeps the login-extension counter unchanged.
     */
    fun handleLastPush(isFromBackgroundPush: Boolean) {
        // When the feature flag is off, the method returns before reading any state, so none of
        // the steps below run.
        if (!viewModel!!.getConnectedStrengthFeatureFlag()) {
            return
        }

        val preferenceLiveData = PreferenceStateKt.preferenceLiveData
        // The cast does not allow null, so an empty preferenceLiveData throws here.
        val connectionState = preferenceLiveData.value as ConnectionState
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val lastPush = connectionState.lastPush

        // Example: with lastPushLogicalOrder 3, a push whose type has logicalOrder 2 is ignored
        // and one with 3 or more is handled. A LOGOUT is handled whatever its order.
        if (lastPush != null &&
            (lastPush.pushType.logicalOrder >= connectionState.lastPushLogicalOrder
                    || lastPush.pushType === StrengthPush.Type.LOGOUT)) {

            // Connected with no CalvaVia model means this push is dropped before any state
            // changes, including the waitingForNavigation reset at the end.
            if ((viewModel!!.connected.value as Boolean) && viewModel!!.connectedCalvaViaModel.value == null) {
                return
            }

            // Builds a full machine from the stored login push only when no model exists yet, or
            // when this is a LOGIN that may replace it. A login push must be stored, neither wait
            // flag may be set, and the push must not be a LOGOUT.
            if ((viewModel!!.connectedCalvaViaModel.value == null || lastPush.pushType === StrengthPush.Type.LOGIN) &&
                connectionState.loginPush != null &&
                !viewModel!!.waitingForLoginExtension &&
                !viewModel!!.waitingForNavigation &&
                lastPush.pushType !== StrengthPush.Type.LOGOUT
            ) {

                val machine = CalvaViaModel()

                val push = connectionState.loginPush!!
                // The connected flag is raised here only while no logout push is stored.
                if (connectionState.logoutPush == null) {
                    viewModel!!.setConnected(true)
                }
                // machineModelId is force-unwrapped, so a push without it throws here and the rest
                // of the method is skipped.
                machine.machineType = lastPush.machineModelId!!.uppercase()

                machine.qrCode = push.QRcode

                // qrCodeURL is the fixed prefix followed by the login push's QRcode.
                viewModel!!.qrCodeURL = "https://gym.example/q?t=s&u=" + push.QRcode

                // Takes the first element of v3 as a String. It throws if v3 is null or empty, or
                // if that element is not a String.
                machine.videoInstructional = push.v3!![0] as String
                machine.workoutNames = push.workoutName?.toMutableList()
                machine.selectedActivityDocumentId = push.selectedActivitiesId
                machine.name = push.officialTitle
                machine.pushIconLink = push.img

                // A null list counts as zero names. Example: two workout names give MULTI, while
                // one name or none gives SINGLE.
                if ((machine.workoutNames?.size ?: 0) > 1) {
                    machine.type = CalvaVia.Type.MULTI.name
                } else {
                    machine.type = CalvaVia.Type.SINGLE.name
                }

                // Only machineReady hands the model to the view model. An error is only logged, so
                // the view model keeps no model from this push.
                val callback = object : CalvaViaFullInfoHelper.OnMachineReadyCallback {
                    override fun machineReady(calvaViaModel: CalvaViaModel) {
                        viewModel!!.setCalvaViaConnected(calvaViaModel)
                    }

                    override fun errorHappened(error: Throwable) {
                        Timber.e(error)
                    }
                }

                CalvaViaFullInfoHelper.getCalvaVia(machine, callback)

            } else {
                // Without a stored login push, a placeholder model carrying only machineType is
                // set. This happens only when the state shows some connection type and the push is
                // not a LOGOUT.
                if (viewModel!!.connectedCalvaViaModel.value == null) {
                    if (connectionState.connectedBy !== ConnectionState.ConnectionType.NOT_CONNECTED &&
                        lastPush.pushType !== StrengthPush.Type.LOGOUT
                    ) {

                        val machine = CalvaViaModel()
                        machine.machineType = lastPush.machineModelId!!.uppercase()
                        viewModel!!.setCalvaViaConnected(machine)
                    }
                }
            }

            // Runs for every accepted push, whichever branch built the model, before the per-type
            // handling.
            viewModel!!.setOpenConnectedMenu(false)

            when (lastPush.pushType) {
                StrengthPush.Type.LOGIN -> {
                    if (!viewModel!!.waitingForNavigation && !viewModel!!.waitingForLoginExtension) {
                        // BLE is started only when neither wait flag is set. Connecting waits for
                        // the scan below to expose the sensor whose serial matches the push.
                        connectionManager.sensorsExposed.observe(this) { equipment: LFEquipment? ->
                            // Equipment with another sensor serial is ignored and the observer
                            // waits for the matching sensor; on a match every observer this
                            // activity set on sensorsExposed is removed, so this runs once.
                            if (equipment?.sensorSerialNumber != null &&
                                equipment.sensorSerialNumber == lastPush.sensorSerialNumber) {
                                connectionManager.sensorsExposed.removeObservers(this)
                                // inWorkout is raised before connect and startMeasuring.
                                // updateRecommendations checks this flag before sending anything.
                                connectionManager.inWorkout = true
                                connectionManager.connect(equipment)
                                connectionManager.startMeasuring()
                                // The recommendation load runs in lifecycleScope, so it is
                                // cancelled if the activity is destroyed first. It receives the
                                // LiveData itself, not a snapshot of its value.
                                lifecycleScope.launch {
                                    SmartGuideStrengthRecommendationsHelper.loadRecommendationsForActivityWithCheckSmartGuide(
                                        this@MainActivity, viewModel!!.connectedCalvaViaModel
                                    )
                                }
                            }
                        }

                        // Stopping before starting restarts a scan that is already running. The
                        // observer registered above then sees the results of a new scan.
                        connectionManager.stopScan()
                        connectionManager.startScan()

                        // The current activity id is recorded only when BLE was started above.
                        viewModel!!.currentActivityId = lastPush.currentActivityId
                    }
                    // The cast does not allow null, so a null connected value throws here.
                    if ((viewModel!!.connected.value as Boolean) == false) {
                        viewModel!!.setConnected(true)
                    }
                    // A foreground LOGIN uses up one ignored-login count, and ignoring continues
                    // while the count stays above zero. Example: with loginExtensionCounter 2, the
                    // first foreground login leaves 1 and keeps ignoring, and the second leaves 0
                    // and clears waitingForLoginExtension. Background pushes never reduce the count.
                    if (viewModel!!.waitingForLoginExtension) {
                        if (!isFromBackgroundPush) {
                            viewModel!!.waitingForLoginExtension = --viewModel!!.loginExtensionCounter > 0
                        }
                    } else {
                        if (!viewModel!!.waitingForNavigation) {
                            // Skipped while a navigation is pending. Otherwise a fresh login
                            // restarts the count of silent extensions that LOGOUT_ALERT allows on
                            // the setup screens.
                            viewModel!!.autoReconnectCounter = 0
                        }
                        val dest = navController.currentDestination
                        // No navigation happens while one of the two onboarding screens is
                        // showing. currentDestination is force-unwrapped.
                        if (dest!!.id != R.id.benchmarkOnboardingFragment && dest.id != R.id.equipmentOnboardingFragment) {

                            // Uses the workout names of this push, not of the stored login push. A
                            // null list throws here.
                            if (lastPush.workoutName!!.size > 1) {
                                navController.navigate(NavActions.dualPurposeSelect())
                            } else {
                                lifecycleScope.launch {
                                    // A single activity goes straight to its screen. Both ids are
                                    // force-unwrapped inside the coroutine, so a missing id fails
                                    // there rather than here.
                                    BenchmarkNavigation.onSelectedActivity(
                                        lastPush.machineModelId!!,
                                        lastPush.currentActivityId!!,
                                        navController
                                    )
                                }
                            }
                        }

                        if (!isFromBackgroundPush) {
                            try {
                                // Example: names Chest and Back build "Chest / Back / ", and
                                // dropLast(3) below removes the trailing separator to give "Chest
                                // / Back". With no names the plain connected text is used.
                                var workouts = ""
                                if (lastPush.workoutName != null) {
                                    for (str in lastPush.workoutName!!) {
                                        workouts= "$workouts$str / "
                                    }
                                }

                                // High priority, dismissed by the helper after 1000 ms. A
                                // NullPointerException raised while building it only skips the
                                // notification.
                                NotificationHelper.showNotification(
                                    this, 99996,
                                    getString(R.string.successful_connection),
                                    if (workouts.isNotEmpty())
                                        getString(
                                            R.string.you_are_connected_to,
                                            workouts.dropLast(3)
                                        )
                                    else
                                        getString(R.string.you_are_connected),
                                    priorityHigh = true, dismissTimer = 1000L
                                )

                            } catch (npe: NullPointerException) {
                            }
                        }
                    }
                }

                StrengthPush.Type.NEW_REP, StrengthPush.Type.UPDATE_REP -> {
                    // Rep pushes are ignored while the view model is not connected. The cast
                    // throws on a null value.
                    if (viewModel!!.connected.value as Boolean) {

                        // A rep closes any timeout dialog that is still on screen.
                        if (activeDialog != null && activeDialog!!.isShowing) {
                            activeDialog!!.dismiss()
                        }

                        val dest = navController.currentDestination

                        if (dest!!.id != R.id.benchmarkInworkoutFragment &&
                            dest.id != R.id.inStrengthWorkoutFragment) {

                            // Everything is read into locals before launch, so the coroutine uses
                            // the values from this push. Each force-unwrap throws if that piece of
                            // state is missing.
                            val loginPush = connectionState.loginPush!!
                            val currentPush = connectionState.lastPush!!
                            val machine = viewModel!!.connectedCalvaViaModel.value
                            val machineName = viewModel!!.machineBleName
                            val machineAddress = viewModel!!.machineBleAddress
                            lifecycleScope.launch {
                                BenchmarkNavigation.onStartLifting(
                                    loginPush,
                                    machine!!,
                                    navController,
                                    currentPush,
                                    machineName,
                                    machineAddress
                                )
                            }
                        }

                        // The set number changes only when the push carries one. The weight is
                        // always forwarded, even when null.
                        if (lastPush.setNumber != null) {
                            viewModel!!.updateSetNumber(lastPush.setNumber)
                        }

                        viewModel!!.setCurrentStrengthWeight(lastPush.weight)
                    }
                }

                StrengthPush.Type.SET_COMPLETE -> {

                    // The workout ends before navigation. With inWorkout false,
                    // updateRecommendations sends nothing until the next LOGIN sets it again.
                    if (activeDialog != null && activeDialog!!.isShowing) {
                        activeDialog!!.dismiss()
                    }
                    connectionManager.stopScan()
                    connectionManager.inWorkout = false

                    if (viewModel!!.connected.value as Boolean) {
                        // The model may be null here. onCompletedSet receives whatever
                        // connectedCalvaViaModel holds.
                        BenchmarkNavigation.onCompletedSet(
                            navController,
                            lastPush,
                            viewModel!!.connectedCalvaViaModel.value
                        )
                    }
                }

                // Here forceDisconnect runs only if a dialog was showing. On the in-workout screens,
                // the last set-complete push is shown if both it and the machine exist, otherwise
                // the session ends. Disconnection is marked last.
                StrengthPush.Type.LOGOUT -> {
                    if (activeDialog != null) {
                        if (activeDialog!!.isShowing) {
                            activeDialog!!.dismiss()

                            viewModel!!.forceDisconnect(false)
                        }
                    }
                    connectionManager.stopScan()
                    connectionManager.inWorkout = false

                    val dest = navController.currentDestination
                    // On other screens a LOGOUT does no navigation and only stops the scan and
                    // marks the disconnection.
                    if (dest!!.id == R.id.benchmarkInworkoutFragment
                        || dest.id == R.id.inStrengthWorkoutFragment) {

                        val machine = viewModel!!.connectedCalvaViaModel.value

                        if (machine == null) {
                            viewModel!!.forceDisconnect(false)
                        } else {
                            val lastExercise = connectionState.setCompletePush

                            if (lastExercise == null) {
                                viewModel!!.forceDisconnect(false)
                            } else {
                                BenchmarkNavigation.onCompletedSet(navController, lastExercise, machine)
                            }
                        }
                    }

                    // The cast throws if connected holds null. setConnected(false) is called only
                    // when the flag is still true.
                    if ((viewModel!!.connected.value as Boolean)) {
                        viewModel!!.setConnected(false)
                    }
                }

                StrengthPush.Type.LOGOUT_ALERT -> {

                    val dest = navController.currentDestination
                    // Screens in this list already belong to connecting or setting up a machine,
                    // so they keep their place. On every other screen the alert sends the user
                    // back to the machine's start screen.
                    if (dest!!.id != R.id.dualPurposeSelect &&
                        dest.id != R.id.equipmentOnboardingFragment &&
                        dest.id != R.id.machineInActionFragment &&
                        dest.id != R.id.autoExtendableMachineInActionFragment &&
                        dest.id != R.id.smartguideConnectFragment &&
                        dest.id != R.id.selectLandaBexFragment &&
                        dest.id != R.id.experienceLevelFragment &&
                        dest.id != R.id.benchmarkOnboardingFragment &&
                        dest.id != R.id.strengthRecommendationFragment &&
                        dest.id != R.id.benchmarkResultFragment ) {

                        // Go back to the machine's start screen
                        val machine = viewModel!!.connectedCalvaViaModel.value

                        // With no connected model there is no start screen to return to, so
                        // nothing navigates.
                        machine?.let {
                            // A model with more than one workout name returns to the activity
                            // picker, and any other model returns to equipment onboarding.
                            if(machine.workoutNames != null && machine.workoutNames!!.size > 1) {
                                navController.navigate(NavActions.dualPurposeSelect())
                            } else {
                                navController.navigate(NavActions.equipmentOnboarding())
                            }
                        }
                    }

                    // On setup screens the connection is extended silently up to 10 times
                    if (dest.id != R.id.smartguideConnectFragment &&
                        dest.id != R.id.selectLandaBexFragment &&
                        dest.id != R.id.experienceLevelFragment &&
                        dest.id != R.id.benchmarkOnboardingFragment &&
                        dest.id != R.id.autoExtendableMachineInActionFragment) {

                        showTimeoutDialog()
                    } else {

                        // Example: with autoReconnectCounter at 9 the connection is extended and
                        // the counter becomes 10. The next alert on one of these screens shows the
                        // dialog and resets the counter to 0.
                        if (viewModel!!.autoReconnectCounter < 10) {
                            viewModel!!.extendConnection()
                            viewModel!!.autoReconnectCounter++
                        } else {
                            showTimeoutDialog()
                            viewModel!!.autoReconnectCounter = 0
                        }
                    }

                    // The handled alert is removed from the push list in preferenceStore, which is
                    // a different holder from preferenceLiveData. A null state or list skips the
                    // removal.
                    val storedState = PreferenceStateKt.preferenceStore.value as ConnectionState?
                    (storedState?.pushList as MutableList<StrengthPush>?)?.remove(lastPush)
                    val pref = preferenceLiveData.value as ConnectionState?
                    if (pref != null) {
                        // The state from preferenceLiveData is saved as JSON under a key made from
                        // the fixed prefix and this push's haloUUID.
                        val key = lastPush.haloUUID
                        SharedPreferencesHelper.prefs.edit()
                            .putString("CONNECTION_STATE_FOR_" + key, GsonObject.getGson().toJson(pref))
                            .apply()
                    }
                }

                else -> {
                }
            }
            // Cleared after every accepted push, including types with no branch above. Pushes that
            // returned early leave it unchanged.
            viewModel!!.waitingForNavigation = false
        }
    }

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy. The action
     * check repeats the filter it was registered with.
     */
    val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

          if(intent.action == "CHANGE_EMAIL_LOGOUT") {
              viewModel!!.changeEmailLogout()
          }
        }
    }

    /**
     * Registered in onCreate with the ACTION_STATE_CHANGED filter. States other than off and on
     * are ignored, and so is an intent without the extra, which reads as -1.
     */
    val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        // Only an active connection reacts to Bluetooth turning off. Without a
                        // CalvaVia model the cardio path runs, otherwise resetConnection tears
                        // down the BLE link.
                        if (viewModel!!.connected.value as Boolean) {
                            if (viewModel!!.connectedCalvaViaModel.value == null) {
                                // The popup flag is set only if it is not already true, so its
                                // observers are not called again with the same value.
                                if (viewModel!!.showCardioWorkoutDisconnectedPopUp.value != true) {
                                    viewModel!!.setShowCardioWorkoutDisconnectedPopUp(true)
                                }

                                AnalyticsHelper.logCardioDisconnectError("BLE_OFF", null)

                                viewModel!!.disconnectConnectedCardioEquipment()
                            } else {
                                resetConnection()
                            }
                        }
                    }

                    BluetoothAdapter.STATE_ON -> connectionManager.startScan()
                }
            }
        }
    }

    /**
     * Any label other than the two listed, including a missing one, counts as CONNECTED. Example:
     * "CONNECTING" maps to CONNECTING and "PAIRED" maps to CONNECTED.
     */
    val heartRateMonitorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action!!.equals("heartRateMonitorBroadcastAction")) {
                val connectionState = when(intent.getStringExtra("heartRateMonitorBroadcastLabel")) {
                    "DISCONNECTED" -> HeartRateMonitorConnectionState.DISCONNECTED
                    "CONNECTING" -> HeartRateMonitorConnectionState.CONNECTING
                    else -> HeartRateMonitorConnectionState.CONNECTED
                }
                // setValue delivers the state at once. The two maps further down use postValue, so
                // their observers see them later.
                viewModel!!.hrMonitorConnectionState.setValue(connectionState)
                if (connectionState == HeartRateMonitorConnectionState.CONNECTED) {
                    val model = viewModel!!
                    // Both maps are changed in place and posted again, so the stored monitor
                    // address disappears from both the shown list and the ready list. A null map
                    // throws.
                    val currentList: HashMap<String, LfBleDevice> = model.hrMonitorListToShow.value!!
                    currentList.remove(SharedPreferencesHelper.getHeartRateMonitorAddress())
                    model.hrMonitorListToShow.postValue(currentList)

                    val readyList: HashMap<String, LfBleDevice> = model.hrMonitorListToReady.value!!
                    readyList.remove(SharedPreferencesHelper.getHeartRateMonitorAddress())
                    model.hrMonitorListToReady.postValue(readyList)
                }
            }
        }
    }

    /**
     * Order matters here. The repository exists before super.onCreate, the BLE manager before the
     * companion functions are used, and viewModel before the observers and the binding code that
     * force-unwrap it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Created before super.onCreate, which can recreate saved fragments, so the repository
        // exists by the time they run.
        if (ExerciserRepository.instance == null) {
            ExerciserRepository.instance = ExerciserRepository()
        }

        super.onCreate(savedInstanceState)

        // Create the shared BLE manager once, with double-checked locking
        val holder = LfOpenBleManager.holder
        var manager = holder.instance
        if (manager == null) {
            synchronized(holder) {
                manager = holder.instance
                if (manager == null) {
                    // The creator is used once and then cleared. If neither an instance nor a
                    // creator is set, the force-unwrap throws.
                    val creator = holder.creator!!
                    manager = creator(this)
                    holder.instance = manager
                    holder.creator = null
                }
            }
        }
        // The holder's instance is copied into the companion, so later instances of this activity
        // reuse the same manager.
        connectionManager = manager as LfOpenBleManager

        // Installs a process-wide RxJava error handler that discards every error RxJava sends to
        // it.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())

        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, IntentFilter("CHANGE_EMAIL_LOGOUT"))

        // Notification channels exist only from API 26 on. Creating a channel with an existing id
        // again does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val description = getString(R.string.title_workouts)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("com.lf.lfvtandroid", name, importance)
            channel.description = description
            channel.lightColor = R.color.primary
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val notificationManager = getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }

        // The observer is added to the whole process's lifecycle, so onAppBackgrounded and
        // onAppForegrounded follow the app going to and from the background, not this activity. A
        // newly added observer is brought up to the current state at once, so onAppForegrounded
        // can run here before viewModel is assigned on the next line.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Scoped to this activity, so the same MainViewModel survives configuration changes and is
        // shared by anything else that asks this activity's provider.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        val connectMachineViewModel = ViewModelProvider(this).get(ConnectMachineViewModel::class.java)

        // Both receivers are registered on this activity's context and are removed again in
        // onDestroy.
        registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        registerReceiver(
            heartRateMonitorReceiver,
            IntentFilter("heartRateMonitorBroadcastAction")
        )

        // Instantiate the binding class.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        // The content is the binding root inflated from activity_main.
        setContentView(binding.root)

        with(binding) {
            val toolbar: Toolbar = toolbar
            val bottomNav: BottomNavigationView = bottomNavigation

            // The four bottom tabs are top-level destinations, so the toolbar shows no Up arrow on
            // them.
            val topLevelConfig = AppBarConfiguration.Builder(
                R.id.navigation_home,
                R.id.navigation_workouts,
                R.id.navigation_telsato,
                R.id.navigation_history
            ).build()

            val extraFragments = HashSet<Int>()

            // These id sets and the empty extraFragments set are handed unchanged to
            // NavigationStatusListener below. What each set does on a destination change is
            // decided there.
            val hiddenActionbarFragments = hashSetOf(
                R.id.navigation_home,
                R.id.navigation_workouts,
                R.id.navigation_telsato,
                R.id.navigation_history,
                R.id.profileFragment,
                R.id.editProfileFragment,
                R.id.fitnessAppsFragment,
                R.id.settingsFragment,
                R.id.languageFragment,
                R.id.feedbackFragment,
                R.id.termsPrivacyFragment,
                R.id.changePasswordFragment,
                R.id.changeEmailFragment,
                R.id.navigation_cru_weekly_goal,
                R.id.navigation_weeklygoal_history,
                R.id.proximityLoginFragment,
                R.id.navigation_connect,
                R.id.fitnessAppsWebViewFragment,
                R.id.selectActivityFragment,
                R.id.presetDetailsFragment,
                R.id.welraVexFragment,
                R.id.workoutSummaryFragment,
                R.id.editCardioPresetFragment,
                R.id.editStrengthPresetFragment,
                R.id.bottomOptionsDialog,
                R.id.strengthPresetDetailsFragment,
                R.id.garriNixHistoryDetailsFragment,
                R.id.elroZoDetailsFragment,
                R.id.internetWelraVexFragment,
                R.id.rowerPresetFragment,
                R.id.bottomDeleteDialog,
                R.id.bellusLoginFragment,
                R.id.equipmentOnboardingFragment,
                R.id.inStrengthWorkoutFragment,
                R.id.strengthMachinesListFragment,
                R.id.calvaViaAdjustmentsFragment,
                R.id.helpMeConnectFragment,
                R.id.machineInActionFragment,
                R.id.autoExtendableMachineInActionFragment,
                R.id.exerciseResultsFragment,
                R.id.dualPurposeSelect,
                R.id.cardioManualLogFragment,
                R.id.experienceLevelFragment,
                R.id.benchmarkOnboardingFragment,
                R.id.benchmarkInworkoutFragment,
                R.id.smartguideConnectFragment,
                R.id.strengthRecommendationFragment,
                R.id.selectLandaBexFragment,
                R.id.benchmarkResultFragment,
                R.id.trainingGoalSettingsFragment,
                R.id.experienceLevelSettingsFragment,
                R.id.customActivitySelectionFragment,
                R.id.dialogHeartRateMonitorConnectFragment,
                R.id.telsatoWorkoutDetailsFragment,
                R.id.telsatoVideosFragment,
                R.id.telsatoWorkoutSummaryFragment,
                R.id.telsatoHistoryFragment,
                R.id.bottomSheetCoachConfirmationFragment
            )

            val hideBottomNavFragments = hashSetOf(
                R.id.profileFragment,
                R.id.editProfileFragment,
                R.id.fitnessAppsFragment,
                R.id.settingsFragment,
                R.id.languageFragment,
                R.id.feedbackFragment,
                R.id.termsPrivacyFragment,
                R.id.changePasswordFragment,
                R.id.equipmentOnboardingFragment,
                R.id.inStrengthWorkoutFragment,
                R.id.experienceLevelFragment,
                R.id.benchmarkOnboardingFragment,
                R.id.benchmarkInworkoutFragment,
                R.id.strengthRecommendationFragment,
                R.id.selectLandaBexFragment,
                R.id.benchmarkResultFragment,
                R.id.trainingGoalSettingsFragment,
                R.id.experienceLevelSettingsFragment,
                R.id.navigation_telsato,
                R.id.telsatoVideosFragment,
                R.id.telsatoWorkoutSummaryFragment
            )

            val homeFragments = hashSetOf(
                R.id.navigation_home,
                R.id.navigation_workouts,
                R.id.navigation_telsato,
                R.id.navigation_history,
                R.id.exerciseResultsFragment,
                R.id.selectLandaBexFragment,
                R.id.experienceLevelFragment,
                R.id.equipmentOnboardingFragment,
                R.id.benchmarkOnboardingFragment,
                R.id.smartguideConnectFragment,
                R.id.strengthRecommendationFragment,
                R.id.benchmarkResultFragment,
                R.id.telsatoVideosFragment,
                R.id.telsatoWorkoutSummaryFragment
            )

            val hideFABFragments = hashSetOf(
                R.id.machineInActionFragment,
                R.id.autoExtendableMachineInActionFragment
            )

            val hideDrawerFragments = hashSetOf(R.id.disconnectMenuFragment)

            val fullscreenFragments = hashSetOf(R.id.videoListFragment, R.id.ixvoRiaPlayFragment)

            // The cast throws if nav_host_fragment is not a NavHostFragment.
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

            NavigationUI.setupWithNavController(toolbar, navController, topLevelConfig)

            // setOnItemSelectedListener below replaces the listener installed here. That is why
            // the other tabs fall back to onNavDestinationSelected explicitly.
            NavigationUI.setupWithNavController(bottomNav, navController)

            // The Coach tab also gets its own touch listener, separate from the selection handling
            // below.
            bottomNav.setItemOnTouchListener(R.id.navigation_telsato, CoachTouchListener.INSTANCE)

            // The Coach item goes through the subscription gate, which opens the Coach (openTelsato) or shows the splash.
            bottomNav.setOnItemSelectedListener { item ->
                if (item.itemId == R.id.navigation_telsato) {
                    // Returning true marks the Coach tab as selected even though the gate decides
                    // the screen that finally shows.
                    navController.navigate(R.id.action_global_to_telsato_nav)
                    true
                } else if (item.itemId == R.id.navigation_home && navController.popBackStack(R.id.navigation_home, false)) {
                    // Home is the graph's start: the screens above it are popped, not saved as Home's own and shown again.
                    true
                } else NavigationUI.onNavDestinationSelected(item, navController)
            }

            // The listener receives every id set built above, together with the toolbar and bottom
            // bar that it adjusts.
            navController.addOnDestinationChangedListener(
                NavigationStatusListener(this@MainActivity, hideDrawerFragments,
                    extraFragments, toolbar, hiddenActionbarFragments,
                    hideBottomNavFragments, hideFABFragments, fullscreenFragments, homeFragments, bottomNav)
            )

            // The FAB does not navigate itself. It only signals the view model, whose openPlusMenu
            // LiveData is observed below.
            fab.setOnClickListener { this@MainActivity.viewModel!!.openPlusMenu() }

            val model = this@MainActivity.viewModel!!
            // Each LiveData gets its own observer object tied to this activity's lifecycle. This
            // class does not read the integer given to each observer; it is only passed through.
            model.updateBottomBarLanguage.observe(this@MainActivity, MainStateObserver(this@MainActivity, 3))
            PreferenceStateKt.preferenceLiveData.observe(this@MainActivity, MainActivityObserver2(this@MainActivity, 4))
            model.connected.observe(this@MainActivity, MainActivityObserver(this@MainActivity, 3))
            model.connectedCoach.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 10))
            model.showCardioWorkoutDisconnectedPopUp.observe(this@MainActivity, CalvaViaObserver(this@MainActivity, 2))
            model.showStrengthWorkoutDisconnectPopUp.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 11))
            model.isCardioConnectionLoading.observe(this@MainActivity, MainStateObserver(this@MainActivity, 4))
            model.openPlusMenu.observe(this@MainActivity, MainActivityObserver2(this@MainActivity, 0))
            model.navigateToConnect.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 0))
            model.navigateHome.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 1))
            model.navigateToTelsato.observe(this@MainActivity) { open: Boolean ->
                // The gate hands over to the Coach categories and leaves the back stack.
                if (open) {
                    // The gate screen is popped before navigating, so Back from the Coach
                    // categories does not return to it. openTelsatoComplete is called after the
                    // navigation has been requested.
                    navController.popBackStack()
                    navController.navigate(R.id.action_global_to_telsato)
                    model.openTelsatoComplete()
                }
            }
            model.clearVewModelStore.observe(this@MainActivity) { clear: Boolean ->
                // On sign-out the view models kept by the navigation graph are dropped.
                if (clear) navController.getViewModelStoreOwner(navController.graph.id).viewModelStore.clear()
            }
            // navigateToInWorkout is observed twice, here with 2 and again further down with 6,
            // and LiveData calls both observers for every value.
            model.navigateToInWorkout.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 2))
            model.navigateToInternetLoginWorkout.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 3))
            model.navigateToVideoList.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 4))
            model.navigateToEditStrength.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 5))
            model.showMultiActivitiesPickerDialog.observe(this@MainActivity, CalvaViaObserver(this@MainActivity, 0))
            model.navigateToInWorkout.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 6))
            model.navigateToAuth.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 7))
            model.navigateBack.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 8))
            model.updateWeeklyGoals.observe(this@MainActivity, MainStateObserver(this@MainActivity, 0))
            model.openConnectedMenu.observe(this@MainActivity, MainActivityObserver2(this@MainActivity, 1))
            model.startHrMonitorService.observe(this@MainActivity, MainActivityObserver(this@MainActivity, 0))
            model.stopHrMonitorService.observe(this@MainActivity, CalvaViaObserver(this@MainActivity, 1))
            model.startCardioEquipmentService.observe(this@MainActivity, MainStateObserver(this@MainActivity, 1))
            model.nfcScanResult.observe(this@MainActivity, NavigationObserver(this@MainActivity, navController, 9))
            model.cardioConnectionError.observe(this@MainActivity, MainActivityObserver2(this@MainActivity, 2))
            model.showCoachCardioConnectError.observe(this@MainActivity, MainActivityObserver(this@MainActivity, 1))
            model.showCoachCardioConnected.observe(this@MainActivity, MainStateObserver(this@MainActivity, 2))
            model.hrMonitorConnectedDevice.observe(this@MainActivity, MainActivityObserver2(this@MainActivity, 3))
            model.isLoading.observe(this@MainActivity, MainActivityObserver(this@MainActivity, 2))

            // The binding's setViewModel receives the reset callback object, not the MainViewModel
            // itself.
            setViewModel(ViewModelResetCallback(this@MainActivity))
        }

        // Events arrive through Event.EventObserver from eventProvider, which is registered after
        // the binding observers.
        viewModel!!.eventProvider.observe(this, Event.EventObserver { event: Any? ->
            // Only the machine-in-use event shows its dialog. Every other event is ignored.
            if (event is MainEvent.ShowMachineInUsePopup) {
                showErrorDialog(getString(R.string.this_machine_is_already_in_use), getString(R.string.machine_in_use), getString(R.string.try_another_machine))
            }
        })
    }

    /**
     * Example: request 99 or 100 granted leads to requestBluetoothEnable. Any other granted
     * request does nothing more. Any denial, or an empty result, calls login directly.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 99 || requestCode == 100) {
                requestBluetoothEnable()
            }
        } else {
            viewModel!!.login()
        }
    }

    /**
     * With the single-top PendingIntent used for NFC dispatch, a tag is delivered here while the
     * activity is running. setIntent makes onResume, which follows, read that tag from getIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Request 101 comes from requestBluetoothEnable. login runs whatever the resultCode is, so it
     * runs whether the user turned Bluetooth on or declined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {
            // Launch BLE connection
            viewModel!!.login()
        }
    }

    /**
     * If Bluetooth is already on, login runs at once. Otherwise the system prompt opens and login
     * follows in onActivityResult.
     */
    fun requestBluetoothEnable() {
        // Ask the user to turn Bluetooth on
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 101)
        } else {
            viewModel!!.login()
        }
    }

    override fun onResume() {
        super.onResume()

        // The adapter is cached in NfcAdapterHolder. On a device without NFC it stays null and
        // dispatch is skipped.
        if (NfcAdapterHolder.nfcAdapter == null) {
            NfcAdapterHolder.nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        }

        if (NfcAdapterHolder.nfcAdapter != null) {
            // Single-top sends tag intents to this instance through onNewIntent. FLAG_MUTABLE lets
            // the system add the tag extras to the PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            )

            // Each filter accepts NDEF intents for https links on one host. All of them go in the
            // array given to enableForegroundDispatch.
            val tagDetected = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            tagDetected.addDataScheme("https")
            tagDetected.addDataAuthority("portal.example", null)

            val tagDetectedBeta = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            tagDetectedBeta.addDataScheme("https")
            tagDetectedBeta.addDataAuthority("vtqa.portal.example", null)

            val tagDetectedHalo = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            tagDetectedHalo.addDataScheme("https")
            tagDetectedHalo.addDataAuthority("gym.example", null)

            val tagDetectedBetaHalo = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            tagDetectedBetaHalo.addDataScheme("https")
            tagDetectedBetaHalo.addDataAuthority("vtqa.gym.example", null)

            val tagDetectedHalo1 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            tagDetectedBetaHalo.addDataScheme("https")
            tagDetectedBetaHalo.addDataAuthority("qa1.gym.example", null)

            val deepLinkRegisteredApps = arrayOf(tagDetected, tagDetectedBeta, tagDetectedHalo, tagDetectedBetaHalo, tagDetectedHalo1)
            // The tech list goes to enableForegroundDispatch together with the filters.
            val techList = arrayOf<Array<String>>(arrayOf<String>(NfcA::class.java.name, NfcB::class.java.name, NfcF::class.java.name))
            NfcAdapterHolder.nfcAdapter?.enableForegroundDispatch(this, pendingIntent, deepLinkRegisteredApps, techList)
        }

        // Handle all incoming NFC messages
        if (intent != null) {
            // Tags are handled only for an authenticated user. Other intents pass through
            // unchanged, but are still cleared at the end.
            if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action && ExerciserRepository.getInstance().isAuthenticated()) {
                val query = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)

                var res = ""
                query?.let {
                    // Only the first NDEF message is read. Its records are scanned until the first
                    // one whose text contains either marker.
                    val msg = query[0] as NdefMessage
                    Timber.d("NFC record size: ${msg.records.size}")
                    for (record in msg.records) {
                        val data = record.payload
                        // The first payload byte is dropped because in an NDEF URI record it is
                        // the prefix code, not part of the text.
                        val payload = ByteArray(data.size - 1)
                        System.arraycopy(data, 1, payload, 0, data.size - 1)
                        val tmp = String(payload)

                        if (tmp.contains("portal", false) || tmp.contains("gym.example", false)) {
                            res = tmp
                            break
                        }
                    }
                }

                // Decode the scanned link and hand it to the view model
                val model = viewModel!!
                try {
                    val nfcText = ReadQRUseCase.executeNfcString(res, true)
                    model.nfcScanResult.setValue(nfcText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Clearing the intent stops the same tag from being handled again on the next
            // onResume.
            intent = null
        }
    }

    /**
     * Foreground dispatch may only stay enabled while the activity is resumed, so it is turned off
     * here to pair with onResume.
     */
    override fun onPause() {
        super.onPause()

        NfcAdapterHolder.nfcAdapter?.let { adapter ->
            adapter.disableForegroundDispatch(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Timber.d("App in background")
        // APP_STATE true records that the whole app has gone to the background.
        val edit = SharedPreferencesHelper.prefs.edit()
        edit.putBoolean("APP_STATE", true)
        edit.apply()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Timber.d("App in foreground")
        val edit = SharedPreferencesHelper.prefs.edit()
        // APP_STATE false records that the app is back in the foreground.
        edit.putBoolean("APP_STATE", false)

        edit.apply()

        // The null check covers the call made while the observer is being added in onCreate,
        // before viewModel is set. The update runs on a new plain thread, once each time the app
        // comes to the foreground while signed in.
        if (viewModel != null && viewModel!!.isAuthenticated()) {
            val thread = Thread { LastOpenUpdater.INSTANCE.updateLastOpen() }
            thread.start()
        }
    }

    /**
     * Android calls this only for changes the activity declares it handles itself. Any other
     * change recreates the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Timber.d("onConfigurationChanged")
    }

    /**
     * Shows at most one error dialog. It cannot be cancelled, so only its single button, handled
     * by ConfirmDialogListener, closes it.
     */
    fun showErrorDialog(message: String, title: String, txtOk: String) {
        if (errorDialogShown) return

        errorDialogShown = true
        AlertDialog.Builder(this@MainActivity)
            .setIcon(R.drawable.ic_alert_orange)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(txtOk, ConfirmDialogListener(this@MainActivity, 1))
            .show()
    }

    /**
     * The dialog cannot be cancelled, so the user must extend the connection or force a disconnect
     * with true. Each call creates a new dialog and replaces activeDialog, which the push handlers
     * dismiss when reps, a completed set or a logout arrive.
     */
    fun showTimeoutDialog() {
        val actionListener = DialogInterface.OnClickListener { _, _ -> viewModel!!.extendConnection() }
        val disconnectListener = DialogInterface.OnClickListener { _, _ -> viewModel!!.forceDisconnect(true) }
        val alert = AlertDialog.Builder(this)
            .setTitle(getString(R.string.connection_timeout))
            .setIcon(R.drawable.ic_clock_timeout)
            .setMessage(getString(R.string.your_connection_timeout_in_10))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.extend_connection), actionListener)
            .setNegativeButton(getString(R.string.disconnect_now), disconnectListener)
            .create()

        alert.show()
        activeDialog = alert
    }

    override fun onDestroy() {
        // Both receivers come from registerReceiver in onCreate. The local logout receiver and the
        // process observer are removed further down, before super.onDestroy.
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(heartRateMonitorReceiver)

        stopHeartRateMonitorService()
        // The cardio service is stopped by its action and package. Any exception is only logged,
        // so teardown continues.
        try {
            val stopIntent = Intent("com.lf.lfvtandroid.CARDIOLFOPEN")
            stopIntent.setPackage("com.lf.lfvtandroid")
            applicationContext.stopService(stopIntent)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // The default back handling runs first. The connected menu is then closed and the nav
        // host's first child fragment is notified if it implements IOnBackPressedListener.
        super.onBackPressed()

        viewModel!!.setOpenConnectedMenu(false)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // fragments[0] throws if the nav host has no child fragment at this point.
        val currentFragment = navHostFragment!!.childFragmentManager.fragments[0]
        if (currentFragment is IOnBackPressedListener) {
            currentFragment.onBackPressed()
        }
    }

    fun stopHeartRateMonitorService() {
        // Stops the heart-rate service by its action and package. A failure is only logged.
        // onDestroy calls this before stopping the cardio service.
        try {
            val stopIntent = Intent("com.lf.lfvtandroid.HEARTRATEMONITOR")
            stopIntent.setPackage("com.lf.lfvtandroid")
            applicationContext.stopService(stopIntent)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
    }
}
