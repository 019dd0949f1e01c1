package com.lf.lfvtandroid.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.lfopensdk.strength.LFEquipmentState;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.FragmentStrengthWelraVexBinding;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.bluetooth.BleDataSource;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.manager.LfOpenBleManager;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.FragmentExperienceLevelBinding;
import com.lf.lfvtandroid.databinding.FragmentHomeBinding;
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService;
import com.lf.lfvtandroid.services.HeartRateMonitorService;
import com.lf.lfvtandroid.services.MessagingService;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.utils.ConnectionStateHolder;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.ble.wahoo.WahooFlow;
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.domain.connect.ReadQRUseCase;
import com.lf.lfvtandroid.data.model.AccessTokenRequest;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.data.remote.HaloIdentityApi;
import com.lf.lfvtandroid.data.remote.HaloIdentityService;
import com.lf.lfvtandroid.data.remote.HaloPartnerApi;

import app.databinding.SelectLandaBexBinding;
import app.databinding.SmartGuideConnectBinding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The Connect tab from the start: its Proximity and QR code tabs; a code read on the QR tab leads where it
 * sends (an outside address to the browser) and an unreadable one shows its error.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ConnectTabTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** Each test gets a new application, as after a restart, so the app's singletons start again too. */
    @Before
    public void freshSingletons() throws Exception {
        ExerciserRepository.instance = null;
        java.lang.reflect.Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
    }

    /** The sign-in outlives the test (the auth stand-in is one per process): the next test starts signed out. */
    @After
    public void signOut() throws Exception {
        // The app is closed (its screens stop observing the app's shared state, which the next test's pushes change).
        for (Activity started : launched) {
            android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            host.callActivityOnPause(started);
            host.callActivityOnStop(started);
            host.callActivityOnDestroy(started);
        }
        launched.clear();
        FirebaseAuth.getInstance().signOut();
        // Connected strength off again (as the next start fetches it), then no machine session is kept.
        setConfig("{\"connectedStrengthFeatureFlag\": null}");
        com.google.android.gms.tasks.Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        await(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
        ((androidx.lifecycle.MutableLiveData<ConnectionState>) ConnectionStateHolder.INSTANCE.getState()).setValue(new ConnectionState());
    }

    @Test
    public void qrCodesLeadWhereTheySend() throws Exception {
        signIn("connect-1");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        activity.findViewById(R.id.navigation_connect).performClick();
        idle();
        assertEquals(R.id.navigation_connect, nav.getCurrentDestination().getId());
        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.proximity)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.qr_code)));
        picture(activity.getWindow().getDecorView(), "connect_tab");

        QrCodeLoginViewModel scanner = qrTab(activity);
        picture(activity.getWindow().getDecorView(), "connect_qr");

        // What the camera hands over: the parser names the code's kind, the screen acts on it.
        scanner.handleQrData(ReadQRUseCase.INSTANCE.executeNfcString("https://example.com/menu", false));
        idle();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/menu", browser.getDataString());

        // A code the parser can't read (scanQR's failure path).
        scanner.handleQrData(new Pair<>(ReadQRUseCase.KEY_INVALID_QR, "hello"));
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_coach_cardio_invalid_qr), shadowOf(alert).getMessage().toString());
        alert.dismiss();

        // A console the exerciser service doesn't know: the connecting overlay tells why the login failed.
        scanner.handleQrData(ReadQRUseCase.INSTANCE.executeNfcString("https://halo.fitness/q?t=c&s=NOPE", false));
        String failed = activity.getString(R.string.unable_to_log_you_in_please_press_clear_and_try_again_);
        await(() -> StartApp.visibleTexts(activity).stream().anyMatch(text -> text.startsWith(failed)));
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.connection_timeout)));
        picture(activity.getWindow().getDecorView(), "connect_error");

        // Closed, the tab's help link opens the connecting help.
        View tab = currentFragment(activity).requireView();
        tab.findViewById(R.id.iv_close).performClick();
        tab.findViewById(R.id.tv_help_me).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.helpMeConnectFragment);
        picture(activity.getWindow().getDecorView(), "help_me_connect");
    }

    /** Connected strength already on at the start (fetched and activated before), no machine's push kept: home opens. */
    @Test
    public void startsWithConnectedStrengthOnAndNoPush() throws Exception {
        setConfig("{\"connectedStrengthFeatureFlag\": \"true\"}");
        com.google.android.gms.tasks.Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        await(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
        signIn("connect-0");
        Activity activity = launch();
        assertEquals(R.id.navigation_home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** The Connect tab's QR code page, turned to as the user does; its scanner's view model. */
    private static QrCodeLoginViewModel qrTab(Activity activity) {
        Fragment connect = currentFragment(activity);
        ViewPager2 pager = connect.requireView().findViewById(R.id.vp_connect_type);
        pager.setCurrentItem(1, false);
        idle();
        layOut(connect.requireView());
        idle();
        QrCodeLoginFragment qr = null;
        for (Fragment child : connect.getChildFragmentManager().getFragments()) {
            if (child instanceof QrCodeLoginFragment) {
                qr = (QrCodeLoginFragment) child;
            }
        }
        assertNotNull(qr);
        return qr.getViewModel();
    }

    /**
     * Console internet login: a console's code read on the QR tab sends the login request to the exerciser API
     * stand-in (signed with the exerciser's web API session) and the console screen waits; the console's answer
     * push logs the user in, and the workout result's push hands the workout over in a notification.
     */
    @Test
    public void consoleInternetLogin() throws Exception {
        String email = "rider-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        String password = Base64.encodeToString("secret-123".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String user = Base64.encodeToString(email.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        post("/exerciser/api/account/register", "{\"emailAddress\": \"" + email + "\", \"password\": \"" + password + "\"}");
        String session = post("/web/api/account_mobile/mobile_login", "{\"username\": \"" + user + "\", \"password\": \"" + password + "\"}");
        java.util.regex.Matcher oauth = java.util.regex.Pattern.compile("oauth_token=\"([^\"]+)\",oauth_token_secret=\"([^\"]+)\"").matcher(session);
        assertTrue(session, oauth.find());
        Map<String, Object> exerciser = new HashMap<>();
        exerciser.put("oAuthToken", oauth.group(1));
        exerciser.put("oAuthTokenSecret", oauth.group(2));
        FirebaseFirestore.getInstance().collection("Exerciser").document("connect-7").set(exerciser);
        // The gym's bike console (serial SN123, model 42) takes internet logins.
        post("/exerciser/api/consoles", "{\"serial\": \"SN123\", \"modelId\": 42}");
        signIn("connect-7");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.navigation_connect).performClick();
        idle();

        qrTab(activity).handleQrData(ReadQRUseCase.INSTANCE.executeNfcString("https://halo.fitness/q?t=c&s=SN123", false));
        await(() -> nav.getCurrentDestination().getId() == R.id.bellusLoginFragment);
        picture(activity.getWindow().getDecorView(), "bellus_login");

        MessagingService messaging = Robolectric.buildService(MessagingService.class).create().get();
        messaging.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("responseCode", "0").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.navigation_connect);
        assertEquals(activity.getString(R.string.bellus_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        messaging.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("resultId", "{\"guid\": \"r-7\"}").build());
        android.app.NotificationManager notifications = (android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(activity.getString(R.string.internet_login_workout_received), shadowOf(shadowOf(notifications)
                .getAllNotifications().get(shadowOf(notifications).size() - 1)).getContentText().toString());
    }

    /**
     * A console's code that no console answers over Bluetooth: once the Bluetooth login has timed out, the app logs
     * in to the console over the internet and opens the internet console screen, from the QR tab and from an NFC tag.
     */
    @Test
    public void consoleCodeOpensTheInternetConsoleScreen() throws Exception {
        String email = "racer-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        String password = Base64.encodeToString("secret-123".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        post("/exerciser/api/account/register", "{\"emailAddress\": \"" + email + "\", \"password\": \"" + password + "\"}");
        String session = post("/web/api/account_mobile/mobile_login", "{\"username\": \"" + Base64.encodeToString(
                email.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\", \"password\": \"" + password + "\"}");
        java.util.regex.Matcher oauth = java.util.regex.Pattern.compile("oauth_token=\"([^\"]+)\",oauth_token_secret=\"([^\"]+)\"").matcher(session);
        assertTrue(session, oauth.find());
        Map<String, Object> exerciser = new HashMap<>();
        exerciser.put("oAuthToken", oauth.group(1));
        exerciser.put("oAuthTokenSecret", oauth.group(2));
        FirebaseFirestore.getInstance().collection("Exerciser").document("connect-8").set(exerciser);
        // The gym's recumbent bike (body serial SN900, model 97) takes internet logins.
        post("/exerciser/api/consoles", "{\"serial\": \"SN900\", \"modelId\": 97}");
        String code = "https://portal.halo.fitness/q?t=c&l=SN900&a=A1B2C3";
        bluetoothOn();
        signIn("connect-8");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.navigation_connect).performClick();
        idle();

        qrTab(activity).handleQrData(ReadQRUseCase.INSTANCE.executeNfcString(code, false));
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return nav.getCurrentDestination().getId() == R.id.internetWelraVexFragment;
        });
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.recumbent_bike)));
        picture(activity.getWindow().getDecorView(), "internet_console");
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains(activity.getString(R.string.time)));

        // The screen's back button, then the same code on an NFC tag.
        ((com.lf.lfvtandroid.databinding.FragmentCardioInternetLoginBinding) DataBindingUtil.getBinding(
                currentFragment(activity).requireView())).ivBack.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.navigation_connect);
        scanTag(activity, code);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return nav.getCurrentDestination().getId() == R.id.internetWelraVexFragment;
        });
    }

    /** Posts JSON to the local server; the answer's Authorization header (a session) or body. */
    private static String post(String path, String json) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(LocalServer.baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        String auth = post.getHeaderField("Authorization");
        return auth != null ? auth : new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private Activity activity;
    private NavController nav;
    private ServiceController<CardioEquipmentConnectionService> service;

    /**
     * Signed in (as an exerciser with a birth date and weight, which the console's login sends), a console
     * advertised through the Bluetooth shadow is listed on the Connect tab, chosen and connected: the connection
     * service runs (the host starts it and hands its binder to the in-workout screen) and the screen opens.
     */
    private Console connectToConsole(String uid) throws Exception {
        BluetoothAdapter adapter = bluetoothOn();
        Intent serviceIntent = new Intent("com.lf.lfvtandroid.CARDIOLFOPEN").setPackage("com.lf.lfvtandroid");
        service = Robolectric.buildService(CardioEquipmentConnectionService.class, serviceIntent).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName("com.lf.lfvtandroid", CardioEquipmentConnectionService.class.getName()),
                service.get().onBind(serviceIntent));

        Map<String, Object> exerciser = new HashMap<>();
        exerciser.put("firstName", "Casey");
        exerciser.put("dateOfBirth", "1990-04-01");
        exerciser.put("weight", 70.0);
        FirebaseFirestore.getInstance().collection("Exerciser").document(uid).set(exerciser);
        signIn(uid);
        activity = launch();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.navigation_connect).performClick();
        idle();
        Fragment connect = currentFragment(activity);
        layOut(connect.requireView());
        idle();

        Console console = new Console(adapter, "Integrity Treadmill");
        console.advertise(adapter);
        idle();
        layOut(connect.requireView());
        RecyclerView list = connect.requireView().findViewById(R.id.rv_ble_list);
        // The list's differ runs off the main thread.
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(connect.requireView());
        list.getChildAt(0).performClick();
        idle();
        console.acceptConnection();
        await(() -> nav.getCurrentDestination().getId() == R.id.welraVexFragment);

        Intent started = startedService("com.lf.lfvtandroid.CARDIOLFOPEN");
        service.startCommand(0, 1);
        assertTrue(new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class).getConnected().getValue());
        return console;
    }

    /** The console ends the workout: its summary is stored as the exerciser's result and the summary screen opens, whose delete removes it. */
    @Test
    public void consoleWorkoutEndStoresTheResult() throws Exception {
        Console console = connectToConsole("connect-5");
        console.stream(600, 130, 80);
        idle();
        console.finish(600, 130, 80);
        await(() -> nav.getCurrentDestination().getId() == R.id.workoutSummaryFragment);
        Map<String, Object>[] stored = new Map[1];
        await(() -> {
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> read = FirebaseFirestore.getInstance()
                    .collection("Exerciser").document("connect-5").collection("results").get();
            stored[0] = read.isComplete() && !read.getResult().isEmpty() ? read.getResult().getDocuments().get(0).getData() : null;
            return stored[0] != null;
        });
        assertEquals(600.0, stored[0].get("duration"));
        assertEquals(80.0, stored[0].get("calories"));
        assertEquals(130.0, stored[0].get("averageHr"));
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains("00:10:00"));
        picture(activity.getWindow().getDecorView(), "workout_summary");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // The summary's delete, confirmed with yes, removes the stored result.
        activity.findViewById(R.id.btn_delete).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> FirebaseFirestore.getInstance().collection("Exerciser").document("connect-5")
                .collection("results").get().getResult().isEmpty());
    }

    /**
     * A console advertised through the Bluetooth shadow is listed, chosen and connected; the connection
     * service runs, the in-workout screen shows the console's data, and losing the link shows the pop-up.
     */
    /** The Bluetooth page lists the nearest console first, though a farther one was seen first. */
    @Test
    public void nearbyConsolesAreListedNearestFirst() throws Exception {
        BluetoothAdapter adapter = bluetoothOn();
        signIn("connect-near");
        activity = launch();
        activity.findViewById(R.id.navigation_connect).performClick();
        idle();
        View page = currentFragment(activity).requireView();
        new Console(adapter, "00:11:22:33:44:66", "Integrity Bike", WahooFlow.uuidServiceWahooLfopen2).advertise(adapter, -80);
        new Console(adapter, "Integrity Treadmill").advertise(adapter, -50);
        idle();
        RecyclerView list = page.findViewById(R.id.rv_ble_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(-50, ((LfBleDevice) ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(0)).getRssi());
    }

    @Test
    public void bluetoothConsoleConnectsAndStreams() throws Exception {
        Console console = connectToConsole("connect-2");

        // 1:30 elapsed, heart rate 120, 25 kcal, 12.5 km/h
        console.stream(90, 120, 25, 1250);
        idle();
        picture(activity.getWindow().getDecorView(), "workout_display");
        // connected, the connecting overlay is not over the screen
        assertTrue(!((com.lf.lfvtandroid.ui.MainActivity) activity).getBinding().appBar.getRoot().isShown());
        // The tiles, scrolled through as the user would.
        RecyclerView tiles = activity.findViewById(R.id.rv_parameters);
        java.util.Set<String> texts = new java.util.LinkedHashSet<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i += 2) {
            tiles.scrollToPosition(i);
            layOut(activity.getWindow().getDecorView());
            idle();
            texts.addAll(StartApp.visibleTexts(activity));
        }
        assertTrue(texts.toString(), texts.contains("01:30"));
        assertTrue(texts.toString(), texts.contains("120"));
        assertTrue(texts.toString(), texts.contains("25"));
        // 12.5 km/h in the exerciser's miles
        assertTrue(texts.toString(), texts.contains("7.77"));

        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        console.dropLink();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.the_bluetooth_connection_lost),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(!main.getConnected().getValue());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Settings' heart-rate monitor row: a strap advertised through the Bluetooth shadow is listed and chosen;
     * the monitor service connects to it, the dialog shows it connected and its rate is broadcast.
     */
    @Test
    public void heartRateStrapConnectsFromSettings() throws Exception {
        BluetoothAdapter adapter = bluetoothOn();
        signIn("connect-3");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((FragmentHomeBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).ivPhoto.performClick();
        idle();
        RecyclerView profile = firstList(currentFragment(activity).requireView());
        layOut(profile);
        profile.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        clickRowWithText(activity, activity.getString(R.string.title_heart_rate_monitor));
        assertEquals(R.id.dialogHeartRateMonitorConnectFragment, nav.getCurrentDestination().getId());
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        Fragment dialog = shown.get(shown.size() - 1);

        UUID heartRateService = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        Console strap = new Console(adapter, "AA:BB:CC:DD:EE:01", "Chest Strap", heartRateService,
                UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"));
        // A farther strap whose name comes first: the nearest is listed first.
        new Console(adapter, "AA:BB:CC:DD:EE:02", "Arm Band", heartRateService).advertise(adapter, -80);
        strap.advertise(adapter);
        idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_ble_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        layOut(dialog.requireView());
        assertEquals("AA:BB:CC:DD:EE:01", ((LfBleDevice) ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(0)).getAddress());
        list.getChildAt(0).performClick();
        idle();

        // The host starts the service the app asked for.
        Intent started = startedService("com.lf.lfvtandroid.HEARTRATEMONITOR");
        int[] rate = {0};
        LocalBroadcastManager.getInstance(activity).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                rate[0] = intent.getIntExtra("HEART_RATE_VALUE", 0);
            }
        }, new android.content.IntentFilter("HEART_RATE_ACTION"));
        Robolectric.buildService(HeartRateMonitorService.class, started).create().startCommand(0, 1);
        strap.acceptConnection();
        idle();
        strap.heartRate(72);
        idle();

        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        assertEquals(HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED, main.hrMonitorConnectionState.getValue());
        assertEquals("AA:BB:CC:DD:EE:01", SharedPreferencesHelper.INSTANCE.getHeartRateMonitorAddress());
        assertEquals(72, rate[0]);
        layOut(dialog.requireView());
        assertTrue(textsOf(dialog.requireView()).toString(), textsOf(dialog.requireView()).contains("Chest Strap"));
        picture(((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView(), "heart_rate_monitor");
    }

    /**
     * SmartGuide, as a strength machine's first login opens it for a user who never chose: the project's Remote
     * Config turns connected strength on (set on the config server), the machine's login push reaches the app and
     * SmartGuide opens; continuing with SmartGuide, the training goal and the experience level are stored.
     */
    @Test
    public void smartGuideStoresGoalAndLevel() throws Exception {
        setConfig("{\"connectedStrengthFeatureFlag\": \"true\"}");
        signIn("connect-4");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(main::getConnectedStrengthFeatureFlag);

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("lf@fcm.example").addData("StrengthLogin", "{\"QRcode\": \"A100\", "
                        + "\"machineModelId\": \"CP1\", \"currentActivityId\": \"1\", "
                        + "\"v3\": [\"chest-press.mp4\"], \"workoutName\": [\"Chest Press\"], \"loginType\": \"NFC\"}").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.smartguideConnectFragment);
        picture(activity.getWindow().getDecorView(), "smartguide_connect");
        ((SmartGuideConnectBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).titleText.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.selectLandaBexFragment);

        ((SelectLandaBexBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).optionOne.getRoot().performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.experienceLevelFragment);
        picture(activity.getWindow().getDecorView(), "experience_level");

        ((FragmentExperienceLevelBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView()))
                .sectionBeginnerLevel.getRoot().performClick();
        Map<String, Object>[] stored = new Map[1];
        await(() -> {
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> read = FirebaseFirestore.getInstance()
                    .collection("Exerciser").document("connect-4").collection("smartGuide").get();
            if (read.isComplete() && !read.getResult().isEmpty()) {
                stored[0] = read.getResult().getDocuments().get(0).getData();
            }
            return stored[0] != null && "Completed".equals(stored[0].get("currentStep"));
        });
        assertEquals(true, stored[0].get("isEnabled"));
        // The choices are fields of the exerciser.
        Map<String, Object>[] exerciser = new Map[1];
        await(() -> {
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> read =
                    FirebaseFirestore.getInstance().collection("Exerciser").document("connect-4").get();
            exerciser[0] = read.isComplete() ? read.getResult().getData() : null;
            return exerciser[0] != null && exerciser[0].get("selectedExperienceLevel") != null;
        });
        assertEquals("BuildMuscle", exerciser[0].get("selectedGoal"));
        assertEquals("Beginner", exerciser[0].get("selectedExperienceLevel"));
    }

    /**
     * A strength machine's NFC tag (connected strength on): the exerciser is logged in to the machine on the partner
     * stand-in; while someone else holds the machine (error 1214) the machine-in-use pop-up is shown.
     */
    @Test
    public void strengthMachineLoginAndMachineInUse() throws Exception {
        setConfig("{\"connectedStrengthFeatureFlag\": \"true\"}");
        String machine = "https://portal.halo.fitness/q?t=s&u=A600";
        Map<String, Object> other = account();
        assertEquals("SUCCESSFUL", partner(other, new PartnerLoginRequest(), machine).getStatus());
        Map<String, Object> user = account();
        offMain(() -> {
            Exerciser exerciser = ExerciserRepository.getInstance().authenticateWithFirestore(user).getExerciser();
            exerciser.setAcceptTnc(true);
            FirebaseDataSource.getInstance().postExerciser(exerciser.getData());
        });
        Activity activity = launch();
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(main::getConnectedStrengthFeatureFlag);

        scanTag(activity, machine);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog inUse = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.this_machine_is_already_in_use), shadowOf(inUse).getMessage().toString());
        inUse.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The other exerciser leaves; the same tag now logs this one in, and the machine is theirs.
        PartnerLogoutRequest logout = new PartnerLogoutRequest(machine);
        assertEquals("SUCCESSFUL", HaloPartnerApi.getInstance().getService().logout("Bearer " + other.get("oAuth2Token"),
                "key", logout).execute().body().getStatus());
        scanTag(activity, machine);
        // the app's log of the partner service's answer
        await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("PartnerLogin").stream()
                .anyMatch(log -> log.msg.contains("SUCCESSFUL")));
        assertEquals("ErrorMachineInUse", partner(other, new PartnerLoginRequest(), machine).getStatus());
    }

    /**
     * Signed in as a new account with connected strength on, logged in to the machine by its tag, and the machine's
     * login push received (the host's part): SmartGuide opens, and the user goes on to the goal screen, whose connect
     * button shows the connection.
     */
    private Activity onStrengthMachine(String asset) throws Exception {
        Activity activity = loggedInToMachine(asset, null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.smartguideConnectFragment);
        ((SmartGuideConnectBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).titleText.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.selectLandaBexFragment);
        assertTrue(new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class).getConnected().getValue());
        return activity;
    }

    /**
     * A new account (SmartGuide as given: null never chosen) signed in with connected strength on, logged in to the
     * machine by its tag; then the machine's login push (the host's part).
     */
    private Activity loggedInToMachine(String asset, Boolean smartGuide) throws Exception {
        setConfig("{\"connectedStrengthFeatureFlag\": \"true\"}");
        Map<String, Object> user = account();
        offMain(() -> {
            Exerciser exerciser = ExerciserRepository.getInstance().authenticateWithFirestore(user).getExerciser();
            exerciser.setAcceptTnc(true);
            FirebaseDataSource.getInstance().postExerciser(exerciser.getData());
        });
        if (smartGuide != null) {
            FirebaseFirestore.getInstance().collection("Exerciser").document(String.valueOf(user.get("id")))
                    .collection("smartGuide").document("settings").set(java.util.Collections.singletonMap("isEnabled", smartGuide));
        }
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(main::getConnectedStrengthFeatureFlag);
        scanTag(activity, "https://portal.halo.fitness/q?t=s&u=" + asset);
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("lf@fcm.example").addData("StrengthLogin", "{\"QRcode\": \"" + asset + "\", "
                        + "\"machineModelId\": \"CP1\", \"currentActivityId\": \"1\", \"sensorSerialNumber\": \"NorveDex-" + asset + "\", "
                        + "\"v3\": [\"chest-press.mp4\"], \"workoutName\": [\"Chest Press\"], \"loginType\": \"NFC\"}").build());
        return activity;
    }

    /**
     * A strength session: logged in to the machine by its tag, the machine's pushes drive the screens: the login
     * opens the machine's onboarding (SmartGuide off) with the machine's last workout read from the strength stand-in;
     * the logout alert asks to extend the login.
     */
    @Test
    public void strengthSessionFollowsTheMachinesPushes() throws Exception {
        chestPressServed();
        Activity activity = loggedInToMachine("A500", false);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.equipmentOnboardingFragment);
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(() -> main.getConnectedCalvaViaModel().getValue() != null);
        String machine = main.getConnectedCalvaViaModel().getValue().getActivityNameToDisplay();
        layOut(activity.getWindow().getDecorView());
        assertTrue(StartApp.visibleTexts(activity).toString(),
                StartApp.visibleTexts(activity).contains(activity.getString(R.string.see_preffered_setting, machine)));
        picture(activity.getWindow().getDecorView(), "equipment_onboarding");

        // The machine warns that the login runs out: the user extends it on the partner stand-in.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("StrengthLogoutAlert", "{\"QRcode\": \"A500\", \"machineModelId\": \"CP1\"}").build());
        AlertDialog[] timeout = new AlertDialog[1];
        await(() -> {
            for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (shown instanceof AlertDialog && shown.isShowing() && activity.getString(R.string.connection_timeout)
                        .equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle()))) {
                    timeout[0] = (AlertDialog) shown;
                }
            }
            return timeout[0] != null;
        });
        timeout[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> main.loginExtensionCounter == 2);
        assertEquals(R.id.equipmentOnboardingFragment, nav.getCurrentDestination().getId());

        // The watch-video link opens the machine in action, its video.
        ((app.databinding.EquipmentOnboardingBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).iVideoLink.getRoot().performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.machineInActionFragment);
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.machine_in_action)));
        assertEquals("https://assets.example/media/CP1", ((app.databinding.MachineActionBinding) DataBindingUtil.getBinding(
                currentFragment(activity).requireView())).playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        picture(activity.getWindow().getDecorView(), "machine_in_action");
    }

    /** The machine's rep pushes open the in-workout screen with the set's number and weight; its set-complete push opens the results, which list the set. */
    @Test
    public void strengthRepsAndSetResultsShowOnTheirScreens() throws Exception {
        chestPressServed();
        Activity activity = loggedInToMachine("A501", false);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.equipmentOnboardingFragment);
        // the app leaves a machine's pushes unhandled until it knows the machine
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(() -> main.getConnectedCalvaViaModel().getValue() != null);
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("NewRep", "{\"QRcode\": \"A501\", \"machineModelId\": \"CP1\", \"setNumber\": 3, \"weight\": 40.0}").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.inStrengthWorkoutFragment);
        FragmentStrengthWelraVexBinding screen = (FragmentStrengthWelraVexBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView());
        await(() -> "3".equals(screen.tvSetNumber.getText().toString()));
        assertEquals(String.valueOf(com.lf.lfvtandroid.utils.UnitsExtentionsKt.weightForStrength(40.0)), screen.tvRealtimeWeight.getText().toString());
        picture(activity.getWindow().getDecorView(), "strength_workout_display");

        // The machine stores the set on the strength service and reports it complete: the results screen lists it.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(LocalServer.baseUrl() + "/strengthapi/workoutResults?apikey=k").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write("{\"haloUUID\": \"\", \"machineModelId\": \"cp1\", \"activityId\": \"11\", \"avgWeight\": 40.0, \"repetitions\": 12}".getBytes(StandardCharsets.UTF_8));
        assertEquals(201, post.getResponseCode());
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("StrengthSetComplete", "{\"QRcode\": \"A501\", \"machineModelId\": \"CP1\", \"weight\": 40.0, \"repetitions\": 12}").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.exerciseResultsFragment);
        await(() -> {
            layOut(activity.getWindow().getDecorView());
            return StartApp.visibleTexts(activity).contains(activity.getString(R.string.set_number_title, 1));
        });
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains("12"));
        picture(activity.getWindow().getDecorView(), "exercise_results");
        // The set's Learn button explains the results in a sheet.
        activity.findViewById(R.id.btn_learn).performClick();
        idle();
        android.app.Dialog learn = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(learn.isShowing());
        assertEquals(activity.getString(R.string.learn_dialog_title),
                ((android.widget.TextView) learn.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    /**
     * The machine's login names its ShapeSense sensor: the app connects to it and counts a set's reps; the sensor
     * dropping the link, then the machine's logout, each leave the sensor manager unavailable.
     */
    @Test
    public void strengthSensorCountsRepsAndItsSessionEnds() throws Exception {
        BluetoothAdapter adapter = bluetoothOn();
        // the sensor manager the app keeps once per process, made anew on this test's Bluetooth adapter
        java.lang.reflect.Constructor<LfOpenBleManager> create = LfOpenBleManager.class.getDeclaredConstructor(android.content.Context.class);
        create.setAccessible(true);
        LfOpenBleManager.holder.instance = create.newInstance(RuntimeEnvironment.getApplication());
        chestPressServed();
        Activity activity = loggedInToMachine("A502", false);
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        await(() -> main.getConnectedCalvaViaModel().getValue() != null);
        UUID measureUuid = com.norvedex.shapesense_bluetooth.internal.ShapeSenseGattRegistry.INSTANCE.getMEASURE_UUID();
        Console sensor = new Console(adapter, "AA:BB:CC:DD:EE:10", "NorveDex-A502", UUID.randomUUID(), measureUuid);
        LfOpenBleManager manager = com.lf.lfvtandroid.ui.MainActivity.connectionManager;
        sensor.advertise(adapter);
        idle();
        // the host reports the link's changes at once
        shadowOf(sensor.gatt).notifyConnection(sensor.device.getAddress());
        BluetoothGattCharacteristic measure = sensor.service.getCharacteristic(measureUuid);
        for (int rep : new int[]{0, 0, 1, 1, 2, 2, 3}) {
            // position, weight in tenths of a pound, rep count among the measure characteristic's fields
            measure.setValue(ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).putShort((short) (10 + rep))
                    .putShort((short) 250).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) rep).array());
            shadowOf(sensor.gatt).getGattCallback().onCharacteristicChanged(sensor.gatt, measure);
        }
        idle();
        assertEquals(3, (int) manager.getRepCount().getValue());
        assertEquals(7, manager.positions.size());

        shadowOf(sensor.gatt).notifyDisconnection(sensor.device.getAddress());
        idle();
        assertEquals(LFEquipmentState.UNAVAILABLE, manager.getConnectionState().getValue());
        // in the workout the app scans again and reconnects when the same sensor shows up
        sensor.advertise(adapter);
        idle();
        assertEquals(LFEquipmentState.READY, manager.getConnectionState().getValue());
        shadowOf(sensor.gatt).notifyConnection(sensor.device.getAddress());
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("StrengthLogout", "{\"QRcode\": \"A502\", \"machineModelId\": \"CP1\"}").build());
        await(() -> !main.getConnected().getValue());
        idle();
        assertEquals(LFEquipmentState.UNAVAILABLE, manager.getConnectionState().getValue());
        assertEquals(null, manager.bleConnection);
    }

    /** A machine type the host serves no machine for reaches the caller's error callback. */
    @Test
    public void anUnknownMachineTypeReachesTheErrorCallback() throws Exception {
        chestPressServed();
        com.lf.lfvtandroid.data.model.machines.CalvaViaModel machine = new com.lf.lfvtandroid.data.model.machines.CalvaViaModel();
        machine.setMachineType("XX9");
        machine.setType("SINGLE");
        Throwable[] failed = new Throwable[1];
        com.lf.lfvtandroid.ui.shared.delegates.CalvaViaFullInfoHelper.getCalvaVia(machine,
                new com.lf.lfvtandroid.ui.shared.delegates.CalvaViaFullInfoHelper.OnMachineReadyCallback() {
                    @Override
                    public void errorHappened(Throwable error) {
                        failed[0] = error;
                    }

                    @Override
                    public void machineReady(com.lf.lfvtandroid.data.model.machines.CalvaViaModel model) {
                    }
                });
        await(() -> failed[0] != null);
    }

    /** SmartGuide on: the connected sensor gets its own machine's recommendations, not those of a machine loaded before. */
    @Test
    public void connectedSensorGetsItsOwnMachinesRecommendations() throws Exception {
        BluetoothAdapter adapter = bluetoothOn();
        signIn("connect-23");
        com.google.firebase.firestore.DocumentReference exerciser = FirebaseFirestore.getInstance().collection("Exerciser").document("connect-23");
        exerciser.collection("smartGuide").document("settings").set(java.util.Collections.singletonMap("isEnabled", true));
        exerciser.collection("strengthRecommendations").document("LP1-1").set(Map.of("weight", 50.0, "reps", 8L));
        exerciser.collection("strengthRecommendations").document("CP1-11").set(Map.of("weight", 40.0, "reps", 12L));
        com.lf.lfvtandroid.ui.MainActivity activity = (com.lf.lfvtandroid.ui.MainActivity) launch();
        LfOpenBleManager manager = com.lf.lfvtandroid.ui.MainActivity.connectionManager;
        manager.bleConnection = new welnora.WelnoRaManager(activity, adapter, adapter.getBluetoothLeScanner(), manager);
        com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper helper = com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, c) -> helper.loadRecommendations("LP1", 1, (kotlin.coroutines.Continuation) c));
        await(() -> helper.getRecommendations().getValue() != null);

        com.lf.lfvtandroid.data.model.machines.CalvaViaModel machine = new com.lf.lfvtandroid.data.model.machines.CalvaViaModel();
        machine.setMachineType("CP1");
        machine.setPreferredActivityId(11);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, c) -> helper.loadRecommendationsForActivityWithCheckSmartGuide(activity, new androidx.lifecycle.MutableLiveData<>(machine), c));
        await(() -> manager.bleConnection.getPendingRecommendations() != null && helper.getRecommendations().getValue() != null
                && Long.valueOf(12).equals(helper.getRecommendations().getValue().getReps()));
        idle();
        assertEquals(Integer.valueOf(12), manager.bleConnection.getPendingRecommendations().getPrescribedRepSetting());
    }

    /**
     * SmartGuide's benchmark: after the goal and the level, a machine with no baseline opens the benchmark; the
     * machine's rep push opens its in-workout screen, its set-complete push the result; the lift rated hard is stored
     * as the machine's baseline and the recommendation for it is shown.
     */
    @Test
    public void benchmarkIsStoredAndItsRecommendationShown() throws Exception {
        chestPressServed();
        Activity activity = onStrengthMachine("A700");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((SelectLandaBexBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).optionOne.getRoot().performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.experienceLevelFragment);
        ((FragmentExperienceLevelBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView()))
                .sectionBeginnerLevel.getRoot().performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.benchmarkOnboardingFragment);
        picture(activity.getWindow().getDecorView(), "benchmark_onboarding");
        // The machine's instructional video opens and closes.
        ((app.databinding.BenchmarkOnboardingBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).iVideoLink.getRoot().performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.autoExtendableMachineInActionFragment);
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.machine_in_action)));
        picture(activity.getWindow().getDecorView(), "auto_extendable_machine_in_action");
        app.databinding.MachineActionBinding video = (app.databinding.MachineActionBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView());
        assertEquals("https://media.example/videos/chest-press.mp4", video.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        video.imageView.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.benchmarkOnboardingFragment);

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("NewRep", "{\"QRcode\": \"A700\", \"machineModelId\": \"CP1\", \"setNumber\": 1, \"weight\": 40.0}").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.benchmarkInworkoutFragment);
        app.databinding.BenchmarkRecommendationsBinding lifting = (app.databinding.BenchmarkRecommendationsBinding)
                DataBindingUtil.getBinding(currentFragment(activity).requireView());
        String weight = String.valueOf(com.lf.lfvtandroid.utils.UnitsExtentionsKt.weightForStrength(40.0));
        await(() -> weight.equals(lifting.valueText.getText().toString()));
        picture(activity.getWindow().getDecorView(), "benchmark_inworkout");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("StrengthSetComplete", "{\"QRcode\": \"A700\", \"machineModelId\": \"CP1\", \"weight\": 40.0, "
                        + "\"repetitions\": 12, \"workoutId\": \"w-700\"}").build());
        await(() -> nav.getCurrentDestination().getId() == R.id.benchmarkResultFragment);

        // The service's recommendation for the machine (the host's part); the lift is rated hard and saved.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> recommendation = new HashMap<>();
        recommendation.put("weight", 45.0);
        recommendation.put("reps", 8L);
        recommendation.put("validRecommendation", true);
        recommendation.put("config", java.util.Collections.singletonMap("seatPosition", 4L));
        FirebaseFirestore.getInstance().collection("Exerciser").document(uid).collection("strengthRecommendations")
                .document("CP1-11").set(recommendation);
        app.databinding.BenchmarkResultBinding result = (app.databinding.BenchmarkResultBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView());
        picture(activity.getWindow().getDecorView(), "benchmark_result");
        result.seekBar.setProgress(3);
        result.saveButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.strengthRecommendationFragment);

        Map<String, Object>[] baseline = new Map[1];
        await(() -> {
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> read = FirebaseFirestore.getInstance()
                    .collection("Exerciser").document(uid).collection("baseLines").document("CP1-11").get();
            baseline[0] = read.isComplete() ? read.getResult().getData() : null;
            return baseline[0] != null && Boolean.TRUE.equals(baseline[0].get("isCompleted"));
        });
        assertEquals(9L, ((Number) baseline[0].get("rating")).longValue());
        com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView shown = ((com.lf.lfvtandroid.databinding.FragmentStrengthRecommendationBinding)
                DataBindingUtil.getBinding(currentFragment(activity).requireView())).viewBenchmarkRecommendations;
        await(() -> "8".equals(shown.getRepsText().getText().toString()));
        assertEquals("4", shown.getSeatHeightText().getText().toString());
        picture(activity.getWindow().getDecorView(), "strength_recommendation");
    }

    /** The goal screen's connected button, then the disconnect menu's Disconnect. */
    private static void disconnect(Activity activity) throws Exception {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // the connect button shows the connection: the shown one is tapped
        android.widget.Button connected = ((SelectLandaBexBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).slider.secondaryButton;
        assertTrue(connected.isShown());
        connected.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.disconnectMenuFragment);
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        DisconnectMenuFragment[] shown = new DisconnectMenuFragment[1];
        await(() -> {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof DisconnectMenuFragment && fragment.isResumed()) {
                    shown[0] = (DisconnectMenuFragment) fragment;
                }
            }
            return shown[0] != null;
        });
        AlertDialog menu = (AlertDialog) shown[0].requireDialog();
        assertEquals(activity.getString(R.string.disconnect_menu_title), shadowOf(menu).getTitle().toString());
        menu.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    /** Disconnecting logs the exerciser out of the machine on the partner stand-in and the app is no longer connected. */
    @Test
    public void disconnectLogsOutOfTheMachine() throws Exception {
        Activity activity = onStrengthMachine("A300");
        MainViewModel main = new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
        disconnect(activity);
        await(() -> !main.getConnected().getValue());
        // The machine is free: someone else logs in to it.
        assertEquals("SUCCESSFUL", partner(account(), new PartnerLoginRequest(), "https://portal.halo.fitness/q?t=s&u=A300").getStatus());
    }

    /** Without a network the logout fails and says so. */
    @Test
    public void disconnectWithoutNetworkShowsTheError() throws Exception {
        Activity activity = onStrengthMachine("A400");
        LocalServer.stop();
        try {
            disconnect(activity);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && activity.getString(R.string.error_network_error).equals(
                            String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
            assertEquals(activity.getString(R.string.no_internet_fix_and_reconnect),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            LocalServer.start();
        }
    }

    /**
     * NFC tags of each kind lead where they send: an outside address to the browser, a cardio console's code to its
     * Bluetooth login (the host is asked to turn Bluetooth on), a strength machine's code to logging a set on it.
     */
    @Test
    public void nfcTagsLeadWhereTheySend() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        chestPressServed();
        signIn("connect-6");
        Activity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        scanTag(activity, "https://portal.example/menu");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("portal.example/menu", browser.getDataString());

        scanTag(activity, "https://portal.halo.fitness/q?t=c&a=T5");
        assertEquals("portal.halo.fitness/q?t=c&a=T5", new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class).bluetoothLoginUrl);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        scanTag(activity, "https://portal.halo.fitness/q?t=s&m=cp1");
        await(() -> nav.getCurrentDestination().getId() == R.id.editStrengthPresetFragment);
    }

    /** A tag with an outside address, on a device with no browser, shows the invalid code message. */
    @Test
    public void anOutsideAddressWithNoBrowserShowsTheInvalidCodeMessage() throws Exception {
        signIn("connect-9");
        Activity activity = launch();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        scanTag(activity, "https://portal.example/menu");
        assertEquals(activity.getString(R.string.msg_invalid_qr), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The gym's chest press (machine type CP1, activity 11), as the host serves its machines and activities. */
    private static void chestPressServed() throws Exception {
        Map<String, Object> machine = new HashMap<>();
        machine.put("machineType", "CP1");
        machine.put("type", "SINGLE");
        machine.put("name", "Chest Press");
        machine.put("activityIds", java.util.Arrays.asList(11L));
        FirebaseFirestore.getInstance().collection("QrCodes").document("CP1").set(machine);
        Map<String, Object> chestPress = new HashMap<>();
        chestPress.put("activityId", 11);
        chestPress.put("activityType", "STRENGTH_MACHINE");
        // into the collection the app's activities source holds (bound to the database of the first app this JVM ran)
        java.lang.reflect.Field activities = com.lf.lfvtandroid.data.remote.ActivitiesFirebaseSource.class
                .getDeclaredField("activitiesCollection");
        activities.setAccessible(true);
        ((com.google.firebase.firestore.CollectionReference) activities.get(null)).document("11").set(chestPress);
    }

    /** The tag reaches the app in front through its foreground dispatch: paused, new intent, resumed. */
    private static void scanTag(Activity activity, String url) {
        Intent tag = new Intent(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_NDEF_MESSAGES,
                new android.nfc.NdefMessage[]{new android.nfc.NdefMessage(android.nfc.NdefRecord.createUri(url))});
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(activity);
        host.callActivityOnNewIntent(activity, tag);
        // resumed as the system resumes it (its fragments too)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "nfc"));
        idle();
    }

    /** A new account on the identity stand-in: id, firestoreToken, oAuth2Token. */
    private static Map<String, Object> account() throws Exception {
        HaloIdentityService identity = HaloIdentityApi.getInstance().identityService;
        String appToken = identity.getAccessToken(new AccessTokenRequest()).execute().body().getData().getAccessToken();
        ExerciserRequest request = new ExerciserRequest();
        request.setEmail("lifter-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example");
        request.setPassword("secret-123");
        return identity.createUser("Bearer " + appToken, request).execute().body().getData();
    }

    /** The partner stand-in's answer to a login of the given account to the machine. */
    private static PartnerResponse partner(Map<String, Object> account, PartnerLoginRequest request, String machine) throws Exception {
        request.setQrCodeURL(machine);
        return HaloPartnerApi.getInstance().getService().login("Bearer " + account.get("oAuth2Token"), "key", "", request)
                .execute().body();
    }

    /** Runs a blocking call off the main thread, as the app does, and waits for it. */
    private static void offMain(Runnable call) throws Exception {
        java.util.concurrent.Future<?> done = java.util.concurrent.Executors.newSingleThreadExecutor().submit(call);
        await(done::isDone);
        done.get();
    }

    private final List<Activity> launched = new java.util.ArrayList<>();

    /** The app started as the launcher starts it (closed after the test). */
    private Activity launch() throws Exception {
        Activity started = StartApp.launch();
        launched.add(started);
        return started;
    }

    /** Sets values of the project's Remote Config on the config server (a null value removes one). */
    private static void setConfig(String json) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                LocalServer.baseUrl() + "/remoteconfig/values").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** The service start the app asked of the host with this action (others, such as analytics', pass by). */
    private static Intent startedService(String action) {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !action.equals(started.getAction()));
        assertNotNull("no service started with " + action, started);
        return started;
    }

    private static BluetoothAdapter bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BleDataSource.INSTANCE.setMBluetoothDevice(adapter);
        return adapter;
    }

    /** Clicks the row of the shown screen's list that shows the text. */
    private static void clickRowWithText(Activity activity, String text) {
        RecyclerView list = firstList(currentFragment(activity).requireView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + textsOf(list));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Plays a Bluetooth LE peripheral (an LF Open 2 console, a heart-rate strap): its advertisement, its
     * GATT service and its notifications.
     */
    static final class Console {
        static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        final BluetoothDevice device;
        final String name;
        final BluetoothGattService service;
        BluetoothGatt gatt;

        /** An LF Open 2 console. */
        Console(BluetoothAdapter adapter, String name) {
            this(adapter, "00:11:22:33:44:55", name, WahooFlow.uuidServiceWahooLfopen2,
                    WahooFlow.uuidCharacteristicWahooEquipmentMeasurement,
                    WahooFlow.uuidCharacteristicWahooEquipmentProgramName, WahooFlow.uuidCharacteristicWahooEquipmentState,
                    WahooFlow.uuidCharacteristicWahooEquipmentType, WahooFlow.uuidCharacteristicWahooEqiupmentStateName,
                    WahooFlow.uuidCharacteristicWahooEquipmentContorl, WahooFlow.uuidCharacteristicWahooUserDataPoint,
                    WahooFlow.uuidCharacteristicWahooEquipmentMeasurementSummary,
                    WahooFlow.uuidCharacteristicWahooSensorMeasurementInput);
        }

        Console(BluetoothAdapter adapter, String address, String name, UUID serviceUuid, UUID... characteristics) {
            this.name = name;
            service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            device = adapter.getRemoteDevice(address);
            ShadowBluetoothDevice shadow = shadowOf(device);
            shadow.setName(name);
            for (UUID uuid : characteristics) {
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(characteristic);
            }
            shadow.setGattConnectionInterceptor(newGatt -> {
                gatt = newGatt;
                ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
                shadowGatt.addDiscoverableService(service);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    shadowGatt.allowCharacteristicNotification(characteristic);
                }
            });
        }

        void advertise(BluetoothAdapter adapter) {
            advertise(adapter, -50);
        }

        /** An advertisement naming the device and its service, handed to every running scan. */
        void advertise(BluetoothAdapter adapter, int rssi) {
            byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
            ByteBuffer record = ByteBuffer.allocate(18 + 2 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
            UUID uuid = service.getUuid();
            record.put((byte) 17).put((byte) 0x07)
                    .putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits());
            record.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.array()), rssi,
                    SystemClock.elapsedRealtimeNanos());
            for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        void acceptConnection() {
            assertNotNull("the app opened no GATT connection", gatt);
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }

        /** One measurement notification: elapsed seconds, heart rate and calories. */
        void stream(int seconds, int heartRate, int calories) {
            stream(seconds, heartRate, calories, 0);
        }

        /** One measurement notification: elapsed seconds, heart rate, calories and speed (hundredths of km/h). */
        void stream(int seconds, int heartRate, int calories, int speedX100) {
            BluetoothGattCharacteristic measurement = service.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentMeasurement);
            // flags: c0 and c1 flag bytes, elapsed time; c0: heart rate, speed; c1: energy
            measurement.setValue(ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
                    .put((byte) 0x43).put((byte) 0x09).put((byte) 0x02)
                    .putShort((short) seconds).put((byte) heartRate).putShort((short) speedX100).putShort((short) calories).array());
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
        }

        /** A heart-rate measurement notification (flags byte, 8-bit rate). */
        void heartRate(int bpm) {
            BluetoothGattCharacteristic measurement = service.getCharacteristics().get(0);
            measurement.setValue(new byte[]{0x00, (byte) bpm});
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
        }

        /** The workout's end: the summary characteristic holds the totals and the state turns to "finished" (0x80). */
        void finish(int seconds, int heartRate, int calories) {
            BluetoothGattCharacteristic summary = service.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentMeasurementSummary);
            summary.setValue(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                    .put((byte) 0x43).put((byte) 0x01).put((byte) 0x02)
                    .putShort((short) seconds).put((byte) heartRate).putShort((short) calories).array());
            BluetoothGattCharacteristic state = service.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentState);
            state.setValue(new byte[]{(byte) 0x80});
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, state);
        }

        void dropLink() {
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Fragment currentFragment(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void signIn(String uid) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        FirebaseAuth.getInstance().signInWithCustomToken(header + "." + payload + ".sig");
    }

    /** A picture of the window as it shows (laid out again at its own size after the test's larger layouts). */
    private static void picture(View window, String name) throws Exception {
        android.util.DisplayMetrics screen = window.getResources().getDisplayMetrics();
        int width = Math.min(window.getWidth(), screen.widthPixels);
        int height = Math.min(window.getHeight(), screen.heightPixels);
        forceLayout(window);
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        idle();
        StartApp.picture(window, name);
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
