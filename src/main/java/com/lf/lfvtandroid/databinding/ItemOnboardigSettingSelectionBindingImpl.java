/*
 * Keeps the setting-selection row in sync with its three values by means of a bit mask of pending
 * changes. Each setter stores its value, sets its bit and requests a rebind; executeBindings then
 * takes and clears the mask under the object's lock and touches only the views whose inputs
 * changed. Bit 0x1 is the picker flag, 0x2 the title, 0x4 the selection and 0x8 a full refresh, so
 * every check tests its own bit together with 0x8.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemOnboardigSettingSelectionBindingImpl extends ItemOnboardigSettingSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expression take slots 5 to 7; slots 0 to 4 hold the root
    // and the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_details, 5);
    sViewsWithIds.put(R.id.guideline_end, 6);
    sViewsWithIds.put(R.id.guideline_start, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemOnboardigSettingSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills an array of 8 slots, one for each view this class
    // refers to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOnboardigSettingSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields because no bound value is an observable object; each array index must
    // match the slot used in the static map.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.NumberPicker) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the bound views once they have been mapped.
    this.ivDisclosure.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.npPicker.setTag(null);
    this.tvSelection.setTag(null);
    this.tvText.setTag(null);
    // Marks the root as owned by this binding; invalidateAll then forces the first full refresh.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with just 0x8, which every mask in executeBindings (0x9, 0xc,
        // 0xa) includes.
        mDirtyFlags = 8;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (101 == variableId) {
      setShowPicker((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.selection == variableId) {
      setSelection((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPicker(@Nullable Boolean ShowPicker) {
    this.mShowPicker = ShowPicker;
    synchronized(this) {
      // With 0x1 set and 0x8 clear, the next pass updates only the picker's visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setSelection(@Nullable String Selection) {
    this.mSelection = Selection;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selection);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen together under the lock, so a setter that runs during this
    // pass sets a fresh bit and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showPicker = mShowPicker;
    java.lang.String title = mTitle;
    java.lang.String selection = mSelection;
    int showPickerVtClVISVtClGONcppVtClVISVtClGONcpp = 0;
    boolean isSelectionEmpty = false;
    int selectionEmptyVISIBLEVtClGONVtClVISIBLE = 0;
    boolean showPickerBoolean = false;
    int isSelectionEmptyVtClGONVtClVISIBLE = 0;
    java.lang.String stringSelection = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox turns a null flag into false, so an unset flag hides the picker with GONE
      // instead of throwing.
      showPickerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPicker);
      if((dirtyFlags & 0x9L) != 0) {
        if(showPickerBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      showPickerVtClVISVtClGONcppVtClVISVtClGONcpp = ((showPickerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      stringSelection = selection;
      // A null selection leaves isSelectionEmpty false, so it is handled like a non-empty value.
      if (stringSelection != null) {
        isSelectionEmpty = stringSelection.isEmpty();
      }
      if((dirtyFlags & 0xcL) != 0) {
        if(isSelectionEmpty) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
      }
      // The disclosure icon and the selection text never show together: for "" the icon is VISIBLE
      // and the text GONE; for "abc" or null the icon is GONE and the text VISIBLE.
      selectionEmptyVISIBLEVtClGONVtClVISIBLE = ((isSelectionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      isSelectionEmptyVtClGONVtClVISIBLE = ((isSelectionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.ivDisclosure.setVisibility(selectionEmptyVISIBLEVtClGONVtClVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelection, stringSelection);
      this.tvSelection.setVisibility(isSelectionEmptyVtClGONVtClVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.npPicker.setVisibility(showPickerVtClVISVtClGONcppVtClVISVtClGONcpp);
    }
    // The title text is written only when the title bit or the full-refresh bit is pending.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
