/*
 * Click listener that hands a fixed WorkoutResult to an optional Function1 callback. The view type
 * given at construction picks a branch, and the clicked View is not used.
 */
package app.history;

import android.view.View;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;

import kotlin.jvm.functions.Function1;

public final class WorkoutResultClickListener implements View.OnClickListener {

  public final int viewType;
  public final Function1 action;
  public final WorkoutResult item;

  public WorkoutResultClickListener(Function1 action, WorkoutResult item, int viewType) {
    this.viewType = viewType;
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Both variants pass the clicked item to the handler, if one is set.
    switch (viewType) {
      case 0:
        // A null action makes the click a no-op.
        if (action != null) {
          action.invoke(item);
        }
        break;
      default:
        if (action != null) {
          action.invoke(item);
        }
        break;
    }
  }
}
