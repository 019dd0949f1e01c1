package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import android.preference.PreferenceManager;

import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.helper.LFVTOAuthFlow;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;

/** The host's part for the older screens' tests: accounts of the older web API, and waiting on the app's threads. */
public final class OlderAccounts {

    public static final String PASSWORD = "Str0ng!pass";

    private OlderAccounts() {
    }

    /** A new account registered on the local server's older web API; its e-mail. */
    public static String registered() throws Exception {
        return registered("older-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example");
    }

    /** The account registered under the given e-mail; that e-mail. */
    public static String registered(String email) throws Exception {
        String password = Base64.getEncoder().encodeToString(PASSWORD.getBytes(StandardCharsets.UTF_8));
        HttpURLConnection register = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/web/api/account/register").openConnection();
        register.setRequestMethod("POST");
        register.setDoOutput(true);
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"emailAddress\":\"" + email + "\",\"password\":\"" + password
                    + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"gender\":\"f\",\"weight\":60,\"height\":170,\"preferredUnit\":\"M\",\"hasFbSharing\":\"false\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
        return email;
    }

    /** The host's part: an installed app has its signing certificate (the older sign-in screen logs its hash). */
    public static void signedPackage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("308201a2")};
    }

    /** Each test's app opens the older app's database afresh (the helper is a singleton of the first app). */
    public static void freshDatabase() {
        LFSqliteHelper.getInstnace(RuntimeEnvironment.getApplication()).dbCloseForReopen();
    }

    /** Signs the account in through the older sign-in flow; the app's preferences then hold its session. */
    public static void signIn(String email) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(LFVTOAuthFlow.LFVTOAuthRequestToken(email, PASSWORD, PreferenceManager.getDefaultSharedPreferences(app), app));
    }

    /** Lets the main thread run until the condition holds (background work included), at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
