/*
 * Drives the QR scan screen. ReadQRUseCase turns each barcode the camera reads into an integer
 * kind and a payload. handleQrData then routes that kind to a browser link, a strength or rower
 * log, a video list, a workout save, a cardio or Bellus internet login, or a partner login. The
 * view learns each outcome from UiEvent objects posted to messageState, plus toasts on events, and
 * results from RxJava and CompletableFuture are switched to the main thread before posting. The
 * processing flag lets one code be handled at a time, and cardio login takes two steps: a kind-4
 * code stores scannedUrl, then login() uses it.
 */
package com.lf.lfvtandroid.ui.connect

import android.app.Application
import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.observers.PartnerLoginSupplier
import app.BaseViewModel
import com.google.mlkit.vision.barcode.Barcode
import com.lf.lfvtandroid.domain.connect.ReadQRUseCase
import app.ShowToastEvent
import app.equipment.TextMessage
import android.widget.Toast
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.connect.BellusEquipment
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.data.model.results.LcdRowerSummary
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.ui.shared.delegates.StrengthBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.utils.DateUtils2
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.Event
import com.lf.lfvtandroid.utils.toDoubleOrDefault as parseDoubleOrDefault
import com.lf.lfvtandroid.utils.toIntOrDefault as parseIntOrDefault
import com.lf.lfvtandroid.utils.orDefault as stringOrDefault
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import timber.log.Timber
import app.connect.actions.NavigateBellusLoginAction
import app.connect.actions.NavigateExternalBrowserAction
import app.connect.actions.NavigateInternetLoginWelraVexAction
import app.connect.actions.NavigateLogRowerAction
import app.connect.actions.QrBack
import app.connect.actions.QrCancel
import app.connect.actions.QrCancelState
import app.connect.actions.QrClose
import app.connect.actions.QrCodeIdleAction
import app.connect.actions.QrIdleState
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
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import com.lf.lfvtandroid.domain.strength.GetNonConnectedStrengthUseCase
import com.lf.lfvtandroid.domain.workouthistory.CreateQrCodeWorkoutHistoryUseCase
import app.equipment.PreferenceStateKt

/**
 * cardioMode limits accepted codes to kind 4. After a cardio connect it decides whether the screen
 * goes back or resets, and on failure it picks between a retry prompt and an internet-login
 * fallback.
 */
class QrCodeLoginViewModel(
    application: Application,
    val cardioMode: Boolean
) : BaseViewModel(application), LifecycleObserver {

    /**
     * Common supertype of everything postEvent sends; the constructor argument is not kept, so
     * subclasses may pass anything or nothing.
     */
    abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

    /**
     * Set by scanQR before handling and checked there to drop further codes. Paths that end a scan
     * clear it, while paths that only post an event, such as kinds -1, 0 and 4, leave it set until
     * resume or a later handler clears it.
     */
    var processing = false
    /**
     * Only when true does a kind-9 code start a partner login; otherwise that code resets the
     * screen.
     */
    var pendingLogin = false
    /**
     * Used as the serial of the BellusEquipment built after a Bellus login; nothing in this class
     * assigns it, so it holds whatever a caller set or the empty default.
     */
    var deviceSerial = ""
    /**
     * Stored by a kind-4 code and read by login(); an empty value makes login() return without
     * doing anything.
     */
    var scannedUrl = ""
    var processingState = MutableLiveData(false)


    /**
     * Runs when the observed owner resumes, once this is registered as its lifecycle observer, so
     * returning to the screen unlocks scanning even if a handler left the flag set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resetProcessing() {
        processing = false
    }

    /** A short toast with the given text. */
    private fun showMessage(text: String) {
        // Toasts go through the base class's events rather than messageState, so they travel apart
        // from the UiEvent stream.
        events.value = Event(ShowToastEvent(TextMessage(text), Toast.LENGTH_SHORT))
    }

    /** The scan is done with: the camera is let go. */
    private fun cancelProcessing() {
        // Only posts QrCancel and leaves the processing flag untouched, so callers that must allow
        // another scan clear it themselves.
        postEvent(QrCancel.INSTANCE)
    }

    /** Another code may be handled. */
    private fun finishProcessing() {
        processing = false
    }

    /**
     * Wraps each event in Event and sets it on messageState; callbacks from background threads
     * below switch to the main thread before calling this.
     */
    private fun postEvent(event: UiEvent) {
        messageState.value = Event(event)
    }

    /** A code the camera read: its kind is worked out and it is handled, one code at a time. */
    fun scanQR(barcode: Barcode) {
        // The flag is set before parsing, so a code that fails to parse still counts as in
        // progress.
        if (processing) return
        processing = true
        val data = try {
            ReadQRUseCase.execute(barcode)
        } catch (e: Exception) {
            // Any parse failure becomes the invalid-QR kind with the raw text, or an empty string
            // when the barcode has none, so handleQrData always receives a pair.
            Pair(ReadQRUseCase.KEY_INVALID_QR, barcode.rawValue.orEmpty())
        }
        handleQrData(data)
    }

    fun handleQrData(data: Pair<Int, String>) {
        // In cardio mode only internet login codes are accepted
        if (cardioMode && data.first != 4) {
            // Any other kind, even an unreadable code, just closes the scanner, and processing
            // stays set.
            postEvent(QrClose.INSTANCE)
            return
        }

        when (data.first) {
            -1 -> {
                postEvent(QrNoneState.INSTANCE)
            }

            0 -> {
                val scannedUrl = data.second
                // Kind 0 opens the payload in an external browser; processing is not cleared here.
                postEvent(NavigateExternalBrowserAction(scannedUrl))
            }

            3 -> {
                val scannedUrl = data.second
                // Kind 3 hands the payload to handleBellusLogin, which shows cardio loading and
                // waits for the messaging token.
                handleBellusLogin(scannedUrl)
            }

            4 -> {
                Timber.d("QR CODE: " + data.second)
                // Kind 4 only remembers the URL and idles the screen; the actual cardio connect
                // waits for a call to login().
                scannedUrl = data.second
                postEvent(QrCodeIdleAction.INSTANCE)
            }

            // Kind 6 shows a toast, sets the save state for "Login" and cancels the scan without
            // clearing processing.
            6 -> {
                showMessage("Discover internet login")
                postEvent(QrSetSaveState("Login", true))
                cancelProcessing()
            }

            1 -> {
                postEvent(SetLoadingAction(true))
                val scannedUrl = data.second
                // A missing equipment id and any lookup failure both end in the same invalid-code
                // popup, which also clears loading and processing.
                val onFailed = ::handleScanningStrengthQrFailed
                val onVideos = { calvaVia: CalvaVia ->
                    postEvent(SetLoadingAction(false))
                    postEvent(QrNavigateVideoList(calvaVia.videoList))
                    postEvent(QrCancel.INSTANCE)
                }
                val torqueUrl = scannedUrl.substringAfter("com/", "")
                val equipmentUrl = torqueUrl.replace("&e=", "-")
                if (equipmentUrl.isEmpty()) {
                    onFailed()
                } else {
                    // A null item and an error both count as failure; the callbacks run on the
                    // main thread because of the final observeOn, so they may post events.
                    GetCalvaViaByTypeUseCase.execute(equipmentUrl)
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ if (it != null) onVideos(it) else onFailed() }, { onFailed() })
                }
            }

            // Kind 5 only shows a toast and cancels the scanner; kind 8 below opens the rower log
            // flow and cancels.
            5 -> {
                showMessage("RowerGX")
                cancelProcessing()
            }

            8 -> {
                postEvent(NavigateLogRowerAction(RowerPresetFlow.LogActivity))
                postEvent(QrCancel.INSTANCE)
            }

            2 -> {
                postEvent(SetLoadingAction(true))
                val scannedUrl = data.second
                // The helper reports through four callbacks: failure, a single non-connected
                // strength item to log, an item that needs a pick among several activities, or an
                // item with videos.
                StrengthBarcodeUrlHandlerHelper.handleStrengthScannedUrl(
                    scannedUrl,
                    ::handleScanningStrengthQrFailed,
                    { nonConnectedStrength: NonConnectedStrengthModel ->
                        postEvent(SetLoadingAction(false))
                        postEvent(
                            QrNavigateLogStrength(
                                StrengthPresetFlow.LogNewNonConnectedStrengthActivity(nonConnectedStrength)
                            )
                        )
                        postEvent(QrCancel.INSTANCE)
                    },
                    { item: CalvaVia ->
                        postEvent(SetLoadingAction(false))
                        // Loading stops and a picker opens; the scan is not cancelled, and the
                        // user's choice comes back through onActivitySelected.
                        postEvent(ShowMultiActivitiesPickerDialog(item))
                    },
                    { calvaVia: CalvaVia ->
                        postEvent(SetLoadingAction(false))
                        postEvent(QrNavigateVideoList(calvaVia.videoList))
                        postEvent(QrCancel.INSTANCE)
                    }
                )
            }

            7 -> {
                val scannedUrl = data.second
                postEvent(SetLoadingAction(true))
                try {
                    // Runs synchronously on the calling thread; any Throwable turns into an
                    // "Error" toast and unlocks scanning instead of navigating.
                    val workoutResultModel = CreateQrCodeWorkoutHistoryUseCase.execute(scannedUrl)
                    postEvent(SetLoadingAction(false))
                    // The scanner is cancelled before navigating to the summary of the created
                    // result.
                    cancelProcessing()
                    postEvent(QrNavigateWorkoutSummary(workoutResultModel))
                } catch (e: Throwable) {
                    postEvent(SetLoadingAction(false))
                    showMessage("Error")
                    finishProcessing()
                }
            }

            9 -> {
                if (pendingLogin) {
                    // Passes this model explicitly; loginWithQrCode posts through that model, so
                    // this same instance receives the outcome.
                    loginWithQrCode(this, data.second)
                } else {
                    processing = false
                    postEvent(QrResetState.INSTANCE)
                }
            }

            10 -> {
                Timber.d("KEY_LCD_ROWER_URL QR CODE: " + data.second)
                val value = data.second
                postEvent(SetLoadingAction(true))
                val application = getApplication<Application>()
                val firebaseId = FirebaseDataSource.getInstance().userId
                // Without a signed-in user id the save is skipped and an error Result is emitted
                // instead, so the subscriber still clears loading.
                val observable: Observable<*> = if (firebaseId == null) {
                    Observable.just(Result.error<String>("Not authenticated", "FirebaseNotAuthenticated"))
                } else {
                    val list = value.split("/")
                    // The payload must split on "/" into at least 12 parts with "10" first, and
                    // parts 1 to 11 feed the summary in order. For example, in "10/00:30:00/…"
                    // index 1 is the h:m:s duration, indexes 6 and 7 are h:m values, the rest go
                    // through the imported number parsers, and parts past index 11 are ignored.
                    if (list.size >= 12 && list[0] == "10") {
                        // All three time fields take the current moment, and the summary's label
                        // is the localized rower string in upper case.
                        val summary = LcdRowerSummary(
                            Timestamp.now(),
                            Timestamp.now(),
                            Timestamp.now().toDate(),
                            DateUtils2.parseHmsToSeconds(list[1].stringOrDefault("00:00:00")),
                            list[2].parseIntOrDefault(),
                            list[3].parseDoubleOrDefault(),
                            list[4].parseDoubleOrDefault(),
                            list[5].parseIntOrDefault(),
                            DateUtils2.parseHmToMinutes(list[6].stringOrDefault("00:00")),
                            DateUtils2.parseHmToMinutes(list[7].stringOrDefault("00:00")),
                            list[8].parseIntOrDefault(),
                            list[9].parseIntOrDefault(),
                            list[10].parseIntOrDefault(),
                            list[11].parseIntOrDefault(),
                            application.getString(R.string.rower).uppercase()
                        )
                        // Saved under the user id on the io scheduler, and each emitted value is
                        // wrapped as a success Result.
                        WorkoutResultRepository.createResults(firebaseId, summary)
                            .subscribeOn(Schedulers.io())
                            .map { Result.success(it) }
                    } else {
                        Observable.just(Result.error<String>("", "GenericError"))
                    }
                }
                // Both outcomes only log and clear loading; no navigation or popup follows a save.
                observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        Timber.d((result as Result<*>).data.toString())
                        postEvent(SetLoadingAction(false))
                    }, { error ->
                        Timber.e(error)
                        postEvent(SetLoadingAction(false))
                    })
                // Runs right after subscribing, so processing ends without waiting for the save to
                // finish. The subscriber above reports the outcome later.
                finishProcessing()
            }
        }
    }

    /**
     * Second step of a cardio login, run after a kind-4 code has stored scannedUrl.
     */
    fun login() {
        if (scannedUrl.isEmpty()) {
            return
        }
        postEvent(QrSetCardioLoading(true))
        val type = AnalyticsHelper.CardioLoginTriggerType.QR
        val cardio = cardioMode
        val url = scannedUrl

        // On failure the analytics entry records the retry flag, then handleCardioConnectQrFailed
        // picks the fallback. On success the scan is cancelled, loading stops, and the screen goes
        // back in cardio mode or resets otherwise.
        CardioBarcodeUrlHandlerHelper.connectCardioDevice(
            type,
            cardio,
            url,
            getApplication<Application>(),
            { loginUrl: String, exception: Exception?, errorCode: String, isRetry: Boolean ->
                AnalyticsHelper.logCardioLoginFailed("QR", isRetry, exception)
                handleCardioConnectQrFailed(loginUrl, errorCode)
            },
            {
                cancelProcessing()
                postEvent(QrCancelState.INSTANCE)
                postEvent(QrSetCardioLoading(false))
                postEvent(if (cardioMode) QrBack.INSTANCE else QrReset.INSTANCE)
            }
        )
    }

    /**
     * In cardio mode the user is offered a retry; otherwise the same URL is tried as an internet
     * login, which needs the device's messaging token.
     */
    private fun handleCardioConnectQrFailed(url: String, errorCode: String) {
        if (cardioMode) {
            // Events are posted from a coroutine on the main dispatcher.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    postEvent(QrSetCardioLoading(false))
                    postEvent(QrRetry.INSTANCE)
                }
            }
        } else {
            var token = ""
            // The listener runs after the token task ends; a failed task leaves the token empty
            // and the login still goes ahead with it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    token = task.result
                }
                CardioBarcodeUrlHandlerHelper.internetLoginCardioDevice(
                    false,
                    url,
                    getApplication<Application>(),
                    token,
                    { error, failedUrl ->
                        reportLoginError(error, failedUrl, errorCode, true)
                    },
                    {
                        // Only success clears processing here; an error only reports, leaving
                        // scanning locked until resume.
                        processing = false
                        cancelProcessing()
                        postEvent(NavigateInternetLoginWelraVexAction(it))
                    }
                )
            }
        }
    }


    /**
     * Sends the failing Result and provider to analytics. Then it posts QrSetCardioError with the
     * error's message (null when the Result has no error), the given url and whether a dialog
     * should be shown.
     */
    fun reportLoginError(result: Result<*>, provider: String, url: String?, showDialog: Boolean) {
        AnalyticsHelper.logInternetLoginError(result, provider)
        postEvent(QrSetCardioError(result.error?.message, url, showDialog))
    }


    /**
     * Builds a partner login request of the given type from the QR text and starts it once the
     * messaging token is known. For auto-login, the next-set activity id is first read from the
     * Exerciser, user, selectedActivities document named by the stored ConnectionState's
     * loginPush; a missing document or field, or a failed read, yields 0.
     */
    fun loginWithQrCode(
        model: QrCodeLoginViewModel,
        qrCode: String,
        loginType: String = "QR",
        isAutoLogin: Boolean = false
    ) {
        val loginRequest = PartnerLoginRequest()
        loginRequest.apply {
            qrCodeURL = qrCode
            this.loginType = loginType
        }
        model.postEvent(SetLoadingAction(true))
        var token = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
            }
            val fcmToken = token
            if (isAutoLogin) {
                val strengthPush: StrengthPush? = (PreferenceStateKt.preferenceLiveData.value as? ConnectionState)?.loginPush
                GlobalScope.launch {
                    val selectedActivitiesId = strengthPush?.selectedActivitiesId ?: ""
                    // Suspends until either listener resumes it, so the request is sent only after
                    // the lookup ends.
                    val nextSetActivityId = suspendCancellableCoroutine<Long> { continuation ->
                        FirebaseFirestore.getInstance().collection("Exerciser")
                            .document(FirebaseDataSource.getInstance().userId.orEmpty())
                            .collection("selectedActivities").document(selectedActivitiesId).get()
                            .addOnSuccessListener { continuation.resume((it.get("activityId") as? Number)?.toLong() ?: 0L) }
                            .addOnFailureListener { continuation.resume(0L) }
                    }
                    loginRequest.nextSetActivityId = nextSetActivityId.toInt()
                    // On this path the login starts from a coroutine on the default dispatcher;
                    // the private login switches to the main thread before posting.
                    model.login(loginRequest, fcmToken, qrCode)
                }
            } else {
                model.login(loginRequest, fcmToken, qrCode)
            }
        }
    }

    /**
     * Runs PartnerLoginSupplier asynchronously and handles its value when done; the callback may
     * run off the main thread, so every branch posts from a Main coroutine.
     */
    private fun login(loginRequest: PartnerLoginRequest, token: String, url: String) {
        CompletableFuture.supplyAsync(PartnerLoginSupplier(loginRequest, token, 2))
            .thenAccept { value ->
                val response = value as PartnerResponse?
                if (response == null || response.error != null) {
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            val code = response?.error?.code
                            // Code 1212 is reported under the "ErrorInvalidQR" status. Code 1214
                            // shows no popup and returns the screen to idle with scanning
                            // unlocked, and any other code shows the message for the response's
                            // status.
                            if (code == 1212) {
                                response?.status = "ErrorInvalidQR"
                                showLoginError(this@QrCodeLoginViewModel, response?.status)
                            } else if (code == 1214) {
                                postEvent(QrIdleState.INSTANCE)
                                processing = false
                                postEvent(SetLoadingAction(false))
                            } else {
                                showLoginError(this@QrCodeLoginViewModel, response?.status)
                            }
                        }
                    }
                } else {
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            // Success cancels the scanner, reports the connected URL and unlocks
                            // scanning.
                            cancelProcessing()
                            postEvent(UpdateConnectedQrAction(url))
                            processing = false
                        }
                    }
                }
            }
    }

    /**
     * The message text comes from the helper's mapping of status and result, and result defaults
     * to empty. Loading and processing are both cleared so the user can scan again.
     */
    private fun showLoginError(model: QrCodeLoginViewModel, status: String?, result: String = "") {
        model.postEvent(
            ShowErrorPopUp(CardioBarcodeUrlHandlerHelper.getErrorMessage(status, result))
        )
        model.processing = false
        model.postEvent(SetLoadingAction(false))
    }

    /**
     * Shared failure path for kinds 1 and 2: it ends loading, shows the invalid-code message and
     * unlocks scanning.
     */
    private fun handleScanningStrengthQrFailed() {
        postEvent(SetLoadingAction(false))

        val message = getFormattedString(R.string.the_qr_code_you_are_trying_to_scan_is_invalid)
        postEvent(
            ShowErrorPopUp(message)
        )
        processing = false
    }

    /**
     * Follows the same token-then-internet-login sequence as the non-cardio fallback. Errors go to
     * reportLoginError without a dialog, and success opens the Bellus screen with a type derived
     * from the returned model id.
     */
    private fun handleBellusLogin(url: String) {
        postEvent(QrSetCardioLoading(true))
        var token = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
            }
            CardioBarcodeUrlHandlerHelper.internetLoginCardioDevice(
                false,
                url,
                getApplication<Application>(),
                token,
                { error, failedUrl ->
                    reportLoginError(error, failedUrl, null, false)
                },
                {
                    processing = false
                    cancelProcessing()

                    postEvent(
                        NavigateBellusLoginAction(
                            BellusEquipment(
                                it.modelId,
                                BellusEquipment.BellusType.getBellusTypeFromModelId(it.modelId),
                                deviceSerial
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Continues a kind-2 scan after the user picks from the multi-activity dialog. position
     * selects the activity within calvaVia, and on success the log-strength flow opens and the
     * scan is cancelled.
     */
    fun onActivitySelected(calvaVia: CalvaVia, position: Int) {
        GetNonConnectedStrengthUseCase.execute(calvaVia, {
            postEvent(
                QrNavigateLogStrength(
                    StrengthPresetFlow.LogNewNonConnectedStrengthActivity(it)
                )
            )
            postEvent(QrCancel.INSTANCE)
        }, position)
    }

}
