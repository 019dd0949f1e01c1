/*
 * Callback run when Samsung Health permission is declined: it resets the view model's
 * permissionDenied flag to false, logs the event, and shows a short toast with the declined text.
 * It returns UnitResult.INSTANCE, the same shape as SamsungConnectionErrorAction.
 */
package app.health;

import android.content.Context;
import android.widget.Toast;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import results.UnitResult;

public final class SamsungPermissionDeclinedAction implements Function0 {
  public final FitnessAppsViewModel viewModel;

  public SamsungPermissionDeclinedAction(final FitnessAppsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
      viewModel.clearPermissionDenied();
    Timber.d("Samsung Health Permission declined", new Object[0]);
      Context application = viewModel.getApplication();
    String string = LFApplication.instance.appContext.getString(R.string.toast_permission_declined);
    Toast.makeText(application, string, Toast.LENGTH_SHORT).show();
    return UnitResult.INSTANCE;
  }
}
