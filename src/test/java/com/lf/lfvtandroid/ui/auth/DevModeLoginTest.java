/*
 * Drives the development-menu view model against the local server, which starts once per class.
 * Each test fills the e-mail and id LiveData, calls login and waits on the event provider. The
 * first test makes a signed-in account, keeps its Firebase uid and signs out through the
 * repository. It then expects NavigateSelf and the same uid back as the current user. The second
 * pairs a fresh e-mail with an id that was never registered and expects ShowErrorPopup.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.devmode.DevModeViewModel;
import com.lf.lfvtandroid.ui.devmode.DevModeViewModel.DevModeViewModelEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** Development menu: impersonation signs in as the user named by e-mail and id; a wrong pair shows the error. */
@RunWith(RobolectricTestRunner.class)
public class DevModeLoginTest {

    private DevModeViewModel viewModel;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        // A new view model per test, so the e-mail, id and event values of one test never carry
        // into the next.
        viewModel = new DevModeViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void impersonationSignsInAsTheGivenUser() throws Exception {
        String email = AuthFlows.signedInAccount();
        // The uid is read while the account is still signed in; after login the final assertion
        // compares the new current user against it.
        String uuid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Signing out here means the later current user can only come from the impersonation
        // login.
        ExerciserRepository.getInstance().signOut();

        viewModel.getEmail().setValue(email);
        viewModel.getUuid().setValue(uuid);
        viewModel.login();

        // The predicate accepts any event, so this checks the very first event the view model
        // emits after login.
        assertEquals(DevModeViewModelEvent.NavigateSelf.INSTANCE, AuthFlows.awaitEvent(viewModel.getEventProvider(), e -> true));
        assertEquals(uuid, FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void unknownUserShowsTheError() throws Exception {
        viewModel.getEmail().setValue(AuthFlows.newEmail());
        viewModel.getUuid().setValue("no-such-id");
        viewModel.login();

        assertEquals(DevModeViewModelEvent.ShowErrorPopup.INSTANCE, AuthFlows.awaitEvent(viewModel.getEventProvider(), e -> true));
    }
}
