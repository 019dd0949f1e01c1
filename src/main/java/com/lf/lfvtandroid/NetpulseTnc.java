package com.lf.lfvtandroid;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the Netpulse terms of use and privacy policy that the Netpulse link screen (XidEdit)
 * points to.
 */
public class NetpulseTnc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.netpulse_terms_of_use_and_privacy);
        TextView terms = new TextView(this);
        terms.setText(R.string.netpulse_terms);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(terms);
        setContentView(scroller);
    }
}
