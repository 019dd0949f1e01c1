// Stand-in for the feed.fm player SDK (not on Maven Central): listener told when a song starts and how far it played.
package fm.feed.android.playersdk;

import fm.feed.android.playersdk.models.Play;

public interface PlayListener {
    void onPlayStarted(Play play);
    void onProgressUpdate(Play play, float elapsedTime, float duration);
}
