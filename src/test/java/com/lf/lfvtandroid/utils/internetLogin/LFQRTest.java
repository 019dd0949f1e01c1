/*
 * Checks LFQR.extractLfcode on three console links. A login link's query yields an
 * LFDiscoverLoginInfo. A workout link's Base64 r value yields an LFQRDiscoverResult holding the
 * decoded text. A code with t=s yields null.
 */
package com.lf.lfvtandroid.utils.internetLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.lf.lfvtandroid.utils.internetLogin.model.LFDiscoverLoginInfo;
import com.lf.lfvtandroid.utils.internetLogin.model.LFQRDiscoverResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** A console's QR code: its login link, its workout-result link, and codes that are not a cardio console's. */
@RunWith(RobolectricTestRunner.class)
public class LFQRTest {

    @Test
    public void readsLoginAndResultLinks() {
        LFQR login = LFQR.extractLfcode("https://lfcode.example/q?t=c&l=SN123&x=42&a=00:1a:2b:3c:4d:5e&c=0");
        assertTrue(login instanceof LFDiscoverLoginInfo);
        LFDiscoverLoginInfo info = (LFDiscoverLoginInfo) login;
        assertEquals("SN123", info.getBodySerial());
        assertEquals("42", info.getSecurityId());
        // The MAC comes back without colons and in upper case: 00:1a:2b:3c:4d:5e gives
        // 001A2B3C4D5E.
        assertEquals("001A2B3C4D5E", info.getBluetoothClassicMac());
        assertFalse(info.isOnline());

        String workout = "{\"duration\":1800}";
        // android.util.Base64 works here because the Robolectric runner supplies it; NO_WRAP keeps
        // the encoded value on one line.
        String r = Base64.encodeToString(workout.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        LFQR result = LFQR.extractLfcode("https://lfcode.example/q?t=c&r=" + r);
        assertEquals(workout, ((LFQRDiscoverResult) result).getQrResultString());

        assertNull(LFQR.extractLfcode("https://lfcode.example/q?t=s&m=abc"));
    }
}
