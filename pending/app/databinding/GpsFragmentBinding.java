/*
 * Binds the views of a GPS workout screen to a GpsWorkoutViewModel and two label strings, and
 * turns taps on four controls into view-model actions. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, reads
 * just the LiveData values the set bits require, and writes just the affected views. Twelve
 * observed LiveData slots (local ids 0–11) map to bits 0x1–0x800. Bits 0x1000 and 0x2000 cover the
 * two labels, 0x4000 the view model, and 0x8000 a full invalidate. onItemClick routes the four
 * click listeners by source id into workout start, pause and resume logic.
 */
package app.databinding;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.services.GpsLocationService;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.BaseViewModel;
import app.ixvoria.internal.ValidationMapper;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.lifecycle.LiveDataTransformations;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import support.CommonUtils;
import gps.ui.ButtonStateMapper;
import gps.ui.GpsStateMapper;
import gps.ui.GpsWorkoutViewModel;
import gps.ui.PauseGpsEvent;
import gps.ui.RunEvent;
import gps.ui.WalkEvent;
import kotlin.Pair;

public class GpsFragmentBinding extends ContentBinding implements ItemClickCallback {
    /**
     * Sized for the 38 view slots that mapBindings fills, indices 0 to 37.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps view ids to binding slots 21–37, for views that are looked up by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll call replaces it with the
     * single full-rebind bit 0x8000.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvDistanceUnit;
    public final TextView tvSpeedUnit;
    public final TextView tvPaceUnit;
    public final ConstraintLayout layoutGpsSelected;
    public final ConstraintLayout layoutInactive;
    public final ConstraintLayout layoutActive;
    /**
     * Included overlay layout, bound at slot 20. Lifecycle owner, pending-binding checks and
     * executeBindings are all forwarded to it.
     */
    public final AbstractToggleBinding overlayProgress;
    public final ImageView runAction;
    /**
     * Click listeners built in the constructor. Each one passes its source id (89→1, 90→2, 91→3,
     * 92→4) back to onItemClick. They are attached to views only during a full rebind.
     */
    public final View.OnClickListener mCallback91;
    public final View.OnClickListener mCallback92;
    public final View.OnClickListener mCallback89;
    public final View.OnClickListener mCallback90;

    static {
        // Declares that the layout at slot 5 holds one include, overlay_progress, whose binding
        // lands in slot 20.
        sIncludes.setIncludes(5, new String[] {"overlay_progress"}, new int[] {20}, new int[] {R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_disabled, 21);
        sViewsWithIds.put(R.id.tv_text, 22);
        sViewsWithIds.put(R.id.group_gps_walk, 23);
        sViewsWithIds.put(R.id.iv_walk, 24);
        sViewsWithIds.put(R.id.tv_walk, 25);
        sViewsWithIds.put(R.id.group_gps_run_mode, 26);
        sViewsWithIds.put(R.id.iv_run, 27);
        sViewsWithIds.put(R.id.tv_run, 28);
        sViewsWithIds.put(R.id.group_gps_bike_mode, 29);
        sViewsWithIds.put(R.id.iv_bike, 30);
        sViewsWithIds.put(R.id.tv_bike, 31);
        sViewsWithIds.put(R.id.guideline_end, 32);
        sViewsWithIds.put(R.id.guideline_start, 33);
        sViewsWithIds.put(R.id.btn_summary_gps, 34);
        sViewsWithIds.put(R.id.btn_map_gps, 35);
        sViewsWithIds.put(R.id.map, 36);
        sViewsWithIds.put(R.id.ll_button, 37);
    }

    public GpsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 38-element array with the views
        // found by tag, include or id. The private constructor then picks typed views out of that
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private GpsFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 12 passed here is the number of observable local fields. It matches the twelve local
        // ids that onFieldChange handles.
        super(bindingComponent, root, 12
            , (Button) bindings[19], (Button) bindings[35], (MaterialButton) bindings[18], (Button) bindings[34]
            , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (Group) bindings[29], (Group) bindings[26], (Group) bindings[23]
            , (Guideline) bindings[32], (Guideline) bindings[33], (ImageView) bindings[30], (ImageView) bindings[27], (ImageView) bindings[24]
            , (LinearLayout) bindings[37], (FragmentContainerView) bindings[36], (MaterialButtonToggleGroup) bindings[6]
            , (TextView) bindings[31], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[11]
            , (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[28]
            , (TextView) bindings[22], (TextView) bindings[25]
            );
        // Tags that were used to locate views during mapping are cleared to null here. The root
        // instead gets this binding stored under R.id.dataBinding.
        this.btnStartFinish.setTag(null);
        this.btnPauseResume.setTag(null);
        this.layoutGpsNotSelected.setTag(null);
        this.layoutIdle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDistanceUnit = (TextView) bindings[10];
        this.tvDistanceUnit.setTag(null);
        this.tvSpeedUnit = (TextView) bindings[14];
        this.tvSpeedUnit.setTag(null);
        this.tvPaceUnit = (TextView) bindings[16];
        this.tvPaceUnit.setTag(null);
        this.layoutGpsSelected = (ConstraintLayout) bindings[3];
        this.layoutGpsSelected.setTag(null);
        this.layoutInactive = (ConstraintLayout) bindings[4];
        this.layoutInactive.setTag(null);
        this.layoutActive = (ConstraintLayout) bindings[5];
        this.layoutActive.setTag(null);
        this.overlayProgress = (AbstractToggleBinding) bindings[20];
        // Registers the include as a child binding so that its rebinds run as part of this
        // binding's cycle.
        setContainedBinding(this.overlayProgress);
        this.runAction = (ImageView) bindings[8];
        this.runAction.setTag(null);
        this.toggleGpsMode.setTag(null);
        this.walkAction.setTag(null);
        this.tvPace.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFirstLabel.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSecondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback91 = new ItemClickListener(this, 3);
        mCallback92 = new ItemClickListener(this, 4);
        mCallback89 = new ItemClickListener(this, 1);
        mCallback90 = new ItemClickListener(this, 2);
        // Must come after the callbacks are assigned, because the first executeBindings attaches
        // them through the 0x8000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8000. Every mask tested in executeBindings
                // includes 0x8000, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8000L;
        }
        // The include is invalidated too, otherwise it would keep stale values after a full
        // rebind.
        overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is still set, or if the included overlay binding
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Known variable ids are routed as follows: 45 goes to setFirstText, 46 to setSecondText,
        // and 129 stores the view model. Any other id leaves state untouched and returns false, so
        // callers can tell the variable was not accepted.
        boolean variableSet = true;
        if (45 == variableId) {
            setFirstText((String) variable);
        }
        else if (46 == variableId) {
            setSecondText((String) variable);
        }
        else if (129 == variableId) {
            // The view model is stored before bit 0x4000 is set. A rebind started after the flag
            // is set will therefore read the new model. 0x4000 appears in every LiveData mask, so
            // all twelve LiveData are re-registered against it.
            this.mViewModel = (GpsWorkoutViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            // Only bit 0x1000 is set. In executeBindings this skips the whole view-model section
            // (mask 0xcfff excludes 0x1000) and updates just tvFirstLabel through mask 0x9000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            // Only bit 0x2000 is set, which reaches only tvSecondLabel through mask 0xa000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the include as well, so that its own LiveData observers follow the same
        // lifecycle.
        overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData slot emits. The localFieldId is the slot passed to
        // updateLiveDataRegistration in executeBindings. Each case sets the bit 1 << localFieldId;
        // for example, slot 6 (speed text) sets 0x40. Unknown slots return false, which means
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPaceText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaving((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeIsActive((LiveData) object, fieldId);
            case 5 :
                return onChangeIsIdle((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSpeedText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIsGpsSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeIsServiceStopped((LiveData) object, fieldId);
            case 9 :
                return onChangeIsPreWorkout((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelDurationText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelGpsState((LiveData) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModelDistanceText(androidx.lifecycle.MutableLiveData DistanceText, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, marks the slot dirty. Returning
        // true is what makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaceText(androidx.lifecycle.MutableLiveData PaceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(androidx.lifecycle.MutableLiveData IsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsActive(LiveData IsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsIdle(LiveData IsIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(androidx.lifecycle.MutableLiveData SpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGpsSelected(androidx.lifecycle.MutableLiveData IsGpsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsServiceStopped(LiveData IsServiceStopped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPreWorkout(LiveData IsPreWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.lifecycle.MutableLiveData DurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsState(LiveData GpsStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. Changes that arrive while views are being
        // written set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String firstText = mFirstText;
        String secondText = mSecondText;
        GpsWorkoutViewModel viewModel = mViewModel;
        GpsTracking.GpsState gpsState = null;
        String durationText;
        String paceText;
        boolean isSaving;
        String paceUnit;
        boolean isGpsNotSelected;
        String speedUnit;
        String distanceText;
        String speedText;
        String resumePauseText;
        boolean isGpsSelected;
        String distanceUnit;
        boolean isIdle;
        String startFinishText;
        int pauseResumeVisibility;
        boolean isLoading;
        MaterialButtonToggleGroup.OnButtonCheckedListener toggleListener;
        boolean isActive;
        int inactiveVisibility;

        // Mask 0xcfff covers the twelve LiveData bits plus the view-model and full-rebind bits.
        // When only label text changed, all LiveData reads are skipped and every derived value
        // takes the defaults of the else branch.
        if ((0xcfffL & dirtyFlags) != 0L) {
            // Each block below tests its own bit together with 0xc000. A new view model or a full
            // rebind therefore refreshes every slot, while a single LiveData emission refreshes
            // only its own slot. Example: distance text emitting gives bits 0x1, and 0x1 & 0xc001
            // is nonzero, so only this block runs.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.distanceText;
                } else {
                    data = null;
                }
                // Registering null when there is no view model removes any earlier observer on
                // slot 0. The text then falls back to null.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    distanceText = (String) data.getValue();
                } else {
                    distanceText = null;
                }
            } else {
                distanceText = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing or null Boolean into false, so the overlay is
                // unchecked when there is no data.
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.paceText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    paceText = (String) data.getValue();
                } else {
                    paceText = null;
                }
            } else {
                paceText = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isSaving;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                isSaving = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isSaving = false;
            }
            // Unit strings depend only on the view model's isMetric field, not on any LiveData.
            // They are recomputed only when the model is replaced or on a full rebind. Example:
            // with isMetric true the labels become the km, km/h and min-per-km resources.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                if (viewModel.isMetric) {
                    paceUnit = LFApplication.appContext.getString(R.string.gps_min_per_km);
                } else {
                    paceUnit = LFApplication.appContext.getString(R.string.gps_min_per_mile);
                }
                if (viewModel.isMetric) {
                    distanceUnit = LFApplication.appContext.getString(R.string.gps_km);
                } else {
                    distanceUnit = LFApplication.appContext.getString(R.string.gps_miles);
                }
                // The toggle listener is read from the view model here and attached to
                // toggleGpsMode further down, under the same 0xc000 mask.
                toggleListener = viewModel.toggleListener;
                if (viewModel.isMetric) {
                    speedUnit = LFApplication.appContext.getString(R.string.gps_kmh);
                } else {
                    speedUnit = LFApplication.appContext.getString(R.string.gps_mph);
                }
            } else {
                speedUnit = null;
                distanceUnit = null;
                toggleListener = null;
                paceUnit = null;
            }
            long activeFlags = dirtyFlags & 0xc010L;
            if (activeFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // A new mapped LiveData is built on every pass that reaches this block.
                    // updateLiveDataRegistration on slot 4 then replaces the observer on the
                    // previous mapped instance.
                    data = LiveDataTransformations.map(viewModel.isActive, new ButtonStateMapper(viewModel, 0));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                isActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                boolean isInactive = !isActive;
                if (activeFlags != 0L) {
                    dirtyFlags |= isInactive ? 8388608L : 4194304L;
                }
                // The values 0 and 8 are View.VISIBLE and View.GONE. layoutInactive shows only
                // while the mapped value is false or null, and layoutActive is set visible from
                // the same value. The two layouts therefore always swap.
                if (isInactive) {
                    inactiveVisibility = 0;
                } else {
                    inactiveVisibility = 8;
                }
            } else {
                isActive = false;
                inactiveVisibility = 0;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = LiveDataTransformations.map(viewModel.isIdle, new GpsStateMapper(viewModel));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                isIdle = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isIdle = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.speedText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    speedText = (String) data.getValue();
                } else {
                    speedText = null;
                }
            } else {
                speedText = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isGpsSelected;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                isGpsSelected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // Null or missing selection counts as not selected. That makes
                // layoutGpsNotSelected visible and hides layoutGpsSelected.
                isGpsNotSelected = ViewDataBinding.safeUnbox(!isGpsSelected);
            } else {
                isGpsSelected = false;
                isGpsNotSelected = false;
            }
            long serviceStoppedFlags = dirtyFlags & 0xc100L;
            if (serviceStoppedFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = LiveDataTransformations.map(viewModel.isServiceStopped, new ButtonStateMapper(viewModel, 1));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                boolean isServiceStopped = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (serviceStoppedFlags != 0L) {
                    dirtyFlags |= isServiceStopped ? 131072L : 65536L;
                }
                Resources resources;
                int textRes;
                // A true mapped value gives the resume label and false or null gives the pause
                // label. Both come from btnPauseResume's own resources.
                if (isServiceStopped) {
                    resources = btnPauseResume.getResources();
                    textRes = R.string.action_resume;
                } else {
                    resources = btnPauseResume.getResources();
                    textRes = R.string.action_pause;
                }
                resumePauseText = resources.getString(textRes);
            } else {
                resumePauseText = null;
            }
            long preWorkoutFlags = dirtyFlags & 0xc200L;
            if (preWorkoutFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = LiveDataTransformations.map(viewModel.isPreWorkout, new ValidationMapper(viewModel));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                // The mapped value is negated here. False or null yields the start-run label and
                // hides btnPauseResume (8, GONE). True yields the finish-run label and shows it
                // (0, VISIBLE).
                boolean isNotPreWorkout = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (preWorkoutFlags != 0L) {
                    long flagsWithText;
                    long visibilityFlag;
                    if (isNotPreWorkout) {
                        flagsWithText = dirtyFlags | 0x80000L;
                        visibilityFlag = 2097152L;
                    } else {
                        flagsWithText = dirtyFlags | 0x40000L;
                        visibilityFlag = 1048576L;
                    }
                    dirtyFlags = flagsWithText | visibilityFlag;
                }
                startFinishText = this.btnStartFinish.getResources()
                        .getString(isNotPreWorkout ? R.string.action_start_run
                        : R.string.action_finish_run);
                if (isNotPreWorkout) {
                    pauseResumeVisibility = 8;
                } else {
                    pauseResumeVisibility = 0;
                }
            } else {
                startFinishText = null;
                pauseResumeVisibility = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.durationText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    durationText = (String) data.getValue();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.gpsState;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                // gpsState keeps its initial null when there is no view model or no value. Further
                // down, null selects the pause icon.
                if (data != null) {
                    gpsState = (GpsTracking.GpsState) data.getValue();
                }
            }
        } else {
            speedUnit = null;
            startFinishText = null;
            resumePauseText = null;
            toggleListener = null;
            paceUnit = null;
            gpsState = null;
            paceText = null;
            durationText = null;
            distanceText = null;
            speedText = null;
            inactiveVisibility = 0;
            pauseResumeVisibility = 0;
            isGpsNotSelected = false;
            isGpsSelected = false;
            isIdle = false;
            isActive = false;
            isSaving = false;
            isLoading = false;
            distanceUnit = null;
        }
        // Listeners are attached only on a full rebind (0x8000), because they never change after
        // construction.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.btnStartFinish.setOnClickListener(mCallback92);
            this.btnPauseResume.setOnClickListener(mCallback91);
            this.runAction.setOnClickListener(mCallback90);
            this.walkAction.setOnClickListener(mCallback89);
        }
        // Text and visibility of the two buttons both come from the same mapped slot-9 value, so
        // they are written together under its mask.
        if ((dirtyFlags & 0xc200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartFinish, startFinishText);
            this.btnPauseResume.setVisibility(pauseResumeVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPauseResume, resumePauseText);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            // Shows the play icon only while the state is GPS_PAUSED. Any other state, including
            // null, shows the pause icon.
            this.btnPauseResume.setIconResource(gpsState == GpsTracking.GpsState.GPS_PAUSED ? R.drawable.exo_icon_play
                    : R.drawable.exo_icon_pause);
        }
        if ((0xc080L & dirtyFlags) != 0L) {
            ViewBindingsKt.setVisible(this.layoutGpsNotSelected, isGpsNotSelected);
            ViewBindingsKt.setVisible(this.layoutGpsSelected, isGpsSelected);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            ViewBindingsKt.setVisible(this.layoutIdle, isIdle);
        }
        // Unit labels and the toggle listener are written only under the 0xc000 bits, the same
        // condition that computed them. Otherwise the null defaults from the else branches would
        // overwrite real values.
        if ((0xc000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceUnit, distanceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeedUnit, speedUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaceUnit, paceUnit);
            ViewBindingsKt.setOnButtonCheckedListener(this.toggleGpsMode, toggleListener);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            this.layoutInactive.setVisibility(inactiveVisibility);
            ViewBindingsKt.setVisible(this.layoutActive, isActive);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.overlayProgress.setChecked(isLoading);
        }
        if ((0xc008L & dirtyFlags) != 0L) {
            ViewBindingsKt.setVisible(this.runAction, isSaving);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPace, paceText);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, durationText);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
        }
        // Labels use masks 0x9000 and 0xa000, not 0xc000. A new view model does not rewrite them,
        // but a full rebind or their own setter does.
        if ((0x9000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLabel, firstText);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, speedText);
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLabel, secondText);
        }
        // Runs the included overlay's pending bindings after its checked state has been set above.
        executeBindingsOn(this.overlayProgress);
    }

    // sourceId: 1 walk action, 2 run action, 3 pause/resume button, 4 start/finish button
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 only post an event to the view model's messageState. Ids 3 and 4 change the
        // workout state and write the result to gpsStateData. A null view model makes every case a
        // no-op.
        switch(sourceId) {
            case 1: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    WalkEvent event = WalkEvent.INSTANCE;
                    viewModel.messageState.setValue(new Event(event));
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RunEvent event = RunEvent.INSTANCE;
                    viewModel.messageState.setValue(new Event(event));
                }
                break;
            }
            case 3: {
                GpsWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reads the current state from gpsState but writes the new one to
                    // gpsStateData. In progress becomes paused after pause(). Any other value,
                    // including NONE or null, calls resume() and writes GPS_IN_PROGRESS.
                    androidx.lifecycle.MutableLiveData stateData = viewModel.gpsStateData;
                    Object currentState = viewModel.gpsState.getValue();
                    GpsTracking.GpsState state = GpsTracking.GpsState.GPS_IN_PROGRESS;
                    if (currentState == state) {
                        viewModel.pause();
                        state = GpsTracking.GpsState.GPS_PAUSED;
                    } else {
                        viewModel.resume();
                    }
                    stateData.setValue(state);
                }
                break;
            }
            case 4: {
                GpsWorkoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData stateData = viewModel.gpsStateData;
                    GpsTracking.GpsState state;
                    // NONE means no workout is running yet: the start branch runs. Any other state
                    // takes the finish path below, which pauses and posts PauseGpsEvent.
                    if (viewModel.gpsState.getValue() == GpsTracking.GpsState.NONE) {
                        // The start time in epoch milliseconds is stored on the view model and
                        // also sent to the service as an extra, so both share the same value.
                        viewModel.startTime = System.currentTimeMillis();
                        new GpsLocationService();
                        Intent intent = new Intent(viewModel.getContext(), GpsLocationService.class);
                        Bundle bundle = new Bundle();
                        // The mode is sent as its ordinal, so reordering the enum constants
                        // changes what the service receives.
                        bundle.putInt("gps_mode", viewModel.gpsMode.ordinal());
                        bundle.putLong("gps_start_time", viewModel.startTime);
                        intent.putExtras(bundle);
                        viewModel.getContext().startService(intent);
                        // Set only after startService returns, so the flag is never set if
                        // starting the service throws.
                        viewModel.serviceStarted = true;
                        AnalyticsHelper analytics = AnalyticsHelper.INSTANCE;
                        String gpsType = viewModel.gpsMode.name();
                        // Logs the start event with the mode's name as gps_type, then records the
                        // in-workout stats screen.
                        analytics.logEvent("gps_start_workout", CommonUtils.mapOf(new Pair<>("gps_type", gpsType)));
                        analytics.logScreen("GPS In-workout Stats");
                        state = GpsTracking.GpsState.GPS_IN_PROGRESS;
                    } else {
                        // pause() is skipped when the model is already paused, so a finish tap on
                        // a paused workout does not pause it again. The PauseGpsEvent is posted
                        // either way.
                        if (!viewModel.paused) {
                            viewModel.pause();
                        }
                        PauseGpsEvent event = PauseGpsEvent.INSTANCE;
                        viewModel.messageState.setValue(new Event(event));
                        state = GpsTracking.GpsState.GPS_PAUSED;
                    }
                    // Written for both branches: GPS_IN_PROGRESS after a start and GPS_PAUSED
                    // after a finish tap.
                    stateData.setValue(state);
                }
                break;
            }
        }
    }
}
