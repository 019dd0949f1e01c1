package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Only the toggle group is kept; the two guidelines are accepted but not stored.
 */
public abstract class ToggleGroupBinding
  extends com.lf.lfvtandroid.databinding.ItemToggleButtonBinding
{
  public final MaterialButtonToggleGroup toggleGroup;
  public ToggleGroupBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, MaterialButtonToggleGroup paramMaterialButtonToggleGroup)
  {
    super(paramObject, paramView, paramInt, paramGuideline1, paramGuideline2, paramMaterialButtonToggleGroup);
    toggleGroup = paramMaterialButtonToggleGroup;
  }
  
  public static final int sDefaultIndex;
  
  static
  {
    // Assigned 0 here and never changed in this class.
    sDefaultIndex = 0;
  }
}
