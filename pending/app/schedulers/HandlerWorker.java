package app.schedulers;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Tags every message with this worker as its token, so dispose() can remove all of its pending
 * tasks in one call.
 */
public final class HandlerWorker extends Scheduler.Worker {
  public final Handler handler;
  public final boolean async;

  public volatile boolean disposed;

  public HandlerWorker(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // After dispose, nothing is posted and a no-op handle is returned.
    if (disposed) {
      return EmptyDisposable.INSTANCE;
    }

    HandlerRunnable scheduled = new HandlerRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);
    message.obj = this; // Used as token for batch disposal of this worker's runnables.

    if (async) {
      message.setAsynchronous(true);
    }

    // toMillis truncates, so delays under a millisecond run with no delay. A negative delay is
    // treated as zero by the handler.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    // Re-check disposed state for removing in case we were racing a call to dispose().
    if (disposed) {
      handler.removeCallbacks(scheduled);
      return EmptyDisposable.INSTANCE;
    }

    // The returned handle cancels only this task, not the whole worker.
    return scheduled;
  }

  @Override public void dispose() {
    disposed = true;
    // Wipe out tasks associated with this Worker.
    handler.removeCallbacksAndMessages(this /* token */);
  }

  @Override public boolean isDisposed() {
    return disposed;
  }
}
