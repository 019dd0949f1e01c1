/*
 * Waiting screen shown before a workout starts. It picks an equipment illustration from the data
 * extra, shows any message passed in, and returns to MainActivity's home menu when tapped. If no
 * message arrives within 60 seconds, a connection error replaces the text. Two receivers are live
 * only between onResume and onPause: one passes result broadcasts to
 * MainActivity.openBellusResult, and the other relaunches this activity with the broadcast's
 * message.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class BellusStartWorkout extends AppCompatActivity {
	private TextView messageView;
	/**
	 * Static, so the equipment type carries over to later instances; it is reused when an intent
	 * has no data extra.
	 */
	private static int lastDataValue = 0;

	private BroadcastReceiver loginFailReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent login = new Intent(BellusStartWorkout.this, BellusStartWorkout.class);
			login.putExtra("message", intent.getStringExtra("message"));

			startActivity(login);
		}
	};

	/**
	 * Set once any message is shown, and it stops the timeout from overwriting that message.
	 */
	private boolean messageReceived = false;
	private Handler handler = new Handler();

	// Shows a connection error if no message has arrived before the timeout
	Runnable connectionTimeoutRunnable = new Runnable() {

		@Override
		public void run() {
			if (messageReceived) {
				return;
			}

			try {
				String errorMessage = getString(R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_);
				errorMessage = errorMessage.replace("102", "103");
				messageView.setText(errorMessage);
			}
			catch (Exception e) {}
		}
	};

	private BroadcastReceiver bellusResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			MainActivity.openBellusResult(BellusStartWorkout.this, intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 50 marks a missing data extra, which falls back to lastDataValue. That value starts at
		// 0, so the first use picks the motorized layout.
		int intentEquipmentType = getIntent().getIntExtra("data", 50);

		//if no intent value.. use last used equipment type
		if (intentEquipmentType == 50) {
			intentEquipmentType = lastDataValue;
		}

        lastDataValue = intentEquipmentType;

		// default shares a block with the listed values, so any unlisted code also gets the
		// motorized layout: 45 gets the summit trainer layout, while 999 gets the motorized one.
		switch (intentEquipmentType) {
			case 0:
			case 41:
			case 46:
			case 86:
			case 105:
			default: {
				setContentView(R.layout.bellus_motorized_equipment);
				break;
			}
			case 45: {
				setContentView(R.layout.bellus_summit_trainer_equipment);
				break;
			}
			case 44:
			case 62:
			case 63:
			case 108:
			case 109: {
				setContentView(R.layout.bellus_powermill_equipment);
				break;
			}
			case 43:
			case 48:
			case 87:
			case 106:
			case 107: {
				setContentView(R.layout.bellus_cross_trainer_equipment);
				break;
			}
			case 42:
			case 47:
			case 84:
			case 103: {
				setContentView(R.layout.bellus_upright_equipment);
				break;
			}
			case 3:
			case 85:
			case 104: {
				setContentView(R.layout.bellus_recumbent_equipment);
				break;
			}
		}

		View.OnClickListener clickToContinue = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent home = new Intent(BellusStartWorkout.this, MainActivity.class);
				home.putExtra("menuId", R.id.menu_home);
				// CLEAR_TOP reuses an existing MainActivity and clears the activities above it.
				home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(home);

				finish();
			}
		};

		getWindow().getDecorView().findViewById(android.R.id.content).setOnClickListener(clickToContinue);

		messageView = (TextView) findViewById(R.id.message);

		// messageView must be looked up before this call, since showMessage writes into it.
		showMessage(getIntent());

		// If the first intent already had a message, the runnable finds messageReceived set and
		// returns without doing anything.
		handler.postDelayed(connectionTimeoutRunnable, 60000);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		showMessage(intent);
	}

	/**
	 * Only intents that carry a message extra count; others leave the text and the pending timeout
	 * alone.
	 */
	private void showMessage(Intent intent) {
		if (intent.hasExtra("message")) {
			messageReceived = true;
			messageView.setText(intent.getStringExtra("message"));

			try {
				handler.removeCallbacks(connectionTimeoutRunnable);
			}
			catch (Exception e) {
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// These unregister calls pair with the registrations in onResume, so neither receiver
		// fires while the screen is paused.
		unregisterReceiver(bellusResultReceiver);
		unregisterReceiver(loginFailReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();

		ContextCompat.registerReceiver(this, bellusResultReceiver, new IntentFilter("com.lf.lfvtandroid.C.BELLUS_RESULT_INTENT_FITLER"), ContextCompat.RECEIVER_NOT_EXPORTED);
		// Both receivers are registered as not exported, so other apps cannot send to them.
		ContextCompat.registerReceiver(this, loginFailReceiver, new IntentFilter("com.lf.lfvtandroid.BELLUS_LOGIN_OR_FAIL_FILTER"), ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the pending timeout so it cannot run after the activity is destroyed.
			handler.removeCallbacks(connectionTimeoutRunnable);
		}
		catch (Exception e) {
		}

		super.onDestroy();
	}
}
