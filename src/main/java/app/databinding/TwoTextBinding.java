/*
 * Abstract binding with two labels and two bindable strings, whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @Bindable
  public String mPrimaryText;

  @Bindable
  public String mSecondaryText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryLabel, TextView tvSecondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLabel = primaryLabel;
    // The constructor parameter tvSecondaryLabel is stored as secondaryLabel.
    this.secondaryLabel = tvSecondaryLabel;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);
}
