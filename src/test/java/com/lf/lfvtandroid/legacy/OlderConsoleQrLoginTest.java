/*
 * Drives the older app's code-scanning paths under Robolectric, against a local server that is
 * started once for the class. The first test registers a console with the server over HTTP and
 * signs in. It then feeds a scanned QR result to the scanner fragment and follows the started
 * activities to the console's start screen. The second test builds a Base64 result payload, passes
 * it through the static QR handler and saves it from the result screen. The last two tests follow
 * the Bluetooth route, once from a code that carries an address and once from an intent with only
 * a link.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lf.lfvtandroid.BellusStartWorkout;
import com.lf.lfvtandroid.LfcodeWorkoutResult;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ZbarLfCodeFragment;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The older host's code screen logs the user in to the console whose QR code it reads. */
@RunWith(RobolectricTestRunner.class)
public class OlderConsoleQrLoginTest {

    /**
     * JUnit runs this once before any test in the class, so every test shares the one server.
     */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // Runs before each test so that accounts and saved results from one test do not reach the
        // next one.
        OlderAccounts.freshDatabase();
    }

    @Test
    public void consoleCodeLogsInAndShowsTheConsolesStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The gym's summit trainer console (model 45) takes internet logins.
        HttpURLConnection join = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/web/api/consoles").openConnection();
        join.setRequestMethod("POST");
        join.setDoOutput(true);
        // The try-with-resources closes the body stream before the response code is read.
        try (OutputStream out = join.getOutputStream()) {
            out.write("{\"serial\":\"ST4500\",\"modelId\":45}".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request. A status other than 200 fails the test here
        // rather than later at the scan.
        assertEquals(200, join.getResponseCode());
        OlderAccounts.signIn(OlderAccounts.registered());
        // The "menuId" extra opens the main screen on the code menu, so the fragment in
        // android.R.id.content is the scanner cast below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_lfcode)).setup().get();
        // Runs the tasks queued on the main looper during setup, so the scanner fragment is in
        // place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ZbarLfCodeFragment scanner = (ZbarLfCodeFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Hands the scanner a decoded QR result as a camera scan would. Only the text and the
        // format are given; the raw bytes and result points are null.
        scanner.handleResult(new Result("https://lfconnect.com/q?t=c&s=ST4500", null, null, BarcodeFormat.QR_CODE));
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // pass the matching intent back out.
        Intent[] started = new Intent[1];
        OlderAccounts.await(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // Drains the started intents until one targets BellusStartWorkout. A null from
            // getNextStartedActivity ends the loop and makes the lambda return false.
            while (next != null && !BellusStartWorkout.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        // The "data" extra must be 45, the model id registered above. A missing extra yields the
        // default 0 and so fails the test as well.
        assertEquals(45, started[0].getIntExtra("data", 0));

        // Builds the start screen from the exact intent that the scan produced.
        BellusStartWorkout console = Robolectric.buildActivity(BellusStartWorkout.class, started[0]).setup().get();
        assertFalse(console.isFinishing());
        // An empty message view means the screen put up no text during setup.
        assertEquals("", ((TextView) console.findViewById(R.id.message)).getText().toString());
    }

    /** A console's result code without its date opens the result, and saving it keeps the average pace "8:30" as 8.5 minutes. */
    @Test
    public void cardioResultCodeWithoutDateIsSavedWithThePaceInMinutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The payload has no date field and takes a fresh random UUID as its id on every run. Its
        // "ap" value "8:30" is the pace checked at the end.
        String result = "{\"t\":45,\"bs\":\"ST4500\",\"id\":\"" + UUID.randomUUID() + "\",\"c\":250,\"ap\":{\"v\":\"8:30\",\"u\":1}}";
        // The JSON is Base64-encoded and then URL-encoded, because Base64 text can hold "+", "/"
        // and "=", which a query string would alter. The encoded text goes in the r parameter.
        ZbarLfCodeFragment.NFC_QR_STRING(main, "https://lfconnect.com/q?t=c&r="
                        + URLEncoder.encode(Base64.getEncoder().encodeToString(result.getBytes(StandardCharsets.UTF_8)), "UTF-8"),
                PreferenceManager.getDefaultSharedPreferences(app), false, new Handler(Looper.getMainLooper()));

        // The first started activity is taken as is, without draining, so the handler must start
        // the result screen before any other activity.
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(LfcodeWorkoutResult.class.getName(), shown.getComponent().getClassName());
        LfcodeWorkoutResult screen = Robolectric.buildActivity(LfcodeWorkoutResult.class, shown).setup().get();
        screen.findViewById(R.id.saveAndSend).performClick();
        // lastWorkout is cast to UserResult. Its requestContent is parsed as JSON to reach
        // avgPace.parameterValue.
        UserResult saved = (UserResult) new UserResultsController(app).lastWorkout();
        // As minutes and seconds, 8:30 is 8 + 30/60 = 8.5. The 0.001 tolerance absorbs double
        // rounding.
        assertEquals(8.5, new JSONObject(saved.requestContent).getJSONObject("avgPace").getDouble("parameterValue"), 0.001);
    }

    /** A console code that names its Bluetooth address (colons, any case) while offline goes to the Bluetooth login with the bare address. */
    @Test
    public void offlineConsoleCodeWithAddressLogsInOverBluetooth() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is signed in for this test; only the address route is followed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The address arrives with colons and lowercase hex. The l, a and x parameters end up in
        // the three extras checked below.
        ZbarLfCodeFragment.NFC_QR_STRING(main, "https://lfconnect.com/q?t=c&l=ST4500&a=00:11:22:aa:bb:cc&c=0&x=77",
                PreferenceManager.getDefaultSharedPreferences(app), false, new Handler(Looper.getMainLooper()));

        Intent bluetooth = shadowOf(main).getNextStartedActivity();
        assertEquals(BlueToothActivity.class.getName(), bluetooth.getComponent().getClassName());
        // "00:11:22:aa:bb:cc" loses its colons and is upper-cased, giving "001122AABBCC".
        assertEquals("001122AABBCC", bluetooth.getStringExtra("mac"));
        assertEquals("ST4500", bluetooth.getStringExtra("bodySerial"));
        assertEquals("77", bluetooth.getStringExtra("securityId"));
    }

    /** A Bluetooth login that carries the console's link but no address opens the Bluetooth screen. */
    @Test
    public void bluetoothLoginWithLinkButNoAddressOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries only a "url" extra, with no "a" address in it and no "mac" extra.
        BlueToothActivity screen = Robolectric.buildActivity(BlueToothActivity.class, new Intent(app, BlueToothActivity.class)
                .putExtra("url", "https://lfconnect.com/q?t=c&l=ST4500&c=0&x=77")).setup().get();
        // A screen that is not finishing after setup did not close itself for lack of an address.
        assertFalse(screen.isFinishing());
    }
}
