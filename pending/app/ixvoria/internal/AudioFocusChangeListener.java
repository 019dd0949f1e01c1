/*
 * Reacts to audio focus changes for the play fragment's player. Every change is logged, a
 * transient loss calls the player's v(false), and a permanent loss calls v(false) and then gives
 * focus up and asks for it again.
 */
package app.ixvoria.internal;

import android.media.AudioManager;

import analytics.y1_2;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final IxvoRiaPlayFragment fragment;

    public AudioFocusChangeListener(IxvoRiaPlayFragment ixvoRiaPlayFragment) {
        this.fragment = ixvoRiaPlayFragment;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        IxvoRiaPlayFragment ixvoRiaPlayFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixvoRiaPlayFragment, "this$0");
        String message = "AUDIO FOCUS CHANGED: " + i;
        Object[] args = new Object[0];
        timber.log.Timber.d(message, args);
        // -2: transient loss, -1: permanent loss
        if (i == -2) {
            y1_2 player = ixvoRiaPlayFragment.player;
            // The player may not be set yet, so a loss that arrives before then changes nothing.
            if (player != null) {
                player.v(false);
            }
        } else if (i == -1) {
            y1_2 player = ixvoRiaPlayFragment.player;
            if (player != null) {
                player.v(false);
            }
            // Focus is abandoned first and then requested again, in that order, so the new request
            // is made after the lost one has been released.
            ixvoRiaPlayFragment.abandonAudioFocus2();
            ixvoRiaPlayFragment.requestAudioFocus2();
        }
    }
}
