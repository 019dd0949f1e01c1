/*
 * Binds the in-workout benchmark screen: a live weight value, its unit, a subtitle, a back arrow
 * and an included connect button. Three local fields are observed: the include in slot 0, the view
 * model's default LiveData in slot 1 and the state's currentStrengthWeight in slot 2. A change to
 * any of them reaches onFieldChange, which sets bit 0x1, 0x2 or 0x4 and requests a rebind. The
 * variable bits are state 0x8, subtitle 0x10 and viewModel 0x20, with 0x40 for a full rebind.
 * executeBindings updates this layout and then runs the include's pending bindings, and both
 * invalidation and the lifecycle owner are passed down to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

@SuppressWarnings("all")
public class BenchmarkInworkoutBinding extends BenchmarkRecommendationsBinding implements ItemClickCallback {

    @NonNull
    public final TextView unitLabel;

    /**
     * One listener, with id 1, serves the back arrow.
     */
    public final View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x40.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Sized for the layout's 17 slots; only the view in slot 1 holds an include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);

    static {
        // The button_connect layout is included inside the view at slot 1, and its binding lands
        // in slot 6.
        includes.setIncludes(1, new String[]{"button_connect"}, new int[]{6}, new int[]{R.layout.button_connect});
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.tv_activity_type, 8);
        viewIdMap.put(R.id.view_benchmark_recommendations, 9);
        viewIdMap.put(R.id.v_delimiter, 10);
        viewIdMap.put(R.id.tv_real_time_results_label, 11);
        viewIdMap.put(R.id.pc_reps_progress, 12);
        viewIdMap.put(R.id.tv_realtime_reps, 13);
        viewIdMap.put(R.id.tv_bluetooth_disabled, 14);
        viewIdMap.put(R.id.tv_bluetooth_disabled_description, 15);
        viewIdMap.put(R.id.ll_realtime_weight, 16);
    }

    public BenchmarkInworkoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16; the include table lets mapBindings create the
        // nested binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private BenchmarkInworkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, matching the three registration slots that onFieldChange handles.
        super(bindingComponent, root, 3, (AbstractButtonConnectBinding) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[16], (PieChart) bindings[12], (MaterialToolbar) bindings[7], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[10], (BenchmarkRecommendationsView) bindings[9]);
        // the included layout's binding reports to this one
        ViewDataBinding statusView = this.statusView;
        if (statusView != null) {
            setContainedBinding(statusView);
        }
        this.arrowIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.unitLabel = (TextView) bindings[5];
        this.unitLabel.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and attached to the arrow only on a full rebind.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // localize variables for thread safety
        final BenchmarkInworkoutViewModel viewModel = this.viewModel;
        // flag is ignored because only one listener exists; with no view model set, the click does
        // nothing.
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }

    @Override
    public void setSubtitle(@Nullable final String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double defaultProgress = 0.0;
        final MainViewModel state = this.state;
        final String subtitle = this.subtitle;
        final BenchmarkInworkoutViewModel viewModel = this.viewModel;

        java.lang.String progressText = null;
        java.lang.String unitText = null;

        // Runs on a state change (0x8), a new weight emission (0x4) or a full rebind.
        // Re-registering slot 2 moves the observer to the current state's LiveData.
        if ((dirtyFlags & 0x4cL) != 0) {
            LiveData progressLive = null;
            if(state != null) {
                progressLive = state.currentStrengthWeight;
            }
            updateLiveDataRegistration(2, progressLive);

            java.lang.Double progressValue = null;
            if(progressLive != null) {
                progressValue = (java.lang.Double) progressLive.getValue();
            }

            // A missing state or an unset value shows 0.0, and a value of 42.5 is shown as 42.5
            // through String.valueOf.
            progressText = String.valueOf(progressValue != null
                ? progressValue.doubleValue()
                : defaultProgress);
        }
        // A true value picks weight_pounds; false, null or no view model falls back to
        // weight_kilograms.
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData defaultLiveData = null;
            if(viewModel != null) {
                defaultLiveData = viewModel.getDefaultLiveData();
            }
            updateLiveDataRegistration(1, defaultLiveData);
            boolean defaultValue = ViewDataBinding.safeUnbox(defaultLiveData != null ? (java.lang.Boolean) defaultLiveData.getValue() : null);
            if((dirtyFlags & 0x62L) != 0) {
                // 0x100 or 0x80 records which branch the flag took.
                dirtyFlags |= defaultValue
                    ? 0x100L
                    : 0x80L;
            }
            unitText = this.unitLabel.getResources().getString(defaultValue
                    ? R.string.weight_pounds
                    : R.string.weight_kilograms);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The include is given the same MainViewModel as state.
            this.statusView.setViewModel(state);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.arrowIcon.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitLabel, unitText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, progressText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subtitle);
        }
        // Runs the included binding's pending work in the same pass, after the include has
        // received state.
        executeBindingsOn(this.statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the include has unbound changes, so callers wait for
        // both.
        if(statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40L;
        }
        // The include is invalidated too, so a full rebind redraws it as well.
        statusView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot and fieldId 0 means the whole object changed;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((AbstractButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultLive((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateProgressLive((LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and the view model id 129 is stored inline rather than through
        // a setter.
        if (77 == variableId) {
            this.setState((MainViewModel) variable);
        } else if (75 == variableId) {
            this.setSubtitle((java.lang.String) variable);
        } else if (129 == variableId) {
            this.viewModel = (BenchmarkInworkoutViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reacts only to fieldId 0 from the include; other ids return false and trigger no rebind.
     */
    private boolean onChangeStatusView(final AbstractButtonConnectBinding StatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the default flag LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelDefaultLive(final LiveData<java.lang.Boolean> ViewModelDefaultLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the weight LiveData, using bit 0x4.
     */
    private boolean onChangeStateProgressLive(final LiveData<java.lang.Double> StateProgressLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing state sets 0x8, which re-registers the weight LiveData and hands the new model to
     * the include.
     */
    @Override
    public void setState(@Nullable final MainViewModel State) {
        this.state = State;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
}
