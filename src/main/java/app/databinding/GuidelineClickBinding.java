/*
 * Wires two click targets, an icon and a label, to actions on a view model that is read only when
 * a click happens. The constructor builds both listeners with callback ids and queues a full
 * rebind. The first executeBindings attaches the listeners, and later clicks arrive in
 * onItemClick, which routes them by id. Setting the view model only stores it and marks a bit, so
 * a swapped model takes effect from the next click with no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.BaseViewModel;
import app.norvilio.NorviLioViewModel;
import app.norvilio.CoachStatusIdle;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

/**
 * Click-only binding: the icon and the label forward to NorviLioViewModel, and no view state
 * is bound from it.
 */
public class GuidelineClickBinding extends IconLabelBinding implements ItemClickCallback {
  /**
   * Maps the two guideline ids to slots 3 and 4 so mapBindings can find them without binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
  }

  // 0x1: view model changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  public final View.OnClickListener firstClickListener;

  public final View.OnClickListener secondClickListener;

  public GuidelineClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: the root, icon and label come from binding tags, and the two guidelines
    // come from the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private GuidelineClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.text.setTag(null);
    // The root is tagged with this binding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // Ids 1 and 2 come back as callbackId in onItemClick.
    this.firstClickListener = new ItemClickListener(this, 1);
    this.secondClickListener = new ItemClickListener(this, 2);
    // Queues the pass that attaches the listeners. Without it, no click would reach onItemClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This only marks 0x1, and executeBindings does not act on that bit. The listeners read
    // viewModel at click time.
    if (129 == variableId) {
      this.viewModel = (NorviLioViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(129);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The listeners are final and built once, so attaching them on the full rebind is enough.
    // Later passes leave them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
        this.icon.setOnClickListener(this.firstClickListener);
        this.text.setOnClickListener(this.secondClickListener);
    }
  }

  @Override
  public final void onItemClick(int callbackId, View view) {
    // Callback 1 comes from the icon and 2 from the label. Any other id does nothing, and a null
    // view model turns either click into a no-op.
    switch (callbackId) {
      case 1: {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitCancelEvent();
        }
        break;
      }
      case 2: {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Each click wraps the shared CoachStatusIdle.INSTANCE in a new Event before setting it
          // on messageState.
          viewModel.messageState.setValue(new Event(CoachStatusIdle.INSTANCE));
        }
        break;
      }
    }
  }
}
