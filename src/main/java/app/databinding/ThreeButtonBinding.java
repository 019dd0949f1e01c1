/*
 * Abstract base for a layout with three buttons and a bindable FeedbackViewModel. Subclasses
 * supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.lf.lfvtandroid.ui.profile.feedback.FeedbackViewModel;

public abstract class ThreeButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @Bindable
  public FeedbackViewModel mViewModel;

  public ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton,
      Guideline guidelineStart, Guideline guidelineEnd, MaterialToolbar toolbar, TextView tvTitle,
      TextView tvMessage) {
    // Only the three buttons are kept as fields. The guidelines, toolbar and two text views passed
    // in are not stored, so nothing here gives subclasses access to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
}
