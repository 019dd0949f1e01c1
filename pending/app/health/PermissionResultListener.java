/*
 * Handles the answer to a Samsung Health permission request. It calls onPermissionGranted when the
 * exercise permission was granted and onPermissionDeclined otherwise.
 */
package app.health;

import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Map;

public final class PermissionResultListener implements HealthResultHolder.ResultListener {
  public final kotlin.jvm.functions.Function0 onPermissionGranted;
  public final kotlin.jvm.functions.Function0 onPermissionDeclined;

  public PermissionResultListener(kotlin.jvm.functions.Function0 onPermissionGranted, kotlin.jvm.functions.Function0 onPermissionDeclined) {
    this.onPermissionGranted = onPermissionGranted;
    this.onPermissionDeclined = onPermissionDeclined;
  }

  @Override
  public final void onResult(HealthResultHolder.BaseResult result) {
    kotlin.jvm.functions.Function0 onPermissionGranted = this.onPermissionGranted;
    kotlin.jvm.functions.Function0 onPermissionDeclined = this.onPermissionDeclined;
    // The base result is cast to PermissionResult, so this listener fits only holders from
    // requestPermissions, as used in HealthConnectionListener.
    HealthPermissionManager.PermissionResult result2 = (HealthPermissionManager.PermissionResult) result;

    Map int_result = result2.getResultMap();
    HealthPermissionManager.PermissionKey key = SamsungHealthWriter.exercisePermission;
    // Only the exercise permission decides the outcome, and any other keys in the result map are
    // ignored.
    Boolean isGranted = (Boolean) int_result.get(key);

    // a missing entry fails with a NullPointerException on unboxing
    if (isGranted) {
      onPermissionGranted.invoke();
      Object[] errorStr3 = new Object[0];
      timber.log.Timber.d("Permission granted.", errorStr3);
    } else {
      onPermissionDeclined.invoke();
      Object[] errorStr4 = new Object[0];
      timber.log.Timber.d("Permission failed", errorStr4);
    }
  }
}
