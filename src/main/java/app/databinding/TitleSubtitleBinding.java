/*
 * Fills a card with two texts: the count variable is a string resource id whose text goes into
 * primaryText, and the label string goes into secondaryText. Bit 1 tracks the label, bit 2 the
 * count and bit 4 a full rebind. setLabel and setCount set their bits and request a rebind, and
 * setVariable routes ids 20 and 119 to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class TitleSubtitleBinding extends CardBinding {

  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // The guidelines take slots 3 and 4, and the two text views slots 1 and 2.
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
  }

  public long mDirtyFlags = -1L;

  public TitleSubtitleBinding(DataBindingComponent _bindingComponent, View _root)
  {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null,
        sViewsWithIds));
  }

  private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] objects)
  {
    // Slot 0, the root, is also passed as cardLayout, so the card layout is the root view itself.
    super(bindingComponent, root, 0, (ConstraintLayout) objects[0], (Guideline) objects[3],
        (Guideline) objects[4], (TextView) objects[1], (TextView) objects[2]);
    this.cardLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String mLabel = this.label;
    String countText = null;
    Integer mCount = this.count;
    // Mask 5 is the label bit 1 with the full-rebind bit 4. Mask 6 is the count bit 2 with bit 4.
    long labelFlags = 5L & dirtyFlags;
    long countFlags = dirtyFlags & 6L;
    if (countFlags != 0L) {
        // The count holds a string resource id
        int resId = ViewDataBinding.safeUnbox(mCount);
        countText = getRoot().getContext().getString(resId);
    }

      if (countFlags != 0L) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, countText);
      }
      if (labelFlags != 0L) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, mLabel);
      }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 4 falls inside both masks, so the next pass sets both texts.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void setCount(Integer count)
  {
    this.count = count;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    // The property id 119 is the same one setVariable uses for the count.
    notifyPropertyChanged(119);
    requestRebind();
  }

  @Override
  public void setLabel(String label)
  {
    this.label = label;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // The property id 20 is the same one setVariable uses for the label.
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object value)
  {
    // Both paths go through the setters, so a value set by id marks the same bits as a direct
    // setter call.
    if (20 == id)
    {
      setLabel((String) value);
    }
    else
    {
      if (119 != id) {
          return false;
      }
      setCount((Integer) value);
    }
    return true;
  }
}
