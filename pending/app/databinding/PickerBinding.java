/*
 * Binds three variables, enabled, value and maxValue, to a number picker and two labels. Each
 * setter stores its variable, sets one dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose mask matches.
 * Enabled decides the picker's visibility, and value and maxValue are read as string resource ids
 * whose text goes to the end and start labels. The slots in viewIdMap fix which entries of the
 * bindings array the private constructor casts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindings;
import com.lf.lfvtandroid.R;

public class PickerBinding extends NumberPickerBinding {
  /**
   * Maps views that have no binding expression to slots 4 to 6 of the bindings array; the private
   * constructor casts exactly those slots to ConstraintLayout and Guideline, so both must change
   * together.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.cl_details, 4);
    viewIdMap.put(R.id.guideline_end, 5);
    viewIdMap.put(R.id.guideline_start, 6);
  }

  /**
   * Bit 0x1 is enabled, 0x2 value, 0x4 maxValue and 0x8 a full rebind; the constructor's
   * invalidateAll replaces the initial -1 with 8.
   */
  public long mDirtyFlags = -1;

  public PickerBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the slot count: the root layout at 0, the bound views at 1 to 3 and the viewIdMap views
    // at 4 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // Takes the views of the layout, mapped once by the public constructor.
  private PickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (NumberPicker) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.picker.setTag(null);
    this.startLabel.setTag(null);
    this.endLabel.setTag(null);
    // Lets this binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    return false;
  }

  @Override
  public void executeBindings(){
    long dirtyFlags;
    // Copying and clearing under the lock means a setter running after this point marks its bit
    // for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean enabled = this.enabled;
    Integer value = this.value;
    Integer maxValue = this.maxValue;

    int pickerVisibility = 0;
    String valueText = null;
    String maxValueText = null;

    // Mask 0x9 is the enabled bit or the full-rebind bit. After setEnabled(null) the flags are
    // 0x1, safeUnbox gives false and the picker becomes GONE; with true, visibility stays 0, which
    // is VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
        boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= isEnabled ? 0x20L : 0x10L;
        }
        if (!isEnabled) {
            pickerVisibility = View.GONE;
        }
    }
    // Mask 0xa is the value bit or a full rebind; safeUnbox turns a null value into 0 before
    // getString.
    if ((dirtyFlags & 0xaL) != 0) {
        // value holds a string resource id
        valueText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(value));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // maxValue holds a string resource id
        maxValueText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(maxValue));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.picker.setVisibility(pickerVisibility);
    }
    // The start label shows the text of maxValue, and the end label the text of value.
    if ((dirtyFlags & 0xcL) != 0) {
        TextBindings.setText(this.startLabel, maxValueText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextBindings.setText(this.endLabel, valueText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // The ids match those the setters pass to notifyPropertyChanged; any other id returns false,
    // telling the caller this binding has no such variable.
    if (104 == variableId) {
        setEnabled((Boolean) object);
    }
    else if (119 == variableId) {
        setValue((Integer) object);
    }
    else if (97 == variableId) {
        setMaxValue((Integer) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(Integer value) {
    // The field is written before the bit is set, so a pass that sees the bit also sees the new
    // value.
    this.value = value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setMaxValue(Integer maxValue) {
    this.maxValue = maxValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
}
