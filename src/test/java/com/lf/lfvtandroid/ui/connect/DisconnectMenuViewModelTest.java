/*
 * Runs a disconnect from a strength machine against an in-process local server and checks that the
 * view model ends on an error event titled with the generic oops string. The server is started
 * once for the class. Each test first signs up an exerciser through the identity service and
 * stores it as the repository's current exerciser. The disconnect helper then collects the
 * contents of the view model's events, polling the main looper until something other than the
 * start event arrives.
 */
package com.lf.lfvtandroid.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.AccessTokenRequest;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.remote.HaloIdentityApi;
import com.lf.lfvtandroid.data.remote.HaloIdentityService;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.equipment.Event;
import lfserver.LocalServer;

/**
 * A logout the partner service refuses (not logged in to that machine) is shown as an error (the
 * logout itself and the network error run from the start in ConnectTabTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DisconnectMenuViewModelTest {

    /**
     * Machine code passed unchanged to every disconnect call.
     */
    private static final String MACHINE = "https://halo.fitness/q?t=s&u=D400";

    @BeforeClass
    public static void startServer() {
        // Started once, before any test signs up or disconnects.
        LocalServer.start();
    }

    private static void signUp(String email) throws Exception {
        HaloIdentityService identity = HaloIdentityApi.getInstance().identityService;
        // The app-level access token is fetched first because createUser takes it as a Bearer
        // header.
        String appToken = identity.getAccessToken(new AccessTokenRequest()).execute().body().getData().getAccessToken();
        ExerciserRequest request = new ExerciserRequest();
        request.setEmail(email);
        request.setPassword("secret-123");
        Map<String, Object> user = identity.createUser("Bearer " + appToken, request).execute().body().getData();
        // The disconnect that follows runs as this freshly created user.
        ExerciserRepository.getInstance().currentExerciser.setValue(new Exerciser(user));
    }

    /** The events the view model posts until it has answered (success or error). */
    private static List<Object> disconnect(DisconnectMenuViewModel viewModel) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        // There is no lifecycle owner in the test, so observeForever is used; each Event is
        // unwrapped so the list holds the event objects themselves.
        viewModel.getEventProvider().observeForever(event -> events.add(((Event) event).content));
        viewModel.disconnect(MACHINE);
        // Polls at most 100 times, 50 ms apart (about 5 s), while nothing has been posted or the
        // last post is still DisconnectStarted; idling the main looper each round delivers values
        // posted from other threads. On timeout the list is returned as it stands.
        for (int i = 0; i < 100 && (events.isEmpty()
                || events.get(events.size() - 1) == DisconnectMenuViewModel.DisconnectMenuEvent.DisconnectStarted.INSTANCE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    @Test
    public void refusedLogoutIsShown() throws Exception {
        signUp("walker@example.com");
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = disconnect(new DisconnectMenuViewModel(app));
        Object last = events.get(events.size() - 1);
        // Only the final event decides the outcome; earlier ones such as DisconnectStarted are
        // ignored.
        assertTrue(last instanceof DisconnectMenuViewModel.DisconnectMenuEvent.DisplayError);
        assertEquals(app.getString(R.string.error_oops), ((DisconnectMenuViewModel.DisconnectMenuEvent.DisplayError) last).getErrorTitle());
    }
}
