/*
 * Hosts a popup-style screen: onCreate inflates the binding layout, gets a MainViewModel scoped to
 * this activity, and installs the ext_navigation graph on the nav host only when the launching
 * intent carries a NavigationPoint under POPUP_NAVIGATION_ID.
 */
package com.lf.lfvtandroid.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.ActivityPopupBinding;

public class ExtNavigationActivity extends AppCompatActivity {
	
	public final static String POPUP_NAVIGATION_ID = "popup_navigation_id";
	private MainViewModel viewModel;
	
	public enum NavigationPoint {
		Subscription;
		
		/**
		 * Maps each constant to its destination id, with -1 as the fallback for a constant that
		 * has no case.
		 */
		private int getResource() {
			switch (this) {
				case Subscription:
					return R.id.ext_nav_subscriptionFragment;
				default:
					return -1;
			}
		}
	}
	
	ActivityPopupBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = ActivityPopupBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);
		
		viewModel = new ViewModelProvider(this).get(MainViewModel.class);
		
		// A missing extra yields null, and then no graph is set.
		final NavigationPoint navigationPoint = (NavigationPoint) getIntent().getSerializableExtra(POPUP_NAVIGATION_ID);
		if (navigationPoint != null) {
			// This runs after setContentView because the nav host view must already be in the
			// layout to be found.
			NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
			navController.setGraph(navController.getNavInflater().inflate(R.navigation.ext_navigation));
		}
	}
}
