// Stand-in for Cloud Storage's UploadTask: the task of one local upload (already finished when
// putFile returns); its result tells how many bytes were stored.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Built directly on Task, so it has no pause, resume, cancel or progress listener, which the SDK's
 * UploadTask offers through its StorageTask base.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    public static class TaskSnapshot {
        private final StorageReference reference;
        private final long bytes;

        TaskSnapshot(StorageReference reference, long bytes) {
            this.reference = reference;
            this.bytes = bytes;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }

    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    private UploadTask self(Task<TaskSnapshot> ignored) {
        return this;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Always false here, because the wrapped task is created already succeeded or failed and
        // nothing can cancel it.
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) {
        return self(task.addOnSuccessListener(l));
    }

    @Override
    public UploadTask addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) {
        return self(task.addOnSuccessListener(a, l));
    }

    @Override
    public UploadTask addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) {
        return self(task.addOnSuccessListener(e, l));
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener l) {
        return self(task.addOnFailureListener(l));
    }

    @Override
    public UploadTask addOnFailureListener(Activity a, OnFailureListener l) {
        return self(task.addOnFailureListener(a, l));
    }

    @Override
    public UploadTask addOnFailureListener(Executor e, OnFailureListener l) {
        return self(task.addOnFailureListener(e, l));
    }

    @Override
    public UploadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) {
        return self(task.addOnCompleteListener(l));
    }

    @Override
    public UploadTask addOnCompleteListener(Activity a, OnCompleteListener<TaskSnapshot> l) {
        return self(task.addOnCompleteListener(a, l));
    }

    @Override
    public UploadTask addOnCompleteListener(Executor e, OnCompleteListener<TaskSnapshot> l) {
        return self(task.addOnCompleteListener(e, l));
    }

    @Override
    public UploadTask addOnCanceledListener(OnCanceledListener l) {
        return self(task.addOnCanceledListener(l));
    }

    @Override
    public UploadTask addOnCanceledListener(Activity a, OnCanceledListener l) {
        return self(task.addOnCanceledListener(a, l));
    }

    @Override
    public UploadTask addOnCanceledListener(Executor e, OnCanceledListener l) {
        return self(task.addOnCanceledListener(e, l));
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TaskSnapshot, R> c) {
        return task.continueWith(c);
    }

    @Override
    public <R> Task<R> continueWith(Executor e, Continuation<TaskSnapshot, R> c) {
        return task.continueWith(e, c);
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> c) {
        return task.continueWithTask(c);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor e, Continuation<TaskSnapshot, Task<R>> c) {
        return task.continueWithTask(e, c);
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TaskSnapshot, R> c) {
        return task.onSuccessTask(c);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<TaskSnapshot, R> c) {
        return task.onSuccessTask(e, c);
    }
}
