/*
 * Drives a feedback screen with three buttons: primary calls provideFeedback, secondary calls
 * rateUs and tertiary calls reportBug on the view model. The tertiary button's enabled state
 * follows the view model's isReportBugBtnEnable LiveData. setViewModel marks bit 2 and requests a
 * rebind. executeBindings registers the current LiveData as local field 0, so a later value change
 * arrives through onFieldChange, which sets bit 1 and leads to another binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackViewModel;

/**
 * Concrete binding for the three-button feedback screen. Each com.lf.lfvtandroid.generated.callback.OnClickListener is built with this
 * binding and an id, and _internalCallbackOnClick switches on that id.
 */
@SuppressWarnings("unchecked")
public class FeedbackBinding extends ThreeButtonBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Slots 4 to 8 are found by view id; mapBindings fills slots 0 to 3, the root layout and the
     * three buttons, from the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.tv_help_text, 8);
    }

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 for feedback, 2
     * for report bug and 3 for rate.
     */
    public final View.OnClickListener reportBugClickListener;
    public final View.OnClickListener rateClickListener;
    public final View.OnClickListener feedbackClickListener;
    public long dirtyFlags;

    public FeedbackBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the local field count: one slot, for the observed LiveData.
        super(_bindingComponent, _root, 1, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7], (MaterialToolbar) bindings[4], (TextView) bindings[8], (TextView) bindings[5]);
        // -1 sets every bit, but invalidateAll below overwrites it with 4 before executeBindings
        // can read it.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.reportBugClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        this.rateClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        this.feedbackClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The view model is read at each click, so clicks before setViewModel do nothing; ids
        // outside 1 to 3 fall through and are ignored.
        switch (id) {
            case 1: {
                FeedbackViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.provideFeedback();
                }
                return;
            }
            case 2: {
                FeedbackViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.reportBug();
                }
                return;
            }
            case 3: {
                FeedbackViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.rateUs();
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean enabled = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change re-reads the LiveData. Example: the LiveData
        // gets false, onFieldChange sets bit 1, and the next pass computes enabled = false and
        // disables the tertiary button.
        if ((dirty & 7) != 0L) {
            LiveData reportBugEnabled = viewModel != null ? viewModel.isReportBugBtnEnable : null;
            // Registering on every pass moves the observer to the LiveData of the current view
            // model; passing null when there is no view model removes the old observer.
            updateLiveDataRegistration(0, reportBugEnabled);
            // safeUnbox turns a null value into false, so the report-bug button stays disabled
            // until the LiveData holds true.
            enabled = ViewDataBinding.safeUnbox(reportBugEnabled != null ? (Boolean) reportBugEnabled.getValue() : null);
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll call makes happen at least once.
        if ((dirty & 4L) != 0L) {
            primaryButton.setOnClickListener(this.feedbackClickListener);
            secondaryButton.setOnClickListener(this.rateClickListener);
            tertiaryButton.setOnClickListener(this.reportBugClickListener);
        }
        if ((dirty & 7) != 0L) {
            tertiaryButton.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 4 alone runs every branch of executeBindings, so
            // pending bits need not be kept.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. A true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReportBugEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReportBugEnabled(androidx.lifecycle.MutableLiveData view, int macroId) {
        // Only field id 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and causes no rebind.
        if (macroId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 129 is the view model; a value of another type throws ClassCastException at the cast.
        if (129 == variableId) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
