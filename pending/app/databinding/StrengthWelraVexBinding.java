/*
 * Binds a strength workout screen to a MainViewModel, a title string and a
 * StrengthWelraVexViewModel, plus an included connect-button layout. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, re-registers the LiveData it reads, derives text and visibility values, and writes
 * only the views whose masks match. The included binding is kept in step: it receives the
 * MainViewModel, the lifecycle owner, invalidation and pending checks, and its own pass runs at
 * the end of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Binds the strength workout screen to three variables: a MainViewModel (mModel), a title
 * string and a StrengthWelraVexViewModel. Dirty bits: 0x1 included connect button, 0x2
 * workout name, 0x4 Bluetooth state, 0x8 pound units, 0x10 range of motion, 0x20 percent progress,
 * 0x40 model, 0x80 title, 0x100 view model, 0x200 full rebind.
 */
public class StrengthWelraVexBinding extends AbstractStrengthWelraVexBinding {
    /**
     * Include table for the 28 binding slots; setIncludes below records which slot holds an
     * included layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES
            = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The view at slot 1 contains the button_connect layout. Its binding is created into slot
        // 10 and handed to the base class as buttonConnect.
        INCLUDES.setIncludes(1, new String[]{"button_connect"}, new int[]{10}, new int[]{R.layout.button_connect});
        // Ids without expressions map to slots 11 to 27, after the tagged views and the include
        // slot.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 11);
        VIEW_ID_MAP.put(R.id.tv_sub_title, 12);
        VIEW_ID_MAP.put(R.id.view_smartguide_recommendations, 13);
        VIEW_ID_MAP.put(R.id.v_delimiter, 14);
        VIEW_ID_MAP.put(R.id.tv_real_time_results_label, 15);
        VIEW_ID_MAP.put(R.id.cs_bluetooth_disabled, 16);
        VIEW_ID_MAP.put(R.id.tv_range_of_motion, 17);
        VIEW_ID_MAP.put(R.id.view_realtime_reps, 18);
        VIEW_ID_MAP.put(R.id.iv_reps_result, 19);
        VIEW_ID_MAP.put(R.id.tv_reps_result, 20);
        VIEW_ID_MAP.put(R.id.pc_reps_progress, 21);
        VIEW_ID_MAP.put(R.id.view_set_number, 22);
        VIEW_ID_MAP.put(R.id.iv_set_result, 23);
        VIEW_ID_MAP.put(R.id.tv_set_result, 24);
        VIEW_ID_MAP.put(R.id.view_realtime_weight, 25);
        VIEW_ID_MAP.put(R.id.iv_result_weight, 26);
        VIEW_ID_MAP.put(R.id.tv_result_weight, 27);
    }

    // one bit per variable or observed field that still has to be bound
    public long mDirtyFlags = -1L;

    public StrengthWelraVexBinding(DataBindingComponent dataBindingComponent,
            View root) {
        // mapBindings walks the inflated tree and fills the 28 slots from layout tags, the include
        // table and the id map.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 28, INCLUDES, VIEW_ID_MAP));
    }

    private StrengthWelraVexBinding(DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, which onFieldChange dispatches
        // on.
        super(dataBindingComponent, root, 6,
                (ConstraintLayout) bindings[16]
                , (AbstractButtonConnectBinding) bindings[10]
                , (ImageView) bindings[19]
                , (ImageView) bindings[26]
                , (ImageView) bindings[23]
                , (LineChart) bindings[3]
                , (PieChart) bindings[21]
                , (MaterialToolbar) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (View) bindings[14]
                , (View) bindings[18]
                , (View) bindings[25]
                , (View) bindings[22]
                , (BenchmarkRecommendationsView) bindings[13]
                );
        // the included layout reports its changes to this binding
        setContainedBinding(this.buttonConnect);
        // Clears the layout tags on the views that carry expressions, now that the views are held
        // in fields.
        this.lineChart.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.tvConnectionNotification.setTag(null);
        this.tvConnectionHint.setTag(null);
        this.tvWorkoutName.setTag(null);
        this.tvProgress.setTag(null);
        this.tvWeightUnit.setTag(null);
        this.tvCurrentRangeOfMotion.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit here and in the included binding so the first pass writes every
        // view.
        invalidateAll();
    }

    /**
     * localFieldId is the slot a change came from. Slot 0 belongs to the connect-button binding,
     * and slots 1 to 5 are the LiveData registered in executeBindings. Unknown slots return false
     * and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionButton((AbstractButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeModelNameLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeModelIsBluetoothConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeModelIsUnitsInPounds((LiveData) object, fieldId);
            case 4 :
                return onChangeModelCurrentRangeOfMotionLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeModelPercentLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectionButton(AbstractButtonConnectBinding ConnectionButton, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; a more specific field id is ignored and
        // returns false. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameLiveData(LiveData ModelNameLiveData, int fieldId) {
        // Follows the same BR._all rule for the workout name LiveData, which owns bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBluetoothConnected(androidx.lifecycle.MutableLiveData ModelIsBluetoothConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsUnitsInPounds(LiveData ModelIsUnitsInPounds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentRangeOfMotionLiveData(LiveData ModelCurrentRangeOfMotionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPercentLiveData(LiveData ModelPercentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. Bits set by setters or LiveData
            // callbacks during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once. The range-of-motion and percent LiveData come from
        // connectModel; name, Bluetooth and units come from model.
        MainViewModel connectModel = mModel;
        String textTitle = mTitle;
        StrengthWelraVexViewModel model = mViewModel;
        String modelCurrentRangeOfMotionLiveDataDoString;
        String modelPercentLiveDataDoString;

        // 0x270 combines the full-rebind, model, percent and range-of-motion bits. Both
        // connectModel-derived strings are computed only when one of them may have changed.
        if ((dirtyFlags & 0x270L) != 0L) {
            if ((dirtyFlags & 0x250L) != 0L) {
                    LiveData modelCurrentRangeOfMotionLiveData = null;
                    if (connectModel != null) {
                        modelCurrentRangeOfMotionLiveData = connectModel.currentRangeOfMotion;
                    }
                    // Moves observation slot 4 onto the current range-of-motion LiveData, so its
                    // changes set bit 0x10. With a null model, null is registered instead.
                    updateLiveDataRegistration(4, modelCurrentRangeOfMotionLiveData);

                    // A missing model or value unboxes to 0, so the text becomes "0"; a value of
                    // 35 gives "35".
                    modelCurrentRangeOfMotionLiveDataDoString = String.valueOf(ViewDataBinding.safeUnbox(
                            modelCurrentRangeOfMotionLiveData != null ? (Integer) modelCurrentRangeOfMotionLiveData.getValue() : null));
            } else {
                modelCurrentRangeOfMotionLiveDataDoString = null;
            }
            if ((dirtyFlags & 0x260L) != 0L) {
                    LiveData modelPercentLiveData = null;
                    if (connectModel != null) {
                        modelPercentLiveData = connectModel.percentProgress;
                    }
                    // Slot 5 observes percentProgress, and its callback sets bit 0x20.
                    updateLiveDataRegistration(5, modelPercentLiveData);

                    Double modelPercentLiveDataD = null;
                    if (modelPercentLiveData != null) {
                        modelPercentLiveDataD = (Double) modelPercentLiveData.getValue();
                    }
                    // A null value falls back to 0.0, giving the text "0.0"; 42.5 gives "42.5".
                    // The cast requires the LiveData to hold a Double.
                    modelPercentLiveDataDoString = String.valueOf(modelPercentLiveDataD != null ? modelPercentLiveDataD.doubleValue() : 0.0);
            } else {
                modelPercentLiveDataDoString = null;
            }
        } else {
            modelCurrentRangeOfMotionLiveDataDoString = null;
            modelPercentLiveDataDoString = null;
        }

        // 0 is the value of View.VISIBLE.
        int chartVisibility = 0;
        String modelNameLiveDataGetValue;
        String weightUnitText;
        int connectionTextVisibility;
        // 0x30e covers the full-rebind, view model, name, Bluetooth and units bits, i.e.
        // everything read from the StrengthWelraVexViewModel.
        if ((dirtyFlags & 0x30eL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                    LiveData modelNameLiveData = null;
                    if (model != null) {
                        modelNameLiveData = model.workoutName;
                    }
                    // Slot 1 observes workoutName. A null model or null value results in null text
                    // being written.
                    updateLiveDataRegistration(1, modelNameLiveData);

                    if (modelNameLiveData != null) {
                        modelNameLiveDataGetValue = (String) modelNameLiveData.getValue();
                    } else {
                        modelNameLiveDataGetValue = null;
                    }
            } else {
                modelNameLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                    LiveData modelIsBluetoothConnected = null;
                    if (model != null) {
                        modelIsBluetoothConnected = model.isBluetoothConnected;
                    }
                    updateLiveDataRegistration(2, modelIsBluetoothConnected);

                    // A null model or null value unboxes to false and counts as not connected: the
                    // chart is GONE, and the notification and hint are VISIBLE.
                    boolean bluetoothConnected = ViewDataBinding.safeUnbox(
                            modelIsBluetoothConnected != null ? (Boolean) modelIsBluetoothConnected.getValue() : null);
                if((dirtyFlags & 0x304L) != 0L) {
                    if(bluetoothConnected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // When connected, the chart shows and both connection texts hide; the chart
                    // and text visibilities are always opposite.
                    chartVisibility = bluetoothConnected ? View.VISIBLE : View.GONE;
                    connectionTextVisibility = bluetoothConnected ? View.GONE : View.VISIBLE;
            } else {
                connectionTextVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                    LiveData modelIsUnitsInPounds = null;
                    if (model != null) {
                        modelIsUnitsInPounds = model.isUnitsInPounds;
                    }
                    updateLiveDataRegistration(3, modelIsUnitsInPounds);

                    // A null units value unboxes to false, which selects the kilograms string.
                    boolean unitsInPounds = ViewDataBinding.safeUnbox(
                            modelIsUnitsInPounds != null ? (Boolean) modelIsUnitsInPounds.getValue() : null);
                if((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= unitsInPounds ? 0x800L : 0x400L;
                }
                    // The string is read from the weight-unit view's resources: true gives
                    // weight_pounds, false gives weight_kilograms.
                    weightUnitText = unitsInPounds ? this.tvWeightUnit.getResources().getString(R.string.weight_pounds) : this.tvWeightUnit.getResources().getString(R.string.weight_kilograms);
            } else {
                weightUnitText = null;
            }
        } else {
            // These defaults are never written, because every view write that uses them needs one
            // of the bits in 0x30e.
            chartVisibility = 0;
            connectionTextVisibility = 0;
            weightUnitText = null;
            modelNameLiveDataGetValue = null;
        }

        if ((dirtyFlags & 0x240L) != 0L) {
            // Passes the MainViewModel to the included button only on a model change or a full
            // rebind.
            this.buttonConnect.setModel(connectModel);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The chart and both connection texts share mask 0x304, so they always switch
            // together.
            this.lineChart.setVisibility(chartVisibility);
            this.tvConnectionNotification.setVisibility(connectionTextVisibility);
            this.tvConnectionHint.setVisibility(connectionTextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutName, modelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, modelPercentLiveDataDoString);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, weightUnitText);
        }
        if ((dirtyFlags & 0x250L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRangeOfMotion, modelCurrentRangeOfMotionLiveDataDoString);
        }
        // The title comes from a plain variable, not a LiveData, so only setTitle or a full rebind
        // updates it.
        if ((dirtyFlags & 0x280L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textTitle);
        }
        // Runs the included binding's pending work after this layout's views are written.
        executeBindingsOn(this.buttonConnect);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller flushing bindings covers
        // both.
        if (this.buttonConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them. 0x200 is in every mask executeBindings
            // uses, so one full pass covers all views.
            mDirtyFlags = 0x200L;
        }
        this.buttonConnect.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's LiveData observers follow the same
        // lifecycle.
        this.buttonConnect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 goes to setModel and 75 to setTitle, and 129 is stored inline with bit 0x100. Any
        // other id returns false.
        if (77 == variableId) {
            setModel((MainViewModel) variable);
        }
        else if (75 == variableId) {
            setTitle((String) variable);
        }
        else {
            if (129 != variableId) {
                return false;
            }
            // Stores the view model directly, then marks bit 0x100. The next pass then re-reads
            // and re-registers its name, Bluetooth and units LiveData.
            this.mViewModel = (StrengthWelraVexViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void setModel(MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 drives both the LiveData reads from this model and buttonConnect.setModel.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
