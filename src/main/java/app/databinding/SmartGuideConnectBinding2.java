/*
 * Binds the smart guide connect screen: an included connect-button header, three included rows
 * showing numbered steps, a logo, a hint text and four clickable views. The logo is visible only
 * when the connected state lists more than one workout. Each setter sets one dirty bit, and
 * executeBindings turns the collected bits into view updates, then pushes values into the included
 * bindings and runs their pending work. Included bindings follow this binding's invalidation,
 * pending check and lifecycle owner, and clicks are routed by listener id to the
 * SmartGuideConnectViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.BaseViewModel;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel;

import java.util.List;

public class SmartGuideConnectBinding2 extends SmartGuideConnectBinding implements ItemClickCallback {

    /**
     * Slot 1 hosts the connect-button layout in slot 8, and slot 4 hosts three list-element rows
     * in slots 9 to 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // 22 is the total slot count, matching the size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[]{"button_connect"}, new int[]{8}, new int[]{R.layout.button_connect});
        includes.setIncludes(4, new String[]{"item_smartguide_list_element", "item_smartguide_list_element", "item_smartguide_list_element"}, new int[]{9, 10, 11}, new int[]{R.layout.item_smartguide_list_element, R.layout.item_smartguide_list_element, R.layout.item_smartguide_list_element});
        // Plain views mapped by id fill slots 12 to 21.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.tv_screen_type, 13);
        viewIds.put(R.id.tv_how_do_you_exercise, 14);
        viewIds.put(R.id.tv_how_do_you_exercise_subtitle, 15);
        viewIds.put(R.id.tv_how_smartguide_works, 16);
        viewIds.put(R.id.tv_personalized_training_experience, 17);
        viewIds.put(R.id.tv_how_smartguide_works_subtitle, 18);
        viewIds.put(R.id.divider_first, 19);
        viewIds.put(R.id.divider_second, 20);
        viewIds.put(R.id.space_under_button, 21);
    }

    @Nullable
    public final View.OnClickListener itemOneClickListener;
    @Nullable
    public final View.OnClickListener connectClickListener;
    @Nullable
    public final View.OnClickListener itemTwoClickListener;
    @Nullable
    public final View.OnClickListener itemThreeClickListener;
    /**
     * The bits are 0x1 step one, 0x2 header, 0x4 state LiveData, 0x8 step three, 0x10 step two,
     * 0x20 deviceState, 0x40 subtitle, 0x80 view model and 0x100 full rebind.
     */
    public long dirtyFlags = -1L;

    public SmartGuideConnectBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewIds));
    }

    private SmartGuideConnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 covers the four included bindings and the state LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 5, (View) bindings[19], (View) bindings[20], (AbstractButtonConnectBinding) bindings[8], (TextPairBinding2) bindings[9], (TextPairBinding2) bindings[10], (TextPairBinding2) bindings[11], (ImageView) bindings[2], (Space) bindings[21], (MaterialToolbar) bindings[12], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[5]);
        // Registers each included binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.headerIcon);
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        this.logo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids decide which view-model method a click reaches in onItemClick; they do not
        // follow the order of the fields.
        itemOneClickListener = new ItemClickListener(this, 3);
        connectClickListener = new ItemClickListener(this, 1);
        itemTwoClickListener = new ItemClickListener(this, 4);
        itemThreeClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, and every block in executeBindings tests it, so a full rebind
            // refreshes everything, including the listeners.
            dirtyFlags = 256;
        }
        // The included bindings are invalidated too, because this binding's flags do not cover
        // their views.
        headerIcon.invalidateAll();
        stepOne.invalidateAll();
        stepTwo.invalidateAll();
        stepThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings runs theirs at the
        // end.
        if (headerIcon.hasPendingBindings()) {
            return true;
        }
        if (stepOne.hasPendingBindings()) {
            return true;
        }
        if (stepTwo.hasPendingBindings()) {
            return true;
        }
        if (stepThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77 is deviceState, 75 the subtitle and 129 the view model; any other id returns false.
        if (77 == variableId) {
            setDeviceState((MainViewModel) variable);
        } else if (75 == variableId) {
            setSubtitle((String) variable);
        } else if (129 == variableId) {
            setViewModel((SmartGuideConnectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceState(@Nullable MainViewModel DeviceState) {
        this.deviceState = DeviceState;
        synchronized (this) {
            // Only the header block (mask 0x120) reads this bit.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Only the hint-text block (mask 0x140) reads this bit.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SmartGuideConnectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 refreshes the step texts and re-reads the state LiveData, so the observer
            // follows the new view model.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData used inside the included layouts is observed with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerIcon.setLifecycleOwner(lifecycleOwner);
        stepOne.setLifecycleOwner(lifecycleOwner);
        stepTwo.setLifecycleOwner(lifecycleOwner);
        stepThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations; slot 2 is the state LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStepOne((TextPairBinding2) object, fieldId);
            case 1:
                return onChangeHeaderIcon((AbstractButtonConnectBinding) object, fieldId);
            case 2:
                return onChangeDeviceState((LiveData<?>) object, fieldId);
            case 3:
                return onChangeStepThree((TextPairBinding2) object, fieldId);
            case 4:
                return onChangeStepTwo((TextPairBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStepOne(TextPairBinding2 StepOne, int fieldId) {
        // Only field id 0 marks the binding dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderIcon(AbstractButtonConnectBinding HeaderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceState(LiveData<?> DeviceState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepThree(TextPairBinding2 StepThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepTwo(TextPairBinding2 StepTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stepThreeTitle = null;
        MainViewModel deviceState = this.deviceState;
        String subtitle = this.subtitle;
        String stepThreeNumber = null;
        SmartGuideConnectViewModel.SmartGuideListElement stepTwoModel = null;
        String stepOneTitle = null;
        SmartGuideConnectViewModel.SmartGuideListElement stepThreeModel = null;
        int arrowsVisibility = 0;
        String stepOneNumber = null;
        String stepTwoTitle = null;
        String stepTwoNumber = null;
        LiveData<?> state = null;
        SmartGuideConnectViewModel viewModel = this.viewModel;
        SmartGuideConnectViewModel.SmartGuideListElement stepOneModel = null;

        // Example: a state update alone sets 0x4, so the step texts are skipped, but the workout
        // count and the logo visibility are recomputed.
        if ((dirtyFlags & 0x184L) != 0) {

            // the step texts only change with the view model itself
            if ((dirtyFlags & 0x180L) != 0) {
                // A null view model leaves every step text null, which clears the rows.
                if (viewModel != null) {
                    // read viewModel.firstStep
                    stepOneModel = viewModel.getFirstStep();
                    // read viewModel.secondStep
                    stepTwoModel = viewModel.getSecondStep();
                    // read viewModel.thirdStep
                    stepThreeModel = viewModel.getThirdStep();
                }

                if (stepOneModel != null) {
                    // read viewModel.firstStep.title
                    stepOneTitle = stepOneModel.getTitle();
                    // read viewModel.firstStep.number
                    stepOneNumber = stepOneModel.getNumber();
                }
                if (stepTwoModel != null) {
                    // read viewModel.secondStep.number
                    stepTwoNumber = stepTwoModel.getNumber();
                    // read viewModel.secondStep.title
                    stepTwoTitle = stepTwoModel.getTitle();
                }
                if (stepThreeModel != null) {
                    // read viewModel.thirdStep.title
                    stepThreeTitle = stepThreeModel.getTitle();
                    // read viewModel.thirdStep.number
                    stepThreeNumber = stepThreeModel.getNumber();
                }
            }
            if (viewModel != null) {
                // read viewModel.state
                state = viewModel.getState();
            }

            // Moves the observer to the current state LiveData, or removes it when there is no
            // view model.
            updateLiveDataRegistration(2, state);

            CalvaViaModel stateValue = null;
            if (state != null) {
                // read viewModel.state.value
                stateValue = (CalvaViaModel) state.getValue();
            }
            List<String> workoutNames = null;
            if (stateValue != null) {
                // read viewModel.state.value.getWorkoutNames()
                workoutNames = stateValue.getWorkoutNames();
            }
            // Example: two workout names give a count of 2 and a visible logo, while one name, no
            // names or a null state give GONE.
            int workoutCount = workoutNames != null ? workoutNames.size() : 0;
            boolean arrowsVisible = workoutCount > 1;
            if ((dirtyFlags & 0x184L) != 0) {
                if (arrowsVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            arrowsVisibility = (arrowsVisible) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // The header receives the MainViewModel, so it is updated when that variable changes
            // or on a full rebind.
            this.headerIcon.setViewModel(deviceState);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.stepOne.setFirst(stepOneNumber);
            this.stepOne.setSecond(stepOneTitle);
            this.stepTwo.setFirst(stepTwoNumber);
            this.stepTwo.setSecond(stepTwoTitle);
            this.stepThree.setFirst(stepThreeNumber);
            this.stepThree.setSecond(stepThreeTitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners only need attaching once, so this runs only on a full rebind.
            this.logo.setOnClickListener(connectClickListener);
            this.titleText.setOnClickListener(itemOneClickListener);
            this.subtitleText.setOnClickListener(itemTwoClickListener);
            this.divider.setOnClickListener(itemThreeClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.logo.setVisibility(arrowsVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, subtitle);
        }
        // The included bindings run after their values are set above, so they show them in this
        // same pass.
        executeBindingsOn(headerIcon);
        executeBindingsOn(stepOne);
        executeBindingsOn(stepTwo);
        executeBindingsOn(stepThree);
    }

    // sourceId is the id given to the ItemClickListener of the clicked view
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 is the logo, 2 the divider, 3 the title text and 4 the subtitle text; with no view
        // model set, a click is ignored.
        if (sourceId == 1) {
            SmartGuideConnectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onBackClicked();
            }
        } else if (sourceId == 2) {
            SmartGuideConnectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onContinueWithSmartguideClicked();
            }
        } else if (sourceId == 3) {
            SmartGuideConnectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onContinueWithSmartguideClicked();
            }
        } else if (sourceId == 4) {
            SmartGuideConnectViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onSkipSmartguideClicked();
            }
        }
    }
}
