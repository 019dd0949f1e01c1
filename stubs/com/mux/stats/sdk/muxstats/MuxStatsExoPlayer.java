// Stand-in for Mux Data's ExoPlayer monitor (Mux's SDK is not on Maven Central; there is no Mux
// server here): watches the player while the view lasts and keeps the view's counts (plays,
// rebuffers, errors), logging each event with the customer data instead of sending it.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.mux.stats.sdk.core.model.CustomerData;

public class MuxStatsExoPlayer {
    private static final String TAG = "MuxStatsStandIn";

    private final ExoPlayer player;
    private final CustomerData customerData;
    private int plays;
    private int rebuffers;
    private int errors;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                plays++;
                event("playing");
            } else {
                event("pause");
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                rebuffers++;
                event("rebuffering");
            } else if (state == Player.STATE_ENDED) {
                event("ended");
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            errors++;
            event("error " + error.getErrorCodeName());
        }
    };

    public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName, CustomerData customerData) {
        this.player = player;
        this.customerData = customerData;
        player.addListener(listener);
        event("viewstart " + playerName);
    }

    private void event(String name) {
        String video = customerData.getCustomerVideoData() == null ? null : customerData.getCustomerVideoData().getVideoId();
        Log.i(TAG, name + " video=" + video + " plays=" + plays + " rebuffers=" + rebuffers + " errors=" + errors);
    }

    public void release() {
        player.removeListener(listener);
        event("viewend");
    }
}
