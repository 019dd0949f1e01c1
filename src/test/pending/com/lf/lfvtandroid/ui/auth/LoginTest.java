package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel.LoginViewModelEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** Sign-in with e-mail: the account signs in and the app goes home; a wrong password shows the error pop-up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginViewModel viewModel;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        AuthFlows.setUpFacebookSdk();
        viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.getFieldsValid().observeForever(valid -> { });
    }

    @Test
    public void accountSignsInAndGoesHome() throws Exception {
        String email = AuthFlows.signedUpAccount();
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue(AuthFlows.PASSWORD);

        viewModel.login();

        Object event = AuthFlows.awaitEvent(viewModel.getEventProvider(),
                e -> !(e instanceof LoginViewModelEvent.ActionHideKeyboard) && !(e instanceof LoginViewModelEvent.ToggleLoadingPopUp));
        assertEquals(LoginViewModelEvent.NavigateSelf.INSTANCE, event);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    @Test
    public void wrongPasswordShowsTheErrorPopUp() throws Exception {
        String email = AuthFlows.signedUpAccount();
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue("Wr0ng!pass");

        viewModel.login();

        LoginViewModelEvent.ShowErrorPopUp event = AuthFlows.awaitEvent(viewModel.getEventProvider(),
                e -> e instanceof LoginViewModelEvent.ShowErrorPopUp);
        assertEquals("LfcLoginInvalidPasswordEmail", event.getAuthResult().error.code);
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void emptyFieldKeepsTheFormInvalid() {
        viewModel.getEmail().setValue("ann@mail.example");
        viewModel.getPassword().setValue("");
        assertFalse(viewModel.getFieldsValid().getValue());

        viewModel.login();

        assertEquals(null, viewModel.getEventProvider().getValue());
    }
}
