/*
 * Displays the layout_test layout and does nothing else, holding no state and handling no input.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.os.Bundle;

public class LayoutTest extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test);

    }

}
