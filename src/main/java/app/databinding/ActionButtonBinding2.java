/*
 * Declares an abstract binding on top of DialogSexAssignedInfoBinding that passes both button and
 * readyLabel up to the parent constructor and also keeps the button in its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends com.lf.lfvtandroid.databinding.DialogSexAssignedInfoBinding {
  public static final int zeroIndex = 0;

  @NonNull
  public final Button button;

  public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView readyLabel) {
    super(_bindingComponent, _root, _localFieldCount, button, readyLabel);
    this.button = button;
  }
}
