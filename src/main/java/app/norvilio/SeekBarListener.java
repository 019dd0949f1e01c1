package app.norvilio;

import android.widget.SeekBar;

import com.lf.lfvtandroid.manager.NorraDorManager;

/**
 * Every progress change, from the user or not, goes to NorraDorManager.seekBarProgress; touch start
 * and stop do nothing.
 */
public final class SeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    NorraDorManager.seekBarProgress.setValue(progress);
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
