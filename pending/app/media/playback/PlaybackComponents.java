/*
 * Static slots for a PlayerHolder, a cache factory and a NotificationHelper; each is null until
 * assigned.
 */
package app.media.playback;

import support.NotificationHelper;
import player.PlayerHolder;

public abstract class PlaybackComponents {
    public static PlayerHolder player;
    public static com.google.android.exoplayer2.upstream.cache.a_2.a_3 cacheFactory;
    public static NotificationHelper dataSourceFactory;
}
