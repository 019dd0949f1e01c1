package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.ui.auth.terms.TermsViewModel;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import lfserver.LocalServer;

/** Terms of use for an exerciser who has not accepted them: agreeing stores acceptTnc; declining leads to sign-out. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        AuthFlows.setUpFacebookSdk();
        AuthFlows.signedInAccount();
        Map<String, Object> notAccepted = new HashMap<>();
        notAccepted.put(Exerciser.Keys.acceptTnc.name(), false);
        AuthFlows.offMain(() -> FirebaseDataSource.getInstance().updateExerciser(notAccepted));
    }

    @Test
    public void agreeingStoresAcceptTnc() throws Exception {
        TermsViewModel viewModel = new TermsViewModel();

        viewModel.agreeTnc();

        Result<Exerciser> result = AuthFlows.await(() -> viewModel.getFormSubmitResult().getValue());
        assertEquals(Result.Status.SUCCESS, result.status);
        Exerciser saved = new Exerciser(AuthFlows.offMain(() -> FirebaseDataSource.getInstance().fetchExerciser(false)));
        assertTrue(saved.getAcceptTnc());
    }

    @Test
    public void decliningAsksForSignOut() {
        TermsViewModel viewModel = new TermsViewModel();

        viewModel.logout();

        assertTrue(viewModel.getNavigateToLogin().getValue());
    }
}
