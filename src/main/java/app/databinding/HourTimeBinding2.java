/*
 * Binds an hour input row: timeText fills the HourTimeEditText, and the hour value, read as a
 * string resource id, sets the label text. Each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings takes and clears the bits before updating only the
 * affected view. The two guidelines are located through VIEW_IDS but are never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText;

public class HourTimeBinding2 extends HourTimeBinding {

	public static final SparseIntArray VIEW_IDS;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_IDS = sparseIntArray;
		sparseIntArray.put(R.id.guideline_end, 3);
		VIEW_IDS.put(R.id.guideline_start, 4);
	}

	public HourTimeBinding2(DataBindingComponent view, View object) {
		this(view, object, ViewDataBinding.mapBindings(view, object, 5, null, VIEW_IDS));
	}

	private HourTimeBinding2(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
		// Slot 0 is the root ConstraintLayout, 1 the label, 2 the hour input, and 3 and 4 the
		// guidelines from VIEW_IDS.
		super(bindingComponent, view, 0, (ConstraintLayout) objectArray[0], (HourTimeEditText) objectArray[2], (Guideline) objectArray[3], (Guideline) objectArray[4], (TextView) objectArray[1]);
		this.dirtyFlags = -1;
		this.mRoot.setTag(null);
		this.mHourInput.setTag(null);
		this.mLabel.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String labelText = null;
		Integer hour = this.mHour;
		String timeText = this.mTimeText;
		// The bits are 0x1 for hour, 0x2 for timeText and 0x4 for a full refresh, and masks 5 and
		// 6 add the refresh bit. Example: setTimeText alone leaves flags at 0x2, so 6 & 2 updates
		// the input, while 5 & 2 is 0 and the label stays as it was.
		long hourFlags = 5L & flags;
		if (hourFlags != 0L) {
			// the hour value is used as a string resource id for the label
			int labelRes = ViewDataBinding.safeUnbox(hour);
			// A null hour unboxes to 0, the NO_HOUR value, which leaves the label empty.
			if (labelRes != 0) {
				// A nonzero value must name an existing string resource, since Context.getString
				// throws for an unknown id.
				labelText = this.getRoot().getContext().getString(labelRes);
			}
		}
		if ((flags & 6L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHourInput, timeText);
		}
		if (hourFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, labelText);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		// Variable 119 goes to setHour and 118 to setTimeText; any other id returns false.
		if (119 == variableId) {
			this.setHour((Integer) object);
		} else {
			if (118 != variableId) {
				return false;
			}
			this.setTimeText((String) object);
		}
		return true;
	}

	@Override
	public void setTimeText(String object) {
		this.mTimeText = object;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(118);
		this.requestRebind();
	}

	@Override
	public void setHour(Integer object) {
		this.mHour = object;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(119);
		this.requestRebind();
	}
}
