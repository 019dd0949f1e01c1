/*
 * Binds a development-menu form to a PresetFormViewModel held in extraView: two text inputs, a
 * submit button and an included progress overlay. LiveData changes arrive through onFieldChange,
 * which sets bits in dirtyFlags and asks for a rebind. executeBindings then reads only the
 * LiveData whose bits are set and pushes their values to the views. The button click goes to
 * onClick, which shows progress, sends a dismiss event and runs a request asynchronously.
 * setVariable must supply the view model before any LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.CoachViewModel;
import app.DismissEvent;
import app.bindingadapters.TextInputBindingAdapters;
import app.devmode.PresetFormViewModel;
import app.login2.ResultConsumer;
import app.login2.ResultSupplier;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

public class DevelopmentMenuBinding extends ScreenBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the overlay_progress layout, whose binding lands at index 4 of
     * the 12 mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to binding indices 5 to 11; the private constructor casts these same indices
     * into superclass fields.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"overlay_progress"}, new int[]{4}, new int[]{
                R.layout.overlay_progress});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_start, 5);
        viewsWithIds.put(R.id.guideline_end, 6);
        viewsWithIds.put(R.id.tv_development_menu, 7);
        viewsWithIds.put(R.id.tv_email, 8);
        viewsWithIds.put(R.id.til_email, 9);
        viewsWithIds.put(R.id.tv_uuid, 10);
        viewsWithIds.put(R.id.til_uuid, 11);
    }

    public final AbstractToggleBinding overlayProgress;
    public final View.OnClickListener onClickListener;
    public InverseBindingListener emailAttrChanged = new BindingCallback(this);
    public InverseBindingListener uuidAttrChanged = new LiveDataUpdater(this);
    /**
     * Bits: 0x1 overlay visibility, 0x2 primary validity, 0x4 secondary input, 0x8 primary input,
     * 0x10 view model replaced, 0x20 full invalidation. The constructor's invalidateAll narrows
     * this to 0x20.
     */
    public long dirtyFlags = -1L;

    public DevelopmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this binding.
    private DevelopmentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids observed, 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (Button) bindings[3],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[10]);
        ((Button) this.button).setTag(null);
        ((TextInputEditText) this.emailInput).setTag(null);
        ((TextInputEditText) this.uuidInput).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // May be null only if the include is absent; only then is it not registered as a child
        // binding.
        this.overlayProgress = (AbstractToggleBinding) bindings[4];
        if (this.overlayProgress != null) {
            setContainedBinding(overlayProgress);
        }
        // Stores this binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which does not branch on it.
        onClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, a click does nothing.
        final PresetFormViewModel viewModel = (PresetFormViewModel) extraView;
        final boolean viewModelJ = (viewModel != null);
        if (viewModelJ) {
            Objects.requireNonNull(viewModel);
            // Shows the progress overlay with its default argument, then runs the request off the main thread.
            CoachViewModel.showProgress(viewModel, false, 1, null);
            viewModel.sendEvent(DismissEvent.INSTANCE);
            // supplyAsync without an executor runs ResultSupplier on the common ForkJoinPool;
            // ResultConsumer receives its result when it completes.
            CompletableFuture.supplyAsync(new ResultSupplier(viewModel)).thenAccept(new ResultConsumer(viewModel));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PresetFormViewModel viewModel = (PresetFormViewModel) extraView;
        java.lang.String viewModelSecondaryInputGetValue = null;
        java.lang.String viewModelPrimaryInputGetValue = null;
        boolean viewModelIsPrimaryInputValidGetValue = false;
        LiveData viewModelIsProgressOverlayVisible = null;
        LiveData viewModelIsPrimaryInputValid = null;
        LiveData viewModelSecondaryInput = null;
        LiveData viewModelPrimaryInput = null;
        boolean viewModelIsProgressOverlayVisibleGetValue = false;


        // 0x3f covers every bit. Each group below also includes 0x10 and 0x20, so a new view model
        // or invalidateAll re-reads all four LiveData values.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {

                    viewModelIsProgressOverlayVisible = viewModel.isProgressOverlayVisible;
                }
                // Registers an observer under local id 0, which onFieldChange later receives; a
                // null view model passes null here.
                updateLiveDataRegistration(0, viewModelIsProgressOverlayVisible);


                // safeUnbox turns a missing LiveData or a null value into false, so the overlay is
                // then unchecked.
                viewModelIsProgressOverlayVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsProgressOverlayVisible != null ? (Boolean) viewModelIsProgressOverlayVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {

                    viewModelIsPrimaryInputValid = viewModel.isPrimaryInputValid;
                }
                updateLiveDataRegistration(1, viewModelIsPrimaryInputValid);


                viewModelIsPrimaryInputValidGetValue = ViewDataBinding.safeUnbox(viewModelIsPrimaryInputValid != null ? (Boolean) viewModelIsPrimaryInputValid.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {

                    viewModelSecondaryInput = viewModel.secondaryInput;
                }
                updateLiveDataRegistration(2, viewModelSecondaryInput);

                if (viewModelSecondaryInput != null) {

                    viewModelSecondaryInputGetValue = (String) viewModelSecondaryInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {

                    viewModelPrimaryInput = viewModel.primaryInput;
                }
                // Input strings stay null when the LiveData is missing; that null is then passed
                // to setText.
                updateLiveDataRegistration(3, viewModelPrimaryInput);

                if (viewModelPrimaryInput != null) {

                    viewModelPrimaryInputGetValue = (String) viewModelPrimaryInput.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ((Button) this.button).setEnabled(viewModelIsPrimaryInputValidGetValue);
        }
        // Only a full invalidation sets 0x20, so the click listener and both text watchers are
        // attached once, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            ((Button) this.button).setOnClickListener(onClickListener);
            TextInputBindingAdapters.setTextWatcher((TextInputEditText) this.emailInput, null, null, null, emailAttrChanged);
            TextInputBindingAdapters.setTextWatcher((TextInputEditText) this.uuidInput, null, null, null, uuidAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Primary input feeds emailInput and secondary input feeds uuidInput.
            TextInputBindingAdapters.setText((TextInputEditText) this.emailInput, viewModelPrimaryInputGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextInputBindingAdapters.setText((TextInputEditText) this.uuidInput, viewModelSecondaryInputGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.overlayProgress.setChecked(viewModelIsProgressOverlayVisibleGetValue);
        }

        // Lets the included overlay run its own pending bindings within this pass.
        executeBindingsOn(overlayProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included overlay has any.
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        // Invalidates the include too, so its views are refreshed along with this one.
        overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are those given to updateLiveDataRegistration; any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeExtraViewIsDialogDismissProgressOverlayVisible((LiveData) object, fieldId);
            case 1:
                return onChangeExtraViewIsPrimaryInputValid((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onChangeExtraViewSecondaryInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeExtraViewPrimaryInput((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExtraViewIsDialogDismissProgressOverlayVisible(LiveData ExtraView, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole. Returning true tells the base class
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraViewIsPrimaryInputValid(androidx.lifecycle.MediatorLiveData ExtraView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraViewSecondaryInput(androidx.lifecycle.MutableLiveData ExtraView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtraViewPrimaryInput(androidx.lifecycle.MutableLiveData ExtraView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle.
        overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false and leaves state unchanged.
        if (129 == variableId) {
            this.extraView = (PresetFormViewModel) variable;
            synchronized (this) {
                // Setting 0x10 makes the next executeBindings re-read every LiveData from the new
                // model and re-register each observer.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
