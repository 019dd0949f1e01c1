/*
 * A data binding for a panel with two buttons and a message text, tied to a terms view model that
 * is handed over through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login2.TermsViewModel;

public abstract class ButtonPanelBinding extends ViewDataBinding {
   public final Button primaryButton;
   public final Button secondaryButton;
   public final TextView messageText;
   public TermsViewModel viewModel;
   public static final int defaultValue = 0;

   /**
    * ViewDataBinding gets the component, root and localFieldCount; of the views passed in, only
    * the two buttons and the message text are kept as fields.
    */
   public ButtonPanelBinding(Object component, View root, int localFieldCount, Button primaryButton, Button secondaryButton, Guideline guideline, Guideline guideline2, ImageView imageView, TextView messageText, TextView textView) {
      super(component, root, localFieldCount);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.messageText = messageText;
   }

   public abstract void setViewModel(TermsViewModel viewModel);
}
