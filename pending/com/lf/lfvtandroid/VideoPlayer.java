/*
 * Hands a video off to the YouTube standalone player. The id arrives in the launching intent's
 * "data" extra and is passed, with the API key from resources, into a standalone-player intent
 * that requests autoplay. This activity then finishes right after starting it, and the
 * player-provider and initialization callbacks do no work in this flow.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

public class VideoPlayer extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {
    YouTubePlayerFragment playerFragment;
    String videoId = "";
    @Override
    protected YouTubePlayer.Provider getProvider() {
        return playerFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("data");
        Intent intent =  YouTubeStandalonePlayer
                .createVideoIntent(this, getString(R.string.youtube_api_key), videoId);
        intent.putExtra("autoplay", true);
        startActivity(intent);
        // Finishing here takes this activity off the back stack, so leaving the player returns to
        // whatever launched it.
        finish();



    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
            YouTubePlayer player, boolean wasRestored) {
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
            YouTubeInitializationResult result) {
    }
}
