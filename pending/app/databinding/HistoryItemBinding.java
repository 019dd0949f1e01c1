/*
 * Binds one history list item. Eight setters store text, flag and drawable values, and each marks
 * its own bit in mDirtyFlags. executeBindings turns the dirty bits into view updates. Three
 * Boolean flags each show or hide one icon, countValue is loaded as a drawable resource for the
 * root layout's background, and three strings fill the text views. captionText and detailText are
 * also passed together to BindingAdapters.setSpannedText for tvSecond. Bit 0x200 marks a full
 * refresh and is part of every mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

public class HistoryItemBinding extends MapOverlayBinding  {

    /**
     * Views with ids but no binding expressions, with their slots in the 11-slot array; slots 1 to
     * 6 hold the bound views and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slot 9 is the container LinearLayout, 7 and 8 are the guidelines and 10 is the next-arrow
     * image; the argument order must match the parent constructor or the casts put views in the
     * wrong fields.
     */
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        // The root ConstraintLayout is kept in its own field because executeBindings sets its
        // background.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * 0x200 is the full-refresh bit, included in every executeBindings mask, so the constructor's
     * call makes the first pass set every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings consumes the pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The super call registers 0 observable fields, so no change callback ever arrives here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException at its cast; an unknown id returns
        // false.
        boolean variableSet = true;
        if (20 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (2 == variableId) {
            setCountValue((Integer) variable);
        }
        else if (105 == variableId) {
            setIsEnabledFlag((Boolean) variable);
        }
        else if (24 == variableId) {
            setCaptionText((String) variable);
        }
        else if (121 == variableId) {
            setDetailText((String) variable);
        }
        else if (100 == variableId) {
            setIsVisibleFlag((Boolean) variable);
        }
        else if (119 == variableId) {
            setTitleText((String) variable);
        }
        else if (102 == variableId) {
            setIsActiveFlag((Boolean) variable);
        }
        else if (129 == variableId) {
            // the view model is accepted but not bound to any view
            HistoryViewModel viewModel = (HistoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set its bit (0x1 through 0x80) under
     * the lock, notify with the variable id, then request a rebind.
     */
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setCountValue(@Nullable Integer CountValue) {
        this.mCountValue = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setIsEnabledFlag(@Nullable Boolean IsEnabledFlag) {
        this.mIsEnabledFlag = IsEnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }
    @Override
    public void setCaptionText(@Nullable String CaptionText) {
        this.mCaptionText = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setDetailText(@Nullable String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
    @Override
    public void setIsVisibleFlag(@Nullable Boolean IsVisibleFlag) {
        this.mIsVisibleFlag = IsVisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
    @Override
    public void setIsActiveFlag(@Nullable Boolean IsActiveFlag) {
        this.mIsActiveFlag = IsActiveFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set by setters during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitleText = mSubtitleText;
        Integer countValue = mCountValue;
        Boolean isEnabledFlag = mIsEnabledFlag;
        String captionText = this.mCaptionText;
        Drawable value = null;
        String detailText = mDetailText;
        Boolean isVisibleFlag = mIsVisibleFlag;
        String titleText = this.mTitleText;
        Boolean isActiveFlag = mIsActiveFlag;

        // countValue is used as a drawable resource id, and null unboxes to 0 before getDrawable.
        // value stays null when this bit is clean, but then the background is not touched either.
        if ((dirtyFlags & 0x202L) != 0L) {
            int countValueInt = safeUnbox(countValue);
            value = getRoot().getContext().getDrawable(countValueInt);
        }
        long isEnabledFlagDirty = dirtyFlags & 0x204L;
        int gone = 8;
        int isEnabledFlagVisibility;
        // Example: isEnabledFlag true gives 0 (VISIBLE) for ivThird; false or null gives 8 (GONE).
        // Bits 0x2000 and 0x1000 only record which branch was taken.
        if (isEnabledFlagDirty != 0L) {
            boolean isEnabled = safeUnbox(isEnabledFlag);
            if (isEnabledFlagDirty != 0L) {
                dirtyFlags |= isEnabled ? 8192L : 4096L;
            }
            if (!isEnabled) {
                isEnabledFlagVisibility = 8;
            } else {
                isEnabledFlagVisibility = 0;
            }
        } else {
            isEnabledFlagVisibility = 0;
        }
        long isVisibleFlagDirty = dirtyFlags & 0x220L;
        int isVisibleFlagVisibility;
        // Same rule for isVisibleFlag on ivFirst; 0x800 or 0x400 records the branch.
        if (isVisibleFlagDirty != 0L) {
            boolean isVisible = safeUnbox(isVisibleFlag);
            if (isVisibleFlagDirty != 0L) {
                dirtyFlags |= isVisible ? 2048L : 1024L;
            }
            if (!isVisible) {
                isVisibleFlagVisibility = 8;
            } else {
                isVisibleFlagVisibility = 0;
            }
        } else {
            isVisibleFlagVisibility = 0;
        }
        long isActiveFlagDirty = dirtyFlags & 0x280L;
        int isActiveFlagVisibility;
        // Same rule for isActiveFlag on ivSecond, using the local gone (8) for the hidden case.
        if (isActiveFlagDirty != 0L) {
            boolean isActive = safeUnbox(isActiveFlag);
            if (isActiveFlagDirty != 0L) {
                dirtyFlags |= isActive ? 32768L : 16384L;
            }
            isActiveFlagVisibility = isActive ? 0 : gone;
        } else {
            isActiveFlagVisibility = 0;
        }

        // Each view is updated only when its own setter bit or the full-refresh bit is in the
        // snapshot.
        if ((dirtyFlags & 0x220L) != 0L) {
            this.ivFirst.setVisibility(isVisibleFlagVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.ivSecond.setVisibility(isActiveFlagVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            this.ivThird.setVisibility(isEnabledFlagVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            this.mboundView0.setBackground(value);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirst, subtitleText);
        }
        // When the caption changes, tvSecond gets the plain caption first and setSpannedText runs
        // afterwards. When only detailText changes, just setSpannedText runs, so it is always the
        // last call made on tvSecond in the pass.
        if ((dirtyFlags & 0x208L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSecond, captionText);
        }
        if ((dirtyFlags & 0x218L) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvSecond, captionText, null, detailText, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(this.tvThird, titleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
