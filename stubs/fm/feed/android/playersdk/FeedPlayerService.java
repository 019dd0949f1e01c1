// Stand-in for the feed.fm player SDK's FeedPlayerService: hands out the one music player of the
// app to an AvailabilityListener (on the main thread, as the SDK does).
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayerAvailable(p);
            }
        });
    }
}
