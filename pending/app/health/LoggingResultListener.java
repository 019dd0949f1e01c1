package app.health;

import com.samsung.android.sdk.healthdata.HealthResultHolder;

/**
 * Shared, stateless listener that only logs the status of a result.
 */
public final class LoggingResultListener implements HealthResultHolder.ResultListener {
  public static final LoggingResultListener INSTANCE = new LoggingResultListener();

  @Override
  public final void onResult(HealthResultHolder.BaseResult result) {
    SamsungHealthWriter instance = SamsungHealthWriter.instance;
    Object[] arg = new Object[]{result.getStatus()};
    hg.b_2.b_3 instance2 = hg.b_2.c;
    instance2.b("result %s", arg);
  }
}
