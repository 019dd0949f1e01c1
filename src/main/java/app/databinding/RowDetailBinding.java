/*
 * Binds an onboarding row to an item's title, number and subtitle, plus an icon whose image and
 * visibility follow two flags. Each of the three setters stores its variable, sets a dirty bit (1
 * item, 2 selected, 4 highlighted) and requests a rebind, and invalidateAll uses bit 8.
 * executeBindings takes and clears the flags and computes each group only when its own bit or bit
 * 8 is set. It then applies the icon image, the icon visibility and the text fields, in that
 * order.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import calvavia.OnboardingItem;
import com.lf.lfvtandroid.R;

public class RowDetailBinding extends SelectionBinding {
  /**
   * Maps the divider and the see-detail text to binding slots 5 and 6; the other slots are not in
   * this map.
   */
  public static final SparseIntArray sparseIdMap;

  public long pendingFlags = -1L;

  public RowDetailBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root) {
    // mapBindings fills seven slots, slot 0 being the root layout.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, sparseIdMap));
  }

  private RowDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, ((View) bindings[5]), ((ImageView) bindings[4]),
        ((TextView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[6]),
        ((TextView) bindings[2]));
    ImageView icon = RowDetailBinding.this.icon;
    icon.setTag(null);
    ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    TextView subtitleView = RowDetailBinding.this.subtitleView;
    subtitleView.setTag(null);
    // actionView is the view that later shows the item number.
    TextView numberView = RowDetailBinding.this.actionView;
    numberView.setTag(null);
    TextView titleView = RowDetailBinding.this.titleView;
    titleView.setTag(null);
    View root = RowDetailBinding.this.getRoot();
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long pendingFlags;
    synchronized(this) {
      // localize variables for thread safety
      pendingFlags = RowDetailBinding.this.pendingFlags;
      RowDetailBinding.this.pendingFlags = 0L;
    }
    OnboardingItem item = RowDetailBinding.this.item;
    Boolean selected = RowDetailBinding.this.selected;
    Boolean highlighted = RowDetailBinding.this.highlighted;
    String itemTitle = null;
    String itemNumber = null;
    CharSequence itemSubtitle = null;
    float titleTextSize = 0.0F;
    // Mask 9 is the item bit or bit 8; with a null item, the title, number and subtitle stay null,
    // those nulls are passed to the text views, and the item is treated as not first.
    if ((pendingFlags & 9L) != 0) {
      boolean isFirstItem = false;
      if (item != null) {
        itemTitle = item.title;
        // Intrinsics.areEqual tolerates null, so a null number simply counts as not first.
        isFirstItem = Intrinsics.areEqual(item.number, "1");
        itemNumber = item.number;
        itemSubtitle = item.subTitle;
      }
      if ((pendingFlags & 9L) != 0) {
        if (isFirstItem) {
          pendingFlags |= 512L;
        }
        else {
          pendingFlags |= 256L;
        }
      }
      // the item numbered "1" gets the smaller title
      titleTextSize = titleView.getResources().getDimension(isFirstItem ? R.dimen.text_size_17 : R.dimen.text_size_20);
    }
    int visibility = 0;
    // Mask 10 is the selected bit or bit 8; a null selected unboxes to false, which hides the icon
    // with GONE.
    if ((pendingFlags & 10L) != 0) {
      // if selected
      boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if ((pendingFlags & 10L) != 0) {
        if (selectedBoolean) {
          // then
          pendingFlags |= 128L;
        }
        else {
          // else
          pendingFlags |= 64L;
        }
      }
      visibility = (selectedBoolean) ? (View.VISIBLE) : (View.GONE);
    }
    Drawable highlightedIcon = null;
    // Mask 12 is the highlighted bit or bit 8; true shows the minus drawable, while false or null
    // shows the plus drawable.
    if ((pendingFlags & 12L) != 0) {
      // if highlighted
      boolean highlightedBoolean = ViewDataBinding.safeUnbox(highlighted);
      if ((pendingFlags & 12L) != 0) {
        if (highlightedBoolean) {
          // then
          pendingFlags |= 32L;
        }
        else {
          // else
          pendingFlags |= 16L;
        }
      }
      highlightedIcon = (highlightedBoolean) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_orange_minus)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_orange_plus));
    }
    if ((pendingFlags & 12L) != 0) {
      icon.setImageDrawable(highlightedIcon);
    }
    if ((pendingFlags & 10L) != 0) {
      icon.setVisibility(visibility);
    }
    if ((pendingFlags & 9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, itemSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(actionView, itemNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, itemTitle);
      // getDimension already returns pixels, so the size is set in pixel units to avoid scaling it
      // a second time.
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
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
    // Ids 70, 54 and 63 route to setItem, setSelected and setHighlighted; any other id returns
    // false.
    if (70 == variableId) {
        setItem((OnboardingItem) variable);
    }
    else if (54 == variableId) {
        setSelected((Boolean) variable);
    }
    else if (63 == variableId) {
        setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    RowDetailBinding.this.selected = selected;
    synchronized(this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public void setHighlighted(@Nullable Boolean highlighted) {
    RowDetailBinding.this.highlighted = highlighted;
    synchronized(this) {
      pendingFlags |= 4;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 alone matches masks 9, 10 and 12, so every group is recomputed.
      pendingFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sparseIdMap = new SparseIntArray();
    sparseIdMap.put(R.id.divider, 5);
    sparseIdMap.put(R.id.tv_see_detail, 6);
  }

  @Override
  public void setItem(@Nullable OnboardingItem item) {
    RowDetailBinding.this.item = item;
    synchronized(this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }
}
