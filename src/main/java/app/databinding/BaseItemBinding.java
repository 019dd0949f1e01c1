/*
 * Declares an abstract base binding with three constructors, one per layout shape. Each keeps a
 * primary view, an action view, a title and a subtitle, and only the third also keeps an input
 * field. Because primaryView and actionView are typed Object, callers must cast them to the view
 * type of the layout that built the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseItemBinding extends ViewDataBinding {
  /**
   * Holds a Button, a MaterialButton or a TextInputEditText depending on which constructor ran.
   */
  @NonNull
  public final Object primaryView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds a View, an ImageView or a TextView depending on which constructor ran.
   */
  @NonNull
  public final Object actionView;

  /**
   * Assigned only by the third constructor; the first two leave it null.
   */
  @Nullable
  public Object inputField;

  /**
   * The guideline arguments, and iconView and the TextInputLayout in the third constructor, are
   * accepted to match the layout but are not stored.
   */
  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      primaryView, Guideline content, Guideline controlLayout, TextView titleText, TextView subtitleText,
      View actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
  }

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton
      primaryView, Guideline content, Guideline controlLayout, ImageView actionView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      titleText, TextInputEditText primaryView, ImageView iconView, TextInputLayout controlLayout,
      TextView subtitleText, TextView actionView, TextView inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryView = primaryView;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
    this.inputField = inputField;
  }
}
