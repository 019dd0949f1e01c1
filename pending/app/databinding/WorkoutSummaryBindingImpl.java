/*
 * Wires the workout summary screen to its view model through one dirty-flag bit mask. Setting the
 * view model, a change in one of its four observed LiveData values, or a full invalidation ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask,
 * recomputes only the values whose bits are set, and pushes them to the views and the included
 * progress overlay. Clicks on three views carry small ids that route into one switch, which reads
 * the current view model at click time. Each flag change happens under the instance lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import app.BaseViewModel;
import elrozo.ElroZoDetailViewModel;
import elrozo.ShowDeleteDialog;
import equipment.ViewEvent;

/**
 * Binds the workout summary screen to ElroZoDetailViewModel. Title, subtitle and icon come
 * from LiveData, and three views send clicks back through _internalCallbackOnClick.
 */
public class WorkoutSummaryBindingImpl extends ToolbarListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Index 0 is the root ConstraintLayout. It includes overlay_progress, whose binding fills slot
     * 7 of the 14-slot array that mapBindings builds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {7},
            new int[] {R.layout.overlay_progress});
        // Views that have ids but no binding expressions get slots 8 to 13. The constructor casts
        // these slots to the toolbar, the text and button containers, the two guidelines and the
        // list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_text_container, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.rv_summary_parameters, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
    }
    // views
    public final AbstractToggleBinding overlayProgress;
    // listeners
    public final View.OnClickListener mCallback3;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 goes to
     * startImage, 2 to nextButton and 3 to backButton.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // Dirty flags: 0x1 viewModel.loading, 0x2 viewModel.workoutDate, 0x4 viewModel.activityId,
    // 0x8 viewModel.workoutName, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree and returns the 14 slots, using sIncludes and
     * sViewsWithIds to place each view or included binding.
     */
    public WorkoutSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange. Slots 1 to 6 hold the views that have
        // binding expressions, passed in the order the superclass expects.
        super(bindingComponent, root, 4
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (MaterialToolbar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Once the views are captured, the layout tags that mapBindings used to find them are
        // cleared.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.startImage.setTag(null);
        this.endImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.overlayProgress = (AbstractToggleBinding) bindings[7];
        // Marks the overlay as contained by this binding, so the overlay's own rebind requests are
        // forwarded here instead of being scheduled on their own.
        setContainedBinding(this.overlayProgress);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings pass is a full one and every bound view gets
        // a value, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        overlayProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 129 is the id of the viewModel variable
        if (129 == variableId) {
            this.viewModel = (ElroZoDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(129);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the overlay's LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelWorkoutDate((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelActivityId((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelWorkoutName((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // fieldId 0 signals that the observed value itself changed. Only the matching bit is set,
        // so a loading change alone leads the next pass to update just the overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutDate(LiveData ViewModelWorkoutDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityId(LiveData ViewModelActivityId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutName(LiveData ViewModelWorkoutName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElroZoDetailViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValue = false;
        String viewModelWorkoutNameGetValue = null;
        String viewModelWorkoutDateGetValue;
        Drawable actGetDrawableViewModelActivityIdGetValue;

        // 0x3f is the union of all six bits. With none set, the else branch leaves the values
        // empty, and no view block below runs, since each block's mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = loading (0x1) | viewModel (0x10) | full (0x20). The loading value is read
            // when it changed itself or when its source may have been replaced.
            if((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelLoading = null;
                if(viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Points observation slot 0 at the current view model's loading LiveData, or at
                // null when there is no view model, so later value changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing Boolean into false, so a view model with no loading
                // value yet leaves the overlay unchecked.
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelWorkoutDate = null;
                if(viewModel != null) {
                    viewModelWorkoutDate = viewModel.workoutDate;
                }
                updateLiveDataRegistration(1, viewModelWorkoutDate);
                if (viewModelWorkoutDate != null) {
                    viewModelWorkoutDateGetValue = (String) viewModelWorkoutDate.getValue();
                } else {
                    viewModelWorkoutDateGetValue = null;
                }
            } else {
                viewModelWorkoutDateGetValue = null;
            }
            if((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelActivityId = null;
                if(viewModel != null) {
                    viewModelActivityId = viewModel.activityId;
                }
                updateLiveDataRegistration(2, viewModelActivityId);
                // activityId holds an Integer that is used as a drawable resource id and resolved
                // with the root view's context.
                int viewModelActivityIdGetValue = safeUnbox(viewModelActivityId != null ? (Integer) viewModelActivityId.getValue() : null);
                actGetDrawableViewModelActivityIdGetValue = getRoot().getContext().getDrawable(viewModelActivityIdGetValue);
            } else {
                actGetDrawableViewModelActivityIdGetValue = null;
            }
            if((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelWorkoutName = null;
                if(viewModel != null) {
                    viewModelWorkoutName = viewModel.workoutName;
                }
                // If workoutName is null, the title value stays at its initial null, which the
                // text adapter below writes as empty text.
                updateLiveDataRegistration(3, viewModelWorkoutName);
                if (viewModelWorkoutName != null) {
                    viewModelWorkoutNameGetValue = (String) viewModelWorkoutName.getValue();
                }
            }
        } else {
            viewModelWorkoutNameGetValue = null;
            viewModelWorkoutDateGetValue = null;
            actGetDrawableViewModelActivityIdGetValue = null;
        }
        // Listeners are set once per full rebind, and they read viewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            // These run only on a full rebind (0x20). The listeners look up the view model when
            // clicked, so setting a new view model needs no rewiring.
            this.backButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
            this.startImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.endImage.setImageDrawable(actGetDrawableViewModelActivityIdGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Drives the included overlay through its checked variable. The overlay's own pass
            // applies it at the end of this method.
            this.overlayProgress.setChecked(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelWorkoutNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelWorkoutDateGetValue);
        }
        // Runs the overlay's pending bindings after this binding has set its variables, so a
        // loading change reaches the screen in the same pass.
        executeBindingsOn(overlayProgress);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // Each case reads viewModel at click time and does nothing while it is null.
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitRetryEvent();
                }
                break;
            }
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitCancelEvent();
                }
                break;
            }
            case 2: {
                ElroZoDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The dialog takes the name and date from elroZoDetail at click time,
                    // not from the workoutName and workoutDate LiveData shown as title and
                    // subtitle.
                    ShowDeleteDialog showDeleteDialog = new ShowDeleteDialog(viewModel.elroZoDetail.getWorkoutName(), viewModel.elroZoDetail.getWorkoutDate());
                    // setValue is LiveData's main-thread setter. Click callbacks arrive on the
                    // main thread, so the event is posted directly.
                    viewModel.events.setValue(new ViewEvent(showDeleteDialog));
                }
                break;
            }
        }
    }
}
