/*
 * Keeps the state of an equipment and heart rate monitor connection screen in public LiveData
 * fields and plain flags that views read and set. The constructor seeds every field, attaches two
 * observers to repository.authState through mediators, replaces the shared Samsung Health data
 * store and starts a remote config fetch. Heart rate monitors go through one gate,
 * connectionState: tryReconnectHeartRateMonitor checks the saved address and permissions, and
 * startHeartRateMonitorScan feeds batches to onHeartRateMonitorsFound, which calls startConnecting
 * for the saved address and can stop the scan. Logout, disconnect and NFC login each reset or post
 * into these same fields.
 */
package app.observers;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.BaseViewModel;
import app.account.CallbackObserver;
import app.dispatch3.CaseDispatchCallback;
import app.equipment.PreferenceStateKt;
import app.health.SamsungHealthWriter;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import welnora.WelnoRaManager;

import com.android.lfopensdk.strength.LFUserRecommendationsData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource;
import com.lf.lfvtandroid.data.local.HistoryLocalSource;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.data.model.push.StrengthPush;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository;
import com.lf.lfvtandroid.domain.DetachListenersUseCase;
import com.lf.lfvtandroid.domain.connect.GetHeartRateMonitorsUseCase;
import com.lf.lfvtandroid.domain.connect.StopScanningHeartRateMonitorUseCase;
import com.lf.lfvtandroid.manager.LfOpenBleManager;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import timber.log.Timber;

public class ConnectViewModel extends BaseViewModel {

    public String pendingUrl;
    /**
     * Receives repository.authState through CallbackObserver, attached in the constructor; like
     * any MediatorLiveData it only forwards while it has an active observer.
     */
    public final MediatorLiveData connectionMediator = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isBusy;
    public MutableLiveData selectedDevice;
    public final MutableLiveData errorMessage;
    public final ExerciserRepository repository;
    public final MediatorLiveData repositoryMediator;
    public String deviceName;
    public String guid;
    public String equipmentId;
    public MutableLiveData<Boolean> isConnected;
    public boolean isStarted;
    public int connectStep;
    public boolean isPendingLogin;
    public int retryCount;
    public MutableLiveData scanResult;
    public String pushToken;
    public MutableLiveData<Boolean> isNfcEnabled;
    public boolean isDisconnecting;
    public Boolean isPresetFlow;
    public final MutableLiveData<Boolean> showLoginPrompt;
    public final MutableLiveData deviceAddress;
    public final MutableLiveData<Double> progress;
    public LiveData<Double> progressLive;
    public final MutableLiveData<Integer> heartRate;
    public LiveData<Integer> heartRateLive;
    public MutableLiveData<Boolean> logoutInProgress;
    public MutableLiveData<Boolean> navigateToLogin;
    public MutableLiveData navigateToHome;
    public MutableLiveData navigateToPairing;
    public MutableLiveData navigateToSettings;
    public MutableLiveData<Boolean> navigateToPreset;
    public MutableLiveData showPermissionDialog;
    public MutableLiveData<Boolean> emailChangedEvent;
    public MutableLiveData showError;
    public MutableLiveData showLoading;
    public MutableLiveData<Boolean> showDisconnectPrompt;
    public MutableLiveData<Boolean> isFeatureEnabled;
    public MutableLiveData<Boolean> isSensorEnabled;
    public MutableLiveData<Boolean> isBluetoothEnabled;
    public MutableLiveData<Boolean> isLocationEnabled;
    public MutableLiveData<Boolean> isNetworkAvailable;
    public MutableLiveData<Boolean> isPermissionGranted;
    public Boolean nfcAccepted;
    public MutableLiveData<Boolean> isDeviceLinked;
    public MutableLiveData<Boolean> nfcLoading;
    public MutableLiveData errorDialog;
    public MutableLiveData<Boolean> isUpdating;
    public MutableLiveData<Boolean> showRetryDialog;
    public String pendingDeviceId;
    public Disposable connectDisposable;
    public MutableLiveData<Boolean> isLowBattery;
    public final MutableLiveData connectCompleted;
    public MutableLiveData<Boolean> isScanActive;
    /**
     * Gate for the heart rate monitor flow, starting at DISCONNECTED: startConnecting acts only
     * from DISCONNECTED, forgetHeartRateMonitor only from CONNECTED, and requestDisconnectPrompt
     * from any state but DISCONNECTED.
     */
    public MutableLiveData<HeartRateMonitorHelper.HeartRateMonitorConnectionState> connectionState;
    public MutableLiveData<String> connectedDeviceName;
    public MutableLiveData scanResults;
    public MutableLiveData scanMetadata;
    public Disposable scanDisposable;
    public CountDownTimer scanTimer;
    /**
     * 30000 ms, so a scan timer ticking every 1000 ms runs for 30 ticks before it finishes.
     */
    public final Long scanTimeoutMs;
    public MutableLiveData<String> lastConnectDeviceId;
    public MutableLiveData<Boolean> disconnectRequested;
    public String nfcUrl;
    public String currentEmail;
    public FirebaseRemoteConfig remoteConfig;

    public ConnectViewModel(Application application) {
        super(application);

        this.isLoading = new MutableLiveData<>(false);
        this.isBusy = new MutableLiveData<>(false);
        this.selectedDevice = new MutableLiveData<>(null);
        this.errorMessage = new MutableLiveData<>();
        this.repository = ExerciserRepository.getInstance();
        this.repositoryMediator = new MediatorLiveData<>();
        this.deviceName = "";
        this.guid = "";
        this.equipmentId = "";
        this.isConnected = new MutableLiveData<>(false);
        this.isStarted = false;
        this.connectStep = 0;
        this.isPendingLogin = false;
        this.retryCount = 0;
        this.scanResult = new MutableLiveData<>();
        this.pushToken = new String();
        this.isNfcEnabled = new MutableLiveData<>(false);
        this.isDisconnecting = false;
        this.isPresetFlow = false;
        this.showLoginPrompt = new MutableLiveData<>();
        this.deviceAddress = new MutableLiveData<>();
        new MutableLiveData<>();
        this.progress = new MutableLiveData<>(0.0);
        this.progressLive = this.progress;
        this.heartRate = new MutableLiveData<>(0);
        this.heartRateLive = this.heartRate;
        this.logoutInProgress = new MutableLiveData<>(false);
        this.navigateToLogin = new MutableLiveData<>();
        this.navigateToHome = new MutableLiveData<>();
        this.navigateToPairing = new MutableLiveData<>();
        this.currentEmail = new String();
        this.navigateToSettings = new MutableLiveData<>();
        this.navigateToPreset = new MutableLiveData<>();
        this.showPermissionDialog = new MutableLiveData<>();
        this.emailChangedEvent = new MutableLiveData<>();
        this.showError = new MutableLiveData<>();
        this.showLoading = new MutableLiveData<>();
        this.showDisconnectPrompt = new MutableLiveData<>();
        this.isFeatureEnabled = new MutableLiveData<>(false);
        this.isSensorEnabled = new MutableLiveData<>(false);
        this.isBluetoothEnabled = new MutableLiveData<>(false);
        this.isLocationEnabled = new MutableLiveData<>(false);
        this.isNetworkAvailable = new MutableLiveData<>(false);
        this.isPermissionGranted = new MutableLiveData<>(false);
        this.nfcAccepted = false;
        this.isDeviceLinked = new MutableLiveData<>(false);
        this.nfcLoading = new MutableLiveData<>(false);
        this.errorDialog = new MutableLiveData<>(null);
        this.isUpdating = new MutableLiveData<>(false);
        this.showRetryDialog = new MutableLiveData<>(false);
        this.pendingDeviceId = null;
        this.connectDisposable = new CompositeDisposable();
        this.isLowBattery = new MutableLiveData<>(false);
        this.connectCompleted = new MutableLiveData<>();
        this.isScanActive = new MutableLiveData<>(false);
        this.connectionState = new MutableLiveData<>(HeartRateMonitorHelper.HeartRateMonitorConnectionState.DISCONNECTED);
        this.connectedDeviceName = new MutableLiveData<>("");
        // Both maps start empty rather than null, so the isEmpty and put calls in
        // onHeartRateMonitorsFound need no null checks.
        this.scanResults = new MutableLiveData<>(new HashMap());
        this.scanMetadata = new MutableLiveData<>(new HashMap());
        this.scanDisposable = new CompositeDisposable();
        this.scanTimer = null;
        this.scanTimeoutMs = 30000L;
        this.lastConnectDeviceId = new MutableLiveData<>("");
        this.disconnectRequested = new MutableLiveData<>(false);
        this.nfcUrl = "";

        // Changes to authState reach SwitchingObserver only while repositoryMediator itself has an
        // active observer.
        repositoryMediator.addSource(repository.authState, new SwitchingObserver(this));

        // Clears deviceAddress to null and isConnected to false, the state that navigateNext and
        // logout2 read as no equipment in use.
        setConnecting(false);

        navigateToLogin.setValue(false);
        isRefreshing.setValue(false);

        connectionMediator.addSource(repository.authState, new CallbackObserver(this));

        // healthDataStore is static, so a store opened by an earlier instance is disconnected
        // before a new one replaces it; otherwise its service connection would stay open with no
        // reference left to it.
        if (SamsungHealthWriter.healthDataStore != null) {
            SamsungHealthWriter.healthDataStore.disconnectService();
        }
        SamsungHealthWriter.healthDataStore = new HealthDataStore(application, SamsungHealthWriter.connectionListener);
        SamsungHealthWriter.healthDataStore.connectService();

        // fetch(0L) allows no cached age, so values come from the server on each construction;
        // ConfigActivationListener runs only on success, and until values are activated
        // isConnectedStrengthEnabled reads the default.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetch(0L).addOnSuccessListener(new ConfigActivationListener(this));
    }

    /**
     * Looks up the stored summary for a finished workout and records its document id on Connect.
     * Missing sign-in, a null or blank GUID and a failed lookup all become error Results emitted
     * as items, so they also reach the first handler; CaseDispatchCallback is the stream's error
     * handler.
     */
    public void saveWorkoutResult(WorkoutResult result, Boolean isBarcodeFlow) {
        Disposable[] disposables = new Disposable[1];
        String workoutGuid = result.getGuid();
        String userId = FirebaseDataSource.getInstance().getUserId();
        Observable resultObservable;
        if (userId == null) {
            Result errorResult = Result.error("Not authenticated", "FirebaseNotAuthenticated");
            resultObservable = Observable.just(errorResult);
        } else if (workoutGuid == null || StringsKt.isBlank(workoutGuid)) {
            Result errorResult = Result.error("No GUID found", "GenericError");
            resultObservable = Observable.just(errorResult);
        } else {
            // Look up the stored result for this workout's GUID
            // The lookup runs only with a signed-in user id and a non-null GUID. A lookup error
            // becomes an error Result too.
            resultObservable = WorkoutResultRepository.INSTANCE.checkResultGuid(userId, workoutGuid)
                    .map(guid -> Result.success(guid))
                    .onErrorReturn(error -> Result.error("No record Found", "GenericError"));
        }
        // Results are handled on the main thread; the handler casts data to String and replaces
        // any earlier cardio summary id with it.
        disposables[0] = resultObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                found -> Connect.INSTANCE.setCardioSummaryDocumentId((String) ((Result) found).data),
                new CaseDispatchCallback(this, result, isBarcodeFlow));
        new CompositeDisposable(disposables);
    }

    /**
     * Saves the address first so a later tryReconnectHeartRateMonitor or scan batch matches it,
     * then moves to CONNECTING; calls made while CONNECTING or CONNECTED change nothing, so
     * repeated sightings of one monitor update these fields once.
     */
    public void startConnecting(String address, String name) {
        if (connectionState.getValue() == HeartRateMonitorHelper.HeartRateMonitorConnectionState.DISCONNECTED) {
            SharedPreferencesHelper.INSTANCE.setHeartRateMonitorAddress(address);
            this.connectedDeviceName.setValue(name);
            this.connectionState.setValue(HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTING);
            this.lastConnectDeviceId.setValue(address);
        }
    }

    /**
     * Tears down the equipment session: outside the preset flow it first raises
     * disconnectRequested if the monitor is not DISCONNECTED, then resets the static CSAFE id
     * state, unregisters the data source from WorkoutManager and logs out, cleans and stops it.
     */
    public void disconnect() {
        if (!this.isPresetFlow) {
            this.requestDisconnectPrompt();
        }

        LFOpenDataSource lFOpenDataSource = LFOpenDataSource.instance;
        // csafeId returns to 0 and csafeIdRetrieved to false so the next session does not see this
        // session's id.
        LFOpenDataSource.csafeId = 0;
        LFOpenDataSource.csafeIdRetrieved = false;

        WorkoutManager.getInstance().unregisterObserver(lFOpenDataSource);
        WorkoutManager.getInstance().logout();
        WorkoutManager.getInstance().clean();
        WorkoutManager.getInstance().stop();
        Timber.d("Disconnect called");

        // Resets deviceAddress, isConnected and isDeviceLinked; isDisconnecting is cleared here
        // whatever its earlier value.
        setConnecting(false);
        setDeviceLinked(false);
        isDisconnecting = false;
    }

    /**
     * Acts only while CONNECTED: the empty saved address keeps tryReconnectHeartRateMonitor from
     * scanning again, and disconnectRequested tells observers to drop the link.
     */
    public void forgetHeartRateMonitor() {
        if (connectionState.getValue() == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED) {
            SharedPreferencesHelper.INSTANCE.setHeartRateMonitorAddress("");
            this.disconnectRequested.setValue(Boolean.TRUE);
        }
    }

    /**
     * Marks the flow as started at connectStep 2, reapplies any stored strength recommendations
     * while a workout is running, then requests the FCM token; the token arrives later in
     * LoginTokenListener, not before this method returns.
     */
    public void fetchPushToken() {
        this.isStarted = true;
        this.connectStep = 2;
        LfOpenBleManager connectionManager = MainActivity.connectionManager;
        // No running workout, no BLE manager or no recommendations each skip the apply step
        // without error.
        if (connectionManager.inWorkout) {
            WelnoRaManager manager = connectionManager.bleConnection;
            if (manager != null) {
                LFUserRecommendationsData lFUserRecommendationsData = manager.recommendations;
                if (lFUserRecommendationsData != null) {
                    manager.applyRecommendations(lFUserRecommendationsData, true);
                }
            }
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginTokenListener(this));
    }

    /**
     * With true, AuthTaskSupplier runs on the common ForkJoin pool, so the rest of this method
     * does not wait for it. The connection state is then replaced by an empty ConnectionState that
     * keeps only the halo UUID of the last push, or "" when there was none; preferenceLiveData
     * must hold a value, since getLastPush is called on it without a check.
     */
    public void handleDisconnect(Boolean bool) {
        if (bool) CompletableFuture.supplyAsync(new AuthTaskSupplier(this));
        setConnecting(false);
        StrengthPush lastPush = ((ConnectionState) PreferenceStateKt.preferenceLiveData.getValue()).getLastPush();
        String it = lastPush != null ? lastPush.getHaloUUID() : "";
        SharedPreferencesHelper.INSTANCE.setConnectionState(new ConnectionState(), it);
    }

    public boolean isConnectedStrengthEnabled() {
        // Reads the last activated remote config values; before activation it returns the in-app
        // default or false.
        return remoteConfig.getBoolean("connectedStrengthFeatureFlag");
    }

    /**
     * Restarts a scan only when none is running, the monitor is not CONNECTED, an address is saved
     * and the platform permissions and radios allow it; any failed check returns silently.
     * isScanActive is seeded false, so the unboxing in the first check has a value to read.
     */
    public void tryReconnectHeartRateMonitor() {
        if (!isScanActive.getValue()
                && connectionState.getValue() != HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED) {
            String savedAddress = SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress();
            // Forget and logout store "", which lands here as no monitor to reconnect.
            if (savedAddress != null && savedAddress.length() != 0) {
                LFApplication context = LFApplication.instance;
                // Android 12+ needs the Bluetooth permissions, older versions need location access
                boolean bluetoothReady = Build.VERSION.SDK_INT >= 31
                        ? ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
                        && BluetoothAdapter.getDefaultAdapter().isEnabled()
                        : ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        && LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                        && BluetoothAdapter.getDefaultAdapter().isEnabled();
                if (bluetoothReady) {
                    // autoConnect true lets the first sighting of the saved monitor end the scan.
                    startHeartRateMonitorScan(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * A second call during a scan is ignored. A new 30 s timer with 1 s ticks starts and both maps
     * are emptied; the scan's subscriptions are collected in scanDisposable so
     * stopHeartRateMonitorScan can end them together.
     */
    public void startHeartRateMonitorScan(Boolean autoConnect) {
        if (!isScanActive.getValue()) {
            isScanActive.setValue(Boolean.TRUE);
            long timeout = scanTimeoutMs;
            scanTimer = new CountdownTimerTask(this, timeout, 1000L).start();
            scanResults.setValue(new HashMap<>());
            scanMetadata.setValue(new HashMap<>());
            Disposable[] disposables = new Disposable[2];
            // After 2000 ms CardioResultConsumer runs with case 0 on the main thread, alongside
            // the device stream.
            disposables[0] = Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardioResultConsumer(this, 0));
            // Device batches and their errors are delivered on the main thread; an error is only
            // logged and isScanActive is not reset here.
            disposables[1] = GetHeartRateMonitorsUseCase.INSTANCE.execute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(devices -> onHeartRateMonitorsFound((java.util.List<LFScannedDevice>) devices, autoConnect),
                            error -> Timber.d("no data %s", error.getMessage()));
            scanDisposable = new CompositeDisposable(disposables);
        }
    }

    /**
     * The saved monitor, when seen and not yet connected, is connected; with autoConnect the scan
     * and its timer then stop. Every other device goes into scanMetadata, shown through
     * scanResults at once only for the first batch.
     */
    private void onHeartRateMonitorsFound(java.util.List<LFScannedDevice> devices, Boolean autoConnect) {
        // Works on the map held by scanMetadata, not a copy, and posts that same object to both
        // fields, so after the first batch scanResults and scanMetadata share one map. Keys are
        // addresses, so a device seen in two batches stays a single entry.
        HashMap localDevices = (HashMap) scanMetadata.getValue();
        String savedAddress = SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress();
        for (LFScannedDevice device : devices) {
            // Checked per device. Example with saved address A, state DISCONNECTED and batch [A,
            // B]: A calls startConnecting, which moves to CONNECTING, so connected stays false and
            // both A and B are stored; had the state been CONNECTED, A would be left out of the
            // map.
            boolean connected = connectionState.getValue() == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED;
            if (device.getAddress().equals(savedAddress) && !connected) {
                startConnecting(device.getAddress(), device.getName());
                if (autoConnect) {
                    // The stop disposes the stream, but the loop still finishes this batch and the
                    // map is still posted below.
                    stopHeartRateMonitorScan();
                    if (scanTimer != null) {
                        scanTimer.cancel();
                    }
                }
            }
            if (!(connected && device.getAddress().equals(savedAddress))) {
                localDevices.put(device.getAddress(), device);
            }
        }
        // scanResults gets a new value only while its map is empty; postValue delivers later on
        // the main thread, not during this call.
        if (((HashMap) scanResults.getValue()).isEmpty()) {
            scanResults.postValue(localDevices);
        }
        scanMetadata.postValue(localDevices);
    }

    /**
     * Raises disconnectRequested in CONNECTING as well as CONNECTED; in DISCONNECTED nothing
     * happens.
     */
    public void requestDisconnectPrompt() {
        if (connectionState.getValue() != HeartRateMonitorHelper.HeartRateMonitorConnectionState.DISCONNECTED) {
            this.disconnectRequested.setValue(Boolean.TRUE);
        }
    }

    /**
     * Ends the device stream and the 2 s timer subscription; scanTimer is not cancelled here, so
     * callers such as onHeartRateMonitorsFound cancel it themselves.
     */
    public void stopHeartRateMonitorScan() {
        StopScanningHeartRateMonitorUseCase.INSTANCE.execute();
        scanDisposable.dispose();
        isScanActive.setValue(Boolean.FALSE);
    }

    public boolean isLoggedIn() {
        return repository.isAuthenticated();
    }

    /**
     * Does nothing while nfcUrl is empty; otherwise it reads nfcUrl once, posts nfcLoading true
     * and hands the URL and the nfcAccepted flag to the shared barcode URL handler, whose outcome
     * arrives in NfcLoginSuccessHandler or NfcLoginErrorHandler.
     */
    public void handleNfcLogin() {
        if (nfcUrl.isEmpty()) {
            return;
        }
        String url = nfcUrl;
        this.nfcLoading.postValue(Boolean.TRUE);
        CardioBarcodeUrlHandlerHelper.INSTANCE.handleBarcodeUrl(AnalyticsHelper.CardioLoginTriggerType.NFC, nfcAccepted, url,
                LFApplication.instance, new NfcLoginSuccessHandler(this), new NfcLoginErrorHandler(this));
    }

    public void onConnectClicked() {
        this.showDisconnectPrompt.setValue(Boolean.TRUE);
    }

    /**
     * A non-null deviceAddress leads to the login prompt, null to the preset screen.
     */
    public void navigateNext() {
        if (this.deviceAddress.getValue() != null) {
            this.showLoginPrompt.setValue(Boolean.TRUE);
        } else {
            this.navigateToPreset.setValue(Boolean.TRUE);
        }
    }

    /**
     * false also nulls deviceAddress; true leaves the address as it is and only sets isConnected.
     */
    public void setConnecting(boolean connecting) {
        if (!connecting) {
            this.deviceAddress.setValue(null);
        }
        this.isConnected.setValue(connecting);
    }

    public void setDeviceLinked(boolean isDeviceLinkedForStrength) {
        this.isDeviceLinked.setValue(isDeviceLinkedForStrength);
    }

    /**
     * postValue lets this run off the main thread, unlike the setValue calls used elsewhere; the
     * new value appears once the main thread handles it.
     */
    public void setNfcEnabled(boolean enable) {
        this.isNfcEnabled.postValue(enable);
    }

    /**
     * Signs the user out and wipes local state. handleDisconnect runs first, only when
     * deviceAddress is set, and reads preferenceLiveData before setPreferenceKey("") below; the
     * connection state it writes is later overwritten with an empty halo UUID.
     */
    public void logout2() {
        if (this.deviceAddress.getValue() != null) {
            handleDisconnect(Boolean.TRUE);
        }
        this.pushToken = "";
        this.logoutInProgress.setValue(Boolean.TRUE);
        SharedPreferences prefs = HistoryLocalSource.INSTANCE.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        // Clears every key in the history preferences; apply writes to disk asynchronously, while
        // readers right after already see the cleared in-memory values.
        editor.clear();
        editor.apply();
        // Listeners are detached before signOut.
        DetachListenersUseCase.INSTANCE.execute();
        ExerciserRepository.getInstance().signOut();
        SharedPreferencesHelper.INSTANCE.setCoachShowVideoCacheMessage(true);
        SharedPreferencesHelper.INSTANCE.setCoachDownloadVideoCacheSetting(false);
        SharedPreferences helperPrefs = SharedPreferencesHelper.prefs;
        SharedPreferences.Editor tokenEditor = helperPrefs.edit();
        // The stored push token and the in-memory pushToken both become "", so a later
        // fetchPushToken is needed for a token.
        tokenEditor.putString("PUSH_NOTIFICATION_TOKEN", "");
        tokenEditor.apply();
        // With no saved address, tryReconnectHeartRateMonitor does nothing for the next user.
        SharedPreferencesHelper.INSTANCE.setHeartRateMonitorAddress("");
        PreferenceStateKt.setPreferenceKey("");
        SharedPreferencesHelper.INSTANCE.setConnectionState(new ConnectionState(), "");
        SharedPreferences.Editor impersonationEditor = helperPrefs.edit();
        impersonationEditor.putBoolean("IMPERSONATION_STATUS", false);
        impersonationEditor.apply();
    }

    /**
     * isConnected true goes to presets; otherwise the preset origin flag is cleared before the
     * login navigation.
     */
    public void onHeartRateClick() {
        // Unboxes isConnected, which relies on it holding a value; the constructor seeds it false.
        if (this.isConnected.getValue()) {
            this.navigateToPreset.setValue(Boolean.TRUE);
        } else {
            Connect.INSTANCE.setIsFromPreset(false);
            this.navigateToLogin.setValue(Boolean.TRUE);
        }
    }

    /**
     * Returns BaseViewModel's getLfApplication() in place of the framework application.
     */
    @Override
    public Application getApplication() {
        return getLfApplication();
    }

    /**
     * The logout message flag is cleared even when no one is signed in; logout2 and then
     * emailChangedEvent run only for a signed-in user.
     */
    public void onEmailChangeLogout() {
        SharedPreferences.Editor editor = SharedPreferencesHelper.prefs.edit();
        editor.putBoolean("CHANGE_EMAIL_LOGOUT_MESSAGE", false);
        editor.apply();
        if (isLoggedIn()) {
            logout2();
            emailChangedEvent.setValue(Boolean.TRUE);
        }
    }
}
