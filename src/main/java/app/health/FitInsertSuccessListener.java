/*
 * Shared singleton success callback for a Google Fit insert task, which only logs a debug line
 * through Timber.
 */
package app.health;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class FitInsertSuccessListener implements OnSuccessListener<Void> {
  public static final FitInsertSuccessListener INSTANCE = new FitInsertSuccessListener();

  @Override
  public final void onSuccess(Void result) {
    Timber.d("Insert successful to Fit");
  }
}
