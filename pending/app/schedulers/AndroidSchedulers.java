/*
 * Provides Rx schedulers that run work on Android loopers. A main-thread scheduler is built once
 * at class load from a callable. A factory wraps any looper in a new HandlerScheduler that sends
 * asynchronous messages.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

import app.callbacks3.DefaultSchedulerCallable;

public abstract class AndroidSchedulers {

  public static final Scheduler MAIN_THREAD;

  static {
    DefaultSchedulerCallable callable = DefaultSchedulerCallable.INSTANCE;
    Scheduler scheduler;
    // Any failure, including a null result, is thrown as an unchecked exception and stops the
    // class from initializing.
    try {
      scheduler = (Scheduler) callable.call();
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    MAIN_THREAD = scheduler;
  }

  public static Scheduler mainThread() {
    return Objects.requireNonNull(MAIN_THREAD, "scheduler == null");
  }


  public static Scheduler from(Looper looper) {
    Objects.requireNonNull(looper, "looper == null");

    return new HandlerScheduler(new Handler(looper), true);
  }

}
