/*
 * An activity that shows the nowifi_use_ble layout and shrinks one view's vertical scale from full
 * to zero over four seconds, starting as soon as the activity is created.
 */
package com.lf.lfvtandroid.consoleconnection;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lf.lfvtandroid.R;

public class WorkaroundBle extends Activity {

    private View animatedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nowifi_use_ble);

        animatedView = findViewById(R.id.animateMe);
        ObjectAnimator anim = ObjectAnimator.ofFloat(animatedView, "scaleY", 1f, 0f);
        anim.setDuration(4000);
        anim.start();
    }
}
