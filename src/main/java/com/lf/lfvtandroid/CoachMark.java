/*
 * Shows the coachmark layout as a frameless, translucent, cancelable dialog fragment that closes
 * when the user taps its dismiss view or anywhere on its root frame.
 */
package com.lf.lfvtandroid;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CoachMark extends DialogFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
		setCancelable(true);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.coachmark, null);
		view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						CoachMark.this.dismiss();
					}
		});
		// Tapping anywhere on the root frame dismisses as well, so the overlay closes on any tap
		// that reaches it.
		view.findViewById(R.id.parentFrameCoachmark).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CoachMark.this.dismiss();
					}
		});
		return view;
	}
}
