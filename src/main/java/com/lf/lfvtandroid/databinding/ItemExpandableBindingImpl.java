/*
 * Drives the expandable row from its five inputs. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views whose inputs changed. The expanded flag controls three visibilities and the root
 * background tint, the detail view is rebuilt from three strings at once, and the heading text is
 * set on its own. Bit 0x20, set by invalidateAll, is part of every mask, so a full invalidation
 * redraws everything.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemExpandableBindingImpl extends ItemExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guidelines are found by id at slots 6 and 7. Slots 0 to 5 come from tags, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
    }
    /**
     * mboundView0 and mboundView5 have no public field. They are the root layout, whose tint
     * follows expanded, and the detail text view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The bits are 0x1 text, 0x2 toBoldUnderlineText, 0x4 toBoldText, 0x8 expanded, 0x10
     * textDetail and 0x20 full rebind. The value -1 keeps them all set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // expandableLayout sits at slot 4, the carets at slots 1 and 2, and the heading at slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.expandableLayout.setTag(null);
        this.ivCaratDown.setTag(null);
        this.ivCaratUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.toBoldUnderlineText == variableId) {
            setToBoldUnderlineText((java.lang.String) variable);
        }
        else if (BR.toBoldText == variableId) {
            setToBoldText((java.lang.String) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.textDetail == variableId) {
            setTextDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setToBoldUnderlineText(@Nullable java.lang.String ToBoldUnderlineText) {
        this.mToBoldUnderlineText = ToBoldUnderlineText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toBoldUnderlineText);
        super.requestRebind();
    }
    @Override
    public void setToBoldText(@Nullable java.lang.String ToBoldText) {
        this.mToBoldText = ToBoldText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toBoldText);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Setting expanded sets only 0x8, so the next pass matches the 0x28 mask and changes the
        // visibilities and tint but not the texts.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setTextDetail(@Nullable java.lang.String TextDetail) {
        this.mTextDetail = TextDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a setter called during this pass is picked
        // up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.String toBoldUnderlineText = mToBoldUnderlineText;
        java.lang.String toBoldText = mToBoldText;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String textDetail = mTextDetail;
        int ivCaratUpAndroidVisibleExpandedVISIBLEINVISIBLE = 0;
        int ivCaratDownAndroidVisibleExpandedINVISIBLEVISIBLE = 0;
        int expandableLayoutAndroidVisibleExpanded = 0;
        boolean expandedBoolean = false;

        if ((dirtyFlags & 0x28L) != 0) {

                // read expanded, false when null
                expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x28L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // Example: expanded true gives the layout VISIBLE, the down caret INVISIBLE and
                // the up caret VISIBLE, while false or null gives GONE, VISIBLE and INVISIBLE.
                // GONE drops the layout from measurement, whereas INVISIBLE keeps each caret's
                // space.
                expandableLayoutAndroidVisibleExpanded = expandedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                ivCaratDownAndroidVisibleExpandedINVISIBLEVISIBLE = expandedBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                ivCaratUpAndroidVisibleExpandedVISIBLEINVISIBLE = expandedBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.expandableLayout.setVisibility(expandableLayoutAndroidVisibleExpanded);
            this.ivCaratDown.setVisibility(ivCaratDownAndroidVisibleExpandedINVISIBLEVISIBLE);
            this.ivCaratUp.setVisibility(ivCaratUpAndroidVisibleExpandedVISIBLEINVISIBLE);
            // setBackgroundTintList on View exists only from API 21, so older devices keep their
            // background untinted.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Expanded rows use textSecondaryInverse, and collapsed ones use plain white.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.mboundView0, expandedBoolean ? R.color.textSecondaryInverse : android.R.color.white)));
            }
        }
        // 0x36 covers textDetail, toBoldText, toBoldUnderlineText and the full-rebind bit. All
        // three strings feed the one setSpannedText call, so a change to any of them redraws the
        // detail view.
        if ((dirtyFlags & 0x36L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.mboundView5, textDetail, (java.lang.String) null, toBoldText, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.String) null, toBoldUnderlineText, (java.lang.Boolean) null);
        }
        // 0x21 covers only the heading text and the full-rebind bit.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
