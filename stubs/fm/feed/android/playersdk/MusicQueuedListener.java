// Stand-in for the feed.fm player SDK (not on Maven Central): listener told when music is queued.
package fm.feed.android.playersdk;

public interface MusicQueuedListener {
    void onMusicQueued();
}
