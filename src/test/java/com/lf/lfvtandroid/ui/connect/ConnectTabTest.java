package com.lf.lfvtandroid.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.domain.connect.ReadQRUseCase;

import java.nio.charset.StandardCharsets;
import java.util.List;

import lfserver.LocalServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Connect tab from the start: its Proximity and QR code tabs; a code read on the QR tab leads where it
 * sends (an outside address to the browser) and an unreadable one shows its error.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTabTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** The sign-in outlives the test (the auth stand-in is one per process): the next test starts signed out. */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void qrCodesLeadWhereTheySend() throws Exception {
        signIn("connect-1");
        Activity activity = StartApp.launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        activity.findViewById(R.id.navigation_connect).performClick();
        idle();
        assertEquals(R.id.navigation_connect, nav.getCurrentDestination().getId());
        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.proximity)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.qr_code)));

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
        QrCodeLoginViewModel scanner = qr.getViewModel();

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
