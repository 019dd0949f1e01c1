/*
 * Logs out of a partner session identified by a QR code URL and reports progress to the UI as
 * events. disconnect posts DisconnectStarted at once, then runs the logout on the IO dispatcher.
 * It then posts either success or an error with a localized title and body.
 */
package com.lf.lfvtandroid.ui.connect

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.domain.partner.PartnerLogoutUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class DisconnectMenuViewModel(application: Application) : BaseViewModel<DisconnectMenuViewModel.DisconnectMenuEvent>(application) {

	sealed class DisconnectMenuEvent {
		object DisconnectStarted : DisconnectMenuEvent()
		object DisconnectSuccessful : DisconnectMenuEvent()
		data class DisplayError(val errorTitle: String, val errorBody: String) : DisconnectMenuEvent()
	}

	fun disconnect(qrCode: String) {
		postEvent(DisconnectMenuEvent.DisconnectStarted)

		viewModelScope.launch(Dispatchers.IO) {
			val request = PartnerLogoutRequest()
			request.qrCodeURL = qrCode
			kotlin.runCatching {
				val response = PartnerLogoutUseCase.execute(request)

				// A null response or status maps to an empty string and falls through to the
				// generic error, while network and timeout statuses get a connectivity message.
				when (response?.status ?: "") {
					"SUCCESSFUL" -> postEvent(DisconnectMenuEvent.DisconnectSuccessful)
					"NetworkError", "TimeoutError" -> {
						postEvent(
							DisconnectMenuEvent.DisplayError(
								getString(R.string.error_network_error),
								getString(R.string.no_internet_fix_and_reconnect)
							)
						)
					}
					else -> {
						postEvent(
							DisconnectMenuEvent.DisplayError(
								getString(R.string.error_oops),
								getString(R.string.error_generic)
							)
						)
					}
				}

			}.onFailure {
				// Any exception thrown by the use case or while posting an event is logged and
				// shown as the generic error.
				Timber.e(it)

				postEvent(
					DisconnectMenuEvent.DisplayError(
						getString(R.string.error_oops),
						getString(R.string.error_generic)
					)
				)
			}
		}
	}

}
