/*
 * Consumer that passes a Result and the captured view model to a login task or a not-migrated-user
 * task, started through f_2.f on s0_2.a.
 */
package app.auth.action;

import com.lf.lfvtandroid.ui.auth.login.LoginViewModel$login$2$1;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel$migrateLfcNotMigratedUser$2$1;
import com.lf.lfvtandroid.utils.Result;

import app.dispatch.s0_2;

import java.util.function.Consumer;

import support.f_2;

public final class LoginResultConsumer implements Consumer {
  public final int type;
  public final ExerciserViewModel viewModel;

  public LoginResultConsumer(ExerciserViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }


  @Override
  public final void accept(Object p0) {
    // Type 0 starts the plain login task; any other value starts the not-migrated-user migration
    // task.
    switch (type) {
      case 0: {
        Result result = (Result) p0;
        f_2.f(s0_2.a, null, null, new LoginViewModel$login$2$1(viewModel, result, null), 3, null);
        return;
      }
      default: {
        Result result = (Result) p0;
        f_2.f(s0_2.a, null, null, new LoginViewModel$migrateLfcNotMigratedUser$2$1(viewModel, result, null), 3,
            null);
        return;
      }
    }
  }
}
