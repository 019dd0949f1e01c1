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

/**
 * Shows either the previous-workout group or the subtitle, depending on whether lastWorkout holds
 * a value.
 */
public class PreviousWorkoutBinding extends EquipmentOnboardingBinding4 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits: 1 lastWorkout LiveData, 2 viewModel, 4 full rebind.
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
        // 8 slots and no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private PreviousWorkoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] components) {
        super(dataBindingComponent, view, 1, (RecyclerView) components[7], (TextView) components[6], (TextView) components[4], (TextView) components[5], (TextView) components[3], (TextView) components[2]);
        ((ConstraintLayout) components[0]).setTag((Object) null);
        Group group = (Group) components[1];
        this.previousWorkoutGroup = group;
        group.setTag((Object) null);
        ((EquipmentOnboardingBinding4) this).subtitleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EquipmentOnboardingViewModel equipmentOnboardingViewModel = ((EquipmentOnboardingBinding4) this).mViewModel;
        // 7 = 1 | 2 | 4: any change re-reads lastWorkout.
        long j2 = j & 7;
        if (j2 != 0) {
            LiveData<StrengthLastWorkoutSummary> liveData = equipmentOnboardingViewModel != null ? equipmentOnboardingViewModel.getLastWorkout() : null;
            updateLiveDataRegistration(0, liveData);
            // A null viewModel, LiveData or value all count as no previous workout.
            boolean z = (liveData != null ? liveData.getValue() : null) == null;
            if (j2 != 0) {
                // The bits from 8 to 64 only record which branch was taken. Nothing below reads
                // them.
                j |= z ? 16 | 64 : 8 | 32;
            }
            // Exactly one of the group and the subtitle is shown.
            i = z ? View.GONE : View.VISIBLE;
            i2 = z ? View.VISIBLE : View.GONE;
        } else {
            i = 0;
            i2 = 0;
        }
        if ((j & 7) != 0) {
            this.previousWorkoutGroup.setVisibility(i);
            ((EquipmentOnboardingBinding4) this).subtitleView.setVisibility(i2);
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, lastWorkout, is observed.
        if (i != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = false;
        // 129 is the only variable this layout accepts.
        if (129 != i) {
            return z;
        }
        setViewModel((EquipmentOnboardingViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(EquipmentOnboardingViewModel equipmentOnboardingViewModel) {
        ((EquipmentOnboardingBinding4) this).mViewModel = equipmentOnboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
