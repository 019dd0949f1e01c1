/*
 * Shows the landing layout as a bare activity, with no animation, listeners or receivers attached.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.os.Bundle;

public class Landing_23 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing);
    }
}
