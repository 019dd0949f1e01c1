/*
 * A Kotlin Function1 callback whose action is fixed by the constructor used. Mode 0 forwards a
 * CalvaVia to the connect view model's navigateToSettings. Otherwise the argument is a string that
 * SignInTask processes asynchronously, and its result goes to MultiResultConsumer for the profile
 * view model.
 */
package app.observers;

import com.lf.lfvtandroid.data.model.machines.CalvaVia;

import app.auth.action.SignInTask;
import app.signup.ui.MultiResultConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.profile.ProfileMenuViewModel;

import java.util.concurrent.CompletableFuture;

public final class ActionHandler implements Function1 {
    public final int mode;
    public final Object target;

    public ActionHandler(ConnectViewModel mainViewModel) {
        this.mode = 0;
        this.target = mainViewModel;
    }

    public ActionHandler(ProfileMenuViewModel profileMenuViewModel) {
        this.mode = 1;
        this.target = profileMenuViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                ConnectViewModel viewModel = (ConnectViewModel) this.target;
                CalvaVia calvaVia = (CalvaVia) o;
                viewModel.navigateToSettings.setValue(calvaVia);
                return Unit.INSTANCE;
            }
            // Covers mode 1 and any other value; a non-String argument fails the cast with
            // ClassCastException.
            default: {
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.target;
                String value = (String) o;
                // supplyAsync runs the task on the common ForkJoinPool, and thenAccept may run the
                // consumer on that worker thread rather than the main thread.
                CompletableFuture.supplyAsync(new SignInTask(value))
                        .thenAccept(new MultiResultConsumer(profileMenuViewModel));
                return Unit.INSTANCE;
            }
        }
    }
}
