package com.lf.lfvtandroid.ui.auth;

import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.click;
import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.current;
import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.errorDialog;
import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.idle;
import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.nav;
import static com.lf.lfvtandroid.ui.auth.AuthScreensTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.FragmentFacebookSignupBinding;
import com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpFragmentArgs;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.UUID;

import app.databinding.LoginFormBinding;
import lfserver.LocalServer;

/**
 * Facebook sign-in from the start: welcome, sign in, the Facebook button; the SDK's login activity
 * (the host's part) hands back the token of a user signed in to Facebook (the Graph stand-in), and
 * the app asks Graph for the e-mail and names.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void signedOut() {
        AuthFlows.setUpFacebookSdk();
        ExerciserRepository.getInstance().signOut();
    }

    @After
    public void signOut() {
        ExerciserRepository.getInstance().signOut();
    }

    @Test
    public void unknownUserGoesToFacebookSignUpThenTheKnownUserSignsIn() throws Exception {
        String userId = "fb-" + UUID.randomUUID();
        String email = AuthFlows.newEmail();
        Activity activity = StartApp.launch();
        facebookLogin(activity, LocalServer.facebookLogin(userId, email, "Ann", "Lee"), userId);
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.facebookSignUpFragment ? true : null);
        assertEquals(email, FacebookSignUpFragmentArgs.fromBundle(current(activity).requireArguments()).getFacebookUser().getEmail());

        FragmentFacebookSignupBinding signUp = DataBindingUtil.getBinding(current(activity).requireView());
        signUp.cbTerms.setChecked(true);
        signUp.btnCreateAccount.performClick();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.genderFragment ? true : null);
        ExerciserRepository.getInstance().signOut();

        Activity again = StartApp.launch();
        facebookLogin(again, LocalServer.facebookLogin(userId, email, "Ann", "Lee"), userId);
        AuthFlows.await(() -> nav(again).getCurrentDestination().getId() == R.id.navigation_home ? true : null);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** A Facebook user with no e-mail on Facebook: the sign-up form's e-mail field starts empty for the user to fill. */
    @Test
    public void userWithoutAnEmailFillsItInOnTheSignUpForm() throws Exception {
        String userId = "fb-" + UUID.randomUUID();
        Activity activity = StartApp.launch();
        facebookLogin(activity, LocalServer.facebookLogin(userId, null, "Ann", "Lee"), userId);
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.facebookSignUpFragment ? true : null);
        FragmentFacebookSignupBinding signUp = DataBindingUtil.getBinding(current(activity).requireView());
        assertEquals("", signUp.etEmail.getText().toString());
    }

    /** A token Facebook does not know: the app's e-mail request fails, it shows its Facebook error and logs out of Facebook. */
    @Test
    public void aTokenFacebookRejectsShowsTheFacebookError() throws Exception {
        Activity activity = StartApp.launch();
        facebookLogin(activity, "fb-token", "fb-user");

        Dialog error = AuthFlows.await(() -> errorDialog());
        assertEquals(activity.getString(R.string.signup_error_facebook),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Welcome, sign in, the Facebook button; the SDK's login activity gives back the token. */
    private static void facebookLogin(Activity activity, String token, String userId) {
        click(activity, activity.getString(R.string.welcome_btn_login));
        ((LoginFormBinding) screen(activity).getBinding()).facebookLoginButton.performClick();
        idle();
        Intent login = shadowOf(activity).getNextStartedActivity();
        Bundle extras = login.getBundleExtra("com.facebook.LoginFragment:Request");
        extras.setClassLoader(LoginClient.Request.class.getClassLoader());
        LoginClient.Request request = extras.getParcelable("request");
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), null, null);
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)));
    }
}
