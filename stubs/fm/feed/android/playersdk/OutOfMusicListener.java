// Stand-in for the feed.fm player SDK (not on Maven Central): listener told when the station has no more music.
package fm.feed.android.playersdk;

public interface OutOfMusicListener {
    void onOutOfMusic();
}
