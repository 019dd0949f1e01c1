/*
 * Concrete two-way binding for the login form, driven by a LoginViewModel set through setVariable
 * with id 129. Four LiveData values (loading, fields valid, email, password) are registered as
 * local fields 0 to 3. A change to one ORs its bit into mDirtyFlags, and executeBindings takes and
 * clears the flags under the lock, rereads only the affected values and pushes them to the views.
 * Typing flows back to the view model through the two InverseBindingListeners, clicks reach
 * _internalCallbackOnClick, and the included overlay binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.ui.auth.login.LoginViewModel;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding2 extends LoginFormBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Sized to the 20 slots mapBindings fills, and it describes the single overlay_progress
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listeners for the email and password inputs. executeBindings attaches them on the
     * initial pass only (bit 32).
     */
    public InverseBindingListener emailInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read once, so the check and the write use the same view model; with no
            // view model or no email LiveData, the typed text is dropped.
            LoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null && loginViewModel.getEmail() != null) {
                // Writing the LiveData triggers onFieldChange case 2, and the next pass writes the
                // same text back, which the adapter skips because it is unchanged.
                loginViewModel.getEmail().setValue(TextViewBindingAdapter.getTextString(emailInput));
            }
        }
    };
    public InverseBindingListener passwordInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the email listener, feeding the password LiveData watched as local
            // field 3.
            LoginViewModel loginViewModel = viewModel;
            if (loginViewModel != null && loginViewModel.getPassword() != null) {
                loginViewModel.getPassword().setValue(TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };
    /**
     * Bits: 1 loading, 2 fields valid, 4 email, 8 password, 16 new view model, 32 full reset. Each
     * mask in executeBindings is one value bit plus 16 and 32, for example 49 = 32 + 16 + 1.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included overlay_progress layout; this class forwards invalidation, pending
     * checks, rebinds and the lifecycle owner to it.
     */
    public final AbstractToggleBinding overlayBinding;
    public final View.OnClickListener onPrimaryClick;
    public final View.OnClickListener onSecondaryClick;
    public final View.OnClickListener onTertiaryClick;

    static {
        // Index 0 is the root that contains the include, and the included layout's binding lands
        // in slot 6 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"overlay_progress"}, new int[]{6}, new int[]{R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 are views found by id. Slots 1 to 5 are not listed, because mapBindings
        // finds them by their binding tags.
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_welcome, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.til_email, 12);
        sViewsWithIds.put(R.id.tv_password, 13);
        sViewsWithIds.put(R.id.til_password, 14);
        sViewsWithIds.put(R.id.tv_forgot_password, 15);
        sViewsWithIds.put(R.id.v_line_left, 16);
        sViewsWithIds.put(R.id.tv_or, 17);
        sViewsWithIds.put(R.id.v_line_right, 18);
        sViewsWithIds.put(R.id.btn_facebook, 19);
    }

    public LoginBinding2(DataBindingComponent binding, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 20, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        // The 4 here matches the four observed fields, cases 0 to 3 in onFieldChange.
        super(binding, root, 4, (LoginButton) bindings[19], (Button) bindings[5], (Button) bindings[4], (Button) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (Guideline) bindings[8], (Guideline) bindings[7], (ImageView) bindings[9], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[10], (View) bindings[16], (View) bindings[18]);
        // Replaced by invalidateAll with 32 at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clears the binding tags mapBindings used to find these views.
        this.signInButton.setTag(null);
        this.signUpButton.setTag(null);
        this.resetButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.overlayBinding = (AbstractToggleBinding) bindings[6];
        // setContainedBinding links the included binding to this one as its container.
        if (this.overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // The numbers are the sources onClick switches on. 3 is wired to signInButton, 1 to
        // resetButton and 2 to signUpButton in executeBindings.
        this.onPrimaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        this.onSecondaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        this.onTertiaryClick = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int source, View v) {
        // Set only when a view model is present, so a click with no view model does nothing.
        int hasViewModel = 0;
        // Source 1 calls goResetPassword, 2 calls signUp and 3 calls login; any other source is
        // ignored.
        if (source != 1) {
            if (source != 2) {
                if (source == 3) {
                    LoginViewModel loginViewModel = this.viewModel;
                    if (loginViewModel != null) {
                        hasViewModel = 1;
                    }
                    if (hasViewModel != 0) {
                        loginViewModel.login();
                    }
                }
            } else {
                LoginViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) {
                    hasViewModel = 1;
                }
                if (hasViewModel != 0) {
                    loginViewModel.signUp();
                }
            }
        } else {
            LoginViewModel loginViewModel = this.viewModel;
            if (loginViewModel != null) {
                hasViewModel = 1;
            }
            if (hasViewModel != 0) {
                loginViewModel.goResetPassword();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                LiveData loadingValue = (LiveData) object;
                // LiveData observers report changes with fieldId 0; any other id is ignored and
                // marks nothing.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Example: a new loading value sets bit 1. Of the masks, only 49 contains 1,
                    // so the next pass refreshes only the overlay.
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.MediatorLiveData validValue = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 feeds mask 50, which enables or disables the sign-in button.
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.MutableLiveData emailValue = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 4 feeds mask 52, which rewrites the email input.
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.MutableLiveData passwordValue = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 8 feeds mask 56, which rewrites the password input.
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                // Ids other than 0 to 3 are not observed by this binding.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        boolean isValidLogin;
        String emailString;
        boolean isLoading;
        long dirtyFlags;
        LiveData text;
        LiveData loadingData;
        LiveData fieldsValidData;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model.
        LoginViewModel loginViewModel = this.viewModel;
        String passwordString = null;
        // 63 covers all six bits. If none is set, the values default to false and null, and
        // because every later write is masked too, no view of this layout is touched.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (loginViewModel != null) {
                    loadingData = loginViewModel.isLoading();
                } else {
                    loadingData = null;
                }
                // Re-registering when bit 16 is set moves observation to the new view model's
                // LiveData; passing null stops observing local field 0.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a missing or null value into false, so the overlay gets false
                // until a value arrives.
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 50) != 0) {
                if (loginViewModel != null) {
                    fieldsValidData = loginViewModel.getFieldsValid();
                } else {
                    fieldsValidData = null;
                }
                updateLiveDataRegistration(1, fieldsValidData);
                // A null or unset value leaves the sign-in button disabled.
                isValidLogin = ViewDataBinding.safeUnbox(fieldsValidData != null ? (Boolean) fieldsValidData.getValue() : null);
            } else {
                isValidLogin = false;
            }
            if ((dirtyFlags & 52) != 0) {
                if (loginViewModel != null) {
                    text = loginViewModel.getEmail();
                } else {
                    text = null;
                }
                updateLiveDataRegistration(2, text);
                emailString = text != null ? (String) text.getValue() : null;
            } else {
                emailString = null;
            }
            if ((dirtyFlags & 56) != 0) {
                if (loginViewModel != null) {
                    text = loginViewModel.getPassword();
                } else {
                    text = null;
                }
                updateLiveDataRegistration(3, text);
                // passwordString stays null when mask 56 is clear, but the password input is not
                // written in that case either.
                passwordString = text != null ? (String) text.getValue() : null;
            }
        } else {
            emailString = null;
            isLoading = false;
            isValidLogin = false;
        }
        if ((dirtyFlags & 50) != 0) {
            this.signInButton.setEnabled(isValidLogin);
        }
        // Only invalidateAll sets bit 32, so listeners and input watchers are attached once per
        // reset, not on every pass.
        if ((dirtyFlags & 32) != 0) {
            this.signInButton.setOnClickListener(this.onPrimaryClick);
            this.signUpButton.setOnClickListener(this.onTertiaryClick);
            this.resetButton.setOnClickListener(this.onSecondaryClick);
            // Only the inverse listener is given; the adapter calls it on each text change so
            // edits reach the view model.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputtextAttrChanged);
        }
        if ((dirtyFlags & 52) != 0) {
            // The adapter skips the write when the text already matches, so echoing the user's own
            // typing back does not start another change round.
            TextViewBindingAdapter.setText(this.emailInput, emailString);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordString);
        }
        if ((dirtyFlags & 49) != 0) {
            this.overlayBinding.setChecked(isLoading);
        }
        // Runs the included binding's pending bindings on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(this.overlayBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so waiting on this binding also waits on the
        // overlay.
        if (this.overlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits instead of OR-ing them. 32 alone still passes every mask
            // in executeBindings.
            this.mDirtyFlags = 32;
        }
        // The include is reset too, so both bindings rebind together.
        this.overlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (129 != variableId) {
            return false;
        }
        // A value that is not a LoginViewModel throws ClassCastException here. A null value is
        // stored and leaves every LiveData unregistered on the next pass.
        this.viewModel = (LoginViewModel) variable;
        synchronized (this) {
            // Bit 16 is in masks 49, 50, 52 and 56, so a new view model causes all four LiveData
            // values to be reread and re-registered.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on so the overlay's LiveData is observed with the same lifecycle;
        // without an owner the LiveData registered here is not observed.
        super.setLifecycleOwner(owner);
        this.overlayBinding.setLifecycleOwner(owner);
    }
}
