/*
 * Plays the bundled intro video full screen in a VideoView built in code, and closes the activity
 * once playback completes.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

public class VideoPlayerLocal extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        VideoView videoView=new VideoView(this);
        // An android.resource URI addresses the raw resource by package name and resource id.
        videoView.setVideoPath("android.resource://"+getPackageName()+"/"+R.raw.intro);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        setContentView(videoView);
        videoView.start();
    }
}
