/*
 * Tests the e-mail login view model against the local server. In setUp, an observer is attached to
 * fieldsValid. Each test fills the e-mail and password, calls login and waits on the event
 * provider for the event that matters. A correct password navigates with a Firebase user set, and
 * a wrong one gives the invalid-password code. An account made only through the older web register
 * endpoint still signs in, and afterwards a direct LoginUseCase login also succeeds. An empty
 * password keeps the form invalid and emits nothing.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.domain.auth.LoginUseCase;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel.LoginViewModelEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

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
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        // The empty observer keeps getFieldsValid active; the last test reads its current value
        // directly with getValue.
        viewModel.getFieldsValid().observeForever(valid -> { });
    }

    @Test
    public void accountSignsInAndGoesHome() throws Exception {
        String email = AuthFlows.signedUpAccount();
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue(AuthFlows.PASSWORD);

        viewModel.login();

        // Keyboard and loading events may arrive before the result, so they are skipped and the
        // first other event is compared.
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
        // The server's error code is carried through to the pop-up event's AuthResult unchanged.
        assertEquals("LfcLoginInvalidPasswordEmail", event.getAuthResult().error.code);
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void olderAccountIsMigratedThenSignsIn() throws Exception {
        // the host's part: an account of the older web API that the identity service does not know
        String email = AuthFlows.newEmail();
        // The older register endpoint is sent the password Base64-encoded from UTF-8 bytes, while
        // the app's login below sends it as plain text.
        String password = Base64.getEncoder().encodeToString(AuthFlows.PASSWORD.getBytes(StandardCharsets.UTF_8));
        // Posted straight to the local server's older API, not through the app, so the account
        // exists only there before the app's login.
        HttpURLConnection register = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/exerciser/api/account/register").openConnection();
        register.setRequestMethod("POST");
        register.setDoOutput(true);
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"emailAddress\":\"" + email + "\",\"password\":\"" + password + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue(AuthFlows.PASSWORD);

        viewModel.login();

        // Waiting for either outcome makes a failed migration end the wait with the error event
        // instead of waiting on for NavigateSelf.
        Object event = AuthFlows.awaitEvent(viewModel.getEventProvider(), e -> e == LoginViewModelEvent.NavigateSelf.INSTANCE
                || e instanceof LoginViewModelEvent.ShowErrorPopUp);
        assertEquals(LoginViewModelEvent.NavigateSelf.INSTANCE, event);
        // Signing out first makes the following LoginUseCase call a fresh login, not a reuse of
        // the view model's session.
        ExerciserRepository.getInstance().signOut();
        // the identity service now holds the account with the same password
        assertEquals(AuthStatus.LFC3_LOGIN_SUCCESS, AuthFlows.offMain(() -> LoginUseCase.INSTANCE.execute(email, AuthFlows.PASSWORD)).data);
    }

    @Test
    public void emptyFieldKeepsTheFormInvalid() {
        viewModel.getEmail().setValue("ann@mail.example");
        viewModel.getPassword().setValue("");
        // An empty password alone is enough to fail validation, even with a well-formed e-mail.
        assertFalse(viewModel.getFieldsValid().getValue());

        viewModel.login();

        // With the form invalid, login emits no event at all, so the provider still holds null.
        assertEquals(null, viewModel.getEventProvider().getValue());
    }
}
