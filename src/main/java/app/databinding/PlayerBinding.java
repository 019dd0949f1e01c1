/*
 * Wires click handling for a player screen: the root layout and an icon both forward clicks to one
 * View.OnClickListener supplied by the caller. The two listeners are created once in the
 * constructor and attached on a full rebind (bit 0x2). setClickHandler stores the handler and sets
 * bit 0x1, which executeBindings never tests, because onItemClick reads mClickHandler at each
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lf.lfvtandroid.R;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class PlayerBinding extends VideoPlayerBinding implements ItemClickCallback {
  /**
   * Maps the player view's id to slot 2; slot 0 (the root layout) and slot 1 (the icon) are tagged
   * views.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback4;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 2);
  }

  public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ImageView and slot 2 to PlayerView, so this order must match sViewsWithIds
    // and the layout.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (PlayerView) bindings[2]);
    mDirtyFlags = -1L;
    iconView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 1 serves the root layout and id 2 serves the icon, as attached in executeBindings.
    mCallback3 = new ItemClickListener(this, 1);
    mCallback4 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is the only variable. Any other id returns false, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (14 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.iconView.setOnClickListener(mCallback4);
      this.rootLayout.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Both ids call the same handler with the clicked view, so the handler has to tell the root
    // and the icon apart by that view. While no handler is set, clicks are ignored.
    switch(sourceId) {
      case 1: {
        View.OnClickListener clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
      }
      case 2: {
        View.OnClickListener clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
      }
    }
  }
}
