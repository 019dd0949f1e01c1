/*
 * Holds direct references to an onboarding layout's views, with no data-binding machinery; of the
 * fifteen views the constructor receives, only the root layout, the action button and the image
 * view are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class OnboardingViewsBinding {
  public final Button actionButton;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  /**
   * Callers pass every view in this order; the barrier, guidelines, title and supporting texts are
   * discarded.
   */
  public OnboardingViewsBinding(ConstraintLayout rootLayout,
      Button actionButton, View barrier, Guideline guideline1,
      Guideline guideline2, Guideline guideline4,
      ImageView imageView, TextView supportingText1,
      TextView supportingText2, TextView supportingText3,
      TextView supportingText4, TextView supportingText5,
      TextView supportingText6, TextView supportingText7,
      TextView title) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.imageView = imageView;
  }
}
