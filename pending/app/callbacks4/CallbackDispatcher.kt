/*
 * Routes many unrelated callbacks through one class. Each secondary constructor fixes a numeric
 * kind and stores the bound object as target, and each interface method either switches on kind or
 * assumes a single binding. The callbacks cover a data-transport HTTP upload and its SQLite
 * bookkeeping, results arriving from Rx streams, equipment connection changes, list-row edits on
 * settings, preset and adjustment screens, a location-permission result, download progress and
 * playback metadata. Every method casts target and its argument to the types that kind expects, so
 * an instance must be registered only for the callback matching the constructor used. The
 * MetricsUploader binding chains into the LocalEventStore binding by creating a second dispatcher
 * inside execute.
 */
package app.callbacks4

import androidx.lifecycle.viewModelScope

import adjustments.AdjustmentToggled
import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.d1_2
import auth.AuthSource
import app.BaseViewModel
import cache.CacheProgressListener
import cct.CctBackend
import cct.SendRequest
import cct.SendResponse
import app.ixvoria.internal.IxvoRiaViewModel
import telsato.SessionEnded
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.encoders.EncodingException
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment
import com.lf.lfvtandroid.ui.history.HistoryViewModel
import com.lf.lfvtandroid.ui.home.HomeViewModel
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment
import com.lf.lfvtandroid.ui.profile.settings.SettingsFragment
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import dispatch.AppDispatchers
import download.DownloadProgressReporter
import drm.DrmEventListener
import equipment.ActivityNames
import app.equipment.Event
import eventstore.LocalEventStore
import eventstore.StoreFunction
import fitness.WorkoutRecorder
import fitness.WorkoutUploader
import formatting.formatNumberText
import formatting.orFallback
import com.lf.lfvtandroid.utils.orDefault as orZero
import homeresults.SavedResultsConsumer
import homeresults.SavedResultsErrorConsumer
import homeresults.SavedResultsMapper
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CompletableFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import listeners.CheckedChangedListener
import listeners.ItemSelectedListener
import listeners.SelectionChangedListener
import listeners.TimeEnteredListener
import timber.log.Timber
import mainthread.MainScheduler
import mfp.MfpDisconnectTask
import notifications.NotificationLocalSource
import onboarding.AdjustmentChanged
import playback.Playback
import presets.PresetComparator
import qrlogin.QrLoginEvent
import remote.MarkResultsSavedSource
import requests.RequestViewModel
import rower.ItemChange
import app.presets2.RowerPresetViewModel
import rxfunctions.RxConsumer
import schedulers.RxSchedulers
import settings.UnitsUpdatedCallback
import shared.FitbitDisconnectTask
import shared.UnitsUpdateTask
import shared.WorkoutSessionViewModel
import synchronization.GuardedSection
import upload.MetricsUploader
import utilities.ListenerEvent
import utilities.ValueConsumer
import workouts.NwWorkoutViewModel
import actions.ActionViewModel

/**
 * Shared implementation of several callback interfaces. [kind] selects which behaviour a call runs
 * and [target] holds the object the callback is bound to.
 */
class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any?,
) :
    FileDownloadTask.Callback,
    GuardedSection<Any?>,
    StoreFunction<Any?, Any?>,
    ListenerEvent<Any?>,
    ValueConsumer<Any?>,
    CacheProgressListener,
    RxConsumer<Any?>,
    d1_2.b_2,
    ActivityResultCallback<Any?>,
    ItemSelectedListener<Any?>,
    TimeEnteredListener<Any?>,
    SelectionChangedListener<Any?>,
    CheckedChangedListener<Any?> {
    /**
     * Kind 1: onComplete hands this list, together with the finished file, to ModelManager's
     * TaskHandler companion routine.
     */
    constructor(taskHandlers: List<*>) : this(1, taskHandlers)
    /**
     * Kind 2: apply treats its argument as a SendRequest and performs the HTTP POST with this
     * backend's encoder and read timeout.
     */
    constructor(backend: CctBackend) : this(2, backend)
    /**
     * Kind 3: used by execute, which builds a kind-4 dispatcher from the uploader's event store.
     */
    constructor(uploader: MetricsUploader) : this(3, uploader)
    /**
     * Kind 4: reaches the else branch of apply, where the argument must be a SQLiteDatabase.
     */
    constructor(eventStore: LocalEventStore) : this(4, eventStore)
    /**
     * Kind 5: invoke delivers this Metadata to each Playback.Listener it is called with.
     */
    constructor(metadata: Metadata) : this(5, metadata)
    /**
     * Kind 6: accept forwards this exception to the DrmEventListener it receives.
     */
    constructor(exception: Exception) : this(6, exception)
    /**
     * Kind 7: onProgress reads the reporter from this target and converts cache progress into a
     * percentage.
     */
    constructor(downloader: com.google.android.exoplayer2.offline.e_2) : this(7, downloader)
    /**
     * Kind 8: the ObjectRef is a mutable holder shared with the code that built this dispatcher,
     * so setting its element in accept is visible there.
     */
    constructor(presetsFetched: ObjectRef<LFOpenDataSource.FirestorePresetsState>) : this(8, presetsFetched)
    constructor(model: NonConnectedStrengthModel) : this(9, model)
    /**
     * Kind 10: each WorkoutStream sample refreshes the shared workout stats and reposts the
     * service's notification.
     */
    constructor(service: CardioEquipmentConnectionService) : this(10, service)
    constructor(activity: MainActivity) : this(11, activity)
    /**
     * Kind 12: connection-state changes can end the active workout.
     */
    constructor(viewModel: WorkoutSessionViewModel) : this(12, viewModel)
    constructor(viewModel: BaseViewModel) : this(13, viewModel)
    constructor(viewModel: IxvoRiaViewModel) : this(14, viewModel)
    constructor(viewModel: QrCodeLoginViewModel) : this(15, viewModel)
    /**
     * Kind 16: onActivityResult receives the location-permission outcome as a Boolean.
     */
    constructor(fragment: GpsTrackingFragment) : this(16, fragment)
    constructor(viewModel: NwWorkoutViewModel) : this(17, viewModel)
    constructor(viewModel: HistoryViewModel) : this(18, viewModel)
    constructor(viewModel: RequestViewModel) : this(19, viewModel)
    constructor(viewModel: HomeViewModel) : this(20, viewModel)
    /**
     * Kind 21: onCheckedChanged maps switch rows to fitness-app connections.
     */
    constructor(fragment: FitnessAppsFragment) : this(21, fragment)
    /**
     * Kind 22: onItemSelected changes the units setting; it does not check kind.
     */
    constructor(fragment: SettingsFragment) : this(22, fragment)
    /**
     * Kind 23: the else branch of onCheckedChanged enables or disables adjustment items.
     */
    constructor(viewModel: CalvaViaAdjustmentsViewModel) : this(23, viewModel)
    /**
     * Kind 24: accept simply invokes this function with each WorkoutStream.
     */
    constructor(onStreamReceived: (WorkoutStream) -> Unit) : this(24, onStreamReceived)
    /**
     * Kind 25: onSelectionChanged rebuilds the goal row of the rower preset form.
     */
    constructor(viewModel: RowerPresetViewModel) : this(25, viewModel)
    /**
     * Kind 26: the else branch of onSelectionChanged stores a new adjustment selection.
     */
    constructor(viewModel: EquipmentOnboardingViewModel) : this(26, viewModel)
    /**
     * Kind 27: onTimeEntered writes typed hours, minutes and seconds into a list row; it does not
     * check kind.
     */
    constructor(fragment: CardioManualLogFragment) : this(27, fragment)
    constructor(viewModel: PresetsViewModel) : this(28, viewModel)
    /**
     * Kind 29: handled by the else branch of accept, which finishes the action.
     */
    constructor(viewModel: ActionViewModel) : this(29, viewModel)

    /**
     * Fetches the uploader's event store, wraps it in a kind-4 dispatcher and hands that to
     * inTransaction, whose apply call then gets the database; the return value is always null.
     */
    override fun execute(): Any? {
        val eventStore = (target as MetricsUploader).eventStore as LocalEventStore
        eventStore.inTransaction(CallbackDispatcher(eventStore))
        return null
    }

    /**
     * Kind 2 sends one request and turns connection and encoding failures into SendResponse codes
     * instead of rethrowing them; any other kind runs the event-store bookkeeping on the database
     * it is given.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                val backend = target as CctBackend
                val request = value as SendRequest
                com.bumptech.glide.i_2.l("CctTransportBackend", "Making request to: %s", request.url)
                // openConnection only creates the connection object; the socket is opened when
                // outputStream is first requested inside the try below, which is why connection
                // failures are caught there.
                val httpURLConnection = request.url.openConnection() as HttpURLConnection
                // Connect timeout is a fixed 30 seconds, while the read timeout comes from the
                // backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                // doOutput must be set before a request body can be written.
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically; 301, 302 and 307 are reported back
                // with the Location header as a URL.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                // String.format fills the single %s, giving the header value datatransport/3.1.8
                // android/.
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // The body is gzip-compressed below, so Content-Encoding must say so;
                // Accept-Encoding allows a gzip reply, which the success branch unwraps when the
                // header matches.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey: String? = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null)
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                try {
                    // Closing through the nested use blocks finishes the GZIP stream and writes
                    // its trailer before the underlying output stream is closed.
                    httpURLConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipOutputStream ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(gzipOutputStream)))
                        }
                    }
                } catch (connectException: ConnectException) {
                    // A refused connection or an unresolvable host becomes a 500 response with no
                    // redirect URL and a zero wait, so callers get a result rather than an
                    // exception.
                    com.bumptech.glide.i_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", connectException)
                    return SendResponse(500, null, 0L)
                } catch (unknownHostException: UnknownHostException) {
                    com.bumptech.glide.i_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", unknownHostException)
                    return SendResponse(500, null, 0L)
                } catch (exception: EncodingException) {
                    // Encoding errors are reported as 400 rather than thrown.
                    com.bumptech.glide.i_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", exception)
                    return SendResponse(400, null, 0L)
                } catch (ioException: IOException) {
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // their handlers must stay above this one or those failures would be reported
                    // as 400 instead of 500.
                    com.bumptech.glide.i_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", ioException)
                    return SendResponse(400, null, 0L)
                }
                // Reading responseCode waits for the server's reply after the body has been sent.
                val responseCode: Int = httpURLConnection.responseCode
                com.bumptech.glide.i_2.l("CctTransportBackend", "Status Code: %d", responseCode)
                com.bumptech.glide.i_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
                com.bumptech.glide.i_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
                // Every status outside the three redirect codes is handled here: a non-200 status
                // returns at once without reading the body, for example 503 gives
                // SendResponse(503, null, 0), while 200 has its body parsed.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200)
                        return SendResponse(responseCode, null, 0L)
                    // The body is unwrapped with GZIPInputStream only when the reply's
                    // Content-Encoding is exactly gzip; otherwise the raw stream is read.
                    httpURLConnection.inputStream.use { inputStream ->
                        val responseStream =
                            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding"))
                                GZIPInputStream(inputStream)
                            else
                                inputStream
                        responseStream.use { stream ->
                            val nextRequestWaitMillis =
                                com.google.android.datatransport.cct.internal.h_2.a(BufferedReader(InputStreamReader(stream))).a
                            // The value parsed from the body fills the nextRequestWaitMillis slot,
                            // the same slot every failure path sets to 0.
                            return SendResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // Reached only for 301, 302 and 307, whose Location header becomes the response's
                // redirect URL.
                val headerField = httpURLConnection.getHeaderField("Location")
                return SendResponse(responseCode, URL(headerField), 0L)
            }

            else -> {
                // Event-store binding: the database comes from the caller, so both statements run
                // on the connection that caller opened.
                val eventStore = target as LocalEventStore
                val sqLiteDatabase = value as SQLiteDatabase
                // Removes every row of log_event_dropped before the upload time is stamped.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
                // The clock value is concatenated into the SQL text; a clock time of 12345 gives
                // SET last_metrics_upload_ms=12345.
                sqLiteDatabase.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()
                ).execute()
                return null
            }
        }
    }

    /**
     * Declared before the switch because several branches share them: kind 28 uses sortedPresets
     * and kinds 13 and 17 use fallbackMessage.
     */
    override fun accept(value: Any?) {
        var sortedPresets: List<Any?>? = null
        val fallbackMessage = ""
        when (kind) {
            // Forwards the stored exception to the DrmEventListener passed in.
            6 -> {
                val exception = target as Exception
                (value as DrmEventListener).onDrmError(exception)
            }

            // Publishes the fetched preset list through Connect.setPresets, then marks the shared
            // state FETCHED, in that order.
            8 -> {
                val presetsFetched = target as ObjectRef<LFOpenDataSource.FirestorePresetsState>
                val result = value as Result<*>
                val list = result.data as ArrayList<CardioPresetsDetails>
                Connect.setPresets(list)
                presetsFetched.element = LFOpenDataSource.FirestorePresetsState.FETCHED
            }

            // Only the first workout result builds the strength summary; a null or empty list only
            // logs and leaves the model's summary as it was.
            9 -> {
                val model = target as NonConnectedStrengthModel
                val result = value as Result<*>
                val list = result.data as List<*>?
                if (list == null || list.isEmpty())
                    Timber.d("nonConnectedStrengthHelperModel summary is null or empty")
                else
                    model.strengthSummary = StrengthSummary.fromWorkoutResult(list[0] as WorkoutResult)
            }

            // Each sample's elapsed time, calories and heart rate are converted to Int and written
            // into the shared workout stats object.
            10 -> {
                val service = target as CardioEquipmentConnectionService
                val stream = value as WorkoutStream
                val elapsedSeconds = stream.workoutElapseSeconds.toInt()
                val calories = stream.accumulatedCalories.toInt()
                val heartRate = stream.currentHeartRate.toInt()
                val stats = NotificationLocalSource.workoutStats
                stats.elapsedSeconds = elapsedSeconds
                stats.calories = calories
                stats.heartRate = heartRate
                // Posting under the same id 8888 makes NotificationManager replace the existing
                // notification instead of adding a new one.
                val manager = service.getSystemService("notification") as NotificationManager
                val notification = NotificationLocalSource.getNotificationBuilder(service, null).build()
                manager.notify(8888, notification)
            }

            // Kind 12: only a disconnect or error during an active workout matters; the dialog is
            // requested only when the session has not finished, but endWorkout runs in both cases,
            // after the exception is logged to analytics.
            12 -> {
                val viewModel = target as WorkoutSessionViewModel
                val state = value as CardioConnectionState
                Timber.d("Disconnected from equipment: %s", state.connectionState.name)
                if ((state.connectionState === ConnectionState.DISCONNECT ||
                        state.connectionState === ConnectionState.ERROR) &&
                    viewModel.isWorkoutActive.d() as Boolean
                ) {
                    AnalyticsHelper.logException("DISCONNECT_IN_WORKOUT", state.errorException)
                    if (!viewModel.isFinished)
                        viewModel.showDisconnectedDialog.k(true)

                    viewModel.endWorkout()
                }
            }

            // Kind 13: every error shows the generic error text and clears loading; the message
            // itself is only written to the log.
            13 -> {
                val viewModel = target as BaseViewModel
                val error = value as Throwable?
                val message = error?.localizedMessage ?: fallbackMessage
                Timber.d(message)
                viewModel.showMessage(R.string.error_generic)
                viewModel.setLoading(false)
            }

            // Kind 14: on disconnect or error the SessionEnded event is posted before stopSession
            // runs; other states are ignored.
            14 -> {
                val viewModel = target as IxvoRiaViewModel
                val state = value as CardioConnectionState
                if (state.connectionState === ConnectionState.DISCONNECT ||
                    state.connectionState === ConnectionState.ERROR
                ) {
                    viewModel.events.value = Event(SessionEnded)
                    viewModel.stopSession()
                }
            }

            // Kind 15: whatever the result holds, its data is logged and a QrLoginEvent built with
            // false is posted.
            15 -> {
                val viewModel = target as QrCodeLoginViewModel
                val result = value as Result<*>
                Timber.d(result.data.toString())
                val loginEvent = QrLoginEvent(false)
                viewModel.events.value = Event(loginEvent)
            }

            // Kind 17: logs the error and clears loading without showing any message, unlike kind
            // 13.
            17 -> {
                val viewModel = target as NwWorkoutViewModel
                val error = value as Throwable
                val message = error.localizedMessage ?: fallbackMessage
                Timber.d(message)
                viewModel.setLoading(false)
            }

            // Kind 18: ignores the value entirely and only shows the generic error text.
            18 -> {
                val viewModel = target as HistoryViewModel
                viewModel.showMessage(R.string.error_generic)
            }

            // Kind 19: shows the generic error text and clears loading.
            19 -> {
                val viewModel = target as RequestViewModel
                viewModel.showMessage(R.string.error_generic)
                viewModel.setLoading(false)
            }

            // Kind 20: an empty batch does nothing; otherwise every unsaved result is uploaded,
            // recorded and logged, and every result's document id is sent to be marked saved.
            20 -> {
                val viewModel = target as HomeViewModel
                val result = value as Result<*>
                // The emptiness check comes first, so an empty batch creates no subscription at
                // all.
                if (!(result.data!! as Collection<*>).isEmpty()) {
                    val workouts = result.data!! as List<WorkoutResult>
                    val disposables = viewModel.disposables
                    val application: LFApplication = viewModel.requireApplication()
                    // Without a signed-in user the source is built from a Not authenticated error
                    // Result instead of the mark-saved call, and it still goes through the same
                    // subscription below.
                    val userId = AuthSource.getInstance().currentUserId()
                    val source = if (userId == null) {
                        val notAuthenticated = Result.error("Not authenticated", "FirebaseNotAuthenticated")
                        io.reactivex.rxjava3.internal.operators.observable.b_2(notAuthenticated)
                    } else {
                        val documentIds = ArrayList<String>()
                        for (workoutResult in workouts) {
                            // Results already saved by the app skip the upload but still have
                            // their ids collected.
                            if (!workoutResult.savedByApp) {
                                // Missing numeric fields default through orZero and pace through
                                // orFallback, while several positions get fixed constants instead
                                // of values from the result.
                                val cardioMachineSummary = CardioMachineSummary(
                                    workoutResult.name,
                                    workoutResult.activityId,
                                    workoutResult.activityTypeString,
                                    workoutResult.date,
                                    workoutResult.distance.orZero(),
                                    workoutResult.calories.orZero(),
                                    workoutResult.duration.orZero(),
                                    workoutResult.heartRate.orZero(),
                                    workoutResult.distanceClimbed.orZero(),
                                    workoutResult.speed.orZero(),
                                    workoutResult.pace.orFallback(),
                                    workoutResult.steps.orZero(),
                                    workoutResult.incline.orZero(),
                                    workoutResult.level.orZero(),
                                    0.0,
                                    0.0,
                                    workoutResult.met.orZero(),
                                    workoutResult.watt.orZero(),
                                    workoutResult.rpm.orZero(),
                                    "",
                                    "",
                                    0,
                                    workoutResult.createdAt,
                                    workoutResult.updatedAt,
                                )
                                // The upload and the local record both receive the same type
                                // argument 2 and the same summary object.
                                WorkoutUploader.getInstance()
                                    .upload(application, 2, cardioMachineSummary, null, null, null, null, null)
                                WorkoutRecorder.record(2, cardioMachineSummary)
                                // The analytics event names the activity from csafeId and sends
                                // the raw csafeId as a string product id.
                                val activityName = ActivityNames.forCsafeId(workoutResult.csafeId)
                                val productId = workoutResult.csafeId.toString()
                                AnalyticsHelper.logEvent(
                                    "cardio_internet_result_saved",
                                    mapOf(Pair("activity_name", activityName), Pair("product_id", productId))
                                )
                            }
                            // Every result's id is collected, including ones already saved, so the
                            // mark-saved call receives the whole batch.
                            documentIds.add(workoutResult.documentId)
                        }
                        Timber.d(documentIds.toString())
                        // The mark-saved call is subscribed on the io scheduler and combined with
                        // SavedResultsMapper to form the source.
                        val created = ObservableCreate(MarkResultsSavedSource(documentIds, userId)).subscribeOn(RxSchedulers.io)
                        io.reactivex.rxjava3.internal.operators.observable.d_2(created, SavedResultsMapper.INSTANCE)
                    }
                    // Adding the subscription to the view model's disposables ties its lifetime to
                    // them; outcomes are observed on the main thread by the two consumer
                    // singletons.
                    disposables.add(
                        source.subscribeOn(RxSchedulers.io)
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(SavedResultsConsumer.INSTANCE, SavedResultsErrorConsumer.INSTANCE)
                    )
                }
            }

            // Kind 24: passes each stream straight to the stored function.
            24 -> {
                val onStreamReceived = target as (WorkoutStream) -> Unit
                val stream = value as WorkoutStream
                onStreamReceived.invoke(stream)
            }

            // Kind 28: a non-null list is copied and sorted with PresetComparator(1); a null list
            // sets presets to null because sortedPresets keeps its initial null.
            28 -> {
                val viewModel = target as PresetsViewModel
                val result = value as Result<*>
                val presets = viewModel.presets
                val list = result.data as List<Any?>?
                if (list != null) {
                    val copy = list.toList()
                    sortedPresets = copy.sortedWith(PresetComparator(1))
                }
                presets.value = sortedPresets
            }

            else -> {
                // Kind 29: clears loading and finishes the action, whatever value arrived.
                val viewModel = target as ActionViewModel
                viewModel.setLoading(false)
                viewModel.finish()
            }
        }
    }

    /**
     * Index 0 selects imperial and any other index metric; when selectedIndex already equals the
     * stored index nothing happens, so reselecting the current units starts no update.
     */
    override fun onItemSelected(item: Any?, position: Int, selectedIndex: Int) {
        val fragment = target as SettingsFragment
        Timber.d("pos = $position , selectedIndex = $selectedIndex")
        val viewModel = fragment.viewModel() as SettingsViewModel
        if (viewModel.selectedUnitsIndex != selectedIndex) {
            viewModel.showLoading()
            val units = if (selectedIndex == 0)
                Exerciser.Units.IMPERIAL.unitsString
            else
                Exerciser.Units.METRIC.unitsString
            // supplyAsync without an executor runs the update on the common ForkJoinPool;
            // UnitsUpdatedCallback gets the result together with selectedIndex, and is skipped if
            // the task completes exceptionally.
            CompletableFuture.supplyAsync(UnitsUpdateTask(viewModel, units))
                .thenAccept(UnitsUpdatedCallback(viewModel, selectedIndex))
        }
    }

    /**
     * Each part returned by splitTime goes through toInt and toString, so a part of 5 is stored as
     * "5" with no leading zero.
     */
    override fun onTimeEntered(item: Any?, position: Int, text: String, extra: Int) {
        val fragment = target as CardioManualLogFragment
        val viewModel = fragment.viewModel()
        val time = HourTimeEditText.splitTime(text)
        val list = viewModel.items.value as List<DataItem?>?
        val dataItem = list?.get(position)
        // The row at position must be an HourTimeItem for the writes below.
        val hourTimeItem = dataItem as HourTimeItem
        hourTimeItem.inputTextHour = (time.first as Number).toInt().toString()
        hourTimeItem.inputTextMinutes = (time.second as Number).toInt().toString()
        hourTimeItem.inputTextSeconds = (time.third as Number).toInt().toString()
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        // Nothing is reported while the target has no listener.
        val listener = (target as com.google.android.exoplayer2.offline.e_2).e
        if (listener != null) {
            // -1 marks an unknown percentage when the total length is unset or zero
            val percent = if (requestLength != -1L && requestLength != 0L)
                // Caching 250 of 1000 bytes gives 250 * 100 / 1000 = 25.0.
                bytesCached * 100.0f / requestLength
            else
                -1.0f
            (listener as DownloadProgressReporter).onProgress(requestLength, bytesCached, percent)
        }
    }

    /**
     * Kind 25 rebuilds a rower goal row; any other kind, meaning the onboarding binding, stores an
     * adjustment selection.
     */
    override fun onSelectionChanged(item: Any?, position: Int, selection: Int) {
        when (kind) {
            25 -> {
                val viewModel = target as RowerPresetViewModel
                val rollerItem: RollerItem? = viewModel.rollerItem()
                // Acts only when a roller item exists and its selection really changed, so
                // repeated reports of the same selection post no events.
                if (rollerItem != null && rollerItem.selection != selection) {
                    rollerItem.selection = selection
                    val goal = RowerPresetGoal.values()[selection]
                    val list = viewModel.items.value as MutableList<DataItem>?
                    if (list != null) {
                        // Ordinal 0 gives a calories field starting at 100, 1 a distance field
                        // starting at a formatted 1000 metres, and 2 a time field starting at 30
                        // minutes; each goal passes its own pair of float limits.
                        val dataItem = when (goal.ordinal) {
                            0 -> {
                                Timber.d("100")
                                EditTextItem(R.string.calories, "100", R.string.unit_cal, false, true, 2000.0f, 100.0f)
                            }
                            1 -> EditTextItem(
                                R.string.distance,
                                formatNumberText(null, "1000"),
                                R.string.unit_meter,
                                false,
                                true,
                                100000.0f,
                                1.0f
                            )
                            2 -> EditTextItem(R.string.time, "30", R.string.unit_min, false, true, 99.0f, 10.0f)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Row 3 is replaced inside the existing list, so the LiveData is not
                        // reassigned and the events below must tell the UI which rows changed.
                        list[3] = dataItem
                    }
                    // Both change events are posted even when the item list is null: first the
                    // roller row with its name payload, then row 3.
                    viewModel.events.value = Event(ItemChange(position, "PAYLOAD_ROLLER_NAME"))
                    viewModel.events.value = Event(ItemChange(3))
                }
            }

            else -> {
                val viewModel = target as EquipmentOnboardingViewModel
                // A position of -1 is ignored.
                if (position != -1) {
                    val list = viewModel.adjustments.d() as List<CalvaViaAdjustmentItem?>?
                    if (list != null) {
                        val adjustmentItem = list[position]
                        // Only a changed selection is stored, persisted and announced.
                        if (adjustmentItem != null && adjustmentItem.selectedValue != selection) {
                            adjustmentItem.selectedValue = selection
                            val machineType = (viewModel.machineModel.value as CalvaViaModel?)?.machineType
                            val typeName = (viewModel.machineModel.value as CalvaViaModel?)?.type
                            val machineTypeValue = CalvaVia.Type.fromName(typeName ?: "")
                            // machineType and machineTypeValue are read before launching, so the
                            // background save uses the model as it was at selection time;
                            // AdjustmentChanged is posted without waiting for the save.
                            viewModel.viewModelScope.launch(AppDispatchers.background) {
                                viewModel.persistAdjustment(machineType, machineTypeValue, adjustmentItem)
                            }
                            viewModel.events.value = Event(AdjustmentChanged(position))
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 21 handles fitness-app switches; any other kind, meaning the adjustments binding,
     * toggles an adjustment item.
     */
    override fun onCheckedChanged(item: Any?, position: Int, isChecked: Boolean) {
        when (kind) {
            21 -> {
                val fragment = target as FitnessAppsFragment
                Log.e("FitnessAppsFragment", "pos = $position , isChecked = $isChecked")
                val viewModel = fragment.fitnessAppsViewModel
                // Rows 1 and 3 only forward the checked state; rows 5 and 6 reset their loaded
                // flag and refresh before connecting or disconnecting; other rows are ignored.
                if (position == 1)
                    viewModel.firstAppChecked.k(isChecked)
                else if (position == 3)
                    viewModel.secondAppChecked.k(isChecked)
                else if (position == 5) {
                    viewModel.fitbitLoaded = false
                    viewModel.refreshItems()
                    if (isChecked) {
                        // Checking a service requests a connection by name; unchecking starts its
                        // disconnect task asynchronously, and the returned future is not kept.
                        viewModel.connectRequest.k("Fitbit")
                    } else {
                        CompletableFuture.supplyAsync(FitbitDisconnectTask(viewModel))
                    }
                } else if (position == 6) {
                    viewModel.mfpLoaded = false
                    viewModel.refreshItems()
                    if (isChecked) {
                        viewModel.connectRequest.k("MFP")
                    } else {
                        CompletableFuture.supplyAsync(MfpDisconnectTask(viewModel))
                    }
                }
            }

            else -> {
                val viewModel = target as CalvaViaAdjustmentsViewModel
                // Tab 0 edits the primary adjustment list and any other tab the secondary list; a
                // null list or item is skipped.
                if (viewModel.selectedTab == 0) {
                    val list = viewModel.adjustments.d() as List<CalvaViaAdjustmentItem?>?
                    if (list != null) {
                        val adjustmentItem = list[position]
                        if (adjustmentItem != null) {
                            adjustmentItem.isEnabled = isChecked
                        }
                    }
                } else {
                    val list = viewModel.secondaryAdjustments.d() as List<CalvaViaAdjustmentItem?>?
                    if (list != null) {
                        val adjustmentItem = list[position]
                        if (adjustmentItem != null) {
                            adjustmentItem.isEnabled = isChecked
                        }
                    }
                }
                // The toggle event is posted even when no item was changed.
                viewModel.events.value = Event(AdjustmentToggled(position))
            }
        }
    }

    /**
     * Kind 5: hands the stored Metadata to the listener passed in.
     */
    override fun invoke(listener: Any?) {
        val metadata = target as Metadata
        (listener as Playback.Listener).onMetadata(metadata)
    }

    /**
     * Kind 16: a grant turns on the map's my-location layer when the map exists and starts
     * tracking; a denial asks again for both fine and coarse location with request code 99.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as GpsTrackingFragment
        val isGranted = result as Boolean
        if (isGranted) {
            val map: GoogleMap? = fragment.googleMap
            if (map != null)
                // Set only after the grant, since the my-location layer needs location permission.
                map.isMyLocationEnabled = true
            fragment.startTracking(null)
        } else
            fragment.requestPermissions(
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                99
            )
    }

    /**
     * Kind 1: passes the stored handler list and the downloaded file to ModelManager.TaskHandler's
     * execute$lambda_1.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.`execute$lambda_1`(target as List<ModelManager.TaskHandler>, file)
    }
}
