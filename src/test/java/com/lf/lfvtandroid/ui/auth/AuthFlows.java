package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.AuthRepository;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import app.equipment.Event;

/**
 * What the tests of the sign-in screens share: the host's part (blocking calls run off the main
 * thread as the screens run them) and waiting for what a view model hands its screen.
 */
final class AuthFlows {
    static final String PASSWORD = "Str0ng!pass";

    private AuthFlows() {
    }

    static String newEmail() {
        return "user-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
    }

    /** Runs a blocking call on a worker thread, as the view models do, and gives its answer. */
    static <T> T offMain(Callable<T> call) throws Exception {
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
     * A new account as sign-up leaves it, made through the app's repositories: on the identity
     * service, signed in to Firebase, with its exerciser document (terms accepted).
     */
    static String signedInAccount() throws Exception {
        String email = newEmail();
        boolean stored = offMain(() -> {
            var created = AuthRepository.INSTANCE.createHaloIdentityAccount(ExerciserRepository.getInstance().getAccessToken(),
                    email, "Ann", "Lee", PASSWORD, false, "", "", "", null, null, false);
            ExerciserFirebaseAuthentication auth = ExerciserRepository.getInstance().authenticateWithFirestore(created.body().getData());
            auth.getExerciser().setAcceptTnc(true);
            return FirebaseDataSource.getInstance().postExerciser(auth.getExerciser().getData());
        });
        if (!stored) {
            fail("the account could not be made");
        }
        return email;
    }

    /** A new account, signed out again. */
    static String signedUpAccount() throws Exception {
        String email = signedInAccount();
        ExerciserRepository.getInstance().signOut();
        return email;
    }

    /** Waits for the view model's next screen event that matches, letting the main thread run. */
    @SuppressWarnings("unchecked")
    static <T> T awaitEvent(LiveData<Event> events, Predicate<Object> matches) throws InterruptedException {
        return (T) await(() -> {
            Event event = events.getValue();
            return event != null && event.content != null && matches.test(event.content) ? event.content : null;
        });
    }

    static <T> T await(Callable<T> probe) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                T value = probe.call();
                if (value != null) {
                    return value;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            Thread.sleep(10);
        }
        fail("nothing came in time");
        return null;
    }
}
