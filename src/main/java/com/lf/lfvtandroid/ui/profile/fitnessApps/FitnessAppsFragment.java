/*
 * Shows the fitness-app link list, with a view model scoped to the activity so the web-link screen
 * it opens works on the same instance. Row toggles go to the model by position. The model's flags
 * drive the screen: open the web-link page for a target, report a failed web link, request or drop
 * Google Fit, connect or disconnect Samsung Health, and resolve a Samsung connection error against
 * the activity. The Google Fit permission outcome comes back through onActivityResult, which
 * records it on the model.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Objects;

import app.databinding.PresetListBinding2;

public class FitnessAppsFragment extends Fragment {

    public FitnessAppsViewModel fitnessViewModel;
    public PresetListBinding2 binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity rather than this fragment, matching FitnessAppsWebViewFragment.
        fitnessViewModel = new ViewModelProvider(requireActivity()).get(FitnessAppsViewModel.class);

        binding = (PresetListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_fitness_apps,
                container, false);
        // The layout binds no view model here; rows arrive only through the adapter.
        Objects.requireNonNull(binding);
        // With a lifecycle owner set, LiveData in the layout updates with the fragment.
        binding.setLifecycleOwner(this);

        AnalyticsHelper.INSTANCE.logScreenView("Profile Fitness Apps");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        // A toggle passes its row position and new state to the model.
        FitnessAppsItemAdapter adapter = new FitnessAppsItemAdapter((item, position, isChecked) -> fitnessViewModel.itemChecked(position, isChecked));
        binding.parametersList.setAdapter(adapter);
        RecyclerView rv = binding.parametersList;
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));

        fitnessViewModel.getItems().observe(getViewLifecycleOwner(), adapter::setItems);
        // Fitbit and MyFitnessPal link on their web pages.
        fitnessViewModel.getNavigateToFitnessAppsWebView().observe(getViewLifecycleOwner(), target -> {
            // A null target is skipped, and each target is acknowledged to the model right after
            // navigating.
            if (target != null) {
                navController.navigate(FitnessAppsFragmentDirections.actionFitnessAppsFragmentToFitnessAppsWebViewFragment(target));
                fitnessViewModel.goToFitnessAppsWebViewComplete();
            }
        });
        // A failed web link shows the error; either result is handled once.
        fitnessViewModel.getFitnessAppsWebViewResult().observe(getViewLifecycleOwner(), isSuccessful -> {
            if (isSuccessful != null) {
                if (!isSuccessful) {
                    new AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error_oops))
                            .setMessage(getString(R.string.fitness_apps_error))
                            .setPositiveButton(getString(R.string.action_ok), (dialog, which) -> dialog.dismiss())
                            .show();
                }
                // Completion is reported for both outcomes, so a success is acknowledged silently.
                fitnessViewModel.setFitnessAppConnectionComplete();
            }
        });
        // Linking Google Fit asks for its permissions first (the grant comes back in
        // onActivityResult); unlinking also signs the app out of Fit.
        fitnessViewModel.getConnectToGoogleFit().observe(getViewLifecycleOwner(), linkRequested -> {
            // Every false value, not only a change, runs the unlink path and the Fit logout.
            if (linkRequested) {
                // When the request call returns true the model is marked connected at once;
                // otherwise the outcome waits for onActivityResult.
                if (GoogleFitProvider.getInstance().requestGoogleFitPermission(this)) {
                    fitnessViewModel.setConnectToGoogleFit();
                }
            } else {
                fitnessViewModel.setDisconnectFromGoogleFit();
                GoogleFitProvider.getInstance().logout(requireContext());
            }
        });
        fitnessViewModel.getConnectSamsungHealth().observe(getViewLifecycleOwner(), linkRequested -> {
            // Samsung Health linking and unlinking are left entirely to the model.
            if (linkRequested) {
                fitnessViewModel.connectToSamsungHealth();
            } else {
                fitnessViewModel.disconnectToSamsungHealth();
            }
        });
        fitnessViewModel.getResolveSamsungConnectionError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // Only an error with a resolution is handed to the activity; the error is
                // acknowledged either way.
                if (error.hasResolution()) {
                    error.resolve(requireActivity());
                }
                fitnessViewModel.setResolveSamsungConnectionErrorComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes get only the base handling.
        if (requestCode == GoogleFitProvider.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_OK");

                fitnessViewModel.setConnectToGoogleFit();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_CANCELED");
                fitnessViewModel.setGoogleFitConnectionFailed();
            } else {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_ERROR");
                fitnessViewModel.setGoogleFitConnectionFailed();


                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.google_fit_error))
                        .setPositiveButton(getString(R.string.action_ok), (dialog, which) -> dialog.dismiss())
                        .show();
            }
        }
    }

}
