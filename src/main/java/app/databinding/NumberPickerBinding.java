package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a picker layout. The concrete binding supplies the three setters and updates
 * the views from value, maxValue and enabled.
 */
public abstract class NumberPickerBinding
  extends ViewDataBinding
{
  /**
   * Assigned 0 here and never changed in this class.
   */
  public static final int sDefaultIndex;
  public Integer value;
  public Integer maxValue;
  public Boolean enabled;
  public final NumberPicker picker;
  public final TextView startLabel;
  public final TextView endLabel;
  
  static
  {
    sDefaultIndex = 0;
  }
  
  public abstract void setValue(Integer paramInteger);
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setMaxValue(Integer paramInteger);
  
  /**
   * The root layout and both guidelines are accepted but not stored; only the picker and the two
   * labels are kept.
   */
  public NumberPickerBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, Guideline paramGuideline1, Guideline paramGuideline2, NumberPicker paramNumberPicker, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    picker = paramNumberPicker;
    startLabel = paramTextView1;
    endLabel = paramTextView2;
  }
}
