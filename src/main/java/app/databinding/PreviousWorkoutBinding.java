/*
 * Shows either the previous workout results or a subtitle, depending on whether
 * EquipmentOnboardingViewModel's last-workout LiveData holds a summary. setViewModel stores the
 * view model and marks a dirty bit. executeBindings registers an observer on getLastWorkout, so
 * later value changes come back through onFieldChange and trigger another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public class PreviousWorkoutBinding extends EquipmentOnboardingBinding4 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits: 1 last-workout value, 2 view model, 4 full invalidation. All bits are set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final Group previousWorkoutGroup;

    static {
        viewIds.put(R.id.tv_previous_workout_results, 3);
        viewIds.put(R.id.tv_previous_set_header, 4);
        viewIds.put(R.id.tv_previous_weight_header, 5);
        viewIds.put(R.id.tv_previous_reps_header, 6);
        viewIds.put(R.id.rv_recent_workout, 7);
    }

    public PreviousWorkoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private PreviousWorkoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] components) {
        // Local field count 1 covers the single LiveData registered under id 0.
        super(dataBindingComponent, view, 1, (RecyclerView) components[7], (TextView) components[6], (TextView) components[4], (TextView) components[5], (TextView) components[3], (TextView) components[2]);
        ((ConstraintLayout) components[0]).setTag(null);
        Group group = (Group) components[1];
        // Kept in this class rather than the superclass; setting its visibility affects every view
        // the group references.
        this.previousWorkoutGroup = group;
        group.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int groupVisibility;
        int subtitleVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EquipmentOnboardingViewModel equipmentOnboardingViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change recomputes the same two visibilities.
        long workoutFlags = flags & 7;
        if (workoutFlags != 0) {
            LiveData<StrengthLastWorkoutSummary> liveData = equipmentOnboardingViewModel != null ? equipmentOnboardingViewModel.getLastWorkout() : null;
            // Observes the current view model's LiveData under local id 0. LiveData is only
            // observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, liveData);
            // A missing view model, a missing LiveData or a null value all count as no last
            // workout; for example, a LiveData still holding null shows the subtitle and hides the
            // group.
            boolean noLastWorkout = (liveData != null ? liveData.getValue() : null) == null;
            if (workoutFlags != 0) {
                flags |= noLastWorkout ? 16 | 64 : 8 | 32;
            }
            // Exactly one of the group and the subtitle is shown.
            groupVisibility = noLastWorkout ? View.GONE : View.VISIBLE;
            subtitleVisibility = noLastWorkout ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the same mask guards the setVisibility
            // calls.
            groupVisibility = 0;
            subtitleVisibility = 0;
        }
        if ((flags & 7) != 0) {
            this.previousWorkoutGroup.setVisibility(groupVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 with a whole-object change (field id 0) is handled; returning true makes
        // the binding schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 129 is the same id setViewModel reports to notifyPropertyChanged.
        if (129 != variableId) {
            return false;
        }
        setViewModel((EquipmentOnboardingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(EquipmentOnboardingViewModel equipmentOnboardingViewModel) {
        this.mViewModel = equipmentOnboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
