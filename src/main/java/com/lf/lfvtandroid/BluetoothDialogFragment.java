/*
 * Shows a dialog asking the user to switch Bluetooth on and, once the adapter reports it is on,
 * opens BlueToothActivity with the MAC address held in the static MAC_ADDRESS field. The receiver
 * for adapter state changes is registered in onAttach and unregistered from onDismiss, onDestroy
 * and onDetach. Static fields carry data between this dialog and the code that shows it, and
 * isOpen is true from attach until detach. A ViewFlipper of info pages flips on its own, and a
 * horizontal swipe pauses it, changes page and schedules delayedAutoStart to resume flipping.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lf.lfvtandroid.bluetooth.BlueToothActivity;

public class BluetoothDialogFragment extends DialogFragment {
	public static boolean isNFC=false;
	/**
	 * Read when Bluetooth turns on and passed as the "mac" extra; cleared after that launch and
	 * when the user declines.
	 */
	public static String MAC_ADDRESS = null;
	public static String COMPLETE_URL = null;
	public static String bodySerial = null;
	public static String securityId = null;
	/**
	 * Set in onAttach and cleared in onDetach, so other code can tell whether an instance is
	 * attached.
	 */
	public static boolean isOpen = false; 
 
	private Button btn_yes;
	private Button btn_no;
	private ProgressBar busy;

	ViewFlipper viewFlipper;
	View ruler;
	TextView moreInfoBtn;

	/**
	 * Toggled by the more-info button; starts false so the first tap reveals the flipper and
	 * ruler.
	 */
	boolean moreInfo = false;
	View closeButton;

	/**
	 * Bound to the looper of the thread that constructs the fragment, which is where
	 * delayedAutoStart runs.
	 */
	Handler handler = new Handler(); 
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registered on the host activity, so it must be unregistered from that same activity by
		// the teardown callbacks below.
		getActivity().registerReceiver(bluetoothState,new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)); 
		isOpen = true;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);	
		// Unregistering a receiver that is no longer registered throws, so each of the three
		// teardown paths wraps the call and ignores the exception; whichever runs first does the
		// real unregister.
		try{getActivity().unregisterReceiver(bluetoothState);}catch(Exception e){};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try{getActivity().unregisterReceiver(bluetoothState);}catch(Exception e){};
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops any pending delayedAutoStart so it cannot touch the flipper after the fragment
		// leaves its activity.
		handler.removeCallbacks(delayedAutoStart);
		
		try{getActivity().unregisterReceiver(bluetoothState);}catch(Exception e){};
		// Clears the shared login fields and marks the dialog closed; MAC_ADDRESS is left to the
		// receiver and the No button.
		securityId = null;
		bodySerial = null;
		isOpen = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// 这里xml是一个包含viewflipper的dialog
		View view = inflater.inflate(R.layout.bluetooth_turn_on, null);

		viewFlipper = (ViewFlipper)view.findViewById(R.id.viewFlipper);

		btn_yes = (Button)view.findViewById(R.id.btn_yes);
		btn_no = (Button)view.findViewById(R.id.btn_no);

		busy = (ProgressBar)view.findViewById(R.id.busy);

		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BluetoothAdapter ba;
				// BluetoothManager exists from API 18; older releases use the default adapter
				// directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					BluetoothManager bm = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
					ba = bm.getAdapter();
				} else {
					ba = BluetoothAdapter.getDefaultAdapter();
				}
				// The buttons give way to a spinner until the state receiver sees STATE_ON and
				// dismisses the dialog; enable() only starts switching the adapter on.
				busy.setVisibility(View.VISIBLE);
				btn_yes.setVisibility(View.GONE);
				btn_no.setVisibility(View.GONE);

				ba.enable();
			}
		});

		btn_no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Declining clears the shared connection fields so a later dialog does not reuse
				// them.
				MAC_ADDRESS = null;
				bodySerial =null;
				securityId = null;
				Toast.makeText(getActivity(), R.string.unable_to_log_you_in_at_this_time_please_enable_bluetooth_in_your_phone_settings_to_continue, Toast.LENGTH_SHORT).show();
				dismiss();
			}
		});
		GestureDetectorCompat gd = new GestureDetectorCompat(getActivity(), new GestureDetector.OnGestureListener() {
			long lastExecuted = 0;

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {

			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {

			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {

				// A fling counts only if more than 200 ms have passed since the last accepted one
				// and the finger moved more than 150 px horizontally; a move from x 400 to x 200
				// covers 200 px, so it passes.
				if (System. currentTimeMillis() - lastExecuted > 200 && (Math.abs(e1.getX() - e2.getX())) > 150) {

					lastExecuted =System. currentTimeMillis();
					getActivity().runOnUiThread( new Runnable() {
						@Override
						public void run() {
							// Automatic flipping and its fade animations are stopped so the manual
							// page change shows at once.
							viewFlipper.setAutoStart(false);
							if (viewFlipper.getOutAnimation() != null)
								viewFlipper.getOutAnimation().cancel();
							if (viewFlipper.getInAnimation() != null)
								viewFlipper.getInAnimation().cancel();
							viewFlipper.setOutAnimation(null);
							viewFlipper.setInAnimation(null);
							viewFlipper.stopFlipping();

							// Removing before posting restarts the 3 s countdown on each swipe
							// instead of queueing several restarts.
							handler.removeCallbacks(delayedAutoStart);
							handler.postDelayed(delayedAutoStart, 3000);

							// A leftward move (start x greater than end x, as 400 to 200) shows
							// the previous page; a rightward move shows the next.
							if (e1.getX() > e2.getX()) {
								viewFlipper.showPrevious();
							} else {
								viewFlipper.showNext();
							}
						}
					});
				}
				// Returning true consumes every fling, including those filtered out above.
				return true;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}
		});
		// Being clickable makes the flipper's own touch handling claim ACTION_DOWN, which onDown
		// declines, so later move and up events still reach the gesture detector.
		viewFlipper.setClickable(true);

		viewFlipper.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gd.onTouchEvent(event);
			}
		});
		ruler = view.findViewById(R.id.ruler);
		closeButton = view.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		moreInfoBtn = (TextView) view.findViewById(R.id.moreinfo);
		moreInfoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moreInfo = !moreInfo;
				if (moreInfo) {
					ruler.setVisibility(View.VISIBLE);
					viewFlipper.setVisibility(View.VISIBLE);
					moreInfoBtn.setText(R.string.hide_info);
					moreInfoBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hideinfo_arrow, 0);
				} else {

					ruler.setVisibility(View.GONE);
					viewFlipper.setVisibility(View.GONE);
					moreInfoBtn.setText(R.string.more_info);
					moreInfoBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.morenfo_arrow, 0);
				}
			}

		});

		// Widens the dialog window to the screen width while its height follows the content.
		this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return view;
	}

	/**
	 * Restores the fade animations removed on a swipe and resumes automatic flipping; posted 3000
	 * ms after each accepted swipe.
	 */
	Runnable delayedAutoStart = new Runnable() {
		@Override
		public void run() {
			viewFlipper.setOutAnimation(getActivity(), R.anim.fade_out_animatoin);
			viewFlipper.setInAnimation(getActivity(), R.anim.fade_in_animatoin);
			viewFlipper.setAutoStart(true);
			viewFlipper.startFlipping();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
		setCancelable(true);
	}
	BroadcastReceiver bluetoothState = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Defaults to 0 when the extra is absent; 0 is not STATE_ON, so such intents and every
			// other state are ignored.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);            
			switch (state) {
			 
			case BluetoothAdapter.STATE_ON:
				Toast.makeText(getActivity(), "Bluetooth on", Toast.LENGTH_SHORT).show();

				// Copied before MAC_ADDRESS is cleared below, so the activity gets the value held
				// at launch time.
				final String mac = MAC_ADDRESS;

				Intent i = new Intent(getActivity(), BlueToothActivity.class); 
				i.putExtra("mac", mac);
				getActivity().startActivity(i);
				MAC_ADDRESS = null;
				COMPLETE_URL = null;
				dismiss();
				break; 
 
			}
		}
	};

}
