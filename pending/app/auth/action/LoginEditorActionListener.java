/*
 * Listens to an editor field on the login fragment and, when the keyboard's done action fires,
 * asks the fragment's view model to start a login.
 */
package app.auth.action;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lf.lfvtandroid.ui.auth.login.LoginFragment;
import com.lf.lfvtandroid.ui.base.BaseFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  public final LoginFragment fragment;

  public LoginEditorActionListener(LoginFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    BaseFragment baseFragment = fragment;
    // Other action ids are ignored; the view model is read from the fragment on each event rather
    // than cached.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      ((ExerciserViewModel) baseFragment.getViewModel()).onLoginRequested();
    }
    // Returning false leaves the event unconsumed, so the platform's default editor handling still
    // runs after the login request.
    return false;
  }
}
