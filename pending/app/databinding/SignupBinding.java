/*
 * Binds a sign-up layout to the FacebookSignUpViewModel held in settingsModel. It maps the
 * inflated views, includes a progress overlay, and pushes five LiveData values into two
 * checkboxes, an email field, a button and the overlay. setVariable, invalidateAll and
 * onFieldChange record what changed as bits in dirtyFlags, and executeBindings consumes those bits
 * to update only the views whose source changed. Three click listeners call onItemClick with a
 * source id, which acts on the view model. Inverse binding listeners carry user edits from the
 * checkboxes and the email field back to the model. The overlay binding is invalidated, polled and
 * given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;

import java.util.concurrent.CompletableFuture;

import app.BaseViewModel;
import app.equipment.Assertions;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.observers.ResultObserver;
import app.signup.AuthTaskSupplier;
import app.signup.Completed;
import app.signup.FacebookSignUpViewModel;

public class SignupBinding extends SettingsDialogBinding implements ItemClickCallback {

    /**
     * This is sized for the 17 slots of the mapped view array. The root in slot 0 includes the
     * overlay_progress layout, whose binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Views with an id but no binding expression are found here, in slots 8 to 16. Slots 1 to 6
     * are found through their binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        LAYOUT_INCLUDES.setIncludes(0, new String[]{"overlay_progress"}, new int[]{7}, new int[]{R.layout.overlay_progress});
        VIEW_IDS.put(R.id.guideline_start, 8);
        VIEW_IDS.put(R.id.guideline_end, 9);
        VIEW_IDS.put(R.id.iv_logo, 10);
        VIEW_IDS.put(R.id.tv_title, 11);
        VIEW_IDS.put(R.id.tv_description, 12);
        VIEW_IDS.put(R.id.tv_email, 13);
        VIEW_IDS.put(R.id.til_email, 14);
        VIEW_IDS.put(R.id.tv_signup_for_emails, 15);
        VIEW_IDS.put(R.id.cl_terms, 16);
    }

    public final AbstractToggleBinding overlayProgress;
    public final View.OnClickListener onClickListener;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener3;
    /**
     * The three inverse listeners are attached only once, on the executeBindings pass that has bit
     * 64 set. From then on they run when the user changes the first checkbox, the second checkbox
     * or the email text.
     */
    public InverseBindingListener emailFocusListener = new LiveDataUpdater(this);
    public InverseBindingListener termsFocusListener = new TextUpdateRunnable(this);
    public InverseBindingListener emailAddressFocusListener = new LiveDataUpdater2(this);

    /**
     * Bits 1, 2, 4, 8 and 16 stand for validationState, email, tncAccepted, acceptEmail and
     * loading, which are local fields 0 to 4. Bit 32 means a new view model and bit 64 a full
     * rebind. The field starts with all bits set, but invalidateAll at the end of the constructor
     * replaces that with 64.
     */
    public long dirtyFlags = -1L;

    public SignupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, SignupBinding.LAYOUT_INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private SignupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed LiveData fields and matches local field ids 0 to 4 in
        // onFieldChange. Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 5, (Button) bindings[1], (Button) bindings[6], (CheckBox) bindings[3], (CheckBox) bindings[4], (ConstraintLayout) bindings[16], (TextInputEditText) bindings[2], (Guideline) bindings[9], (Guideline) bindings[8], (ImageView) bindings[10], (TextInputLayout) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[11]);

        // The views that were found through binding tags have those tags cleared once they are
        // mapped.
        this.saveButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.firstCheckBox.setTag((Object) null);
        this.secondCheckBox.setTag((Object) null);
        this.valueInput.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);


        this.overlayProgress = (AbstractToggleBinding) bindings[7];
        AbstractToggleBinding toggleBinding = this.overlayProgress;
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        if (toggleBinding != null) {
            setContainedBinding(toggleBinding);
        }

        this.errorText.setTag((Object) null);

        // Storing this instance under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);

        // The source ids are wired in executeBindings: 3 goes to cancelButton, 1 to saveButton and
        // 2 to errorText. onItemClick switches on these ids.
        this.onClickListener = new ItemClickListener(this, 3);
        this.onClickListener2 = new ItemClickListener(this, 1);
        this.onClickListener3 = new ItemClickListener(this, 2);

        // This sets bit 64, so the first executeBindings both attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads settingsModel once into a local and acts only if it is non-null. With no
        // view model set, a click does nothing.
        boolean hasViewModel = false;

        switch (sourceId) {
            case 1:
                BaseViewModel viewModel = this.settingsModel;
                
                if(viewModel != null) {
                    hasViewModel = true;
                }
                if(hasViewModel) {
                    // Source 1 comes from saveButton.
                    viewModel.emitCancelEvent();
                }
                
                return;
            case 2:
                BaseViewModel viewModel2 = this.settingsModel;
                
                if(viewModel2 != null) {
                    hasViewModel = true;
                }
                if(hasViewModel) {
                    // Source 2 comes from errorText and posts a Completed event on messageState
                    // for its observers.
                    Completed completed = Completed.instance;
                    viewModel2.messageState.setValue(new Event(completed));
                }

                return;
            case 3:
                FacebookSignUpViewModel viewModel3 = this.settingsModel;

                if(viewModel3 != null) {
                    hasViewModel = true;
                }
                if(hasViewModel) {
                    // Source 3 comes from cancelButton. Loading is set to true first so the
                    // overlay shows before the auth task starts. The task then runs asynchronously
                    // through CompletableFuture, and its result goes to ResultObserver.
                    viewModel3.setLoadingState(true);
                    CompletableFuture.supplyAsync(new AuthTaskSupplier(viewModel3)).thenAccept(new ResultObserver(viewModel3));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isValid;
        boolean emailMissing;
        boolean terms;
        boolean acceptingEmails;
        boolean isLoading;
        String email;

        // The flags are taken and cleared under the lock. Bits set while the views are being
        // updated therefore stay for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FacebookSignUpViewModel viewModel = this.settingsModel;

        // Each mask below is one source bit plus 32 and 64, so a new view model or a full rebind
        // re-reads everything. Example: if only email changed, flags is 2. 2 & 98 is non-zero, but
        // 2 & 97, 100, 104 and 112 are all zero, so only the email text is updated.
        if ((flags & 127) != 0L) {
            if ((flags & 97) != 0L) {
                LiveData valid = (viewModel != null ? viewModel.validationState : null);
                // This moves the observer for local field 0 to the current LiveData, or drops it
                // when that is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, valid);
                Boolean valid2 = (valid != null ? (Boolean) valid.getValue() : null);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                isValid = ViewDataBinding.safeUnbox(valid2);
            } else {
                isValid = false;
            }

            // The email field can be edited only when the Facebook user's email is empty. This
            // value is not LiveData, so only bits 32 or 64 refresh it.
            emailMissing = (flags & 96) != 0L && viewModel != null && viewModel.facebookUser.getEmail().length() == 0;

            if ((flags & 98) != 0L) {
                LiveData emailData = (viewModel != null ? viewModel.email : null);
                updateLiveDataRegistration(1, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((flags & 100) != 0L) {
                LiveData tncData = (viewModel != null ? viewModel.tncAccepted : null);
                updateLiveDataRegistration(2, tncData);
                Boolean tncValue = (tncData != null ? (Boolean) tncData.getValue() : null);
                terms = ViewDataBinding.safeUnbox(tncValue);
            } else {
                terms = false;
            }
            if ((flags & 104) != 0L) {
                LiveData acceptData = (viewModel != null ? viewModel.acceptEmail : null);
                updateLiveDataRegistration(3, acceptData);
                Boolean accept = (acceptData != null ? (Boolean) acceptData.getValue() : null);
                acceptingEmails = ViewDataBinding.safeUnbox(accept);
            } else {
                acceptingEmails = false;
            }
            if ((flags & 112) != 0L) {
                LiveData loading = (viewModel != null ? viewModel.loading : null);
                updateLiveDataRegistration(4, loading);
                Boolean loadingValue = (loading != null ? (Boolean) loading.getValue() : null);
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                isLoading = false;
            }
        } else {
            email = null;
            isLoading = false;
            terms = false;
            acceptingEmails = false;
            isValid = false;
            emailMissing = false;
        }

        // Listeners are attached only on a full rebind, because only invalidateAll sets bit 64.
        // Setting a new view model does not attach them again.
        if ((flags & 64) != 0L) {
            this.saveButton.setOnClickListener(this.onClickListener2);
            this.cancelButton.setOnClickListener(this.onClickListener);

            Assertions.setCheckedListeners(this.firstCheckBox, null, this.emailFocusListener);
            Assertions.setCheckedListeners(this.secondCheckBox, null, this.termsFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueInput, null, null, null, this.emailAddressFocusListener);

            this.errorText.setOnClickListener(this.onClickListener3);
        }
        if ((flags & 97) != 0L) {
            // cancelButton, whose click starts the auth task, is enabled only while
            // validationState holds true.
            this.cancelButton.setEnabled(isValid);
        }
        if ((flags & 104) != 0L) {
            Assertions.setChecked(this.firstCheckBox, acceptingEmails);
        }
        if ((flags & 100) != 0L) {
            Assertions.setChecked(this.secondCheckBox, terms);
        }
        if ((flags & 96) != 0L) {
            this.valueInput.setEnabled(emailMissing);
        }
        if ((flags & 98) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows. An
            // edit that comes back from the view model through email therefore does not rewrite
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInput, email);
        }
        if ((flags & 112) != 0L) {
            this.overlayProgress.setChecked(isLoading);
        }

        // The overlay runs its own pending bindings now, in the same pass.
        executeBindingsOn(this.overlayProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the overlay has work, so a caller that waits
        // for pending bindings waits for both.
        if (this.overlayProgress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll assigns the flags instead of ORing them, because bit 64 alone already
            // makes every mask match.
            this.dirtyFlags = 64L;
        }

        this.overlayProgress.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        // fieldId 0 means the whole observed LiveData changed. Local fields 0 to 4 set bits 1, 2,
        // 4, 8 and 16, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                
                return changed;
            case 1:
                MutableLiveData data2 = (MutableLiveData) object;
                
                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }
                }

                return changed;
            case 2:
                MutableLiveData data3 = (MutableLiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }

                return changed;
            case 3:
                MutableLiveData data4 = (MutableLiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        changed = true;
                    }
                }

                return changed;
            case 4:
                LiveData data5 = (LiveData) object;
                
                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        changed = true;
                    }
                }
                
                return changed;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay needs the same lifecycle owner to observe its own LiveData.
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is accepted. Any other id returns false, telling the caller that
        // nothing was set.
        if(129 != variableId) {
            return false;
        }

        this.settingsModel = ((FacebookSignUpViewModel) variable);

        synchronized (this) {
            // Bit 32 is in every read mask, so all five LiveData values are re-read and
            // re-registered against the new view model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(129);

        requestRebind();

        return true;
    }
}
