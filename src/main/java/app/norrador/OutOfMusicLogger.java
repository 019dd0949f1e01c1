/*
 * A singleton feed player listener that only sets the tag OutOfMusic on NorraDorManager when the
 * player runs out of music.
 */
package app.norrador;

import com.lf.lfvtandroid.manager.NorraDorManager;

import fm.feed.android.playersdk.OutOfMusicListener;

public final class OutOfMusicLogger implements OutOfMusicListener {
    public static final OutOfMusicLogger INSTANCE = new OutOfMusicLogger();

    @Override
    public final void onOutOfMusic() {
        NorraDorManager.INSTANCE.setTag("OutOfMusic");
    }
}
