/*
 * Declares an abstract data-binding class for a profile detail layout. It holds non-null
 * references to the layout's four icons, info container, three progress bars, list and six labels.
 * It also declares nullable variables, namely texts, integers, an expanded flag and a
 * WelraVexViewModel, which subclasses assign through the abstract setters. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding and stores only some
 * of the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import welravex.WelraVexViewModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  public static final int zeroIndex = 0;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressTop;

  @NonNull
  public final ProgressBar progressMiddle;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * The variable fields are only declared here; this class neither reads nor writes them, so their
   * values come only from the setters' implementations.
   */
  @Nullable
  public String phoneText;

  @Nullable
  public Integer colorValue;

  @Nullable
  public String addressText;

  @Nullable
  public String emailText;

  @Nullable
  public Integer iconValue;

  @Nullable
  public String nameText;

  @Nullable
  public WelraVexViewModel viewModel;

  @Nullable
  public Boolean isExpanded;

  @Nullable
  public Integer countValue;

  @Nullable
  public String noteText;

  /**
   * The two guidelines and the iconView, content, toolbar and titleText arguments are accepted to
   * match the layout's view list but are not stored, so they cannot be reached through this class.
   */
  public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline
      guidelineRight, Guideline guidelineLeft, ImageView leftIcon, ImageView iconView, ImageView
      rightIcon, ImageView topIcon, ImageView bottomIcon, LinearLayout content, LinearLayout
      infoLayout, ProgressBar progressTop, ProgressBar progressMiddle, ProgressBar progressBottom,
      RecyclerView listView, MaterialToolbar toolbar, TextView titleText, TextView labelOne, TextView
      labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.infoLayout = infoLayout;
    this.progressTop = progressTop;
    this.progressMiddle = progressMiddle;
    this.progressBottom = progressBottom;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public abstract void setPhoneText(@Nullable String phoneText);

  public abstract void setColorValue(@Nullable Integer colorValue);

  public abstract void setAddressText(@Nullable String addressText);

  public abstract void setEmailText(@Nullable String emailText);

  public abstract void setIconValue(@Nullable Integer iconValue);

  public abstract void setNameText(@Nullable String nameText);

  /**
   * Setter for the viewModel field; its name differs from the field's, so trace view model
   * assignment through setUserModel.
   */
  public abstract void setUserModel(@Nullable WelraVexViewModel viewModel);

  public abstract void setExpandedState(@Nullable Boolean isExpanded);

  public abstract void setCountValue(@Nullable Integer countValue);

  public abstract void setNoteText(@Nullable String noteText);
}
