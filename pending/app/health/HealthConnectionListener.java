/*
 * Reacts to the Samsung Health data store connection and reports the outcome through four
 * callbacks. On connect it asks HealthPermissionManager, over the shared
 * SamsungHealthWriter.store, whether the exercise permission is held. If it is,
 * onPermissionGranted runs at once; otherwise it requests the permission and lets
 * PermissionResultListener choose granted or declined when the answer arrives. A failed connection
 * calls onResolutionNeeded or onUnavailable and logs an analytics event, while a disconnect calls
 * onUnavailable.
 */
package app.health;

import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.HashSet;
import java.util.Map;

import kotlin.Pair;

public final class HealthConnectionListener implements HealthDataStore.ConnectionListener {
  public final kotlin.jvm.functions.Function0 onPermissionGranted;
  public final kotlin.jvm.functions.Function0 onPermissionDeclined;
  public final kotlin.jvm.functions.Function1 onResolutionNeeded;
  public final kotlin.jvm.functions.Function0 onUnavailable;

  public HealthConnectionListener(kotlin.jvm.functions.Function0 onPermissionGranted, kotlin.jvm.functions.Function0 onPermissionDeclined, kotlin.jvm.functions.Function1 onResolutionNeeded, kotlin.jvm.functions.Function0 onUnavailable) {
    this.onPermissionGranted = onPermissionGranted;
    this.onPermissionDeclined = onPermissionDeclined;
    this.onResolutionNeeded = onResolutionNeeded;
    this.onUnavailable = onUnavailable;
  }

  @Override
  public void onConnected() {
    timber.log.Timber.d("Health data service is connected.");
    SamsungHealthWriter instance3 = SamsungHealthWriter.instance;
    HealthDataStore store = SamsungHealthWriter.store;

    HealthPermissionManager manager = new HealthPermissionManager(store);
    try {
      HashSet<HealthPermissionManager.PermissionKey> set = new HashSet<>();
      set.add(SamsungHealthWriter.exercisePermission);

      // The query covers only the exercise permission, which is read back by the same key below.
      Map map2 = manager.isPermissionAcquired(set);
      HealthPermissionManager.PermissionKey key = SamsungHealthWriter.exercisePermission;
      Boolean isGranted = (Boolean) map2.get(key);

      // a missing entry fails with a NullPointerException on unboxing
      if (isGranted) {
        this.onPermissionGranted.invoke();
        timber.log.Timber.d("Connceted to all permission, samsung health");
      } else {
        // The answer arrives later on the result listener, so on this path the method returns
        // without invoking either callback.
        HealthResultHolder resultHolder = manager.requestPermissions(set);

        kotlin.jvm.functions.Function0 granted = this.onPermissionGranted;
        kotlin.jvm.functions.Function0 declined = this.onPermissionDeclined;

        resultHolder.setResultListener(new PermissionResultListener(granted, declined));
      }
    } catch (Exception e) {
      String errorStr3 = e.getLocalizedMessage();
      Object[] errorStr4 = new Object[0];
      timber.log.Timber.d(errorStr3, errorStr4);

      timber.log.Timber.d("Permission setting fails.");
    }
  }

  @Override
  public void onConnectionFailed(HealthConnectionErrorResult error) {
    kotlin.jvm.functions.Function1 onResolutionNeeded = this.onResolutionNeeded;
    kotlin.jvm.functions.Function0 onUnavailable = this.onUnavailable;

    // A resolvable error is passed whole to onResolutionNeeded so the caller can act on it. Any
    // other error is reported as unavailable.
    if (error.hasResolution()) {
      onResolutionNeeded.invoke(error);
    } else {
      onUnavailable.invoke();
    }
    // The failure is logged as profile_fitness_app_error with app set to SAMSUNG and the error
    // code as a string, after the callback has already run.
    Pair[] tupleArr = new Pair[2];
    String first = "app";
    String second = "SAMSUNG";
    tupleArr[0] = new Pair<>(first, second);
    String errorCode = String.valueOf(error.getErrorCode());
    first = "error_code";
    tupleArr[1] = new Pair<>(first, errorCode);
    Map errorParams = kotlin.collections.MapsKt.mapOf(tupleArr);
    AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_error", errorParams);

    Object[] errorStr = new Object[0];
    timber.log.Timber.d("Health data service is not available.", errorStr);
  }

  @Override
  public void onDisconnected() {
    // A disconnect is reported the same way as an unresolvable connection failure, but no
    // analytics event is logged.
    this.onUnavailable.invoke();

    Object[] errorStr = new Object[0];
    timber.log.Timber.d("Health data service is disconnected.", errorStr);
  }
}
