/*
 * Shows a view model's date as formatted text in titleView and sends actionButton clicks to the
 * view model's onClick. executeBindings maps viewModel.date through DateFormatMapper.dateFormatter
 * with Transformations.map, caches the result in mappedDate and registers it as observed local
 * field 0. When that LiveData changes, onFieldChange sets bit 0x1, and the next pass only reads
 * the cached value again. A new view model (0x2) or a full refresh (0x4) rebuilds the mapping.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.filters.DateFormatMapper;
import app.databinding.models.ExerciseModel;

import com.lf.lfvtandroid.R;

public class DatePickerBinding extends app.databinding.DatePickerDialogBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Puts five ids, the two guidelines, two texts and the DatePicker, into slots 3 to 7 of the
     * 8-slot bindings array.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.guideline_start, 3);
        viewIndexMap.put(R.id.guideline_end, 4);
        viewIndexMap.put(R.id.tv_step, 5);
        viewIndexMap.put(R.id.tv_question, 6);
        viewIndexMap.put(R.id.dp_birthdate, 7);
    }

    /**
     * Bits under synchronized(this): 0x1 mapped date value changed, 0x2 viewModel set, 0x4 full
     * refresh, which replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The last mapped LiveData, reused when only its value changed so the same instance stays
     * registered.
     */
    private LiveData mappedDate;

    public final android.view.View.OnClickListener onClickListener;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, where executeBindings registers the mapped
        // LiveData.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[2], (android.widget.DatePicker) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The callback id is ignored because this binding has a single listener; with no view model
     * the click is dropped.
     */
    @Override
    public final void onItemClick(int flag, android.view.View callbackView) {
        ExerciseModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseModel viewModel = this.viewModel;
        java.lang.String dateText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData formattedDate;
            // Example: a LiveData update alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the
            // cached mapping is reused. After setViewModel, bit 0x2 forces a new
            // Transformations.map, and a null view model registers null, which removes the
            // observation.
            if ((dirtyFlags & 0x6L) == 0) {
                formattedDate = mappedDate;
            } else if (viewModel != null) {
                formattedDate = androidx.lifecycle.Transformations.map(viewModel.date, DateFormatMapper.dateFormatter);
            } else {
                formattedDate = null;
            }
            mappedDate = formattedDate;
            // LiveData registration observes only once the binding has a lifecycle owner; changes
            // then arrive through onFieldChange.
            updateLiveDataRegistration(0, formattedDate);
            if (formattedDate != null) {
                // dateText stays null when there is no view model or the mapped LiveData holds no
                // value yet.
                dateText = (java.lang.String) formattedDate.getValue();
            }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dateText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the mapped date, is observed. fieldId 0 marks the whole value as changed
     * and sets 0x1; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelDate = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only id 129; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((ExerciseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 so that the next pass rebuilds the date mapping from the new view model.
     */
    @Override
    public void setViewModel(ExerciseModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
