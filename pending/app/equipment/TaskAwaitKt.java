/*
 * Suspends a coroutine until a Play Services Task completes, resuming it through
 * TaskCompleteListener, and holds one shared handler that logs coroutine exceptions through
 * Timber.
 */
package app.equipment;

import com.google.android.gms.tasks.Task;

import app.dispatch.CoroutineContextType;
import app.dispatch.ExceptionKey;

public abstract class TaskAwaitKt {
    public static final CoroutineContextType exceptionHandler = new CoroutineExceptionHandler(ExceptionKey.instance);

    public static final Object awaitTask(Task task, re.c_2 continuation) {
        final re.i_2 safeContinuation = new re.i_2(i9.c_2.i(continuation));
        task.addOnCompleteListener(new TaskCompleteListener(safeContinuation));
        return safeContinuation.a();
    }
}
