/*
 * Implements the item_presets_details binding by tracking changed inputs in a bit mask and pushing
 * only the affected values into the views. Each setter stores its value, ORs in one bit under the
 * instance lock, notifies property observers and requests a rebind. executeBindings later takes
 * and clears the mask, derives visibility, drawables, gravity, margins and text, and updates each
 * view whose mask test passes. invalidateAll sets a dedicated bit that every view-update mask
 * includes, so a full pass refreshes all views. Null inputs are unboxed to false or 0 rather than
 * throwing.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPresetsDetailsBindingImpl extends ItemPresetsDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so every view in the bindings array is located through the binding tags in
    // the layout rather than by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemPresetsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array: 0 is the root ConstraintLayout, 1 tvParametersTitle, 2
    // llValue, 3 ivGoalIcon, 4 tvGoalValue and 5 tvGoalLabel. The casts in the private constructor
    // depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPresetsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The binding tags are cleared once mapping is done, and setRootTag then ties this binding to
    // the root view.
    this.ivGoalIcon.setTag(null);
    this.llValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGoalLabel.setTag(null);
    this.tvGoalValue.setTag(null);
    this.tvParametersTitle.setTag(null);
    setRootTag(root);
    // This requests the first pass with the full-refresh bit, so the views start from the
    // null-input results; for example, the icon is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field is assigned rather than ORed, because 0x80 alone satisfies every view-update
        // mask in executeBindings.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means a binding pass still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a generic variable id to the typed setter. Ids this layout does not declare
    // return false, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.image == variableId) {
      setImage((Integer) variable);
    }
    else if (BR.marginLeft == variableId) {
      setMarginLeft((Boolean) variable);
    }
    else if (BR.center == variableId) {
      setCenter((Boolean) variable);
    }
    else if (BR.value == variableId) {
      setValue((String) variable);
    }
    else if (BR.marginRight == variableId) {
      setMarginRight((Boolean) variable);
    }
    else if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable Integer Title) {
    // The field is written before the bit is set, so a pass that sees 0x40 also reads the new
    // title. Observers of BR.title are notified, then requestRebind schedules the pass.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setImage(@Nullable Integer Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.value);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setMarginRight(@Nullable Boolean MarginRight) {
    this.mMarginRight = MarginRight;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.marginRight);
    super.requestRebind();
  }
  @Override
  public void setMarginLeft(@Nullable Boolean MarginLeft) {
    this.mMarginLeft = MarginLeft;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.marginLeft);
    super.requestRebind();
  }
  @Override
  public void setCenter(@Nullable Boolean Center) {
    this.mCenter = Center;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.center);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: the constructor registers no observable fields (count 0), so no field
    // change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock. A setter that runs during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer image = mImage;
    java.lang.Boolean marginLeft = mMarginLeft;
    java.lang.Boolean center = mCenter;
    java.lang.String value = mValue;
    java.lang.Boolean marginRight = mMarginRight;
    java.lang.String label = mLabel;
    java.lang.Integer title = mTitle;
    int ivGoalIconVisibility = 0;
    boolean imageImageNull = false;
    float marginRightFloat = 0f;
    android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvGoalIconAndroidContentContextIvGoalIconImage = null;
    java.lang.String stringValueOfTitle = null;
    int llValueAndroidGravityCenter = 0;
    float marginLeftFloat = 0f;
    android.graphics.drawable.Drawable rootGetContextGetDrawableImage = null;

    // The mask 0x81 is the image bit or a full refresh. Besides choosing visibility, this block
    // records 0x200 in the local copy when image is non-null, and that bit later gates the
    // getDrawable call.
    if ((dirtyFlags & 0x81L) != 0) {



            // read image != null
            imageImageNull = (image) != (null);
            if ((dirtyFlags & 0x81L) != 0) {

                    if (imageImageNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
            }


            // read image != null ? View.VISIBLE : View.GONE
            ivGoalIconVisibility = ((imageImageNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Both margins are recomputed when either flag changes (0x92 = marginLeft | marginRight |
    // full), because one adapter call sets them together. Example: marginLeft true and marginRight
    // null give spacing_2's pixel size on the left and 0f on the right.
    if ((dirtyFlags & 0x92L) != 0) {



            // read safeUnbox(marginLeft)
            boolean marginLeftSafeUnboxMarginLeft = androidx.databinding.ViewDataBinding.safeUnbox(marginLeft);
            // read safeUnbox(marginRight)
            boolean marginRightSafeUnboxMarginRight = androidx.databinding.ViewDataBinding.safeUnbox(marginRight);
            if ((dirtyFlags & 0x92L) != 0) {

                    if (marginLeftSafeUnboxMarginLeft) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (marginRightSafeUnboxMarginRight) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
            }


            // read safeUnbox(marginLeft) ? @dimen/spacing_2 : 0f
            marginLeftFloat = ((marginLeftSafeUnboxMarginLeft) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));
            // read safeUnbox(marginRight) ? @dimen/spacing_2 : 0f
            marginRightFloat = ((marginRightSafeUnboxMarginRight) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));
    }
    // A null or false center gives Gravity.BOTTOM; only true gives Gravity.CENTER.
    if ((dirtyFlags & 0x84L) != 0) {



            // read safeUnbox(center)
            boolean centerSafeUnboxCenter = androidx.databinding.ViewDataBinding.safeUnbox(center);
            if ((dirtyFlags & 0x84L) != 0) {

                    if (centerSafeUnboxCenter) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
            }


            // read safeUnbox(center) ? Gravity.CENTER : Gravity.BOTTOM
            llValueAndroidGravityCenter = ((centerSafeUnboxCenter) ? (android.view.Gravity.CENTER) : (android.view.Gravity.BOTTOM));
    }


    // title is used as a string resource id. A null title unboxes to 0, and 0 is what getString
    // receives.
    if ((dirtyFlags & 0xc0L) != 0) {



            // read safeUnbox(title)
            int titleSafeUnboxTitle = androidx.databinding.ViewDataBinding.safeUnbox(title);
            // read getRoot().getContext().getString(safeUnbox(title))
            stringValueOfTitle = getRoot().getContext().getString(titleSafeUnboxTitle);
    }
    // This lookup runs only when 0x200 was set above for a non-null image, so a null image never
    // reaches getDrawable.
    if ((dirtyFlags & 0x200L) != 0) {



            // read safeUnbox(image)
            int imageSafeUnboxImage = androidx.databinding.ViewDataBinding.safeUnbox(image);
            // read getRoot().getContext().getDrawable(safeUnbox(image))
            rootGetContextGetDrawableImage = getRoot().getContext().getDrawable(imageSafeUnboxImage);
    }
    // A null image falls back to ic_icon_gps through AppCompatResources, while the visibility
    // computed above is GONE in that case.
    if ((dirtyFlags & 0x81L) != 0) {



            // read image != null ? getRoot().getContext().getDrawable(safeUnbox(image)) : @drawable/ic_icon_gps
            androidxAppCompatResourcesGetDrawableIvGoalIconAndroidContentContextIvGoalIconImage = ((imageImageNull) ? (rootGetContextGetDrawableImage) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps)));
    }
    // batch finished
    if ((dirtyFlags & 0x81L) != 0) {

        this.ivGoalIcon.setVisibility(ivGoalIconVisibility);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, androidxAppCompatResourcesGetDrawableIvGoalIconAndroidContentContextIvGoalIconImage);
    }
    // Example: setCenter(true) alone leaves the snapshot at 0x4. Only the 0x84 test matches, so
    // llValue's gravity is the single view touched in that pass.
    if ((dirtyFlags & 0x84L) != 0) {

        this.llValue.setGravity(llValueAndroidGravityCenter);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        // setMargin receives the root ConstraintLayout and both values computed above, in pixels
        // from getDimension.
        com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, marginLeftFloat, marginRightFloat);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, label);
    }
    if ((dirtyFlags & 0x88L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, value);
    }
    // The mask 0xc0 is the same one that gated the getString lookup, so the text is set only when
    // stringValueOfTitle was resolved in this pass.
    if ((dirtyFlags & 0xc0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParametersTitle, stringValueOfTitle);
    }
  }
}
