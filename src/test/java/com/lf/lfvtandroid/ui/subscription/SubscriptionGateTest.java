package com.lf.lfvtandroid.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.data.repository.PromoCodeRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import lfserver.LocalServer;

/** The Coach gate: a user without a subscription stays at the splash; an unpaid purchase or an unknown promo code opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void unpaidPurchaseAndUnknownCodeKeepTheGateClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SubscriptionNavViewModel gate = new SubscriptionNavViewModel(app);
        gate.getSubscriptionStatus().observeForever(status -> { });
        SubscriptionSplashViewModel splash = new SubscriptionSplashViewModel(app);
        splash.getNavigateBack().observeForever(back -> { });
        idle();
        assertFalse(opensCoach(gate.getSubscriptionStatus().getValue()));

        splash.changeSubscriptionType(1);
        splash.goSubscriptionPaymentPage();
        assertTrue(splash.getLaunchPaymentStatus().getValue());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertEquals(GooglePlayPurchase.SubscriptionResult.Error,
                ExerciserRepository.getInstance().subscribe(activity, splash.getSubscriptionType()));

        AtomicInteger refused = new AtomicInteger();
        PromoCodeRepository.INSTANCE.promoCodeVerification("NO-SUCH-CODE", body -> Unit.INSTANCE, code -> {
            refused.set(code);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 400 && refused.get() == 0; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(R.string.error_invalid_code, refused.get());
        idle();
        assertFalse(opensCoach(gate.getSubscriptionStatus().getValue()));
    }

    /** As the gate screen reads it: only these two open the Coach. */
    private static boolean opensCoach(Subscription.SubscriptionStatus status) {
        return status == Subscription.SubscriptionStatus.SUBSCRIBED || status == Subscription.SubscriptionStatus.ON_TRIAL;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
