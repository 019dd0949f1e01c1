/*
 * Handles a Throwable from an RxJava stream for the barcode URL flow. It clears the pending scan,
 * the pending URL and the session, then reports the failure, with the current connection state, to
 * the stored callback.
 */
package app.callback

import analytics2.CardioLoginTracker
import callbacks.FailureCallback
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumerCallback(
	@JvmField val callback: FailureCallback,
	@JvmField val url: String,
	@JvmField val bleConnectionState: Ref.ObjectRef<ConnectionState>,
	@JvmField val disconnectOnFail: Boolean
) : Consumer<Throwable> {
	override fun accept(it: Throwable) {
		CardioBarcodeUrlHandlerHelper.run {
			clearPendingScan()
			clearPendingUrl()
			resetSession()
			// The callback gets the url, a null second argument, failure details built from the
			// connection state held in the Ref, and false.
			callback.invoke(
				url,
				null,
				buildFailureDetails(bleConnectionState.element as ConnectionState, true),
				false
			)
			// Login analytics are reported only when disconnectOnFail is set, after the failure
			// callback has run.
			if (disconnectOnFail) CardioLoginTracker.reportLoginAnalytics()
		}
	}
}
