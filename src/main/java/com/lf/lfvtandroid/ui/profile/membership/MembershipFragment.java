/*
 * Shows the membership screen: onCreateView builds a view model scoped to this fragment, fetches
 * the activity-wide MainViewModel, binds both into the inflated layout, fills in the renewal text
 * once and logs a screen view. onViewCreated then wires two things. The first is the FAQ list:
 * each expand or collapse tap goes to the view model, which publishes a new list that the observer
 * hands back to the adapter. The second is a button that opens language settings through a global
 * navigation action.
 */
package com.lf.lfvtandroid.ui.profile.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lf.lfvtandroid.MainNavigationDirections;
import com.lf.lfvtandroid.databinding.FragmentMembershipBinding;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.shared.adapters.ExpandableItemAdapter;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import timber.log.Timber;

public class MembershipFragment extends Fragment {

    private FragmentMembershipBinding binding;
    private MainViewModel mainViewModel;
    private MembershipViewModel viewModel;

    public MembershipFragment() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(this).get(MembershipViewModel.class);
        // Must run before getRenewalString below, which reads the activity through this reference
        // when the subscription is cancelled.
        viewModel.setActivity(getActivity());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding = FragmentMembershipBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setMainViewModel(mainViewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.setLifecycleOwner(this);

        // Read once, not observed: if the subscription changes later, this text stays as it was
        // until the view is rebuilt.
        String renewalString = viewModel.getRenewalString();
        binding.tvRenewalDate.setText(renewalString);

        AnalyticsHelper.INSTANCE.logScreenViewEvent("Profile Premium ");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);
        ExpandableItemAdapter adapter = new ExpandableItemAdapter((view1, position, isExpanded) -> {
            Timber.d("position = " + position + " isChecked = " + isExpanded);
            viewModel.itemExpanded(position, isExpanded);
        });
        binding.rvFaq.setAdapter(adapter);
        binding.rvFaq.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.btnLanguageSettings.setOnClickListener(v -> {
            navController.navigate(MainNavigationDirections.actionGlobalLanguageFragment());
        });

        // Scoped to the view lifecycle so the observer is dropped when the view is destroyed; a
        // null list is ignored and the adapter keeps its current items.
        viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            if (items == null)
                return;
            adapter.submitList(items);
        });


    }
}
