/*
 * Connects the app to a workout console over Bluetooth LE through an equipment SDK, turns the
 * SDK's observer callbacks into RxJava subject emissions, and answers the SDK's requests for user
 * data, presets and display settings. Both connect overloads register this singleton as the
 * observer and hand back connectionStates, onto which callbacks push states such as BLE_FOUND,
 * BLE_CONNECTED, BLE_DISCOVERED, CONNECTED, PRESETS_FETCHED, ERROR and DISCONNECT. The callbacks
 * share state through the mutable csafeId, csafeIdRetrieved and workoutResultSent fields and
 * through the presets held by Connect. onSendingWorkoutPreset blocks the calling thread until a
 * Firestore fetch finishes.
 */
package com.lf.lfvtandroid.data.bluetooth

import com.lf.lfvtandroid.utils.orDefault
import android.bluetooth.le.ScanResult
import android.util.Base64
import android.util.Log

import com.lf.api.CardioEquipmentInfo
import com.lf.api.EquipmentObserver
import com.lf.api.OauthProfile
import com.lf.api.WorkoutManager
import com.lf.api.WorkoutResult
import com.lf.api.models.EquipmentInformation
import com.lf.api.models.EquipmentState
import com.lf.api.models.WorkoutPreset
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import app.equipment.EquipmentCatalog
import app.equipment.OnboardingConstants
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper

import app.ble.PresetWriteLogger
import app.locale.EnglishLabels
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.remote.PresetsFirebaseSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import analytics2.CardioLoginTracker

import io.reactivex.rxjava3.disposables.CompositeDisposable

import timber.log.Timber

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.StringWriter
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.json.JSONObject

/**
 * Observes LF Open equipment events and republishes them as Rx streams.
 */
object LFOpenDataSource : EquipmentObserver {

    /**
     * Equipment id of the console, 0 until onConnected or onWahooCSafeIDRetrieved sets it.
     * onSendingWorkoutPreset waits once while it is 0, and onInit uses it to choose between
     * sending user info and sending a preset, and to rewrite the preset's device-type tag.
     */
    var csafeId : Int = 0
    /**
     * Gate used by onWorkoutResultReceived so that one result is published per console session.
     * Only onConnected sets it back to false.
     */
    var workoutResultSent : Boolean = false
    /**
     * Set only by onWahooCSafeIDRetrieved. Once it is true, onConnected leaves csafeId alone, so
     * the id from that callback takes priority. Nothing in this object sets it back to false.
     */
    var csafeIdRetrieved : Boolean = false

    // JAXP's property names (XMLConstants.ACCESS_EXTERNAL_*, which Android's XMLConstants lacks)
    private const val ACCESS_EXTERNAL_DTD = "http://javax.xml.XMLConstants/property/accessExternalDTD"
    private const val ACCESS_EXTERNAL_STYLESHEET = "http://javax.xml.XMLConstants/property/accessExternalStylesheet"

    /**
     * Subjects do not replay, so a subscriber gets only the items emitted after it subscribes.
     * None of the three subjects is ever completed, so the same instances carry items from one
     * connection to the next.
     */
    val workoutResults = PublishSubject.create<WorkoutResult>()
    val streams = PublishSubject.create<WorkoutStream>()
    val connectionStates = PublishSubject.create<CardioConnectionState>()

    // Progress of the Firestore presets fetch
    enum class FirestorePresetsState {
        FETCHING, FETCHED, ERROR
    }
    /**
     * Replaced with a new instance on each preset fetch, because the instance from the previous
     * fetch is disposed at its end and cannot take new subscriptions.
     */
    var disposables = CompositeDisposable()

    /**
     * Connects to a console found by a scan. The console's progress arrives on connectionStates,
     * so subscribe to the returned subject before states flow.
     */
    fun connect(scanResult: ScanResult): PublishSubject<CardioConnectionState> {
        // Registered before connecting so that callbacks fired during connectBluetoothLE reach
        // this observer. onDisconnected unregisters it, which is why each connect registers again.
        WorkoutManager.getInstance().registerObserver(this)
        try {
            WorkoutManager.getInstance().connectBluetoothLE(scanResult)
        } catch (e: Exception) {
            // A failure to start the link is reported as an ERROR state carrying the exception,
            // not thrown. The caller still receives the subject.
            connectionStates.onNext(CardioConnectionState(ConnectionState.ERROR, e))
        }
        return connectionStates
    }

    /**
     * Scans for the console a login link names and connects to it.
     */
    fun connect(url: String): PublishSubject<CardioConnectionState> {
        WorkoutManager.getInstance().registerObserver(this)
        try {
            // Same flow as the ScanResult overload: the SDK is given the link text instead of a
            // scanned device.
            WorkoutManager.getInstance().connectBluetoothLE(url)
        } catch (e: Exception) {
            connectionStates.onNext(CardioConnectionState(ConnectionState.ERROR, e))
        }
        return connectionStates
    }

    /**
     * The CSAFE device type of the connected console, 0 while none is known.
     */
    fun getConnectedDeviceType(): Int = WorkoutManager.getInstance().deviceType

    /**
     * Ends the console link; observers are unregistered by onDisconnected.
     */
    fun disconnect() {
        WorkoutManager.getInstance().stop()
    }

    /**
     * Passes the phone's heart-rate monitor reading on to a track console; a console that can't
     * take it is only logged.
     */
    fun sendHeartRateToTrackConsole(heartRate: Int) {
        try {
            // toShort keeps the low 16 bits of the value, which holds any real heart rate
            // unchanged.
            WorkoutManager.getInstance().writeSensorData(heartRate.toShort(), 0, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onAck(ackByte: Byte, ackValue: Int) {
        Timber.d("onAck}")
    }

    override fun onAutologinSent() {
        Timber.d("onAutologinSent - Logged in}")
        // LFOpen 2 consoles report CONNECTED from onInit instead
        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION != 2) connectionStates.onNext(CardioConnectionState(ConnectionState.CONNECTED))
    }

    override fun onBluetoothConnected() {
        Timber.d("onBluetoothConnected")
        connectionStates.onNext(CardioConnectionState(ConnectionState.BLE_CONNECTED))
    }

    override fun onBluetoothDeviceFound(scanResult: ScanResult) {
        Timber.d("onBluetoothDeviceFound")
        val scanRecord = scanResult.scanRecord
        if (scanRecord != null) {
            // Classification codes 1, 2 and 3 map to the three known protocols, and any other code
            // maps to UNKNOWN. Analytics are recorded only while a pending login record exists.
            val deviceType = EquipmentCatalog.INSTANCE.classifyScanRecord(scanRecord)
            CardioLoginTracker.pendingLoginAnalytics?.bleProtocol = when (deviceType) {
                1 -> AnalyticsHelper.BleProtocol.LFOPEN1
                2 -> AnalyticsHelper.BleProtocol.GYMCONNECT
                3 -> AnalyticsHelper.BleProtocol.LFOPEN2
                else -> AnalyticsHelper.BleProtocol.UNKNOWN
            }
        }
        // BLE_FOUND is emitted even when the scan record is null and no protocol could be
        // recorded.
        connectionStates.onNext(CardioConnectionState(ConnectionState.BLE_FOUND))
    }

    override fun onBluetoothScanDeviceFound(scanResult: ScanResult) {
        Timber.d("onBluetoothScanDeviceFound ${scanResult.device.address}")
        if (EquipmentCatalog.INSTANCE.isSupportedDevice(scanResult)) {
            CardioLoginTracker.pendingLoginAnalytics?.apply {
                // Names are added only once each, so the same console seen on repeated scans is
                // listed a single time.
                if (scannedDevices.contains(scanResult.device.name) == false) scannedDevices.add(scanResult.device.name)
            }
            if (CardioLoginTracker.bleDeviceFound == false) CardioLoginTracker.bleDeviceFound = true
        }
    }

    override fun onConnected(deviceType: Int, equipmentInformation: EquipmentInformation?) {
        Timber.d("onConnected}")
        // A new console session: its result is published again (nothing else resets the flag).
        workoutResultSent = false

        // With no auth state the callback returns here. It sends no login, reads no csafeId and
        // emits no BLE_DISCOVERED, although workoutResultSent has already been reset. A null value
        // inside the auth state still proceeds, and the fields below are then put as null.
        val exerciser =
                if (ExerciserRepository.getInstance().authState == null) return
                else ExerciserRepository.getInstance().authState.value

        // this json object has the parameters that are passed to the open SDK
        val exerciserJson = JSONObject().apply {
            put(Exerciser.Keys.firstName.toString(), exerciser?.firstName)
            put(Exerciser.Keys.lastName.toString(), exerciser?.lastName)
            // Metric users send height as stored. Every other unit, including a null unit, sends
            // heightInInches.
            put(Exerciser.Keys.height.toString(), if(exerciser?.currentUnit == Exerciser.Units.METRIC) exerciser?.height else exerciser?.heightInInches)
            // A null weight falls back to orDefault and is then converted by Units into the
            // exerciser's unit before being sent as a Double.
            put(Exerciser.Keys.weight.toString(), Units.weightForExerciserUnit(exerciser?.currentUnit, exerciser?.weight.orDefault()).toDouble())
            put(Exerciser.Keys.preferredUnit.toString(), exerciser?.preferredUnit)
            put("age", Units.getExerciserAge())
            put("userTokenHMAC", exerciser?.hmac.orEmpty())
            // Only UNSPECIFIED leaves out the gender key. MALE sends "m", and any other value,
            // including a null genderEnum, sends "f".
            exerciser?.genderEnum.let {
                if (it != Exerciser.Gender.UNSPECIFIED) {
                    put("gender", if (it == Exerciser.Gender.MALE) "m" else "f")
                }
            }
        }

        // create the oauth profile that is the parameter for the call to login
        val oauthProfile = OauthProfile().apply {
            initByJSON(exerciserJson)
            // Every "zh" substring is rewritten, so a language of "zh" is sent as "zh-CN".
            preferredlanguage = exerciser?.preferredLanguage?.replace("zh", "zh-CN")
            oAuthToken = exerciser?.oAuthToken.orEmpty()
            oAuthTokenSecret = exerciser?.oAuthTokenSecret.orEmpty()
            apolloOAuthToken = "faketoken"
            apolloOAuthTokenSecret = "faketoken"
            apolloOAuthSignature = "faketoken"
        }

        try {
            // Only InterruptedException is caught. Any other exception leaves this callback, which
            // then skips the csafeId step and the BLE_DISCOVERED emission.
            WorkoutManager.getInstance().login(oauthProfile)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // The equipment's id is taken here only if the Wahoo callback has not already supplied
        // one. The same value goes to csafeId and to the login analytics.
        equipmentInformation?.lifefitnessCsafeId?.let {
            if (csafeIdRetrieved == false) {
                csafeId = it.toInt()
                val csafeIdInt = it.toInt()
                CardioLoginTracker.pendingLoginAnalytics?.apply {
                    productId = csafeIdInt.toString()
                    activityName = EnglishLabels.INSTANCE.getEquipmentName(csafeIdInt)
                }
            }
        }
        // BLE_DISCOVERED marks that login has been sent. For series 2, CONNECTED follows later
        // from onInit.
        connectionStates.onNext(CardioConnectionState(ConnectionState.BLE_DISCOVERED))
    }

    override fun onConnection() {
        Timber.d("onConnection}")
    }

    override fun onDisconnected() {
        // Unregistering here pairs with the registration in each connect, so a later connect does
        // not register this observer twice.
        WorkoutManager.getInstance().unregisterObserver(this)
        Timber.d("onDisconnected}")
        connectionStates.onNext(CardioConnectionState(ConnectionState.DISCONNECT))
    }

    override fun onDisplaySettingsRequest() {
        Timber.d("onDisplaySettingsRequest}")
        // Builds the display settings XML listing the available presets as workout summaries
        val dbf = DocumentBuilderFactory.newInstance()
        var transport: Transformer? = null
        try {
            val db = dbf.newDocumentBuilder()
            val doc = db.newDocument()
            val elRoot = doc.createElement("discover")
            val elDisplaySettings = doc.createElement("displaySettings")
            val elemConsoleLanguage = doc.createElement("consoleLanguage")
            val elmnItem = doc.createElement("usrBookmarks")
            val elWorkoutSummaries = doc.createElement("workoutSummaries")
            val json : JSONObject = JSONObject()
            var workoutAvailable = false
            // Each preset's list position serves as both workoutId and index. This matches the
            // workoutId that onSendingWorkoutPreset assigns to the same entries.
            if (Connect.getPresets().isNotEmpty()) {
                workoutAvailable = true
                Connect.getPresets().forEachIndexed { index, cardioPresetsDetails ->
                    val jsonInfo = JSONObject()
                    jsonInfo.put("workoutId", index)
                    jsonInfo.put("fileName", cardioPresetsDetails.workoutName)
                    jsonInfo.put("workoutName", cardioPresetsDetails.workoutName)
                    jsonInfo.put("index", index)
                    jsonInfo.put("workoutType", "WORKOUT_LIBRARY")
                    // accumulate stores the first summary as a plain object and turns the key into
                    // an array from the second summary on. For example, two presets give
                    // {"workoutSummaries":[{...},{...}]}, while one preset gives
                    // {"workoutSummaries":{...}}.
                    json.accumulate("workoutSummaries", jsonInfo)
                }
            }
            val presets = json.toString()

            // A single accumulated summary is serialised as an object; turn it into an array
            elWorkoutSummaries.textContent = if (workoutAvailable) {
                // With one preset, ":{" becomes ":[{" and the trailing "}}" becomes "}]}", giving
                // a one-element array. With two or more presets the text is already an array, and
                // neither pattern normally occurs. With no presets the text is "{}" and is used
                // unchanged.
                presets.replace(":{", ":[{")
                    .replace("}}", "}]}")
            } else {
                presets
            }
            // The root holds the four children in this order: bookmarks, display settings, console
            // language, then the summaries JSON as text.
            elRoot.appendChild(elmnItem)
            elRoot.appendChild(elDisplaySettings)
            elRoot.appendChild(elemConsoleLanguage)
            elRoot.appendChild(elWorkoutSummaries)


            val factory = TransformerFactory.newInstance()
            // Secure processing is turned on first. Transformer factories that reject the two
            // access attributes throw IllegalArgumentException, which is only logged, so
            // serialisation continues without them.
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true)
            try {
                factory.setAttribute(ACCESS_EXTERNAL_DTD, "")
                factory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "")
            } catch (ex: IllegalArgumentException) {
                Timber.d(ex.localizedMessage)
            }
            // A transformer built without a stylesheet copies the DOM to the output unchanged, so
            // it is used here only to serialise the document.
            transport = factory.newTransformer()
            transport.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            transport.setOutputProperty(OutputKeys.INDENT, "yes")
            doc.appendChild(elRoot)

            val sw = StringWriter()
            val sr = StreamResult(sw)
            val source = DOMSource(doc)
            transport.transform(source, sr)
            // The transformer is told to omit its own declaration, and a UTF-8 declaration is
            // prepended here instead.
            val displaySettingsXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>$sw"
            WorkoutManager.getInstance().sendUserDisplaySettings(displaySettingsXml)

        } catch (error: Exception) {
            // Any failure while building or serialising still answers the console, with an empty
            // string in place of the XML.
            WorkoutManager.getInstance().sendUserDisplaySettings("")
            Timber.d(error.localizedMessage)
        }
    }

    /**
     * Logged only. This callback, like onEquipmentInfo, onLfopen2StateChange and the pause and
     * resume callbacks, emits no state.
     */
    override fun onEquipmentIdle() {
        Timber.d("onEquipmentIdle}")
    }

    override fun onEquipmentInfo(cardioEquipmentInfo: CardioEquipmentInfo?) {
        Timber.d("onEquipmentInfo}")
    }

    override fun onError(error: Exception?) {
        Timber.d("error ${error?.message}")
        // The exception may be null, in which case ERROR is emitted without a cause.
        connectionStates.onNext(CardioConnectionState(ConnectionState.ERROR, error))
    }

    override fun onInit() {
        Timber.d("onInit}")
        // Only series 2 consoles are handled here. Other series get CONNECTED from
        // onAutologinSent.
        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == 2) {
            // A negative binarySearch result is treated as csafeId not being in activityIds. Those
            // consoles receive user info, and ids that are found receive a preset.
            if (OnboardingConstants.activityIds.binarySearch(csafeId) <= -1) {
                try {
                    // Everything in this block is caught, so a failure to build or write the user
                    // info is only printed, and CONNECTED is still emitted below.
                    val exerciser = ExerciserRepository.getInstance().authState.value
                    var user = ""
                    // A null or empty first or last name is skipped.
                    user = if (!exerciser?.firstName.isNullOrEmpty()) user + exerciser?.firstName + " " else user
                    user = if (!exerciser?.lastName.isNullOrEmpty()) user + exerciser?.lastName else user
                    // Names that are null or empty are skipped. For example, first "F" and last
                    // "L" give "F L", first "F" alone gives "F " with a trailing space, and
                    // neither name gives "Unknown".
                    user = if (user.isEmpty()) "Unknown" else user
                    val maleGenderCode = 1
                    // MALE gives 1. Every other value, including null and UNSPECIFIED, gives 2.
                    val gender = if (exerciser?.genderEnum == Exerciser.Gender.MALE) { maleGenderCode } else { maleGenderCode + 1 }
                    // The weight is rounded to one decimal using Locale.US, so the decimal point
                    // always parses back correctly, for example 70.26 becomes "70.3" and then
                    // 70.3.
                    WorkoutManager.getInstance().writeUserInfo(gender, Units.getExerciserAge(),
                            user, java.lang.Double.parseDouble(String.format(Locale.US,
                            "%.1f", exerciser?.weight.orDefault())))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Only the first stored preset is used, and only when the session started from a
                // preset.
                var presetXML = if (Connect.getIsFromPreset()) {
                    Connect.getPresets().first().presetXml
                } else null
                if (Connect.getIsFromPreset()) {
                    Log.e("lfopen2startPreset", "checking for tampering csafeId $csafeId goalType ${0}")
                    if (OnboardingConstants.activityIds.binarySearch(csafeId) > -1 ) {
                        presetXML = String(Base64.decode(presetXML, Base64.CRLF))
                        Log.d("lfopen2startPreset", presetXML)
                            // The substring runs from the opening tag through the closing tag. For
                            // example, "<device-type>5</device-type>" is replaced whole by the
                            // same tag holding csafeId.
                            val deviceTypeTag :String = presetXML.substring(presetXML.indexOf("<device-type>"),presetXML.indexOf("</device-type>") +"</device-type>".length)
                            val replaceDeviceTag :String = "<device-type>$csafeId</device-type>"
                            presetXML = presetXML.replace(deviceTypeTag, replaceDeviceTag)
                            Log.d("lfopen2startPreset", "$presetXML replaced dvtag $deviceTypeTag reokacung ${replaceDeviceTag}")
                            val programTypeTag :String = presetXML.substring(presetXML.indexOf("<program-type>"),presetXML.indexOf("</program-type>") +"</program-type>".length)
                            // Only the text between the goal-type tags is read. Text that is not
                            // an integer is printed and becomes 0, which falls to the else branch
                            // below.
                            val goalType = presetXML.substring(presetXML.indexOf("<goal-type>") + "<goal-type>".length,presetXML.indexOf("</goal-type>"))
                            val goalTypeInt: Int = try {
                                goalType.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                0
                            }
                           // Distance, calorie and heart-rate goals each replace the whole
                           // program-type element with a fixed code. Every other goal keeps the
                           // XML unchanged.
                           presetXML = when(goalTypeInt){
                                CardioPresetEquipmentHelper.GOAL_TYPE_DISTANCE-> presetXML.replace(programTypeTag, "<program-type>262</program-type>")
                                CardioPresetEquipmentHelper.GOAL_TYPE_CALORIES-> presetXML.replace(programTypeTag, "<program-type>261</program-type>")
                                CardioPresetEquipmentHelper.GOAL_TYPE_HEAR_RATE-> presetXML.replace(programTypeTag, "<program-type>263</program-type>")
                                else -> {
                                   presetXML
                                }
                            }
                        presetXML = Base64.encodeToString(presetXML.toByteArray(), Base64.CRLF)

                    }
                    // The preset is written whether or not it was rewritten above.
                    WorkoutManager.getInstance().writeStartPreset(presetXML.toString(), PresetWriteLogger())
                }

            }
            // Both branches end here, so series 2 consoles report CONNECTED even when the user
            // info or preset write failed and was caught.
            connectionStates.onNext(CardioConnectionState(ConnectionState.CONNECTED))
        }
    }

    override fun onLfopen2StateChange(state: EquipmentState?) {
        Timber.d("onLfopen2StateChange}")
    }

    override fun onSendingReplayableResults(count: Int): List<*>? {
        Timber.d("onSendingReplayableResults}")
        // Always an empty list, so the console is given no replayable results.
        return ArrayList<WorkoutResult>()
    }

    override fun onSendingWorkoutPreset(): MutableList<WorkoutPreset>? {
        Timber.d("onSendingWorkoutPreset}")

        // A single two-second wait gives onConnected or the Wahoo callback time to set csafeId. It
        // is not checked again, so the fetch may still use 0.
        if (csafeId == 0) {
            Thread.sleep(2_000L)
        }
        // A session started from a preset answers with the presets already in Connect and fetches
        // nothing.
        if (Connect.getIsFromPreset()) {
            connectionStates.onNext(CardioConnectionState(ConnectionState.PRESETS_FETCHED))
            // Each preset's workoutId is its list position. An entry whose building throws is
            // dropped, and the remaining entries keep their original positions as ids.
            return Connect.getPresets().mapIndexedNotNull { index, cardioPresetsDetails ->
                try {
                    WorkoutPreset().apply {
                        presetXMLString = Connect.getPresets()[index].presetXml
                        workoutName = Connect.getPresets()[index].workoutName
                        workoutId = index
                    }
                } catch (ce: Exception) {
                    ce.printStackTrace()
                    null
                }
            }.toMutableList()
        }


        // An AtomicReference is used because the subscriber writes the state on another thread
        // while the loop below polls it on this one.
        val state = AtomicReference(FirestorePresetsState.FETCHING)
        disposables = CompositeDisposable()

        // The id is captured once, so changes to csafeId during the fetch do not affect this
        // query.
        val equipmentCsafeId = csafeId
        val userId: String? = FirebaseDataSource.getInstance().userId
        val presetsSource = if (userId == null) {
            // With no signed-in user, an error Result is emitted as a normal item, not as an Rx
            // error. The success branch then stores result.data.orEmpty(), which is an empty list
            // when data is null, and the state becomes FETCHED.
            Observable.just(Result.error<List<CardioPresetsDetails>>("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            PresetsFirebaseSource.fetchPresetsWithActivityId(userId, equipmentCsafeId)
        }

        // If no item or error arrives within five seconds, timeout signals an error on the
        // computation scheduler, and the state becomes ERROR. Results that do arrive are handled
        // on the main thread.
        disposables.add(
            presetsSource
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS, Schedulers.computation())
                .subscribe({ result ->
                    Connect.setPresets(ArrayList(result.data.orEmpty()))
                    // The presets replace whatever Connect held before, so the answer below
                    // reflects this fetch.
                    state.set(FirestorePresetsState.FETCHED)
                }, {
                    state.set(FirestorePresetsState.ERROR)
                })
        )

        // Blocks until the fetch succeeds, fails or times out
        while (state.get() == FirestorePresetsState.FETCHING) {
            // Polls every 100 ms, so the wait lasts roughly as long as the fetch, up to about five
            // seconds.
            Thread.sleep(100)
        }

        // Disposing ends the subscription, including the pending timeout, before the method
        // answers the console.
        disposables.dispose()
        disposables.clear()

        // Both outcomes emit PRESETS_FETCHED, so listeners move on either way. Only FETCHED
        // returns the contents of Connect.getPresets(); ERROR returns an empty list.
        return if (state.get() == FirestorePresetsState.FETCHED){
            // The presets returned here are the ones just stored in Connect.
            connectionStates.onNext(CardioConnectionState(ConnectionState.PRESETS_FETCHED))
            return Connect.getPresets().mapIndexedNotNull { index, cardioPresetsDetails ->
                try {
                    WorkoutPreset().apply {
                        presetXMLString = Connect.getPresets()[index].presetXml
                        workoutName = Connect.getPresets()[index].workoutName
                        workoutId = index
                    }
                } catch (ce: Exception) {
                    ce.printStackTrace()
                    null
                }
            }.toMutableList()
        } else {
            // ERROR still emits PRESETS_FETCHED, so listeners move on either way.
            connectionStates.onNext(CardioConnectionState(ConnectionState.PRESETS_FETCHED))
            return ArrayList();
        }
    }

    override fun onStreamReceived(workoutStream: WorkoutStream?) {
        Timber.d("onStreamReceived}")
        // Each stream item is forwarded to current subscribers of streams as it arrives.
        LFOpenDataSource.streams.onNext(workoutStream)
    }

    override fun onUserUpdateFromConsole() {
        Timber.d("onEquipmentInfo}")
    }

    override fun onWahooBluetoothConnected() {
        Timber.d("onWahooBluetoothConnected")
        connectionStates.onNext(CardioConnectionState(ConnectionState.WAHOO_BLE_CONNECTED))
    }

    override fun onWahooBluetoothServiceDiscovered() {
        Timber.d("onWahooBluetoothServiceDiscovered")
        connectionStates.onNext(CardioConnectionState(ConnectionState.WAHOO_BLE_DISCOVERED))
    }

    override fun onWahooCSafeIDRetrieved(lifefitnessCsafeId: Int) {
        // This id also sets csafeIdRetrieved, so a later onConnected does not overwrite it with
        // the equipment info id.
        csafeId = lifefitnessCsafeId
        CardioLoginTracker.pendingLoginAnalytics?.apply {
            productId = csafeId.toString()
            activityName = EnglishLabels.INSTANCE.getEquipmentName(csafeId)
        }
        csafeIdRetrieved = true
        Timber.d("onWahooCSafeIDRetrieved}")
    }

    override fun onWahooEquipmentType(lifefitnessCtpFitnessMachineType: Int) {
        Timber.d("onWahooEquipmentType}")
    }

    override fun onWorkoutPaused() {
        Timber.d("onWorkoutPaused}")
    }

    override fun onWorkoutPresetSent(workoutId: Int) {
        Timber.d("onWorkoutPresetSent}")
    }

    // Only the first result received is published
    override fun onWorkoutResultReceived(workoutResult: WorkoutResult?) {
        Timber.d("onWorkoutResultReceived}")
        // Later results in the same session are dropped until onConnected resets the flag.
        if (workoutResultSent == false) {
            workoutResults.onNext(workoutResult)
            workoutResultSent = true
        }
    }

    override fun onWorkoutResultStartTransfer(progress: Float) {
        Timber.d("onWorkoutResultStartTransfer}")
    }

    override fun onWorkoutResume() {
        Timber.d("onWorkoutResume}")
    }
}
