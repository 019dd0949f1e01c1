/*
 * Binds one ImageTextItem to a selectable row made of an icon and two text views. The constructor
 * maps four views from the root, clears their tags and calls invalidateAll. setSelectedItem stores
 * the item, sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and copies the item's icon, title and subtitle into the views. setVariable
 * sends variable id 70 to setSelectedItem.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import items.ImageTextItem;

public class ItemImageTextBinding2
  extends SelectableItemBinding
{
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 2. Bit 1 means selectedItem changed and bit 2 means a full rebind.
   */
  public long mDirtyFlags = -1L;
  
  public ItemImageTextBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, null));
  }
  
  private ItemImageTextBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 3, 2 and 1 of the mapBindings array go to the base class as the icon and the two text
    // views. Slot 0 is the root layout, whose tag is cleared on the next line.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.icon.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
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
    ImageTextItem item = this.selectedItem;
    // Mask 3 covers both bits. After invalidateAll the flags are 2 and 2 & 3 = 2; after
    // setSelectedItem the result is 1. Either way the views are written.
    long itemFlags = dirtyFlags & 3L;
    Drawable drawable = null;
    String title;
    String subtitle;
    if (itemFlags != 0L && item != null)
    {
      subtitle = item.subtitle;
      drawable = item.icon;
      title = item.title;
    }
    else
    {
      subtitle = null;
      title = null;
    }
    // This test does not depend on the item, so a null item still writes a null drawable and null
    // texts and clears the row.
    if (itemFlags != 0L)
    {
      this.icon.setImageDrawable(drawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
  
  @Override
  public void setSelectedItem(ImageTextItem paramImageTextItem)
  {
    this.selectedItem = paramImageTextItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Id 70 is the same id that setVariable accepts for this item.
    notifyPropertyChanged(70);
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (70 == paramInt)
    {
      setSelectedItem((ImageTextItem)paramObject);
      return true;
    }
    // Any other id is reported as not handled here.
    return false;
  }
}
