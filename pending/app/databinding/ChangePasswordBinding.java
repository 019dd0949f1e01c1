/*
 * Binds the change-password screen's views to a ChangePasswordViewModel through the data-binding
 * framework. LiveData changes in the view model mark bits in dirtyFlags through onFieldChange.
 * executeBindings then snapshots those bits, reads only the affected values, and pushes them into
 * the text fields, rule icons, cancelButton's enabled state, the details group's visibility and an
 * included progress overlay. Clicks arrive through onItemClick, which either raises closeEvent or
 * starts an asynchronous request whose result lands in changeResult. Bits 0x1 to 0x400 stand for
 * the eleven registered LiveData slots, 0x800 for a newly set view model and 0x1000 for a full
 * rebind, and every section mask includes the last two.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.Result;

import app.auth.action.SignInTask;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.password.ChangePasswordViewModel;
import app.password.PasswordRuleMapper;
import app.password.ValidationMapper;
import app.signup.ui.MultiResultConsumer;
import livedata.LiveDataMapper;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

/**
 * Concrete binding for the layout, and also the ItemClickCallback that both of its
 * ItemClickListener instances report to.
 */
@SuppressWarnings("unchecked")
public class ChangePasswordBinding extends ProfileEditBinding2 implements ItemClickCallback {
    /**
     * Records that slot 0, the root, includes the overlay_progress layout, whose binding
     * mapBindings places in views[12].
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding tag to slots 13 to 27 of the views array, so mapBindings
     * can still place them.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES.setIncludes(0, new String[]{"overlay_progress"}, new int[]{12}, new int[]{R.layout.overlay_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 13);
        VIEW_IDS.put(R.id.tv_title, 14);
        VIEW_IDS.put(R.id.guideline_end, 15);
        VIEW_IDS.put(R.id.guideline_start, 16);
        VIEW_IDS.put(R.id.tv_password, 17);
        VIEW_IDS.put(R.id.til_password, 18);
        VIEW_IDS.put(R.id.tv_new_password, 19);
        VIEW_IDS.put(R.id.til_new_password, 20);
        VIEW_IDS.put(R.id.tv_rule_min, 21);
        VIEW_IDS.put(R.id.tv_rule_special, 22);
        VIEW_IDS.put(R.id.tv_rule_num, 23);
        VIEW_IDS.put(R.id.tv_rule_case, 24);
        VIEW_IDS.put(R.id.tv_confirm_password, 25);
        VIEW_IDS.put(R.id.til_confirm_password, 26);
        VIEW_IDS.put(R.id.tv_rule_equal, 27);
    }

    /**
     * Binding of the included overlay_progress layout; invalidateAll, hasPendingBindings and
     * setLifecycleOwner all pass through to it.
     */
    public final AbstractToggleBinding overlayBinding;
    /**
     * toggleListener reports position 1 and submitListener reports position 2 to onItemClick;
     * executeBindings attaches toggleListener to saveButton and submitListener to cancelButton.
     */
    public final View.OnClickListener submitListener;
    public final View.OnClickListener toggleListener;
    /**
     * These three callbacks go to BindingAdapters.setTextWatcher for nameInput, emailInput and
     * phoneInput respectively, and only on a full rebind.
     */
    public InverseBindingListener oldValueCallback = new TextUpdateRunnable(this);
    public InverseBindingListener newValueCallback = new LiveDataUpdater2(this);
    public InverseBindingListener confirmValueCallback = new BindingCallback(this);
    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor's
     * invalidateAll call replaces the initial all-ones value with 0x1000.
     */
    public long dirtyFlags = -1L;

    /**
     * The views are collected before the private constructor runs because the superclass
     * constructor needs them as arguments.
     */
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    /**
     * The literal 11 is the number of local LiveData slots, matching registration ids 0 to 10 in
     * executeBindings and the cases in onFieldChange.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 11, (Button) views[1],
                (Button) views[2],
                (TextInputEditText) views[10],
                (TextInputEditText) views[4],
                (TextInputEditText) views[3],
                (Group) views[5],
                (Guideline) views[15],
                (Guideline) views[16],
                (ImageView) views[9],
                (ImageView) views[11],
                (ImageView) views[6],
                (ImageView) views[8],
                (ImageView) views[7],
                (TextInputLayout) views[26],
                (TextInputLayout) views[20],
                (TextInputLayout) views[18],
                (MaterialToolbar) views[13],
                (TextView) views[25],
                (TextView) views[19],
                (TextView) views[17],
                (TextView) views[24],
                (TextView) views[27],
                (TextView) views[21],
                (TextView) views[23],
                (TextView) views[22],
                (TextView) views[14]);
        // Clears the tags that mapBindings used to find slots 1 to 11 and the root, so the views
        // no longer carry binding markers.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.detailsGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Slot 12 holds the included layout's binding according to INCLUDES; it is linked as a
        // contained binding only when present.
        this.overlayBinding = (AbstractToggleBinding) views[12];
        if (this.overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        // Lets the framework find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.toggleListener = new ItemClickListener(this, 1);
        this.submitListener = new ItemClickListener(this, 2);
        // Sets the flags to 0x1000 and requests a rebind, so the first executeBindings runs every
        // section and attaches the listeners.
        invalidateAll();
    }

    // Collects the layout's views, indexed by their binding position.
    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        // Twenty-eight slots: the root, 11 tagged views, the include at 12, and the 15 ids in
        // VIEW_IDS.
        return ViewDataBinding.mapBindings(bindingComponent, view, 28, INCLUDES, VIEW_IDS);
    }

    /**
     * Position 1 sets closeEvent to true and position 2 submits; any other position, or a null
     * view model, does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        if (position != 1) {
            if (position == 2) {
                ChangePasswordViewModel viewModel = this.viewModel;
                // Submits only when the form is valid and not already loading; a null isLoading
                // value counts as not loading, so a first tap goes through while a tap during a
                // running request is ignored.
                if ((viewModel != null) && (viewModel.isFormValid())
                        && (!(viewModel.isLoading().getValue() != null && (Boolean) viewModel.isLoading().getValue()))) {

                    // Set on the calling thread before the task starts, since LiveData.setValue
                    // has to run on the main thread, unlike the background work that follows.
                    viewModel.changeResult.setValue(Result.loading());

                    MutableLiveData liveData = viewModel.changeResult;

                    // Submit task
                    CompletableFuture result =
                            CompletableFuture.supplyAsync(new SignInTask(viewModel));
                    // supplyAsync gets no executor, so SignInTask runs on the common ForkJoinPool;
                    // thenAccept hands its result to a MultiResultConsumer built on changeResult,
                    // and requireNonNull fails at once if that field is null.
                    result.thenAccept(new MultiResultConsumer(Objects.requireNonNull(liveData)));
                }
            }
        } else {
            // The close path needs only a non-null view model; it does not check validity or
            // loading.
            ChangePasswordViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveData = viewModel.closeEvent;
                liveData.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * For each of the eleven values, the matching section runs when its own LiveData bit, 0x800 or
     * 0x1000 is set; it re-registers the source under its slot id and computes the view values. A
     * second pass then applies them under the same masks. Example: a change to passwordsMatch sets
     * only 0x1, which hits mask 0x1801, so only the coverImage tint and drawable change.
     */
    @Override
    public void executeBindings() {
        String currentPassword = null;
        String confirmPassword = null;
        String newPassword = null;
        boolean submitEnabled = false;
        boolean loading = false;
        int detailsVisibility = 0;
        int avatarTint = 0;
        Drawable avatarDrawable = null;
        int coverTint = 0;
        Drawable coverDrawable = null;
        int statusTint = 0;
        Drawable statusDrawable = null;
        int badgeTint = 0;
        Drawable badgeDrawable = null;
        int arrowTint = 0;
        Drawable arrowDrawable = null;

        long flags;
        // Taking and clearing the flags under the lock means a change reported while binding sets
        // fresh bits for another pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.viewModel;

        // 0x1fff covers the eleven LiveData bits, 0x800 and 0x1000; with none of them set, nothing
        // below changes except the overlay's own pass.
        if ((0x1fffL & flags) != 0L) {
            if ((flags & 0x1801L) != 0L) {
                // With no view model the source is null, so slot 0 is left without a source,
                // safeUnbox gives false, and the icon shows the close drawable.
                LiveData<Boolean> liveData = viewModel != null ? viewModel.passwordsMatch : null;
                updateLiveDataRegistration(0, liveData);
                boolean passwordsMatch = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((flags & 0x1801) != 0L) {
                    flags |= passwordsMatch ? 0x400000L | 0x4000000L : 0x200000L | 0x2000000L;
                }
                Context context = this.coverImage.getContext();
                // True gives the check drawable tinted secondary; false or a null value gives the
                // close drawable tinted icon_and_textSecondary. The four other rule icons follow
                // the same pattern.
                if (passwordsMatch) {
                    coverDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_check_24);
                } else {
                    coverDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_close_24);
                }
                coverTint = passwordsMatch ? ViewDataBinding.getColorFromResource(this.coverImage, R.color.secondary) : ViewDataBinding.getColorFromResource(this.coverImage, R.color.icon_and_textSecondary);
            }

            if ((flags & 0x1802L) != 0L) {
                // This value later drives cancelButton.setEnabled; null or no view model leaves
                // the button disabled.
                LiveData<Boolean> liveData2 = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(1, liveData2);
                submitEnabled = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            }

            if ((flags & 0x1804L) != 0L) {
                // The three string values stay null when their source is absent, and that null is
                // passed on to the text setters.
                LiveData<String> liveData3 = viewModel != null ? viewModel.currentPassword : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    currentPassword = liveData3.getValue();
                }
            }

            if ((flags & 0x1808L) != 0L) {
                // PasswordRuleMapper with argument 0 maps newPassword for avatarImage in slot 3;
                // the same mapper with argument 1 feeds statusIcon in slot 10.
                LiveData<Boolean> liveData4 = viewModel != null ? LiveDataMapper.map(viewModel.newPassword, new PasswordRuleMapper(viewModel, 0)) : null;
                updateLiveDataRegistration(3, liveData4);
                boolean ruleMet = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
                if ((flags & 0x1808) != 0L) {
                    flags |= ruleMet ? 0x10000000L | 0x100000000L : 0x8000000L | 0x80000000L;
                }
                Context context2 = this.avatarImage.getContext();
                if (ruleMet) {
                    avatarDrawable = AppCompatResources.getDrawable(context2, R.drawable.ic_baseline_check_24);
                } else {
                    avatarDrawable = AppCompatResources.getDrawable(context2, R.drawable.ic_baseline_close_24);
                }
                avatarTint = ruleMet ? ViewDataBinding.getColorFromResource(this.avatarImage, R.color.secondary) : ViewDataBinding.getColorFromResource(this.avatarImage, R.color.icon_and_textSecondary);
            }

            if ((flags & 0x1810L) != 0L) {
                // ValidationMapper from app.password maps newPassword for badgeIcon, registered in
                // slot 4.
                LiveData<Boolean> liveData5 = viewModel != null ? LiveDataMapper.map(viewModel.newPassword, new ValidationMapper(viewModel)) : null;
                updateLiveDataRegistration(4, liveData5);
                boolean ruleMet = ViewDataBinding.safeUnbox(liveData5 != null ? liveData5.getValue() : null);
                if ((flags & 0x1810) != 0L) {
                    flags |= ruleMet ? 0x10000L | 0x1000000L : 0x8000L | 0x800000L;
                }
                Context context3 = this.badgeIcon.getContext();
                if (ruleMet) {
                    badgeDrawable = AppCompatResources.getDrawable(context3, R.drawable.ic_baseline_check_24);
                } else {
                    badgeDrawable = AppCompatResources.getDrawable(context3, R.drawable.ic_baseline_close_24);
                }
                badgeTint = ruleMet ? ViewDataBinding.getColorFromResource(this.badgeIcon, R.color.secondary) : ViewDataBinding.getColorFromResource(this.badgeIcon, R.color.icon_and_textSecondary);
            }

            if ((flags & 0x1820L) != 0L) {
                // The loading flag is later passed to overlayBinding.setChecked.
                LiveData<Boolean> liveData6 = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(5, liveData6);
                loading = ViewDataBinding.safeUnbox(liveData6 != null ? liveData6.getValue() : null);
            }

            if ((flags & 0x1840L) != 0L) {
                LiveData<Boolean> liveData7 = viewModel != null ? viewModel.rulesVisible : null;
                updateLiveDataRegistration(6, liveData7);
                // detailsVisibility starts at 0, which is View.VISIBLE; only a false or null
                // rulesVisible changes it to GONE.
                boolean rulesVisible = ViewDataBinding.safeUnbox(liveData7 != null ? liveData7.getValue() : null);
                if ((flags & 0x1840) != 0L) {
                    flags |= rulesVisible ? 0x40000L : 0x20000L;
                }
                if (!rulesVisible) {
                    detailsVisibility = View.GONE;
                }
            }

            if ((flags & 0x1880L) != 0L) {
                LiveData<String> liveData8 = viewModel != null ? viewModel.confirmPassword : null;
                updateLiveDataRegistration(7, liveData8);
                if (liveData8 != null) {
                    confirmPassword = liveData8.getValue();
                }
            }

            if ((flags & 0x1900L) != 0L) {
                // Slot 8 holds the raw new-password text, which is later written into emailInput.
                LiveData<String> liveData9 = viewModel != null ? viewModel.newPassword : null;
                updateLiveDataRegistration(8, liveData9);
                if (liveData9 != null) {
                    newPassword = liveData9.getValue();
                }
            }

            if ((flags & 0x1a00L) != 0L) {
                // This rule uses the ValidationMapper from app.ixvoria.internal, not the
                // app.password one used for badgeIcon.
                LiveData<Boolean> liveData10 = viewModel != null ? LiveDataMapper.map(viewModel.newPassword, new app.ixvoria.internal.ValidationMapper(viewModel)) : null;
                updateLiveDataRegistration(9, liveData10);
                boolean ruleMet = ViewDataBinding.safeUnbox(liveData10 != null ? liveData10.getValue() : null);
                if ((flags & 0x1a00) != 0L) {
                    flags |= ruleMet ? 0x4000L | 0x400000000L : 0x2000L | 0x200000000L;
                }
                // Same check or close choice as the other rule icons, with the tint color picked
                // inline before the drawable.
                arrowTint = ViewDataBinding.getColorFromResource(this.arrowIcon, ruleMet ? R.color.secondary : R.color.icon_and_textSecondary);
                arrowDrawable = ruleMet ? AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ic_baseline_check_24) : AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ic_baseline_close_24);
            }

            if ((flags & 0x1c00L) != 0L) {
                // Slot 10 is the second PasswordRuleMapper rule, shown on statusIcon.
                LiveData<Boolean> liveData11 = viewModel != null ? LiveDataMapper.map(viewModel.newPassword, new PasswordRuleMapper(viewModel, 1)) : null;
                updateLiveDataRegistration(10, liveData11);
                boolean ruleMet = ViewDataBinding.safeUnbox(liveData11 != null ? liveData11.getValue() : null);
                if ((flags & 0x1c00L) != 0L) {
                    flags |= ruleMet ? 0x100000L | 0x40000000L : 0x80000L | 0x20000000L;
                }
                statusTint = ViewDataBinding.getColorFromResource(this.statusIcon, ruleMet ? R.color.secondary : R.color.icon_and_textSecondary);
                if (ruleMet) {
                    statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_baseline_check_24);
                } else {
                    statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_baseline_close_24);
                }
            }
        }

        // One-time setup of click listeners and two-way text bindings
        if ((flags & 0x1000L) != 0L) {
            // Reached only on a full rebind with 0x1000; setViewModel alone sets 0x800, so
            // listeners and watchers are not attached a second time.
            this.saveButton.setOnClickListener(this.toggleListener);
            this.cancelButton.setOnClickListener(this.submitListener);
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, this.oldValueCallback);
            BindingAdapters.setTextWatcher(this.emailInput, null, null, null, this.newValueCallback);
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, null, this.confirmValueCallback);
        }

        // Each view update repeats its section's mask; the text setters put confirmPassword into
        // nameInput, newPassword into emailInput and currentPassword into phoneInput.
        if ((flags & 0x1802L) != 0L) this.cancelButton.setEnabled(submitEnabled);
        if ((flags & 0x1880L) != 0L) BindingAdapters.setText(this.nameInput, confirmPassword);
        if ((flags & 0x1900L) != 0L) BindingAdapters.setText(this.emailInput, newPassword);
        if ((flags & 0x1804L) != 0L) BindingAdapters.setText(this.phoneInput, currentPassword);
        if ((flags & 0x1840L) != 0L) this.detailsGroup.setVisibility(detailsVisibility);

        // Each icon gets its tint and then its drawable, and only when its own mask is hit.
        if ((flags & 0x1808L) != 0L) {
            BindingAdapters.setTintCompat(this.avatarImage, avatarTint);
            this.avatarImage.setImageDrawable(avatarDrawable);
        }
        if ((flags & 0x1801L) != 0L) {
            BindingAdapters.setTintCompat(this.coverImage, coverTint);
            this.coverImage.setImageDrawable(coverDrawable);
        }
        if ((flags & 0x1c00L) != 0L) {
            BindingAdapters.setTintCompat(this.statusIcon, statusTint);
            this.statusIcon.setImageDrawable(statusDrawable);
        }
        if ((flags & 0x1810L) != 0L) {
            BindingAdapters.setTintCompat(this.badgeIcon, badgeTint);
            this.badgeIcon.setImageDrawable(badgeDrawable);
        }
        if ((flags & 0x1a00L) != 0L) {
            BindingAdapters.setTintCompat(this.arrowIcon, arrowTint);
            this.arrowIcon.setImageDrawable(arrowDrawable);
        }
        // The overlay's checked state follows the loading value from slot 5.
        if ((flags & 0x1820L) != 0L) this.overlayBinding.setChecked(loading);
        // Runs the included binding's pending work after this binding's own, on every call, even
        // when no bits here were set.
        executeBindingsOn(this.overlayBinding);
    }

    /**
     * True while any bit of this binding is set; otherwise it asks the overlay, after the lock has
     * been released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return this.overlayBinding.hasPendingBindings();
    }

    /**
     * Replaces rather than ORs the flags with 0x1000, which every section mask contains, then
     * invalidates the overlay and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        this.overlayBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and the bit set is 1 shifted
     * left by that slot; for example, slot 7 for confirmPassword sets 0x80. Only fieldId 0, a
     * change of the whole value, counts; it returns true to request a rebind and false for any
     * other id or slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;

        switch (localFieldId) {
            case 0: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    result = true;
                }
                break;
            }
            case 1: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    result = true;
                }
                break;
            }
            case 2: {
                MutableLiveData<String> liveData = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    result = true;
                }
                break;
            }
            case 3: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    result = true;
                }
                break;
            }
            case 4: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    result = true;
                }
                break;
            }
            case 5: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    result = true;
                }
                break;
            }
            case 6: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    result = true;
                }
                break;
            }
            case 7: {
                MutableLiveData<String> liveData = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    result = true;
                }
                break;
            }
            case 8: {
                MutableLiveData<String> liveData = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    result = true;
                }
                break;
            }
            case 9: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    result = true;
                }
                break;
            }
            case 10: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    /**
     * LiveData sources only notify through a lifecycle owner, so the overlay gets the same owner
     * in order to observe its own sources.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 129 is the same id that setViewModel announces through notifyPropertyChanged; any other id
     * returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (129 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is in every section mask, so the next pass re-reads and re-registers all eleven
     * sources against the new model; with null, every source is cleared and default values are
     * shown.
     */
    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
