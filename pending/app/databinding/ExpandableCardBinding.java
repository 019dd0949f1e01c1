/*
 * Connects a card's two buttons and arrow image to a MainViewModel through data binding. The
 * model's isConnected and showLoginPrompt LiveData observers, setViewModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates just the views whose masks are hit. Clicks arrive through two
 * ItemClickListener instances that forward an id to onItemClick, which calls the current model if
 * one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

import com.lf.lfvtandroid.R;

/**
 * Binds a card with two buttons and an arrow image to a MainViewModel. Dirty bits: 1 =
 * isConnected changed, 2 = showLoginPrompt changed, 4 = view model replaced, 8 = full rebind.
 * Masks 13 and 14 include bits 4 and 8, so a new model or full rebind refreshes both parts.
 */
public class ExpandableCardBinding extends SimpleViewModelBinding implements ItemClickCallback {

    /**
     * Read and written only inside synchronized (this) blocks, because change callbacks and
     * setViewModel can set bits while executeBindings is taking them.
     */
    public long mDirtyFlags;

    /**
     * Built once in the constructor and attached to the buttons only when full-rebind bit 8 is
     * set, so assigning a new model does not reattach them.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public ExpandableCardBinding(DataBindingComponent component, View root) {
        // The layout has four bound views, so mapBindings fills indices 0 to 3, which the private
        // constructor casts in that fixed order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // Takes the views mapped once from the root
    private ExpandableCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The count 2 reserves observer slots 0 and 1, which executeBindings uses for isConnected
        // and showLoginPrompt.
        super(component, root, 2,
                (Button) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (Button) bindings[2]);
        this.mDirtyFlags = -1L;
        ((Button) this.primaryButton).setTag(null);
        ((ImageView) this.imageView).setTag(null);
        ((ConstraintLayout) this.contentLayout).setTag(null);
        ((Button) this.secondaryButton).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback ids must match the cases in onItemClick: 1 for the primary button, 2 for the
        // secondary.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Replaces the -1 mask with 8 and schedules the first rebind, which is when the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                MainViewModel connectViewModel = this.mViewModel;
                boolean hasViewModel = connectViewModel != null;
                if (hasViewModel) {
                    connectViewModel.onHeartRateClick();
                    return;
                }
                return;
            case 2:
                MainViewModel connectViewModel2 = this.mViewModel;
                boolean hasViewModel2 = connectViewModel2 != null;
                if (hasViewModel2) {
                    connectViewModel2.navigateNext();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        boolean isConnected;
        boolean arrowFlipped;
        LiveData liveData;
        LiveData state;
        boolean notConnected;
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change flagged while the views
        // are updated lands in a fresh mask and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel connectViewModel = this.mViewModel;
        // The false defaults below are never written to views, because each view update at the end
        // checks the same mask that guarded computing its value.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (connectViewModel != null) {
                    liveData = connectViewModel.isConnected;
                } else {
                    liveData = null;
                }
                // Slot 0 matches localFieldId 0 in onFieldChange, so a later isConnected change
                // sets bit 1; with no model, null is registered and the slot stops watching an
                // earlier model's data.
                updateLiveDataRegistration(0, liveData);
                // A missing LiveData or a null value unboxes to false, giving isConnected false
                // and notConnected true: the primary button gets true for visibility, the arrow
                // and secondary button false.
                isConnected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                notConnected = ViewDataBinding.safeUnbox(!isConnected);
            } else {
                isConnected = false;
                notConnected = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (connectViewModel != null) {
                    state = connectViewModel.showLoginPrompt;
                } else {
                    state = null;
                }
                updateLiveDataRegistration(1, state);
                // Inverts the prompt flag: a null or false value gives arrowFlipped true and a 180
                // degree rotation, while true gives 0.
                arrowFlipped = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : null));
            } else {
                arrowFlipped = false;
            }
        } else {
            isConnected = false;
            arrowFlipped = false;
            notConnected = false;
        }
        if ((8 & dirtyFlags) != 0) {
            ((Button) this.primaryButton).setOnClickListener(mCallback1);
            ((Button) this.secondaryButton).setOnClickListener(mCallback2);
        }
        if ((13 & dirtyFlags) != 0) {
            ViewBindingsKt.setVisible(this.primaryButton, notConnected);
            ViewBindingsKt.setVisible(this.imageView, isConnected);
            ViewBindingsKt.setVisible(this.secondaryButton, isConnected);
        }
        if ((14 & dirtyFlags) != 0) {
            // Points the arrow up or down
            this.imageView.setRotation(arrowFlipped ? 180.0F : 0.0F);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Discards pending bits 1, 2 and 4 rather than adding to them, yet masks 13 and 14
            // both contain 8, so the next pass still recomputes every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelShowLoginPrompt((MutableLiveData) obj, fieldId);
        }
        return onChangeViewModelIsConnected((MutableLiveData) obj, fieldId);
    }

    private boolean onChangeViewModelIsConnected(MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 marks the card dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelShowLoginPrompt(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only variable id 77, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false before the cast.
        if (77 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(MainViewModel connectViewModel) {
        this.mViewModel = connectViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
