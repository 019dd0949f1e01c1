/*
 * Drives the connecting-progress overlay from its three variables. Each setter stores its value,
 * ORs its own dirty bit under the lock, notifies observers and requests a rebind. executeBindings
 * copies and clears the bits, then recomputes only the outputs whose masks match. Those outputs
 * are the root's visibility from isVisible, the two group states and the timeout text from the
 * error string, and the close icon's listener on a full invalidate. The close listener is one
 * fixed callback that reads the click handler only when a click happens. For that reason, changing
 * the handler never needs a view update.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

public class OverlayConnectingProgressBindingImpl extends OverlayConnectingProgressBinding  implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by resource id, at slots 5 to 8. Slots 0 to 4 come from the
        // layout's binding tags. The highest slot is 8, so mapBindings is asked for 9.
        sViewsWithIds.put(R.id.tv_connecting, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
        sViewsWithIds.put(R.id.tv_timeout, 7);
        sViewsWithIds.put(R.id.iv_alert, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OverlayConnectingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OverlayConnectingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The views at slots 0 to 4 carried binding tags for mapping, and those tags are cleared
        // once the views are captured.
        this.groupConnecting.setTag(null);
        this.groupTimeout.setTag(null);
        this.ivClose.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvTimeoutDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created first because it is final and the first executeBindings pass,
        // which runs on full invalidate, attaches it to ivClose.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It appears in both the 0x9 and 0xa masks, so the
                // first pass computes every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            // The cast unboxes to a primitive boolean, so passing null under this id throws
            // NullPointerException.
            setIsVisible((boolean) variable);
        }
        else if (BR.cardioConnectionError == variableId) {
            setCardioConnectionError((java.lang.String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell it does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setCardioConnectionError(@Nullable java.lang.String CardioConnectionError) {
        this.mCardioConnectionError = CardioConnectionError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardioConnectionError);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No executeBindings mask reads bit 0x4. The click callback reads mClickHandler at
            // click time, so a new handler takes effect on the next click without any view being
            // updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs later sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        java.lang.String cardioConnectionError = mCardioConnectionError;
        com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler clickHandler = mClickHandler;
        boolean cardioConnectionErrorGetVisible = false;
        int isVisibleViewVISIBLEViewGONE = 0;
        boolean cardioConnectionErrorGetVisible1 = false;

        // Mask 0x9 is isVisible's bit together with the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Mask 0xa is the error bit together with the invalidate bit. For example, with error "x"
        // the non-null test gives true for the timeout group and false for the connecting group.
        // With null, the two values are reversed.
        if ((dirtyFlags & 0xaL) != 0) {



                // read cardioConnectionError != null
                cardioConnectionErrorGetVisible = cardioConnectionError != null;
                // read !(cardioConnectionError != null)
                cardioConnectionErrorGetVisible1 = !(cardioConnectionErrorGetVisible);
        }

        // For example, isVisible true gives View.VISIBLE and false gives View.GONE, so a hidden
        // overlay takes no layout space.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two groups always receive opposite values, and the raw error string, or null,
            // becomes the timeout description text.
            BindingAdaptersKt.setVisible(this.groupConnecting, cardioConnectionErrorGetVisible1);
            BindingAdaptersKt.setVisible(this.groupTimeout, cardioConnectionErrorGetVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeoutDes, cardioConnectionError);
        }
        // The listener is set only on full invalidate, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootConstraintLayout.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, since only callback id 1 exists. A null handler makes the click do
        // nothing.
        ConnectingProgressClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): cardioConnectionError
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
