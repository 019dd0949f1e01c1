/*
 * Shows the about screen: it logs the screen view, turns on the up button, rewrites the title and
 * fills the version label from the installed package info. Any action bar item, including up, just
 * closes the activity.
 */
package com.lf.lfvtandroid;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;

public class About extends AppCompatActivity {
    TextView versionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

        AnalyticsTracker.trackScreen(this, "ABOUT", About.class.getName());

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

        versionView = (TextView) findViewById(R.id.version);

		// Every occurrence of LFconnect in the activity title is replaced with the app_name
		// string.
		setTitle(getTitle().toString().replace("LFconnect", getString(R.string.app_name)));

        try {
            // The label reads v:<versionName> followed by Q when REQUEST_URL contains qa, and P
            // otherwise. A NameNotFoundException is only logged, so the label keeps its layout
            // text.
            versionView.setText("v:" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + " " + (CWebConstants.REQUEST_URL.contains("qa") ? "Q" : "P"));
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

		findViewById(R.id.userImage).setOnClickListener(new View.OnClickListener() {
            int tapCount = 0;

			@Override
			public void onClick(View v) {
                tapCount++;

                if (tapCount >= 1) {
                    tapCount = 0;
                }
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Returning true after finish means every menu item closes the screen, not only home.
		finish();
		return true;
	}
}
