package com.lf.lfvtandroid.ui.subscription

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Subscription
import com.lf.lfvtandroid.databinding.FragmentSubscriptionNavBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.observe

class SubscriptionNavFragment :
    BaseFragment<FragmentSubscriptionNavBinding, SubscriptionNavViewModel>(SubscriptionNavViewModel::class) {

    /**
     * Scoped to the activity, so openTelsato reaches the MainViewModel shared with it rather than
     * a copy owned by this fragment.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MainViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.fragment_subscription_nav

    override fun setupViews() = super.setupViews().let {
        // Only SUBSCRIBED and ON_TRIAL open telsato. Any other status pops this screen before the
        // telsato splash is shown.
        observe(viewModel.subscriptionStatus) { status ->
            if (status == Subscription.SubscriptionStatus.SUBSCRIBED || status == Subscription.SubscriptionStatus.ON_TRIAL) {
                mainViewModel.openTelsato()
            } else {
                popBackStack()
                // launch telsato splash
                navController.navigate(MainNavigationDirections.actionGlobalToTelsatoSplash())
            }
        }
    }
}
