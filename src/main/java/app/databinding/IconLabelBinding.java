/*
 * Abstract holder for an image and a text view, plus a NorviLioViewModel field that this class
 * never sets. The constructor keeps the icon image and the description text and drops both
 * guidelines.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.norvilio.NorviLioViewModel;

public abstract class IconLabelBinding extends ViewDataBinding {
  public NorviLioViewModel viewModel;

  public final ImageView icon;

  public final TextView text;

  public IconLabelBinding(Object $localFieldCount, View $root, int icon, ImageView iconView,
      Guideline leftGuideline, Guideline rightGuideline, TextView description) {
    super($localFieldCount, $root, icon);
    this.icon = iconView;
    this.text = description;
  }
}
