// Stand-in for the feed.fm player SDK (not on Maven Central): listener told when the player state changes.
package fm.feed.android.playersdk;

public interface StateListener {
    void onStateChanged(State state);
}
