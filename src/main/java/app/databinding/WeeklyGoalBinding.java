/*
 * Connects two click targets to a WeeklyGoalHistoryViewModel: emptyIcon calls close and titleText
 * calls editGoal. The constructor builds both listeners and queues a full rebind that attaches
 * them. setViewModel only stores the model and marks bit 0x1, and each click reads whatever model
 * is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryViewModel;

public class WeeklyGoalBinding extends RecyclerBinding implements ItemClickCallback {
  /**
   * The toolbar, title, list and divider have no bound values and are found by id into slots 3 to
   * 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.rv_goals, 5);
    sViewsWithIds.put(R.id.bottomDivider, 6);
  }

  // 0x1: view model changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  public final View.OnClickListener firstClickListener;

  public final View.OnClickListener secondClickListener;

  public WeeklyGoalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are used: the root, emptyIcon and titleText come from binding tags, and the rest
    // come from the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private WeeklyGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.emptyIcon.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Listener ids 1 and 2 match the cases in onItemClick. The fields are final, so they are built
    // once here, before invalidateAll queues the pass that attaches them.
    this.firstClickListener = new ItemClickListener(this, 1);
    this.secondClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 outright marks a full rebind, the only bit executeBindings acts on.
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
    // Id 129 is the only id handled. A value of another type throws ClassCastException at the
    // cast, and other ids return false.
    if (129 == variableId) {
      setViewModel((WeeklyGoalHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WeeklyGoalHistoryViewModel ViewModel) {
    // The new model is used from the next click on.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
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
    // Only a full rebind attaches listeners. A view model change (0x1) needs nothing here, because
    // clicks read viewModel when they happen.
    if ((dirtyFlags & 0x2L) != 0) {
      this.emptyIcon.setOnClickListener(this.firstClickListener);
      this.titleText.setOnClickListener(this.secondClickListener);
    }
  }

  @Override
  public final void onItemClick(int callbackId, View view) {
    // Callback 1 comes from emptyIcon and 2 from titleText. Other ids do nothing, and while no
    // view model is set both clicks are ignored.
    switch (callbackId) {
      case 1: {
        WeeklyGoalHistoryViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.close();
        }
        break;
      }
      case 2: {
        WeeklyGoalHistoryViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // editGoal logs weekly_goal_view_info before it asks for the edit screen.
          viewModel.editGoal();
        }
        break;
      }
    }
  }
}
