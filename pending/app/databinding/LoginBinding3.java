/*
 * Binds a login form to a LoginViewModel. Four LiveData values of the model (submit permission,
 * password, loading and email) are observed and pushed into two buttons, two text fields and an
 * included progress overlay, while typed text flows back through inverse listeners. A change
 * notification, a new model or a full invalidation sets bits in dirtyFlags; executeBindings later
 * takes those bits and updates only the views whose masks they hit. Clicks on the two buttons
 * arrive in onItemClick, which either emits cancel and dismiss events or starts an asynchronous
 * login chain on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.Result;

import java.util.concurrent.CompletableFuture;

import app.CoachViewModel;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.login2.ResultSupplier;
import app.signup.ui.MultiResultConsumer;
import app.ble.characteristics.CollectionUtilsKt;
import app.login.LoginResultMapper;
import app.login.LoginViewModel;

public class LoginBinding3 extends AuthFormBinding implements ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Fourteen slots: the root at 0, bound views at 1 to 4, the included overlay at 5 and the
        // id-only views at 6 to 13, matching the indexes the constructor reads from bindViews.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.U
                (0, new String[]{"overlay_progress"}, new int[]{5}, new int[]{R.layout.overlay_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.guideline_end, 8);
        viewIds.put(R.id.guideline_start, 9);
        viewIds.put(R.id.tv_password, 10);
        viewIds.put(R.id.til_password, 11);
        viewIds.put(R.id.tv_email, 12);
        viewIds.put(R.id.til_email, 13);
    }

    public final AbstractToggleBinding overlayProgress;
    public InverseBindingListener passwordListener;
    public InverseBindingListener emailListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * Bits: 1 canSubmit, 2 password, 4 loading and 8 email change notifications, 16 a new view
     * model, 32 a full invalidation. It is read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public LoginBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private LoginBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindViews) {
        // Four local fields, one per LiveData registered in executeBindings with ids 0 to 3. Slot
        // 4 becomes contentGroup (the password field) and slot 3 footerGroup (the email field),
        // which is why later code casts those fields to TextInputEditText.
        super(bindingComponent, root, 4
                , (Button) bindViews[1], (Button) bindViews[2], (TextInputEditText) bindViews[4], (TextInputEditText) bindViews[3]
                , (Guideline) bindViews[8], (Guideline) bindViews[9], (TextInputLayout) bindViews[13], (TextInputLayout) bindViews[11]
                , (MaterialToolbar) bindViews[6], (TextView) bindViews[12], (TextView) bindViews[10], (TextView) bindViews[7]);
        this.passwordListener = new BindingCallback(this);
        this.emailListener = new LiveDataUpdater(this);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((TextInputEditText) this.contentGroup).setTag(null);
        ((TextInputEditText) this.footerGroup).setTag(null);
        ((ConstraintLayout) bindViews[0]).setTag(null);
        this.overlayProgress = ((AbstractToggleBinding) bindViews[5]);
        this.setContainedBinding(this.overlayProgress);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here match the cases in onItemClick: 1 cancels, 2 submits.
        this.clearClickListener = new ItemClickListener(this, 1);
        this.submitClickListener = new ItemClickListener(this, 2);
        // Narrows dirtyFlags from -1 to 32 and requests the first rebind, so every view and
        // listener is set up on the first pass.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, @Nullable View target) {
        switch (sourceId) {
            case 1:
                // With no view model set the click does nothing; otherwise the cancel event is
                // emitted before the dismiss event.
                CoachViewModel viewModel = (LoginViewModel) this.pendingValue;
                if(viewModel != null) {
                    viewModel.emitCancelEvent();
                    viewModel.emitDismissEvent();
                }
                break;
            case 2:
                LoginViewModel loginViewModel = (LoginViewModel) this.pendingValue;
                // Submit needs a model that reports itself valid; the loading value is then read
                // and checked for null before it is unboxed.
                if(loginViewModel != null && loginViewModel.isValid()) {
                    Boolean isLoading = (Boolean) loginViewModel.loading.getValue();
                    CollectionUtilsKt.checkNotNull(isLoading);
                    // A click while loading reads true is dropped. The loading state and a loading
                    // result are set on the calling thread before the chain starts, so observers
                    // see them first.
                    if(!isLoading) {
                        loginViewModel.setLoadingState(true);
                        loginViewModel.mutableResult.setValue(Result.loading());
                        // The supplier runs on the common ForkJoinPool, the mapper runs
                        // asynchronously on its output and the consumer receives the mapped value;
                        // all three get the same view model.
                        CompletableFuture.supplyAsync(new ResultSupplier(loginViewModel))
                                .thenApplyAsync(new LoginResultMapper(loginViewModel))
                                .thenAccept(new MultiResultConsumer(loginViewModel));
                    }
                }
        }

        return;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and resetting the bits under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel pendingValue = (LoginViewModel) this.pendingValue;
        String password;
        String email;
        boolean canSubmit;
        boolean isLoading;
        if((63L & dirtyFlags) != 0L) {
            // 49 is 1|16|32: canSubmit is re-read and its observer re-registered when its LiveData
            // changed, the model was replaced or all was invalidated. The same pattern holds for
            // 50 (bit 2), 52 (bit 4) and 56 (bit 8). A null model registers null, and safeUnbox
            // turns the missing Boolean into false.
            if((49L & dirtyFlags) != 0L) {
                LiveData obj = (pendingValue != null ? pendingValue.canSubmit : null);
                this.updateLiveDataRegistration(0, obj);
                canSubmit = ViewDataBinding.safeUnbox(obj != null ? (Boolean) obj.getValue() : null);
            } else {
                canSubmit = false;
            }

            if((50L & dirtyFlags) != 0L) {
                LiveData obj1 = (pendingValue != null ? pendingValue.password : null);
                // Registered under id 1, so a later password change returns as onFieldChange(1,
                // ...) and sets bit 2. Example: typing in the password field sets only bit 2, so
                // the next pass rebinds the password text and nothing else.
                this.updateLiveDataRegistration(1, obj1);
                password = obj1 != null ? (String) obj1.getValue() : null;
            } else {
                password = null;
            }

            if((52L & dirtyFlags) != 0L) {
                LiveData obj2 = (pendingValue != null ? pendingValue.loading : null);
                this.updateLiveDataRegistration(2, obj2);
                isLoading = ViewDataBinding.safeUnbox(obj2 != null ? (Boolean) obj2.getValue() : null);
            } else {
                isLoading = false;
            }

            if((56L & dirtyFlags) != 0L) {
                LiveData obj3 = (pendingValue != null ? pendingValue.email : null);
                this.updateLiveDataRegistration(3, obj3);
                email = obj3 != null ? (String) obj3.getValue() : null;
            } else {
                email = null;
            }
        } else {
            email = null;
            isLoading = false;
            password = null;
            canSubmit = false;
        }

        // Bit 32 is set only by invalidateAll, so listeners and text watchers are attached on the
        // first pass and after each full invalidation, not on every value change.
        if((32L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.clearClickListener);
            this.secondaryButton.setOnClickListener(this.submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.contentGroup, null, null, null, this.passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.footerGroup, null, null, null, this.emailListener);
        }

        if((49L & dirtyFlags) != 0L) {
            this.secondaryButton.setEnabled(canSubmit);
        }

        if((50L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // writing back a value that came from the field's own watcher does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextInputEditText) this.contentGroup, password);
        }

        if((56L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextInputEditText) this.footerGroup, email);
        }

        if((52L & dirtyFlags) != 0L) {
            this.overlayProgress.setChecked(isLoading);
        }

        // Runs the overlay's own pending bindings in this same pass.
        executeBindingsOn(this.overlayProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.overlayProgress.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 alone is enough because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 32L;
        }

        this.overlayProgress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateLiveDataRegistration: 0 canSubmit, 1 password, 2
        // loading, 3 email.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCanSubmit((LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelPassword((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelLoading((LiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelEmail((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCanSubmit(LiveData viewModelCanSubmit, int variableId) {
        // Only field id 0 marks the binding dirty; any other id is reported as not handled. The
        // other three handlers follow the same rule with bits 2, 4 and 8.
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelPassword(MutableLiveData viewModelPassword, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelEmail(MutableLiveData viewModelEmail, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 129 is accepted: it stores the model and sets bit 16, which forces all
        // four LiveData to be re-read and re-registered against the new model. Any other id
        // returns false and changes nothing.
        if(129 == variableId) {
            this.pendingValue = (LoginViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(129);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
