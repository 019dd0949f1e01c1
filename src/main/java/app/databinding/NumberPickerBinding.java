/*
 * Abstract binding that holds a number picker and its start and end labels, plus value, maxValue
 * and enabled fields that a subclass sets through the three abstract setters. The constructor
 * passes the component, root and local field count to ViewDataBinding and keeps only the picker
 * and the two text views. The layout and guideline arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding
  extends ViewDataBinding
{
  public static final int sDefaultIndex;
  public Integer value;
  public Integer maxValue;
  public Boolean enabled;
  public final NumberPicker picker;
  public final TextView startLabel;
  public final TextView endLabel;
  
  static
  {
    // The constant is fixed at 0 when the class loads.
    sDefaultIndex = 0;
  }
  
  public abstract void setValue(Integer value);
  
  public abstract void setEnabled(Boolean enabled);
  
  public abstract void setMaxValue(Integer maxValue);
  
  public NumberPickerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, Guideline guideline1, Guideline guideline2, NumberPicker numberPicker, TextView textView1, TextView textView2)
  {
    super(bindingComponent, root, localFieldCount);
    picker = numberPicker;
    startLabel = textView1;
    endLabel = textView2;
  }
}
