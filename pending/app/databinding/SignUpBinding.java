/*
 * Keeps a sign-up screen's views in step with a LoginViewModel. It maps a 42-slot view array onto
 * the LoginBinding fields, watches fourteen LiveData sources of the model, and writes their values
 * into text inputs, check boxes, visibility groups and password-rule icons. A long dirty mask ties
 * the parts together: onFieldChange sets one low bit per changed LiveData, setVariable sets bit 14
 * when the model is replaced, and invalidateAll sets bit 15. executeBindings takes and clears that
 * mask and refreshes only the views whose mask test matches. Clicks on three views come back
 * through onItemClick, which forwards them to the model, and the two included progress overlays
 * are invalidated, given the lifecycle owner and bound together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.CustomFacebookLoginButton;

import callback.ClickHandler;
import callback.OnClickListener;
import app.equipment.Assertions;
import app.equipment.Event;
import filters.DigitCheck;
import filters.MinLengthCheck;
import filters.MixedCaseCheck;
import mapping.LiveDataMapper;
import app.signup.ui.LoginViewModel;
import app.signup.ui.ShowLoadingEvent;
import signup.SpecialCharCheck;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickHandler so the three click listeners built in the constructor can report back to
 * onItemClick, which dispatches on the same ids 1, 2 and 3 they are built with.
 */
public class SignUpBinding extends LoginBinding implements ClickHandler {
    /**
     * Shared by every instance and filled once in the static block; mapBindings reads it to know
     * which slots hold included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to their slot in the bindings array, for views that carry an id but no
     * binding tag; slots 20 to 41 are filled this way.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Two-way listeners for the two check boxes and four text inputs; executeBindings attaches
     * them only on a full invalidation (bit 15), so they are installed once per invalidateAll
     * rather than on every rebind.
     */
    public InverseBindingListener emailTextCallback = new ToggleInverseListener(this, 0);
    public InverseBindingListener firstNameTextCallback = new PresetChangeListener(this, 0);
    /**
     * Bindings of the two included overlay layouts; executeBindings, hasPendingBindings,
     * invalidateAll and setLifecycleOwner all forward to both, so neither may be null by the time
     * those run.
     */
    public final AbstractToggleBinding mboundView10;
    public final AbstractToggleBinding mboundView11;
    /**
     * Click listeners for loginButton, errorText and registerButton, created once in the
     * constructor and attached during the first full bind.
     */
    public final View.OnClickListener mcallback12;
    public final View.OnClickListener mcallback13;
    public final View.OnClickListener mcallback14;
    public InverseBindingListener emailInputCallback = new LiveDataUpdater(this);
    public InverseBindingListener passwordTextCallback = new TextUpdateRunnable(this);
    public InverseBindingListener emailFocusCallback = new ToggleInverseListener(this, 1);
    public InverseBindingListener passwordFocusCallback = new PresetChangeListener(this, 1);
    /**
     * Bits 0 to 13 mark a changed LiveData (bit n for registration id n), bit 14 a new view model
     * and bit 15 a full invalidation. It starts at -1 but the constructor's invalidateAll call
     * overwrites it with 32768, and all reads and writes happen under the instance lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns 42 slots, filled from
     * binding tags, INCLUDES and VIEW_IDS, which the private constructor then casts to their view
     * types.
     */
    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its fixed slot, so the slot numbers here, in INCLUDES and in
        // VIEW_IDS must agree. The value 14 equals the number of LiveData registration ids, 0
        // through 13, used in executeBindings.
        super(bindingComponent, root, 14, (Button) bindings[2], (Button) bindings[17], (CustomFacebookLoginButton) bindings[41], (CheckBox) bindings[14], (CheckBox) bindings[15], (ConstraintLayout) bindings[37], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (Group) bindings[5], (Group) bindings[9], (Guideline) bindings[21], (Guideline) bindings[20], (ImageView) bindings[22], (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[11], (TextInputLayout) bindings[25], (TextInputLayout) bindings[27], (TextInputLayout) bindings[29], (TextInputLayout) bindings[31], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[39], (TextView) bindings[30], (TextView) bindings[35], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[36], (TextView) bindings[16], (TextView) bindings[23], (View) bindings[38], (View) bindings[40], (View) bindings[3]);
        // Clearing the tags removes the binding markers from the views once they have been mapped,
        // so the tags are free for other use.
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.termsCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.nameInput.setTag(null);
        this.confirmInput.setTag(null);
        this.socialGroup.setTag(null);
        this.formGroup.setTag(null);
        this.emailIcon.setTag(null);
        this.passwordIcon.setTag(null);
        this.nameIcon.setTag(null);
        this.confirmIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included overlays are cast from slots 19 and 18 and registered as contained bindings
        // only when present, which ties their lifecycle to this binding.
        this.mboundView11 = (AbstractToggleBinding) bindings[19];
        if (this.mboundView11 != null) {
            setContainedBinding(mboundView11);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView10 = (AbstractToggleBinding) bindings[18];
        if (this.mboundView10 != null) {
            setContainedBinding(mboundView10);
        }
        this.errorText.setTag(null);
        this.divider.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up later from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onItemClick switches on: 2 is errorText, 3 is
        // registerButton and 1 is loginButton.
        this.mcallback14 = new OnClickListener(this, 2);
        this.mcallback12 = new OnClickListener(this, 3);
        this.mcallback13 = new OnClickListener(this, 1);
        // Runs last, after every field is set, because it touches mboundView10 and mboundView11
        // and schedules the first bind.
        invalidateAll();
    }

    static {
        // The 42 here must match the slot count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        INCLUDES = includedLayouts;
        // The outer container at slot 0 includes an overlay_progress layout bound at slot 19, and
        // the container at slot 1 includes another at slot 18; these become mboundView11 and
        // mboundView10.
        includedLayouts.setIncludes(0, new String[]{"overlay_progress"}, new int[]{19}, new int[]{R.layout.overlay_progress});
        INCLUDES.setIncludes(1, new String[]{"overlay_progress"}, new int[]{18}, new int[]{R.layout.overlay_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id only, with no binding expressions of their own; they are passed to the
        // superclass but never updated in executeBindings.
        sparseIntArray.put(R.id.guideline_start, 20);
        VIEW_IDS.put(R.id.guideline_end, 21);
        VIEW_IDS.put(R.id.iv_logo, 22);
        VIEW_IDS.put(R.id.tv_title, 23);
        VIEW_IDS.put(R.id.tv_email, 24);
        VIEW_IDS.put(R.id.til_email, 25);
        VIEW_IDS.put(R.id.tv_firstname, 26);
        VIEW_IDS.put(R.id.til_firstname, 27);
        VIEW_IDS.put(R.id.tv_lastname, 28);
        VIEW_IDS.put(R.id.til_lastname, 29);
        VIEW_IDS.put(R.id.tv_password, 30);
        VIEW_IDS.put(R.id.til_password, 31);
        VIEW_IDS.put(R.id.tv_rule_min, 32);
        VIEW_IDS.put(R.id.tv_rule_special, 33);
        VIEW_IDS.put(R.id.tv_rule_num, 34);
        VIEW_IDS.put(R.id.tv_rule_case, 35);
        VIEW_IDS.put(R.id.tv_signup_for_emails, 36);
        VIEW_IDS.put(R.id.cl_terms, 37);
        VIEW_IDS.put(R.id.v_line_left, 38);
        VIEW_IDS.put(R.id.tv_or, 39);
        VIEW_IDS.put(R.id.v_line_right, 40);
        VIEW_IDS.put(R.id.btn_facebook, 41);
    }

    @Override
    public void executeBindings() {
        // Reads each model value whose dirty bits are set, then writes only the changed views.
        // Every mask is 49152 (bits 14 and 15) plus one source bit, so a new model or a full
        // invalidation refreshes everything. For example, 49153 is 1 + 16384 + 32768, covering the
        // email LiveData, the model and invalidateAll.
        long dirtyFlags;
        // Taking a copy and clearing the field under the lock means a change that arrives while
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        boolean isFormValid;
        boolean resolvedTermsCheck;
        Drawable drawableMinLength;
        String lastName;
        int tintDigit;
        Drawable drawableDigit;
        String firstName;
        int visibilityLoginForm;
        int tintSpecial;
        boolean resolvedConsentCheck;
        int visibilityDivider;
        int visibilitySocialGroup;
        String email;
        Drawable drawableSpecial;
        String password;
        int tintMinLength;
        Drawable drawableCase;
        int tintCase;
        boolean isLoading;
        // 65535 covers bits 0 to 15; when none of them is set, the else branch below gives every
        // computed value a default and only the included bindings run.
        if ((65535L & dirtyFlags) != 0L) {
            // Typical path: the email LiveData changes, onFieldChange(0) sets bit 0, and this mask
            // matches on the next pass, so the value is read here and written to emailInput
            // further down.
            if ((dirtyFlags & 49153L) != 0L) {
                LiveData emailData = loginViewModel != null ? loginViewModel.email : null;
                // Registers the LiveData under id 0 so its changes reach onFieldChange with
                // localFieldId 0. With a null model it registers null, which drops any observer
                // left from the previous model.
                updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 49154L) != 0L) {
                LiveData consentChecked = loginViewModel != null ? loginViewModel.consentChecked : null;
                updateLiveDataRegistration(1, consentChecked);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // leaves the check box unchecked.
                resolvedConsentCheck = ViewDataBinding.safeUnbox(consentChecked != null ? (Boolean) consentChecked.getValue() : null);
            } else {
                resolvedConsentCheck = false;
            }
            if ((dirtyFlags & 49156L) != 0L) {
                LiveData loadingState = loginViewModel != null ? loginViewModel.loadingState : null;
                updateLiveDataRegistration(2, loadingState);
                // One flag drives two views in opposite ways: true gives divider 8 (View.GONE) and
                // socialGroup 0 (View.VISIBLE); false reverses both.
                boolean isLoadingState = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if ((dirtyFlags & 49156L) != 0L) {
                    dirtyFlags |= isLoadingState ? 33554432L | 2147483648L : 16777216L | 1073741824L;
                }
                if (isLoadingState) {
                    visibilityDivider = 8;
                } else {
                    visibilityDivider = 0;
                }
                if (!isLoadingState) {
                    visibilitySocialGroup = 8;
                } else {
                    visibilitySocialGroup = 0;
                }
            } else {
                visibilityDivider = 0;
                visibilitySocialGroup = 0;
            }
            if ((dirtyFlags & 49160L) != 0L) {
                LiveData lastNameData = loginViewModel != null ? loginViewModel.lastName : null;
                updateLiveDataRegistration(3, lastNameData);
                if (lastNameData != null) {
                    lastName = (String) lastNameData.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((dirtyFlags & 49168L) != 0L) {
                LiveData firstNameData = loginViewModel != null ? loginViewModel.firstName : null;
                updateLiveDataRegistration(4, firstNameData);
                if (firstNameData != null) {
                    firstName = (String) firstNameData.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 49184L) != 0L) {
                LiveData formValidity = loginViewModel != null ? loginViewModel.formValidity : null;
                updateLiveDataRegistration(5, formValidity);
                isFormValid = ViewDataBinding.safeUnbox(formValidity != null ? (Boolean) formValidity.getValue() : null);
            } else {
                isFormValid = false;
            }
            if ((dirtyFlags & 49216L) != 0L) {
                // The mixed-case, digit, special-character and min-length results are each a
                // Boolean LiveData derived from the password, registered under their own ids 6, 7,
                // 12 and 13, so each icon refreshes on its own bit.
                LiveData hasCase = loginViewModel != null ? LiveDataMapper.map(loginViewModel.password, MixedCaseCheck.INSTANCE) : null;
                updateLiveDataRegistration(6, hasCase);
                boolean hasCase2 = ViewDataBinding.safeUnbox(hasCase != null ? (Boolean) hasCase.getValue() : null);
                if ((dirtyFlags & 49216L) != 0L) {
                    dirtyFlags |= hasCase2 ? 536870912L | 34359738368L : 268435456L | 17179869184L;
                }
                // A passing rule shows the check drawable tinted with R.color.secondary; a failing
                // rule or a null value shows the close drawable tinted with
                // R.color.icon_and_textSecondary. The digit, special-character and min-length
                // blocks below follow the same pattern for their own icons.
                Context context = this.emailIcon.getContext();
                if (hasCase2) {
                    drawableCase = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_check_24);
                } else {
                    drawableCase = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_close_24);
                }
                tintCase = ViewDataBinding.getColorFromResource(this.emailIcon, hasCase2 ? R.color.secondary : R.color.icon_and_textSecondary);
            } else {
                tintCase = 0;
                drawableCase = null;
            }
            if ((dirtyFlags & 49280L) != 0L) {
                LiveData hasDigits = loginViewModel != null ? LiveDataMapper.map(loginViewModel.password, DigitCheck.INSTANCE) : null;
                updateLiveDataRegistration(7, hasDigits);
                boolean hasDigits2 = ViewDataBinding.safeUnbox(hasDigits != null ? (Boolean) hasDigits.getValue() : null);
                if ((dirtyFlags & 49280L) != 0L) {
                    dirtyFlags |= hasDigits2 ? 524288L | 134217728L : 262144L | 67108864L;
                }
                drawableDigit = AppCompatResources.getDrawable(this.nameIcon.getContext(), hasDigits2 ? R.drawable.ic_baseline_check_24 : R.drawable.ic_baseline_close_24);
                if (hasDigits2) {
                    tintDigit = ViewDataBinding.getColorFromResource(this.nameIcon, R.color.secondary);
                } else {
                    tintDigit = ViewDataBinding.getColorFromResource(this.nameIcon, R.color.icon_and_textSecondary);
                }
            } else {
                tintDigit = 0;
                drawableDigit = null;
            }
            if ((dirtyFlags & 49408L) != 0L) {
                LiveData termsAccepted = loginViewModel != null ? loginViewModel.termsAccepted : null;
                updateLiveDataRegistration(8, termsAccepted);
                resolvedTermsCheck = ViewDataBinding.safeUnbox(termsAccepted != null ? (Boolean) termsAccepted.getValue() : null);
            } else {
                resolvedTermsCheck = false;
            }
            if ((dirtyFlags & 49664L) != 0L) {
                LiveData loading = loginViewModel != null ? loginViewModel.loading : null;
                updateLiveDataRegistration(9, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 50176L) != 0L) {
                LiveData passwordData = loginViewModel != null ? loginViewModel.password : null;
                updateLiveDataRegistration(10, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 51200L) != 0L) {
                LiveData submitEnabled = loginViewModel != null ? loginViewModel.submitEnabled : null;
                updateLiveDataRegistration(11, submitEnabled);
                // When submitEnabled is false or null, formGroup is hidden with 8 (View.GONE);
                // when it is true the group is shown with 0.
                boolean isSubmitEnabled = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
                if ((dirtyFlags & 51200L) != 0L) {
                    dirtyFlags |= isSubmitEnabled ? 2097152L : 1048576L;
                }
                if (!isSubmitEnabled) {
                    visibilityLoginForm = 8;
                } else {
                    visibilityLoginForm = 0;
                }
            } else {
                visibilityLoginForm = 0;
            }
            if ((dirtyFlags & 53248L) != 0L) {
                LiveData hasSpecialChars = loginViewModel != null ? LiveDataMapper.map(loginViewModel.password, SpecialCharCheck.INSTANCE) : null;
                updateLiveDataRegistration(12, hasSpecialChars);
                boolean hasSpecialChars2 = ViewDataBinding.safeUnbox(hasSpecialChars != null ? (Boolean) hasSpecialChars.getValue() : null);
                if ((dirtyFlags & 53248L) != 0L) {
                    dirtyFlags |= hasSpecialChars2 ? 131072L | 137438953472L : 65536L | 68719476736L;
                }
                tintSpecial = ViewDataBinding.getColorFromResource(this.confirmIcon, hasSpecialChars2 ? R.color.secondary : R.color.icon_and_textSecondary);
                if (hasSpecialChars2) {
                    drawableSpecial = AppCompatResources.getDrawable(this.confirmIcon.getContext(), R.drawable.ic_baseline_check_24);
                } else {
                    drawableSpecial = AppCompatResources.getDrawable(this.confirmIcon.getContext(), R.drawable.ic_baseline_close_24);
                }
            } else {
                tintSpecial = 0;
                drawableSpecial = null;
            }
            if ((dirtyFlags & 57344L) != 0L) {
                // Mask 57344 is 8192 + 49152, so the min-length icon is refreshed when its derived
                // LiveData (id 13) changes, when the model changes or on a full invalidation.
                LiveData hasMinLength = loginViewModel != null ? LiveDataMapper.map(loginViewModel.password, MinLengthCheck.INSTANCE) : null;
                updateLiveDataRegistration(13, hasMinLength);
                boolean hasMinLength2 = ViewDataBinding.safeUnbox(hasMinLength != null ? (Boolean) hasMinLength.getValue() : null);
                if ((dirtyFlags & 57344L) != 0L) {
                    dirtyFlags |= hasMinLength2 ? 8388608L | 8589934592L : 4194304L | 4294967296L;
                }
                tintMinLength = ViewDataBinding.getColorFromResource(this.passwordIcon, hasMinLength2 ? R.color.secondary : R.color.icon_and_textSecondary);
                if (hasMinLength2) {
                    drawableMinLength = AppCompatResources.getDrawable(this.passwordIcon.getContext(), R.drawable.ic_baseline_check_24);
                } else {
                    drawableMinLength = AppCompatResources.getDrawable(this.passwordIcon.getContext(), R.drawable.ic_baseline_close_24);
                }
            } else {
                drawableMinLength = null;
                tintMinLength = 0;
            }
        } else {
            // No bit from 0 to 15 is set, so nothing below reads these defaults except through
            // masks that cannot match.
            firstName = null;
            password = null;
            drawableCase = null;
            lastName = null;
            email = null;
            tintCase = 0;
            tintMinLength = 0;
            resolvedConsentCheck = false;
            visibilitySocialGroup = 0;
            visibilityDivider = 0;
            visibilityLoginForm = 0;
            isFormValid = false;
            resolvedTermsCheck = false;
            drawableSpecial = null;
            tintDigit = 0;
            drawableMinLength = null;
            tintSpecial = 0;
            isLoading = false;
            drawableDigit = null;
        }
        // Only bit 15 (set by invalidateAll) attaches click handlers, check-change listeners and
        // text watchers. This keeps the listeners from being reattached on every value change.
        if ((dirtyFlags & 32768L) != 0L) {
            this.loginButton.setOnClickListener(this.mcallback13);
            this.registerButton.setOnClickListener(this.mcallback12);
            Assertions.setCheckedListener(this.rememberCheckBox, null, this.emailTextCallback);
            Assertions.setCheckedListener(this.termsCheckBox, null, this.firstNameTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.emailFocusCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, this.passwordFocusCallback);
            this.errorText.setOnClickListener(this.mcallback14);
        }
        // Each write is gated by the same mask that computed its value, so a view is touched only
        // when its source, the model or the whole binding changed.
        if ((dirtyFlags & 49184L) != 0L) {
            this.registerButton.setEnabled(isFormValid);
        }
        if ((dirtyFlags & 49408L) != 0L) {
            Assertions.setChecked(this.rememberCheckBox, resolvedTermsCheck);
        }
        if ((dirtyFlags & 49154L) != 0L) {
            Assertions.setChecked(this.termsCheckBox, resolvedConsentCheck);
        }
        if ((dirtyFlags & 49153L) != 0L) {
            // The TextViewBindingAdapter setText adapter leaves the view alone when the text is
            // unchanged, which avoids moving the cursor when the watcher feeds the same value
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((49168L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, firstName);
        }
        if ((49160L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, lastName);
        }
        if ((50176L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, password);
        }
        // socialGroup and divider share the loadingState bit and always change together.
        if ((49156L & dirtyFlags) != 0L) {
            this.socialGroup.setVisibility(visibilitySocialGroup);
            this.divider.setVisibility(visibilityDivider);
        }
        if ((dirtyFlags & 51200L) != 0L) {
            this.formGroup.setVisibility(visibilityLoginForm);
        }
        // Tint is applied before the drawable for each rule icon; the tint value comes from
        // getColorFromResource and the drawable from AppCompatResources.
        if ((49216L & dirtyFlags) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.emailIcon, tintCase);
            this.emailIcon.setImageDrawable(drawableCase);
        }
        if ((dirtyFlags & 57344L) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.passwordIcon, tintMinLength);
            this.passwordIcon.setImageDrawable(drawableMinLength);
        }
        if ((dirtyFlags & 49280L) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.nameIcon, tintDigit);
            this.nameIcon.setImageDrawable(drawableDigit);
        }
        if ((dirtyFlags & 53248L) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.confirmIcon, tintSpecial);
            this.confirmIcon.setImageDrawable(drawableSpecial);
        }
        // Both overlays receive the same isLoading value, which is false when the model or its
        // value is null.
        if ((dirtyFlags & 49664L) != 0L) {
            this.mboundView11.setChecked(isLoading);
            this.mboundView10.setChecked(isLoading);
        }
        // The included bindings run after this binding's own writes, so the isLoading value just
        // passed to them is applied in the same frame.
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (129 != variableId) {
            return false;
        }
        this.viewModel = (LoginViewModel) variable;
        synchronized (this) {
            // Bit 14 is part of every LiveData mask, so the next pass rereads all fourteen sources
            // from the new model and moves every observer registration to it.
            this.mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData email = (MutableLiveData) object;
                // Only fieldId 0 counts as a change of the whole value, which is the only kind a
                // LiveData reports.
                if (fieldId != 0) {
                    return false;
                }
                // Bits are ORed under the lock so several changes between passes accumulate and
                // are all handled in one executeBindings call.
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                MutableLiveData consentChecked = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                LiveData loadingState = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                MutableLiveData lastName = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                MutableLiveData firstName = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                LiveData formValidity = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                LiveData hasCase = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            case 7: {
                LiveData hasDigits = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
            case 8: {
                MutableLiveData termsAccepted = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
            case 9: {
                LiveData loading = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            }
            case 10: {
                MutableLiveData password = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            }
            case 11: {
                LiveData submitEnabled = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            }
            case 12: {
                LiveData hasSpecialChars = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
            }
            case 13: {
                LiveData hasMinLength = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        LoginViewModel loginViewModel;
        LoginViewModel loginViewModel2;
        if (sourceId != 1) {
            if (sourceId != 2) {
                // Id 3 is the registerButton listener, mcallback12.
                if (sourceId == 3 && (loginViewModel2 = this.viewModel) != null) {
                    loginViewModel2.submitLogin();
                    return;
                }
                return;
            }
            LoginViewModel loginViewModel3 = this.viewModel;
            if (loginViewModel3 != null) {
                // Id 2 comes from errorText; it wraps ShowLoadingEvent.INSTANCE in a new Event and
                // sets it on the model's events LiveData. setValue must run on the main thread,
                // which holds here because clicks arrive on it.
                loginViewModel3.events.setValue(new Event(ShowLoadingEvent.INSTANCE));
            }
        } else if ((loginViewModel = this.viewModel) != null) {
            loginViewModel.emitCancelEvent();
        }
    }
}
