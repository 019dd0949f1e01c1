// Stand-in for the feed.fm player SDK's FeedPlayerService: hands out the one music player of the
// app to an AvailabilityListener (on the main thread, as the SDK does) once it has read the
// stations from the local server; when the server can't be reached the player is unavailable.
package fm.feed.android.playersdk;

import android.os.Handler;
import android.os.Looper;

public final class FeedPlayerService {
    private static FeedAudioPlayer player;

    private FeedPlayerService() {
    }

    public static synchronized void getInstance(final AvailabilityListener listener) {
        if (player == null) {
            player = new FeedAudioPlayer();
        }
        final FeedAudioPlayer p = player;
        new Thread(() -> {
            Exception failure = null;
            try {
                p.loadStations();
            } catch (Exception e) {
                failure = e;
            }
            final Exception reason = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (reason == null) {
                    listener.onPlayerAvailable(p);
                } else {
                    listener.onPlayerUnavailable(reason);
                }
            });
        }).start();
    }
}
