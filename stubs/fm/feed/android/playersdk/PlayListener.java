// Stand-in for the feed.fm player SDK (not on Maven Central): listener told when a song starts, how far it played and whether it may be skipped.
package fm.feed.android.playersdk;

import fm.feed.android.playersdk.models.Play;

public interface PlayListener {
    void onSkipStatusChanged(boolean skippable);
    void onPlayStarted(Play play);
    void onProgressUpdate(Play play, float elapsedTime, float duration);
}
