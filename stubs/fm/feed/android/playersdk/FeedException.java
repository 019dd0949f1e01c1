// Stand-in for the feed.fm player SDK's FeedException: an error of the music player.
package fm.feed.android.playersdk;

public class FeedException extends Exception {
    public FeedException(String message) {
        super(message);
    }
}
