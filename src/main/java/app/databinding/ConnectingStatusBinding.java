/*
 * Drives a status panel: a label string chooses which of two view groups is visible and fills the
 * summary text, a showSummary flag shows or hides the root layout, and a ResetCallback runs when
 * the icon is tapped. Each setter records a bit in dirtyFlags and requests a rebind.
 * executeBindings applies only the parts whose bits are set, and bit 8 from invalidateAll
 * refreshes everything and attaches the click listener. The callback is never copied into a view;
 * the click handler reads the field at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.connect.actions.ResetCallback;

public class ConnectingStatusBinding extends ProgressGroupBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_connecting, 5);
        viewIds.put(R.id.pb_progress, 6);
        viewIds.put(R.id.tv_timeout, 7);
        viewIds.put(R.id.iv_alert, 8);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with callback id 1; taps are routed back to
     * _internalCallbackOnClick on this binding.
     */
    public final View.OnClickListener clickListener;

    public ConnectingStatusBinding(DataBindingComponent bindings, View root) {
        // Nine slots: index 0 is the root layout, 1 to 4 are bound views, and 5 to 8 come from
        // viewIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, viewIds));
    }

    private ConnectingStatusBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0, (Group) bindingComponents[1], (Group) bindingComponents[2],
                (ImageView) bindingComponents[8], (ImageView) bindingComponents[4],
                (ProgressBar) bindingComponents[6], (TextView) bindingComponents[5],
                (TextView) bindingComponents[7], (TextView) bindingComponents[3]);
        this.labelGroup.setTag(null);
        this.summaryGroup.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the first pass, which has bit 8 set, can attach it to the
        // icon.
        clickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Read at tap time, so a callback set later by setSummary takes effect without a rebind,
        // and a tap does nothing while none is set. The callback id is ignored because only one
        // listener exists.
        ResetCallback summary = this.summary;
        if ((summary != null ? 1 : 0) != 0) {
            summary.onReset();
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean mShowSummary = showSummary;
        final String mLabel = label;

        if ((dirtyFlags & 9) != 0) {
            dirtyFlags = mShowSummary ? (dirtyFlags | 32) : (dirtyFlags | 16);
        }
        // VISIBLE when showSummary is true, otherwise GONE. The 0 used when bits 1 and 8 are both
        // clear is never applied, because the call that uses it has the same mask guard.
        final int rootLayoutResolverVisibilitymShowSummary11VISIBLE = (dirtyFlags & 9) != 0 ? (mShowSummary ? View.VISIBLE : View.GONE) : 0;
        boolean mLabelNull = false;
        boolean mLabelNotNull = false;
        // A null label shows the connecting group; a label (the error) shows the timeout group
        // with the error under it, so exactly one group is visible.
        if ((dirtyFlags & 10) != 0) {
            mLabelNotNull = mLabel != null;
            mLabelNull = mLabel == null;
        }

        // Example: setLabel with a non-null text gives a snapshot of 2, so 2 & 10 hides
        // labelGroup, shows summaryGroup and sets the text, while 2 & 9 is zero and the root
        // visibility is left unchanged.
        if ((dirtyFlags & 10) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(labelGroup, mLabelNull);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(summaryGroup, mLabelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, mLabel);
        }
        // Only the full refresh attaches the listener, so it is set once per invalidateAll and not
        // on every setter change.
        if ((dirtyFlags & 8) != 0) {
            icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            rootLayout.setVisibility(rootLayoutResolverVisibilitymShowSummary11VISIBLE);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is contained in masks 9, 10 and 8, so every update in executeBindings runs on
            // the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (69 == variableId) {
            setShowSummary((boolean) object);
        }
        else if (8 == variableId) {
            setLabel((String) object);
        }
        else if (12 == variableId) {
            setSummary((ResetCallback) object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setSummary(ResetCallback summary) {
        this.summary = summary;
        synchronized(this) {
            // Bit 4 is not tested by any mask in executeBindings; the new callback is only picked
            // up by the click handler.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
