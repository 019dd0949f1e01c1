/*
 * View model with no state of its own; it hands the application to BaseViewModel, then rejects a
 * null application.
 */
package app.norvilio;

import android.app.Application;

import app.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NorviLioViewModel
  extends BaseViewModel
{
  public NorviLioViewModel(Application application)
  {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }
}
