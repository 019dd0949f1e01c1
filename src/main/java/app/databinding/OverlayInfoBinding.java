/*
 * Binds a small info overlay: an icon from an image source, a label, a secondary text picked by
 * position, and a value text whose click plays a video through a preset handler. Each setter
 * stores its variable, sets its own dirty bit (1 highlighted, 2 label, 4 record, 8 position, 16
 * expanded, 32 workout), notifies and requests a rebind, while invalidateAll sets bit 64.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * mask, their own bit ORed with 64, matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import app.equipment.ViewBindingsKt;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler;
import com.lf.lfvtandroid.utils.ImageSource;

public class OverlayInfoBinding extends ActivityCardBinding2 implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * The guidelines hold slots 5 and 6; the tagged views fill slots 0 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guideline_end, 5);
        VIEW_IDS.put(R.id.guideline_start, 6);
    }

    public final View.OnClickListener clickListener;

    /**
     * The only view field declared here; the icon and the two texts come from the parent binding.
     */
    public final TextView valueText;
    /**
     * All bits start set, so everything counts as pending until invalidateAll sets this to 64.
     */
    public long dirtyFlags = -1L;

    public OverlayInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, with slot 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private OverlayInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        mIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        valueText = (TextView) bindings[4];
        valueText.setTag(null);
        mPrimaryText.setTag(null);
        mSecondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back in _internalCallbackOnClick, which ignores it.
        clickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        // The position feeds mSecondaryText through setTextRes, so bit 8 appears only in mask 72.
        mPosition = position;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        PresetSetupClickHandler workout = mWorkout;
        // The handler is read at click time, so setting it needs no view update; with no handler
        // the click does nothing.
        if ((workout != null ? true : false)) {
            workout.onVideoPlayClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_Copy;
        synchronized (this) {
            dirtyFlags_Copy = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean isHighlighted = mIsHighlighted;
        String labelText = mLabelText;
        ImageSource record = mRecord;
        Integer position = mPosition;
        boolean isExpanded = mIsExpanded;
        // Example: setExpanded sets 16. 16 & 80 is nonzero while 16 & 65, 16 & 66, 16 & 72 and 16
        // & 68 are all zero, so only the value text's visibility changes.
        long dirtyFlags_AND_65 = dirtyFlags_Copy & 65L;
        long dirtyFlags_AND_66 = dirtyFlags_Copy & 66L;
        long dirtyFlags_AND_72 = dirtyFlags_Copy & 72L;
        long dirtyFlags_AND_80 = dirtyFlags_Copy & 80L;

        if ((dirtyFlags_Copy & 68) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(mIcon, record);
        }
        // The debounced listener is attached only on full rebinds, because it never changes.
        if ((dirtyFlags_Copy & 64) != 0) {
            ViewBindingsKt.setDebouncedClickListener(valueText, clickListener);
        }
        if ((dirtyFlags_AND_80 != 0)) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(valueText, isExpanded);
        }
        if ((dirtyFlags_AND_66 != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mPrimaryText, labelText);
        }
        if ((dirtyFlags_AND_72 != 0)) {
            ViewBindingsKt.setTextRes(mSecondaryText, position);
        }
        if ((dirtyFlags_AND_65 != 0)) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(mSecondaryText, isHighlighted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 64 alone satisfies every mask tested in
            // executeBindings.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (67 == variableId) {
            // The Boolean is unboxed for the setter, so a null value throws NullPointerException.
            setHighlighted((Boolean) data);
        } else if (76 == variableId) {
            setLabel((String) data);
        } else if (51 == variableId) {
            setRecord((ImageSource) data);
        } else if (120 == variableId) {
            setPosition((Integer) data);
        } else if (68 == variableId) {
            setExpanded((Boolean) data);
        } else if (12 == variableId) {
            setWorkout((PresetSetupClickHandler) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkout(PresetSetupClickHandler workout) {
        mWorkout = workout;
        synchronized (this) {
            // Bit 32 is in no mask tested by executeBindings, so this rebind updates no view; the
            // click callback picks up the new handler directly.
            dirtyFlags |= (long) 32;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setRecord(ImageSource record) {
        mRecord = record;
        synchronized (this) {
            dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setHighlighted(boolean isHighlighted) {
        mIsHighlighted = isHighlighted;
        synchronized (this) {
            dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        mIsExpanded = isExpanded;
        synchronized (this) {
            dirtyFlags |= (long) 16;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public void setLabel(String labelText) {
        mLabelText = labelText;
        synchronized (this) {
            dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
