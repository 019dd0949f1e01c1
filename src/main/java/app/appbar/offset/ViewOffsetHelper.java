package app.appbar.offset;

import android.view.View;

/**
 * Utility helper for moving a {@link View} around using {@link View#offsetLeftAndRight(int)} and
 * {@link View#offsetTopAndBottom(int)}.
 */
public class ViewOffsetHelper {

  public final View view;

  public int initialTop;
  public int initialLeft;

  public int targetTop;
  public int targetLeft;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /**
   * Apply the current top and left offsets to the {@link View}, respecting the target offset we've
   * been given.
   */
  public void applyOffsets() {
    view.offsetTopAndBottom(
        targetTop - (view.getTop() - initialTop));
    view.offsetLeftAndRight(
        targetLeft - (view.getLeft() - initialLeft));
  }
}
