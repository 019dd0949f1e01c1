/*
 * Tests the reset-password view model against the local server. The submit helper sets the e-mail,
 * calls resetPassword and polls formSubmitResult until a result that is not loading arrives. A
 * known address with spaces around it still gets the success status. A new address gets an error
 * coded UserNotFound. An incomplete address sets no result and leaves loading false.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** Reset password: a known e-mail gets the success answer, an unknown one "user not found". */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private ResetPasswordViewModel viewModel;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        viewModel = new ResetPasswordViewModel(RuntimeEnvironment.getApplication());
    }

    private Result<AuthStatus> submit(String email) throws InterruptedException {
        viewModel.getEmail().setValue(email);
        viewModel.resetPassword();
        return AuthFlows.await(() -> {
            Result<AuthStatus> r = viewModel.getFormSubmitResult().getValue();
            // Null keeps AuthFlows.await polling while the request is still loading.
            return r != null && !r.isLoading() ? r : null;
        });
    }

    @Test
    public void knownEmailGetsTheSuccessMessage() throws Exception {
        String email = AuthFlows.signedUpAccount();

        // The spaces on both sides must be dropped before the request for this known account to be
        // found.
        Result<AuthStatus> result = submit(" " + email + " ");

        assertEquals(AuthStatus.RESET_PASSWORD_SUCCESS, result.data);
    }

    @Test
    public void unknownEmailGetsUserNotFound() throws Exception {
        Result<AuthStatus> result = submit(AuthFlows.newEmail());

        assertEquals(Result.Status.ERROR, result.status);
        // The server's code reaches the Result's error unchanged, so it can be compared as a
        // string.
        assertEquals("UserNotFound", result.error.code);
    }

    @Test
    public void invalidEmailSendsNothing() {
        viewModel.getEmail().setValue("ann@");

        viewModel.resetPassword();

        assertEquals(null, viewModel.getFormSubmitResult().getValue());
        // Loading was never switched on, since validation stopped the request before it began.
        assertFalse(viewModel.isLoading().getValue());
    }
}
