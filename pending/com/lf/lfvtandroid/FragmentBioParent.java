/*
 * Shows the biometric screen as a host for seven child FragmentBioContent panels and labels each
 * with a BioHolder whose unit follows the user's imperial or metric setting. It also turns
 * SyncBiometric events from EventBus into a delayed start of SubmitUserProfileIntentService.
 * Registration with EventBus lasts from onCreate to onDestroy, and one shared Handler debounces
 * the sync so a burst of events leads to a single service start.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.lfvtandroid.events.SyncBiometric;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.BioHolder;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;

import de.greenrobot.event.EventBus;

public class FragmentBioParent extends Fragment {
    /**
     * Created with the fragment, so posts made through it run on the looper of the thread that
     * built the fragment; only syncRunnable is queued here.
     */
    private Handler syncHandler = new Handler();

    // on activity resume, set title
    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.biometric_information));
        // The cast and the action bar lookup can fail when the host is not an ActionBarActivity or
        // has no action bar; the icon is then left unchanged and the title is still set.
        try {
            ((ActionBarActivity) getActivity()).getSupportActionBar().setIcon(R.drawable.ic_transparent);
        } catch (Exception ex) {

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View curView = inflater.inflate(R.layout.fragment_bio_parent, null);
        // Child panels are looked up by id in the child fragment manager right after inflation; if
        // an id is not found the cast yields null and the following setBios call throws.
        FragmentBioContent weight = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.weight);
        String kgorlbs;
        // One unit choice feeds two strings: weight and strength share kgorlbs, while waistline
        // and flexibility share cminch. Example: an imperial user gets the lbs resource in lower
        // case on the weight panel.
        boolean isImperial = SessionManager.isImperial(getActivity());
        if (isImperial) {
            kgorlbs = getString(R.string.lbs).toLowerCase();
        } else {
            kgorlbs = getString(R.string.kg).toLowerCase();
        }
        weight.setBios(new BioHolder(1, "Weight", kgorlbs));

        String cminch;
        if (isImperial) {
            cminch = getString(R.string.inches).toLowerCase();
        } else {
            cminch = getString(R.string.cm).toLowerCase();
        }
        FragmentBioContent waistline = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.waistline);
        waistline.setBios(new BioHolder(4, "Waistline", cminch));

        FragmentBioContent bmi = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.bmi);
        // BMI and fat percentage use fixed unit strings and VO2 Max a resource, so only four
        // panels depend on the unit setting.
        bmi.setBios(new BioHolder(3, "BMI", "BMI"));

        FragmentBioContent vo2 = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.vo2);
        vo2.setBios(new BioHolder(5, "VO2 Max", getString(R.string.vo2unit)));

        FragmentBioContent flexibility = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.flexibility);
        flexibility.setBios(new BioHolder(6, "Flexibility", cminch));

        FragmentBioContent strength = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.strength);
        strength.setBios(new BioHolder(7, "Strength", kgorlbs));

        FragmentBioContent fatPercentage = (FragmentBioContent) getChildFragmentManager().findFragmentById(R.id.fatpercentage);
        fatPercentage.setBios(new BioHolder(8, "Fat percentage", "%"));


        return curView;
    }

    private Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Uses Lfconnect.getInstance() as the Context instead of getActivity(), which can
                // be null once the fragment is detached by the time the delay ends.
                Lfconnect.getInstance().startService(new Intent(Lfconnect.getInstance(), SubmitUserProfileIntentService.class));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    public void onEvent(SyncBiometric bioSync) {
        // Removing the pending run before reposting restarts the one second wait. Example: events
        // at 0, 400 and 900 ms start the service once, at about 1900 ms.
        syncHandler.removeCallbacks(syncRunnable);
        syncHandler.postDelayed(syncRunnable, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onEvent receives SyncBiometric only while
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
