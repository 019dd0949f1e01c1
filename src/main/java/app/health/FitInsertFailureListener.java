/*
 * Shared singleton failure callback for a Google Fit insert task; it logs the exception's
 * localized message at debug level and does nothing else.
 */
package app.health;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class FitInsertFailureListener implements OnFailureListener {
  public static final FitInsertFailureListener INSTANCE = new FitInsertFailureListener();

  @Override
  public final void onFailure(Exception e) {
    Object[] args = {e.getLocalizedMessage()};
    Timber.d("Error insert to Fit: %s", args);
  }
}
