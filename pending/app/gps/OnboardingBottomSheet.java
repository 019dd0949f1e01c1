/*
 * Bottom-sheet dialog fragment that shows a four-page get-started carousel. onCreateDialog
 * attaches a show listener that sizes the sheet. onCreateView binds the skip button, tab strip and
 * pager and registers a back-press callback that dismisses the sheet. onViewCreated then fills the
 * pager and wires the tabs and the skip button. Every dismissal clears the tour and migration
 * flags, then reports true to the consumer given at construction.
 */
package app.gps;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.ToolbarWidget;
import app.callbacks.ViewClickListener;
import app.dialogs.BottomSheetDialogView;
import app.onboarding.OnboardingAdapter;
import app.onboarding.OnboardingItem;
import app.workout.presets.ActionDispatcher;
import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

public class OnboardingBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int INITIAL_PAGE = 0;
    public ToolbarWidget binding;
    public int currentPage;
    /**
     * May be null; onDismiss checks it before calling.
     */
    public Consumer onDismiss;

    public OnboardingBottomSheet(Consumer onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialogView dialog = new BottomSheetDialogView(this.getContext(), this.getTheme());
        // BottomSheetShowListener sizes the sheet once it appears.
        dialog.setOnShowListener(new BottomSheetShowListener(OnboardingBottomSheet.this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root ConstraintLayout is what onCreateView returns.
        View view = inflater.inflate(R.layout.bottom_sheet_home, (ViewGroup) null, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found, for example tab_layout when only the skip button exists.
        int missingId = R.id.btn_skip;
        Button button = (Button) view.findViewById(R.id.btn_skip);
        if (button != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.view_pager);
                if (viewPager2 != null) {
                    binding = new ToolbarWidget((ConstraintLayout) view, button, tabLayout, viewPager2);

                    // This callback is registered with the activity's back-press dispatcher
                    // together with this fragment, and dismisses the sheet.
                    BackPressDismissCallback callback = new BackPressDismissCallback(this, true);

                    requireActivity().getOnBackPressedDispatcher().a(this, callback);
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // Reached when any of the three required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both flags are cleared before the consumer is notified.
        SharedPreferencesHelper.INSTANCE.setTourAndMigrationFlags(false, false);
        if (onDismiss != null) {
            // The consumer always receives true.
            onDismiss.accept(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<OnboardingItem> onboardingItems = new ArrayList<>();

        // The loop indexes both string arrays by image position, so each needs at least four
        // entries or get throws IndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.get_started_titles);
        ArrayList<String> titleArray = new ArrayList<>(Arrays.asList(titles));
        String[] descriptions = getResources().getStringArray(R.array.get_started_descriptions);
        ArrayList<String> descriptionArray = new ArrayList<>(Arrays.asList(descriptions));
        ArrayList<Integer> images = new ArrayList<>(Arrays.asList(
                                                        R.drawable.ic_icon_connect_onboarding_devices,
                                                        R.drawable.ic_icon_goals_l,
                                                        R.drawable.ic_icon_telsato_l,
                                                        R.drawable.ic_icon_connect_onboarding_workout
                                                    ));

        // The page count comes from the four images; extra titles or descriptions are never shown.
        for(int index = 0; index < images.size(); ++index) {
            // Each item pairs the title, description and drawable at the same index, and every
            // item gets false as its last argument.
            onboardingItems.add(new OnboardingItem(titleArray.get(index), descriptionArray.get(index), a0.j_2.getDrawable(requireContext(), images.get(index)), false));
        }

        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(onboardingItems);

        ((ViewPager2)binding.viewPager).setAdapter(onboardingAdapter);

        // The tab strip is linked to the pager through z7.h_2, with an ActionDispatcher for this
        // fragment, before the selection listener is added.
        new z7.h_2((TabLayout)binding.tabLayout, (ViewPager2)binding.viewPager, new ActionDispatcher(this)).a();
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // Logs get-started analytics events for each selected page.
        OnboardingTabSelectedListener tabListener = new OnboardingTabSelectedListener(this);
        // The list T is only appended to when it does not already contain this listener.
        if (!tabLayout.T.contains(tabListener)) {
            tabLayout.T.add(tabListener);
        }

        ((Button) binding.btnSkip).setOnClickListener(new ViewClickListener(this));
    }
}
