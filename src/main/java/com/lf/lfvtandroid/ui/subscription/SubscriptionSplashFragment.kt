package com.lf.lfvtandroid.ui.subscription

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

import com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel
class SubscriptionSplashFragment :
    BaseFragment<SubscriptionSplashViewModel>(SubscriptionSplashViewModel::class) {

    /**
     * BaseFragment gets the view model by class; this fragment only supplies the layout.
     */
    override fun getLayoutId(): Int = R.layout.fragment_subscription_splash

    override fun clearState() {}
}
