/*
 * Callback run when a Samsung Health connection fails: it resets the view model's permissionDenied
 * flag to false, logs the event, and shows a short toast with the connection error text. It then
 * returns UnitResult.INSTANCE as its Function0 result.
 */
package app.health;

import android.content.Context;
import android.widget.Toast;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import results.UnitResult;

public final class SamsungConnectionErrorAction implements Function0 {
  public final FitnessAppsViewModel viewModel;

  public SamsungConnectionErrorAction(final FitnessAppsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
      viewModel.clearPermissionDenied();
    Timber.d("Samsung Health Connection Error", new Object[0]);
      Context application = viewModel.getApplication();
    String string = LFApplication.instance.appContext.getString(R.string.toast_connection_error);
    Toast.makeText(application, string, Toast.LENGTH_SHORT).show();
    return UnitResult.INSTANCE;
  }
}
