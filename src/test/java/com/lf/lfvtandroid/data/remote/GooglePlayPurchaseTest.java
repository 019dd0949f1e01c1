/*
 * Checks the subscription model and the purchase wrapper without a store connection. stored()
 * builds a Subscription from a map holding an expiry in epoch milliseconds, a trial flag and a
 * product id. The status therefore follows the sign of the expiry offset and the trial flag. The
 * local server is started once before either test.
 */
package com.lf.lfvtandroid.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import com.lf.lfvtandroid.data.model.Subscription;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import lfserver.LocalServer;

/** The Coach subscription: its status from the stored subscription, and a purchase the service does not verify. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayPurchaseTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    private static Subscription stored(long expiryOffsetMillis, boolean trial) {
        Map<String, Object> data = new HashMap<>();
        // The expiry goes in as a String of epoch milliseconds. A full day (86,400,000 ms) ahead
        // or behind keeps the result clear of the clock moving during the test.
        data.put("expiryTimeMillis", String.valueOf(System.currentTimeMillis() + expiryOffsetMillis));
        data.put("isTrialSubscription", trial);
        data.put("productId", "lfcy101");
        Context context = RuntimeEnvironment.getApplication();
        return new Subscription(context, data);
    }

    @Test
    public void statusFollowsExpiryAndTrial() {
        // A future expiry without trial gives SUBSCRIBED, a past expiry with trial gives
        // TRIAL_EXPIRED, and product "lfcy101" maps to the Yearly type.
        assertEquals(Subscription.SubscriptionStatus.SUBSCRIBED, stored(86_400_000L, false).subscriptionStatus);
        assertEquals(Subscription.SubscriptionStatus.TRIAL_EXPIRED, stored(-86_400_000L, true).subscriptionStatus);
        assertEquals(GooglePlayPurchase.SubscriptionType.Yearly, stored(86_400_000L, false).subscriptionType);
    }

    @Test
    public void unverifiedPurchaseDoesNotSubscribe() {
        GooglePlayPurchase purchase = new GooglePlayPurchase();
        // A plain created Activity is enough to host subscribe.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        // isEligible must return false for null instead of throwing.
        assertFalse(purchase.isEligible(null));
        // Subscribing to the Monthly product must report Error on this path, so no subscription
        // results from it.
        assertEquals(GooglePlayPurchase.SubscriptionResult.Error,
                purchase.subscribe(activity, GooglePlayPurchase.SubscriptionType.Monthly.productId, "user-1"));
    }
}
