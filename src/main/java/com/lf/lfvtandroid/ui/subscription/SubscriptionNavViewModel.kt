/*
 * Turns the repository's current subscription into a status for SubscriptionNavFragment to
 * observe. A missing subscription is reported as NOT_SUBSCRIBED.
 */
package com.lf.lfvtandroid.ui.subscription

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.lf.lfvtandroid.data.model.Subscription
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel

class SubscriptionNavViewModel(application: Application) :
    BaseViewModel<SubscriptionNavViewModel.SubscriptionNavScreenEvent>(application) {

    val subscriptionStatus: MediatorLiveData<Subscription.SubscriptionStatus> =
        MediatorLiveData<Subscription.SubscriptionStatus>()

    init {
        // The MediatorLiveData observes this source only while it has an active observer, so the
        // status updates only while the fragment's view is alive.
        subscriptionStatus.addSource(ExerciserRepository.getInstance().currentSubscription) {
            it?.let {
                subscriptionStatus.value = it.subscriptionStatus
            } ?: run {
                // A null subscription becomes NOT_SUBSCRIBED, so observers always get a concrete
                // status rather than null.
                subscriptionStatus.value = Subscription.SubscriptionStatus.NOT_SUBSCRIBED
            }
        }
    }

    sealed class SubscriptionNavScreenEvent
}
