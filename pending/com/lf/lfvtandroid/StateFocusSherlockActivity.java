package com.lf.lfvtandroid;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets Lfconnect.isLfconnectFocus to true on both pause and resume of any subclass.
 */
public class StateFocusSherlockActivity extends AppCompatActivity {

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
