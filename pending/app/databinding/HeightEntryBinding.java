/*
 * Binds a height entry form to an ExerciseModel. Its heightFeet, heightInches, heightCm, isMetric
 * and heightValidity LiveData drive three text inputs, a checkbox, two groups and a submit button.
 * setViewModel and LiveData changes arriving through onFieldChange only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates just the views whose masks match. invalidateAll runs at the end of construction and sets
 * the full-pass bit, so the first pass attaches the listeners and reads every value. A click on
 * the submit button calls the model's showLoading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import app.filters.ExerciseModel;
import app.equipment.CompoundButtonBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeightEntryBinding extends PasswordFormBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to slots 8 to 15 of the array built by
     * mapBindings. The 16 passed there is one more than the highest slot, and the slots below 8
     * are the ones the private constructor casts alongside these.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_start, 8);
        viewIdMap.put(R.id.guideline_end, 9);
        viewIdMap.put(R.id.tv_step, 10);
        viewIdMap.put(R.id.tv_question, 11);
        viewIdMap.put(R.id.tv_change_later, 12);
        viewIdMap.put(R.id.tv_feet, 13);
        viewIdMap.put(R.id.tv_inches, 14);
        viewIdMap.put(R.id.tv_centimeters, 15);
    }

    public final Group feetGroup;
    public final Group inchesGroup;
    /**
     * The four inverse listeners are built in the constructor and attached to views only on a full
     * pass. What each one writes back is defined by its own class.
     */
    public InverseBindingListener centimetersWatcher;
    public InverseBindingListener checkedListener;
    public InverseBindingListener feetWatcher;
    public InverseBindingListener inchesWatcher;
    public final View.OnClickListener onClickListener;
    /**
     * Bits: 1 heightFeet, 2 heightInches, 4 isMetric, 8 heightValidity, 16 heightCm, 32 viewModel,
     * and 64 a full pass from invalidateAll. Each view mask in executeBindings is 64|32 plus one
     * value bit; for example, 97 is 64|32|1.
     */
    public long dirtyFlags;

    public HeightEntryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private HeightEntryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the count of observed local field ids, 0 to 4, that executeBindings registers
        // and onFieldChange routes. The order of the casts must follow the super constructor's
        // parameter list.
        super(component, root, 5,
                (Button) bindings[7],
                (CheckBox) bindings[6],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3],
                (Guideline) bindings[9],
                (Guideline) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[10]);

        // The listeners must exist before invalidateAll below, because the first full pass
        // attaches them.
        this.checkedListener = new BindingCallback(this);
        this.feetWatcher = new LiveDataUpdater(this);
        this.inchesWatcher = new TextUpdateRunnable(this);
        this.centimetersWatcher = new LiveDataUpdater2(this);
        // The -1 is overwritten with exactly 64 when invalidateAll runs at the end of this
        // constructor.
        dirtyFlags = -1;

        submitButton.setTag(null);
        showPasswordCheckBox.setTag(null);
        passwordInput.setTag(null);
        newPasswordInput.setTag(null);
        confirmPasswordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.feetGroup = (Group) bindings[1];
        this.feetGroup.setTag(null);
        this.inchesGroup = (Group) bindings[4];
        this.inchesGroup.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is the only click callback created here, and onClick receives it.
        onClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.PasswordFormBinding
    public void setViewModel(ExerciseModel exerciseModel) {
        this.viewModel = exerciseModel;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new model makes the next pass re-read and
            // re-register all five LiveData values. With a null model, each value is read as null
            // and its registration is dropped.
            dirtyFlags |= 32;
        }
        // 129 is the same variable id that setVariable accepts.
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
        if (129 != i) {
            return false;
        }
        setViewModel((ExerciseModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        boolean z;
        int i;
        boolean z2;
        int i2;
        String str3;
        String str4;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change arriving during the
            // pass sets a fresh bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseModel exerciseModel = this.viewModel;
        // 127 covers bits 1 to 64. With none of them set, every value keeps its null, false or 0
        // default and each view write below is skipped, since every write mask lies within 127.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                LiveData liveData = exerciseModel != null ? exerciseModel.heightFeet : null;
                // Local id 0 ties this LiveData to onFieldChange id 0. Passing null, as when the
                // model is null, drops the old observer for that slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((98 & j) != 0) {
                LiveData liveData2 = exerciseModel != null ? exerciseModel.heightInches : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str3 = (String) liveData2.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 100) != 0) {
                LiveData liveData3 = exerciseModel != null ? exerciseModel.isMetric : null;
                updateLiveDataRegistration(2, liveData3);
                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // counts as not metric.
                z = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if ((j & 100) != 0) {
                    if (z) {
                        j = j | 256 | 1024;
                    } else {
                        j = j | 128 | 512;
                    }
                }
                // Example: isMetric true gives i = 0 (View.VISIBLE) for feetGroup and i2 = 8
                // (View.GONE) for inchesGroup; false swaps the two.
                i = z ? 0 : 8;
                i2 = z ? 8 : 0;
            } else {
                i = 0;
                z = false;
                i2 = 0;
            }
            if ((j & 104) != 0) {
                LiveData liveData4 = exerciseModel != null ? exerciseModel.heightValidity : null;
                updateLiveDataRegistration(3, liveData4);
                // A null validity unboxes to false, which disables the submit button.
                z2 = ViewDataBinding.safeUnbox(liveData4 != null ? (Boolean) liveData4.getValue() : null);
            } else {
                z2 = false;
            }
            if ((j & 112) != 0) {
                LiveData liveData5 = exerciseModel != null ? exerciseModel.heightCm : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    str4 = (String) liveData5.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            str = null;
            str3 = null;
            str4 = null;
            z = false;
            z2 = false;
            i = 0;
            i2 = 0;
        }
        if ((j & 104) != 0) {
            this.submitButton.setEnabled(z2);
        }
        // Bit 64 appears only after invalidateAll. That pass attaches the click listener, the
        // checked listener and the three text watchers, and later passes leave them in place.
        if ((j & 64) != 0) {
            this.submitButton.setOnClickListener(this.onClickListener);
            CompoundButtonBindings.setListeners(this.showPasswordCheckBox, null, this.checkedListener);
            // feetWatcher goes on passwordInput, inchesWatcher on newPasswordInput and
            // centimetersWatcher on confirmPasswordInput. The three null arguments leave the
            // before, on and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.feetWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.inchesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.centimetersWatcher);
        }
        // The checkbox and both groups follow the same isMetric value, so they always change
        // together.
        if ((j & 100) != 0) {
            CompoundButtonBindings.setChecked(this.showPasswordCheckBox, z);
            this.feetGroup.setVisibility(i);
            this.inchesGroup.setVisibility(i2);
        }
        if ((j & 112) != 0) {
            // heightCm goes to passwordInput, heightFeet to newPasswordInput and heightInches to
            // confirmPasswordInput. TextViewBindingAdapter.setText skips the write when the text
            // is unchanged.
            TextViewBindingAdapter.setText(this.passwordInput, str4);
        }
        // Example: a heightInches change alone leaves flags at 2. Only the 98 check passes, so
        // only confirmPasswordInput is rewritten.
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordInput, str);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, str3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier bits; 64 alone already passes every
            // mask in executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids match the registrations in executeBindings: 0 heightFeet, 1 heightInches, 2
        // isMetric, 3 heightValidity and 4 heightCm. A true return lets the library request a
        // rebind, while unknown ids return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeViewModelHeightCm((MutableLiveData) obj, i2);
                    }
                    return onChangeViewModelHeightValidity((LiveData) obj, i2);
                }
                return onChangeViewModelIsMetric((MutableLiveData) obj, i2);
            }
            return onChangeViewModelHeightInches((MutableLiveData) obj, i2);
        }
        return onChangeViewModelHeightFeet((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelHeightFeet(MutableLiveData liveData, int i) {
        // Only field id 0 is handled, which is the id a LiveData change arrives with. The handler
        // marks bit 1 and leaves the rebind to the caller.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHeightInches(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsMetric(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 passes mask 100, which re-evaluates the checkbox and both groups.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelHeightValidity(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 reaches the submit button's enabled state through mask 104.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelHeightCm(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 reaches passwordInput's text through mask 112.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        // The source id is not checked because onClickListener, with id 1, is the only callback.
        // With no model set, a click does nothing.
        ExerciseModel exerciseModel = this.viewModel;
        if (exerciseModel != null) {
            exerciseModel.showLoading();
        }
    }
}
