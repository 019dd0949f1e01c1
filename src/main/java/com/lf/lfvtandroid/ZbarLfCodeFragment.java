/*
 * Runs a QR-code camera scanner and sends each decoded string through a static dispatcher,
 * NFC_QR_STRING, which NFC callers can also use by passing isNFC true. onCreateView sets up a
 * QR-only scanner view and, until the user turns it off, a help overlay. onResume either first
 * asks for the user's profile data through a result activity or starts the camera and registers
 * this fragment as the result handler; onPause stops the camera and clears calibration mode.
 * handleResult runs the dispatcher on the UI thread, then resumes the preview only once the static
 * lastTask is no longer running. The dispatcher picks a route from the calibration flag, exact URL
 * lists, and query markers such as t=s, t=c with s=, r=, l= or a=, and m=; each route launches an
 * activity, a background login request or a Bluetooth login.
 */
package com.lf.lfvtandroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.consoleconnection.WorkaroundPushnotification;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.services.ReportEquipmentService;
import com.lf.lfvtandroid.zbar.ZBarConstants;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint suppression is needed because the class keeps a constructor that takes a Bundle, beside
 * the required public no-argument one.
 */
@SuppressLint("ValidFragment")
public class ZbarLfCodeFragment extends MenuFragment implements ZBarConstants, ZXingScannerView.ResultHandler {
    /**
     * Delay in milliseconds, here 1500 ms or 1.5 s, between a decoded result and the first attempt
     * to resume the preview; it is also the polling period used while lastTask is still running.
     */
    private static final long INTENT_RESULT_DURATION = 1500L;
    private static final String TAG = "ZBarScannerActivity";
    /**
     * When true, the next scan starts calibration for the scanned equipment.
     */
    public static volatile boolean BLE_CALIBRATION = false;
    boolean previewMode = false;
    /**
     * Exact-match list: the scanned string must equal an entry character for character, so a
     * trailing slash, a change of case or a newline sends it down the general branches instead.
     */
    public static final String[] BLUESKY = {
            "http://www.lifefitness.com/sbsstablepress",
            "http://www.lifefitness.com/sbsstablerow",
            "http://www.lifefitness.com/sbsdip",
            "http://www.lifefitness.com/sbsstep",
            "http://www.lifefitness.com/sbsabdominal",
            "http://www.lifefitness.com/sbspullup",
            "http://www.lifefitness.com/sbsstallbars",
            "http://www.lifefitness.com/sbscargonetshort",
            "http://www.lifefitness.com/sbscargonetlong",
            "http://www.lifefitness.com/sbsmonkeybars",
            "http://www.lifefitness.com/sbshighrings",
            "http://www.lifefitness.com/sbstraverse"
    };

    /**
     * Also an exact-match list; membership opens the same screen as BLUESKY but with isSynergy set
     * true. Entries that appear twice change nothing, because only membership is tested.
     */
    public static final String[] Synergy360 = {
            "https://lfconnect.com/q?t=s&m=s360mbr",
            "https://lfconnect.com/q?t=s&m=s360lrb",
            "https://lfconnect.com/q?t=s&m=s360sc",
            "https://lfconnect.com/q?t=s&m=s360dc",
            "https://lfconnect.com/q?t=s&m=s360r",
            "https://lfconnect.com/q?t=s&m=s360ss",
            "https://lfconnect.com/q?t=s&m=s360pp",
            "https://lfconnect.com/q?t=s&m=s360ph",
            "https://lfconnect.com/q?t=s&m=s360hb",
            "https://lfconnect.com/q?t=s&m=s360rp",
            "https://lfconnect.com/q?t=s&m=s360sb",
            "https://lfconnect.com/q?t=s&m=s360sp",
            "https://lfconnect.com/q?t=s&m=s360dh",
            "https://lfconnect.com/q?t=s&m=s360st",
            "https://lfconnect.com/q?t=s&m=s360rb",
            "https://lfconnect.com/q?t=s&m=s360lrb",
            "https://lfconnect.com/q?t=s&m=s360dhrb",
            "https://lfconnect.com/q?t=s&m=s360br",
            "https://lfconnect.com/q?t=s&m=s360k",
            "https://lfconnect.com/q?t=s&m=s360rp",
            "https://lfconnect.com/q?t=s&m=s360sb",
            "https://lfconnect.com/q?t=s&m=s360mb",
            "https://lfconnect.com/q?t=s&m=s360sbl",
            "https://lfconnect.com/q?t=s&m=s360ss"
    };

    public static final String[] GX = {
            "https://lfconnect.com/q?t=c&m=gr01"
    };

    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    private CheckBox dontshowmethisagain;
    private SurfaceHolder sf;
    private SurfaceView surfaceView;
    private FrameLayout parentFrame;
    private SharedPreferences prefs;
    private TextView statusView;
    private TextView calibration;
    private ImageView cameraCapture;
    private boolean fromProfileChange = false;
    private ZXingScannerView scannerView;
    /**
     * False while the help overlay is pending after a delay; set true when the overlay is
     * dismissed or when help is turned off in preferences.
     */
    private volatile boolean isOkayToScan = false;
    private View helperView;
    private ViewStub qrHelper;
    private boolean hasSurface = false;
    /**
     * Set by handleResult and cleared on the next onResume; both branches there start the camera
     * the same way.
     */
    private boolean hasResult = false;
    /**
     * Static, so one running console login is shared by every caller of NFC_QR_STRING, whether a
     * camera scan or NFC. A new login cancels a running one, and handleResult polls its status
     * before resuming the preview.
     */
    public static AsyncTask lastTask = null;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment. It posts the delayed preview-resume checks from handleResult.
     */
    private Handler mainThreadHandler = new Handler();

    public ZbarLfCodeFragment() {
        hasSurface = false;
    }

    /**
     * Delegates to the no-argument constructor; the bundle is not stored or read.
     */
    public ZbarLfCodeFragment(Bundle bundle) {
        this();
    }

    /**
     * Assigns menuId before calling the superclass. The view the superclass returns is not used;
     * the fragment's view is the layout inflated here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        menuId = R.id.menu_lfcode;
        super.onCreateView(inflater, container, savedInstanceState);
        C.ga(getActivity(), "/lfcodes", "LFcodes (camera)");
        // With a null root, layout parameters set on the XML root are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.lfcode_fragment, null);

        scannerView = (ZXingScannerView) view.findViewById(R.id.scannerView);
        scannerView.setAutoFocus(true);
        // Restricts decoding to QR codes, so other barcode symbologies in view are ignored.
        scannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        parentFrame = (FrameLayout) view.findViewById(R.id.parentFrame);
        statusView = (TextView) view.findViewById(R.id.zxinglib_status_view);
        calibration = (TextView) view.findViewById(R.id.calibration);
        cameraCapture = (ImageView) view.findViewById(R.id.cameraCapture);
        qrHelper = (ViewStub) view.findViewById(R.id.qrHelper);

        // The preference defaults to true, so the help overlay appears on first use until the user
        // checks the don't-show box and closes it.
        if (prefs.getBoolean("KEY_SHOW_LFCODE_HELP", true)) {
            isOkayToScan = false;
            // show the help overlay after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Once inflated, a ViewStub removes itself from its parent and its parent
                        // becomes null. The check therefore stops a second inflate, which would
                        // throw, if this delayed runnable fires again for the same view.
                        if (qrHelper.getParent() != null) {
                            helperView = qrHelper.inflate();
                            dontshowmethisagain = (CheckBox) helperView.findViewById(R.id.dontshowmethisagain);
                            helperView.findViewById(R.id.popup_close_button).setOnClickListener(closeLFcodeHelp);
                            // Tapping anywhere on the overlay, not only the close button, runs the
                            // same dismissal.
                            helperView.setOnClickListener(closeLFcodeHelp);
                        }
                    } catch (Exception e) {
                    }
                }
            }, 1000);
        } else {
            isOkayToScan = true;
            scannerView.setFormats(Arrays.asList(BarcodeFormat.QR_CODE));
        }

        // Only a short toast is shown; the view is still returned and onResume will still try to
        // start the camera.
        if (!isCameraAvailable()) {
            Toast.makeText(getActivity(), "Camera Unavailable", Toast.LENGTH_SHORT).show();
        }


        return view;
    }

    /**
     * Dismisses the help overlay: it enables scanning, saves the help preference and fades the
     * overlay out.
     */
    private View.OnClickListener closeLFcodeHelp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isOkayToScan = true;
            // Stores the inverse of the checkbox: checked saves false, so the overlay is skipped
            // from then on; unchecked saves true, so it shows again next time.
            prefs.edit().putBoolean("KEY_SHOW_LFCODE_HELP", !dontshowmethisagain.isChecked()).apply();
            // Animates alpha to 0 over 400 ms. The overlay view stays in the hierarchy; it is only
            // made transparent.
            ObjectAnimator oa = ObjectAnimator.ofFloat(helperView, "alpha", 0f).setDuration(400);
            oa.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
            oa.start();
        }
    };

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6789 is the request code onResume uses to launch EnterWeightHeight.
        if (6789 == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel sets this flag so the next onResume skips the profile check once and
                // opens the camera, rather than relaunching the profile screen in a loop. On any
                // other result the flag stays false and onResume checks the profile again.
                fromProfileChange = true;
            }
        }
    }

    /**
     * Records whether onResume started the camera, so onPause stops only a camera that is open and
     * the delayed resume in handleResult does nothing after the fragment has paused.
     */
    boolean isCameraOpen = false;

    @Override
    public void onResume() {
        super.onResume();
        // The calibration label follows the static flag, which the dispatcher reads on the next
        // scan.
        calibration.setVisibility(BLE_CALIBRATION ? View.VISIBLE : View.GONE);
        getActivity().setTitle(getString(R.string.lfcodes));

        // The profile screen is launched instead of the camera when age, height or weight is
        // missing. The camera then starts on the onResume that follows its return.
        if (!SessionManager.hasAgeHeightWeight(getActivity()) && !fromProfileChange) {
            startActivityForResult((new Intent(getActivity(),
                    EnterWeightHeight.class)), 6789);
        } else {
            fromProfileChange = false;
            isCameraOpen = true;
            if (hasResult) {
                scannerView.startCamera();
                hasResult = false;
            } else {
                scannerView.startCamera();
            }
            // The handler is registered after startCamera, which points the scanner's results at
            // handleResult.
            scannerView.setResultHandler(this);
        }
    }

    /**
     * Opens BlueToothActivity with the console details as extras. frompush fills both the fromPush
     * and isBluetoothworkAround extras with the same value. FLAG_ACTIVITY_SINGLE_TOP delivers the
     * intent to an existing instance if one is already at the top of the stack. For NFC callers,
     * the calling activity is finished after the launch.
     */
    public static void loginUsingBluetooth(final Activity activity, String mac, String bodySerial, String securityId, boolean isNFC, boolean isBLE, boolean frompush, String url) {
        Intent bluetoothIntent = new Intent(activity, BlueToothActivity.class);
        bluetoothIntent.putExtra("mac", mac);
        bluetoothIntent.putExtra("fromPush", frompush);
        bluetoothIntent.putExtra("isBluetoothworkAround", frompush);
        bluetoothIntent.putExtra("bodySerial", bodySerial);
        bluetoothIntent.putExtra("securityId", securityId);
        bluetoothIntent.putExtra("url", url);
        bluetoothIntent.putExtra("KEY_IS_BLE", isBLE);
        bluetoothIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(bluetoothIntent);
        if (isNFC) {
            activity.finish();
        }
    }

    /**
     * Handles a scanned or NFC-read string. The first matching branch wins, in this order:
     * calibration mode, exact list matches, null or empty input, text without "lfconnect", then
     * lfconnect codes split by query markers. uihandler is used only to post the restart after an
     * authentication failure.
     */
    public static void NFC_QR_STRING(final Activity activity, String resultContent, final SharedPreferences prefs, final boolean isNFC, Handler uihandler) {
        Log.d("lfconnectQR", resultContent);
        final LFVTOAuthActivityUtils utils = new LFVTOAuthActivityUtils(activity);
        // Calibration mode comes before every other rule, so any code scanned while it is set is
        // treated as a calibration target.
        if (ZbarLfCodeFragment.BLE_CALIBRATION) {
            Uri parsedUri = Uri.parse(resultContent);
            // The "a" query parameter carries the MAC address. It must be exactly 12 characters
            // with no separators: for example "AABBCCDDEEFF" passes, but the 17-character
            // "AA:BB:CC:DD:EE:FF" fails the check below.
            final String calibmac = parsedUri.getQueryParameter("a");
            if (calibmac == null) {
                // Both failure cases clear the flag so the next scan is handled normally. On
                // success the flag stays set until onPause clears it.
                ZbarLfCodeFragment.BLE_CALIBRATION = false;
                Toast.makeText(activity, "Doesn't contain mac address. Cannot calibrate with this equipment", Toast.LENGTH_SHORT).show();
                Intent main = new Intent(activity, MainActivity.class);
                main.putExtra("menuId", R.id.menu_home);
                activity.startActivity(main);
            } else {
                if (calibmac.length() != 12) {
                    ZbarLfCodeFragment.BLE_CALIBRATION = false;
                    Toast.makeText(activity, "Invalid MAC ADDRESS!", Toast.LENGTH_SHORT).show();
                    Intent main = new Intent(activity, MainActivity.class);
                    main.putExtra("menuId", R.id.menu_home);
                    activity.startActivity(main);
                } else {
                    Intent calibration = new Intent(activity, CalibrationActivity.class);
                    calibration.putExtra("mac", calibmac);
                    activity.startActivity(calibration);
                }
            }
        } else if (Arrays.asList(ZbarLfCodeFragment.BLUESKY).indexOf(resultContent) > -1 || Arrays.asList(ZbarLfCodeFragment.Synergy360).indexOf(resultContent) > -1) {
            Intent openBluesky = new Intent(activity, Bluesky.class);
            openBluesky.putExtra("data", resultContent);
            openBluesky.putExtra("isSynergy", Arrays.asList(ZbarLfCodeFragment.Synergy360).indexOf(resultContent) > -1);
            activity.startActivity(openBluesky);
        } else {
            // Null and empty input both return to the home menu with removePreviousFragment naming
            // the LF code menu.
            if (resultContent == null) {
                Toast.makeText(activity, R.string.invalid_lfcode_value, Toast.LENGTH_LONG).show();
                Intent showDashboard = new Intent(activity, MainActivity.class);
                showDashboard.putExtra("menuId", R.id.menu_home);
                showDashboard.putExtra("removePreviousFragment", "menu_lfcode");
                activity.startActivity(showDashboard);
            } else if (resultContent.isEmpty()) {
                Toast.makeText(activity, R.string.invalid_lfcode_value, Toast.LENGTH_LONG).show();
                Intent showDashboard = new Intent(activity, MainActivity.class);
                showDashboard.putExtra("menuId", R.id.menu_home);
                showDashboard.putExtra("removePreviousFragment", "menu_lfcode");
                activity.startActivity(showDashboard);
            } else if (!resultContent.contains("lfconnect")) {
                // Any other text containing "http" in any case is opened with ACTION_VIEW; if no
                // app can handle it, the raw text is shown in a toast instead.
                if (resultContent.toUpperCase()
                        .contains("HTTP")) {
                    Intent temp = new Intent(Intent.ACTION_VIEW);
                    temp.setData(Uri.parse(resultContent));
                    try {
                        activity.startActivity(temp);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, resultContent, Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // Plain text that is not a link is logged through LFSqliteHelper with a
                    // "scanning invalid QR:" prefix and then shown to the user.
                    LFSqliteHelper.getInstnace(activity)
                            .writeError("scanning invalid QR:" + resultContent);
                    Toast.makeText(activity, resultContent, Toast.LENGTH_SHORT).show();
                }
            } else {
                Uri parsedUri = Uri.parse(resultContent);

                if (resultContent.toLowerCase().indexOf(
                        "lfconnect") > -1) {

                    String temp = resultContent;

                    // Newlines are stripped only from the copy used for the marker tests.
                    // parsedUri was already parsed from the original string.
                    temp = temp.replaceAll("\\n", "");

                    Vibrator vibrate = (Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE);

                    // The markers are plain substring tests checked in order. For example, a code
                    // containing t=c, s= and l= takes the s= branch, never the l= one.
                    if (temp.contains("t=s")) { // Strength which has only "m" value

                        vibrate.vibrate(800);
                        String scannedQr = parsedUri.getQueryParameter("m");
                        // A missing m value stops here with a toast after the vibration has
                        // already run, and nothing is launched.
                        if (scannedQr == null) {
                            Toast.makeText(activity, R.string.invalid_lfcode_value, Toast.LENGTH_LONG).show();
                            return;
                        }

                        Intent intent = new Intent(activity, LfCodeLoadedActivity.class);
                        // The m value is lowercased for this branch, unlike the t=c m= branch
                        // further down.
                        intent.putExtra("data", scannedQr.toLowerCase());

                        if (activity != null) {
                            activity.startActivity(intent);
                        }

                        if (isNFC) {
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                    } else if (temp.contains("t=c") && temp.contains("s=")) { // Cardio which has "s" value

                        vibrate.vibrate(800);

                        // The connectivity check runs before any request. For NFC callers the
                        // activity is also finished.
                        if (!utils.isOnline()) {
                            Toast.makeText(activity, R.string.this_feature_requires_internet_connection_to_work, Toast.LENGTH_SHORT).show();
                            if (isNFC) {
                                activity.finish();
                            }
                            return;
                        }

                        final String scannedQr = parsedUri.getQueryParameter("s");
                        final String bellusModelId = scannedQr;
                        // Only a task in RUNNING state is cancelled and cleared. A pending or
                        // finished task stays referenced until it is replaced below.
                        if (lastTask != null) {
                            if (AsyncTask.Status.RUNNING.equals(lastTask.getStatus())) {
                                lastTask.cancel(true);
                                lastTask = null;
                            }
                        }
                        // Pushes a record of the current time and the s value, with no MAC, onto
                        // Lfconnect.entries.
                        Lfconnect.entries.push(new Lfconnect.StackEntry(System.currentTimeMillis(), scannedQr, null));
                        // result: model id, -1: console offline, -2: not configured or other error
                        lastTask = new AsyncTask<String, Integer, Integer>() {

                            @Override
                            protected void onPreExecute() {
                                Toast.makeText(activity, R.string.loading_, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            protected Integer doInBackground(String... params) {
                                try {
                                    JSONObject job = new JSONObject();
                                    job.put("loginQRCode", scannedQr);
                                    // The registration_id preference is sent as mobileToken, or an
                                    // empty string if it was never stored.
                                    job.put("mobileToken", prefs.getString("registration_id", ""));
                                    job.put("mobileDeviceType", "A");
                                    job.put("mobileDeviceId", "anything");

                                    C.analyticsSendEvent(activity, "console_event", "qr_login_bellus", "start");
                                    String stringResponse = LFVTOAuthActivityUtils.makeRequest("POST",
                                            "/account/qr_login",
                                            job,
                                            LFVTOAuthActivityUtils.createRegularHeaderString(prefs),
                                            "application/json",
                                            activity, true);
                                    C.analyticsSendEvent(activity, "console_event", "qr_login_bellus", "sucess");
                                    JSONObject jobresponse = new JSONObject(stringResponse);
                                    Log.e("response", stringResponse);
                                    // A response with no modelId throws JSONException, which the
                                    // catch below maps to -2.
                                    return jobresponse.getInt("modelId");
                                } catch (Exception e) {
                                    C.analyticsSendEvent(activity, "console_event", "qr_login_bellus", "failed" + e.getMessage());
                                    e.printStackTrace();
                                    // String.valueOf turns a null message into the text "null", so
                                    // the contains tests below cannot throw.
                                    String message = String.valueOf(e.getMessage());
                                    Log.e("bellus", "message:" + message);
                                    boolean notFound = message.contains("Asset not found");
                                    boolean offline = message.contains("Asset offline");
                                    boolean invalidQR = message.contains("Invalid QR Code");

                                    // Offline is tested first, so a message that mentions both
                                    // offline and not-found yields -1. Any unrecognised failure
                                    // also yields -2, but without a service report.
                                    if (offline) {
                                        ReportEquipmentService.reportService(activity, bellusModelId, ReportEquipmentService.Status.OFFLINE, null);
                                        return -1;
                                    } else if (notFound || invalidQR) {
                                        ReportEquipmentService.reportService(activity, bellusModelId, ReportEquipmentService.Status.NOT_CONFIGURED, null);
                                        return -2;
                                    } else {
                                        return -2;
                                    }

                                }
                            }

                            @Override
                            protected void onPostExecute(Integer result) {
                                Log.e("bellus", "value:" + result);
                                if (result == null) {
                                    try {
                                        Intent showDashboard = new Intent(activity, MainActivity.class);
                                        showDashboard.putExtra("menuId", R.id.menu_home);
                                        activity.startActivity(showDashboard);
                                        Toast.makeText(activity, R.string.server_down_please_try_again_later_, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    int devicetype = result.intValue();
                                    // Any value other than -1 or -2, 0 included, is passed to
                                    // BellusStartWorkout as the model id.
                                    if (devicetype != -1 && devicetype != -2) {


                                        if (activity != null) {
                                            Intent bellusStartWorkoutINtent = new Intent(activity, BellusStartWorkout.class);
                                            bellusStartWorkoutINtent.putExtra("data", devicetype);
                                            activity.startActivity(bellusStartWorkoutINtent);
                                        }

                                    } else {
                                        // Failures are announced by a broadcast rather than a
                                        // screen. The message text depends on the code, and the
                                        // code itself goes out as responseCode.
                                        Intent popupINtent = new Intent("com.lf.lfvtandroid.BELLUS_LOGIN_OR_FAIL_FILTER");
                                        String msg = "";
                                        switch (devicetype) {
                                            case -1:
                                                Log.e("bellus", "offline");
                                                msg = activity.getString(R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_);
                                                break;
                                            case -2:
                                                msg = activity.getString(R.string.console_is_not_configured_correctly_please_contact_your_facility_or_life_fitness_support_for_assistance_);
                                                Log.e("bellus", "configured");
                                                break;
                                        }
                                        popupINtent.putExtra("message", msg);
                                        popupINtent.putExtra("responseCode", devicetype);
                                        activity.sendBroadcast(popupINtent);
                                    }
                                    // NFC callers are finished after either outcome, once the
                                    // result has been handled.
                                    if (isNFC) {
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    }
                                }
                            }
                        }.execute();
                    } else if (temp.contains("t=c") && temp.contains("r=")) { // cardio result

                        try {
                            vibrate.vibrate(800);

                            String b64 = parsedUri
                                    .getQueryParameter("r");
                            String b64result = new String(Base64.decode(b64,
                                    Base64.DEFAULT));

                            Intent intentGotoResult = new Intent(activity,
                                    LfcodeWorkoutResult.class);
                            intentGotoResult.putExtra("data", b64result);

                            activity.startActivity(intentGotoResult);

                            C.analyticsSendEvent(activity,
                                    "console_event",
                                    "qr_result_discover", "scan");
                        } catch (IllegalArgumentException e) {
                            Log.e("lfconnect",
                                    "invalid cardio result :" + e.getMessage());
                            Toast.makeText(activity,
                                    "Invalid cardio result. Not base64 format.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else if ((temp.contains("t=c") && temp.contains("l=")) || temp.contains("a=")) {
                        final String securityId;
                        if (isNFC) {
                            // fixed session id for NFC
                            securityId = "999";
                        } else {
                            // For camera scans, the x parameter is the session id; it is null when
                            // absent.
                            securityId = parsedUri.getQueryParameter("x");
                        }
                        final String bodySerial = parsedUri.getQueryParameter("l");
                        String paramMAc = parsedUri.getQueryParameter("a");

                        // Records the body serial and the raw, unformatted MAC as sent in the
                        // code.
                        Lfconnect.entries.push(new Lfconnect.StackEntry(System.currentTimeMillis(), bodySerial, paramMAc));
                        /**
                         * true only if the code has a mac address.
                         */
                        final boolean isBlueToothEnabledOnConsole = paramMAc != null;
                        /**
                         * remove the ':' characters and uppercase
                         */
                        final String macAddress = paramMAc == null ? paramMAc : paramMAc.replaceAll("\\:", "").toUpperCase();

                        vibrate.vibrate(800);

                        // Two app settings toggles; each falls back to its default when unset.
                        final boolean inworkoutDisplay = SessionManager.getAppSettingsToggle(activity, "iwd", C.INWORKOUT_DISPLAY_DEFAULT);
                        final boolean gpsReplay = SessionManager.getAppSettingsToggle(activity, "replay", C.GPS_REPLAY_DEFAULT);
                        /**
                         * true if c is absent or c=1
                         */
                        final boolean isConsoleConnectedToInternet;
                        if (parsedUri.getQueryParameter("c") == null) {
                            isConsoleConnectedToInternet = true;
                        } else {
                            // Only the exact string "1" counts as connected; "0", "true" or any
                            // other value counts as offline.
                            isConsoleConnectedToInternet = parsedUri.getQueryParameter("c")
                                    .equals("1");
                        }


                        // Since && binds tighter than ||, the online route runs when the console
                        // is online and either has no MAC or both toggles are off. For example, a
                        // MAC with c=1 and in-workout display on fails both parts and goes to the
                        // Bluetooth branch below.
                        if (!isBlueToothEnabledOnConsole && isConsoleConnectedToInternet || (isConsoleConnectedToInternet && !inworkoutDisplay && !gpsReplay)) {/*online*/

                            if (lastTask != null) {
                                if (AsyncTask.Status.RUNNING.equals(lastTask.getStatus())) {
                                    lastTask.cancel(true);
                                    lastTask = null;
                                }
                            }

                            // Within the online route, a console with no MAC and either toggle on
                            // gets only the connecting screen, with no request sent here.
                            if (!isBlueToothEnabledOnConsole && (inworkoutDisplay || gpsReplay)) { /**Just COnnecting message**/
                                Intent showConnectingBluetooth = new Intent(activity, WorkaroundPushnotification.class);
                                showConnectingBluetooth.putExtra("securityId", securityId);
                                showConnectingBluetooth.putExtra("bodySerial", bodySerial);
                                activity.startActivity(showConnectingBluetooth);
                            } else {/**Connecting to discovery**/

                                // Final copies so the anonymous task can capture these values.
                                final String discoverSessionId = securityId;
                                final boolean bluetoothonConsole = isBlueToothEnabledOnConsole;
                                lastTask = new AsyncTask<String, Integer, Integer>() {
                                    @Override
                                    protected void onPreExecute() {
                                        Toast.makeText(activity, R.string.loading_, Toast.LENGTH_SHORT).show();
                                        try {
                                            activity.setProgressBarIndeterminateVisibility(true);
                                        } catch (Exception e) {
                                        }

                                    }

                                    @Override
                                    protected Integer doInBackground(String... params) {
                                        boolean onlyRedirect = false;
                                        try {
                                            JSONObject job = new JSONObject();
                                            job.put("bodySerial", bodySerial);
                                            if (macAddress != null) {
                                                // The stripped MAC is turned back into colon form
                                                // for the request, for example "AABBCCDDEEFF"
                                                // becomes "AA:BB:CC:DD:EE:FF".
                                                job.put("bluetoothMacAddress", macWithColon(macAddress));
                                            }
                                            job.put("discoverSessionId", discoverSessionId);
                                            job.put("mobileToken", prefs.getString("registration_id", ""));
                                            job.put("mobileDeviceType", "A");


                                            C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "start");
                                            String stringResponse = LFVTOAuthActivityUtils.makeRequest("POST", "/account/qr_login", job, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", activity, onlyRedirect);
                                            C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "success");
                                            Log.e("lfconnect", "discoverLoginResponse:" + stringResponse);
                                            // 0 means the login request succeeded; 1 is a known
                                            // web-service failure, 2 an I/O failure and null any
                                            // other failure.
                                            return 0;
                                        } catch (WebserviceException e) {
                                            C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "failedWS");
                                            // A message containing "1030" is reported as offline
                                            // and one containing "not found" as not configured.
                                            // The report uses the body serial, or the MAC when no
                                            // serial was scanned. Other web-service errors fall
                                            // through and return null.
                                            if (e.getMessage().contains("1030")) {
                                                ReportEquipmentService.reportService(activity, bodySerial == null ? macAddress : bodySerial, ReportEquipmentService.Status.OFFLINE, null);
                                                return 1;
                                            } else if (e.getMessage().contains("not found")) {
                                                ReportEquipmentService.reportService(activity, bodySerial == null ? macAddress : bodySerial, ReportEquipmentService.Status.NOT_CONFIGURED, null);
                                                return 1;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (AuthException e) {
                                            e.printStackTrace();
                                            C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "failedAuth");
                                            // All preferences are cleared synchronously except the
                                            // rating flag, which is read first and then written
                                            // back. After 100 ms a toast appears and the app
                                            // restarts, while this task returns null and so also
                                            // reaches the failure handling.
                                            boolean hasRated = prefs.getBoolean("HAS_RATED_THE_APP", false);

                                            prefs.edit().clear().commit();
                                            prefs.edit()
                                                    .putBoolean("HAS_RATED_THE_APP", hasRated).apply();
                                            prefs.edit().apply();

                                            uihandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "Please relogin... credentials expired", Toast.LENGTH_LONG).show();
                                                    C.restartApp(activity);
                                                }
                                            }, 100);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "failedIO");
                                            return 2;

                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onCancelled() {
                                        try {
                                            activity.setProgressBarIndeterminateVisibility(false);
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(Integer result) {
                                        try {
                                            activity.setProgressBarIndeterminateVisibility(false);
                                        } catch (Exception e) {
                                        }
                                        // Any failure falls back to a direct Bluetooth login with
                                        // frompush true when the code had a 12-character MAC.
                                        // Without a MAC the user is sent home with a message to
                                        // enable Bluetooth.
                                        if (result == null || result == 1 || result == 2) {
                                            if (bluetoothonConsole && macAddress.length() > 0) {
                                                if (macAddress.length() != 12) {
                                                    Intent showDashboard = new Intent(activity, MainActivity.class);
                                                    showDashboard.putExtra("menuId", R.id.menu_home);
                                                    activity.startActivity(showDashboard);
                                                    C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "invalidMac");
                                                    Toast.makeText(activity, "Invalid MAC ADDRESS...", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    loginUsingBluetooth(activity, macAddress, bodySerial, discoverSessionId, isNFC, Lfconnect.hasBluetoothLe(activity), true, resultContent);
                                                }
                                            } else {
                                                Intent showDashboard = new Intent(activity, MainActivity.class);
                                                showDashboard.putExtra("menuId", R.id.menu_home);
                                                activity.startActivity(showDashboard);
                                                C.analyticsSendEvent(activity, "console_event", "qr_login_discover", "console_offline_console_bluetooth_NA");
                                                Toast.makeText(activity, R.string.unable_to_log_you_in_at_this_time_please_enable_bluetooth_in_the_equipment_settings_to_continue_please_contact_gym_personel, Toast.LENGTH_SHORT).show();

                                            }
                                            if (isNFC) {
                                                activity.finish();
                                            }

                                        } else {
                                            // Success, result 0: return home with a logged-in
                                            // toast, finishing NFC callers first.
                                            if (activity != null) {
                                                Intent showDashboard = new Intent(activity, MainActivity.class);
                                                showDashboard.putExtra("menuId", R.id.menu_home);
                                                activity.startActivity(showDashboard);
                                                if (isNFC) {
                                                    activity.finish();
                                                }
                                                Toast.makeText(activity, R.string.logged_in_, Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        }
                                    }
                                }.execute();
                            }
                        } else if (isBlueToothEnabledOnConsole && macAddress.length() > 0) {
                            if (macAddress.length() != 12) {
                                Intent showDashboard = new Intent(activity, MainActivity.class);
                                showDashboard.putExtra("menuId", R.id.menu_home);
                                activity.startActivity(showDashboard);
                                Toast.makeText(activity, "Invalid MAC ADDRESS...", Toast.LENGTH_SHORT).show();
                            } else {
                                loginUsingBluetooth(activity, macAddress, bodySerial, securityId, isNFC, Lfconnect.hasBluetoothLe(activity), !inworkoutDisplay && !gpsReplay && !isConsoleConnectedToInternet, resultContent);
                            }

                        } else if (!isBlueToothEnabledOnConsole && !isConsoleConnectedToInternet) {
                            Intent showDashboard = new Intent(activity, MainActivity.class);
                            showDashboard.putExtra("menuId", R.id.menu_home);
                            activity.startActivity(showDashboard);
                            Toast.makeText(activity,
                                    R.string.unable_to_log_you_in_at_this_time_please_enable_bluetooth_in_the_equipment_settings_to_continue_please_contact_gym_personel,
                                    Toast.LENGTH_LONG).show();
                        } else {//Just COnnecting message Bluetooth is enabled
                            Intent showConnectingBluetooth = new Intent(activity, WorkaroundPushnotification.class);
                            showConnectingBluetooth.putExtra("bodySerial", bodySerial);
                            showConnectingBluetooth.putExtra("securityId", securityId);
                            activity.startActivity(showConnectingBluetooth);

                        }
                    } else if (temp.contains("t=c") && temp.contains("m=")) {
                        // Unlike the t=s branch, m is passed as scanned, not lowercased, and
                        // isFromAssets marks this source.
                        final String lfcode = parsedUri.getQueryParameter("m");
                        Intent intent = new Intent(activity, LfCodeLoadedActivity.class);
                        intent.putExtra("data", lfcode);
                        intent.putExtra("isFromAssets", true);
                        activity.startActivity(intent);
                    } else {
                        // Any other lfconnect string is handed to a viewer app as a URI.
                        Intent openBrowser = new Intent(Intent.ACTION_VIEW);
                        openBrowser.setData(Uri.parse(resultContent));
                        activity.startActivity(openBrowser);
                    }
                }
            }
        }
    }

    /**
     * Puts a colon after every second character except the last, for example "AABBCC" becomes
     * "AA:BB:CC" and "ABC" becomes "AB:C". null yields an empty string.
     */
    private static String macWithColon(String mac) {
        String finalMac = "";
        if (mac != null) {
            int len = mac.length();
            for (int ctr = 0; ctr < len; ctr++) {
                finalMac += mac.charAt(ctr);
                if ((ctr + 1) % 2 == 0 && ctr < len - 1) {
                    finalMac += ":";
                }
            }
        }
        return finalMac;
    }

    /**
     * Leaving the screen always ends calibration mode. The camera is stopped only if onResume
     * opened it, and isCameraOpen is cleared first so a pending resume check does nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        BLE_CALIBRATION = false;
        if (isCameraOpen) {
            isCameraOpen = false;
            scannerView.stopCamera();
        }
    }

    /**
     * FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a front
     * camera reports none here.
     */
    public boolean isCameraAvailable() {
        PackageManager pm = getActivity().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * After a result, the scanner view needs resumeCameraPreview with a handler before it decodes
     * another code. This method dispatches the text and schedules that resume.
     */
    @Override
    public void handleResult(final com.google.zxing.Result result) {
        // The dispatcher shows toasts and starts activities, so it runs on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isNFC is false for camera scans, so the host activity is never finished. A fresh
                // Handler is passed for the authentication-failure restart.
                NFC_QR_STRING(getActivity(), result.getText(), prefs, false, new Handler());
            }
        });
        hasResult = true;
        // The check repeats every 1.5 s while lastTask runs. Once it stops, the preview resumes
        // only if the camera is still open.
        mainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While a console login started by this scan still runs, the same code would be
                // read again and cancel it, so the preview waits until the request has ended.
                if (lastTask != null && AsyncTask.Status.RUNNING.equals(lastTask.getStatus())) {
                    mainThreadHandler.postDelayed(this, INTENT_RESULT_DURATION);
                } else if (isCameraOpen) {
                    scannerView.resumeCameraPreview(ZbarLfCodeFragment.this);
                }
            }
        }, INTENT_RESULT_DURATION);
    }

}
