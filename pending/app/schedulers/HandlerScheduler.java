/*
 * Schedules Runnables on a Handler by posting each one as a Message callback, wrapped in a
 * cancellable HandlerRunnable. Workers it creates share the same Handler and async flag.
 */
package app.schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  public final boolean async;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @SuppressLint("NewApi")
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    HandlerRunnable scheduled = new HandlerRunnable(handler, run);


    Message message = Message.obtain(handler, scheduled);
    // Asynchronous messages are not held back by the looper's synchronization barriers.
    if (async) {
      message.setAsynchronous(true);
    }

    // The delay is cut down to whole milliseconds, so 1500 microseconds posts after 1 ms.
    handler.sendMessageDelayed(message, unit.toMillis(delay));


    return scheduled;
  }


  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }
}
