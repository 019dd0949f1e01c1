package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;
import com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel;
import com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel.FacebookSignUpViewModelEvent;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel.LoginViewModelEvent;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.function.Predicate;

import lfserver.LocalServer;

/**
 * Facebook sign-in with the SDK's result handed in as the host would: an unknown Facebook user
 * goes to the Facebook sign-up screen, which creates the account; the known user then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    private static final Predicate<Object> RESULT = e -> !(e instanceof LoginViewModelEvent.ActionHideKeyboard)
            && !(e instanceof LoginViewModelEvent.ToggleLoadingPopUp);

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        AuthFlows.setUpFacebookSdk();
    }

    @Test
    public void unknownUserSignsUpThenKnownUserSignsIn() throws Exception {
        String facebookUserId = "fb-" + UUID.randomUUID();
        String email = AuthFlows.newEmail();

        // the Facebook login button's success: token, user id and the profile the SDK gave
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.loginFacebook("fb-token-1", facebookUserId, email, "Ann", "Lee");
        LoginViewModelEvent.NavigateFacebookSignUp toSignUp = AuthFlows.awaitEvent(login.getEventProvider(), RESULT);
        LfcFacebookUser user = toSignUp.getLfcFacebookUser();
        assertEquals(facebookUserId, user.getFacebookUserId());
        assertEquals(email, user.getEmail());

        FacebookSignUpViewModel signUp = new FacebookSignUpViewModel(RuntimeEnvironment.getApplication(), user);
        signUp.getAcceptTerms().setValue(true);
        signUp.createFacebookAccount();
        Object created = AuthFlows.awaitEvent(signUp.getEventProvider(), e -> true);
        assertEquals(FacebookSignUpViewModelEvent.NavigateGender.INSTANCE, created);
        ExerciserRepository.getInstance().signOut();

        LoginViewModel again = new LoginViewModel(RuntimeEnvironment.getApplication());
        again.loginFacebook("fb-token-2", facebookUserId, email, "Ann", "Lee");
        assertEquals(LoginViewModelEvent.NavigateSelf.INSTANCE, AuthFlows.awaitEvent(again.getEventProvider(), RESULT));
    }
}
