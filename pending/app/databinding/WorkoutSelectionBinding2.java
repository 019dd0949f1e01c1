/*
 * Binds a custom activity selection screen to a CustomActivityViewModel and drives an included
 * overlay_progress layout. Two LiveData fields of the view model are observed. isLoading feeds the
 * overlay's checked state, and errorMessage feeds the text of the new activity field and whether
 * the apply button is enabled; edits in that field flow back through an inverse listener. Each
 * change sets a dirty bit and requests a rebind, and executeBindings recomputes only the parts
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import customactivity.CustomActivityViewModel;

import app.BaseViewModel;
import app.collections.MapUtils;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.util.NullChecks;

import java.util.Map;

import kotlin.Pair;

public class WorkoutSelectionBinding2 extends CustomActivitySelectionBinding
        implements ItemClickCallback {

    public InverseBindingListener callback;
    public long dirtyFlags;

    public final View.OnClickListener onApplyClick;

    public final View.OnClickListener onBackClick;



    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idMap;
    public final AbstractToggleBinding overlayBinding;
    static {
        // Fourteen slots in total; slot 4, inside the root at index 0, holds the binding of the
        // included overlay_progress layout.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"overlay_progress"}, new int[]{4}, new int[]{R.layout.overlay_progress});
    }

    static {
        // Views are found by id and placed in slots 5 to 13; these numbers must match the indexes
        // cast in the constructor.
        idMap = new SparseIntArray();
        idMap.put(R.id.tv_title_custom_activity_selection, 5);
        idMap.put(R.id.tv_new_activity, 6);
        idMap.put(R.id.til_new_activity, 7);
        idMap.put(R.id.line, 8);
        idMap.put(R.id.rv_previous_activity, 9);
        idMap.put(R.id.ll_button, 10);
        idMap.put(R.id.guideline_end, 11);
        idMap.put(R.id.guideline_start, 12);
        idMap.put(R.id.guideline_top, 13);
    }

    public WorkoutSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includes, idMap));
    }

    // The views are mapped once and handed over here.
    private WorkoutSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData registrations in executeBindings: slot 0
        // for isLoading and slot 1 for errorMessage.
        super(
                bindingComponent, root, 2,
                (Button) bindings[3],
                (TextInputEditText) bindings[2],
                (Guideline) bindings[11],
                (Guideline) bindings[12],
                (Guideline) bindings[13],
                (View) bindings[8],
                (LinearLayout) bindings[10],
                (RecyclerView) bindings[9],
                (TextInputLayout) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        // Created before invalidateAll so the first full rebind can attach it as the text watcher
        // of the new activity field.
        this.callback = new LastNameInverseListener(this);
        this.dirtyFlags = -1;
        this.applyButton.setTag(null);
        this.newActivityInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.overlayBinding = (AbstractToggleBinding) bindings[4];

        // Registering the included binding ties its rebinds to this one; the check skips a null
        // slot 4.
        if (this.overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        this.backText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given here are the cases onItemClick handles, for apply and back.
        this.onApplyClick = new ItemClickListener(this, 2);
        this.onBackClick = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View viewLoading) {
        switch (position) {
            case 1:
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitRefreshEvent();
                    return;
                } else {
                    return;
                }
            case 2:
                CustomActivityViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The value of errorMessage goes through NullChecks.checkNotNull and is saved
                    // under the key "name" in a one-entry map, with an empty string as the second
                    // WorkoutResult argument.
                    Object name = viewModel2.errorMessage.getValue();
                    NullChecks.checkNotNull(name);
                    Map map = MapUtils.mapOf(new Pair<>("name", name));
                    viewModel2.saveResult(new WorkoutResult(map, ""));
                    return;
                } else {
                    return;
                }
        }


    }


    // Flag bits: 1 loading state, 2 activity name, 4 view model, 8 full rebind.
    @Override
    public void executeBindings() {
        CustomActivityViewModel viewModel;
        long dirtyFlags = 0;
        boolean boolean1 = false;
        boolean boolean5 = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;
        String str = null;
        // 13 is bits 1, 4 and 8 and 14 is bits 2, 4 and 8, so a new view model or a full rebind
        // re-reads both LiveData fields, while each LiveData change re-reads only its own.
        long dirtyFlagsVar1 = dirtyFlags & 15;
        if (dirtyFlagsVar1 != 0) {
            long dirtyFlagsVar3 = dirtyFlags & 13;
            if (dirtyFlagsVar3 != 0) {
                LiveData uiState = null;
                if (viewModel != null) {
                    uiState = viewModel.isLoading;
                }

                // Points the slot 0 observer at the current isLoading LiveData, so its later
                // changes arrive in onFieldChange with local id 0.
                updateLiveDataRegistration(0, uiState);


                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the overlay stays unchecked.
                boolean1 = ViewDataBinding.safeUnbox(uiState != null ? (Boolean) uiState.getValue() : null);
            }
            long dirtyFlagsVar4 = dirtyFlags & 14;
            if(dirtyFlagsVar4 != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {

                    liveData = viewModel.errorMessage;
                }
                updateLiveDataRegistration(1, liveData);

                str = liveData != null ? liveData.getValue() : null;
                // The apply button is disabled only for empty text: "" gives false, while any
                // other text gives true, and so does null, since boolean2 is then false.
                boolean boolean2 = str != null ? str.isEmpty() : false;
                boolean5 = !boolean2;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.applyButton.setEnabled(boolean5);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newActivityInput, str);
        }
        // Bit 8 is set only by invalidateAll, so the click listeners and the text watcher are
        // attached on a full rebind, not on every pass.
        if ((8 & dirtyFlags) != 0) {
            this.applyButton.setOnClickListener(this.onApplyClick);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newActivityInput, null, null, null, this.callback);

            ViewBindingsKt.setOnClick(backText, onBackClick);
        }
        if ((dirtyFlags & 13) != 0) {
            this.overlayBinding.setChecked(boolean1);
        }
        // Runs on every pass so pending changes in the included layout are applied together with
        // this binding's.
        executeBindingsOn(this.overlayBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, since masks 13, 14 and 15 all contain it.
            dirtyFlags = 8;
        }
        overlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Both handlers accept only fieldId 0 and return true after setting their dirty
                // bit; any other local id returns false.
                return onChangeUiStateIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeErrorMessage((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.overlayBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 129, the view model, is accepted; it sets bit 4 so both LiveData fields
        // are read again.
        if (129 != i) {
            return false;
        }
        this.viewModel = (CustomActivityViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    private final boolean onChangeUiStateIsLoading(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeErrorMessage(MutableLiveData<String> liveName, int i2){
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
}
