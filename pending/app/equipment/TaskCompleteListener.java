/*
 * Resumes a continuation once a Task finishes: with the task's result on success, otherwise with
 * ResultUtils.toFailure of the task's exception. awaitTask registers it.
 */
package app.equipment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.dispatch.ResultUtils;

public final class TaskCompleteListener implements OnCompleteListener {
    public final re.c_2 continuation;

    public TaskCompleteListener(re.c_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // A cancelled task is not successful, so it also takes the failure path.
        if (task.isSuccessful()) {
            this.continuation.resumeWith(task.getResult());
            return;
        }
        re.c_2 continuation = this.continuation;
        Exception exception = task.getException();
        continuation.resumeWith(ResultUtils.toFailure(exception));
    }
}
