/*
 * Declares an abstract binding for an overlay with three icons and three labels. It also declares
 * nullable string, boolean and integer variables that subclasses assign through the abstract
 * setters. The constructor keeps the six icon and label views and drops the top layout, the two
 * guidelines and extraIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MapOverlayBinding extends ViewDataBinding {
  public static final int zeroIndex = 0;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * These variables are only declared here; this class neither reads nor writes them.
   */
  @Nullable
  public String captionText;

  @Nullable
  public Boolean visibleFlag;

  @Nullable
  public String detailText;

  @Nullable
  public Boolean activeFlag;

  @Nullable
  public Integer countValue;

  @Nullable
  public String subtitleText;

  @Nullable
  public String titleText;

  @Nullable
  public Boolean enabledFlag;

  /**
   * Argument order differs from field order, and extraIcon sits between secondIcon and thirdIcon,
   * so a caller passing views by position must keep this order.
   */
  public MapOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout top, Guideline guidelineRight, Guideline guidelineLeft, ImageView firstIcon,
      ImageView secondIcon, ImageView extraIcon, ImageView thirdIcon, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  public abstract void setActiveFlag(@Nullable Boolean activeFlag);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setDetailText(@Nullable String detailText);

  public abstract void setCountValue(@Nullable Integer countValue);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setCaptionText(@Nullable String captionText);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
