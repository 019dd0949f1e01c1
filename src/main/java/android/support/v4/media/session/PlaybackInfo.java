package android.support.v4.media.session;

import androidx.media.AudioAttributesCompat;

/**
 * Takes the arguments of MediaControllerCompat.PlaybackInfo's constructor, the library class that
 * holds them.
 * The constructor ignores every argument and keeps no state.
 */
public final class PlaybackInfo {

	public PlaybackInfo(int playbackType, AudioAttributesCompat
			attributes, int volumeControl, int maxVolume, int currentVolume) {
	}
}
