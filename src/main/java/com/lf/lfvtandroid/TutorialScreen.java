/*
 * Shows a full-screen, frameless tutorial as a dialog fragment holding a six-page ViewPager. A
 * page indicator fades in on each page change and fades out after a delay. The dialog dismisses
 * itself at creation when EquipmentConnectivityService already has an instance. The skip button
 * and a CLOSE_ME broadcast take the same path: show CoachMark at most once, tracked by the
 * KEY_TUTORIAL_SHOW preference, then dismiss. In landscape it opens MainActivity on the home menu
 * instead of setting up the pager.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.reflect.Field;

public class TutorialScreen extends DialogFragment {
    private ViewPager pager;
    private View skip;
    private PaginationIndicator paginationIndicator;
    /**
     * Broadcast action that closes the tutorial, received only while the fragment is resumed.
     */
    public static final String CLOSE_ME = "com.lf.lfvtandroid.TutorialScreen.closeme";
    private SharedPreferences prefs;
    /**
     * One shared handler, so a pending fade-out can be cancelled with removeCallbacks and
     * rescheduled.
     */
    private Handler hideHandler = new Handler();
    /**
     * Fades the indicator to transparent over 300 ms. It does nothing below Honeycomb or before
     * onCreateView has set the indicator.
     */
    private Runnable hidePagerIndicator = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if(paginationIndicator != null)
                    ObjectAnimator.ofFloat(paginationIndicator, "alpha", 0.0f ).setDuration(300).start();
            }

        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Set in onCreate, before the dialog is built, so the frameless light no-title theme takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light_NoTitleBar);
        // Closes immediately when the service instance exists, so the tutorial is not shown in
        // that case.
        if(EquipmentConnectivityService.getInstance() != null)
            dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        C.ga(getActivity(), "/take_the_tour", "Take The Tour");
        View temp = inflater.inflate(R.layout.instructions, null);
        pager = (ViewPager)temp.findViewById(R.id.instructionsPager);
        skip = temp.findViewById(R.id.skip);
        paginationIndicator = (PaginationIndicator)temp.findViewById(R.id.paginationIndicator);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Missing preference counts as true. It is set false before showing, so
                    // CoachMark appears at most once across skips and broadcasts.
                    if (prefs.getBoolean("KEY_TUTORIAL_SHOW", true)) {
                        CoachMark cm = new CoachMark();
                        prefs.edit().putBoolean("KEY_TUTORIAL_SHOW", false).apply();
                        cm.show(getFragmentManager(), "cm");
                    }
                }catch(Exception e){

                }
                dismiss();
            }
        });

        // In landscape the pager gets no adapter and no fade-out is scheduled. Only MainActivity
        // is started here.
        if(getActivity() != null && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, open MainActivity on the home menu instead of the tutorial pager.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("menuId", R.id.menu_home);
            startActivity(intent);
        }else{
            pager.setPageTransformer(true, new DepthPageTransformer());
            // The child fragment manager nests the page fragments inside this dialog fragment.
            pager.setAdapter(new TutorialPagerAdapter(getChildFragmentManager()));
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The 6 matches the adapter's getCount.
                    paginationIndicator.setPage(position, 6);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                        ObjectAnimator.ofFloat(paginationIndicator, "alpha", 1.0f ).setDuration(300).start();
                        // Cancels any pending fade-out and reschedules it, so the indicator stays
                        // visible until 2 s after the last page change.
                        hideHandler.removeCallbacks(hidePagerIndicator);
                        hideHandler.postDelayed(hidePagerIndicator, 2000);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Galaxy S3 (GT-I9300) workaround: move to page 1, then back to page 0 shortly after.
            if(Build.MODEL.contains("GT-I9300")){
                pager.setCurrentItem(1);
                // The Handler is bound to the looper of the thread running onCreateView, and the
                // reset to page 0 runs 10 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager.setCurrentItem(0);
                    }
                }, 10);
            }


            // The indicator starts visible and fades 3 s after opening unless a page change
            // reschedules the fade first.
            hideHandler.postDelayed(hidePagerIndicator, 3000);
        }

        return temp;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Same CoachMark-once-then-dismiss path as the skip button, triggered by a CLOSE_ME broadcast.
     */
    private BroadcastReceiver closeMereceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (prefs.getBoolean("KEY_TUTORIAL_SHOW", true)) {
                    CoachMark cm = new CoachMark();
                    prefs.edit().putBoolean("KEY_TUTORIAL_SHOW", false).apply();
                    cm.show(getFragmentManager(), "cm");
                }
            }catch(Exception e){

            }
            dismiss();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so broadcasts arriving while paused are missed.
        getActivity().registerReceiver(closeMereceiver, new IntentFilter(CLOSE_ME));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws if the receiver is not registered. The empty catch ignores
            // that and any other failure.
            getActivity().unregisterReceiver(closeMereceiver);
        }catch(Exception e){

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
       try {
            // Uses reflection to clear the support Fragment's private child manager after detach,
            // so it is not reused later. Every failure, including a missing field, is ignored.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
       } catch (NoSuchFieldException e) {
       } catch (IllegalAccessException e) {
       } catch (Exception e) {
       }
    }

    /**
     * Pages are created lazily by FragmentPagerAdapter, and each position gets a
     * GenericInstructions built from one layout.
     */
    class TutorialPagerAdapter extends FragmentPagerAdapter{

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            GenericInstructions gi;
            // Positions 0 to 4 map to their own layouts.
            switch(i){
                case 0:
                    gi = GenericInstructions.getInstance(R.layout.tutorial_1_fragment);
                    break;
                case 1:
                    gi = GenericInstructions.getInstance(R.layout.tutorial_2_fragment);
                    break;
                case 2:
                    gi = GenericInstructions.getInstance(R.layout.tutorial_3_fragment);
                    break;
                case 3:
                    gi = GenericInstructions.getInstance(R.layout.whats_new_2_1_1_discover_qr_login);
                    break;
                case 4:
                    gi = GenericInstructions.getInstance(R.layout.whats_new_2_1_1_gps_replay);
                    break;
                // Position 5, and any index beyond the listed cases, uses tutorial_4_fragment.
                default:
                    gi = GenericInstructions.getInstance(R.layout.tutorial_4_fragment);
                    break;
            }
            return gi;
        }

        @Override
        public int getCount() {
            // Must stay equal to the total passed to setPage and to the number of intended
            // layouts.
            return 6;
        }
    }
}
