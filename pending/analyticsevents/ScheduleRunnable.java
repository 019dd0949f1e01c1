/*
 * Runs one upload attempt for an event. It first runs GoalMapper over the event store inside the
 * store's critical section and then checks connectivity. When a network is connected, it uploads
 * at the current attempt number. When offline, it reschedules the event at attempt plus one inside
 * a database transaction. A SynchronizationException from the critical section also reschedules,
 * and the callback runs on every path.
 */
package analyticsevents;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.f0_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import app.callbacks.GoalMapper;
import app.dispatch3.CaseDispatchCallback;
import persistence.EventRepository;
import persistence.LogStorage;
import sync.SyncGuard;
import transport.GoalItemBinding;

public final class ScheduleRunnable implements Runnable {
    public final BaseResetPasswordBinding scheduler;
    public final GoalItemBinding event;
    public final int attempt;
    public final Runnable callback;

    public ScheduleRunnable(BaseResetPasswordBinding scheduler, GoalItemBinding event, int attempt, Runnable callback) {
        this.scheduler = scheduler;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BaseResetPasswordBinding scheduler = this.scheduler;
        GoalItemBinding event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        Objects.requireNonNull(scheduler);
        try {
            SyncGuard store = scheduler.guard;
            EventRepository schedulerConfig = scheduler.eventStore;
            Objects.requireNonNull(schedulerConfig);
            GoalMapper goalMapper = new GoalMapper(schedulerConfig);
            ((LogStorage) store).runCriticalSection(goalMapper);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null active network is treated the same as a disconnected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                scheduler.upload(event, attempt);
            } else {
                // No connection: schedule the next attempt inside a database transaction
                LogStorage logStorage = (LogStorage) scheduler.guard;
                SQLiteDatabase database = logStorage.getDatabase();
                f0_2 startTimeSource = new f0_2(database);
                // The setTransactionSuccessful and endTransaction calls below expect a transaction
                // to be open on this database after this call.
                logStorage.runWithRetry(startTimeSource, CaseDispatchCallback.FALLBACK);
                try {
                    ((RetryScheduler) scheduler.workScheduler).handle(event, attempt + 1, false);
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even if handle throws; without setTransactionSuccessful, SQLite rolls
                    // the transaction back.
                    database.endTransaction();
                }
            }
        } catch (SynchronizationException e1) {
            ((RetryScheduler) scheduler.workScheduler).handle(event, attempt + 1, false);
        } finally {
            // Runs after an upload, a reschedule or an exception alike, so the caller is always
            // told when the attempt has ended.
            callback.run();
        }
    }
}
