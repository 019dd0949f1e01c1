/*
 * Declares the abstract binding for a help screen that exposes only its help button and a public
 * view model field. The constructor receives the layout's guidelines, images, labels and underline
 * view but stores none of them, so helpButton is the only view reachable through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel;

public abstract class HelpMeConnectBinding extends ViewDataBinding {
  /**
   * Public with no setter declared here; whoever holds the binding assigns it directly.
   */
  public HelpMeConnectViewModel mViewModel;

  @NonNull
  public final Button helpButton;

  public HelpMeConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button helpButton, Guideline buttonBottom, Guideline buttonParent, ImageView dial,
      ImageView inputKnob, ImageView leftInput1, ImageView leftInput2, ImageView midInput2,
      ImageView midInput3, TextView powerButton, TextView powerButtonLabel, TextView powerButton2,
      TextView pressAndHoldLabel, TextView weightStackLabel, TextView slashLabel,
      TextView startButtonLabel2, TextView tapLabel, TextView tapLabel2, TextView weightLabel,
      TextView weightStackLabel2, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
  }
}
