/*
 * Binds a layout with an icon and a title to two variables, enabled and count. Each setter stores
 * its value, sets a dirty bit in pendingFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies only the parts whose bits are set. Enabled
 * chooses primaryDark or primary for both the icon tint and the title color, and count chooses the
 * icon image. Bit 1 marks enabled, bit 2 marks count and bit 4 marks a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.R;
import app.equipment.ViewBindingsKt;

public class FavoriteIconBinding extends ImageTextBinding {
  /**
   * Starts at -1 so every bit is set before the first pass; invalidateAll in the constructor then
   * replaces it with 4.
   */
  public long pendingFlags = -1L;

  public FavoriteIconBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View
      _root) {
    // mapBindings scans the root for three views: slot 0 is the root layout, slot 1 the icon and
    // slot 2 the title.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private FavoriteIconBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, ((ImageView) bindings[1]), ((TextView) bindings[2]));
    ImageView icon = FavoriteIconBinding.this.icon;
    icon.setTag(null);
    ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    TextView title = FavoriteIconBinding.this.title;
    title.setTag(null);
    View root = FavoriteIconBinding.this.getRoot();
    // Tagging the root with this binding lets the binding be looked up from its view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long pendingFlags;
    synchronized(this) {
      // localize variables for thread safety
      pendingFlags = FavoriteIconBinding.this.pendingFlags;
      FavoriteIconBinding.this.pendingFlags = 0L;
    }
    Boolean enabled = FavoriteIconBinding.this.enabled;
    Integer count = FavoriteIconBinding.this.count;
    int colorIconCurrentResIcMinusOrangeIconCurrentResIcPlusOrange = 0;
    int colorIconCurrentResColorPrimaryDarkColorPrimary = 0;
    // Mask 5 is the enabled bit or the full-refresh bit, so a full refresh also recomputes both
    // colors; a null enabled unboxes to false and gives primary.
    if ((pendingFlags & 5L) != 0) {
      // if enabled
      boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
      if ((pendingFlags & 5L) != 0) {
        if (enabledBoolean) {
          // then
          pendingFlags |= 16L;
          pendingFlags |= 64L;
        }
        else {
          // else
          pendingFlags |= 8L;
          pendingFlags |= 32L;
        }
      }
      colorIconCurrentResIcMinusOrangeIconCurrentResIcPlusOrange = (enabledBoolean) ? (ViewDataBinding.getColorFromResource(icon, R.color.primaryDark)) : (ViewDataBinding.getColorFromResource(icon, R.color.primary));
      colorIconCurrentResColorPrimaryDarkColorPrimary = (enabledBoolean) ? (ViewDataBinding.getColorFromResource(title, R.color.primaryDark)) : (ViewDataBinding.getColorFromResource(title, R.color.primary));
    }
    if ((pendingFlags & 5L) != 0) {
      // if unbox(enabled)
      BindingAdapters.setTintCompat(icon, colorIconCurrentResIcMinusOrangeIconCurrentResIcPlusOrange);
      title.setTextColor(colorIconCurrentResColorPrimaryDarkColorPrimary);
    }
    // Mask 6 is the count bit or the full-refresh bit; count is passed to setImageRes as is,
    // including null.
    if ((pendingFlags & 6L) != 0) {
      ViewBindingsKt.setImageRes(icon, count);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 66 and 15 are handled; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (66 == variableId) {
        setEnabled((Boolean) variable);
    }
    else if (15 == variableId) {
        setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    FavoriteIconBinding.this.enabled = enabled;
    synchronized(this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    FavoriteIconBinding.this.count = count;
    synchronized(this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since bit 4 alone matches every mask in executeBindings.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
}
