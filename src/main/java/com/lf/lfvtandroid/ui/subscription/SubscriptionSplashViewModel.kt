/*
 * Holds the state of the subscription splash screen: the chosen plan, adjusted by any promo type,
 * and flags that ask the screen to launch payment or show the promo code dialog. After handling a
 * flag, the screen must call the matching on...Complete method so the flag is not acted on again.
 * Prices and purchase verification state are read directly from ExerciserRepository.
 */
package com.lf.lfvtandroid.ui.subscription

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.remote.GooglePlayPurchase.PromoType
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase.SubscriptionType
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class SubscriptionSplashViewModel(application: Application) :
    BaseViewModel<SubscriptionSplashViewModel.SubscriptionSplashScreenEvent>(application) {

    sealed class SubscriptionSplashScreenEvent

    private val _navigateBack = MutableLiveData<Boolean>()
    val navigateBack: LiveData<Boolean>
        get() = _navigateBack

    private val statusTrial = MediatorLiveData<Boolean>()

    var subscriptionType: SubscriptionType = SubscriptionType.Monthly

    var promoType: PromoType = PromoType.NONE

    fun navigateBack() {
        _navigateBack.postValue(true)
    }

    var isLoadingPurchase = MediatorLiveData<Boolean>()

    val monthlyCost: LiveData<String>
        get() = ExerciserRepository.getInstance().monthlyPrice

    val yearlyCost: LiveData<String>
        get() = ExerciserRepository.getInstance().yearlyPrice

    /**
     * This stays true until onLaunchPaymentComplete resets it, so an observer that subscribes
     * again would receive true again.
     */
    private val launchPayment = MutableLiveData(false)
    val launchPaymentStatus: LiveData<Boolean>
        get() = launchPayment

    private val showPromoCodeDialog = MutableLiveData(false)
    val showPromoDialogStatus: LiveData<Boolean>
        get() = showPromoCodeDialog

    fun onLaunchPaymentComplete() {
        launchPayment.value = false
    }

    fun onShowPromoCodeDialogComplete() {
        showPromoCodeDialog.value = false
    }

    fun changeSubscriptionType(id: Int) {
        // Once the type is Promo, plan toggles are ignored and the promo plan stays selected.
        if (subscriptionType == SubscriptionType.Promo) return
        when(id) {
            // The promo type picks the matching variant. For example, id 0 with SIX_MONTHS gives
            // MonthlySixMonth. Ids other than 0 and 1 leave the type unchanged.
            SUBSCRIPTION_MONTHLY_SELECTION -> subscriptionType = when(promoType) {
                PromoType.THREE_MONTHS -> SubscriptionType.MonthlyThreeMonth
                PromoType.SIX_MONTHS -> SubscriptionType.MonthlySixMonth
                else -> SubscriptionType.Monthly
            }
            SUBSCRIPTION_YEARLY_SELECTION -> subscriptionType = when(promoType) {
                PromoType.THREE_MONTHS -> SubscriptionType.YearlyThreeMonth
                PromoType.SIX_MONTHS -> SubscriptionType.YearlySixMonth
                else -> SubscriptionType.Yearly
            }
        }
    }

    fun goSubscriptionPaymentPage() {
        launchPayment.value = true
        // The plan name is logged when payment is requested, for example type=Yearly.
        AnalyticsHelper.logAnalyticsEvent("membership_start_trial", mapOf(Pair("type", subscriptionType.name)))
    }

    fun showPromoCodeDialog() {
        showPromoCodeDialog.value = true
    }

    init {
        // Both start at false so they hold a defined value before their sources first emit.
        isLoadingPurchase.value = false
        statusTrial.value = false
        statusTrial.addSource(ExerciserRepository.getInstance().currentSubscription) {
            // This is true only when the repository reports no current subscription.
            statusTrial.value = (it == null)
        }
        // The loading state follows the Google Play purchase verification flag directly.
        isLoadingPurchase.addSource(ExerciserRepository.getInstance().googlePlayPurchase.isVerifying) {
            isLoadingPurchase.value = it
        }
    }

    companion object {
        private const val SUBSCRIPTION_MONTHLY_SELECTION = 0
        private const val SUBSCRIPTION_YEARLY_SELECTION = 1
    }
}
