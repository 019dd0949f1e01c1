/*
 * Binds two variables to an image-and-title item: an enabled flag that shows or hides the image,
 * and a title string for the text view. Bit 1 tracks enabled, bit 2 tracks the title and bit 4 is
 * a full rebind. executeBindings applies each value only when its bit or the full-rebind bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class ExerciseImageBinding extends ItemImageTextBinding {
  /** The title variable, shown in titleView. */
  public String title;

  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // The guidelines take slots 3 and 4. The title is slot 1 and the image is slot 2, as the
    // constructor's casts show.
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
  }

  public long mDirtyFlags = -1L;

  public ExerciseImageBinding(DataBindingComponent _bindingComponent, View _root)
  {
    // Five slots and no included layouts.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5,
        null, sViewsWithIds));
  }

  private ExerciseImageBinding(DataBindingComponent bindingComponent, View root, Object[] objects)
  {
    super(bindingComponent, root, 0, (Guideline) objects[3], (Guideline) objects[4],
        (ImageView) objects[2], (TextView) objects[1]);
    this.imageView.setTag(null);
    ((ConstraintLayout) objects[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
    }

    Boolean mEnabled = this.enabled;
    String mTitle = this.title;
    // Mask 5 combines the enabled bit 1 with the full-rebind bit 4.
    long enabledFlags = dirtyFlags & 5L;
    int mVisibility = 0;
    if (enabledFlags != 0L) {
        // A null enabled value unboxes to false. Example: with enabled null, shown is false and
        // the visibility becomes 8, which is View.GONE.
        boolean shown = ViewDataBinding.safeUnbox(mEnabled);
        if (enabledFlags != 0L) {
            dirtyFlags |= shown ? 16L : 8L;
        }
        if (!shown) {
            mVisibility = 8;
        }
    }
    // Mask 6 combines the title bit 2 with the full-rebind bit 4.
    long titleFlags = 6L & dirtyFlags;

      if ((dirtyFlags & 5L) != 0L) {
          this.imageView.setVisibility(mVisibility);
      }
      if (titleFlags != 0L) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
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
      // 4 falls inside both masks, so the next pass sets both the image visibility and the title.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object value)
  {
    // Only ids 25 and 111 are accepted; any other id returns false and changes nothing.
    if (25 == id)
    {
      enabled = (Boolean) value;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(25);
      requestRebind();
    }
    else
    {
      if (111 != id) {
          return false;
      }
      title = (String) value;
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(111);
      requestRebind();
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }
}
