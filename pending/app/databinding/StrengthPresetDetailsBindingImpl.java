/*
 * Binds a strength preset details layout to a StrengthPresetDetailsViewModel. The model's isPreset
 * flag decides which of backButton, editButton, saveButton and titleText are visible, and its date
 * and name fill view3 and view4. The constructor maps the views, creates five click listeners and
 * calls invalidateAll, so the first executeBindings pass both attaches the listeners and applies
 * the model. setVariable stores a new model and marks only the model bit, and executeBindings
 * updates only the views whose bits are set. Every click comes back through onItemClick, which
 * switches on the listener's id and either calls emitCancelEvent or posts an Event to the model's
 * messageState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.ui.presets.CloseAction;
import app.ui.presets.OpenCreateEditPreset;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Objects;

public class StrengthPresetDetailsBindingImpl extends StrengthPresetDetailsBinding
 implements ItemClickCallback {

    /**
     * Gives views that carry an id but no binding expression their slot in the array from
     * mapBindings: rv_sets goes to 8 and layout_bottom_surface to 9, matching the casts in the
     * private constructor.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.rv_sets, 8);
        VIEW_INDEX_MAP.put(R.id.layout_bottom_surface, 9);
    }
    // listeners
    public final View.OnClickListener mCallback10;
    /**
     * Each listener field wraps this binding with the source id that onItemClick switches on:
     * mCallback7 is 1 (toolbar), mCallback8 is 2 (titleText), mCallback9 is 3 (editButton),
     * mCallback10 is 4 (saveButton) and mCallback11 is 5 (backButton).
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;

    public StrengthPresetDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds ten bound views, slots 0 to 9, and includes no other layouts, hence the
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_MAP));
    }

    private StrengthPresetDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.editButton.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new ItemClickListener(this, 4);
        mCallback11 = new ItemClickListener(this, 5);
        mCallback8 = new ItemClickListener(this, 2);
        mCallback9 = new ItemClickListener(this, 3);
        mCallback7 = new ItemClickListener(this, 1);
        // Runs last, after all five listeners exist, because the full pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 stands for everything. With dirtyFlags 0x2,
                // both 0x2 & 0x3 and 0x2 & 0x2 are nonzero, so one pass reads the model and also
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is handled; any other id returns false so the caller knows the
        // variable was not set here.
        if (129 == variableId) {
            this.mViewModel = (StrengthPresetDetailsViewModel) variable;
            synchronized(this) {
                // Only bit 0x1 is set, so the next pass rereads the model and visibility but does
                // not reattach listeners.
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by a setter during this
        // pass are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelDate = null;
        boolean viewModelIsPreset = false;
        boolean notViewModelIsPreset = false;

        StrengthPresetDetailsViewModel viewModel = mViewModel;
        // With a null model the defaults stand: isPreset false hides backButton and titleText,
        // shows editButton and saveButton, and both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPreset
                    viewModelIsPreset = viewModel.isPreset;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }


                // read !viewModel.isPreset
                notViewModelIsPreset = !viewModelIsPreset;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback11);
            this.editButton.setOnClickListener(mCallback9);
            this.saveButton.setOnClickListener(mCallback10);
            this.toolbar.setOnClickListener(mCallback7);
            this.titleText.setOnClickListener(mCallback8);
        }
        // For example, isPreset true shows backButton and titleText and hides editButton and
        // saveButton; false does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingsKt.setVisible(this.backButton, viewModelIsPreset);
                ViewBindingsKt.setVisible(this.editButton, notViewModelIsPreset);
                ViewBindingsKt.setVisible(this.saveButton, notViewModelIsPreset);
                ViewBindingsKt.setVisible(this.titleText, viewModelIsPreset);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view3, viewModelDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view4, viewModelName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel
        StrengthPresetDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Ids 1 (toolbar) and 4 (saveButton) both just call emitCancelEvent; every case does
            // nothing while no model is set.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.emitCancelEvent();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Requires viewModel.flow to be a StrengthDetailsFlow.PresetDetails; its
                    // preset is wrapped in an EditPreset flow inside the OpenCreateEditPreset
                    // event.
                    OpenCreateEditPreset openCreateEditPreset1 = new OpenCreateEditPreset(new StrengthPresetFlow.EditPreset(((StrengthDetailsFlow.PresetDetails) viewModel.flow).preset));



                    viewModel.messageState.setValue(new Event<>(openCreateEditPreset1));
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // editButton (id 3) posts the shared CloseAction instance rather than a new
                    // object.
                    CloseAction closeAction = CloseAction.INSTANCE;
                    viewModel.messageState.setValue(new Event<>(closeAction));
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.emitCancelEvent();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Objects.requireNonNull(viewModel);
                    // backButton (id 5) logs an analytics event first, then posts a
                    // LogExistingActivity flow for the same preset, under the same cast
                    // requirement as id 2.
                    AnalyticsHelper.logEvent(AnalyticsHelper.INSTANCE, "workout_strength_log", null, 2);



                    OpenCreateEditPreset openCreateEditPreset = new OpenCreateEditPreset(new StrengthPresetFlow.LogExistingActivity(((StrengthDetailsFlow.PresetDetails) viewModel.flow).preset));



                    viewModel.messageState.setValue(new Event<>(openCreateEditPreset));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings (set by invalidateAll)
    flag mapping end*/
}
