/*
 * Binds the experience-level screen. It maps the inflated layout into plain views, three included
 * option bindings and a connect-button include, then copies the title, subtitle and icon of the
 * view model's three LevelOption values into the options and routes clicks back to the view model.
 * Setters and onFieldChange OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, then updates only the parts whose mask is hit. Bit
 * 0x80, set by invalidateAll, forces every part and is the only bit that attaches the click
 * listeners.
 */
package app.databinding;

import com.lf.lfvtandroid.databinding.BtnItemGeneralBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lf.lfvtandroid.ui.MainViewModel;
import coroutines.CoroutineLauncher;
import dispatch.CoroutineDispatchers;
import levels.LevelOption;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel$onBackClicked$1;

/**
 * Implements the shared OnClickListener.Listener so that one onItemClick handles all four
 * clickable views; each listener carries a fixed id: 1 back, 2 beginner, 3 intermediate, 4
 * advanced.
 */
public class ExperienceLevelBinding2 extends ExperienceLevelBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

	/**
	 * Tells mapBindings which slots of the 13-entry view array are filled by included layouts:
	 * slot 5 inside the group at index 1, and slots 6 to 8 inside the group at index 4.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps layout ids that carry no binding expression to their slots 9 to 12, so mapBindings can
	 * still hand back the toolbar and the three plain text views.
	 */
	public static final SparseIntArray VIEW_IDS;

	/**
	 * Built once in the constructor and attached only when executeBindings sees bit 0x80.
	 */
	public final View.OnClickListener intermediateClickListener;
	public final View.OnClickListener backClickListener;
	public final View.OnClickListener advancedClickListener;
	public final View.OnClickListener beginnerClickListener;
	/**
	 * Pending-change bits are 0x1 to 0x8 from onFieldChange for local fields 0 to 3, 0x10 for
	 * selectedItem, 0x20 for headerText, 0x40 for viewModel and 0x80 for a full refresh; they are
	 * read and written only inside synchronized (this).
	 */
	public long dirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
		INCLUDES = includedLayouts;
		// Slot 5 is read back as the AbstractButtonConnectBinding in the private constructor, so the two
		// must change together.
		includedLayouts.setIncludes(1, new String[]{
			"button_connect"
		}, new int[]{
			5
		}, new int[]{
			R.layout.button_connect
		});
		// Slots 6, 7 and 8 hold the three option includes and must stay in step with the
		// BtnItemGeneralBinding casts in the private constructor.
		INCLUDES.setIncludes(4, new String[]{
			"btn_item_general",
			"btn_item_general",
			"btn_item_general"
		}, new int[]{
			6,
			7,
			8
		}, new int[]{
			R.layout.btn_item_general,
			R.layout.btn_item_general,
			R.layout.btn_item_general
		});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_IDS = sparseIntArray;
		sparseIntArray.put(R.id.toolbar, 9);
		VIEW_IDS.put(R.id.tv_sub_title, 10);
		VIEW_IDS.put(R.id.tv_experience_level, 11);
		VIEW_IDS.put(R.id.tv_note_description, 12);
	}

	public ExperienceLevelBinding2(DataBindingComponent view, View object) {
		// mapBindings walks the view tree once and returns 13 slots laid out as INCLUDES and
		// VIEW_IDS describe; the private constructor then casts each slot to its expected type.
		this(view, object, ViewDataBinding.mapBindings(view, object, 13, INCLUDES, VIEW_IDS));
	}

	private ExperienceLevelBinding2(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
		// Passes 4 as the local field count, matching the four local field ids onFieldChange
		// handles; the slot indices here must agree with INCLUDES and VIEW_IDS, or a cast fails or
		// the wrong view is bound.
		super(bindingComponent, view, 4, (AbstractButtonConnectBinding) objectArray[5], (ImageView) objectArray[2], (BtnItemGeneralBinding) objectArray[8], (BtnItemGeneralBinding) objectArray[6], (BtnItemGeneralBinding) objectArray[7], (MaterialToolbar) objectArray[9], (TextView) objectArray[11], (TextView) objectArray[12], (TextView) objectArray[10], (TextView) objectArray[3]);
		// All bits stay set until invalidateAll at the end of the constructor narrows them to
		// 0x80.
		this.dirtyFlags = -1;
		ViewDataBinding viewDataBinding = this.backControl;
		if (viewDataBinding != null) {
			// Registers the included binding as contained in this one, so the include is treated
			// as a child of this binding.
			setContainedBinding(viewDataBinding);
		}
		// Clearing the tags removes the binding markers that mapBindings used to locate these
		// views in the layout.
		this.heroImage.setTag(null);
		((ConstraintLayout) objectArray[0]).setTag(null);
		((ConstraintLayout) objectArray[1]).setTag(null);
		((ConstraintLayout) objectArray[4]).setTag(null);
		ViewDataBinding viewDataBinding2 = this.firstOption;
		if (viewDataBinding2 != null) {
			setContainedBinding(viewDataBinding2);
		}
		ViewDataBinding viewDataBinding3 = this.secondOption;
		if (viewDataBinding3 != null) {
			setContainedBinding(viewDataBinding3);
		}
		ViewDataBinding viewDataBinding4 = this.thirdOption;
		if (viewDataBinding4 != null) {
			setContainedBinding(viewDataBinding4);
		}
		this.statusLabel.setTag(null);
		// Storing this binding under R.id.dataBinding on the root lets the data binding library
		// find it again from the view.
		view.setTag(R.id.dataBinding, this);
		this.intermediateClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
		this.backClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
		this.advancedClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
		this.beginnerClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
		// Marks everything dirty and requests the first rebind, which is also the pass that
		// attaches the click listeners.
		invalidateAll();
	}

	/**
	 * Dispatches the shared com.lf.lfvtandroid.generated.callback.OnClickListener callbacks by id. With no viewModel set every click does
	 * nothing, and unknown ids are ignored.
	 */
	@Override
	public final void onItemClick(int sourceId, View view) {
		// The nested checks compare sourceId with the ids given to the listeners in the
		// constructor; id 1 falls through to the final else branch.
		if (sourceId != 1) {
			if (sourceId != 2) {
				if (sourceId != 3) {
					if (sourceId == 4) {
						ExperienceLevelViewModel experienceLevelViewModel = this.viewModel;
						boolean hasViewModel = experienceLevelViewModel != null;
						if (hasViewModel) {
							String level = "Advanced";
							// Each level option saves its level string first and then navigates,
							// in the same order for all three levels.
							experienceLevelViewModel.saveExperienceLevel(level);
							experienceLevelViewModel.navigateToNextStep();
						}
					}
				} else {
					ExperienceLevelViewModel experienceLevelViewModel = this.viewModel;
					boolean hasViewModel = experienceLevelViewModel != null;
					if (hasViewModel) {
						String level = "Intermediate";
						experienceLevelViewModel.saveExperienceLevel(level);
						experienceLevelViewModel.navigateToNextStep();
					}
				}
			} else {
				ExperienceLevelViewModel experienceLevelViewModel = this.viewModel;
				boolean hasViewModel = experienceLevelViewModel != null;
				if (hasViewModel) {
					String level = "Beginner";
					experienceLevelViewModel.saveExperienceLevel(level);
					experienceLevelViewModel.navigateToNextStep();
				}
			}
		} else {
			ExperienceLevelViewModel experienceLevelViewModel = this.viewModel;
			boolean hasViewModel = experienceLevelViewModel != null;
			if (hasViewModel) {
				// The back action runs the view model's onBackClicked block as a coroutine in its
				// viewModelScope on CoroutineDispatchers.background, so the block is cancelled
				// along with that scope.
				CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(experienceLevelViewModel), CoroutineDispatchers.background, null,
						new ExperienceLevelViewModel$onBackClicked$1(experienceLevelViewModel, null), 2, null);
			}
		}
	}

	@Override
	public void executeBindings() {
		long flags;
		// Reading and clearing the bits in one locked step means a setter that runs during the
		// rest of this method sets fresh bits for the next pass instead of losing them.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MainViewModel connectViewModel = this.selectedItem;
		String headerText = this.headerText;
		ExperienceLevelViewModel experienceLevelViewModel = this.viewModel;
		// Each mask joins one variable's bit with the refresh bit: 0x90 = 0x10|0x80, 0xa0 =
		// 0x20|0x80, 0xc0 = 0x40|0x80. Example: after only setHeaderText, flags is 0x20, so
		// headerTextFlags is 0x20, the other two are 0, and only statusLabel is updated.
		long selectedItemFlags = 0x90L & flags;
		long headerTextFlags = 0xa0L & flags;
		long viewModelFlags = 0xc0L & flags;
		int intermediateIconRes;
		String intermediateTitle;
		String advancedTitle;
		String advancedSubtitle;
		String beginnerSubtitle;
		int beginnerIconRes;
		String intermediateSubtitle;
		int advancedIconRes;
		String beginnerTitle;
		if (viewModelFlags != 0L) {
			LevelOption intermediateOption;
			LevelOption advancedOption;
			LevelOption beginnerOption;
			// A null view model, or a null option, leaves that option's title and subtitle null
			// and its icon resource 0.
			if (experienceLevelViewModel != null) {
				intermediateOption = experienceLevelViewModel.intermediateOption;
				advancedOption = experienceLevelViewModel.advancedOption;
				beginnerOption = experienceLevelViewModel.beginnerOption;
			} else {
				beginnerOption = null;
				intermediateOption = null;
				advancedOption = null;
			}
			if (intermediateOption != null) {
				intermediateIconRes = intermediateOption.iconRes;
				intermediateSubtitle = intermediateOption.subtitle;
				intermediateTitle = intermediateOption.title;
			} else {
				intermediateSubtitle = null;
				intermediateTitle = null;
				intermediateIconRes = 0;
			}
			if (advancedOption != null) {
				advancedTitle = advancedOption.title;
				advancedSubtitle = advancedOption.subtitle;
				advancedIconRes = advancedOption.iconRes;
			} else {
				advancedSubtitle = null;
				advancedIconRes = 0;
				advancedTitle = null;
			}
			if (beginnerOption != null) {
				beginnerSubtitle = beginnerOption.subtitle;
				beginnerTitle = beginnerOption.title;
				beginnerIconRes = beginnerOption.iconRes;
			} else {
				beginnerSubtitle = null;
				beginnerIconRes = 0;
				beginnerTitle = null;
			}
		} else {
			// These defaults only satisfy definite assignment; the option setters below run under
			// the same viewModelFlags test, so they never read them.
			advancedSubtitle = null;
			beginnerTitle = null;
			intermediateSubtitle = null;
			advancedIconRes = 0;
			advancedTitle = null;
			intermediateTitle = null;
			beginnerSubtitle = null;
			intermediateIconRes = 0;
			beginnerIconRes = 0;
		}
		if (selectedItemFlags != 0L) {
			// Hands the selected MainViewModel to the connect-button include.
			this.backControl.setViewModel(connectViewModel);
		}
		// Only bit 0x80 attaches listeners; invalidateAll sets it and no setter does, so listeners
		// are attached on the first pass and on each later full refresh.
		if ((flags & 0x80L) != 0L) {
			this.heroImage.setOnClickListener(this.backClickListener);
			// The option roots get the advanced, beginner and intermediate listeners in that
			// order, matching the data set below: firstOption shows advancedOption and also
			// receives the advanced click.
			this.firstOption.mRoot.setOnClickListener(this.advancedClickListener);
			this.secondOption.mRoot.setOnClickListener(this.beginnerClickListener);
			this.thirdOption.mRoot.setOnClickListener(this.intermediateClickListener);
		}
		if (viewModelFlags != 0L) {
			this.firstOption.setTitle(advancedTitle);
			this.firstOption.setIconRes(advancedIconRes);
			this.firstOption.setSubtitle(advancedSubtitle);
			this.secondOption.setTitle(beginnerTitle);
			this.secondOption.setIconRes(beginnerIconRes);
			this.secondOption.setSubtitle(beginnerSubtitle);
			this.thirdOption.setTitle(intermediateTitle);
			this.thirdOption.setIconRes(intermediateIconRes);
			this.thirdOption.setSubtitle(intermediateSubtitle);
		}
		if (headerTextFlags != 0L) {
			// statusLabel shows headerText, and a null headerText is passed to the adapter as
			// null.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, headerText);
		}
		// The included bindings run their own pending work now, after the values above were passed
		// to them, so a single pass shows the updated options.
		executeBindingsOn(this.backControl);
		executeBindingsOn(this.secondOption);
		executeBindingsOn(this.thirdOption);
		executeBindingsOn(this.firstOption);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The own bits are checked under the lock; the included bindings are then asked one by
			// one outside it, and the first with pending work makes the result true.
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.backControl.hasPendingBindings()) {
			return true;
		}
		if (this.secondOption.hasPendingBindings()) {
			return true;
		}
		if (this.thirdOption.hasPendingBindings()) {
			return true;
		}
		if (this.firstOption.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces all pending bits with 0x80, which every mask in executeBindings contains,
			// then invalidates each include before requesting the rebind.
			this.dirtyFlags = 128L;
		}
		this.backControl.invalidateAll();
		this.secondOption.invalidateAll();
		this.thirdOption.invalidateAll();
		this.firstOption.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0 sets its bit
		// and returns true, while any other fieldId, or a local id above 3, returns false.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					if (fieldId == 0) {
						synchronized (this) {
							this.dirtyFlags |= 8L;
							changed = true;
						}
					}
					return changed;
				}
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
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
		// Forwards the owner to each include so their LiveData observers follow the same lifecycle
		// as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.backControl.setLifecycleOwner(lifecycleOwner);
		this.secondOption.setLifecycleOwner(lifecycleOwner);
		this.thirdOption.setLifecycleOwner(lifecycleOwner);
		this.firstOption.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		// Returns true for the three variable ids this layout handles (77, 75, 129), and false for
		// any other id, leaving the value unset.
		if (77 == variableId) {
			this.setSelectedItem((MainViewModel) object);
		} else if (75 == variableId) {
			this.setHeaderText((String) object);
		} else {
			if (129 != variableId) {
				return false;
			}
			// The view model is assigned here directly with bit 0x40, so the next pass recopies
			// all three options' texts and icons.
			this.viewModel = (ExperienceLevelViewModel) object;
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
			}
			this.notifyPropertyChanged(129);
			this.requestRebind();
		}
		return true;
	}

	@Override
	public void setHeaderText(String object) {
		// Stores the value before setting bit 0x20, so the rebind that follows reads the new text.
		this.headerText = object;
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		this.notifyPropertyChanged(75);
		this.requestRebind();
	}

	@Override
	public void setSelectedItem(MainViewModel object) {
		// Stores the value before setting bit 0x10, so the next pass passes it to the connect
		// include.
		this.selectedItem = object;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		this.notifyPropertyChanged(77);
		this.requestRebind();
	}
}
