package com.lf.lfvtandroid.ui.profile;

import android.os.Bundle;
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

import app.account.CallbackObserver;
import app.databinding.ListBinding;
import app.filters.ObserverDispatcher;
import app.observers.LiveDataObserver;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.observers.SwitchingObserver;
import ui.profile.ProfileAdapter;
import ui.profile.ProfileItemClickListener;
import ui.profile.ProfileMenuViewModel;
import ui.profile.ProfileNavObserver;
import shared.AdapterDefaults;

public class ProfileFragment extends Fragment {

    public ProfileMenuViewModel profileViewModel;
    public MainViewModel mainViewModel;
    public ListBinding binding;

    public String helpUrl = "https://support.example/hc/en-us/articles/1500001637222";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both models must exist before onViewCreated observes them. The menu model is built from
        // this fragment and the main model from the activity.
        profileViewModel = (ProfileMenuViewModel) new ViewModelProvider(this).get(ProfileMenuViewModel.class);
        mainViewModel = (MainViewModel) new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = (ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, container,
                false, null);
        binding.setViewModel(profileViewModel);
        // Without a lifecycle owner, LiveData bound in the layout never updates.
        binding.setLifecycleOwner(this);

        AnalyticsHelper.INSTANCE.logScreenView("Profile Main");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        // Observers tied to the view lifecycle are removed when the view is destroyed, so running
        // this again after a back-stack return adds no duplicates. The four ProfileNavObserver
        // instances differ only in their last number, so keep each number paired with its event.
        profileViewModel.navigateBackEvent.observe(getViewLifecycleOwner(), new ProfileNavObserver(this, navController, 0));
        profileViewModel.editProfileEvent.observe(getViewLifecycleOwner(), new ProfileNavObserver(this, navController, 1));
        profileViewModel.termsEvent.observe(getViewLifecycleOwner(), new ProfileNavObserver(this, navController, 2));
        profileViewModel.loading.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
        profileViewModel.tourEvent.observe(getViewLifecycleOwner(), new SwitchingObserver(this));
        profileViewModel.signOutEvent.observe(getViewLifecycleOwner(), new ProfileNavObserver(this, navController, 3));

        ProfileAdapter adapter = new ProfileAdapter(new ProfileItemClickListener(this, navController),
                AdapterDefaults.PROFILE_MENU);
        binding.profileList.setAdapter(adapter);
        RecyclerView rv = binding.profileList;
        // The RecyclerView is inflated fresh for each view, so adding the divider here never
        // stacks dividers.
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));
        profileViewModel.menuItems.observe(getViewLifecycleOwner(), new CallbackObserver(adapter));

        mainViewModel.messageEvent.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
    }

}
