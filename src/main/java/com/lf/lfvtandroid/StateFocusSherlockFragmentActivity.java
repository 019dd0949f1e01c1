package com.lf.lfvtandroid;

import android.support.v7.app.ActionBarActivity;

/**
 * Sets Lfconnect.isLfconnectFocus to false on pause and to true on resume of any subclass.
 */
public class StateFocusSherlockFragmentActivity extends ActionBarActivity {

    @Override
    protected void onPause() {
        super.onPause();
        Lfconnect.isLfconnectFocus = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Lfconnect.isLfconnectFocus = true;
    }
}
