/*
 * An observer that turns an integer level into feed player volume and skips the call when no
 * player exists.
 */
package app.norrador;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.manager.NorraDorManager;

import fm.feed.android.playersdk.FeedAudioPlayer;

public final class VolumeObserver implements Observer {
    public static final VolumeObserver INSTANCE = new VolumeObserver();

    @Override
    public final void onChanged(Object value) {
        Integer level = (Integer) value;
        CollectionUtilsKt.checkNotNullExpressionValue(level, "it");
        // Levels below 50 give full volume; from 50 up, volume is (100 - level) / 50, so 50 gives
        // 1.0, 75 gives 0.5 and 100 gives 0.0.
        if (level.intValue() < 50) {
            FeedAudioPlayer player = NorraDorManager.player;
            if (player != null) {
                player.setVolume(1.0f);
            }
        } else {
            float volume = ((float) (100 - level.intValue())) / 50;
            FeedAudioPlayer player = NorraDorManager.player;
            if (player != null) {
                player.setVolume(volume);
            }
        }
    }
}
