package android.support.v4.media.session;

import androidx.media.AudioAttributesCompat;

/**
 * The constructor ignores every argument and keeps no state.
 */
public final class n_2 {

	public n_2(int playbackType, AudioAttributesCompat
			attributes, int volumeControl, int maxVolume, int currentVolume) {
	}
}
