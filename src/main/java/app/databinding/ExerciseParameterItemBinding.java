/*
 * A binding for an exercise parameter row that shows an icon and a label, with an abstract setter
 * for the ExerciseParameterItem behind it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem;

public abstract class ExerciseParameterItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public ExerciseParameterItem item;
   public final TextView label;

   /**
    * Only the icon and the label are views; item is set separately through setItem.
    */
   public ExerciseParameterItemBinding(Object component, View root, int localFieldCount, ImageView icon, TextView label) {
      super(component, root, localFieldCount);
      this.icon = icon;
      this.label = label;
   }

   public abstract void setItem(ExerciseParameterItem item);
}
