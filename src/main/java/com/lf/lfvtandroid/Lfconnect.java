/*
 * Sets up the process-wide application. attachBaseContext starts crash reporting and keeps a
 * listed set of shared-preference keys out of the reports. onCreate then sets up the following in
 * order: the static tracker map, the API client with an endpoint chosen from a stored domain
 * override, the proximity flag, the database helper, an optional locale override from the user
 * profile, a broadcast receiver, the Facebook SDK and font injection. When proximity is enabled,
 * the receiver copies lastValue into pendingValue and clears it 7000 ms after the latest
 * broadcast. Static helpers cover the Bluetooth LE check, the version code, the battery level and
 * a dialog that sends users to the store.
 */
package com.lf.lfvtandroid;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.lf.api.ApiClient;
import com.lf.api.ApiConfig;
import com.lf.api.ENVIRONMENT;
import com.lf.api.ApiInitCallback;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.util.HashMap;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class Lfconnect extends LFApplication {
    /**
     * The receiver writes this and the delayed runnable clears it. It is volatile so that readers
     * on other threads see the latest value.
     */
    public static volatile String pendingValue;
    public static boolean enabled = true;
    /**
     * Loaded from the "PROXIMITY" preference in onCreate. The broadcast receiver does nothing
     * unless this is true.
     */
    public static volatile boolean proximityEnabled;

    /**
     * onCreate calls setSize(5) on it, which pads the stack with null entries up to five.
     */
    public static Stack<StackEntry> entries = new Stack<>();

    public static String crashKeyName = "KEY_ON_CRASH";

    /**
     * Static, but created in onCreate and cleared in onTerminate. getTracker returns null before
     * onCreate has run.
     */
    private static HashMap<String, Object> tracker;

    /** Set while one of the app's own screens is in front. */
    public static boolean isLfconnectFocus;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Below Lollipop, crash reporting is never initialised.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // These key names are passed to setExcludeMatchingSharedPreferencesKeys, so preferences
        // matching them are left out of crash reports.
        String[] whitelist = {
                "OAUTH",
                "com.facebook.appevents.SessionInfo.sessionStartTime",
                "KEY_END_DATE_RESULT",
                "KEY_LAST_BOOKMARK_REQUEST",
                "PROXIMITY",
                "KEY_LAST_USER_SETTINGS_REQUEST",
                "KEY_LAST_USER_RESULTS_REQUEST",
                "lastPictureChangedKey",
                "APOLLO_OAUTH_TOKEN_SECRET",
                "HAS_RATED_THE_APP",
                "OAUTH_TOKEN",
                "OAUTH_ERROR_MESSAGE",
                "APOLLO_OAUTH_SIGNATURE",
                "USERID",
                "registration_id",
                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                "HMAC_TOKEN",
                "KEY_LAST_GCM_REGISTER_TIME",
                "thirdpartyflagsSync",
                "newLogin",
                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                "IS_FIRST_PUSH_USER",
                "com.facebook.appevents.SessionInfo.sessionEndTime",
                "OAUTH_TOKEN_SECRET",
                "USER_TYPE",
                "com.facebook.appevents.SessionInfo.interruptionCount",
                "acra.legacyAlreadyConvertedTo4.8.0",
                "KEY_LAST_GOAL_USER_REQUEST",
                "APOLLO_OAUTH_TOKEN",
                "acra.lastVersionNr",
                "KEY_START_DATE_RESULT",
                "KEY_HAS_CHANGES_PROFILE",
                "com.facebook.appevents.SessionInfo.sessionId"
        };


        CoreConfigurationBuilder acraConfig = new CoreConfigurationBuilder(this);

        acraConfig.setExcludeMatchingSharedPreferencesKeys(whitelist);

        // This runs in attachBaseContext, before onCreate, so crashes during the rest of startup
        // are already captured.
        ACRA.init(this, acraConfig);
    }

    public static boolean hasBluetoothLe(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBluetoothAvailable(Context ctx) {
        // Needs Bluetooth LE hardware, and neither the NFC foreground screen nor the equipment
        // connectivity service may be active.
        return hasBluetoothLe(ctx) && !BlueToothActivity.nfcForeground && !EquipmentConnectivityService.serviceRunning;
    }

    public HashMap<String, Object> getTracker() {
        return tracker;
    }

    @Override
    public void onCreate() {

        Log.d("lfconnect", "initiated");

        tracker = new HashMap<>();

        entries.setSize(5);

        try {
            // If the package lookup fails, the exception is printed and USER_AGENT keeps its
            // previous value.
            C.USER_AGENT = "LFconnect Android:" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiConfig.debug = false;

        ApiClient apiClient = new ApiClient();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // The stored domain replaces DOMAIN only when the preference key exists. This must come
        // before the endpoint check below, which reads DOMAIN.
        if (sp.contains("com.lf.lfvtandroid.KEY_DOMAIN_KEY")) {
            com.lf.api.constants.C.DOMAIN = sp.getString("com.lf.lfvtandroid.KEY_DOMAIN_KEY", "https://vtqa.service.example");
        }

        // The endpoint is chosen from ServerConfig.domain as it stands here, after the stored
        // domain is loaded above. "vtqa" is checked before "qa1".
        String url = com.lf.api.constants.C.DOMAIN.contains("vtqa") ? ENVIRONMENT.useQA().getUrl()
                : com.lf.api.constants.C.DOMAIN.contains("qa1") ? ENVIRONMENT.useQA1().getUrl() : ENVIRONMENT.useProd().getUrl();

        apiClient.initialize(this, "YOUR_API_CLIENT_ID", url, new ApiInitCallback() {
            @Override
            public void onFailure(final int code, final String message) {
            }

            @Override
            public void onSuccess() {
            }
        });

        // Read once at startup. A later change to the preference is not picked up here.
        proximityEnabled = sp.getBoolean("PROXIMITY", false);

        sp.contains("force_upgrade");

        super.onCreate();

        Log.e("lfconnect", "model:" + Build.MODEL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the database helper is created at startup.
            LFSqliteHelper.getInstnace(this);
        }

        // The profile's language code is applied when it is not "en" or "en_US" and not in the
        // list below. "de" would be applied, while "ko" or "en" keeps the device locale. The
        // override sets the JVM default locale and updates the base context's resources.
        if (C.APP_OVERRIDE_LANGUAGE_SETTINGS) {
            JSONObject userSettings = SessionManager.getJsonProfile(getApplicationContext());
            if (userSettings != null) {
                if (userSettings.has("preferredLanguageCode")) {
                    try {
                        String preferredLanguageCode = userSettings.getString("preferredLanguageCode");

                        List<String> whiteList = Arrays.asList(new String[]{"zhl", "pl", "ko", "hu", "fi", "eu", "ca", "zh"});

                        int whitelisted = whiteList.indexOf(preferredLanguageCode);

                        boolean isOverridenLocale = !preferredLanguageCode.equals("en") && !preferredLanguageCode.equals("en_US");

                        if (isOverridenLocale && whitelisted == -1) {
                            Locale locale = new Locale(preferredLanguageCode);
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            getBaseContext().getResources().updateConfiguration(config,
                                    getBaseContext().getResources().getDisplayMetrics());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Registers the receiver for "FILTER_RESULTS_RECEIVE_BLUETOOTH" for the whole process. It
        // is never unregistered here.
        registerReceiver(resultReceiver, new IntentFilter("FILTER_RESULTS_RECEIVE_BLUETOOTH"));

        FacebookSdk.fullyInitialize();
        // Installs a view interceptor so that inflated views use DroidSans by default, unless the
        // fontPath attribute names another font.
        ViewPump.Builder calligraphyBuilder = ViewPump.builder();
        calligraphyBuilder.addInterceptor(
                new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/DroidSans.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()));
        ViewPump.init(calligraphyBuilder.build());
    }

    @Override
    public void onTerminate() {
        tracker.clear();
        super.onTerminate();
    }

    public static class StackEntry {

        public StackEntry(long timestamp, String msg, String location) {
        }
    }

    /**
     * Throws if the package manager cannot find this app's own package name.
     */
    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    public static float getBatteryLevel(Context ctx) {

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver just returns the sticky battery intent without registering anything. A
        // level of 45 on a scale of 100 gives 45.0. If either extra is missing, the method returns
        // 50.
        Intent batteryStatus = ctx.registerReceiver(null, ifilter);

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if (level == -1 || scale == -1) {
            return 50.0f;
        }

        return ((float) level / (float) scale) * 100.0f;
    }

    private Runnable clearPendingRunnable = new Runnable() {
        @Override
        public void run() {
            pendingValue = null;
            isBluetoothAvailable(Lfconnect.this);
        }
    };

    /**
     * Created while the application object is being built, so it posts to that thread's looper.
     */
    private final Handler clearPendingHandler = new Handler();

    public static String lastValue;
    /**
     * Each broadcast cancels any pending clear before posting a new one, so only the latest
     * broadcast's 7000 ms delay counts.
     */
    BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces any pending clear, so a value is cleared 7000 ms after the
            // latest broadcast.
            if (proximityEnabled) {
                pendingValue = lastValue;
                clearPendingHandler.removeCallbacks(clearPendingRunnable);
                clearPendingHandler.postDelayed(clearPendingRunnable, 7000);
            }
        }
    };

    /**
     * The dialog cannot be cancelled, so the only way to close it is the button, which opens the
     * market page for com.lf.lfvtandroid through ACTION_VIEW.
     */
    public static void showRedesignDialog(final Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("LFconnect has been redesigned, please visit the App Store to download the new version.");
        builder.setCancelable(false);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.lf.lfvtandroid"));
                ctx.startActivity(goToMarket);
            }
        });
        builder.show();
    }
}
