/*
 * Shows the profile screen from a data-bound layout, backed by a profile view model scoped to this
 * fragment and a main view model shared with the activity. onViewCreated turns the profile model's
 * one-shot flags into actions: up-navigation, the edit, terms and feedback destinations, the help
 * page in an outside viewer, an error snackbar, or sign-out. After acting, it clears each flag
 * through its matching completion call. Loading state is copied to the main model, and the list of
 * rows feeds an adapter whose click handler routes by position.
 */
package com.lf.lfvtandroid.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.snackbar.Snackbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.FragmentProfileBinding;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import com.lf.lfvtandroid.ui.MainViewModel;

public class ProfileFragment extends Fragment {

    /**
     * Set in onCreateView and read by the observers in onViewCreated; the binding also anchors the
     * error snackbar on its sign-out button.
     */
    public ProfileViewModel profileViewModel;
    public MainViewModel mainViewModel;
    public FragmentProfileBinding binding;

    /**
     * Opened in an outside viewer with ACTION_VIEW when the FAQ flag turns true.
     */
    public String helpUrl = "https://support.example/hc/en-us/articles/1500001637222";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both models must exist before onViewCreated observes them. The profile model is built
        // from this fragment and the main model from the activity.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        binding.setViewModel(profileViewModel);
        // With a lifecycle owner set, LiveData expressions in the layout update as the view model
        // changes.
        binding.setLifecycleOwner(this);

        // Runs on every view creation, so coming back to this screen from the back stack logs
        // another view.
        AnalyticsHelper.INSTANCE.logScreenView("Profile Main");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        // Observers tied to the view lifecycle are removed when the view is destroyed, so running
        // this again after a back-stack return adds no duplicates. Each navigation flag is reset
        // once handled.
        profileViewModel.getNavigateBack().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                navController.navigateUp();
                profileViewModel.closeComplete();
            }
        });
        profileViewModel.getNavigateToEdit().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                navController.navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment());
                profileViewModel.goEditPageComplete();
            }
        });
        profileViewModel.getNavigateToTerms().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                navController.navigate(ProfileFragmentDirections.actionProfileFragmentToTermsPrivacyWebViewFragment());
                profileViewModel.goTermsPageComplete();
            }
        });
        profileViewModel.getNavigateToFaq().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl)));
                profileViewModel.goFaqUrlComplete();
            }
        });
        // Every value, false included, is forwarded, so the shared loading state is cleared as
        // well as set.
        profileViewModel.isLoading.observe(getViewLifecycleOwner(), loading -> mainViewModel.setIsLoading(loading));
        profileViewModel.getShowDeleteTokenError().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                Snackbar.make(requireContext(), binding.btnSignOut, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show();
                // Resetting keeps the snackbar from reappearing when the observer receives the
                // value again.
                profileViewModel.showDeleteTokenErrorComplete();
            }
        });
        profileViewModel.getNavigateToAuth().observe(getViewLifecycleOwner(), navigate -> {
            if (navigate) {
                // Sign-out on the shared model comes before leaving for the auth graph; the event
                // is logged and the flag cleared after navigation.
                mainViewModel.signOut();
                navController.navigate(new ActionOnlyNavDirections(R.id.action_global_to_auth_navigation));
                AnalyticsHelper.INSTANCE.logEvent("profile_sign_out", null);
                profileViewModel.navigateToAuthComplete();
            }
        });

        // Rows are told apart by their place in the view model's list: 3 fitness apps, 4
        // settings, 5 the tour and 6 feedback.
        ProfileItemAdapter adapter = new ProfileItemAdapter((item, position) -> {
            switch (position) {
                case 3:
                    navController.navigate(ProfileFragmentDirections.actionProfileFragmentToFitnessAppsFragment());
                    break;
                case 4:
                    navController.navigate(ProfileFragmentDirections.actionProfileFragmentToSettingsFragment());
                    break;
                case 5:
                    // The tour flag is set on the activity-scoped model rather than the profile
                    // model, so it is not tied to this fragment.
                    navController.navigate(new ActionOnlyNavDirections(R.id.action_global_to_self));
                    mainViewModel.setShouldShowTourDialog(true);
                    AnalyticsHelper.INSTANCE.logEvent("profile_take_a_tour", null);
                    break;
                case 6:
                    navController.navigate(ProfileFragmentDirections.actionProfileFragmentToFeedbackFragment());
                    break;
                default:
                    break;
            }
        }, (item, position, isChecked) -> { });
        RecyclerView rv = binding.rvProfile;
        rv.setAdapter(adapter);
        // Each view creation makes a new RecyclerView, so the divider is added once per list.
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));
        // Each emitted list replaces the adapter's items; positions 3 to 6 in it must match the
        // click switch above.
        profileViewModel.getItems().observe(getViewLifecycleOwner(), adapter::setItems);
    }

}
