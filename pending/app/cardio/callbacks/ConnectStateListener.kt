/*
 * Handles cardio connection state updates during a QR login, or replays a load error to a playback
 * listener, depending on which constructor filled the four untyped slots and the flag. The first
 * constructor goes with accept. It restarts a countdown watchdog on intermediate states, finishes
 * the login on CONNECTED, and tears down on ERROR or DISCONNECT. The second constructor goes with
 * invoke. Calling the method that does not match the constructor used fails with a
 * ClassCastException at the first cast.
 */
package app.cardio.callbacks

import analytics2.CardioLoginTracker
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.ui.shared.delegates.ConnectCardioDeviceCallback
import events.ListenerEvent
import functions.FailureCallback
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import timber.log.Timber
import media.LoadInfo
import media.MediaInfo
import io.reactivex.rxjava3.functions.Consumer
import app.observers.CountdownTimerTask

/* Either reacts to cardio connection state updates or forwards a load error, depending on the constructor used. */
class ConnectStateListener : Consumer<CardioConnectionState>, ListenerEvent<PlaybackEventListener> {
	/**
	 * Shared slots whose meaning depends on which constructor ran; accept and invoke each cast
	 * them back to that constructor's parameter types.
	 */
	private val first: Any?
	private val second: Any?
	private val third: Any?
	private val fourth: Any?
	private val flag: Boolean

	/**
	 * bleConnectionState is a mutable holder shared with the timeout callback, so the latest
	 * intermediate state written in accept is visible outside this listener.
	 */
	constructor(bleConnectionState: Ref.ObjectRef<ConnectionState>, onConnected: () -> Unit, onFailed: FailureCallback, url: String, showRetryDialog: Boolean) {
		first = bleConnectionState
		second = onConnected
		third = onFailed
		fourth = url
		flag = showRetryDialog
	}

	constructor(eventInfo: PlaybackEventListener.EventInfo, loadInfo: LoadInfo, mediaInfo: MediaInfo, error: IOException, canceled: Boolean) {
		first = eventInfo
		second = loadInfo
		third = mediaInfo
		fourth = error
		flag = canceled
	}

	@Suppress("UNCHECKED_CAST")
	override fun accept(state: CardioConnectionState) {
		val bleConnectionState = first as Ref.ObjectRef<ConnectionState>
		val onConnected = second as () -> Unit
		val onFailed = third as FailureCallback
		val url = fourth as String
		val showRetryDialog = flag
		Timber.d(state.connectionState.name)
		when (state.connectionState) {
			ConnectionState.BLE_FOUND, ConnectionState.BLE_CONNECTED, ConnectionState.PRESETS_FETCHED, ConnectionState.WAHOO_BLE_CONNECTED, ConnectionState.WAHOO_BLE_DISCOVERED -> {
				if (state.connectionState === ConnectionState.BLE_FOUND) {
					// Discovery time is the INIT timeout in milliseconds minus the helper's
					// remaining countdown time; for example, a 30-second INIT timeout with 12000
					// remaining gives 18000.
					val totalTime = TimeUnit.SECONDS.toMillis(ConnectionState.INIT.getTimeout().toLong()) - CardioBarcodeUrlHandlerHelper.remainingTime
					CardioLoginTracker.pendingLoginAnalytics?.setBleTimeToDiscover(totalTime.toInt())
				}
				bleConnectionState.element = state.connectionState
				// The previous watchdog is cancelled before being replaced, so only the newest
				// timer can fire.
				if (CardioBarcodeUrlHandlerHelper.countDownTimer != null) {
					CardioBarcodeUrlHandlerHelper.countDownTimer?.cancel()
				}
				/* Calculate the timeout conversion*/
				val totalTime = state.connectionState.getTimeout() * 1000L
				/* Create and run the new call back*/
				val connectCardioDeviceCallback: ConnectCardioDeviceCallback = ConnectCardioDeviceCallback(onFailed, url, bleConnectionState, showRetryDialog)
				// Each intermediate state starts a new timer with its own timeout in seconds,
				// converted to milliseconds (a timeout of 20 gives 20000).
				// ConnectCardioDeviceCallback is handed the same failure callback, URL, state
				// holder and retry flag.
				CardioBarcodeUrlHandlerHelper.countDownTimer = CountdownTimerTask(connectCardioDeviceCallback, totalTime).start()
			}
			ConnectionState.CONNECTED -> {
				// On success, analytics are logged and sent before onConnected runs, and only then
				// are the processor terminated and flushed and the watchdog cancelled.
				CardioLoginTracker.logConnectionState(ConnectionState.CONNECTED, false)
				CardioLoginTracker.sendLoginAnalytics()
				onConnected.invoke()
				val processor = CardioBarcodeUrlHandlerHelper.processor
				processor.terminate()
				processor.flush()
				if (CardioBarcodeUrlHandlerHelper.countDownTimer != null) {
					CardioBarcodeUrlHandlerHelper.countDownTimer?.cancel()
				}
				Timber.d("Connected from QR")
			}
			ConnectionState.ERROR, ConnectionState.DISCONNECT -> {
				val jsProcessor = CardioBarcodeUrlHandlerHelper
				jsProcessor.cancelWatchdog()
				jsProcessor.disconnectDevice()
				jsProcessor.destroyWebView()
				// The error message is built from the last intermediate state stored in the
				// holder, not from the ERROR or DISCONNECT state being handled.
				onFailed.onError(url, state.errorException, jsProcessor.getBleErrorMessage(bleConnectionState.element, false), false)
				// Login analytics are sent on failure only when a retry dialog was requested.
				if (showRetryDialog) {
					CardioLoginTracker.sendLoginAnalytics()
				}
			}
			else -> if (CardioBarcodeUrlHandlerHelper.countDownTimer != null) {
				// Any other state only stops the watchdog and starts no new one, so no timeout
				// fires afterwards.
				CardioBarcodeUrlHandlerHelper.countDownTimer?.cancel()
			}
		}
	}

	override fun invoke(listener: PlaybackEventListener) {
		// The stored arguments are forwarded unchanged, with flag passed as the canceled value.
		listener.onLoadError(first as PlaybackEventListener.EventInfo, second as LoadInfo, third as MediaInfo, fourth as IOException, flag)
	}
}
