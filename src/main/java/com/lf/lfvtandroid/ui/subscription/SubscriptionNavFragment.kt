package com.lf.lfvtandroid.ui.subscription

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Subscription
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment

class SubscriptionNavFragment :
    BaseFragment<SubscriptionNavViewModel>(SubscriptionNavViewModel::class) {

    /**
     * Scoped to the activity, so openTelsato reaches the MainViewModel shared with it rather than
     * a copy owned by this fragment.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_nav

    override fun clearState() {}

    override fun setupUi() = super.setupUi().let {
        // Only SUBSCRIBED and ON_TRIAL open telsato. Any other status pops this screen before the
        // telsato splash is shown.
        viewModel.subscriptionStatus.observe(viewLifecycleOwner) { status ->
            if (status == Subscription.SubscriptionStatus.SUBSCRIBED || status == Subscription.SubscriptionStatus.ON_TRIAL) {
                mainViewModel.openTelsato()
            } else {
                navController.popBackStack()
                // launch telsato splash
                navController.navigate(MainNavigationDirections.actionGlobalToTelsatoSplash())
            }
        }
    }
}
