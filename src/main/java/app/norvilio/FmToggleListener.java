package app.norvilio;

import android.widget.CompoundButton;

import com.lf.lfvtandroid.manager.NorraDorManager;

import fm.feed.android.playersdk.FeedAudioPlayer;

/**
 * Mirrors the switch into NorraDorManager's isPlaying and isStarted flags; both are set even when no
 * player exists yet.
 */
public final class FmToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  public static final FmToggleListener INSTANCE = new FmToggleListener();
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    NorraDorManager manager = NorraDorManager.INSTANCE;
    NorraDorManager.isPlaying = isChecked;
    if (isChecked) {
      FeedAudioPlayer player = NorraDorManager.player;
      if (player != null) {
        player.play();
      }
    } else {
      manager.pause();
    }
    NorraDorManager.isStarted = isChecked;
  }
}
