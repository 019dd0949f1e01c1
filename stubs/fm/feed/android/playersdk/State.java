// Stand-in for the feed.fm player SDK's player states (the SDK is not on Maven Central).
package fm.feed.android.playersdk;

public enum State { UNINITIALIZED, UNAVAILABLE, WAITING_FOR_ITEM, READY_TO_PLAY, PLAYING, PAUSED, STALLED }
