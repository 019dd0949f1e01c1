/*
 * Observes values for the NorviLio bottom sheet and writes them into the fragment's binding. Mode
 * 0 takes the current station and looks up the local station entry with the same name. For a match
 * it loads the top image into iconTop, loads the bottom image with a BlurImageListener into
 * iconBottom, and sets the title. Any other mode passes a Boolean straight to setExpanded. The
 * fragment's binding must be set whenever a value arrives, because each use is checked with
 * checkNotNull.
 */
package app.norvilio;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.lf.lfvtandroid.manager.NorraDorManager;
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment;

import app.databinding.NorviLioBinding;
import fm.feed.android.playersdk.models.Station;
import kotlin.jvm.internal.Intrinsics;

public final class NorviLioObserver
  implements Observer<Object>
{
  /**
   * 0 means station updates and any other value means expanded-state updates; this decides how
   * onChanged casts its value.
   */
  public final int mode;
  public final BottomSheetNorviLioFragment fragment;
  
  public NorviLioObserver(BottomSheetNorviLioFragment fragment, int mode)
  {
    this.mode = mode;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (mode)
    {
    case 0:
    {
      BottomSheetNorviLioFragment owner = fragment;
      Station station = (Station)value;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      // find the local station entry matching the playing station's name
      NorraDorManager.LFStation matched = null;
      for (NorraDorManager.LFStation candidate : NorraDorManager.LFStation.values())
      {
        if (Intrinsics.areEqual(station != null ? station.getName() : null, candidate.name))
        {
          matched = candidate;
          break;
        }
      }
      // A null station, or one with no matching local entry, leaves the images and title
      // unchanged.
      if (matched != null)
      {
        ViewDataBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        // The binding is read and null-checked again before each use, and the request is built
        // from the root view's context.
        RequestBuilder topRequest = com.bumptech.glide.Glide.with(((NorviLioBinding)binding).root.getContext()).q(matched.topImage);
        ViewDataBinding topBinding = owner.binding;
        Intrinsics.checkNotNull(topBinding);
        topRequest.into(((NorviLioBinding)topBinding).iconTop);
        ViewDataBinding contextBinding = owner.binding;
        Intrinsics.checkNotNull(contextBinding);
        // Only the bottom request gets a BlurImageListener, so iconBottom ends up showing a
        // blurred copy while iconTop shows the plain image.
        RequestBuilder bottomRequest = com.bumptech.glide.Glide.with(((NorviLioBinding)contextBinding).root.getContext()).q(matched.bottomImage)
          .S(new BlurImageListener(owner));
        ViewDataBinding bottomBinding = owner.binding;
        Intrinsics.checkNotNull(bottomBinding);
        bottomRequest.into(((NorviLioBinding)bottomBinding).iconBottom);
        ViewDataBinding titleBinding = owner.binding;
        Intrinsics.checkNotNull(titleBinding);
        ((NorviLioBinding)titleBinding).setTitleText(owner.getString(matched.titleRes));
      }
      return;
    }
    default: 
    {
      BaseBottomSheetFragment owner = fragment;
      Boolean expanded = (Boolean)value;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      ViewDataBinding binding = owner.binding;
      Intrinsics.checkNotNull(binding);
      ((NorviLioBinding)binding).setExpanded(expanded);
      return;
    }
    }
  }
}
