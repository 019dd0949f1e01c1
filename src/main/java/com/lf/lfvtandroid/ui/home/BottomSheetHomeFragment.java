/*
 * Shows a four-page onboarding carousel in a bottom sheet that opens expanded at 66% of the window
 * height. Page data is assembled in onViewCreated from two string arrays and four drawables and
 * handed to a ViewPager whose tabs are mirrored by a TabLayout. Selecting a tab logs analytics
 * events. Every way of closing the sheet (skip button, back press or any other dismissal) ends in
 * onDismiss, which updates the stored onboarding state and then calls the optional callback with
 * true.
 */
package com.lf.lfvtandroid.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.BottomSheetHomeBinding;
import com.lf.lfvtandroid.ui.shared.adapters.BottomSheetHomeAdapter;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class BottomSheetHomeFragment extends BottomSheetDialogFragment {
    BottomSheetHomeBinding binding;

    /**
     * Called with true from onDismiss after the onboarding state is saved; stays null when the
     * no-argument constructor is used, and then nothing is called.
     */
    Consumer<Boolean> checkTncCallback;

    private int currentReachTab;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The sizing runs in the show listener, once the dialog's content is in place, so the
        // design_bottom_sheet container can be found; it repeats on every show.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout fl = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<View> behaviour = BottomSheetBehavior.from(fl);

            ViewGroup.LayoutParams lp = fl.getLayoutParams();
            // Multiplying before dividing keeps integer precision: a 2340 px window gives 2340 *
            // 66 = 154440, then / 100 = 1544 px, whereas dividing first would give 23 * 66 = 1518
            // px.
            lp.height = (getWindowHeight() * 66) / 100;
            fl.setLayoutParams(lp);

            // Forcing STATE_EXPANDED opens the sheet at the full height set above instead of
            // stopping at the behaviour's peek height.
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }

    /**
     * Returns the display's height in pixels from the activity's window manager; requireActivity
     * throws IllegalStateException if the fragment is not attached, so this must only run while it
     * is shown.
     */
    private int getWindowHeight() {
        //Calculate window height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetHomeBinding.inflate(inflater);

        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment's lifecycle is destroyed; while it is active, back presses dismiss the
        // sheet instead of reaching the activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismiss();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this,callback);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<BottomSheetHomeAdapter.DataItem> dataItems = new ArrayList<>();

        // Both string arrays need at least four entries, one per image, or titles.get(i) or
        // descriptions.get(i) throws IndexOutOfBoundsException; extra entries are ignored.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.get_started_titles)));
        ArrayList<String> descriptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.get_started_descriptions)));
        ArrayList<Integer> images = new ArrayList<>(
                Arrays.asList(
                        R.drawable.ic_icon_connect_onboarding_devices,
                        R.drawable.ic_icon_goals_l,
                        R.drawable.ic_icon_telsato_l,
                        R.drawable.ic_icon_connect_onboarding_workout
                ));

        // The image list sets the page count, four here, and index i pairs the i-th title,
        // description and drawable.
        for(int i = 0; i < images.size(); i++) {
            dataItems.add(new BottomSheetHomeAdapter.DataItem(
                    titles.get(i),
                    descriptions.get(i),
                    ContextCompat.getDrawable(requireContext(), images.get(i)),
                    i==2
            ));
        }

        BottomSheetHomeAdapter adapter = new BottomSheetHomeAdapter(dataItems);
        binding.viewPager.setAdapter(adapter);

        // The mediator builds one tab per adapter page, so the adapter must be set before attach()
        // is called.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            currentReachTab = Math.max(position, currentReachTab);
        }).attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Intentional fall-through: every page from the selected one onward is logged
                switch (position) {
                    // Example: selecting position 1 logs get_started_2, get_started_3 and
                    // get_started_4; position 3 logs only get_started_4; any position above 3 logs
                    // nothing.
                    case 0:

                        AnalyticsHelper.INSTANCE.logAnalyticsEvent("get_started_1", null);
                    case 1:

                        AnalyticsHelper.INSTANCE.logAnalyticsEvent("get_started_2", null);
                    case 2:

                        AnalyticsHelper.INSTANCE.logAnalyticsEvent("get_started_3", null);
                    case 3:

                        AnalyticsHelper.INSTANCE.logAnalyticsEvent("get_started_4", null);
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Goes through dismiss(), so skipping also ends in onDismiss and triggers the state update
        // and callback.
        binding.btnSkip.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, whatever closed the sheet, before the callback is called.
        SharedPreferencesHelper.INSTANCE.updateOnboardingState(false, false);
        if(checkTncCallback != null) checkTncCallback.accept(true);
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so a
     * recreated sheet has a null callback and onDismiss skips it.
     */
    public BottomSheetHomeFragment() {
        this(null);
    }

    public BottomSheetHomeFragment(Consumer<Boolean> checkTncCallback) {
        this.checkTncCallback = checkTncCallback;
    }
}
