/*
 * Shows the arc_info_page layout and nothing else; it has no logic of its own.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.os.Bundle;

public class ArcInfoPage extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arc_info_page);
	}
}
