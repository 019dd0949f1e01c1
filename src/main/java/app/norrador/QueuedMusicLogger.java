/*
 * A singleton feed player listener that only sets the tag MusicQueued on NorraDorManager when
 * music is queued.
 */
package app.norrador;

import com.lf.lfvtandroid.manager.NorraDorManager;

import fm.feed.android.playersdk.MusicQueuedListener;

public final class QueuedMusicLogger implements MusicQueuedListener {
    public static final QueuedMusicLogger INSTANCE = new QueuedMusicLogger();

    @Override
    public final void onMusicQueued() {
        NorraDorManager.INSTANCE.setTag("MusicQueued");
    }
}
