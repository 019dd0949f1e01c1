/*
 * Holds the views of a list layout, an action button, an image, a recycler view and a title and
 * subtitle text, as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityListBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final ImageView image;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * ViewDataBinding gets the component, root and localFieldCount; every other view is kept as a
    * field except the three guidelines.
    */
   public ActivityListBinding(Object component, View root, int localFieldCount, MaterialButton actionButton, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView image, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      super(component, root, localFieldCount);
      this.actionButton = actionButton;
      this.image = image;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
