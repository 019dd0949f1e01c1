/*
 * Feeds the QR view model pairs of a parser kind and a raw code, then checks the actions and
 * messages it posts. The handle helper subscribes to both the message stream and the event stream
 * before handling, so every post lands in one list in arrival order. The cases cover: an external
 * link, a rower log, a console code kept for the login, an invalid code, an unreadable result
 * payload, a strength code refused in cardio mode, and a short rower result read while a Firebase
 * user is signed in.
 */
package com.lf.lfvtandroid.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import com.google.firebase.auth.FirebaseAuth;

import com.lf.lfvtandroid.domain.connect.ReadQRUseCase;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ShowToastEvent;
import app.connect.actions.NavigateExternalBrowserAction;
import app.connect.actions.NavigateLogRowerAction;
import app.connect.actions.QrCancel;
import app.connect.actions.QrClose;
import app.connect.actions.QrCodeIdleAction;
import app.connect.actions.QrNoneState;
import app.connect.actions.SetLoadingAction;
import app.equipment.Event;
import app.equipment.TextMessage;

/**
 * A scanned code, once the parser has named its kind, leads where the code sends it; an unknown or
 * malformed code shows its error.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeLoginViewModelTest {

    /** The screen's events posted while the code is handled. */
    private static List<Object> handle(QrCodeLoginViewModel viewModel, int kind, String code) {
        List<Object> events = new ArrayList<>();
        // Observers are attached before handleQrData, and the tests read the list straight after,
        // so they rely on posts arriving during that call.
        viewModel.messageState.observeForever(event -> events.add(((Event) event).content));
        viewModel.events.observeForever(event -> events.add(((Event) event).content));
        // The first element is one of the ReadQRUseCase kind keys and the second is the scanned
        // text, used as given.
        viewModel.handleQrData(new Pair<>(kind, code));
        return events;
    }

    private static QrCodeLoginViewModel viewModel(boolean cardioMode) {
        // The flag is the cardio-mode argument; only the coach cardio login test passes true.
        return new QrCodeLoginViewModel(RuntimeEnvironment.getApplication(), cardioMode);
    }

    /** A failed console connect, or a lost one, whose exception carries no message is still logged. */
    @Test
    public void aConnectErrorWithoutAMessageIsLogged() {
        // There is no assertion; the test passes as long as logging exceptions whose message is
        // null throws nothing.
        AnalyticsHelper.INSTANCE.logCardioLoginFailed("QR", false, new java.util.concurrent.TimeoutException());
        AnalyticsHelper.INSTANCE.logCardioDisconnectError("DISCONNECT_IN_WORKOUT", new java.io.IOException());
    }

    @Test
    public void eachCodeLeadsWhereItSends() {
        // A link the parser marks as not belonging to the brand opens in the external browser with
        // its URL unchanged.
        List<Object> events = handle(viewModel(false), ReadQRUseCase.KEY_NONLF_URL, "https://example.com/menu");
        assertEquals("https://example.com/menu", ((NavigateExternalBrowserAction) events.get(0)).url);

        // A rower link posts the log-activity rower flow first and then cancels the scan.
        events = handle(viewModel(false), ReadQRUseCase.KEY_ROWER_URL, "https://example.com/q?t=c&m=gr01");
        assertEquals(RowerPresetFlow.LogActivity.INSTANCE, ((NavigateLogRowerAction) events.get(0)).flow);
        assertEquals(QrCancel.INSTANCE, events.get(1));

        // a console code is kept for the login that follows
        QrCodeLoginViewModel console = viewModel(false);
        // A console link only returns the screen to idle; the URL is kept on the view model for
        // the login step.
        events = handle(console, ReadQRUseCase.KEY_DISCOVER_URL, "https://example.com/q?t=c&a=T5");
        assertEquals(QrCodeIdleAction.INSTANCE, events.get(0));
        assertEquals("https://example.com/q?t=c&a=T5", console.getScannedUrl());
    }

    @Test
    public void unknownOrMalformedCodeShowsError() {
        // An invalid code posts QrNoneState as its first event.
        assertEquals(QrNoneState.INSTANCE, handle(viewModel(false), ReadQRUseCase.KEY_INVALID_QR, "hello").get(0));

        // a workout result whose payload isn't readable ends the loading and says so
        List<Object> events = handle(viewModel(false), ReadQRUseCase.KEY_DISCOVER_RESULT_URL, "https://example.com/q?t=c&r=%%");
        assertEquals(new SetLoadingAction(true), events.get(0));
        assertEquals(new SetLoadingAction(false), events.get(1));
        assertEquals("Error", ((TextMessage) ((ShowToastEvent) events.get(2)).messageSource).text);
    }

    @Test
    public void coachCardioLoginTakesOnlyConsoleCodes() {
        // In cardio mode a strength code yields exactly one event, a QrClose, and nothing else.
        List<Object> events = handle(viewModel(true), ReadQRUseCase.KEY_STRENGTH_URL, "https://example.com/q?t=s&m=s360");
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof QrClose);
    }

    @Test
    public void shortRowerResultEndsItsLoading() {
        // The payload is URL-safe Base64 without padding or line wrapping, placed as the middle
        // part of the custom token below.
        String payload = Base64.encodeToString("{\"uid\":\"rower-scan\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // Signs in before the scan, and the idle lets the sign-in complete first; the finally
        // block signs out so later tests do not inherit the user.
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // a rower result cut short after its time field
            List<Object> events = handle(viewModel(false), ReadQRUseCase.KEY_LCD_ROWER_URL, "10/00:12:30");
            // Work from the rower path may be posted to the main looper, so it is drained before
            // the last event is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new SetLoadingAction(false), events.get(events.size() - 1));
        } finally {
            FirebaseAuth.getInstance().signOut();
        }
    }
}
