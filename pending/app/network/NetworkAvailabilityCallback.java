/*
 * Forwards network availability to the owning channel's delegate. The first onAvailable after
 * construction, or after onLost, calls m(). Later onAvailable calls with no loss between them call
 * j(), and wasAvailable holds that state across callbacks.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import support.CommonUtils;

public class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

    public final ConnectivityAwareChannel owner;
  public boolean wasAvailable = false;

    public NetworkAvailabilityCallback(final ConnectivityAwareChannel owner, CommonUtils n) {
        this.owner = owner;
    }

    @Override
  public void onAvailable(Network network) {
        if (this.wasAvailable) this.owner.delegate.j();
    else this.owner.delegate.m();

    this.wasAvailable = true;
  }

  @Override
  public void onLost(Network network) {
    this.wasAvailable = false;
  }

}
