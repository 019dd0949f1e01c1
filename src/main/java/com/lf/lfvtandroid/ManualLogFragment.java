/*
 * Shows a two-page manual workout log, with cardio at index 0 and strength at index 1, in a
 * ViewPager under a title indicator. The adapter creates each child page once and keeps it in a
 * field, so later lookups return the same instance. Selecting a page broadcasts a state-change
 * intent and mirrors the index onto the action bar's navigation. When request 259 returns
 * RESULT_OK, one set of strength sets is published as a StrengthSetsEvent on the default EventBus.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.lfvtandroid.events.StrengthSetsEvent;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.model.StrengthSets;
import com.viewpagerindicator.TitlePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ManualLogFragment extends MenuFragment {

	/**
	 * Created lazily by SectionsPagerAdapter.getItem and reused, so each page is built at most
	 * once per fragment instance.
	 */
	private ManualLogCardioFragment cardioFragment;
	private LfCodeLoadedActivityInputFragment strengthFragment;
	ViewPager pager;
	TitlePageIndicator titles;
	/**
	 * Page indexes that match the adapter positions: 0 is cardio and 1 is strength.
	 */
	public static final int START_PAGE_CARDIO = 0;
	public static final int START_PAGE_STRENGH = 1;
	/**
	 * Static, so it is shared by every instance. It is the last fallback source of sets in
	 * onActivityResult.
	 */
	public static ArrayList<StrengthSets> backupSet;
	public int startPage = START_PAGE_CARDIO;
	private SectionsPagerAdapter pagerAdapter;

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(getString(R.string.manual_log));
	}

	public void setFirstTab() {
		pager.setCurrentItem(START_PAGE_CARDIO);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		menuId = R.id.menu_log_workout;
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.manuallog_fragment, null);
		C.ga(getActivity(), "/manual", "Manual Log");

		pager = (ViewPager) view
				.findViewById(R.id.manual_log_pager);
		// Uses the child fragment manager, so the page fragments are nested inside this fragment.
		pagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
		pager.setAdapter(pagerAdapter);

		titles = (TitlePageIndicator) view.findViewById(R.id.titles);
		titles.setViewPager(pager);
		titles.setSelectedColor(getResources().getColor(R.color.whitelabel_primary_color));
		titles.setTextColor(getResources().getColor(R.color.whitelabel_secondary_color));
		titles.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(final int pagerIndex) {

				// Any exception from the broadcast or the action bar update is caught and ignored,
				// so the page change goes ahead.
				try {
					Intent intent = new Intent(
							"com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY");
					// True for any page other than cardio. For example, index 1 sends true and
					// index 0 sends false.
					intent.putExtra("static", pagerIndex != 0 ? true : false);
					getActivity().sendBroadcast(intent);
					if (getActivity() != null
							&& ((ActionBarActivity) getActivity())
									.getSupportActionBar() != null) {
						((ActionBarActivity) getActivity())
								.getSupportActionBar()
								.setSelectedNavigationItem(pagerIndex);
					}
				} catch (Exception ex) {

				}

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		startPage = START_PAGE_CARDIO;

		return view;
	}

	private ActionBar.TabListener tabListeners = new ActionBar.TabListener() {

		@Override
		public void onTabUnselected(ActionBar.Tab tab,
				FragmentTransaction ft) {

		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			// Tab events that arrive before onCreateView has created the pager are ignored.
			if (pager != null) {
				pager.setCurrentItem(tab.getPosition());
			}
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab,
				FragmentTransaction ft) {

		}
	};

	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 returns the cached cardio page. Every other position returns the strength
			// page, and that page is flagged as coming from the manual log on each call.
			switch (position) {
			case 0:
				if (cardioFragment == null) {
					cardioFragment = new ManualLogCardioFragment();
				}
				return cardioFragment;

			default:
				if (strengthFragment == null) {
					strengthFragment = new LfCodeLoadedActivityInputFragment();
				}
				strengthFragment.setFromManualLog(true);
				return strengthFragment;
			}

		}

		@Override
		public int getCount() {
			// Two pages, matching the cases handled in getItem and getPageTitle.
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
			case 0:
				return ManualLogFragment.this.getString(R.string.cardio);
			case 1:
				return ManualLogFragment.this.getString(R.string.strength);

			default:
				break;
			}
			// Positions other than 0 and 1 get no title.
			return null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only request code 259 with RESULT_OK is handled. Any other result leaves the event bus
		// untouched.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 259) {
			// Sources are tried in order: the serialized sets extra, then the "stringData" text,
			// then AddSetsActivity.lastSavedSets, then backupSet. Only the first one present is posted,
			// and nothing is posted if none are.
			if (data.hasExtra(AddSetsActivity.CURRENT_KEYSETS_KEY)) {
				@SuppressWarnings("unchecked")
				ArrayList<StrengthSets> ss = (ArrayList<StrengthSets>) data
						.getSerializableExtra(AddSetsActivity.CURRENT_KEYSETS_KEY);
				EventBus.getDefault().post(new StrengthSetsEvent(ss));
			} else if (data.hasExtra("stringData")) {
				ArrayList<StrengthSets> ss = LFVTUserWorkoutHelper
						.extractStrengthWorkoutFromString(data
								.getStringExtra("stringData"));
				EventBus.getDefault().post(new StrengthSetsEvent(ss));
			} else if (AddSetsActivity.lastSavedSets != null) {
				EventBus.getDefault().post(
						new StrengthSetsEvent(AddSetsActivity.lastSavedSets));
			} else if(backupSet != null){
				EventBus.getDefault().post(new StrengthSetsEvent(backupSet));
			}
		}
	}
}
