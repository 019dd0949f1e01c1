/*
 * Binds a card of action buttons and texts to seven variables and forwards three view clicks to a
 * WorkoutActionHandler. Each setter stores its value, ORs one bit into mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose mask contains a changed bit. Bit 0x80 is the full-refresh bit set by
 * invalidateAll, and every mask contains it, so the first pass after construction sets up every
 * view, click listeners included. Clicks reach onItemClick with the id given to each callback
 * listener, and the handler is read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import exercise.adapter.ActionHandler;
import app.databinding.adapters.BindingAdapters;
import app.databinding.adapters.ExerciseRecord;
import app.databinding.handlers.WorkoutActionHandler;

import com.lf.lfvtandroid.R;

/**
 * Implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener so the com.lf.lfvtandroid.generated.callback.OnClickListener instances created below route back to onItemClick
 * by id.
 */
public class ActionButtonsBinding extends app.databinding.ExerciseDetailBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Puts the three guidelines into slots 9, 10 and 11 of the 12-slot array that mapBindings
     * fills; the other slots hold the layout's tagged views.
     */
    public static final android.util.SparseIntArray buttonIndexMap = new android.util.SparseIntArray();

    static {
        buttonIndexMap.put(R.id.guideline_end, 9);
        buttonIndexMap.put(R.id.guideline_start, 10);
        buttonIndexMap.put(R.id.guideline_top, 11);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 badgeCount, 0x2 label, 0x4
     * actionHandler, 0x8 style, 0x10 iconRes, 0x20 isLoading, 0x40 enabled, 0x80 full refresh. The
     * constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Attached to mButton; its callback id 3 makes onItemClick call playVideo.
     */
    public final android.view.View.OnClickListener onPrimaryClick;

    /**
     * Attached to mTitle; callback id 1 leads to confirmExit.
     */
    public final android.view.View.OnClickListener onSecondaryClick;

    /**
     * Attached to mSubtitle; callback id 2 leads to save.
     */
    public final android.view.View.OnClickListener onTertiaryClick;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, buttonIndexMap));
    }

    /**
     * Slot indices must match the layout, for example bindings[5] a MaterialButton and bindings[7]
     * an ImageView, or the casts throw ClassCastException.
     */
    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        // Clears the tags that mapBindings used to find these views, once the views are held in
        // fields.
        this.mButton.setTag(null);
        this.mIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mValueText.setTag(null);
        this.mCaption.setTag(null);
        this.mHint.setTag(null);
        this.mDetail.setTag(null);
        // Lets code that holds only the root view get this binding back through the dataBinding
        // tag id.
        root.setTag(R.id.dataBinding, this);
        // listeners
        onPrimaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        onSecondaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        onTertiaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings, which installs the
        // click listeners.
        invalidateAll();
    }

    /**
     * Dispatches on the callback id: 3 to playVideo, 2 to save, 1 to confirmExit, and any other id
     * does nothing. A null actionHandler drops the click, and a handler that is not a
     * WorkoutActionHandler makes the cast throw ClassCastException.
     */
    @Override
    public final void onItemClick(int flag, android.view.View callbackView) {
        switch(flag) {
            case 3: {
                // The handler is read once into a local, so the null check and the call use the
                // same handler even if setActionHandler runs in between.
                ActionHandler handler = actionHandler;
                if (handler != null) {
                    ((WorkoutActionHandler) handler).playVideo();
                }
                break;
            }
            case 2: {
                ActionHandler handler = actionHandler;
                if (handler != null) {
                    ((WorkoutActionHandler) handler).save();
                }
                break;
            }
            case 1: {
                ActionHandler handler = actionHandler;
                if (handler != null) {
                    ((WorkoutActionHandler) handler).confirmExit();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes. Example: after only setLabel, dirtyFlags is 0x2, so only the 0x82
     * mask matches and just mValueText and mCaption get new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Fields are read only after the bits are cleared, and every setter writes its field
        // before setting its bit. A setter racing with this pass therefore leaves a bit behind and
        // earns another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIcon = badgeCount;
        java.lang.String itemTitle = label;
        ExerciseRecord styleValue = style;
        java.lang.Integer detailIcon = iconRes;
        boolean emptyVisibility = isLoading;
        java.lang.Boolean showHide = enabled;
        boolean showHideViewEnabled = false;
        boolean subtitleEnabled;
        // Inverse of isLoading, computed only when the loading or full bit is set.
        if ((dirtyFlags & 0xa0L) != 0) {
            subtitleEnabled = !emptyVisibility;
        } else {
            subtitleEnabled = false;
        }
        int showHideViewColor;
        // safeUnbox turns a null enabled into false, so mSubtitle is disabled and takes the
        // iconDisabled_and_textPrimaryDisabled color.
        if ((dirtyFlags & 0xc0L) != 0) {
            showHideViewEnabled = safeUnbox(showHide);
            if ((dirtyFlags & 0xc0L) != 0) {
                // Records the color branch in the local copy only; no later mask tests 0x100 or
                // 0x200.
                dirtyFlags |= showHideViewEnabled ? 0x200L : 0x100L;
            }
            showHideViewColor = getColorFromResource(mSubtitle, showHideViewEnabled ? R.color.primary : R.color.iconDisabled_and_textPrimaryDisabled);
        } else {
            showHideViewColor = 0;
        }
        // Only a full refresh installs the listeners, because the listener objects are final;
        // setActionHandler does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setClickListener(this.mButton, onPrimaryClick);
            BindingAdapters.setClickListener(this.mTitle, onSecondaryClick);
            BindingAdapters.setClickListener(this.mSubtitle, onTertiaryClick);
        }
        // When loading, true goes to setVisible for mButton and mCaption and false for mIcon,
        // mValueText and mDetail; when not loading, each of the five values swaps.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mButton, emptyVisibility);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mIcon, subtitleEnabled);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mValueText, subtitleEnabled);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mCaption, emptyVisibility);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mDetail, subtitleEnabled);
        }
        // The style value, null included, is passed to loadImage for mIcon unchanged.
        if ((dirtyFlags & 0x88L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.mIcon, styleValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mSubtitle.setEnabled(showHideViewEnabled);
            this.mSubtitle.setTextColor(showHideViewColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValueText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCaption, itemTitle);
        }
        // badgeCount feeds mHint and, below, iconRes feeds mDetail, each as a possibly null
        // Integer resource for setTextRes.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapters.setTextRes(this.mHint, itemIcon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setTextRes(this.mDetail, detailIcon);
        }
    }

    /**
     * True while any bit is set, including straight after construction, because invalidateAll sets
     * the full bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x80 instead of ORing it; that is enough because every mask in executeBindings
     * contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The superclass is given 0 local fields, so no observable is registered and there is no
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps each variable id to its field. An unknown id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (123 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        } else if (76 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (12 == variableId) {
            setActionHandler((ActionHandler) variable);
        } else if (51 == variableId) {
            setStyle((ExerciseRecord) variable);
        } else if (120 == variableId) {
            setIconRes((java.lang.Integer) variable);
        } else if (68 == variableId) {
            // isLoading has no setter here, so the store, bit 0x20, the notification and the
            // rebind are done inline.
            isLoading = (java.lang.Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(68);
            requestRebind();
        } else if (29 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter runs the same steps in order: store the field, OR its bit, notify observers
     * with its id, request a rebind.
     */
    @Override
    public void setBadgeCount(java.lang.Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Bit 0x40 drives mSubtitle's enabled state and text color.
     */
    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Bit 0x8 refreshes only mIcon's image.
     */
    @Override
    public void setStyle(ExerciseRecord style) {
        this.style = style;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Bit 0x10 refreshes only mDetail's text resource.
     */
    @Override
    public void setIconRes(java.lang.Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
