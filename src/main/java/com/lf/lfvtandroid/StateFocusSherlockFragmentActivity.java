package com.lf.lfvtandroid;

import android.support.v7.app.ActionBarActivity;

/**
 * Sets Lfconnect.isLfconnectFocus to true on both pause and resume of any subclass.
 */
public class StateFocusSherlockFragmentActivity extends ActionBarActivity {

    @Override
    protected void onPause() {
        super.onPause();
        Lfconnect.isLfconnectFocus = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Lfconnect.isLfconnectFocus = true;
    }
}
