/*
 * Binds the language list screen and drives its included overlay_progress toggle from the view
 * model's loading LiveData. Setting the view model marks the binding dirty, and executeBindings
 * then registers the current loading LiveData as local field 0 and copies its value into the
 * overlay. Later LiveData changes come back through onFieldChange, which marks the binding dirty
 * again so the next pass reads the new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel;
import app.BaseViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

public class LanguageSelectionBinding extends ToolbarListBinding3 {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	public long dirtyFlags;
	/**
	 * The overlay_progress include, taken from slot 1 in the constructor and checked while
	 * loading.
	 */
	public final AbstractToggleBinding overlayProgress;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		INCLUDES = includedLayouts;
		includedLayouts.setIncludes(0, new String[]{
			"overlay_progress"
		}, new int[]{
			1
		}, new int[]{
			R.layout.overlay_progress
		});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_IDS = sparseIntArray;
		sparseIntArray.put(R.id.toolbar, 2);
		VIEW_IDS.put(R.id.tv_title, 3);
		VIEW_IDS.put(R.id.rv_language, 4);
	}

	public LanguageSelectionBinding(DataBindingComponent bindingComponent, View object) {
		this(bindingComponent, object, ViewDataBinding.mapBindings(bindingComponent, object, 5, INCLUDES, VIEW_IDS));
	}

	private LanguageSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
		// One local field: the loading LiveData registered in executeBindings.
		super(bindingComponent, view, 1, (RecyclerView) objectArray[4], (MaterialToolbar) objectArray[2], (TextView) objectArray[3]);
		this.dirtyFlags = -1;
		AbstractToggleBinding overlayProgressBinding = (AbstractToggleBinding) objectArray[1];
		this.overlayProgress = overlayProgressBinding;
		if (overlayProgressBinding != null) {
			setContainedBinding(overlayProgressBinding);
		}
		((ConstraintLayout) objectArray[0]).setTag(null);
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
		BaseViewModel viewModel = this.contentProvider;
		// The bits are 0x1 when the loading LiveData changed, 0x2 when the view model was set and
		// 0x4 for a full refresh; any of them reruns the whole block.
		long loadingFlags = flags & 7L;
		boolean loading = false;
		if (loadingFlags != 0L) {
			Boolean loadingValue = null;
			LiveData loadingData;
			if (viewModel != null) {
				loadingData = viewModel.loading;
			} else {
				loadingData = null;
			}
			// Registering on every pass moves the observer to the new LiveData when the view model
			// changes, and drops it when the view model or its LiveData is null.
			this.updateLiveDataRegistration(0, loadingData);
			// A null view model, a null LiveData or a null value all unbox to false, so the
			// overlay ends up unchecked.
			loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
		}
		if (loadingFlags != 0L) {
			this.overlayProgress.setChecked(loading);
		}
		// Runs the overlay's own pending bindings right away so the new checked state shows in
		// this same pass.
		executeBindingsOn(this.overlayProgress);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.overlayProgress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		this.overlayProgress.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		// Only fieldId 0 on local field 0 sets bit 0x1 and returns true.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.overlayProgress.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean handled;
		if (129 == variableId) {
			// The cast requires a LanguageViewModel, while executeBindings reads the same field
			// only as a BaseViewModel for its loading LiveData.
			this.contentProvider = (LanguageViewModel) object;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			this.notifyPropertyChanged(129);
			this.requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
