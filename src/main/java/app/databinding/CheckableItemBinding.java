/*
 * Extends the language item binding with public fields of its own for the check box and the two
 * text views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends com.lf.lfvtandroid.databinding.ItemLanguageBinding {
   public final CheckBox checkBox;
   public final TextView subtitleText;
   public final TextView titleText;
   public static final int defaultValue = 0;

   /**
    * Every argument goes unchanged to the parent constructor, and the check box and both texts are
    * then also stored in fields declared here.
    */
   public CheckableItemBinding(Object component, View root, int localFieldCount, CheckBox checkBox, Guideline guideline, Guideline guideline2, TextView titleText, TextView subtitleText) {
      super(component, root, localFieldCount, checkBox, guideline, guideline2, titleText, subtitleText);
      this.checkBox = checkBox;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
