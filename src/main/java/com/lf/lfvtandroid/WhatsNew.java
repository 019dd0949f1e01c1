/*
 * Shows a full-screen, frameless dialog that pages through two what's-new layouts in a ViewPager,
 * with a page indicator that fades out when the pages are left alone. The skip button and a
 * CLOSE_ME broadcast both close it through closeMe, while a back press or outside touch goes
 * through onCancel. Both paths store false under the key from C.getWhatsNewKeyString before the
 * dialog goes away. The broadcast receiver is registered on the host activity in onAttach and
 * removed in onDestroy, so the dialog answers CLOSE_ME for as long as the fragment lives.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.lfvtandroid.components.DepthPageTransformer;
import com.lf.lfvtandroid.components.PaginationIndicator;
import com.nineoldandroids.animation.ObjectAnimator;

public class WhatsNew extends DialogFragment {

	/**
	 * Other components can broadcast this action to close the dialog from outside; the receiver
	 * registered in onAttach filters on this string alone.
	 */
	public static final String CLOSE_ME = "com.lf.lfvtandroid.WhatsNew.closeme";

	private View skip;
	private Handler hideHandler = new Handler();
	private PaginationIndicator paginationIndicator;
	/**
	 * Fades the indicator to fully transparent over 300 ms. Before Honeycomb nothing is animated,
	 * so there the indicator simply stays visible.
	 */
	private Runnable hidePagerIndicator = new Runnable() {
		public void run() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ObjectAnimator.ofFloat(paginationIndicator, "alpha", 0).setDuration(300).start();
			}
		}
	};
	private ViewPager pager;
	private SharedPreferences prefs;

	/**
	 * Every intent that reaches this receiver leads to closeMe, so the stored flag is written
	 * exactly as it is for the skip button.
	 */
	private BroadcastReceiver closeMereceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			closeMe();
		}
	};

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prefs is set here, before any view exists, because closeMe and onCancel both write
		// through it.
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light_NoTitleBar);
		setCancelable(true);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// A cancel does not pass through closeMe, so the same flag is written here to treat a
		// cancel exactly like a skip.
		prefs.edit().putBoolean(C.getWhatsNewKeyString(getActivity()), false).apply();
	}

	private void closeMe() {
		prefs.edit().putBoolean(C.getWhatsNewKeyString(getActivity()), false).apply();
		// dismiss() does not trigger onCancel, which is why the flag has to be written on this
		// path as well.
		dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View temp = inflater.inflate(R.layout.whats_new_layout_parent, null);
		pager = (ViewPager) temp.findViewById(R.id.instructionsPager);
		skip = temp.findViewById(R.id.skip);
		paginationIndicator = (PaginationIndicator) temp.findViewById(R.id.paginationIndicator);

		skip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				closeMe();
			}
		});

		final InstructionsPagerAdapter instructionsPagerAdapter = new InstructionsPagerAdapter(getChildFragmentManager());
		pager.setPageTransformer(true, new DepthPageTransformer());
		pager.setAdapter(instructionsPagerAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				paginationIndicator.setPage(position, instructionsPagerAdapter.getCount());
				// show pagination indicator for 2 seconds then hide it
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					ObjectAnimator.ofFloat(paginationIndicator, "alpha", 1).setDuration(300).start();
					hideHandler.removeCallbacks(hidePagerIndicator);
					// Each page change cancels the pending hide and schedules a new one 2 s later.
					// For example, a swipe 1.5 s after the view is created drops the initial 3 s
					// hide and hides the indicator at 3.5 s instead.
					hideHandler.postDelayed(hidePagerIndicator, 2000);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// Schedules the first fade-out 3 s after the view is built. Selecting a page before then
		// replaces this with the 2 s timer.
		hideHandler.postDelayed(hidePagerIndicator, 3000);
		return temp;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The receiver is registered on the activity, not the fragment, which is why onDestroy
		// unregisters it through getActivity().
		activity.registerReceiver(closeMereceiver, new IntentFilter(CLOSE_ME));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(closeMereceiver);
	}

	class InstructionsPagerAdapter extends FragmentPagerAdapter {

		public InstructionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			GenericInstructions temp;
			// Position 0 shows the GPS replay layout and position 1 the QR login layout. Any other
			// position falls back to the QR login layout, but getCount limits the pager to these
			// two.
			switch (position) {
			case 0:
				temp = GenericInstructions.getInstance(R.layout.whats_new_2_1_1_gps_replay);
				break;
			case 1:
				temp = GenericInstructions.getInstance(R.layout.whats_new_2_1_1_discover_qr_login);
				break;
			default:
				temp = GenericInstructions.getInstance(R.layout.whats_new_2_1_1_discover_qr_login);
			}
			return temp;
		}

		@Override
		public int getCount() {
			return 2;
		}

	}
}
