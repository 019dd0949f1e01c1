/*
 * Stores a profile JSON in the default preferences and opens FacebookIntegration. The test pulls
 * the LoginClient.Request out of the login intent the activity starts, then answers that intent
 * with a token result built from the request. It checks that the activity finishes with RESULT_OK
 * and sets both static flags. It also checks that the stored profile gains hasFbSharing while
 * keeping its earlier fields.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;

import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Linking Facebook sharing: the screen asks the SDK's login activity for the publish permission; the host
 * hands back Facebook's token (Facebook itself can't be reached here) and the profile is marked for sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookIntegrationTest {

    @Before
    public void setUp() {
        // the host creates the SDK's provider the manifest declares, which starts the SDK
        if (!FacebookSdk.isInitialized()) {
            // setupContentProvider creates the provider and runs its onCreate; the guard keeps the
            // SDK from being started a second time within one process.
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logOut();
        // These flags are static and outlive the activity, so they are reset before any later
        // test.
        FacebookIntegration.hasRecentChanges = false;
        FacebookIntegration.isSuccess = false;
    }

    @Test
    public void grantedPublishPermissionTurnsSharingOn() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("PREFS_PROFILE_INFO", "{\"emailAddress\":\"ann@mail.example\"}").commit();

        FacebookIntegration activity = Robolectric.buildActivity(FacebookIntegration.class).setup().get();
        Intent login = shadowOf(activity).getNextStartedActivity();
        Bundle extras = login.getBundleExtra("com.facebook.LoginFragment:Request");
        // The bundle needs the SDK's class loader before getParcelable, or the request class
        // cannot be unmarshalled.
        extras.setClassLoader(LoginClient.Request.class.getClassLoader());
        LoginClient.Request request = extras.getParcelable("request");
        assertTrue(request.getPermissions().contains("publish_actions"));
        // The token reuses the request's application id and permissions, so it includes
        // publish_actions, and it expires one hour (3,600,000 ms) from now.
        AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-user", request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), null, null);

        // Delivers the login result to the activity as the SDK's login activity would when it
        // finishes.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(FacebookIntegration.hasRecentChanges && FacebookIntegration.isSuccess);
        JSONObject profile = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", ""));
        // hasFbSharing is read as the string "true"; the email stored beforehand is expected
        // unchanged, so the profile is merged rather than replaced.
        assertEquals("true", profile.getString("hasFbSharing"));
        assertEquals("ann@mail.example", profile.getString("emailAddress"));
    }
}
