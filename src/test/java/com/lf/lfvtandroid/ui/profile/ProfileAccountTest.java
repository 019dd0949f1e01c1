/*
 * Checks, against a local server, that the e-mail change refuses a wrong password and then
 * succeeds with the right one. startServer starts the server once for the class. signedIn clears
 * the repository and data-source singletons, creates a new account, authenticates it and posts its
 * exerciser record on a worker thread, then waits until the current exerciser has loaded. The test
 * drives ChangeEmailViewModel twice, waiting each time for a result that is no longer loading, and
 * finally signs in with the new address. offMain and await both drain the Robolectric main looper
 * while they wait, so callbacks the background work posts to the main thread still run.
 */
package com.lf.lfvtandroid.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.AuthRepository;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;

/** Rules under the profile's account rows, on the identity stand-in: a wrong password refuses the e-mail change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountTest {
    /**
     * The password of every account signedIn creates. The test signs in with it again after the
     * change.
     */
    private static final String PASSWORD = "Str0ng!pass";
    private ExerciserRepository repository;
    private String email;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any signedIn, so every account call below has a server
        // to reach.
        LocalServer.start();
    }

    /** Signed in as a new account, made the way the sign-up screen makes it. */
    @Before
    public void signedIn() throws Exception {
        // Each test gets a new application, as after a restart, so the app's singletons start again too.
        ExerciserRepository.instance = null;
        // The data source keeps its singleton in a private static field, so it is cleared by
        // reflection, like the repository's field above.
        Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
        // Taken only after both resets, so this test works with the new repository and not with
        // one left by an earlier test.
        repository = ExerciserRepository.getInstance();
        // A random eight-character suffix makes each run use a new address on the server.
        email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        // Runs on a worker thread while the main looper keeps being drained. The order matters:
        // the account data from the first call is what authenticateWithFirestore turns into an
        // exerciser, and that exerciser's data is what gets posted.
        ExerciserFirebaseAuthentication auth = offMain(() -> {
            Map<String, Object> data = AuthRepository.INSTANCE.createHaloIdentityAccount(repository.getAccessToken(), email,
                    "Ann", "Lee", PASSWORD, false, "", "", "", null, null, false).body().getData();
            ExerciserFirebaseAuthentication a = repository.authenticateWithFirestore(data);
            FirebaseDataSource.getInstance().postExerciser(a.getExerciser().getData());
            return a;
        });
        assertNotNull(auth);
        // The empty observer keeps the current-exerciser LiveData active so that it loads. The
        // wait returns once it holds a value, or fails after about ten seconds.
        repository.getCurrentExerciser().observeForever(e -> { });
        await(() -> repository.getCurrentExerciser().getValue() != null);
    }

    @Test
    public void changeEmailChecksThePasswordFirst() throws Exception {
        ChangeEmailViewModel viewModel = new ChangeEmailViewModel(RuntimeEnvironment.getApplication());
        // Observing the validity LiveData keeps it active while the e-mail and password fields
        // change.
        viewModel.getFormFieldsValid().observeForever(v -> { });
        String newEmail = "new-" + email;
        viewModel.getEmail().setValue(newEmail);
        viewModel.getPassword().setValue("Wr0ng!pass");
        viewModel.updateEmail();
        // Waits for a result that exists and is no longer loading, so the assertion reads the
        // finished outcome of this attempt.
        await(() -> done(viewModel.getFormSubmitResults().getValue()));
        assertFalse(viewModel.getFormSubmitResults().getValue().isSuccess());

        // updateComplete is called before the retry. If the earlier failed result were still set,
        // the next wait could return on it at once.
        viewModel.updateComplete();
        viewModel.getPassword().setValue(PASSWORD);
        viewModel.updateEmail();
        await(() -> done(viewModel.getFormSubmitResults().getValue()));
        assertTrue(viewModel.getFormSubmitResults().getValue().isSuccess());
        // A fresh sign-in with the new address and the unchanged password shows that the change
        // reached the server, not only the form.
        assertTrue(offMain(() -> repository.authenticateUserCredential(newEmail, PASSWORD)).isSuccess());
    }

    /**
     * A null result means nothing has been submitted yet; a loading result means the submission
     * has not finished.
     */
    private static boolean done(Result<?> result) {
        return result != null && !result.isLoading();
    }

    /**
     * Submits the call to a new single-thread executor and polls it every 10 ms, draining the main
     * looper so any main-thread work the call waits on can run. It fails after 20 seconds.
     * future.get rethrows a failure of the call wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> call) throws Exception {
        Future<T> future = Executors.newSingleThreadExecutor().submit(call);
        long end = System.currentTimeMillis() + 20_000;
        while (!future.isDone()) {
            if (System.currentTimeMillis() > end) {
                fail("the call did not finish");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    /**
     * Polls up to 1000 times at 10 ms each, about ten seconds plus the looper work. The last check
     * runs once more after the loop, so a condition still false ends in a failure with the message
     * "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
