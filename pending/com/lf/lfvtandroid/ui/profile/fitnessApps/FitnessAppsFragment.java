package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import app.account.CallbackObserver;
import app.callbacks4.CallbackDispatcher;
import app.databinding.PresetListBinding2;
import dialog.FitnessAppsDialogListener;
import app.filters.ObserverDispatcher;
import app.health.FitnessAppsViewModel;
import app.health.GoalDataFlagSupplier;
import app.health.WeeklyGoalAdapter;
import app.observers.LiveDataObserver;
import app.observers.LiveDataObserver2;
import app.observers.SwitchingObserver;

public class FitnessAppsFragment extends Fragment {

    public FitnessAppsViewModel fitnessViewModel;
    public PresetListBinding2 binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fitness fragments obtain this model through the activity in the same way.
        fitnessViewModel = (FitnessAppsViewModel) new ViewModelProvider(requireActivity()).get(FitnessAppsViewModel.class);

        binding = (PresetListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fitness_apps,
                container, false, null);
        // Fails fast if inflation returned no binding, before the lifecycle owner is set.
        Objects.requireNonNull(binding);
        binding.setLifecycleOwner(this);

        AnalyticsHelper.INSTANCE.logScreenView("Profile Fitness Apps");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        WeeklyGoalAdapter adapter = new WeeklyGoalAdapter(new CallbackDispatcher(this));
        binding.fitnessAppsList.setAdapter(adapter);
        RecyclerView rv = binding.fitnessAppsList;
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));

        fitnessViewModel.items.observe(getViewLifecycleOwner(), new SwitchingObserver(adapter));
        fitnessViewModel.navigationEvent.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, navController));
        fitnessViewModel.connectionResult.observe(getViewLifecycleOwner(), new CallbackObserver(this));
        fitnessViewModel.samsungPending.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));

        fitnessViewModel.statusEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
        fitnessViewModel.dialogEvent.observe(getViewLifecycleOwner(), new SwitchingObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled here, and other results reach only super.
        if (requestCode == 5123) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_OK");

                // The flag is set before buildItemList so that the rebuilt list reflects it. The
                // supplier then runs on the common ForkJoinPool.
                fitnessViewModel.linkGoogleFit = true;
                fitnessViewModel.buildItemList();
                CompletableFuture.supplyAsync(new GoalDataFlagSupplier(fitnessViewModel, 1));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_CANCELED");
                fitnessViewModel.samsungPending.setValue(false);
            } else {
                Log.e("FitnessAppsFragment", "onActivityResult RESULT_ERROR");
                fitnessViewModel.samsungPending.setValue(false);


                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.google_fit_error))
                        .setPositiveButton(getString(R.string.action_ok), FitnessAppsDialogListener.dismissFitnessApps)
                        .show();
            }
        }
    }

}
