/*
 * Observes playback values for the NorviLio bottom sheet. Mode 0 takes the current play and shows
 * its track title as the hint text and its artist name as the subtitle. Any other mode takes a
 * loading flag, passes it to setAdvancedMode, and either starts staggered animations on each child
 * of llLoading or clears them. The fragment's binding must be set when a value arrives.
 */
package app.norvilio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment;

import app.databinding.NorviLioBinding;
import fm.feed.android.playersdk.models.Artist;
import fm.feed.android.playersdk.models.AudioFile;
import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Track;
import kotlin.jvm.internal.Intrinsics;
import views.ChildViewIterator;

public final class PlaybackObserver
  implements Observer<Object>
{
  /**
   * 0 means play updates and any other value means loading-flag updates.
   */
  public final int mode;
  public final BottomSheetNorviLioFragment fragment;
  
  public PlaybackObserver(BottomSheetNorviLioFragment fragment, int mode)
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
      BaseBottomSheetFragment owner = fragment;
      Play play = (Play)value;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      ViewDataBinding binding = owner.binding;
      Intrinsics.checkNotNull(binding);
      NorviLioBinding titleBinding = (NorviLioBinding)binding;
      String artistName = null;
      AudioFile audioFile;
      Track track;
      String title;
      // A null play, audio file or track gives a null title, and that null is passed to the
      // binding as it is.
      if (play != null && (audioFile = play.getAudioFile()) != null
          && (track = audioFile.getTrack()) != null) {
        title = track.getTitle();
      } else {
        title = null;
      }
      titleBinding.setHintText(title);
      ViewDataBinding artistSource = owner.binding;
      Intrinsics.checkNotNull(artistSource);
      NorviLioBinding artistBinding = (NorviLioBinding)artistSource;
      // The artist name follows the same chain; a null at any step leaves it null.
      if (play != null)
      {
        AudioFile file = play.getAudioFile();
        if (file != null)
        {
          Artist artist = file.getArtist();
          if (artist != null) {
            artistName = artist.getName();
          }
        }
      }
      artistBinding.setSubtitleText(artistName);
      return;
    }
    default: 
    {
      BottomSheetNorviLioFragment owner = fragment;
      Boolean loading = (Boolean)value;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      ViewDataBinding binding = owner.binding;
      Intrinsics.checkNotNull(binding);
      ((NorviLioBinding)binding).setAdvancedMode(loading);
      Intrinsics.checkNotNullExpressionValue(loading, "loading");
      if (loading)
      {
        ViewDataBinding loadingBinding = owner.binding;
        Intrinsics.checkNotNull(loadingBinding);
        LinearLayout layout = ((NorviLioBinding)loadingBinding).llLoading;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llLoading");
        Intrinsics.checkNotNullParameter(layout, "<this>");
        ChildViewIterator iterator = new ChildViewIterator(layout);
        // each child starts its animation 700 ms after the previous one
        long delay = 0L;
        while (iterator.hasNext())
        {
          // For example, three children start at delays 0, 700 and 1400.
          owner.animateView((View)iterator.next(), 700L, delay);
          delay += 700L;
        }
      }
      else
      {
        ViewDataBinding loadingBinding = owner.binding;
        Intrinsics.checkNotNull(loadingBinding);
        LinearLayout layout = ((NorviLioBinding)loadingBinding).llLoading;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llLoading");
        Intrinsics.checkNotNullParameter(layout, "<this>");
        ChildViewIterator iterator = new ChildViewIterator(layout);
        // Stopping clears every child's animation right away, with no stagger.
        while (iterator.hasNext())
        {
          ((View)iterator.next()).clearAnimation();
        }
      }
      return;
    }
    }
  }
}
