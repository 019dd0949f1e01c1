/*
 * Abstract binding that keeps four views of a layout (two buttons, an image and a content
 * container) and a MainViewModel field, with an abstract setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final ImageView imageView;

  public final ConstraintLayout contentLayout;

  public final Button secondaryButton;

  public MainViewModel mViewModel;

  public SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ImageView imageView, ConstraintLayout contentLayout, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
