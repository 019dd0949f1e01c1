/*
 * Holds one scheduler, created at class load, that posts asynchronous messages to the main looper.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainThreadHolder {

  public static final Scheduler MAIN =
      new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
}
