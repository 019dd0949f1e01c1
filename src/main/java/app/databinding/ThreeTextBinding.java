/*
 * Provides a static factory that inflates the view_telsato_empty_state layout and returns its
 * binding. The concrete subclass hands in the three text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Binding with three text views
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ThreeTextBinding>inflateInternal(inflater, R.layout.view_telsato_empty_state,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
