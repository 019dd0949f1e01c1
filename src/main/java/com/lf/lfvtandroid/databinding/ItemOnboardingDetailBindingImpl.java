/*
 * Keeps an onboarding detail row in sync with its item and two flags by means of a mask of pending
 * changes. Setters store a value, set its bit and request a rebind; executeBindings takes and
 * clears the mask under the lock and updates only the views that depend on changed inputs. Bit 0x1
 * is the item, 0x2 the collapsible flag, 0x4 the opened flag and 0x8 a full refresh, so each check
 * masks its own bit together with 0x8.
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
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem;

public class ItemOnboardingDetailBindingImpl extends ItemOnboardingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider and the see-detail text have ids but no bound expression, so they take slots 5
    // and 6, after the root and the four bound views.
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.tv_see_detail, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOnboardingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root, section number, title, detail, expand icon, divider and see-detail text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOnboardingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.ivExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDetail.setTag(null);
    this.tvSectionNumber.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The first full refresh runs through invalidateAll, after the root has been tagged.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, which all three masks (0x9, 0xa, 0xc) include, so every view is
        // rewritten.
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
    // Returns false for ids this layout does not declare; a value of the wrong type fails the
    // cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((OnboardingItem) variable);
    }
    else if (BR.isCollapsible == variableId) {
      setIsCollapsible((Boolean) variable);
    }
    else if (BR.isOpened == variableId) {
      setIsOpened((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OnboardingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setIsCollapsible(@Nullable Boolean IsCollapsible) {
    this.mIsCollapsible = IsCollapsible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isCollapsible);
    super.requestRebind();
  }
  @Override
  public void setIsOpened(@Nullable Boolean IsOpened) {
    this.mIsOpened = IsOpened;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isOpened);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen under one lock, so a setter that runs during this pass sets a
    // fresh bit and requests another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem item = mItem;
    java.lang.Boolean isCollapsible = mIsCollapsible;
    java.lang.Boolean isOpened = mIsOpened;
    int isCollapsibleVISIBLEVtClGONcpp = 0;
    boolean isCollapsibleBoolean = false;
    java.lang.String itemNumber = null;
    float tvTitleAndroidDimenTextSize20TvTitleAndroidDimenTextSize17 = 0;
    java.lang.String itemTitle = null;
    boolean itemIsSmallTitle = false;
    java.lang.CharSequence itemSubTitle = null;
    boolean isOpenedBoolean = false;
    android.graphics.drawable.Drawable ivExpandAndroidRIsOpenedIcOrangeMinusIcOrangePlus = null;
    android.content.Context ivExpandContext = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // A null item leaves the texts null and isSmallTitle false, so the three text views receive
      // null and the title uses the larger size.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.isSmallTitle
        itemIsSmallTitle = item.isSmallTitle();
        // read item.number
        itemNumber = item.getNumber();
        // read item.subTitle
        itemSubTitle = item.getSubTitle();
      }
    if((dirtyFlags & 0x9L) != 0) {
        if(itemIsSmallTitle) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
      // getDimension returns pixels for the chosen resource: text_size_17 when the item asks for a
      // small title, otherwise text_size_20.
      tvTitleAndroidDimenTextSize20TvTitleAndroidDimenTextSize17 = tvTitle.getResources().getDimension(((itemIsSmallTitle) ? (R.dimen.text_size_17) : (R.dimen.text_size_20)));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null collapsible flag unboxes to false and hides the expand icon with GONE.
      isCollapsibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCollapsible);
      if((dirtyFlags & 0xaL) != 0) {
        if(isCollapsibleBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      isCollapsibleVISIBLEVtClGONcpp = ((isCollapsibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      isOpenedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOpened);
      if((dirtyFlags & 0xcL) != 0) {
        if(isOpenedBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      ivExpandContext = ivExpand.getContext();
      // An open row gets ic_orange_minus and a closed or unset row gets ic_orange_plus, loaded
      // through the icon's own context.
      ivExpandAndroidRIsOpenedIcOrangeMinusIcOrangePlus = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExpandContext, ((isOpenedBoolean) ? (R.drawable.ic_orange_minus) : (R.drawable.ic_orange_plus)));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The drawable is updated even while the icon is hidden, so it already shows the right state
      // when the collapsible flag makes it visible.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpand, ivExpandAndroidRIsOpenedIcOrangeMinusIcOrangePlus);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivExpand.setVisibility(isCollapsibleVISIBLEVtClGONcpp);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Any change to the item rewrites all four title-area properties together, including the
      // size chosen above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, itemSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionNumber, itemNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleAndroidDimenTextSize20TvTitleAndroidDimenTextSize17);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
