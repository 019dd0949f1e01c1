/*
 * Binds the about screen's action button and title view to click callbacks that act on the current
 * view model. sViewsWithIds maps six views found by id to slots 3 to 8; slots 0 to 2 come from
 * tagged views. Both listeners are created once in the constructor and attached only on a full
 * rebind (bit 0x2). Setting the view model (bit 0x1) does not re-attach them, because onItemClick
 * reads mViewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.settings.about.AboutViewModel;
import app.about.DefaultState;
import app.BaseViewModel;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class AboutScreenBinding extends ListToolbarBinding2 implements ItemClickCallback {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback6;

  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor casts each slot to the type expected by ListToolbarBinding2, so a slot
    // change here must also be made there.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.tv_about, 7);
    sViewsWithIds.put(R.id.rv_about, 8);
  }

  public AboutScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots in total. The root layout and two tagged views fill slots 0 to 2, which are not
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AboutScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[2], (Guideline) bindings[5],
        (Guideline) bindings[6], (RecyclerView) bindings[8], (MaterialToolbar) bindings[3],
        (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4]);
    mDirtyFlags = -1L;
    actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 2 serves the action button and id 1 serves the title view; onItemClick switches on
    // these ids.
    mCallback5 = new ItemClickListener(this, 2);
    mCallback6 = new ItemClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that executeBindings tests, so this value is what attaches both
        // listeners.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 129 is the only variable accepted. It stores the view model and sets bit 0x1; an unknown
    // id returns false.
    if (129 == variableId) {
      mViewModel = (AboutViewModel) variable;
      synchronized(this) {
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback5);
      // The action button gets a plain listener, while the title view's listener goes through
      // ViewBindingsKt.setDebouncedClickListener.
      ViewBindingsKt.setDebouncedClickListener(this.titleView, mCallback6);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Id 1 (title view) emits a cancel event. Id 2 (start button) passes a new Event wrapping
    // DefaultState.instance to messageState.k. Without a view model, both do nothing.
    switch(sourceId) {
      case 1: {
        BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitCancelEvent();
        }
        break;
      }
      case 2: {
        BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          DefaultState state = DefaultState.instance;
          // A new Event is built on every click, so each click posts a distinct value even though
          // the state object is shared.
          viewModel.messageState.setValue(new Event(state));
        }
        break;
      }
    }
  }
}
