/*
 * Binds a start screen with two buttons, a message text and an included overlay_progress binding
 * to a TermsViewModel. The model's publicInternetResult LiveData is observed in local slot 0; each
 * change sets bit 0x1, and executeBindings pushes its Boolean into the overlay with setChecked.
 * Clicks go through three ItemClickListener objects, each built with this callback and a source id
 * that onItemClick switches on. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.login2.ResultConsumer;
import app.login2.ResultSupplier;
import app.login2.TermsViewModel;
import com.lf.lfvtandroid.R;

import java.util.concurrent.CompletableFuture;

public class StartScreenBinding extends ButtonPanelBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Source ids: mAction1Listener carries 2, mAction2Listener carries 3 and mAction3Listener
     * carries 1. executeBindings decides which view gets each listener.
     */
    public final View.OnClickListener mAction1Listener;
    public final View.OnClickListener mAction2Listener;
    public final View.OnClickListener mAction3Listener;

    static {
        // Slot 4 of the bindings array receives the overlay_progress include, cast to
        // AbstractToggleBinding in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"overlay_progress"},
                new int[] {4},
                new int[] {R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    public final AbstractToggleBinding mOverlayProgress;

    public StartScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StartScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for
        // publicInternetResult.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mOverlayProgress = (AbstractToggleBinding) bindings[4];
        if (this.mOverlayProgress != null) {
            setContainedBinding(mOverlayProgress);
        }
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mAction1Listener = new ItemClickListener(this, 2);
        mAction2Listener = new ItemClickListener(this, 3);
        mAction3Listener = new ItemClickListener(this, 1);
        // invalidateAll must come after mOverlayProgress is assigned, because it also calls
        // invalidateAll on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding gets its own full rebind, since its flags are separate from these.
        mOverlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here. It is checked outside the lock
        // because the include keeps its own flags.
        if (mOverlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (129 == variableId) {
                setViewModel((TermsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TermsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the include the same lifecycle for its own observations.
        mOverlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // the only observed field is viewModel.publicInternetResult
        androidx.lifecycle.MutableLiveData ViewModelPublicInternetResult = (androidx.lifecycle.MutableLiveData) object;
        // For a LiveData the binding runtime reports fieldId 0, so each new value of
        // publicInternetResult sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsViewModel viewModel = this.viewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPublicInternetResult = false;
        // 0x7 covers a new value, a new model and a full rebind, and each of these can change what
        // publicInternetResult holds.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData ViewModelPublicInternetResult = null;
            if (viewModel != null) {
                // read viewModel.publicInternetResult
                ViewModelPublicInternetResult = viewModel.publicInternetResult;
            }
            // Registering slot 0 with the current LiveData drops any observer on a previous
            // model's LiveData, or unregisters when the model is null. LiveData is only observed
            // once a lifecycle owner is set.
            updateLiveDataRegistration(0, ViewModelPublicInternetResult);

            // read viewModel.publicInternetResult's current value
            androidxDatabindingViewDataBindingSafeUnboxViewModelPublicInternetResult = ViewDataBinding.safeUnbox(ViewModelPublicInternetResult != null ? (Boolean) ViewModelPublicInternetResult.getValue() : null);
        }
        // safeUnbox above turns a null model, LiveData or value into false, which leaves the
        // overlay unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mOverlayProgress.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelPublicInternetResult);
        }
        // The listener objects are final, so they are attached only on a full rebind. The primary
        // button raises source 3, the secondary button source 1 and the message text source 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mAction2Listener);
            this.secondaryButton.setOnClickListener(mAction3Listener);
            this.messageText.setOnClickListener(mAction1Listener);
        }
        // Runs the include's pending bindings right after its checked state is set.
        executeBindingsOn(this.mOverlayProgress);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The model is read once. A click before setViewModel, or after the model is set to null,
        // does nothing.
        TermsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            // Primary button: calls l with TRUE on internetResult, then starts the check.
            // supplyAsync runs the ResultSupplier on the common ForkJoinPool, and thenAccept runs
            // the ResultConsumer on the thread that completes it, so the consumer may run off the
            // main thread.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.internetResult.l(Boolean.TRUE);
                    // run the check in the background and hand the result back to the view model
                    CompletableFuture.supplyAsync(new ResultSupplier(viewModel)).thenAccept(new ResultConsumer(viewModel));
                }
                break;
            }
            // Message text: sets webViewEvent to TRUE.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.webViewEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            // Secondary button: sets loginComplete to TRUE.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loginComplete.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.publicInternetResult, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
