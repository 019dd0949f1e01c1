/*
 * Handles cancellation of a Play Services task by logging it through Timber and sending a signal
 * to an RxJava emitter. The first constructor takes a kind from 0 to 5 and a
 * WorkoutResultsRepository whose string form appears in the log. Kinds 0 and 3 emit an empty
 * string, while kinds 1, 2, 4 and 5 call onError with null. The second constructor fixes kind 6,
 * holds the cancelled task itself, and emits Boolean.TRUE.
 */
package app.remote;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import app.ble.characteristics.CollectionUtilsKt;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class TaskCancelListener implements OnCanceledListener {
    public final int kind;
    /**
     * A WorkoutResultsRepository for kinds 0 to 5 and a Task for kind 6; each branch casts it back
     * to the type its constructor stored.
     */
    public final Object target;
    public final ObservableEmitter emitter;

    public TaskCancelListener(WorkoutResultsRepository workoutResultsRepository, ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.target = workoutResultsRepository;
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // The first constructor must be given a kind from 0 to 5, because any higher value reaches
        // the default branch, which casts target to Task.
        switch (this.kind) {
            // Kinds 0 and 3 treat cancellation as an ordinary value and emit an empty string, so
            // the stream stays open for subscribers expecting a String.
            case 0:
                WorkoutResultsRepository workoutResultsRepository = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onNext("");
                return;
            // Kinds 1, 2, 4 and 5 behave identically: cancellation becomes onError with a null
            // argument, which ends the stream.
            case 1:
                WorkoutResultsRepository workoutResultsRepository2 = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter2 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository2, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository2 + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter2).onError(null);
                return;
            case 2:
                WorkoutResultsRepository workoutResultsRepository3 = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter3 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository3, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository3 + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter3).onError(null);
                return;
            case 3:
                WorkoutResultsRepository workoutResultsRepository4 = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter4 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository4, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository4 + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter4).onNext("");
                return;
            case 4:
                WorkoutResultsRepository workoutResultsRepository5 = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter5 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository5, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository5 + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter5).onError(null);
                return;
            case 5:
                WorkoutResultsRepository workoutResultsRepository6 = (WorkoutResultsRepository) this.target;
                ObservableEmitter emitter6 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository6, "this$0");
                timber.log.Timber.d("Task " + workoutResultsRepository6 + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter6).onError(null);
                return;
            // Kind 6 checks both task and emitter for null, logs the task itself and reports the
            // cancellation as Boolean.TRUE rather than as an error.
            default:
                Task task = (Task) this.target;
                ObservableEmitter emitter7 = this.emitter;
                CollectionUtilsKt.checkNotNullParameter(task, "$this_handleStatusObservable");
                CollectionUtilsKt.checkNotNullParameter(emitter7, "$emitter");
                timber.log.Timber.d("Task " + task + " is canceled", new Object[0]);
                ((io.reactivex.rxjava3.core.ObservableEmitter) emitter7).onNext(Boolean.TRUE);
                return;
        }
    }

    /**
     * Fixes kind to 6, so the default branch always finds a Task in target.
     */
    public TaskCancelListener(Task task, ObservableEmitter emitter) {
        this.kind = 6;
        this.target = task;
        this.emitter = emitter;
    }
}
