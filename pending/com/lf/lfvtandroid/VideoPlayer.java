package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;

import g.e.a.d.a.d_2;
import g.e.a.d.a.e_2;
import g.e.a.d.a.f_2;
import g.e.a.d.a.h_2;

public class VideoPlayer extends YouTubeBaseActivity implements
        d_2 {
    f_2 playerFragment;
    String videoId = "";
    @Override
    protected e_2 getProvider() {
        return playerFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The video id comes from the "data" extra.
        videoId = getIntent().getStringExtra("data");
        Intent intent =  h_2
                .b(this, getString(R.string.youtube_api_key), videoId);
        intent.putExtra("autoplay", true);
        // Hands playback to the started activity and finishes at once, so Back skips this screen.
        startActivity(intent);
        finish();



    }
}
