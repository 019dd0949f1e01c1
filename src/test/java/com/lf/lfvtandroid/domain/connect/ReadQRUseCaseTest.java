/*
 * Each test hands the parser a Barcode from scanned() and checks the pair it returns. The first
 * element is the kind of code, and the second is the text read. URL codes, text codes and NFC
 * strings all go through the same classification. A value type that is neither URL nor text makes
 * execute throw an exception whose message is "InvalidQR".
 */
package com.lf.lfvtandroid.domain.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Pair;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.internal.zzj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/**
 * The code parser: each kind of scanned code (console, strength machine, partner console,
 * rower, open URL, plain text) gets its kind; a code of another value type is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadQRUseCaseTest {

    /** A scanned code as the scanner reports it: its value type and its text or URL. */
    private static Barcode scanned(int valueType, String value) {
        // the scanner's own source of the values; every value this test reads is overridden below
        zzj source = (zzj) Proxy.newProxyInstance(Barcode.class.getClassLoader(), new Class<?>[]{zzj.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null);
        // The proxy answers int-returning methods with 0 and every other method with null, so any
        // getter not overridden here yields those defaults.
        return new Barcode(source) {
            @Override
            public int getValueType() {
                return valueType;
            }

            @Override
            public String getDisplayValue() {
                return value;
            }

            @Override
            public UrlBookmark getUrl() {
                // getUrl wraps the same string with a null title, so the URL and the display value
                // always agree.
                return new UrlBookmark(null, value);
            }
        };
    }

    private static int kindOfUrl(String url) throws Exception {
        // TYPE_URL sends the code down the URL branch; the check below confirms the text read is
        // the input unchanged.
        Pair<Integer, String> read = ReadQRUseCase.INSTANCE.execute(scanned(Barcode.TYPE_URL, url), false);
        assertEquals(url, read.second);
        // first is an Integer; returning it as int lets the callers compare it with the int kind
        // constants.
        return read.first;
    }

    @Test
    public void eachKindOfMachineCode() throws Exception {
        // The cases vary only the query parameters (m, u, s, r, a) and the path, so each line ties
        // one pattern to one kind. If the parser tests its patterns in a different order, a URL
        // can land in another kind.
        assertEquals(ReadQRUseCase.KEY_ROWER_URL, kindOfUrl("https://halo.fitness/q?t=c&m=gr01"));
        assertEquals(ReadQRUseCase.KEY_STRENGTH_U_URL, kindOfUrl("https://halo.fitness/q?t=s&u=A200"));
        assertEquals(ReadQRUseCase.KEY_STRENGTH_URL, kindOfUrl("https://lfconnect.com/q?t=s&m=s360ss"));
        assertEquals(ReadQRUseCase.KEY_BELLUS_URL, kindOfUrl("https://halo.fitness/q?t=c&s=SN123"));
        assertEquals(ReadQRUseCase.KEY_DISCOVER_RESULT_URL, kindOfUrl("https://halo.fitness/q?t=c&r=77"));
        // An upper-case host still gets its kind, so the host comparison must ignore case.
        assertEquals(ReadQRUseCase.KEY_DISCOVER_URL, kindOfUrl("https://LFCONNECT.com/q?t=c&a=T5"));
        // A plain http URL with a path and no query is recognised too.
        assertEquals(ReadQRUseCase.KEY_BLUESKY_URL, kindOfUrl("http://halo.fitness/sbsdip"));
        // a console code on another host is still a console code
        assertEquals(ReadQRUseCase.KEY_LFCODE_URL, kindOfUrl("https://gym.example/q?t=c&m=95T"));
        // A URL matching none of the patterns gets the fallback kind.
        assertEquals(ReadQRUseCase.KEY_NONLF_URL, kindOfUrl("https://www.example.com/menu"));
    }

    @Test
    public void textCodes() throws Exception {
        // Text without a scheme that carries a known host and query still gets its URL kind. "500m
        // 1:52" gets a kind of its own, and "hello" falls back.
        assertEquals(ReadQRUseCase.KEY_DISCOVER_RESULT_URL,
                ReadQRUseCase.INSTANCE.execute(scanned(Barcode.TYPE_TEXT, "halo.fitness/q?t=c&r=9"), false).first.intValue());
        assertEquals(ReadQRUseCase.KEY_LCD_ROWER_URL,
                ReadQRUseCase.INSTANCE.execute(scanned(Barcode.TYPE_TEXT, "500m 1:52"), false).first.intValue());
        assertEquals(ReadQRUseCase.KEY_NONLF_URL,
                ReadQRUseCase.INSTANCE.execute(scanned(Barcode.TYPE_TEXT, "hello"), true).first.intValue());
    }

    @Test
    public void nfcTagsReadLikeUrls() throws Exception {
        // executeNfcString takes the raw tag string and classifies it the same way as a scanned
        // URL.
        assertEquals(ReadQRUseCase.KEY_STRENGTH_U_URL,
                ReadQRUseCase.INSTANCE.executeNfcString("https://halo.fitness/q?t=s&u=A200", true).first.intValue());
        assertEquals(ReadQRUseCase.KEY_NONLF_URL,
                ReadQRUseCase.INSTANCE.executeNfcString("not a code", true).first.intValue());
    }

    @Test
    public void otherValueTypesAreRefused() {
        try {
            // A Wi-Fi code is not an accepted value type. The failure is caught as a plain
            // Exception and identified only by its message.
            ReadQRUseCase.INSTANCE.execute(scanned(Barcode.TYPE_WIFI, "WIFI:S:gym;;"), false);
            fail("a Wi-Fi code was read as a machine code");
        } catch (Exception expected) {
            assertEquals("InvalidQR", expected.getMessage());
        }
    }
}
