/*
 * Hosts five result pages (today, week, month, year and a custom range) in a ViewPager with a
 * title indicator. The adapter builds each page's ResultsResults or ResultsResultsOthers with a
 * computed date range and keeps references to those pages in an array. The page-change listener
 * logs analytics and schedules a pull-to-refresh demo through a shared PullHandler on the page
 * just selected. init stores a custom range before the view is built, so the adapter uses that
 * range and onResume jumps to the custom page.
 */
package com.lf.lfvtandroid.results;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.MenuFragment;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.viewpagerindicator.TitlePageIndicator;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class ResultsMainFragment extends MenuFragment implements ActionBar.TabListener {


    /**
     * A static filter for refresh broadcasts aimed at this screen.
     */
    public static IntentFilter refreshResultsIntent = new IntentFilter("com.lf.lfvtandroid.results.ResultsMainFragment.REFRESH");
    // This is the Adapter being used to display the page's
    private lfvtFragmentResultsAdapter      resultsFragmentAdapter;

    // The ViewPager widget.
    public ViewPager pager;

    public TitlePageIndicator titles;
    private boolean selectOther = false;
    private Date startDateRange;
    private Date endDateRange;


    /**
     * Must run before onCreateView, which hands these dates to the adapter; the range is kept only
     * when both dates are non-null.
     */
    public void init(Date startDate, Date endDate) {
        if (startDate != null && endDate != null) {
            selectOther = true;
            startDateRange = startDate;
            endDateRange = endDate;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();

        // Clear the support library's child fragment manager so a stale one is not reused on re-attach
        try {

            final Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (final NoSuchFieldException e) {

        } catch (Exception e) {

        }
    }

    /**
     * Moves the pager back to the "today" page.
     */
    public void setFirstTab() {
        this.pager.setCurrentItem(0);
    }

    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.results));
        // The flag is cleared first so the jump to the custom page happens only on the first
        // resume after init; the 250 ms delay posts it after the current resume work has finished.
        if (selectOther) {
            selectOther = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pager.setCurrentItem(4);
                }
            }, 250);
        }
    }
    private int currentpagerIndex = 0;

    private Handler animateHander = new Handler();


    /**
     * Indexed by page position, so its order must match getItem and getPageTitle; these names
     * build the analytics event strings.
     */
    private String[] view = new String[] {"today", "week", "month", "year", "other"};

    /**
     * Parallel to view: one analytics screen title for each page position.
     */
    private String[] gaTitles = new String[] {"Result (today)", "Result (week)", "Result (month)", "Result (year)", "Result (custom)"};


    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuId = R.id.menu_results;
        super.onCreateView(inflater, container, savedInstanceState);


        View rootView = inflater.inflate(R.layout.results_pager, null);


        pager = (ViewPager) rootView.findViewById(R.id.resultPager);
        titles = (TitlePageIndicator) rootView.findViewById(R.id.titles);

        titles.setSelectedColor(getResources().getColor(R.color.whitelabel_primary_color));
        titles.setTextColor(getResources().getColor(R.color.whitelabel_secondary_color));
        // Keeps up to three pages on each side of the current one alive, so switching pages mostly
        // reuses fragments that already exist.
        pager.setOffscreenPageLimit(3);

        // The child fragment manager is used because these pages are nested inside this fragment.
        resultsFragmentAdapter = new lfvtFragmentResultsAdapter(getChildFragmentManager(), startDateRange, endDateRange);
        pager.setAdapter(resultsFragmentAdapter);

        titles.setViewPager(pager);
        titles.setOnPageChangeListener(pageChangeListener);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The demo is started at most once every 20 000 ms, measured by a timestamp stored in
        // default shared preferences. That limit holds across new instances of this fragment.
        if (System.currentTimeMillis() - prefs.getLong("refresanimate", 0) > 1000 * 20) {
            animateHander.post(handler);
            prefs.edit().putLong("refresanimate", System.currentTimeMillis()).apply();
        }
            C.ga(getActivity(), "/results", "Results");

        return rootView;
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        pager.setCurrentItem(tab.getPosition());
        // The pager index is updated along with the selected tab.
        currentpagerIndex = tab.getPosition();
        try {
            C.ga(getActivity(), "ui_event", "click", "results_click_tab" + view[tab.getPosition()], null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }




    /** A {@link PagerAdapter} that returns a fragment representing an object in
     * the collection. */
    class lfvtFragmentResultsAdapter extends FragmentPagerAdapter {

        private final static int SIZE = 5;

        /**
         * FragmentPagerAdapter calls getItem only when it has to create a position's fragment, so
         * an entry stays null until that position is first built and is replaced whenever it is
         * rebuilt.
         */
        public ResultsResults[] fragments = new ResultsResults[SIZE];
        private Date rangeStart;
        private Date rangeEnd;
        public lfvtFragmentResultsAdapter(FragmentManager fm) {
            super(fm);
        }

        public lfvtFragmentResultsAdapter(FragmentManager fm, Date start, Date end) {
            this(fm);
            if (start != null && end != null) {
                rangeStart = start;
                rangeEnd = end;
            }
        }



        @Override
        public Fragment getItem(int i) {

            Date startDate = null;
            Date endDate = null;
            Calendar c = null;
            // Each range starts at the current time shifted back by days, so week covers 7 days
            // including today (-6), month 30 days (-29) and year 365 days (-364). "Today" passes
            // only a start date, with a null end.
            switch (i) {
                case 0:
                    startDate = new Date();
                    fragments[i] = new ResultsResults();
                    fragments[i].init(startDate, endDate, i);

                    break;

                case 1:
                    c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -6);
                    startDate = c.getTime();
                    Calendar cw = Calendar.getInstance();
                    endDate = cw.getTime();
                    fragments[i] = new ResultsResults();
                    fragments[i].init(startDate, endDate, i);

                    break;
                case 2:
                    c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -29);
                    startDate = c.getTime();
                    endDate = Calendar.getInstance().getTime();
                    fragments[i] = new ResultsResults();
                    fragments[i].init(startDate, endDate, i);
                    break;
                case 3:
                    c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -364);
                    startDate = c.getTime();
                    endDate = Calendar.getInstance().getTime();
                    fragments[i] = new ResultsResults();
                    fragments[i].init(startDate, endDate, i);
                    break;
                case 4:
                    // With no custom range from init, the "other" page defaults to the first
                    // through the last day of the current month.
                    if (rangeStart != null && rangeEnd != null) {
                        fragments[i] = new ResultsResultsOthers();
                        fragments[i].init(rangeStart, rangeEnd, i);
                    }
                    else {
                        startDate = CalendarUtils.getFirstDayOfTheMonth();
                        endDate = CalendarUtils.getlastdateOfTheMonth();
                        fragments[i] = new ResultsResultsOthers();
                        fragments[i].init(startDate, endDate, i);
                    }
                    break;
            }

            return fragments[i];





        }

        @Override
        public int getCount() {
            return SIZE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            super.getPageTitle(position);

            String text = "";
            switch (position) {
                case 0:
                    text = getString(R.string.today).toUpperCase();
                    break;
                case 1:
                    text = getString(R.string.week_).toUpperCase();
                    break;
                case 2:
                    text = getString(R.string.month_).toUpperCase();
                    break;
                case 3:
                    text = getString(R.string.year_).toUpperCase();
                    break;
                case 4:
                    text = getString(R.string.other).toUpperCase();
                    break;
            }

            return text;
        }
    }

    private PullHandler handler = new PullHandler();
    /**
     * Static, so once the demo has run in any instance, later page changes schedule no further
     * demo for the rest of the process.
     */
    private static boolean ShowPulltoRefresh = true;
    static class PullHandler implements Runnable {

        /**
         * Volatile, because the page-change listener writes this field and the delayed runnable
         * reads it.
         */
        public volatile ResultsResults  fragment;

        @Override
        public void run() {

            // After the demo runs once, later page changes schedule no further demo. If no
            // fragment was set, nothing runs and the flag stays set.
            if (fragment != null) {
                ShowPulltoRefresh  = false;
                fragment.demoPullToRefresh();
            }
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override public
        void onPageSelected(int position) {
            currentpagerIndex = position;

            try {
                C.ga(getActivity(), "/results/" + view[currentpagerIndex], gaTitles[currentpagerIndex] );
                C.ga(getActivity(), "ui_event", "touch", "results_swipe_navigation", null);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancelling first means only the most recently selected page's demo can fire, 2000 ms
            // after selection.
            animateHander.removeCallbacks(handler);
            // May be null if the adapter has not built this position's fragment yet. In that case
            // run() does nothing.
            handler.fragment = resultsFragmentAdapter.fragments[position];
            if (ShowPulltoRefresh)
                animateHander.postDelayed(handler, 2000);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }



    };
}
