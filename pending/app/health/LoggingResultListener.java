/*
 * Shared listener that only logs the status of each Samsung Health result when it arrives and
 * takes no other action.
 */
package app.health;

import com.samsung.android.sdk.healthdata.HealthResultHolder;

public final class LoggingResultListener implements HealthResultHolder.ResultListener {
  public static final LoggingResultListener INSTANCE = new LoggingResultListener();

  @Override
  public final void onResult(HealthResultHolder.BaseResult result) {
    SamsungHealthWriter instance = SamsungHealthWriter.instance;
    Object[] arg = new Object[]{result.getStatus()};
    timber.log.Timber.d("result %s", arg);
  }
}
