/*
 * Shared singleton success callback for a Google Fit disable task; it only writes a debug line
 * through Timber.
 */
package app.health;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class FitDisableSuccessListener implements OnSuccessListener<Void> {
  public static final FitDisableSuccessListener INSTANCE = new FitDisableSuccessListener();

  @Override
  public final void onSuccess(Void result) {
    Timber.d("Disabled Google Fit");
  }
}
