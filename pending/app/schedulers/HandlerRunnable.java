/*
 * Wraps a task so it can run on a Handler and be cancelled. Kind 0, built from a Handler, cancels
 * by removing its pending callback, and when the task fails it reports the error and swallows it.
 * Kind 1, built from a Worker, skips runs after disposal. When its task fails, it disposes its
 * worker, reports the error and rethrows it.
 */
package app.schedulers;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import support.CommonUtils;

public final class HandlerRunnable implements Runnable, Disposable {
  public final Runnable delegate;

  public volatile boolean disposed;
  public final int kind;
  public final Object handlerOrWorker;

  public HandlerRunnable(Handler handler, Runnable delegate) {
    kind = 0;
    this.handlerOrWorker = handler;
    this.delegate = delegate;
  }

  @Override public void dispose() {
    switch (kind) {
      case 0:
        ((Handler) handlerOrWorker).removeCallbacks(this);
        disposed = true;
        return;
      default:
        disposed = true;

        ((Scheduler.Worker)handlerOrWorker).dispose();
        return;
    }
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        try {
          delegate.run();
        } catch (Throwable t) {
          CommonUtils.onError(t);
        }
        return;
      default:

        if (disposed) {
          return;
        }

        try {
          delegate.run();
        } catch (Throwable t) {
          // Disposing first stops any further runs of this wrapper before the error is reported
          // and rethrown.
          dispose();
          CommonUtils.onError(t);
          throw t;
        }
    }

  }
  public HandlerRunnable(Runnable delegate, Scheduler.Worker worker) {
    this.kind = 1;
    this.delegate = delegate;
    this.handlerOrWorker = worker;
  }
}
