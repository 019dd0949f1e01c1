/*
 * Connection listener whose callbacks all do nothing, so connecting, failing or disconnecting
 * triggers no reaction at all.
 */
package app.health;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;

public final class EmptyHealthConnectionListener implements HealthDataStore.ConnectionListener {

  public EmptyHealthConnectionListener() {

  }

  @Override
  public void onConnected() {

  }

  @Override
  public void onConnectionFailed(HealthConnectionErrorResult healthConnectionErrorResult) {

  }

  @Override
  public void onDisconnected() {

  }
}
