package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Shows stream speed, calories and duration with no bound variables. executeBindings only clears
 * the flags and never updates a view.
 */
public class StreamSummaryBinding extends GroupItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    // Slot numbers must match the indices the private constructor casts; slot 0 is the root
    // layout.
    viewIdMap.put(R.id.group_stream, 1);
    viewIdMap.put(R.id.tv_stream_label, 2);
    viewIdMap.put(R.id.tv_stream_speed_label, 3);
    viewIdMap.put(R.id.tv_stream_speed_value, 4);
    viewIdMap.put(R.id.tv_stream_calorie_label, 5);
    viewIdMap.put(R.id.tv_stream_calorie_value, 6);
    viewIdMap.put(R.id.tv_stream_duration_label, 7);
    viewIdMap.put(R.id.tv_stream_duration_value, 8);
    viewIdMap.put(R.id.tv_summary, 9);
  }

  /**
   * Starts at -1; invalidateAll in the constructor sets it to 1, so hasPendingBindings is true
   * until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public StreamSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // Takes the views of the layout, mapped once by the public constructor.
  private StreamSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow GroupItemBinding's parameter order, not slot order: the calorie and duration
    // views (5 to 8) come before the stream label and speed views (2 to 4).
    super(bindingComponent, root, 0, (Group) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings(){
    synchronized (this) {
      this.mDirtyFlags = 0;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
