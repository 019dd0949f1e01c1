/*
 * Holds the state shared by the main screens as LiveData flags for navigation, dialogs, cardio and
 * strength connections, and heart rate monitor scanning. Screens observe these flags and reset
 * them through the matching "...Complete" setters. The constructor derives the user id, the
 * English-language flag and the subscription state from the exerciser repository, and it signs out
 * when the signed-in email changes. A cardio login first tries Bluetooth through
 * CardioBarcodeUrlHandlerHelper and falls back to an internet login unless it was started from the
 * coach. After that, observeCardioWorkoutState saves the workout summary and tears the connection
 * down when the machine disconnects. The heart rate part scans for up to 30 seconds, collects
 * found monitors into a staging map that is published every 2 seconds, and asks a service to
 * connect or disconnect through startHrMonitorService and stopHrMonitorService.
 */
package com.lf.lfvtandroid.ui;

import static com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED;
import static com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTING;
import static com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState.DISCONNECTED;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState;
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice;
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.data.model.push.StrengthPush;
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.domain.connect.DisconnectBleUseCase;
import com.lf.lfvtandroid.domain.connect.GetHeartRateMonitorsUseCase;
import com.lf.lfvtandroid.domain.connect.ObserveCardioConnectionStateUseCase;
import com.lf.lfvtandroid.domain.connect.ReadQRUseCase;
import com.lf.lfvtandroid.domain.connect.StopScanningHeartRateMonitorUseCase;
import com.lf.lfvtandroid.domain.connect.WaitWorkoutSummaryUseCase;
import com.lf.lfvtandroid.domain.exerciser.SignOutUseCase;
import com.lf.lfvtandroid.domain.partner.PartnerExtendLoginUseCase;
import com.lf.lfvtandroid.domain.partner.PartnerLoginUseCase;
import com.lf.lfvtandroid.domain.partner.PartnerLogoutUseCase;
import com.lf.lfvtandroid.domain.strength.GetNonConnectedStrengthUseCase;
import com.lf.lfvtandroid.domain.workouthistory.CheckHistoryGuidUseCase;
import com.lf.lfvtandroid.domain.workouthistory.CreateCardioMachineHistoryUseCase;
import com.lf.lfvtandroid.domain.workouthistory.CreateCoachHistoryUseCase;
import com.lf.lfvtandroid.domain.workouthistory.CreateMergedCardioCoachHistoryUseCase;
import com.lf.lfvtandroid.ui.base.BaseViewModel;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider;
import com.lf.lfvtandroid.ui.shared.delegates.BluetoothConnectionPermissionHandlerHelper;
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.ui.shared.delegates.StrengthBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.utils.ConnectionStateHolder;
import com.lf.lfvtandroid.utils.LFBleDeviceHelper;
import com.lf.lfvtandroid.domain.activities.GetRemoteActivitiesUseCase;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.ToastHelper;
import com.lf.lfvtandroid.utils.UnitsExtentionsKt;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Events that fire once, such as the machine-in-use popup, go through postEvent from
 * BaseViewModel. Most other signals are sticky LiveData values, and LiveData hands them to every
 * new observer again. Observers must therefore clear each flag with its "...Complete" method, or
 * the navigation repeats.
 */
public class MainViewModel extends BaseViewModel<MainEvent> {
    /**
     * Key read by getConnectedStrengthFeatureFlag. The value only reflects what activate() in
     * initFirebaseRemoteConfig has applied after a successful fetch.
     */
    private static final String CONFIG_CONNECTED_STRENGTH_FEATURE_FLAG = "connectedStrengthFeatureFlag";
    private static final int LOGIN_EXTENSION_FORCE_CANCEL_DELAY = 15000;

    /**
     * Recomputed from the device's default locale each time the current exerciser emits.
     * setIsLanguageEnglish can also set it directly from a language code.
     */
    private final MediatorLiveData<Boolean> isLanguageEnglish = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> shouldShowTourDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showMigrationFirstLaunchDialog = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> _selectLandaBexSmartGuide = new MutableLiveData<>(false);
    public final LiveData<Boolean> selectLandaBexSmartGuide = _selectLandaBexSmartGuide;
    /**
     * Set by handleNfcData when a partner login fails with an error code other than 1214. Null
     * means there is no message to show.
     */
    public MutableLiveData<String> cardioErrorMessage = new MutableLiveData<>(null);
    /**
     * Holds the pair returned by ReadQRUseCase.executeNfcString. It keeps its old value when
     * parsing throws.
     */
    public final MutableLiveData<Pair<Integer, String>> nfcScanResult = new MutableLiveData<>();

    private final ExerciserRepository exerciserRepository;

    /**
     * True only for a non-null subscription whose status is SUBSCRIBED or ON_TRIAL. Every other
     * case, including a null subscription, gives false.
     */
    private final MediatorLiveData<Boolean> subscriptionState;

    private FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Null while there is no exerciser. Otherwise it changes only when the incoming user id
     * differs, ignoring case, and the exerciser's height is above zero.
     */
    private final MediatorLiveData<String> currentUserId;

    /**
     * The machine QR URL sent with the partner logout in forceDisconnect and with the extend
     * request in extendConnection. It stays null until setQrCodeURL is called.
     */
    private String qrCodeURL;

    private String currentActivityId = "";
    private String machineBleName = "";
    private String machineBleAddress = "";
    /**
     * Becomes true when a cardio Bluetooth login succeeds. Setting it false through setConnected
     * also clears connectedCalvaViaModel.
     */
    private MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    /**
     * Public fields that callers change directly. extendConnection sets waitingForLoginExtension
     * to true and loginExtensionCounter to 2 before it fetches the token.
     */
    public boolean waitingForLoginExtension = false;
    public int loginExtensionCounter = 0;
    public boolean waitingForNavigation = false;
    public int autoReconnectCounter = 0;

    private MutableLiveData<Boolean> openPlusMenu = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSensorEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isBluetoothEnabled = new MutableLiveData<>(false);

    /**
     * Empty until the first exerciser with a non-empty email arrives. From then on, an exerciser
     * with a different email triggers signOut, and signOut resets this field to empty.
     */
    public String currentEmail = new String();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData(false);
    /**
     * While true, a cardio disconnect does not raise the disconnected popup.
     * disconnectConnectedCardioEquipment resets it to false.
     */
    private MutableLiveData<Boolean> isInWelraVex = new MutableLiveData(false);
    /**
     * Read by the cardio flow. Together with connectedCoach it decides whether results are saved,
     * and on its own it decides whether a cardio disconnect also stops the heart rate monitor.
     */
    private Boolean isInCoachVideoScreen = false;

    private final MutableLiveData<Boolean> openConnectedMenu = new MutableLiveData<>();
    /**
     * A non-null value means a strength machine is connected. It makes openConnectedMenu open the
     * menu and makes signOut call forceDisconnect, and setConnected(false) clears it.
     */
    private final MutableLiveData <CalvaViaModel> connectedCalvaViaModel = new MutableLiveData<>();
    private final MutableLiveData <CalvaViaModel> lastConnectedCalvaViaModel = new MutableLiveData<>();
    /**
     * Stores the weight after weightForStrength converts it. A null input is treated as 0.0 before
     * the conversion.
     */
    private final MutableLiveData<Double> _currentStrengthWeight = new MutableLiveData<>(Double.valueOf(0.0));
    public LiveData<Double> currentStrengthWeight = _currentStrengthWeight;
    
    private final MutableLiveData<Integer> _currentSetNumber = new MutableLiveData<>(0);
    public LiveData<Integer> currentSetNumber = _currentSetNumber;
    /**
     * signOut sets this to true so an observer can clear the stored view models.
     * clearViewModelStoreComplete resets it.
     */
    private MutableLiveData<Boolean> clearViewModelStore = new MutableLiveData(false);
    private MutableLiveData<Boolean> navigateToConnect = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToConnectByProximity = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToTelsato = new MutableLiveData<>();
    /**
     * Holds the model to edit. navigateToEditStrengthComplete sets it back to null, which
     * observers treat as "nothing to do".
     */
    private MutableLiveData<NonConnectedStrengthModel> navigateToEditStrength = new MutableLiveData<>();
    private String editCalvaViaType = new String();
    private MutableLiveData<CalvaVia> showMultiActivitiesPickerDialog = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToInWorkout = new MutableLiveData<>();
    private MutableLiveData<InternetLoginDevice> navigateToInternetLoginWorkout = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToAuth = new MutableLiveData<>();
    private MutableLiveData<VideoList> navigateToVideoList = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateBack = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateHome = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateBottomBarLanguage = new MutableLiveData(false);
    private MutableLiveData<Boolean> updateWeeklyGoals = new MutableLiveData(false);
    private MutableLiveData<Boolean> startCardioEquipmentService = new MutableLiveData(false);
    public MutableLiveData<Boolean> showCoachCardioConnectError = new MutableLiveData(false);
    public MutableLiveData<Boolean> showCoachCardioConnected = new MutableLiveData(false);
    /**
     * Chooses what happens after a cardio login. On success the coach flags are set instead of
     * navigating to the workout screen. On failure the coach error popup is shown instead of
     * trying the internet login.
     */
    private Boolean isConnectFromCoach = false;
    private MutableLiveData<Boolean> connectedCoach = new MutableLiveData(false);
    /**
     * True from handleCardioUrl until a Bluetooth success, a coach failure or an internet-login
     * success. clearCardioConnectionLoading resets both this flag and the error below.
     */
    private MutableLiveData<Boolean> isCardioConnectionLoading = new MutableLiveData<>(false);
    private MutableLiveData<String> cardioConnectionError = new MutableLiveData<>(null);
    /**
     * Keeps the Bluetooth error code from a failed Bluetooth login until the internet login
     * finishes. The final message can then take both into account. It is cleared after either
     * internet outcome.
     */
    private String bluetoothErrorCode = null;
    /**
     * Holds the two cardio subscriptions. observeCardioWorkoutState replaces it with a new
     * CompositeDisposable each time, because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    Disposable disposables = new CompositeDisposable();
    private MutableLiveData<Boolean> showCardioWorkoutDisconnectedPopUp = new MutableLiveData(false);
    private final MutableLiveData<Boolean> showStrengthWorkoutDisconnectPopUp = new MutableLiveData<>();

    //Heart Rate Monitor live data
    public MutableLiveData<Boolean> hrMonitorIsScanning = new MutableLiveData<>(false);
    /**
     * Starts as DISCONNECTED. In this class only connectHrMonitor changes it, to CONNECTING. The
     * checks below compare it against CONNECTED and DISCONNECTED.
     */
    public MutableLiveData<HeartRateMonitorHelper.HeartRateMonitorConnectionState> hrMonitorConnectionState  = new MutableLiveData<>(DISCONNECTED);
    public MutableLiveData<String> hrMonitorConnectedDevice = new MutableLiveData<>("");
    /**
     * hrMonitorListToReady collects every scan batch, keyed by address. hrMonitorListToShow is
     * what the screen displays: it is copied from the staging map every 2 seconds, and also right
     * away while it is still empty.
     */
    public MutableLiveData<HashMap<String, LfBleDevice>> hrMonitorListToShow = new MutableLiveData<>(new HashMap<>());
    public MutableLiveData<HashMap<String, LfBleDevice>> hrMonitorListToReady = new MutableLiveData<>(new HashMap<>());
    /**
     * Replaced with a new composite on every scan start and disposed by hrMonitorStopScan.
     */
    Disposable heartRateDisposables = new CompositeDisposable();
    /**
     * Null until the first scan. Each scan start creates a new timer.
     */
    CountDownTimer hrMonitorCountDownTimer = null;
    /**
     * The scan lasts 30000 ms, which is 30 seconds. The timer ticks every 1000 ms, so about 30
     * ticks are logged before onFinish stops the scan.
     */
    private final Long hrMonitorScanTime = 30000L;
    /**
     * Holds the address the service should connect to. stopHrMonitorService set to true asks the
     * same observer side to stop the service.
     */
    public MutableLiveData<String> startHrMonitorService = new MutableLiveData<>("");
    public MutableLiveData<Boolean> stopHrMonitorService = new MutableLiveData<>(false);


    /**
     * login() does nothing while this is empty.
     */
    public String bluetoothLoginUrl = "";
    // The QR URL a results screen logs in with again when its session is cleared.
    public String pendingUrl;

    /**
     * The constructor wires the repository sources before it sets the initial values. On the main
     * thread, a source that already has data only delivers it once something observes the
     * mediator.
     */
    public MainViewModel(Application application) {
        super(application);
        subscriptionState = new MediatorLiveData<>();
        this.exerciserRepository = ExerciserRepository.getInstance();
        currentUserId = new MediatorLiveData<>();
        // Handles each exerciser emission. A null clears the id. Otherwise the user id and the
        // email are checked separately.
        currentUserId.addSource(exerciserRepository.getCurrentExerciser(), exerciser -> {
            if (exerciser == null) {
                currentUserId.setValue(null);
            } else {
                String userId = exerciser.getUserId();
                // Example: if the stored id is "ABC" and the new id is "abc", nothing is updated.
                // An exerciser with height 0 is not published until a later emission carries a
                // height above zero.
                if (!userId.equalsIgnoreCase(currentUserId.getValue()) && exerciser.getHeight() > 0) {
                    currentUserId.setValue(userId);
                }
                // A known email followed by a different one means another account is now signed
                // in. The user is signed out and sent to authentication.
                if (!currentEmail.isEmpty() && !currentEmail.equals(exerciser.getEmail())) {
                    signOut();
                    navigateToAuth.setValue(true);
                } else if (!exerciser.getEmail().isEmpty()){
                    currentEmail = exerciser.getEmail();
                }
            }
        });
        // Starting values, so observers see false rather than null before the first repository
        // emission.
        subscriptionState.setValue(false);
        setConnected(false);
        navigateToConnect.setValue(false);
        shouldShowTourDialog.setValue(false);
        // The language comes from the device locale, not from the exerciser. The exerciser source
        // only triggers the re-check.
        isLanguageEnglish.addSource(exerciserRepository.getCurrentExerciser(), exercieser -> isLanguageEnglish.setValue("en".equalsIgnoreCase(Locale.getDefault().getLanguage())));
        subscriptionState.addSource(exerciserRepository.getCurrentSubscription(), subscription -> {
            if (subscription != null && (subscription.subscriptionStatus == Subscription.SubscriptionStatus.SUBSCRIBED || subscription.subscriptionStatus == Subscription.SubscriptionStatus.ON_TRIAL)) {
                subscriptionState.setValue(true);
            } else {
                subscriptionState.setValue(false);
            }
        });
        // Initializes the health store provider with the application each time this ViewModel is
        // created.
        SamsungHealthProvider samsungHealthProvider = SamsungHealthProvider.INSTANCE;
        samsungHealthProvider.initSamsungHealthStore(application);

        initFirebaseRemoteConfig();
        // the strength machines' activities, which a strength preset or log is made for
        if (!LFBleDeviceHelper.INSTANCE.isRemoteActivityExists()) {
            // The remote activities are fetched only when the helper has none yet. The result is
            // stored on the main thread, and errors are only logged.
            GetRemoteActivitiesUseCase.INSTANCE.execute().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LFBleDeviceHelper.INSTANCE::setRemoteActivityInfo, Timber::e);
        }
    }

    public String getMachineBleName() {
        return machineBleName;
    }

    public void setMachineBleName(String machineBleName) {
        this.machineBleName = machineBleName;
    }

    public String getMachineBleAddress() {
        return machineBleAddress;
    }

    public void setMachineBleAddress(String machineBleAddress) {
        this.machineBleAddress = machineBleAddress;
    }

    public String getCurrentActivityId() {
        return currentActivityId;
    }

    public void setCurrentActivityId(String currentActivityId) {
        this.currentActivityId = currentActivityId;
    }

    public MutableLiveData<Boolean> getConnected() {
        return connected;
    }

    public LiveData<Boolean> getSelectLandaBexSmartGuide() {
        return selectLandaBexSmartGuide;
    }
    
    /**
     * The strength model is cleared before connected changes, so an observer that reacts to false
     * already sees no model.
     */
    public void setConnected(boolean connected) {
        if (!connected)
            connectedCalvaViaModel.setValue(null);
        this.connected.setValue(connected);
    }

    /**
     * Uses postValue, so it can be called off the main thread, as handleNfcData's future callback
     * does. The value is applied on a later main-thread pass.
     */
    public void setIsLoading(boolean isLoading){
        this.isLoading.postValue(isLoading);
    }

    public MutableLiveData<Boolean> getIsLoading(){
        return isLoading;
    }

    public LiveData<Boolean> getIsInWelraVex() {
        return isInWelraVex;
    }

    public void setIsInWelraVex(Boolean isInWorkout) {
        isInWelraVex.setValue(isInWorkout);
    }

    public void setIsInCoachVideoScreen(Boolean isInVideoScreen) {
        isInCoachVideoScreen = isInVideoScreen;
    }

    public LiveData <CalvaViaModel> getConnectedCalvaViaModel(){
        return connectedCalvaViaModel;
    }

    /**
     * If a machine is connected, this opens the workout screen. Otherwise it marks the connection
     * as not coming from a preset and opens the connect screen.
     */
    public void toggleConnect() {
        if (connected.getValue()) {
            navigateToInWorkout.setValue(true);
        }
        else {
            Connect.INSTANCE.setIsFromPreset(false);
            navigateToConnect.setValue(true);
        }
    }

    /**
     * Example: a null weight becomes 0.0, and the stored value is weightForStrength(0.0).
     */
    public void setCurrentStrengthWeight(Double weight) {
        if (weight == null) {
            weight = 0.0;
        }
        this._currentStrengthWeight.setValue(UnitsExtentionsKt.weightForStrength(weight));
    }

    public void openConnectByProximity() {
        navigateToConnectByProximity.setValue(true);
    }

    public void openConnectByProximityCompleted() {
        navigateToConnectByProximity.setValue(false);
    }

    public LiveData<Boolean> getClearVewModelStore() { return clearViewModelStore; }

    public MutableLiveData<Boolean> getNavigateToConnect() {
        return navigateToConnect;
    }

    public MutableLiveData<Boolean> getNavigateToConnectByProximity() {
        return navigateToConnectByProximity;
    }

    public LiveData<Boolean> getNavigateToTelsato() {
        return navigateToTelsato;
    }

    /**
     * Posted, so both this method and openTelsatoComplete work from any thread.
     */
    public void openTelsato() {
        navigateToTelsato.postValue(true);
    }

    public void openTelsatoComplete() {
        navigateToTelsato.postValue(false);
    }

    public LiveData<InternetLoginDevice> getNavigateToInternetLoginWorkout() {
        return navigateToInternetLoginWorkout;
    }

    public LiveData<Boolean> getNavigateToAuth() { return navigateToAuth; }

    public LiveData<Boolean> getNavigateToInWorkout() {
        return navigateToInWorkout;
    }

    public LiveData<NonConnectedStrengthModel> getNavigateToEditStrength() { return navigateToEditStrength; }
    public String getEditCalvaViaType() { return editCalvaViaType; }

    public LiveData<CalvaVia> getShowMultiActivitiesPickerDialog() { return showMultiActivitiesPickerDialog; }

    public LiveData<VideoList> getNavigateToVideoList() { return navigateToVideoList; }

    public LiveData<Boolean> getNavigateBack() { return navigateBack; }

    public LiveData<Boolean> getNavigateHome() { return navigateHome; }

    public void navigateHome() {
        navigateHome.setValue(true);
    }
    public void navigateHomeComplete(){
        navigateHome.setValue(false);
    }

    public void clearViewModelStoreComplete() {
        clearViewModelStore.setValue(false);
    }

    public void navigateBackComplete() {
        navigateBack.setValue(false);
    }

    public void openConnectComplete() {
        navigateToConnect.setValue(false);
    }

    public void navigateToEditStrengthComplete() { navigateToEditStrength.setValue(null); }

    public void showMultiActivitiesPickerDialogComplete() { showMultiActivitiesPickerDialog.setValue(null); }

    public void openInWorkoutComplete() { navigateToInWorkout.setValue(false); }

    public void openInternetLoginWorkoutComplete() { navigateToInternetLoginWorkout.setValue(null); }

    public void updateSetNumber(Integer setNumber) {
       _currentSetNumber.setValue(setNumber);
    }
    
    public void setNavigateToInWorkoutComplete() { navigateToInWorkout.setValue(false); }

    public void setNavigateToAuthComplete() { navigateToAuth.setValue(false); }

    public void navigateToVideoListComplete() { navigateToVideoList.setValue(null); }

    public MutableLiveData<Boolean> getOpenPlusMenu() { return openPlusMenu; }

    public void openPlusMenu() { openPlusMenu.setValue(true); }

    public void closePlusMenu() { openPlusMenu.setValue(false); }

    public MutableLiveData<Boolean> getUpdateBottomBarLanguage() { return updateBottomBarLanguage; }

    public MutableLiveData<Boolean> getUpdateWeeklyGoals() { return updateWeeklyGoals; }

    public void updateWeeklyGoals(Boolean shouldUpdate) { updateWeeklyGoals.setValue(shouldUpdate); }

    public void updateWeeklyGoalComplete() { updateWeeklyGoals.setValue(false); }

    public void setUpdateBottomBarLanguage(Boolean shouldUpdate) { updateBottomBarLanguage.setValue(shouldUpdate); }

    public void setUpdateBottomBarLanguageComplete() { updateBottomBarLanguage.setValue(false); }

    public MutableLiveData<Boolean> getStartCardioEquipmentService() { return startCardioEquipmentService; }

    public void setStartCardioEquipmentService(Boolean shouldStart) {
        startCardioEquipmentService.setValue(shouldStart);
    }

    public Boolean getIsConnectFromCoach() { return isConnectFromCoach; }

    public void setIsConnectFromCoach(Boolean isFromCoach) {
        isConnectFromCoach = isFromCoach;
    }

    public MutableLiveData<Boolean> getConnectedCoach() { return connectedCoach; }

    public void setConnectedCoach(boolean connected) {
        connectedCoach.setValue(connected);
    }

    public LiveData<Exerciser> getCurrentExerciser() {
        return exerciserRepository.getCurrentExerciser();
    }

    public LiveData<String> getCurrentExerciserId() {
        return currentUserId;
    }

    public LiveData<Boolean> getSubscriptionState() {
        return subscriptionState;
    }

    public LiveData<Boolean> getIsLanguageEnglish() {
        return isLanguageEnglish;
    }

    public LiveData<Boolean> getShouldShowTourDialog() {
        return shouldShowTourDialog;
    }

    public LiveData<Boolean> getShowMigrationFirstLaunchDialog() { return showMigrationFirstLaunchDialog; }

    public void setShowMigrationFirstLaunchDialog(Boolean shouldShow) {
        showMigrationFirstLaunchDialog.setValue(shouldShow);
    }

    public boolean isAuthenticated() {
        return exerciserRepository.isAuthenticated();
    }

    /**
     * A connected strength machine is disconnected with a partner logout first. The email is reset
     * so the next exerciser emission is not treated as an account change. The store-clear flag is
     * raised before SignOutUseCase runs.
     */
    public void signOut() {
        if (connectedCalvaViaModel.getValue() != null) {
            forceDisconnect(true);
        }
        currentEmail = "";
        clearViewModelStore.setValue(true);
        SignOutUseCase.INSTANCE.execute();
    }

    public void setIsLanguageEnglish(String language) {
        isLanguageEnglish.setValue("en".equalsIgnoreCase(language));
    }

    public void setShouldShowTourDialog(Boolean shouldShow) {
        shouldShowTourDialog.setValue(shouldShow);
    }

    /**
     * The helper parses the URL and calls exactly one of the callbacks. A failure returns Unit and
     * changes nothing. A single machine opens the strength editor, a multi machine shows the
     * activity picker, and the Syngry path opens a video list.
     */
    public void handleStrengthUrl(String url) {
        StrengthBarcodeUrlHandlerHelper.INSTANCE.handleStrengthScannedUrl(
                url,
                () -> Unit.INSTANCE,
                this::handleSingleStrengthSuccess,
                this::handleMultiStrengthSuccess,
                this::handleSyngryStrengthSuccess
        );
    }

    /**
     * Loads the machine through loadCalvaViaFromUrl with the "com/" argument. Only the Syngry path
     * is handled here; a failure returns Unit and changes nothing.
     */
    public void handleBlueSkyUrl(String url) {
        StrengthBarcodeUrlHandlerHelper.INSTANCE.loadCalvaViaFromUrl(
                "com/",
                url,
                () -> Unit.INSTANCE,
                this::handleSyngryStrengthSuccess
        );
    }

    public MutableLiveData<Boolean> getIsCardioConnectionLoading() { return isCardioConnectionLoading; }

    public MutableLiveData<String> getCardioConnectionError() { return cardioConnectionError; }

    public void clearCardioConnectionLoading() {
        isCardioConnectionLoading.setValue(false);
        cardioConnectionError.setValue(null);
    }

    /**
     * Shows the loading flag, then lets the helper try a Bluetooth login, tagged as an NFC trigger
     * for analytics. The result arrives through handleCardioLoginFailed or
     * handleCardioLoginSuccess.
     */
    public void handleCardioUrl(String url) {
        isCardioConnectionLoading.postValue(true);
        CardioBarcodeUrlHandlerHelper.INSTANCE.connectCardioDevice(
                AnalyticsHelper.CardioLoginTriggerType.NFC,
                isConnectFromCoach,
                url,
                LFApplication.getInstance(),
                this::handleCardioLoginFailed,
                this::handleCardioLoginSuccess);
    }

    /**
     * Marks the machine as connected and asks for the cardio equipment service. A coach-started
     * login then sets the coach flags. Any other login opens the in-workout screen.
     */
    private Unit handleCardioLoginSuccess() {
        isCardioConnectionLoading.postValue(false);
        connected.setValue(true);
        startCardioEquipmentService.setValue(true);
        if (isConnectFromCoach) {
            connectedCoach.setValue(true);
            showCoachCardioConnected.setValue(true);
        } else {
            navigateToInWorkout.setValue(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * The failure is logged to analytics first. A coach-started login stops here with the coach
     * error popup. Any other login falls back to the internet login, carrying the Bluetooth error
     * code along.
     */
    private Unit handleCardioLoginFailed(String url, Exception exception, String errorCode, Boolean shouldRetry) {
        AnalyticsHelper.INSTANCE.logCardioConnectError(
                AnalyticsHelper.CardioLoginTriggerType.NFC.name(),
                shouldRetry,
                exception
        );
        if (isConnectFromCoach) {
            isCardioConnectionLoading.postValue(false);
            showCoachCardioConnectError.postValue(true);
        } else {
            performCardioInternetLogin(url, errorCode);
        }
        return Unit.INSTANCE;
    }

    private void performCardioInternetLogin(String url, String errorCode) {
        // Stored so handleCardioInternetLoginFailed can combine it with the internet error. Both
        // internet outcomes clear it again.
        bluetoothErrorCode = errorCode;
        // Internet login sends the messaging token; if the token fetch fails, it is attempted
        // with an empty token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            String token = "";
            if (tokenTask.isSuccessful()) {
                token = tokenTask.getResult();
            }
            CardioBarcodeUrlHandlerHelper.INSTANCE.internetLoginCardioDevice(
                    false,
                    url,
                    LFApplication.getInstance(),
                    token,
                    this::handleCardioInternetLoginFailed,
                    this::handleCardioInternetLoginSuccess
            );
        });
    }

    /**
     * The message is built from the internet error's text together with the Bluetooth error code
     * kept from the first attempt. The code is then cleared so a later attempt starts fresh.
     */
    private Unit handleCardioInternetLoginFailed(Result result, String deviceType) {
        Timber.e(result.error.code);
        AnalyticsHelper.INSTANCE.logInternetLoginError(result, deviceType);
        String error = CardioBarcodeUrlHandlerHelper.INSTANCE.getCardioErrorMessage(
                result.error.Message(),
                bluetoothErrorCode,
                false
        );
        cardioConnectionError.postValue(error);

        bluetoothErrorCode = null;
        return Unit.INSTANCE;
    }

    /**
     * Stops the loading flag and hands the device to the internet-login workout screen through
     * navigateToInternetLoginWorkout.
     */
    private Unit handleCardioInternetLoginSuccess(InternetLoginDevice deviceToLogin) {
        isCardioConnectionLoading.postValue(false);
        navigateToInternetLoginWorkout.setValue(deviceToLogin);
        bluetoothErrorCode = null;
        return Unit.INSTANCE;
    }

    /**
     * Passes the multi-activity machine to the picker dialog. onActivitySelected later turns the
     * user's choice into a single strength model.
     */
    private Unit handleMultiStrengthSuccess(CalvaVia calvaVia) {
        showMultiActivitiesPickerDialog.setValue(calvaVia);
        return Unit.INSTANCE;
    }

    private Unit handleSyngryStrengthSuccess(CalvaVia calvaVia) {
        navigateToVideoList.setValue(calvaVia.getVideoList());
        return Unit.INSTANCE;
    }

    private Unit handleSingleStrengthSuccess(NonConnectedStrengthModel strengthModel) {
        navigateToEditStrength.setValue(strengthModel);
        return Unit.INSTANCE;
    }

    public void showCardioWorkoutDisconnectedPopUpCompleted() {
        showCardioWorkoutDisconnectedPopUp.setValue(false);
    }

    public MutableLiveData<Boolean> getShowCardioWorkoutDisconnectedPopUp() {
        return showCardioWorkoutDisconnectedPopUp;
    }

    public void setShowCardioWorkoutDisconnectedPopUp(Boolean shouldShow) {
        showCardioWorkoutDisconnectedPopUp.setValue(shouldShow);
    }

    public LiveData<Boolean> getShowStrengthWorkoutDisconnectPopUp() {
        return showStrengthWorkoutDisconnectPopUp;
    }

    public void showStrengthWorkoutDisconnectPopUpCompleted() {
        showStrengthWorkoutDisconnectPopUp.setValue(false);
    }

    /**
     * Saves a coach-only workout. Success shows the saved toast, and an error is only logged.
     */
    public void saveCoachWorkout(TelsatoWorkoutSummary workoutSummary) {
        Disposable saveWorkoutDisposable = CreateCoachHistoryUseCase.INSTANCE.execute(LFApplication.getInstance(), workoutSummary)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (result) -> {
                            ToastHelper.INSTANCE.showToast(LFApplication.getInstance(), R.string.toast_workout_saved, Toast.LENGTH_LONG);
                        }, error -> {
                            Timber.e("Coach result creation Error");
                        });
    }

    /**
     * Saves the coach summary and the cardio machine's result as one merged history entry. Success
     * shows the saved toast, and an error is only logged.
     */
    public void saveMergedCardioCoachWorkout(TelsatoWorkoutSummary workoutSummary, WorkoutResult cardioEquipmentResult) {
        Disposable saveCardioCoachDisposable = CreateMergedCardioCoachHistoryUseCase.INSTANCE.execute(LFApplication.getInstance(), workoutSummary, cardioEquipmentResult)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                (result) -> {
                    ToastHelper.INSTANCE.showToast(LFApplication.getInstance(), R.string.toast_workout_saved, Toast.LENGTH_LONG);
                }, error -> {
                    Timber.e("Coach result creation Error");
                });
    }

    /**
     * Any earlier pair of subscriptions is disposed first. Without this, calling the method twice
     * would save and disconnect twice for one workout.
     */
    public void observeCardioWorkoutState() {
        disposables.dispose();
        disposables = new CompositeDisposable(WaitWorkoutSummaryUseCase.INSTANCE.execute()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (result) -> {
                            // Results are skipped only when the coach is connected and the coach
                            // video screen is open at the same time. Example: connectedCoach true
                            // with isInCoachVideoScreen false still saves.
                            if (!connectedCoach.getValue() || !isInCoachVideoScreen) {
                                this.checkAndSaveCardioEquipmentWorkout(result, false);
                            }
                            this.disconnectConnectedCardioEquipment();
                            Timber.d("Cardio results received");
                        }),
                ObserveCardioConnectionStateUseCase.INSTANCE.execute()
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                (connectionState) -> {
                                    Timber.d("Disconnected from equipment");
                                    // The popup needs three things: a DISCONNECT or ERROR state, a
                                    // machine still marked connected, and not being in WelraVex.
                                    // The disconnect below runs for every emitted state, whether
                                    // or not the popup is shown.
                                    if ((connectionState.getConnectionState() == ConnectionState.DISCONNECT ||
                                            connectionState.getConnectionState() == ConnectionState.ERROR)
                                            && this.connected.getValue() && !isInWelraVex.getValue()) {
                                        AnalyticsHelper.INSTANCE.logCardioDisconnectError(
                                                AnalyticsHelper.CardioDisconnectErrorType.DISCONNECT_IN_WORKOUT.name(),
                                                connectionState.getErrorException());
                                        showCardioWorkoutDisconnectedPopUp.setValue(true);
                                    }
                                    this.disconnectConnectedCardioEquipment();
                                })
        );
    }

    /**
     * The heart rate monitor is stopped unless the coach video screen is open. Then the BLE link
     * is closed and the connected, coach and WelraVex flags are cleared. setConnected(false) also
     * drops the strength model.
     */
    public void disconnectConnectedCardioEquipment() {
        if (!isInCoachVideoScreen){
            hrMonitorStopAutoConnected();
        }
        DisconnectBleUseCase.INSTANCE.execute();
        this.setConnected(false);
        this.setConnectedCoach(false);
        isInWelraVex.setValue(false);
    }

    /**
     * Stops both cardio subscriptions. A later observeCardioWorkoutState call replaces the
     * disposed composite.
     */
    public void destroyCardioWorkoutStateObserver() {
        disposables.dispose();
    }

    /**
     * Checks whether a history entry for this guid already exists. On success it only records the
     * existing document id, so nothing is saved twice. The error path saves the workout.
     */
    public void checkAndSaveCardioEquipmentWorkout(WorkoutResult result, Boolean cameFromDisconnectedState) {
        Disposable checkHistoryGuidDisposable = CheckHistoryGuidUseCase.INSTANCE.execute(result.getGuid())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (checkResult) -> {
                            Connect.INSTANCE.setCardioSummaryDocumentId(checkResult.getData());
                        }, error -> saveCardioEquipmentWorkout(result, cameFromDisconnectedState));
    }

    /**
     * The display name and the activity id both come from the result's model id. The entry is
     * stamped with the current time. On success the new document id is recorded for the summary
     * screen.
     */
    public void saveCardioEquipmentWorkout(WorkoutResult result, Boolean cameFromDisconnectedState) {
        String deviceModel = LFApplication.getInstance()
                .getString(LFBleDeviceHelper.INSTANCE.getDeviceNameResourceByDevice(result.getModelId()));
        Disposable saveWorkoutDisposable = CreateCardioMachineHistoryUseCase.INSTANCE.execute(LFApplication.getInstance(), deviceModel, LFBleDeviceHelper.INSTANCE.getActivityIdByDevice(result.getModelId()), result, Timestamp.now(), cameFromDisconnectedState)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (saveResult) -> {
                            Connect.INSTANCE.setCardioSummaryDocumentId(saveResult.getData());
                            ToastHelper.INSTANCE.showToast(LFApplication.getInstance(), R.string.toast_workout_saved, Toast.LENGTH_LONG);
                            Timber.d("Cardio result created Succesfully");
                        }, error -> {
                            Timber.d("Cardio result creation Error");
                        });
    }

    /**
     * Builds the non-connected strength model for the chosen activity of a multi machine. The
     * result goes to the same editor path as a single machine.
     */
    public void onActivitySelected(CalvaVia calvaVia, int multiMachineIndex) {
        GetNonConnectedStrengthUseCase.execute(
                calvaVia,
                this::handleSingleStrengthSuccess,
                multiMachineIndex
        );
    }

    /**
     * Opens the connected menu when a strength machine is connected. Otherwise it opens the
     * in-workout screen.
     */
    public void openConnectedMenu() {
        if (getConnectedCalvaViaModel().getValue() != null) {
            openConnectedMenu.setValue(true);
        } else {
            navigateToInWorkout.setValue(true);
        }
    }

    /**
     * Only asks the screen to confirm. The actual teardown happens in forceDisconnect.
     */
    public void disconnect() {
        showStrengthWorkoutDisconnectPopUp.setValue(true);
    }

    /**
     * With callLogout, the partner logout runs on the common ForkJoin pool and its result is not
     * awaited. The local state is then cleared and a blank connection state is saved.
     */
    public void forceDisconnect(Boolean callLogout) {
        if (callLogout) {
            CompletableFuture.supplyAsync(() -> PartnerLogoutUseCase.INSTANCE.execute(new PartnerLogoutRequest(qrCodeURL)));
        }

        setConnected(false);

        StrengthPush lastPush = ConnectionStateHolder.INSTANCE.getState().getValue().getLastPush();
        // Uses the halo UUID of the last push. When there has been no push yet, an empty string is
        // used.
        String halo = lastPush == null ? "" : lastPush.getHaloUUID();
        SharedPreferencesHelper.INSTANCE.updateConnectionState(new com.lf.lfvtandroid.data.model.connect.ConnectionState(), halo);
    }

    public void setCalvaViaConnected(CalvaViaModel calvaViaModel) {
        // Posted, so getConnectedCalvaViaModel may still return the previous model until
        // the main thread applies it.
        connectedCalvaViaModel.postValue(calvaViaModel);
    }

    public MutableLiveData<Boolean> getOpenConnectedMenu() {
        return openConnectedMenu;
    }

    /**
     * Posted, so it can be called from a background thread.
     */
    public void setOpenConnectedMenu(Boolean aBoolean) {
        openConnectedMenu.postValue(aBoolean);
    }

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }

    public void navigateToSelectLandaBexSmartGuide() {
        _selectLandaBexSmartGuide.setValue(true);
    }

    /**
     * Both flags are set and recommendations are refreshed before the token arrives. The extend
     * request is built only when the token fetch succeeds and a strength machine is still
     * connected when the callback runs.
     */
    public void extendConnection() {
        waitingForLoginExtension = true;
        loginExtensionCounter = 2;
        MainActivity.updateRecommendations();

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            if (tokenTask.isSuccessful()) {
                CalvaViaModel connectedMachine = getConnectedCalvaViaModel().getValue();
                if (connectedMachine != null) {
                    PartnerExtendLoginRequest req = new PartnerExtendLoginRequest();
                    req.setQrCodeURL(getQrCodeURL());
                    req.setLoginType("QR");
                    req.setSelectedActivitiesId(connectedMachine.getSelectedActivityDocumentId());
                    // The next-set and current activity ids both take the machine's preferred
                    // activity id.
                    req.setNextSetActivityId(connectedMachine.getPreferredActivityId());
                    req.setCurrentActivityId(connectedMachine.getPreferredActivityId());
                    req.setNewSeatPosition(connectedMachine.getSeatPosition());
                    String token = tokenTask.getResult();

                    // The request runs on the common ForkJoin pool, so the main thread is not
                    // blocked. Its result is dropped.
                    CompletableFuture.supplyAsync(() -> {
                        PartnerExtendLoginUseCase.INSTANCE.execute(req, "mobile_token=" + token + "," + "mobile_type=A,offset=-60");
                        return "";
                    });
                }
            }
        });
    }

    private void initFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // fetch(0) sets a minimum fetch interval of zero, so each new ViewModel asks for fresh
        // values. Only a successful fetch is activated; a failure keeps the values activated
        // earlier.
        firebaseRemoteConfig.fetch(0)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unusedResult) {
                        firebaseRemoteConfig.activate();
                    }
                });
    }

    /**
     * Does nothing while a scan is already running. Otherwise it starts the 30-second timer,
     * empties both lists, and subscribes to a 2-second publish tick and to the scan results.
     * connectSaved stops the scan once the saved monitor is found.
     */
    public void hrMonitorStartScan(Boolean connectSaved) {
        if (!hrMonitorIsScanning.getValue()) {
            hrMonitorIsScanning.setValue(true);
            startHrMonitorScanTimer();
            clearHrMonitorList();

            heartRateDisposables = new CompositeDisposable(
                    Observable.interval(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    interval -> hrMonitorListToShow.postValue(hrMonitorListToReady.getValue())
                            ),
                    GetHeartRateMonitorsUseCase.INSTANCE.execute()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    devices -> {
                                        // This is the same map object held by
                                        // hrMonitorListToReady, so each batch adds to it in place
                                        // before it is posted again.
                                        HashMap<String, LfBleDevice> localDevices = hrMonitorListToReady.getValue();
                                        for (LFScannedDevice device : devices) {
                                            // A saved monitor is connected when it is seen and not
                                            // yet CONNECTED. connectHrMonitor itself ignores every
                                            // state but DISCONNECTED, so batches that arrive
                                            // during CONNECTING do not start the connection again.
                                            if (device.getAddress().equals(SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress()) && hrMonitorConnectionState.getValue() != CONNECTED) {
                                                connectHrMonitor(device.getAddress(), device.getName());
                                                if (connectSaved) {
                                                    hrMonitorStopScan();
                                                    stopHrMonitorScanTimer();
                                                }
                                            }
                                            // The connected saved monitor is left out of the list.
                                            // Other devices are keyed by address, so a device
                                            // reported again replaces its earlier entry.
                                            if (!(hrMonitorConnectionState.getValue() == CONNECTED && device.getAddress().equals(SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress())))
                                                localDevices.put(device.getAddress(), device);
                                        }
                                        // The first non-empty batch is shown at once instead of
                                        // waiting for the next 2-second tick.
                                        if (hrMonitorListToShow.getValue().isEmpty()) {
                                            hrMonitorListToShow.postValue(localDevices);
                                        }
                                        hrMonitorListToReady.postValue(localDevices);
                                    }, e -> Timber.e("no data ${it.message}")
                            )
            );
        }
    }

    /**
     * When 30 seconds run out, the scan stops. Each tick only logs the whole seconds left, for
     * example 29 when 29500 ms remain.
     */
    private void startHrMonitorScanTimer() {
        hrMonitorCountDownTimer = new CountDownTimer(hrMonitorScanTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Timber.e("seconds remaining: %s", millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                hrMonitorStopScan();
            }
        }.start();
    }

    /**
     * Removes the saved monitor's address from both maps in place and posts them, so a monitor
     * that has just connected disappears from the picker.
     */
    public void removeConnectedHrMonitorFromList() {
        HashMap<String, LfBleDevice> localDevices = hrMonitorListToShow.getValue();
        localDevices.remove(SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress());
        hrMonitorListToShow.postValue(localDevices);

        HashMap<String, LfBleDevice> rLocalDevices = hrMonitorListToReady.getValue();
        rLocalDevices.remove(SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress());
        hrMonitorListToReady.postValue(rLocalDevices);
    }

    public void stopHrMonitorScanTimer() {
        if (hrMonitorCountDownTimer != null) {
            hrMonitorCountDownTimer.cancel();
        }
    }

    /**
     * Stops the platform scan, disposes both subscriptions and clears the scanning flag. The timer
     * is not cancelled here; refreshHrMonitorList and stopAllHrMonitorService cancel it
     * separately.
     */
    public void hrMonitorStopScan() {
        StopScanningHeartRateMonitorUseCase.INSTANCE.execute();
        heartRateDisposables.dispose();
        hrMonitorIsScanning.setValue(false);
    }

    /**
     * Replaces both maps with new ones and uses setValue, so it must run on the main thread.
     */
    public void clearHrMonitorList() {
        hrMonitorListToShow.setValue(new HashMap<>());
        hrMonitorListToReady.setValue(new HashMap<>());
    }

    /**
     * Restarts the scan with connectSaved false. The saved monitor is still connected if found,
     * but scanning goes on for the full 30 seconds.
     */
    public void refreshHrMonitorList() {
        hrMonitorStopScan();
        stopHrMonitorScanTimer();
        hrMonitorStartScan(false);
    }

    public void stopAllHrMonitorService() {
        hrMonitorStopScan();
        stopHrMonitorScanTimer();
        clearHrMonitorList();
    }

    /**
     * Acts only from DISCONNECTED. The address is saved before the service starts, so later scan
     * batches treat this device as the saved one.
     */
    public void connectHrMonitor(String address, String name) {
        if (hrMonitorConnectionState.getValue() == DISCONNECTED) {
            SharedPreferencesHelper.INSTANCE.setHeartRateMonitorAddress(address);
            hrMonitorConnectedDevice.setValue(name);
            hrMonitorConnectionState.setValue(CONNECTING);
            startHrMonitorService.setValue(address);
        }
    }

    /**
     * Acts only when CONNECTED. Clearing the saved address means later scans no longer match this
     * device as the saved monitor.
     */
    public void disconnectHrMonitor() {
        if (hrMonitorConnectionState.getValue() == CONNECTED) {
            SharedPreferencesHelper.INSTANCE.setHeartRateMonitorAddress("");
            stopHrMonitorService.setValue(true);
        }
    }

    /**
     * Scans with connectSaved only if no scan is running, no monitor is connected, a monitor has
     * been saved, and every Bluetooth permission is granted.
     */
    public void hrMonitorStartAutoConnect() {
        if (!hrMonitorIsScanning.getValue()
                && hrMonitorConnectionState.getValue() != CONNECTED
                && HeartRateMonitorHelper.INSTANCE.hasSavedHeartRateMonitor()
                && BluetoothConnectionPermissionHandlerHelper.INSTANCE.hasAllBluetoothPermissions(LFApplication.getInstance())
        ) {
            hrMonitorStartScan(true);
        }
    }

    /**
     * Asks the service to stop in both CONNECTING and CONNECTED states.
     */
    public void hrMonitorStopAutoConnected() {
        if (hrMonitorConnectionState.getValue() != DISCONNECTED) {
            stopHrMonitorService.setValue(true);
        }
    }

    public boolean getConnectedStrengthFeatureFlag() {
        return firebaseRemoteConfig.getBoolean(CONFIG_CONNECTED_STRENGTH_FEATURE_FLAG);
    }

    /**
     * Parses the scanned NFC text. When executeNfcString throws, the stack trace is printed and
     * nfcScanResult keeps its previous value.
     */
    public void scanNfc(String scannedData) {
        try {
            Pair<Integer, String> result = ReadQRUseCase.INSTANCE.executeNfcString(scannedData, true);
            nfcScanResult.setValue(result);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Reuses the cardio login flow with the stored Bluetooth login URL.
     */
    public void login() {
        if (bluetoothLoginUrl.isEmpty()) {
            return;
        }
        handleCardioUrl(bluetoothLoginUrl);
    }

    /**
     * The loading flag is set, then the messaging token is fetched. A failed fetch sends an empty
     * token. The partner login runs on the common ForkJoin pool, and its response is handled on
     * that pool's thread, which is why only posting calls are used there.
     */
    public void handleNfcData(String result, String source) {
        PartnerLoginRequest req = new PartnerLoginRequest();
        req.setQrCodeURL(result);
        req.setLoginType(source);
        setIsLoading(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            String token = "";
            if (tokenTask.isSuccessful()) {
                token = tokenTask.getResult();
            }
            String finalToken = token;
            CompletableFuture.supplyAsync(() -> PartnerLoginUseCase.INSTANCE.execute(req, "mobile_token=" + finalToken + "," + "mobile_type=A,offset=-60"))
                    .thenAccept(partnerResponse -> {
                        // Only a status other than "SUCCESSFUL" is handled here, and only that
                        // case clears the loading flag. An error with a null code posts no message
                        // and no event.
                        if (!"SUCCESSFUL".equals(partnerResponse.getStatus())) {
                            if (partnerResponse.getError() != null) {
                                if (partnerResponse.getError().code != null) {
                                    // Error code 1214 raises the machine-in-use popup event. Any
                                    // other code posts a message built from the response status.
                                    if (partnerResponse.getError().code == 1214) {
                                        postEvent(MainEvent.ShowMachineInUsePopup.INSTANCE);
                                    } else {
                                        String message = CardioBarcodeUrlHandlerHelper.INSTANCE.getErrorMessage(partnerResponse.getStatus(), "");
                                        cardioErrorMessage.postValue(message);
                                    }
                                }
                            }
                            setIsLoading(false);
                        }
                    });
        });
    }

    /**
     * Turns off the change-email logout message. A signed-in user is then signed out and sent to
     * authentication.
     */
    public void changeEmailLogout() {
        SharedPreferencesHelper.INSTANCE.setChangeEmailLogoutMessage(false);
        if (isAuthenticated()) {
            this.signOut();
            navigateToAuth.setValue(true);
        }
    }

    /** True while the user picks which purpose a dual purpose machine runs. */
    public boolean selectionMode = false;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** True while the equipment onboarding shows the connected machine's adjustments. */
    public final MutableLiveData<Boolean> adjustmentsVisible = new MutableLiveData<>(false);

    public void setAdjustmentsVisible(boolean visible) {
        adjustmentsVisible.setValue(visible);
    }

    /** True once the onboarding screen has the connected machine's model. */
    public boolean machineSelected = false;

    public void setMachineSelected(boolean selected) {
        machineSelected = selected;
    }

    /** True once the user has left the equipment onboarding for home. */
    public boolean equipmentOnboardingDone = false;

    public void setEquipmentOnboardingDone(boolean done) {
        equipmentOnboardingDone = done;
    }

    /** The machine's targets are worked out again (a new seat position). */
    public void refreshRecommendations() {
        MainActivity.updateRecommendations();
    }

    /** True asks the connect screen to open on its QR code page. */
    public final MutableLiveData<Boolean> openQrCodeTab = new MutableLiveData<>(false);
}
