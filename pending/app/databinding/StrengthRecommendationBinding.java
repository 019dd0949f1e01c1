/*
 * Binds a layout of one image and three text views to four loose values: three strings and an
 * image resource Integer. setVariable stores a value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose mask is hit. It
 * observes no local fields, so every change arrives through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.equipment.ViewBindingsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;

public class StrengthRecommendationBinding extends GroupItemBinding {

	public long dirtyFlags;

	public StrengthRecommendationBinding(DataBindingComponent bindingComponent, View object) {
		// Maps five views with no included layouts and no extra id table.
		this(bindingComponent, object, ViewDataBinding.mapBindings(bindingComponent, object, 5, null, null));
	}

	private StrengthRecommendationBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
		// Passes 0 local fields, which is why onFieldChange always returns false.
		super(bindingComponent, view, 0, (ImageView) objectArray[2], (TextView) objectArray[3], (TextView) objectArray[1], (TextView) objectArray[4]);
		this.dirtyFlags = -1;
		((ImageView) this.groupView).setTag(null);
		((ConstraintLayout) objectArray[0]).setTag(null);
		((TextView) this.firstText).setTag(null);
		((TextView) this.secondText).setTag(null);
		((TextView) this.thirdText).setTag(null);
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
		String fourthText = (String) this.fourthText;
		String sixthText = (String) this.sixthText;
		String fifthText = (String) this.fifthText;
		Integer seventhText = (Integer) this.seventhText;
		// The bits are 0x1 for fourthText, 0x2 for sixthText, 0x4 for fifthText, 0x8 for the image
		// resource and 0x20 for a full refresh, and each mask adds 0x20. Example: setVariable(128,
		// s) sets 0x4, so only fifthTextFlags (0x24 & 0x4) is nonzero and only firstText changes.
		long fourthTextFlags = 0x21L & flags;
		long sixthTextFlags = 0x22L & flags;
		long fifthTextFlags = 0x24L & flags;
		if ((flags & 0x28L) != 0L) {
			// The Integer is handed to setImageRes as is, null included.
			ViewBindingsKt.setImageRes((ImageView) this.groupView, seventhText);
		}
		if (fifthTextFlags != 0L) {
			// The names cross over here: fifthText fills firstText, fourthText fills secondText
			// and sixthText fills thirdText.
			androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.firstText, fifthText);
		}
		if (fourthTextFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondText, fourthText);
		}
		if (sixthTextFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.thirdText, sixthText);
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
			this.dirtyFlags = 0x20L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		if (119 == variableId) {
			this.fourthText = (String) object;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			this.notifyPropertyChanged(119);
			this.requestRebind();
		} else if (125 == variableId) {
			this.sixthText = (String) object;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			this.notifyPropertyChanged(125);
			this.requestRebind();
		} else if (128 == variableId) {
			this.fifthText = (String) object;
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			this.notifyPropertyChanged(128);
			this.requestRebind();
		} else if (48 == variableId) {
			this.seventhText = (Integer) object;
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			this.notifyPropertyChanged(48);
			this.requestRebind();
		} else {
			if (129 != variableId) {
				return false;
			}
			// The view model is stored without a dirty bit or a rebind, since executeBindings
			// never reads it.
			this.viewModel = (StrengthRecommendationViewModel) object;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
