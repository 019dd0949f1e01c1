/*
 * Plays a video from the path or URL in the "data" extra in a full-screen VideoView. It shows a
 * short loading toast and finishes when playback completes.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoPlayerS3 extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        VideoView videoView=new VideoView(this);
        videoView.setVideoPath(getIntent().getStringExtra("data"));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        setContentView(videoView);
        videoView.start();
        Toast.makeText(this,"Loading...",Toast.LENGTH_SHORT).show();
    }
}
