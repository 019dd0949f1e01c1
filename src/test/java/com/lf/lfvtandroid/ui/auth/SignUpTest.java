/*
 * Tests the e-mail sign-up view model against the local server. The fill helper sets every field
 * and accepts the terms, and an observer keeps formFieldsValid active so its value can be read. A
 * new address leads to the NavigateGender event, and LoginUseCase can then sign in with the same
 * password. An address already registered gets the EmailInUse error. A missing last name, a weak
 * or short password, or unaccepted terms each make the form invalid. A malformed e-mail makes
 * createAccount emit nothing.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.domain.auth.LoginUseCase;
import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel;
import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel.SignUpViewModelEvent;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** Sign-up with e-mail: the form's rules, a new account on the identity service, an e-mail already used. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private SignUpViewModel viewModel;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        viewModel = new SignUpViewModel(RuntimeEnvironment.getApplication());
        // Without an active observer the test could not rely on getValue reflecting each field
        // change.
        viewModel.getFormFieldsValid().observeForever(valid -> { });
    }

    private void fill(String email, String password) {
        viewModel.getEmail().setValue(email);
        viewModel.getFirstName().setValue("Ann");
        viewModel.getLastName().setValue("Lee");
        viewModel.getPassword().setValue(password);
        // Terms start accepted, so each test changes only the field it checks.
        viewModel.getAcceptTerms().setValue(true);
    }

    @Test
    public void newAccountIsCreatedAndGoesOnToOnboarding() throws Exception {
        String email = AuthFlows.newEmail();
        fill(email, AuthFlows.PASSWORD);
        assertTrue(viewModel.getFormFieldsValid().getValue());

        viewModel.createAccount();

        // ActionHideKeyboard is skipped; the first other event must be NavigateGender, not an
        // error pop-up.
        Object event = AuthFlows.awaitEvent(viewModel.getEventProvider(),
                e -> !(e instanceof SignUpViewModelEvent.ActionHideKeyboard));
        assertEquals(SignUpViewModelEvent.NavigateGender.INSTANCE, event);
        // the account is on the identity service: it signs in with the chosen password
        Result<AuthStatus> login = AuthFlows.offMain(() -> LoginUseCase.INSTANCE.execute(email, AuthFlows.PASSWORD));
        // A successful direct login shows the account exists on the identity service with the
        // chosen password.
        assertEquals(AuthStatus.LFC3_LOGIN_SUCCESS, login.data);
    }

    @Test
    public void emailAlreadyUsedShowsItsError() throws Exception {
        // signedUpAccount has already registered this address, so creating it again collides.
        String email = AuthFlows.signedUpAccount();
        fill(email, AuthFlows.PASSWORD);

        viewModel.createAccount();

        SignUpViewModelEvent.ShowErrorPopUp event = AuthFlows.awaitEvent(viewModel.getEventProvider(),
                e -> e instanceof SignUpViewModelEvent.ShowErrorPopUp);
        assertEquals("EmailInUse", event.getAuthResult().error.code);
    }

    @Test
    public void emptyFieldOrWeakPasswordKeepsTheFormInvalid() {
        fill(AuthFlows.newEmail(), AuthFlows.PASSWORD);
        // Each step breaks one rule and the next restores it, so every assertFalse has a single
        // cause.
        viewModel.getLastName().setValue("");
        assertFalse(viewModel.getFormFieldsValid().getValue());

        viewModel.getLastName().setValue("Lee");
        // Only lowercase letters, with no digit, capital or symbol.
        viewModel.getPassword().setValue("weakpass");
        assertFalse(viewModel.getFormFieldsValid().getValue());

        // Has a capital, a digit and a symbol yet still fails, which leaves its six-character
        // length as the difference.
        viewModel.getPassword().setValue("Sh0rt!");
        assertFalse(viewModel.getFormFieldsValid().getValue());

        viewModel.getPassword().setValue(AuthFlows.PASSWORD);
        // With every field valid again, unaccepted terms alone keep the form invalid.
        viewModel.getAcceptTerms().setValue(false);
        assertFalse(viewModel.getFormFieldsValid().getValue());
    }

    @Test
    public void invalidFormSendsNothing() {
        // Every other field is valid, so the malformed e-mail alone is what stops createAccount.
        fill("not-an-email", AuthFlows.PASSWORD);

        viewModel.createAccount();

        // No event was emitted, so the provider still holds its initial null.
        assertEquals(null, viewModel.getEventProvider().getValue());
    }
}
