/*
 * RecyclerView holder that keeps the MapOverlayBinding whose root view it wraps.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MapOverlayBinding;
import r1.t_2;

public final class WorkoutResultViewHolder extends RecyclerView.ViewHolder {

  /**
   * Static, so the one t_2 built with 8 is shared by every holder.
   */
  public static final t_2 recycledViewPool = new t_2(8);
  public final MapOverlayBinding binding;

  public WorkoutResultViewHolder(MapOverlayBinding binding, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
