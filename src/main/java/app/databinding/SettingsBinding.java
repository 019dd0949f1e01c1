/*
 * A binding for a settings layout that keeps its recycler view and one text view as fields, next
 * to a SettingsViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final TextView textView;
   public SettingsViewModel viewModel;

   /**
    * ViewDataBinding gets the component, root and localFieldCount; the guidelines, toolbar and
    * second text view are not kept as fields.
    */
   public SettingsBinding(Object component, View root, int localFieldCount, Guideline guideline, Guideline guideline2, RecyclerView recyclerView, MaterialToolbar toolbar, TextView textView, TextView textView2) {
      super(component, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
