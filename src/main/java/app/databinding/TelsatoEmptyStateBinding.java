/*
 * Binds an empty-state screen to a TelsatoHistoryViewModel. The model's empty-state LiveData
 * drives the TelsatoEmptyStateView and the title's visibility, and the image click calls the
 * model's close method. Setting the model, a LiveData change and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, which executeBindings consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryViewModel;
import app.equipment.ViewBindingsKt;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

public class TelsatoEmptyStateBinding extends TelsatoCategoriesBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Lists views that carry ids but no bindings, the toolbar at index 4 and the recycler at index
     * 5, so mapBindings still places them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 for an empty-state LiveData change, 2 for a new view model, 4 for a full rebind;
     * mask 7 covers all three.
     */
    public long mDirtyFlags;

    public final View.OnClickListener mCallback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rv_telsato_video_history, 5);
    }

    public TelsatoEmptyStateBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: indices 0 to 3 are bound views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the root
    private TelsatoEmptyStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (TelsatoEmptyStateView) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[5],
                (MaterialToolbar) bindings[4],
                (TextView) bindings[2]);
        // Overwritten by invalidateAll with 4 before the first rebind.
        this.mDirtyFlags = -1;
        this.emptyStateView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int button, View view) {
        // The callback id is ignored, since only the image uses this listener; without a model the
        // click does nothing.
        TelsatoHistoryViewModel baseViewModel = mViewModel;
        boolean hasViewModel = baseViewModel != null;
        if (hasViewModel) {
            baseViewModel.close();
        }
    }

    @Override
    public void executeBindings() {
        TelsatoEmptyStateModel telsatoEmptyStateModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TelsatoHistoryViewModel telsatoViewModel = mViewModel;
        boolean isEmptyState = false;
        // Any of the three bits recomputes the empty-state model, and the view update below checks
        // the same mask, so the null and false defaults are never written to views.
        if ((7 & dirtyFlags) != 0) {
            LiveData liveData = null;
            if (telsatoViewModel != null) {
                liveData = telsatoViewModel.getTelsatoEmptyStateModel();
            }
            // With no model, null is registered and slot 0 stops watching any previous LiveData.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                telsatoEmptyStateModel = (TelsatoEmptyStateModel) liveData.getValue();
            } else {
                telsatoEmptyStateModel = null;
            }
            // A missing view model, missing LiveData or null value all give isEmptyState true; for
            // example, a LiveData holding null passes null to setEmptyState and true to setVisible
            // for the title.
            if (telsatoEmptyStateModel == null) {
                isEmptyState = true;
            }
        } else {
            telsatoEmptyStateModel = null;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingsKt.setEmptyState(emptyStateView, telsatoEmptyStateModel);
            ViewBindingsKt.setVisible(titleText, isEmptyState);
        }
        // Attached only on a full rebind, so setting a new model does not reattach the listener.
        if ((4 & dirtyFlags) != 0) {
            imageView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits instead of adding to them; bit 4 alone still passes mask 7, so
            // the whole layout is refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEmptyState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelEmptyState(LiveData<TelsatoEmptyStateModel> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (129 != variableId) {
            return false;
        }
        // Stores the model before setting bit 2, so the rebind that consumes the bit reads the new
        // model.
        mViewModel = (TelsatoHistoryViewModel) value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
