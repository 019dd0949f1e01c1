/*
 * Declares the abstract binding for a screen of four buttons, an icon, an actions layout, an
 * options list and four text views. It exposes typed references to these views and three nullable
 * variables, each with an abstract setter that a subclass must implement. The constructor takes
 * the guidelines, buttonsLayout and subtitleView but does not store them, so they cannot be
 * reached through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cardio.preset.CardioPresetViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {
  /**
   * View model reference with no setter declared here; it is public, so it can be assigned
   * directly.
   */
  public CardioPresetViewModel mViewModel;

  @Nullable
  public Boolean showConnectButton;

  @Nullable
  public Boolean showHelp;

  @Nullable
  public String subtitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final Button quaternaryButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView helpView;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton,
      Guideline guidelineMiddle, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView iconView, LinearLayout actionsLayout, LinearLayout buttonsLayout,
      RecyclerView optionsList, TextView titleView, TextView descriptionView, TextView footerView,
      TextView helpView, TextView subtitleView) {
    // Views arrive by position. Swapping two arguments of the same type would still compile and
    // silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.iconView = iconView;
    this.actionsLayout = actionsLayout;
    this.optionsList = optionsList;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.helpView = helpView;
  }

  public abstract void setShowConnectButton(@Nullable Boolean showConnectButton);

  public abstract void setShowHelp(@Nullable Boolean showHelp);

  public abstract void setSubtitle(@Nullable String subtitle);
}
