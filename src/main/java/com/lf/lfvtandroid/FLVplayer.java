/*
 * Plays one fixed remote FLV video: the address is passed through lfserver.LocalServer.route and
 * playback starts as soon as the view is created.
 */
package com.lf.lfvtandroid;

import android.os.Bundle;
import android.widget.VideoView;

public class FLVplayer extends StateFocusSherlockActivity {
	
	VideoView vv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flvplayer);
		vv=(VideoView)findViewById(R.id.videoView1);
		
		vv.setVideoPath(lfserver.LocalServer.route("https://videos.example/Signature+Series+Torso+Rotation.flv"));
		vv.start();
	}
}
