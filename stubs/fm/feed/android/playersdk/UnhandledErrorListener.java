// Stand-in for the feed.fm player SDK (not on Maven Central): listener told of player errors.
package fm.feed.android.playersdk;

public interface UnhandledErrorListener {
    void onUnhandledError(FeedException exception);
}
