/*
 * Holds the views shared by a preset layout as public final fields, plus two bound values,
 * mHeaderText and mTvm. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps ten of the views it receives; setHeaderText is left for each subclass
 * to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import state.ScreenState;

public abstract class PresetBaseBinding extends ViewDataBinding {

    public final Button primaryButton;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final Group firstGroup;

  public final Group secondGroup;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  public String mHeaderText;

  public ScreenState mTvm;

  public PresetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button primaryButton, Button secondaryButton, Button tertiaryButton, Group firstGroup,
        Group secondGroup, Guideline guidelineStart, Guideline guidelineEnd, ImageView firstIcon,
        ImageView secondIcon, ImageView secondIconBackground, TextView titleView, TextView subtitleView,
        TextView firstText, TextView secondText, TextView hintView, TextView thirdText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
  }

  /**
   * Each subclass decides how the header text is stored and bound.
   */
  public abstract void setHeaderText(String text);
}
