/*
 * Abstract base binding that stores the toolbar screen's buttons, images, list and two text views
 * for a concrete subclass to fill. The constructor receives guidelines, linear layouts and the
 * toolbar but keeps none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import elrozo.ElroZoDetailViewModel;

/**
 * Holds the views of a toolbar screen with back and next buttons, two images and a list, bound to
 * ElroZoDetailViewModel.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {

  public final Button backButton;
  public final Button nextButton;
  public final ImageView startImage;
  public final ImageView endImage;
  public final RecyclerView itemList;
  public final TextView titleView;
  public final TextView subtitleView;
  /**
   * Not assigned by the constructor; it stays null until something sets it.
   */
  public ElroZoDetailViewModel viewModel;

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button backButton, Button nextButton, Guideline guideline, Guideline guideline2,
                            ImageView startImage, ImageView endImage, LinearLayout linearLayout,
                            LinearLayout linearLayout2, RecyclerView itemList, MaterialToolbar toolbar,
                            TextView titleView, TextView subtitleView) {
    // The local field count tells ViewDataBinding how many observable fields it may register for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.startImage = startImage;
    this.endImage = endImage;
    this.itemList = itemList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
