/*
 * Binds a device connection screen. Ten setters each store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and pushes only the affected
 * values into the mapped views. Text values go straight into the name and parameter TextViews,
 * colorValue and countValue are passed to getDrawable as drawable resource ids, and the stored
 * rate together with isExpanded decides progress, text colors and visibilities. Bit 0x400 stands
 * for a full refresh. rightIcon gets a listener built around this binding, and onItemClick sets
 * the user model's refresh trigger.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

import welravex.WelraVexViewModel;

public class DeviceConnectionBinding extends ProfileDetailBinding implements ItemClickCallback  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 15 to 21
     * hold views that have ids but no binding expressions, while the lower slots hold the bound
     * views and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_text_container, 16);
        sViewsWithIds.put(R.id.iv_connect, 17);
        sViewsWithIds.put(R.id.tv_connected, 18);
        sViewsWithIds.put(R.id.rv_parameters, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
        sViewsWithIds.put(R.id.guideline_start, 21);
    }
    // listeners
    public final View.OnClickListener mCallback31;

    /**
     * Maps the inflated root into a 22-slot array (indices 0 to 21, the highest slot used being
     * 21) and hands it to the private constructor.
     */
    public DeviceConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent binding expects; the argument order must
     * match the parent constructor exactly, or views end up in the wrong fields or fail the cast.
     */
    private DeviceConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (ImageView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[19]
            , (MaterialToolbar) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings read; this must come
        // after the super call, because that is where these fields are assigned.
        this.rightIcon.setTag(null);
        this.ivDemo.setTag(null);
        this.ivHistory.setTag(null);
        this.ivInformation.setTag(null);
        this.llWorkoutInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBottom.setTag(null);
        this.progressMiddle.setTag(null);
        this.progressTop.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvParam1.setTag(null);
        this.tvParam2.setTag(null);
        this.tvParam3.setTag(null);
        this.tvParam4.setTag(null);
        this.tvParam5.setTag(null);
        // Associates root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback31 = new ItemClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * One bit is enough for a full refresh: every mask in executeBindings that tests a setter bit
     * also includes 0x400, and the one-time click listener is attached only under 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or invalidateAll has not yet been consumed by
     * executeBindings.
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
     * The super call registers 0 observable fields, so no field change can arrive here and there
     * is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching setter; a value of the wrong type throws
     * ClassCastException at the cast, and an unknown id changes nothing and returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setNoteText((String) variable);
        }
        else if (74 == variableId) {
            setColorValue((Integer) variable);
        }
        else if (135 == variableId) {
            setIconValue((Integer) variable);
        }
        else if (42 == variableId) {
            setPhoneText((String) variable);
        }
        else if (40 == variableId) {
            setCountValue((Integer) variable);
        }
        else if (59 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (41 == variableId) {
            setEmailText((String) variable);
        }
        else if (43 == variableId) {
            setAddressText((String) variable);
        }
        else if (119 == variableId) {
            setNameText((String) variable);
        }
        else if (131 == variableId) {
            setUserModel((WelraVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * observers with the same id setVariable used, then request a rebind; setting the bit before
     * requestRebind ensures the scheduled pass sees it. Bits run from 0x1 here up to 0x200 for
     * setUserModel.
     */
    @Override
    public void setNoteText(@Nullable String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public void setColorValue(@Nullable Integer ColorValue) {
        this.mColorValue = ColorValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
    @Override
    public void setIconValue(@Nullable Integer IconValue) {
        // The icon value is stored in mRate, so this setter drives the rate-based progress, colors
        // and visibilities in executeBindings under bit 0x4.
        this.mRate = IconValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }
    @Override
    public void setPhoneText(@Nullable String PhoneText) {
        this.mPhoneText = PhoneText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public void setCountValue(@Nullable Integer CountValue) {
        this.mCountValue = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
    @Override
    public void setEmailText(@Nullable String EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    @Override
    public void setAddressText(@Nullable String AddressText) {
        this.mAddressText = AddressText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
    @Override
    public void setUserModel(@Nullable WelraVexViewModel UserModel) {
        // No view is bound to the user model; only onItemClick reads it.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read into a local once, so the whole pass works from one consistent set of
        // values.
        String noteText = mNoteText;
        Integer colorValue = mColorValue;
        Integer rate = mRate;
        String phoneText = mPhoneText;
        Integer countValue = mCountValue;
        Boolean isExpanded = mIsExpanded;
        String emailText = mEmailText;
        String addressText = mAddressText;
        String nameText = mNameText;
        Drawable ivHistoryDrawable = null;
        Drawable ivInformationDrawable;
        // colorValue is used as a drawable resource id for ivInformation; a null value unboxes to
        // 0 through safeUnbox before the lookup.
        if ((dirtyFlags & 0x402L) != 0L) {
            int colorValueInt = safeUnbox(colorValue);
            ivInformationDrawable = getRoot().getContext().getDrawable(colorValueInt);
        } else {
            ivInformationDrawable = null;
        }
        // Bits from 0x800 upward are never set by setters; this pass adds them itself to record
        // which branch each condition took, and later masks in the same pass test them.
        long rateDirty = dirtyFlags & 0x404L;
        int rateIs100Expanded = 1;
        int visible = 0;
        int rateIs100;
        int tvParam3Color;
        int tvParam2Color;
        int rateIs100Visibility;
        int rateInt;
        if (rateDirty != 0L) {
            rateInt = safeUnbox(rate);
            // a rate of 100 marks completion
            if (rateInt == 100) {
                rateIs100 = 1;
            } else {
                rateIs100 = 0;
            }
            // Example: rate 100 gives rateIs100 = 1, so tvParam2 and tvParam3 take
            // R.color.secondary and tvParam4 and tvParam5 get visibility 8 (GONE); rate 40 gives
            // R.color.primary and visibility 0 (VISIBLE).
            if (rateDirty != 0L) {
                if (rateIs100 != 0) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L | 0x8000000L;
                }
            }
            TextView tvParam3View = tvParam3;
            tvParam3Color = rateIs100 != 0 ? getColorFromResource(tvParam3View, R.color.secondary)
                    : getColorFromResource(tvParam3View, R.color.primary);
            tvParam2Color = rateIs100 != 0 ? getColorFromResource(tvParam2, R.color.secondary)
                    : getColorFromResource(tvParam2, R.color.primary);
            if (rateIs100 != 0) {
                rateIs100Visibility = 8;
            } else {
                rateIs100Visibility = 0;
            }
        } else {
            // tvParam2Color, tvParam3Color and rateIs100Visibility are applied only under the same
            // 0x404 mask, so these zeros never reach a view; rateInt and rateIs100 may still be
            // recomputed below.
            tvParam2Color = 0;
            tvParam3Color = 0;
            rateIs100Visibility = 0;
            rateInt = 0;
            rateIs100 = 0;
        }
        boolean expanded;
        int expandedVisibility;
        // Runs when isExpanded (0x20), rate (0x4), countValue (0x10) or the full-refresh bit
        // changed, because all of them depend on the expanded state; a null isExpanded unboxes to
        // false.
        if ((dirtyFlags & 0x434L) != 0L) {
            expanded = safeUnbox(isExpanded);
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= expanded ? 4096L : 2048L;
            }
            // When expanded, bits 0x10000 and 0x100000 switch on the rate checks below; when
            // collapsed, 0x8000 and 0x80000 record that those checks are skipped.
            if ((dirtyFlags & 0x424L) != 0L) {
                if (expanded) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                }
            }
            // Only the expanded branch sets 0x400000, and that bit is what makes the countValue
            // drawable get loaded below; when collapsed, ivHistory uses a fixed icon instead.
            if ((dirtyFlags & 0x430L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                // Example: expanded true gives 0 (VISIBLE) for llWorkoutInfo, progressBottom and
                // tvParam1; false or null gives 8 (GONE).
                expandedVisibility = expanded ? 0 : 8;
            } else {
                expandedVisibility = 0;
            }
        } else {
            expanded = false;
            expandedVisibility = 0;
        }
        int rateBelow100;
        // Rate is read again only on the expanded path: rateBelow100 becomes 1 when expanded and
        // rate is not 100, and rateIs100 is recomputed as 1 only when rate equals 100.
        if ((dirtyFlags & 0x110000L) != 0L) {
            rateInt = safeUnbox(rate);
            if ((dirtyFlags & 0x10000L) != 0L && rateInt != 100) {
                rateBelow100 = 1;
            } else {
                rateBelow100 = 0;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (rateInt != 100) {
                    rateIs100Expanded = 0;
                }
                if ((dirtyFlags & 0x404L) != 0L) {
                    if (rateIs100Expanded != 0) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L | 0x8000000L;
                    }
                }
                rateIs100 = rateIs100Expanded;
            }
        } else {
            rateBelow100 = 0;
        }
        Drawable countValueDrawable;
        // Loads the countValue drawable only when ivHistory will show it, which is the expanded
        // case.
        if ((dirtyFlags & 0x400000L) != 0L) {
            int countValueInt = safeUnbox(countValue);
            countValueDrawable = getRoot().getContext().getDrawable(countValueInt);
        } else {
            countValueDrawable = null;
        }
        long expandedRateDirty = dirtyFlags & 0x424L;
        int progressTopVisibility;
        int rateIs100ExpandedVisibility;
        // Collapsing forces both flags to 0, so ivDemo, progressMiddle and progressTop are all
        // GONE. Example: expanded with rate 40 shows progressTop and hides ivDemo and
        // progressMiddle; expanded with rate 100 does the reverse.
        if (expandedRateDirty != 0L) {
            if (!expanded) {
                rateBelow100 = 0;
            }
            if (!expanded) {
                rateIs100 = 0;
            }
            if (expandedRateDirty != 0L) {
                dirtyFlags |= rateBelow100 != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x424L) != 0L) {
                dirtyFlags |= rateIs100 != 0 ? 67108864L : 33554432L;
            }
            progressTopVisibility = rateBelow100 != 0 ? 0 : 8;
            rateIs100ExpandedVisibility = rateIs100 == 0 ? 8 : visible;
        } else {
            rateIs100ExpandedVisibility = 0;
            progressTopVisibility = 0;
        }
        long ivHistoryDirty = dirtyFlags & 0x430L;
        // ivHistory shows the countValue drawable when expanded and R.drawable.ic_icon_gps when
        // collapsed.
        if (ivHistoryDirty != 0L) {
            if (expanded) {
                ivHistoryDrawable = countValueDrawable;
            } else {
                ivHistoryDrawable = AppCompatResources.getDrawable(ivHistory.getContext(), R.drawable.ic_icon_gps);
            }
        }

        // The listener never changes, so it is attached only on a full refresh, from the
        // constructor or from invalidateAll.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.rightIcon.setOnClickListener(mCallback31);
        }
        // progressTop's visibility is set here from the expanded and rate state, while its
        // progress value is set separately under the rate mask 0x404.
        if ((dirtyFlags & 0x424L) != 0L) {
            this.ivDemo.setVisibility(rateIs100ExpandedVisibility);
            this.progressMiddle.setVisibility(rateIs100ExpandedVisibility);
            this.progressTop.setVisibility(progressTopVisibility);
        }
        if (ivHistoryDirty != 0L) {
            this.ivHistory.setImageDrawable(ivHistoryDrawable);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.ivInformation.setImageDrawable(ivInformationDrawable);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.llWorkoutInfo.setVisibility(expandedVisibility);
            this.progressBottom.setVisibility(expandedVisibility);
            this.tvParam1.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            // Uses the unboxed rate, so a null rate sets progress 0.
            this.progressTop.setProgress(rateInt);
            this.tvParam2.setTextColor(tvParam2Color);
            this.tvParam3.setTextColor(tvParam3Color);
            this.tvParam4.setVisibility(rateIs100Visibility);
            this.tvParam5.setVisibility(rateIs100Visibility);
        }
        // Each text mask pairs one setter bit with 0x400; for example, 0x500 is nameText (0x100)
        // or a full refresh.
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeviceName, nameText);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setText(this.tvParam1, addressText);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBindingAdapter.setText(this.tvParam2, emailText);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            TextViewBindingAdapter.setText(this.tvParam3, noteText);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(this.tvParam4, phoneText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        WelraVexViewModel userModel = mUserModel;
        // With no user model set, the click has no effect.
        if (userModel != null) {
            userModel.refreshTrigger.setValue(Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
