/*
 * Stores four untyped values and reads them in one of two ways, depending on which constructor
 * built the object. Built with a scheduler binding, event ids, transport context and delay,
 * execute() adds one to num_attempts for those events in the log store, then records the
 * transport's next call time as clock time plus delay. Built with a user id, two timestamps and a
 * limit, d() attaches a Firestore snapshot listener on that user's weekly goals and hands results
 * to the emitter. Each method casts the fields to its own types, so only the method that matches
 * the constructor can be called.
 */
package analyticsevents;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.lf.lfvtandroid.data.model.WeeklyGoal;

import java.util.Objects;

import app.ble.characteristics.CollectionUtilsKt;
import persistence.EventRepository;
import persistence.LogStorage;
import persistence.NextCallTimeUpdate;
import queries.AttemptCountUpdate;
import reactive.SourceEmitter;
import remote.DispatchRunnable;
import app.remote.RegistrationHolder;
import app.remote.SharedRegistrations;
import sync.GuardedWork;
import transport.GoalItemBinding;

public final class QueryTask implements GuardedWork, io.reactivex.rxjava3.core.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long count;

    public QueryTask(BaseResetPasswordBinding baseResetPasswordBinding, Iterable iterable, GoalItemBinding transportContext, long delay) {
        this.first = baseResetPasswordBinding;
        this.second = iterable;
        this.third = transportContext;
        this.count = delay;
    }

    @Override
    public Object execute() {
        BaseResetPasswordBinding baseResetPasswordBinding = (BaseResetPasswordBinding) first;
        Iterable iterable = (Iterable) second;
        GoalItemBinding goalItemBinding = (GoalItemBinding) third;
        long delay = count;
        LogStorage logStorage = (LogStorage) baseResetPasswordBinding.eventStore;
        Objects.requireNonNull(logStorage);
        // With no ids, the attempt update is skipped, but the next call time below is still
        // written.
        if (iterable.iterator().hasNext()) {
            String ids = LogStorage.toIdList(iterable);
            String sql = new StringBuilder("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ").append(ids).toString();
            // The second statement counts, per transport, the events that have reached 16 attempts
            // or more; AttemptCountUpdate runs both inside one transaction.
            AttemptCountUpdate attemptCountUpdate = new AttemptCountUpdate(logStorage, sql, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name");
            logStorage.inTransaction(attemptCountUpdate);
        }
        EventRepository eventStore = baseResetPasswordBinding.eventStore;
        // Derived from the binding's clock, for example a clock reading of 1000 with a delay of
        // 500 stores 1500.
        long nextCallTime = baseResetPasswordBinding.clock.getTime() + delay;
        NextCallTimeUpdate nextCallTimeUpdate = new NextCallTimeUpdate(nextCallTime, goalItemBinding);
        ((LogStorage) eventStore).inTransaction(nextCallTimeUpdate);
        return null;
    }

    @Override
    public void d(SourceEmitter emitter) {
        String userId = (String) first;
        Timestamp from = (Timestamp) second;
        Timestamp to = (Timestamp) third;
        long limit = count;
        CollectionUtilsKt.checkNotNullParameter(userId, "$userId");
        CollectionUtilsKt.checkNotNullParameter(from, "$from");
        CollectionUtilsKt.checkNotNullParameter(to, "$to");
        SharedRegistrations shared = SharedRegistrations.instance;
        RegistrationHolder registrationHolder = SharedRegistrations.instance;
        // Both bounds are strict, so a goal created exactly at from or to is left out; descending
        // order means the limit keeps the newest goals.
        ListenerRegistration listenerRegistration = FirebaseFirestore.getInstance().collection("Exerciser").document(userId).collection("weeklyGoals").whereGreaterThan(WeeklyGoal.Keys.createdAt.name(), from).whereLessThan(WeeklyGoal.Keys.createdAt.name(), to).orderBy(WeeklyGoal.Keys.createdAt.name(), Query.Direction.DESCENDING).limit(limit).addSnapshotListener(new DispatchRunnable(emitter, 1));
        CollectionUtilsKt.checkNotNullExpressionValue(listenerRegistration, "getInstance()\n          \u2026      }\n                }");
        // The registration goes to the shared SharedRegistrations instance and is not returned to
        // the caller.
        registrationHolder.addRegistration(listenerRegistration);
    }

    public QueryTask(String userId, Timestamp from, Timestamp to, long limit) {
        this.first = userId;
        this.second = from;
        this.third = to;
        this.count = limit;
    }
}
