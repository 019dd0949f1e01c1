/*
 * Binds the benchmark onboarding screen to a BenchmarkOnboardingViewModel, to a MainViewModel that
 * is handed to an included connect-button binding, and to a subtitle string. Setters and LiveData
 * callbacks set dirty bits under the lock and request a rebind. executeBindings takes and clears
 * the bits, moves observer slot 1 to the current machine-model LiveData, and updates only the
 * views whose masks match. The include is observer slot 0, and invalidation, pending checks and
 * the lifecycle owner are all forwarded to it. Clicks on the workout selector and the benchmark
 * title come back through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.databinding.ItemBluetoothDisabledBinding;
import com.lf.lfvtandroid.databinding.ItemWatchVideoBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

import java.util.List;

/**
 * Dirty bits: 1 for the included back button, 2 for status, 4 for recommendations, 8 for subtitle,
 * 16 for the view model and 32 for a full rebind. executeBindings sets 64 or 128 to record which
 * selector visibility branch ran.
 */
public class BenchmarkOnboardingBinding2 extends BenchmarkOnboardingBinding implements ItemClickCallback {
    /**
     * Layout index 1, the ConstraintLayout that hosts the include, is where button_connect is
     * declared, so mapBindings builds its binding instead of storing a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Ids 1 and 2 are given to ItemClickListener and come back as callbackId in onItemClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;
    public final TextView tvBenchmarkTitle;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        sIncludes = includedLayouts;
        // Slot 8 of the bindings array is the button_connect include, which the constructor casts
        // to AbstractButtonConnectBinding.
        includedLayouts.setIncludes(1, new String[]{"button_connect"}, new int[]{8}, new int[]{R.layout.button_connect});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.i_video_link, 6);
        sViewsWithIds.put(R.id.i_bluetooth_disabled, 7);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_activity_type, 10);
        sViewsWithIds.put(R.id.tv_equipment_onboarding_title, 11);
        sViewsWithIds.put(R.id.v_video_delimiter, 12);
        sViewsWithIds.put(R.id.fl_benchmark_recommendations, 13);
        sViewsWithIds.put(R.id.tv_benchmark_test_title, 14);
        sViewsWithIds.put(R.id.tv_benchmark_description, 15);
        sViewsWithIds.put(R.id.view_benchmark_recommendations, 16);
        sViewsWithIds.put(R.id.v_benchmark_recommendations_delimiter, 17);
        sViewsWithIds.put(R.id.tv_adjust_seat_height_number, 18);
        sViewsWithIds.put(R.id.tv_adjust_seat_height, 19);
        sViewsWithIds.put(R.id.view_section_height_delimiter, 20);
        sViewsWithIds.put(R.id.tv_adj_weight_number, 21);
        sViewsWithIds.put(R.id.tv_adj_weight, 22);
        sViewsWithIds.put(R.id.tv_adjust_weight_description, 23);
        sViewsWithIds.put(R.id.v_weight_delimiter, 24);
        sViewsWithIds.put(R.id.tv_begin_lift_number, 25);
        sViewsWithIds.put(R.id.tv_begin_lift, 26);
        sViewsWithIds.put(R.id.ll_your_exercise_data, 27);
    }

    public BenchmarkOnboardingBinding2(DataBindingComponent dataBindingComponent, View root) {
        // 28 slots, the same size passed to ViewDataBinding.IncludedLayouts; 27 is the highest slot mapped by id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BenchmarkOnboardingBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for the included backButton binding and 1 for the
        // machine-model LiveData. Slots 6 and 7 are optional includes that are bound only when
        // mapBindings found a view there, so either may be null.
        super(dataBindingComponent, root, 2, (FrameLayout) bindings[13], bindings[7] != null ? ItemBluetoothDisabledBinding.bind((View) bindings[7]) : null, bindings[6] != null ? ItemWatchVideoBinding.bind((View) bindings[6]) : null, (AbstractButtonConnectBinding) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[27], (MaterialToolbar) bindings[9], (TextView) bindings[10], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[3], (View) bindings[17], (View) bindings[12], (View) bindings[24], (BenchmarkRecommendationsView) bindings[16], (View) bindings[20]);
        // Everything is dirty during wiring, and invalidateAll at the end resets the flags to 32.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.backButton;
        if (viewDataBinding != null) {
            // Attaches the include to this binding. Later methods forward invalidation, pending
            // checks, the lifecycle owner and executeBindingsOn to it.
            setContainedBinding(viewDataBinding);
        }
        this.ivWorkoutSelector.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        // Slot 5 is kept only in this class and receives mCallback2 in executeBindings.
        TextView textView = (TextView) bindings[5];
        this.tvBenchmarkTitle = textView;
        textView.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners call back into onItemClick on this binding. They are attached in
        // executeBindings only on a full rebind.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 1 callback: a new value of the machine-model LiveData arrives with field id 0 and sets
     * bit 2. Any other field id returns false, so no rebind is requested.
     */
    private boolean changeViewModelStatus(LiveData<CalvaViaModel> status, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 callback for the include: field id 0 sets bit 1. No mask in executeBindings tests bit
     * 1, and the include is refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeBackButton(AbstractButtonConnectBinding buttonConnectBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.listeners.ItemClickCallback
    public final void onItemClick(int callbackId, View view) {
        boolean predicateValue;
        boolean predicateValue2;
        // Id 1 is the back arrow and id 2 the benchmark title, which shows the test description.
        // Any other id, or a null view model, does nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                // The view model is read at click time, so one set after the last rebind is still
                // used.
                BenchmarkOnboardingViewModel benchmarkOnboardingViewModel = this.viewModel;
                if (benchmarkOnboardingViewModel != null) {
                    predicateValue = true;
                } else {
                    predicateValue = false;
                }
                if (predicateValue) {
                    benchmarkOnboardingViewModel.showBenchmarkTestDescription(true);
                }
            }
        } else {
            BenchmarkOnboardingViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                predicateValue2 = true;
            } else {
                predicateValue2 = false;
            }
            if (predicateValue2) {
                baseViewModel.onBackClicked();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        MainViewModel connectViewModel;
        String subtitle;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        connectViewModel = this.recommendations;
        subtitle = this.subtitle;
        BenchmarkOnboardingViewModel benchmarkOnboardingViewModel = this.viewModel;
        // Mask 50 covers bit 2 (LiveData changed), bit 16 (new view model) and bit 32 (full
        // rebind). Any of these re-reads the machine model.
        long statusFlags = flags & 50;
        // When statusFlags is 0, the visibility step under mask 50 is skipped as well, so this
        // default is only applied after the branch below has run.
        int selectorVisibility = View.VISIBLE;
        if (statusFlags != 0) {
            List<String> list = null;
            LiveData<CalvaViaModel> liveData = benchmarkOnboardingViewModel != null ? benchmarkOnboardingViewModel.getMachineModel() : null;
            // Moves observer slot 1 to the current LiveData. With a null view model it passes null
            // and slot 1 watches nothing, so the old LiveData no longer sets bit 2.
            updateLiveDataRegistration(1, liveData);
            CalvaViaModel calvaViaModel = liveData != null ? (CalvaViaModel) liveData.getValue() : null;
            if (calvaViaModel != null) {
                list = calvaViaModel.getWorkoutNames();
            }
            // The selector is only shown when there is more than one workout to choose from
            boolean severalWorkouts = (list != null ? list.size() : 0) > 1;
            if (statusFlags != 0) {
                flags |= severalWorkouts ? 128L : 64L;
            }
            // Example: three workout names give a size of 3, which is more than 1, so 128 is
            // recorded and the selector stays VISIBLE. A null model or a one-name list gives 64
            // and GONE.
            if (!severalWorkouts) {
                selectorVisibility = View.GONE;
            }
        }
        // Mask 36 is new recommendations (4) or a full rebind (32). Either one hands the
        // MainViewModel to the include.
        if ((36 & flags) != 0) {
            this.backButton.setViewModel(connectViewModel);
        }
        // The listeners never change, so they are attached only on the full-rebind bit.
        if ((32 & flags) != 0) {
            this.ivWorkoutSelector.setOnClickListener(this.mCallback1);
            this.tvBenchmarkTitle.setOnClickListener(this.mCallback2);
        }
        if ((50 & flags) != 0) {
            this.ivWorkoutSelector.setVisibility(selectorVisibility);
        }
        // Mask 40 is the subtitle bit 8 or a full rebind.
        if ((flags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.backButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags still report pending work while the include has any.
        if (this.backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit and also calls invalidateAll on the included binding
            // before scheduling.
            this.mDirtyFlags = 32L;
        }
        this.backButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object sender, int fieldId) {
        // The index is the observer slot, 0 for the include and 1 for the machine-model LiveData.
        // The return value tells the framework whether to schedule a rebind.
        switch (index) {
            case 0:
                return onChangeBackButton((AbstractButtonConnectBinding) sender, fieldId);
            case 1:
                return changeViewModelStatus((LiveData) sender, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        this.backButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Ids 77 and 75 go through the setters below, and id 129 stores the view model inline and
        // sets bit 16. A value of the wrong type throws ClassCastException rather than returning
        // false.
        if (77 == variableId) {
            setRecommendations((MainViewModel) value);
        } else if (75 == variableId) {
            setSubtitle((String) value);
        } else if (129 != variableId) {
            return false;
        } else {
            this.viewModel = (BenchmarkOnboardingViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override // app.databinding.BenchmarkOnboardingBinding
    public void setRecommendations(MainViewModel connectViewModel) {
        this.recommendations = connectViewModel;
        synchronized (this) {
            // Bit 4 triggers mask 36, which passes the new MainViewModel to the include.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.BenchmarkOnboardingBinding
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 8 triggers mask 40, which writes the subtitle text.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
}
