package com.lf.lfvtandroid.ui.shared.delegates

import android.content.Context
import android.os.CountDownTimer
import analytics2.CardioLoginTracker
import com.lf.api.WorkoutManager
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice
import com.lf.lfvtandroid.domain.connect.CardioInternetLoginUseCase
import com.lf.lfvtandroid.domain.connect.DisconnectBleUseCase
import com.lf.lfvtandroid.domain.connect.QRCodeConnectUseCase
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Logs in to a cardio console named by a scanned code (QR or NFC): first over Bluetooth, each
 * stage of the link watched by a timeout; then, when the caller falls back to it, over the
 * internet. Also turns login failures into the messages the screens show.
 */
object CardioBarcodeUrlHandlerHelper {

    /** Subscriptions of the connection attempt in progress; cleared when it ends. */
    var disposables = CompositeDisposable()

    /** Watchdog of the stage the console link is in; restarted at every stage reached. */
    var timer: CountDownTimer? = null

    /** Milliseconds the running watchdog still had at its last tick. */
    var remainingTime: Long = 0

    /**
     * Connects over Bluetooth to the console the url names. onConnected runs once the console
     * has logged the user in; onFailed gets the url, the exception if any, the Bluetooth error
     * code of the stage that failed and whether it failed by timing out.
     */
    fun connectCardioDevice(
        triggerType: AnalyticsHelper.CardioLoginTriggerType,
        isFromCoach: Boolean,
        url: String,
        context: Context,
        onFailed: (String, Exception?, String, Boolean) -> Unit,
        onConnected: () -> Unit
    ) {
        CardioLoginTracker.startLoginTracking(triggerType, isFromCoach, context)
        CardioLoginTracker.onConsoleUrl(url)
        cancelTimer()
        disposables.clear()

        val workoutManager = WorkoutManager.getInstance()
        workoutManager.attachToContext(context)
        workoutManager.init()

        var lastState = ConnectionState.INIT
        val fail: (Exception?, Boolean) -> Unit = { exception, timedOut ->
            cancelTimer()
            disposables.clear()
            DisconnectBleUseCase.execute()
            CardioLoginTracker.onBleConnectionState(lastState, timedOut)
            // Without the coach, the caller goes on to the internet login, which reports the
            // analytics of the whole attempt.
            if (isFromCoach) CardioLoginTracker.reportLoginAnalytics()
            onFailed(url, exception, getBleErrorMessage(lastState, timedOut), timedOut)
        }

        disposables.add(
            QRCodeConnectUseCase.execute(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state: CardioConnectionState ->
                    Timber.d(state.connectionState.name)
                    when (state.connectionState) {
                        ConnectionState.BLE_FOUND, ConnectionState.BLE_CONNECTED, ConnectionState.PRESETS_FETCHED,
                        ConnectionState.WAHOO_BLE_CONNECTED, ConnectionState.WAHOO_BLE_DISCOVERED -> {
                            lastState = state.connectionState
                            startTimer(state.connectionState.timeout) { fail(null, true) }
                        }
                        ConnectionState.CONNECTED -> {
                            cancelTimer()
                            disposables.clear()
                            CardioLoginTracker.onBleConnectionState(ConnectionState.CONNECTED, false)
                            CardioLoginTracker.reportLoginAnalytics()
                            onConnected()
                        }
                        ConnectionState.ERROR, ConnectionState.DISCONNECT -> fail(state.errorException, false)
                        else -> {}
                    }
                }, { error -> fail(error as? Exception, false) })
        )
        // The console has INIT's time to be found at all.
        startTimer(ConnectionState.INIT.timeout) { fail(null, true) }
    }

    /**
     * Asks the back end to log the user in to the console the url names (the console then takes
     * the user over the internet). Runs off the main thread; the callbacks run on it.
     */
    fun internetLoginCardioDevice(
        isRetry: Boolean,
        url: String,
        context: Context,
        token: String,
        onFailed: (Result<*>, String) -> Unit,
        onSuccess: (InternetLoginDevice) -> Unit
    ) {
        Timber.d("internet login, retry: %s", isRetry)
        disposables.add(
            io.reactivex.rxjava3.core.Single.fromCallable { CardioInternetLoginUseCase.execute(url, token, context) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        CardioLoginTracker.reportLoginAnalytics()
                        onSuccess(InternetLoginDevice(result.data!!))
                    } else {
                        CardioLoginTracker.onInternetLoginError(result.error?.message.orEmpty(), result.error?.code.orEmpty())
                        CardioLoginTracker.reportLoginAnalytics()
                        onFailed(result, AnalyticsHelper.CardioLoginTriggerType.QR.name)
                    }
                }, { error ->
                    Timber.e(error)
                    onFailed(Result.error<Int>("", "GenericError"), AnalyticsHelper.CardioLoginTriggerType.QR.name)
                })
        )
    }

    /**
     * The message of a failed cardio login: the codes of the Bluetooth and the internet attempt
     * that failed follow it, e.g. "... (B101T/L100)".
     */
    fun getCardioErrorMessage(internetErrorCode: String?, bleErrorCode: String?, showScanQrMessage: Boolean): String {
        val context = LFApplication.getInstance()
        val codes = listOfNotNull(bleErrorCode, internetErrorCode)
            .map { it.trim().removePrefix("(").removeSuffix(")") }
            .filter { it.isNotEmpty() }
        val message = StringBuilder(context.getString(R.string.unable_to_log_you_in_please_press_clear_and_try_again_))
        if (codes.isNotEmpty()) message.append(" (").append(codes.joinToString("/")).append(')')
        if (showScanQrMessage) message.append('\n').append(context.getString(R.string.no_device_detected_scan_again))
        return message.toString()
    }

    /**
     * The message for the status a partner (strength machine) login answered.
     */
    fun getErrorMessage(status: String?, result: String): String {
        val context = LFApplication.getInstance()
        val message = when (status) {
            "ErrorInvalidQR" -> context.getString(R.string.the_qr_code_you_are_trying_to_scan_is_invalid)
            "ErrorMachineInUse" -> context.getString(R.string.this_machine_is_already_in_use)
            "NetworkError", "TimeoutError" -> context.getString(R.string.no_internet_fix_and_reconnect)
            else -> context.getString(R.string.error_generic)
        }
        return if (result.isEmpty()) message else "$message ($result)"
    }

    /**
     * The code of a Bluetooth login that stopped at state: B100 not found, B101 found but not
     * connected, B102 connected but its services not read, B103 not logged in by the console;
     * a trailing T when the stage timed out.
     */
    fun getBleErrorMessage(state: ConnectionState, timedOut: Boolean): String {
        val code = when (state) {
            ConnectionState.INIT -> "B100"
            ConnectionState.BLE_FOUND -> "B101"
            ConnectionState.BLE_CONNECTED, ConnectionState.WAHOO_BLE_CONNECTED -> "B102"
            else -> "B103"
        }
        return if (timedOut && state != ConnectionState.INIT) code + "T" else code
    }

    private fun startTimer(timeoutSeconds: Int, onTimeout: () -> Unit) {
        cancelTimer()
        val total = TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())
        remainingTime = total
        timer = object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
            }

            override fun onFinish() {
                remainingTime = 0
                onTimeout()
            }
        }.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
