/*
 * Abstract binding that adds a toggleGroup field to the item toggle-button binding. It keeps the
 * same MaterialButtonToggleGroup that it passes, together with the two guidelines, to the
 * superclass constructor. sDefaultIndex is a constant set to 0 when the class loads.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding
  extends com.lf.lfvtandroid.databinding.ItemToggleButtonBinding
{
  public final MaterialButtonToggleGroup toggleGroup;
  public ToggleGroupBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline1, Guideline guideline2, MaterialButtonToggleGroup materialButtonToggleGroup)
  {
    super(bindingComponent, root, localFieldCount, guideline1, guideline2, materialButtonToggleGroup);
    // Keeps the same group instance the superclass received.
    toggleGroup = materialButtonToggleGroup;
  }
  
  public static final int sDefaultIndex;
  
  static
  {
    sDefaultIndex = 0;
  }
}
