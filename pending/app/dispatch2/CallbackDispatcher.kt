/*
 * Lets one class serve as many unrelated callback types: each instance keeps an integer kind and
 * two captured values, and every interface method switches on kind and casts first and second back
 * to the types the matching constructor stored. The secondary constructors are the only way to
 * build an instance, and each fixes the kind. Some of them store their arguments in swapped order,
 * so the casts in the methods must follow the constructor, not the parameter list. The work falls
 * into a few groups: deleting and counting stored events, updating view models, building track
 * lists for a player's track selection, writing to Firestore inside an Observable, and forwarding
 * analytics events to a listener. Kind 19 hands a kind 20 instance to the upload task, whose
 * then() runs once the upload finishes.
 */
package app.dispatch2

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.BaseViewModel
import app.cardio.CardioSession
import app.equipment.Event
import app.observers.ConnectViewModel
import app.remote.CanceledEmitterSignaler
import app.remote.DownloadUrlListener
import app.remote.FailureEmitterListener
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository
import app.remote.QuerySuccessListener
import app.remote.WorkoutResultsRepository
import app.strength.navigation.MachineAdjustmentsNavigation
import app.tasks.TaskEmitterBinder
import analytics.n_2
import analytics.p1_2
import analytics.q1_2
import analytics.s1_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginManager
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.strength.MachineModel
import com.lf.lfvtandroid.ui.profile.settings.strength.StrengthMachinesListViewModel
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import app.cardio.callbacks.z_2
import selection.o0_2
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import kotlin.jvm.internal.Ref
import w6.k_2
import w6.o_2
import w6.r_2
import java.io.File
import java.util.Arrays

/**
 * One class standing in for many small callbacks; [kind] selects which behaviour an instance has.
 */
class CallbackDispatcher private constructor(val kind: Int, val first: Any?, val second: Any?) :
    FileDownloadTask.Callback, ActivityResultCallback<Any?>, z4.a_2, a7.l_2, a7.m_2, w6.p_2,
    ObservableOnSubscribe<Any?>, Continuation<UploadTask.TaskSnapshot, Task<Uri>>, Consumer<Any?> {

    /**
     * Kind 4 deletes the given event rows. Every other kind reaches the else branch, which expects
     * the map stored by the kind 5 constructor and records one dropped-event count per entry. Both
     * branches return null.
     */
    override fun a(): Any? {
        when (kind) {
            4 -> {
                val uploader = first as x4.j_2
                val events = second as Iterable<*>
                val eventStore = uploader.c as y4.p_2
                // An empty iterable issues no statement, so no SQL with an empty "in" clause is
                // ever compiled.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + y4.p_2.B(events)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as x4.j_2
                val droppedCounts = second as Map<*, *>
                // Each key is cast to String and each value to Int, so a value of another type
                // throws ClassCastException. For example, an entry "k" to 3 becomes o(3L,
                // INVALID_PAYLOD, "k").
                for ((key, value) in droppedCounts) {
                    val healthStore = uploader.i
                    val count = (value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    (healthStore as y4.p_2).o(count, reason, key as String)
                }
                return null
            }
        }
    }

    /**
     * Kinds 25 to 28 are handled by number. Every other kind falls to the else branch, which
     * expects the values stored by the kind 29 constructor.
     */
    override fun accept(value: Any?) {
        when (kind) {
            25 -> {
                val viewModel = first as ConnectViewModel
                val autoConnect = second as Boolean
                val devices = value as List<LFScannedDevice>
                val connected = HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED
                // The existing map is changed in place and then set again, so devices found
                // earlier stay listed, and a device reported twice keeps only its latest entry
                // under its address.
                val deviceMap = viewModel.scannedDevices.d() as HashMap<String, LFScannedDevice>
                for (device in devices) {
                    val address = device.address
                    // A scan result matching the saved monitor address triggers a connect while
                    // the state is not CONNECTED. The scan and its timer are stopped only when
                    // autoConnect was passed as true.
                    if (address == SharedPreferencesHelper.getHeartRateMonitorAddress() &&
                        viewModel.connectionState.value != connected
                    ) {
                        viewModel.connect(device.address, device.name)
                        if (autoConnect) {
                            viewModel.stopScan()
                            viewModel.scanTimer?.cancel()
                        }
                    }
                    // The connected saved monitor is not listed again
                    if (viewModel.connectionState.value == connected &&
                        device.address == SharedPreferencesHelper.getHeartRateMonitorAddress()
                    ) {
                        continue
                    }
                    deviceMap.put(device.address, device)
                }
                // Only the first batch seeds initialDevices, and it gets a copy, so later changes
                // to deviceMap don't alter it.
                if ((viewModel.initialDevices.d() as HashMap<*, *>).isEmpty()) {
                    viewModel.initialDevices.l(HashMap(deviceMap))
                }
                viewModel.scannedDevices.l(deviceMap)
            }
            26 -> {
                val viewModel = first as BaseViewModel
                val onSuccess = second as () -> Unit
                // Loading is cleared before the success callback runs, so the callback sees the
                // view model no longer loading.
                viewModel.setLoading(false)
                onSuccess()
            }
            27 -> {
                val viewModel = first as BaseViewModel
                val setLoading = second as (Boolean) -> Unit
                val error = value as Throwable
                // A null message is logged as an empty string. The user always sees the generic
                // error text, whatever the cause.
                val message = error.localizedMessage ?: ""
                timber.log.Timber.d(message)
                viewModel.showError(R.string.error_generic)
                setLoading(false)
            }
            28 -> {
                val item = first as MachineModel
                val viewModel = second as StrengthMachinesListViewModel
                val machine = value as CalvaVia
                // Both words are removed case-insensitively without trimming. For example,
                // "Insignia Series Chest Press" becomes "  Chest Press", with two leading spaces.
                val title = item.officialTitle
                    .replace("insignia", "", true)
                    .replace("series", "", true)
                // The rebuilt machine keeps the loaded machine's fields but takes name, title and
                // workoutName from the list item.
                val updatedMachine = CalvaVia(
                    machine.activityIds, item.name, title, machine.type, machine.videos, machine.imageUrl,
                    machine.machineSettings, item.workoutName, machine.config
                )
                val navigation = MachineAdjustmentsNavigation(updatedMachine)
                viewModel.navigationEvents.k(Event(navigation))
            }
            else -> {
                // The message comes from the state held in the shared reference when accept runs,
                // not when this instance was built. The failure callback gets null and false, and
                // the cardio session is cleared last.
                val onFailed = first as (Any?, String?, Boolean) -> Unit
                val bleConnectionState = second as Ref.ObjectRef<*>
                CardioBarcodeUrlHandlerHelper.clearBarcode()
                CardioBarcodeUrlHandlerHelper.clearDeviceInfo()
                CardioBarcodeUrlHandlerHelper.resetConnectionState()
                val message = CardioBarcodeUrlHandlerHelper.getConnectionStateMessage(
                    bleConnectionState.element as ConnectionState, true
                )
                onFailed(null, message, false)
                CardioSession.clear()
            }
        }
    }

    /**
     * Kind 17 builds one o_2 per format in the group, passing the language. Every other kind takes
     * the kind 18 path, which adds a flag saying whether the format fits the viewport.
     */
    override fun b(rendererIndex: Int, group: o0_2, support: IntArray): List<Any?> {
        when (kind) {
            17 -> {
                val parameters = first as k_2
                val language = second as String
                c5.h_2.c(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var index = 0
                var count = 0
                // support must hold at least group.a entries. The array is copied to a larger size
                // only when the next slot would overflow it, and count tracks how many slots are
                // filled.
                while (index < group.a) {
                    val info = o_2(rendererIndex, group, index, parameters, support[index], language)
                    val newCount = count + 1
                    if (items.size < newCount) {
                        items = Arrays.copyOf(items, ImmutableCollection.b_2.a(items.size, newCount))
                    }
                    items[count] = info
                    index++
                    count = newCount
                }
                return ImmutableList.i(items, count)
            }
            else -> {
                val parameters = first as k_2
                val mixedMimeTypeSupports = second as IntArray
                // The mixed-mime support value is chosen by renderer index, so the array must
                // cover every renderer index passed in.
                val mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex]
                val viewportWidth = parameters.i
                val viewportHeight = parameters.j
                val orientationMayChange = parameters.k
                // Smallest format that still fills the viewport (with 2% slack) caps the suitable pixel count
                var maxPixels: Int
                // If either viewport side is Int.MAX_VALUE, no cap is computed and every format
                // counts as within the viewport.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    maxPixels = Int.MAX_VALUE
                    for (index in 0 until group.a) {
                        val format = group.d[index]
                        val width = format.D
                        if (width > 0) {
                            val height = format.E
                            if (height > 0) {
                                val targetHeight: Int
                                val targetWidth: Int
                                // Width and height are swapped when the orientation may change and
                                // the format's orientation differs from the viewport's. For
                                // example, a 720x1280 format against a 1920x1080 viewport is
                                // fitted to 1080 wide by 1920 high.
                                if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth
                                    targetWidth = viewportHeight
                                } else {
                                    targetWidth = viewportWidth
                                    targetHeight = viewportHeight
                                }
                                // Cross-multiplying compares aspect ratios without division. For a
                                // 1280x720 format in a 1920x1080 target, both products are
                                // 1382400, so the first branch keeps the full target width.
                                val scaledWidth = width * targetHeight
                                val scaledHeight = height * targetWidth
                                val point: Point
                                if (scaledWidth >= scaledHeight) {
                                    point = Point(targetWidth, com.google.android.exoplayer2.util.g_2.g(scaledHeight, width))
                                } else {
                                    point = Point(com.google.android.exoplayer2.util.g_2.g(scaledWidth, height), targetHeight)
                                }
                                val formatWidth = format.D
                                val formatHeight = format.E
                                val pixels = formatWidth * formatHeight
                                // The format must reach 98% of the fitted size on both sides. For
                                // a fitted width of 1920, (1920*0.98).toInt() is 1881, so a width
                                // of 1881 or more qualifies. The smallest qualifying pixel count
                                // becomes the cap.
                                if (formatWidth >= (point.x * 0.98f).toInt() &&
                                    formatHeight >= (point.y * 0.98f).toInt() && pixels < maxPixels
                                ) {
                                    maxPixels = pixels
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                c5.h_2.c(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var index = 0
                var count = 0
                while (index < group.a) {
                    val format = group.d[index]
                    val width = format.D
                    val height = format.E
                    // A side of -1 means the size is unknown. Such a format fits only when no cap
                    // was set.
                    val pixelCount = if (width != -1 && height != -1) width * height else -1
                    // For example, with a cap of 2073600 (1920x1080), a 1280x720 format (921600)
                    // fits and a 3840x2160 format (8294400) does not.
                    val withinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val info = r_2(
                        rendererIndex, group, index, parameters, support[index], mixedMimeTypeSupport, withinViewport
                    )
                    val newCount = count + 1
                    if (items.size < newCount) {
                        items = Arrays.copyOf(items, ImmutableCollection.b_2.a(items.size, newCount))
                    }
                    items[count] = info
                    index++
                    count = newCount
                }
                return ImmutableList.i(items, count)
            }
        }
    }

    /**
     * Kinds 19, 21, 22 and 23 are handled by number. Every other kind reaches the else branch,
     * which expects the WeeklyGoal stored by the kind 24 constructor.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            19 -> {
                val name = second as String
                val imageUri = first as Uri
                // The photo is stored under profilePhotos with the given name, so uploading again
                // with the same name targets the same path.
                val reference = Firebase.storage.reference.child("profilePhotos/$name")
                // The continuation is a kind 20 instance holding this reference and emitter. Its
                // then() runs after the upload and returns the download URL task, which the
                // success listener receives.
                val task = reference.putFile(imageUri).continueWithTask(CallbackDispatcher(reference, emitter))
                    .addOnSuccessListener(DownloadUrlListener(emitter, 1))
                TaskEmitterBinder.bind(task, emitter)
            }
            21 -> {
                val userId = second as String
                val data = first as GpsTracking
                // The write's task is not observed. true is emitted right after set is called,
                // whatever the write's outcome.
                GpsTrackingRepository.userCollection(userId).document("GpsTrackingId").set(data)
                (emitter as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(true)
            }
            22 -> {
                val userId = second as String
                val repository = first as WorkoutResultsRepository
                // The query selects this user's cardio-machine results whose synchedToFitnessApps
                // flag is false, and attaches success and failure listeners to the emitter.
                TaskCallbacks.attach(
                    repository, emitter, 4,
                    WorkoutResultsRepository.userCollection(userId)
                        .whereEqualTo(
                            WorkoutResult.Keys.activityType.name,
                            WorkoutResult.ActivityType.CARDIO_MACHINE.name
                        )
                        .whereEqualTo(WorkoutResult.Keys.synchedToFitnessApps.name, false).get()
                        .addOnSuccessListener(QuerySuccessListener(emitter, 2))
                        .addOnFailureListener(FailureEmitterListener(emitter, 1))
                )
            }
            23 -> {
                val documentIds = first as List<String>
                val userId = second as String
                // Each update is issued without waiting for it, and true is emitted after the
                // loop. An empty list emits true with no writes.
                for (documentId in documentIds) {
                    val reference: DocumentReference = WorkoutResultsRepository.userCollection(userId).document(documentId)
                    val field = WorkoutResult.Keys.synchedToFitnessApps.name
                    reference.update(mapOf(Pair<String, Any>(field, true)))
                }
                (emitter as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(true)
            }
            else -> {
                val userId = second as String
                val goal = first as WeeklyGoal
                // The goal is written to Exerciser/{userId}/weeklyGoals/{documentId}, with
                // separate listeners for success, failure and cancellation on the emitter.
                FirebaseFirestore.getInstance().collection("Exerciser").document(userId).collection("weeklyGoals")
                    .document(goal.documentId).set(goal).addOnSuccessListener(QuerySuccessListener(emitter, 3))
                    .addOnFailureListener(FailureEmitterListener(emitter, 2))
                    .addOnCanceledListener(CanceledEmitterSignaler(emitter))
            }
        }
    }

    /**
     * kind is not read here. Only the (z_2, s1_2) constructor stores values that pass these casts,
     * and values of other types throw ClassCastException.
     */
    override fun g(listener: Any?, flags: a7.h_2) {
        val collector = first as z_2
        val player = second as s1_2
        (listener as d5.b_2).onEvents(player, d5.c_2(flags, collector.e))
    }

    /**
     * Each branch casts listener to d5.b_2 and passes on the stored event time with one payload.
     * Kind 13 is not handled here, and every unlisted kind falls to the else branch, which expects
     * a kind 16 cue group.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            6 -> {
                val eventTime = first as d5.b_2.a_2
                val parameters = second as w6.b0_2
                (listener as d5.b_2).onTrackSelectionParametersChanged(eventTime, parameters)
            }
            7 -> {
                val eventTime = first as d5.b_2.a_2
                val videoSize = second as b7.q_2
                val analyticsListener = listener as d5.b_2
                // Both onVideoSizeChanged overloads are called, the one taking the size object
                // first, then the one taking its four fields.
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.a, videoSize.b, videoSize.c, videoSize.d)
            }
            8 -> {
                val eventTime = first as d5.b_2.a_2
                val deviceInfo = second as n_2
                (listener as d5.b_2).onDeviceInfoChanged(eventTime, deviceInfo)
            }
            9 -> {
                val eventTime = first as d5.b_2.a_2
                val playbackParameters = second as p1_2
                (listener as d5.b_2).onPlaybackParametersChanged(eventTime, playbackParameters)
            }
            10 -> {
                val eventTime = first as d5.b_2.a_2
                val metadata = second as Metadata
                (listener as d5.b_2).onMetadata(eventTime, metadata)
            }
            11 -> {
                val eventTime = first as d5.b_2.a_2
                val tracks = second as i_2
                (listener as d5.b_2).onTracksChanged(eventTime, tracks)
            }
            // Kind 12 passes a plain cue list, while the else branch passes a cue group to the
            // other onCues overload.
            12 -> {
                val eventTime = first as d5.b_2.a_2
                val cues = second as List<*>
                (listener as d5.b_2).onCues(eventTime, cues)
            }
            14 -> {
                val eventTime = first as d5.b_2.a_2
                val commands = second as q1_2
                (listener as d5.b_2).onAvailableCommandsChanged(eventTime, commands)
            }
            15 -> {
                val eventTime = first as d5.b_2.a_2
                val audioAttributes = second as e5.f_2
                (listener as d5.b_2).onAudioAttributesChanged(eventTime, audioAttributes)
            }
            else -> {
                val eventTime = first as d5.b_2.a_2
                val cueGroup = second as m6.b_2
                (listener as d5.b_2).onCues(eventTime, cueGroup)
            }
        }
    }

    /**
     * Runs after the upload finishes. A failed upload's exception goes to the emitter's onError
     * and to the log, but the download URL task is returned in every case.
     */
    override fun then(task: Task<UploadTask.TaskSnapshot>): Task<Uri> {
        val imageRef: StorageReference = first as StorageReference
        val secondary: ObservableEmitter<*> = second as ObservableEmitter<*>
        if (!task.isSuccessful) {
            task.exception?.let {
                (secondary as io.reactivex.rxjava3.core.ObservableEmitter<*>).onError(it)
                timber.log.Timber.e(it)
            }
        }
        return imageRef.downloadUrl
    }

    /**
     * Kinds 0 to 3 only set the tag. onActivityResult and onComplete cast first and second without
     * reading kind.
     */
    constructor(handler: ModelManager.TaskHandler, model: Model) : this(1, handler, model)

    constructor(settings: FetchedAppSettings, applicationId: String) : this(0, settings, applicationId)

    constructor(handler: GetTokenLoginMethodHandler, request: LoginClient.Request) : this(2, handler, request)

    constructor(
        delegate: LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate,
        launcherHolder: `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`
    ) : this(3, delegate, launcherHolder)

    /**
     * Built by subscribe for kind 19 so that then() can reach the same storage reference and
     * emitter.
     */
    constructor(imageRef: StorageReference, emitter: ObservableEmitter<*>) : this(20, imageRef, emitter)

    constructor(item: MachineModel, viewModel: StrengthMachinesListViewModel) : this(28, item, viewModel)

    constructor(eventTime: d5.b_2.a_2, videoSize: b7.q_2) : this(7, eventTime, videoSize)

    constructor(eventTime: d5.b_2.a_2, deviceInfo: n_2) : this(8, eventTime, deviceInfo)

    constructor(eventTime: d5.b_2.a_2, playbackParameters: p1_2) : this(9, eventTime, playbackParameters)

    constructor(eventTime: d5.b_2.a_2, commands: q1_2) : this(14, eventTime, commands)

    constructor(eventTime: d5.b_2.a_2, tracks: i_2) : this(11, eventTime, tracks)

    constructor(eventTime: d5.b_2.a_2, metadata: Metadata) : this(10, eventTime, metadata)

    constructor(eventTime: d5.b_2.a_2, cues: List<*>) : this(12, eventTime, cues)

    constructor(eventTime: d5.b_2.a_2, cueGroup: m6.b_2) : this(16, eventTime, cueGroup)

    constructor(collector: z_2, player: s1_2) : this(13, collector, player)

    constructor(viewModel: ConnectViewModel, autoConnect: Boolean) : this(25, viewModel, autoConnect)

    /**
     * Stores imageUri first and name second, matching the casts in subscribe.
     */
    constructor(name: String, imageUri: Uri) : this(19, imageUri, name)

    /**
     * Here and in the next three constructors, userId is stored second and the data first, as
     * subscribe expects.
     */
    constructor(userId: String, data: GpsTracking) : this(21, data, userId)

    constructor(userId: String, data: WeeklyGoal) : this(24, data, userId)

    constructor(userId: String, repository: WorkoutResultsRepository) : this(22, repository, userId)

    /**
     * The list is cast to List<String> only in subscribe, so an element that is not a String fails
     * there.
     */
    constructor(documentIds: List<*>, userId: String) : this(23, documentIds, userId)

    /**
     * This and the next constructor differ only in the function type, () -> Unit versus (Boolean)
     * -> Unit, which is how kind 26 and kind 27 are told apart.
     */
    constructor(viewModel: BaseViewModel, onSuccess: () -> Unit) : this(26, viewModel, onSuccess)

    constructor(viewModel: BaseViewModel, setLoading: (Boolean) -> Unit) : this(27, viewModel, setLoading)

    constructor(parameters: k_2, language: String) : this(17, parameters, language)

    constructor(parameters: k_2, mixedMimeTypeSupports: IntArray) : this(18, parameters, mixedMimeTypeSupports)

    constructor(onFailed: (Any?, String?, Boolean) -> Unit, bleConnectionState: Ref.ObjectRef<*>) :
        this(29, onFailed, bleConnectionState)

    /**
     * An Iterable selects kind 4 and a Map selects kind 5, and a() routes them to the delete and
     * the drop-count branches.
     */
    constructor(uploader: x4.j_2, events: Iterable<*>) : this(4, uploader, events)

    constructor(uploader: x4.j_2, droppedCounts: Map<*, *>) : this(5, uploader, droppedCounts)

    /**
     * The result is cast to an android.util.Pair of Int and Intent before it is passed on, so any
     * other result type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate.`startActivityForResult$lambda_0`(
            first as LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate,
            second as `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder`,
            result as android.util.Pair<Int, Intent>
        )
    }

    /**
     * The downloaded file is passed on together with the stored handler and model.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.`execute$lambda_1$lambda_0`(
            first as ModelManager.TaskHandler, second as Model, file
        )
    }
}
