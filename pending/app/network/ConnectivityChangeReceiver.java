/*
 * Watches connectivity broadcasts and reacts only when the device regains a connected active
 * network. Each broadcast recomputes wasConnected from the active NetworkInfo. A change from not
 * connected to connected calls m() on the owning channel's delegate.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import support.CommonUtils;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public final ConnectivityAwareChannel owner;
  public boolean wasConnected = false;

  public ConnectivityChangeReceiver(final ConnectivityAwareChannel owner, CommonUtils n) {
        this.owner = owner;
    }

    @Override
  public void onReceive(Context context, Intent intent) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // The previous state is read before it is overwritten, so repeated connected broadcasts don't
    // call m() again.
    final boolean connectedBefore = this.wasConnected;
    this.wasConnected = networkInfo != null && networkInfo.isConnected();

    if (this.wasConnected && !connectedBefore) this.owner.delegate.m();
  }
}
