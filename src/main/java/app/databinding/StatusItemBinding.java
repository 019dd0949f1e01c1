/*
 * A binding for a status row with an icon, a title text and a value text, plus two string fields
 * and a Boolean flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public String primaryText;
   public String secondaryText;
   public Boolean flag;
   public final TextView titleText;
   public final TextView valueText;
   public static final int defaultValue = 0;

   /**
    * ViewDataBinding gets the component, root and localFieldCount; both guidelines are passed in
    * but not kept as fields.
    */
   public StatusItemBinding(Object component, View root, int localFieldCount, Guideline guideline, Guideline guideline2, ImageView icon, TextView titleText, TextView valueText) {
      super(component, root, localFieldCount);
      this.icon = icon;
      this.titleText = titleText;
      this.valueText = valueText;
   }

   /**
    * The three setters are abstract, so the concrete binding decides how each value reaches the
    * views.
    */
   public abstract void setFlag(Boolean flag);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}
