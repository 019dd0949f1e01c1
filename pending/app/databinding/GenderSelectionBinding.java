/*
 * Binds a sex-selection screen to an OnboardingViewModel whose gender LiveData drives everything
 * shown. Taps on the two checkboxes write FEMALE or MALE into gender, a tap on the icon sets
 * iconClicked to true, and the confirm button calls showLoading. executeBindings derives three
 * Boolean LiveData values from gender, observes them in slots 0 to 2, and uses them to enable the
 * confirm button and to check the left and right boxes. Dirty bits 1, 2 and 4 mark those slots as
 * changed, bit 8 marks a new model and bit 16 a full invalidation. executeBindings clears the bits
 * and refreshes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.equipment.Assertions;
import app.filters.GenderMatcher;
import app.filters.ItemPredicate;
import app.filters.OnboardingViewModel;
import app.lifecycle.LiveDataTransforms;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;

public class GenderSelectionBinding extends SetEditorBindingBase implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Id-to-index map for slots 5 to 10; indexes 0 to 4 hold the root, the icon, the two
     * checkboxes and the confirm button.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Source ids: mCallback2 is 1 (icon), mCallback3 is 2 (right box, MALE), mCallback4 is 3 (left
     * box, FEMALE) and mCallback5 is 4 (confirm), as wired in executeBindings.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_about_you, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_sex_assigned, 10);
    }

    public GenderSelectionBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView,
                mapBindings(dataBindingComponent, rootView, 11, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private GenderSelectionBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Three observable slots are reserved, one for each derived Boolean LiveData.
        super(dataBindingComponent, rootView, 3, (Button) bindings[4],
                (CheckBox) bindings[3],
                (CheckBox) bindings[2],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        mDirtyFlags = -1L;
        confirmButton.setTag(null);
        leftCheckBox.setTag(null);
        rightCheckBox.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        mCallback4 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 16 alone, so the first pass attaches all four listeners and, through
        // masks 25, 26 and 28, computes every state.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View listenerView) {
        // Each case reads the model once; with no model set, a tap does nothing.
        boolean modelPresent = false;
        switch (sourceId) {
            case 1: {
                OnboardingViewModel adjustmentModel = this.adjustmentModel;
                if (adjustmentModel != null) {
                    modelPresent = true;
                }
                if (modelPresent) {
                    // LiveData.setValue must run on the main thread, which holds for click
                    // callbacks.
                    adjustmentModel.iconClicked.setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 2: {
                OnboardingViewModel adjustmentModel = this.adjustmentModel;
                if (adjustmentModel != null) {
                    modelPresent = true;
                }
                if (modelPresent) {
                    adjustmentModel.gender.setValue(Exerciser.Gender.MALE);
                    return;
                }
                return;
            }
            case 3: {
                OnboardingViewModel adjustmentModel = this.adjustmentModel;
                if (adjustmentModel != null) {
                    modelPresent = true;
                }
                if (modelPresent) {
                    adjustmentModel.gender.setValue(Exerciser.Gender.FEMALE);
                    return;
                }
                return;
            }
            case 4: {
                OnboardingViewModel adjustmentModel = this.adjustmentModel;
                if (adjustmentModel != null) {
                    modelPresent = true;
                }
                if (modelPresent) {
                    // After showLoading, control falls into the empty default, so nothing else
                    // runs.
                    adjustmentModel.showLoading();
                }
            }
            default: {
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean genderSelected;
        boolean leftChecked;
        boolean rightChecked;

        // Bits are copied and cleared under the lock so that a change raised during this pass
        // stays pending for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingViewModel adjustmentModel2 = this.adjustmentModel;
        genderSelected = false;
        leftChecked = false;
        rightChecked = false;
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 25 is bits 1, 8 and 16: the enabled state is rebuilt when its own LiveData
            // changes, when a new model arrives or when everything is invalidated. For example,
            // flags 2 (only the left-box LiveData changed) skip this block and the 28 block and
            // refresh only the left box.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<Boolean> genderSet = null;
                if (adjustmentModel2 != null) {
                    // A fresh mapped LiveData is built on every pass through this block;
                    // registering it in slot 0 replaces the one observed before.
                    genderSet = LiveDataTransforms.map(adjustmentModel2.gender,
                            ItemPredicate.genderSpecified
                    );
                }
                updateLiveDataRegistration(0, genderSet);
                // safeUnbox turns a null value, or a missing model, into false, so the confirm
                // button starts disabled.
                genderSelected = ViewDataBinding.safeUnbox(genderSet != null ? (Boolean) genderSet.getValue() : null);
            }
            // The left box tracks whether gender equals FEMALE, matching its click handler, which
            // writes FEMALE; it is observed in slot 1.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> leftChecked2 = null;
                if (adjustmentModel2 != null) {
                    MutableLiveData genderData = adjustmentModel2.gender;
                    Exerciser.Gender femaleGender = Exerciser.Gender.FEMALE;
                    GenderMatcher femaleMatcher = new GenderMatcher(femaleGender, 1);
                    leftChecked2 = LiveDataTransforms.map(genderData, femaleMatcher);
                }
                updateLiveDataRegistration(1, leftChecked2);
                leftChecked = ViewDataBinding.safeUnbox(leftChecked2 != null ? (Boolean) leftChecked2
                        .getValue() : null);
            }
            // The right box tracks MALE in the same way, observed in slot 2.
            if ((dirtyFlags & 28L) != 0L) {
                LiveData<Boolean> rightChecked2 = null;
                if (adjustmentModel2 != null) {
                    MutableLiveData genderData = adjustmentModel2.gender;
                    Exerciser.Gender maleGender = Exerciser.Gender.MALE;
                    GenderMatcher maleMatcher = new GenderMatcher(maleGender, 0);
                    rightChecked2 = LiveDataTransforms.map(genderData, maleMatcher);
                }
                updateLiveDataRegistration(2, rightChecked2);
                rightChecked = ViewDataBinding.safeUnbox(rightChecked2 != null ? (Boolean) rightChecked2
                        .getValue() : null);
            }
        }
        boolean femaleChecked = leftChecked;
        boolean dataChanged = genderSelected;

        // This uses the same mask as the computation, so the button is touched only when
        // genderSelected was really recomputed and never from its false default.
        if ((dirtyFlags & 25L) != 0L) {
            this.confirmButton.setEnabled(dataChanged);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 16L) != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback5);
            this.leftCheckBox.setOnClickListener(this.mCallback4);
            this.rightCheckBox.setOnClickListener(this.mCallback3);
            this.icon.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 26L) != 0L) {
            Assertions.setChecked(this.leftCheckBox, femaleChecked);
        }
        if ((dirtyFlags & 28L) != 0L) {
            Assertions.setChecked(this.rightCheckBox, rightChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        LiveData<?> data;
        switch (localFieldId) {
            case 0:
                data = (LiveData<?>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            case 1:
                data = (LiveData<?>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            case 2:
                data = (LiveData<?>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 129 is routed through setModel; any other id is refused.
        if (129 == variableId) {
            setModel((OnboardingViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(OnboardingViewModel model) {
        this.adjustmentModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
