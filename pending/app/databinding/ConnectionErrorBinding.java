/*
 * Binds a connection-error panel to a view model and an optional header string, switching the
 * views between a normal state and an error state. Setters and the LiveData callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and updates only the views whose inputs changed. The three button listeners all
 * lead into onItemClick with ids 1 to 3, which act on the view model's cancel event and message
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;

import app.BaseViewModel;
import connection.ConnectingViewModel;
import bellus.UpdateStateIdle;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class ConnectionErrorBinding extends PresetBaseBinding implements ItemClickCallback {
  /**
   * Maps layout view IDs to slots 11 to 16 of the bindings array; slots 0 to 10 are filled from
   * views found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 11);
    sViewsWithIds.put(R.id.guideline_start, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.tv_subtitle, 14);
    sViewsWithIds.put(R.id.iv_warning, 15);
    sViewsWithIds.put(R.id.tv_unable_connect_title, 16);
  }

  public final android.view.View.OnClickListener containerClickListener;

  public final android.view.View.OnClickListener retryClickListener;

  public final android.view.View.OnClickListener dismissClickListener;

  // dirty bits: 1 = viewModel.errorShown, 2 = headerText, 4 = viewModel, 8 = initial binding
  public long mDirtyFlags = -1L;

  public ConnectionErrorBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 17-slot array, indices 0 to 16; no included layouts
    // are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ConnectionErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, giving one observable slot, id 0, which executeBindings uses
    // for errorShown.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the view tags, which mapBindings read to locate these views.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.firstGroup.setTag(null);
    this.secondGroup.setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.hintView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    // Each listener calls back onItemClick with its own id: retry is 1, dismiss is 2, container is
    // 3.
    containerClickListener = new ItemClickListener(this, 3);
    retryClickListener = new ItemClickListener(this, 1);
    dismissClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Ids 2 and 3 behave the same: they emit a cancel event, then post an Event wrapping
   * UpdateStateIdle to messageState. Id 1 only emits the cancel event. With no view model set, no
   * id has any effect.
   */
  @Override
  public final void onItemClick(int view, View root) {
    switch (view) {
      case 1: {
        final BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitCancelEvent();
        }
        break;
      }
      case 2: {
        final BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitCancelEvent();
          viewModel.messageState.setValue(new Event(UpdateStateIdle.INSTANCE));
        }
        break;
      }
      case 3: {
        final BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitCancelEvent();
          viewModel.messageState.setValue(new Event(UpdateStateIdle.INSTANCE));
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed under the lock, so a change that lands while views are being
    // updated sets a fresh bit for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerTextValue = mHeaderText;
    ConnectingViewModel viewModel = mViewModel;
    boolean viewModelIconVisible;
    boolean errorShown;
    boolean errorHidden;
    int primaryButtonVisibility;
    int viewModelTitle;
    int viewModelImage;
    int viewModelSubtitle;
    boolean errorHiddenUnboxed;
    // 0xd covers bits 1, 4 and 8: an errorShown change, a new view model, or the initial binding.
    // For example, a change to errorShown alone gives dirtyFlags 0x1, which enters here but fails
    // the 0xc test below, so title, image and subtitle are left untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData viewModelErrorShown;
      if (viewModel != null) {
        viewModelIconVisible = viewModel.iconVisible;
        viewModelErrorShown = viewModel.errorShown;
      } else {
        viewModelIconVisible = false;
        viewModelErrorShown = null;
      }
      // Points the slot 0 observer at the current view model's errorShown, so a later change to it
      // reaches onChangeViewModelErrorShown.
      updateLiveDataRegistration(0, viewModelErrorShown);
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModelIconVisible) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // safeUnbox turns a null LiveData or a null value into false, so with no view model the
      // panel shows its non-error state.
      errorShown = ViewDataBinding.safeUnbox(
          viewModelErrorShown != null ? (java.lang.Boolean) viewModelErrorShown.getValue() : null);
      errorHidden = !errorShown;
      if ((dirtyFlags & 0xdL) != 0) {
        if (errorHidden) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // INVISIBLE rather than GONE keeps the primary button's space in the layout while the error
      // is shown.
      primaryButtonVisibility = errorHidden ? View.VISIBLE : View.INVISIBLE;
      errorHiddenUnboxed = ViewDataBinding.safeUnbox(errorHidden);
      // The resource ids are read only when the view model was replaced or on the initial binding;
      // otherwise they stay 0 and the block that applies them is skipped.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelTitle = viewModel.title;
        viewModelImage = viewModel.image;
        viewModelSubtitle = viewModel.subtitle;
      } else {
        viewModelSubtitle = 0;
        viewModelImage = 0;
        viewModelTitle = 0;
      }
    } else {
      viewModelSubtitle = 0;
      errorShown = false;
      viewModelImage = 0;
      errorHiddenUnboxed = false;
      viewModelTitle = 0;
      errorHidden = false;
      viewModelIconVisible = false;
      primaryButtonVisibility = 0;
    }
    long errorDirtyFlags = 0xdL & dirtyFlags;
    // True only when iconVisible is true and no error is shown. For example, iconVisible true with
    // errorShown false gives true, and with errorShown true gives false.
    boolean firstIconVisible = errorDirtyFlags != 0 ? viewModelIconVisible ? errorHidden : false : false;
    // The listeners are final, so they are attached once, on the initial binding.
    if ((0x8L & dirtyFlags) != 0) {
      this.primaryButton.setOnClickListener(dismissClickListener);
      this.secondaryButton.setOnClickListener(retryClickListener);
      this.tertiaryButton.setOnClickListener(containerClickListener);
    }
    if (errorDirtyFlags != 0) {
      this.primaryButton.setVisibility(primaryButtonVisibility);
      // tertiaryButton and secondGroup follow errorShown, while firstGroup follows its inverse.
      ViewBindingsKt.setVisible(this.tertiaryButton, errorShown);
      ViewBindingsKt.setVisible(this.firstGroup, errorHiddenUnboxed);
      ViewBindingsKt.setVisible(this.secondGroup, errorShown);
      ViewBindingsKt.setVisible(this.firstIcon, firstIconVisible);
    }
    if ((0xcL & dirtyFlags) != 0) {
      ViewBindingsKt.setImageRes(this.secondIcon, viewModelImage);
      this.titleView.setText(viewModelSubtitle);
      this.subtitleView.setText(viewModelTitle);
    }
    // 0xa covers bit 2, the header text, and bit 8, the initial binding.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, headerTextValue);
    }
  }

  /**
   * Any set bit counts as pending, including the initial bit until the first pass clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Replaces every bit with 8. Every mask in executeBindings includes 8, so the next pass
   * refreshes every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Slot 0 is the errorShown LiveData registered in executeBindings; any other slot reports no
   * change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorShown((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 1 and returns true; any other id is ignored.
   */
  private boolean onChangeViewModelErrorShown(androidx.lifecycle.MutableLiveData ViewModelErrorShown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, so the caller can tell the variable was
   * not taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 19: header text, 129: view model
    switch(variableId) {
        case 19 :
          setHeaderText((java.lang.String) variable);
          break;
        case 129 :
          this.mViewModel = (ConnectingViewModel) variable;
          synchronized(this) {
              // Bit 4 makes the next pass re-read everything taken from the view model and
              // re-register its errorShown.
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(129);
          requestRebind();
          break;
        default:
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * The hint view picks up the new text in the next executeBindings, under the 0xa mask.
   */
  @Override
  public void setHeaderText(java.lang.String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }
}
