/*
 * Binds a weight-entry screen to an OnboardingViewModel. Five LiveData values from the model are
 * observed in local slots 0 to 4, and each change ORs one bit into dirtyFlags. executeBindings
 * then reads only the values whose bits are set, or all of them when the model is replaced or a
 * full rebind is asked for. It pushes those values into the two inputs, the save button, the two
 * unit groups and an included progress overlay. A save click checks the model, converts imperial
 * entries to centimetres and kilograms, and starts the save on an asynchronous supplier.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.concurrent.CompletableFuture;

import equipment.UnitConversions;
import app.filters.ExerciserSaveSupplier;
import app.filters.InputValidator;
import app.filters.OnboardingViewModel;
import app.filters.ResultConsumer;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import livedata.LiveDataTransformations;

public class WeightEntryBinding extends TextEntryBinding implements ItemClickCallback {
    /**
     * Created once in the constructor with id 1 and attached to saveButton only during a full
     * rebind. onItemClick never reads its viewId, so every click delivered there runs the save
     * path.
     */
    public final View.OnClickListener saveClickListener;
    /**
     * Both watchers are attached at a full rebind through TextViewBindingAdapter.setTextWatcher as
     * the text-attribute-changed listener, which is the hook two-way data binding uses to write
     * input back.
     */
    public InverseBindingListener weightTextWatcher = new PasswordTextWatcher(this);
    public InverseBindingListener heightTextWatcher = new EmailTextWatcher(this);
    /**
     * Bits: 0x1 weightKg, 0x2 isImperial, 0x4 weightValid, 0x8 mapped heightResult, 0x10 weightLb,
     * 0x20 view model replaced, 0x40 full rebind. The constructor's invalidateAll overwrites the
     * initial -1 with 0x40. Reads and writes of this field are done under synchronized(this).
     */
    public long dirtyFlags = -1;
    public final AbstractToggleBinding progressOverlay;
    public final Group unitsGroup;
    public final Group metricGroup;
    /**
     * Holds the heightResult instance the current mapping was built from. It is compared by
     * reference, so the map is rebuilt only when the model exposes a different LiveData object.
     */
    private LiveData heightStatusSource;
    private LiveData heightStatusMapped;

    /**
     * Fourteen binding slots. Slot 0, the root, includes overlay_progress, whose binding is placed
     * in slot 6 and becomes progressOverlay.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);

    static {
        includedLayouts.setIncludes(0,
                new String[] {"overlay_progress"},
                new int[] {6},
                new int[] {R.layout.overlay_progress});
    }
    /**
     * Maps untagged view ids to slots 7 to 13 so that mapBindings can fill the guidelines and
     * labels passed to the superclass constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline_start, 7);
        viewIdMap.put(R.id.guideline_end, 8);
        viewIdMap.put(R.id.tv_step, 9);
        viewIdMap.put(R.id.tv_question, 10);
        viewIdMap.put(R.id.tv_change_later, 11);
        viewIdMap.put(R.id.tv_pounds, 12);
        viewIdMap.put(R.id.tv_kilograms, 13);
    }

    public WeightEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private WeightEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (Button) bindings[5],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[2],
                (Guideline) bindings[8],
                (Guideline) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[9]
                );
        this.saveButton.setTag(null);
        this.weightKgInput.setTag(null);
        this.weightLbInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOverlay = (AbstractToggleBinding) bindings[6];
        setContainedBinding(this.progressOverlay);
        this.unitsGroup = (Group) bindings[1];
        this.unitsGroup.setTag(null);
        this.metricGroup = (Group) bindings[3];
        this.metricGroup.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        this.saveClickListener = new ItemClickListener(this, 1);
        // Sets only bit 0x40, so the first executeBindings attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so bits that observers set while
        // this pass runs survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String weightKg = null;
        boolean weightValidity = false;
        String weightLb = null;
        boolean isImperial = false;
        int unitsVisibility = 0;
        int metricVisibility = 0;
        boolean heightStatus = false;
        LiveData weightKgData;
        LiveData isImperialData;
        LiveData weightValidityData;
        LiveData heightStatusData;
        LiveData weightLbData;

        OnboardingViewModel weightViewModel = viewModel;

        // 0x7f covers all seven input bits. Every section mask also contains 0x20 and 0x40, so a
        // new model or a full rebind re-reads all five LiveData, while a single change re-reads
        // only one. For example, a weightKg change sets 0x1, so only the 0x61 sections run.
        if ((0x7fL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                weightKgData = weightViewModel != null ? weightViewModel.weightKg : null;
                // Registering a LiveData in slot 0 starts observing it and replaces whatever that
                // slot observed before. A null model passes null, which only stops the
                // observation.
                updateLiveDataRegistration(0, weightKgData);

                if (weightKgData != null) {
                    weightKg = (String) weightKgData.getValue();

                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                isImperialData = weightViewModel != null ? weightViewModel.isImperial : null;
                updateLiveDataRegistration(1, isImperialData);

                // safeUnbox turns a null holder or a null value into false, so the metric layout
                // is the default.
                isImperial = safeUnbox(isImperialData != null ? (Boolean) isImperialData.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if(isImperial){
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. When isImperial is true, unitsGroup is
                // shown and metricGroup is hidden; when it is false, the reverse.
                unitsVisibility = isImperial ? 0 : 8;
                metricVisibility = isImperial ? 8 : 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                weightValidityData = weightViewModel != null ? weightViewModel.weightValid : null;
                updateLiveDataRegistration(2, weightValidityData);

                weightValidity = safeUnbox(weightValidityData != null ? (Boolean) weightValidityData.getValue() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // The mapped LiveData is built once per heightResult source and registered in
                // slot 3.
                if (weightViewModel != null && heightStatusSource != weightViewModel.heightResult) {
                    heightStatusSource = weightViewModel.heightResult;
                    heightStatusMapped = LiveDataTransformations.map(weightViewModel.heightResult, InputValidator.resultValidator);
                }
                // Without a model the slot is cleared, but the cached mapping is kept. A later
                // model that holds the same heightResult therefore reuses that mapping.
                heightStatusData = weightViewModel != null ? heightStatusMapped : null;
                updateLiveDataRegistration(3, heightStatusData);

                // Reads false until the mapped LiveData has a value.
                heightStatus = safeUnbox(heightStatusData != null ? (Boolean) heightStatusData.getValue() : null);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                weightLbData = weightViewModel != null ? weightViewModel.weightLb : null;
                updateLiveDataRegistration(4, weightLbData);

                if (weightLbData != null) {
                    weightLb = (String) weightLbData.getValue();

                }
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // The save button stays disabled while weightValid is null or false.
            this.saveButton.setEnabled(weightValidity);
        }
        // The click listener and the inverse watchers are set only on a full rebind. Replacing the
        // model alone (0x20) leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveButton.setOnClickListener(this.saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightKgInput, null, null, null, this.weightTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightLbInput, null, null, null, this.heightTextWatcher);
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightKgInput, weightKg);
        }

        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightLbInput, weightLb);
        }

        if ((dirtyFlags & 0x68L) != 0) {

            // The overlay's checked state follows the mapped heightResult, which onItemClick sets
            // to loading when a save starts.
            this.progressOverlay.setChecked(heightStatus);
        }

        if ((dirtyFlags & 0x62L) != 0) {

            this.unitsGroup.setVisibility(unitsVisibility);
            this.metricGroup.setVisibility(metricVisibility);
        }

        // Runs last, so the overlay's own pending bindings are flushed after this binding's values
        // have been applied.
        executeBindingsOn(this.progressOverlay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included overlay also counts as pending here.
        if (this.progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 instead of ORing it, which drops any bits already queued because the
            // full rebind covers them.
            dirtyFlags = 0x40L;
        }
        // The overlay is invalidated as well, so a full rebind also refreshes the included layout.
        this.progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 is the variable id this binding accepts, and the value is handed to setViewModel.
        // Any other id returns false and changes nothing.
        if (129 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every section mask, so the next executeBindings re-registers all
            // five slots against the new model.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the overlay observe its own LiveData under the same
        // lifecycle.
        this.progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 weightKg, 1 isImperial, 2
        // weightValid, 3 the mapped heightResult, 4 weightLb. A true return tells the framework
        // that the binding needs a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightKg((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsImperial((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWeightValidity((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHeightResult((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWeightLb((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole value changed.
    private boolean onChangeViewModelWeightKg(MutableLiveData<String> viewModelWeightKg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;            }
            return true;
        }
        return false;

    }
    private boolean onChangeViewModelIsImperial(MutableLiveData<Boolean> viewModelIsImperial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;            }
            return true;
        }
        return false;

    }
    private boolean onChangeViewModelWeightValidity(LiveData<Boolean> viewModelWeightValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;            }
            return true;
        }
        return false;

    }
    private boolean onChangeViewModelHeightResult(LiveData<Boolean> viewModelHeightResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;            }
            return true;
        }
        return false;

    }
    private boolean onChangeViewModelWeightLb(MutableLiveData<String> viewModelWeightLb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {

        boolean isValid = false;

        if (viewModel != null) {
            // A save goes ahead only when gender is non-null and not UNSPECIFIED and the age,
            // height and weight checks all pass. With no model, nothing happens.
            isValid = viewModel.gender.getValue() != null
                    && !Exerciser.Gender.UNSPECIFIED.equals(viewModel.gender.getValue())
                    && viewModel.isAgeValid()
                    && viewModel.isHeightValid()
                    && viewModel.isWeightValid();
        }

        if (isValid) {

            AnalyticsHelper.INSTANCE.logEvent("biometric_weight_saved", null);
            // Marking heightResult as loading before the work starts reaches progressOverlay
            // through slot 3 on the next rebind.
            viewModel.heightResult.setValue(Result.loading());

            String gender = ((Exerciser.Gender) viewModel.gender.getValue()).getGenderString();
            // The birthday is formatted as a four-digit year, a two-digit month and a two-digit
            // day joined by hyphens. The cast assumes birthday holds a non-null LocalDate.
            String dob = ((LocalDate) viewModel.birthday.getValue()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String units;
            double heightCm;
            double weightKg;

            // A null isImperial takes the metric branch, which matches the metric group that
            // executeBindings shows in that case.
            if (viewModel.isImperial.getValue() != null
                    && (Boolean) viewModel.isImperial.getValue()) {

                units = Exerciser.Units.IMPERIAL.getUnitsString();
                // 12 inches per foot, 2.20462 pounds per kilogram
                heightCm = UnitConversions.inchesToCm((Integer.parseInt((String) viewModel.heightFeet.getValue()) * 12) + Integer.parseInt((String) viewModel.heightInches.getValue()));
                // Example: feet "5" and inches "10" give 70 inches for inchesToCm, and weightLb
                // "176" gives 176 / 2.20462 ≈ 79.83 kg. parseInt and parseDouble throw
                // NumberFormatException on text that isn't a number.
                weightKg = Double.parseDouble((String) viewModel.weightLb.getValue()) / 2.20462;
            } else {

                units = Exerciser.Units.METRIC.getUnitsString();
                // Metric entries are parsed as typed, because they are already in centimetres and
                // kilograms.
                heightCm = Double.parseDouble((String) viewModel.heightCm.getValue());
                weightKg = Double.parseDouble((String) viewModel.weightKg.getValue());
            }

            // supplyAsync with no executor runs the supplier on the common ForkJoinPool.
            // thenAccept hands its result to a ResultConsumer for the same model, and onItemClick
            // returns without waiting for either.
            CompletableFuture.supplyAsync(new ExerciserSaveSupplier(
                    viewModel,
                    gender,
                    dob,
                    units,
                    heightCm,
                    weightKg))
                    .thenAccept(new ResultConsumer(viewModel));
        }
    }
}
