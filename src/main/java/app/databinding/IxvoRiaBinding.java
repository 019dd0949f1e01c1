/*
 * Binds a video screen to one variable, the IxvoRiaPlayViewModel that setVariable stores under id
 * 129. executeBindings reads the model's IxvoRia item and writes its instructor name into
 * titleView and its title into durationView. A full rebind also attaches mCallback3 to
 * subtitleView. Clicks reach _internalCallbackOnClick, which calls showSettingsMenu on whatever
 * view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel;

/**
 * Shows the telsato video's instructor name and title, and routes clicks on tvVideoDetail to the
 * view model. Bit 1 marks viewModel and 2 a full rebind.
 */
public class IxvoRiaBinding extends AbstractVideoListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Views found by id take slots 4 to 11; slots 1 to 3 and the root at 0 are found by their
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Generated listener with source id 1 that forwards clicks to _internalCallbackOnClick on this
     * binding.
     */
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.main_media_frame, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.tv_live_data, 8);
        sViewsWithIds.put(R.id.rv_live_data, 9);
        sViewsWithIds.put(R.id.cv_bottom_container, 10);
        sViewsWithIds.put(R.id.btn_action, 11);
    }

    public IxvoRiaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private IxvoRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (Button) bindings[11], (CardView) bindings[10], (Guideline) bindings[4], (Guideline) bindings[5], (FrameLayout) bindings[6],  (PlayerView) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.durationView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so it already exists when the first rebind attaches it.
        this.mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but 129 returns false; a value that is not an IxvoRiaPlayViewModel throws
        // ClassCastException.
        boolean variableSet = true;
        if (129 == variableId) {
            this.mPlaylistState = (IxvoRiaPlayViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(129);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IxvoRiaPlayViewModel viewModel = this.mPlaylistState;
        String strViewModelInstructorNameVariableResourceIntroText = null;
        String strViewModelTitle = null;
        IxvoRia strTitleViewModelTitle;
        // 3 = 1 | 2. A null view model or a null ixvoRia leaves both strings null, and the
        // texts are set to null.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                strTitleViewModelTitle = viewModel.getIxvoRia();
            } else {
                strTitleViewModelTitle = null;
            }

            if (strTitleViewModelTitle != null) {
                strViewModelInstructorNameVariableResourceIntroText = strTitleViewModelTitle.getInstructorName();
                strViewModelTitle = strTitleViewModelTitle.getTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strViewModelInstructorNameVariableResourceIntroText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, strViewModelTitle);
        }

        // The listener is attached only on a full rebind, since it reads the view model when
        // clicked rather than when bound, so changing the view model needs no new listener.
        if ((dirtyFlags & 2L) != 0L) {
            this.subtitleView.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        // sourceId is not checked, as this binding registers only the one callback; with no view
        // model set, the click does nothing.
        IxvoRiaPlayViewModel viewModel = this.mPlaylistState;
        if (viewModel != null) {
            viewModel.showSettingsMenu();
        }
    }

}
