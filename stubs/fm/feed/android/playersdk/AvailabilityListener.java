// Stand-in for the feed.fm player SDK (not on Maven Central): listener told whether a music player can be had.
package fm.feed.android.playersdk;

public interface AvailabilityListener {
    void onPlayerAvailable(FeedAudioPlayer player);
    void onPlayerUnavailable(Exception reason);
}
