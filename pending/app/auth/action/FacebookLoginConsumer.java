/*
 * Consumer that takes a Result and hands it, together with the captured email, first name, user
 * id, token and client id, to a task object started through f_2.f on s0_2.a. The type field picks
 * the task class and the cast of owner. Which constructor ran decides type, so one instance always
 * routes to the same task class.
 */
package app.auth.action;

import app.signup.ui.SignUpViewModel;

import com.lf.lfvtandroid.ui.auth.login.LoginViewModel$loginFacebook$2$1;
import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel$loginFacebook$2$1;
import com.lf.lfvtandroid.utils.Result;

import app.dispatch.s0_2;

import java.util.function.Consumer;

import support.f_2;

public final class FacebookLoginConsumer implements Consumer {
  public final Object owner;
  public final String email;
  public final String firstName;
  public final String userId;
  public final String token;
  public final String clientId;
  /**
   * Set only by the constructors: 0 when owner is an ExerciserViewModel, 1 when owner is a
   * SignUpViewModel.
   */
  public final int type;

  public FacebookLoginConsumer(ExerciserViewModel owner, String email, String firstName,
      String userId, String token, String clientId) {
    type = 0;
    this.owner = owner;
    this.email = email;
    this.firstName = firstName;
    this.userId = userId;
    this.token = token;
    this.clientId = clientId;
  }

  public FacebookLoginConsumer(SignUpViewModel owner, String email, String firstName, String userId,
      String token, String clientId) {
    type = 1;
    this.owner = owner;
    this.email = email;
    this.firstName = firstName;
    this.userId = userId;
    this.token = token;
    this.clientId = clientId;
  }


  @Override
  public final void accept(Object p0) {
    switch (type) {
      case 0: {
        ExerciserViewModel viewModel = (ExerciserViewModel) owner;
        // p0 must be a Result, or the cast throws ClassCastException before any task is started.
        Result result = (Result) p0;
        f_2.f(s0_2.a, null, null,
            new LoginViewModel$loginFacebook$2$1(result, viewModel, email, firstName, userId, token, clientId, null),
            3, null);
        return;
      }
      // Any non-zero type lands here and casts owner to SignUpViewModel, which matches the second
      // constructor.
      default: {
        SignUpViewModel viewModel = (SignUpViewModel) owner;
        Result result = (Result) p0;
        f_2.f(s0_2.a, null, null,
            new SignUpViewModel$loginFacebook$2$1(result, viewModel, email, firstName, userId, token, clientId, null),
            3, null);
        return;
      }
    }
  }
}
