/*
 * A paywall screen that reacts to two true flags from the view model: one to start a purchase at
 * once, one to open a promo code dialog. A promo code is verified before the purchase, and the
 * result is passed on to it. After handling a true value, each observer calls the view model's
 * matching completion method. launchPayment works on an IO coroutine in the activity's scope. It
 * checks two tokens for eligibility, then subscribes with either a product id built from the promo
 * result or the view model's subscription type. It shows an error dialog on the main thread only
 * when the user is not eligible or the purchase returns Error.
 */
package com.lf.lfvtandroid.ui.subscription

import androidx.lifecycle.lifecycleScope
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.PromoCodeRepository
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel
class SubscriptionSplashFragment :
    BaseFragment<SubscriptionSplashViewModel>(SubscriptionSplashViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_subscription_splash

    override fun clearState() {}

    private var alertDialogHelper: AlertDialogHelper? = null

    /** The view model's one-shot requests: the purchase and the promo code dialog, as the paywall handles them. */
    override fun onViewModelReady(viewModel: SubscriptionSplashViewModel) {
        viewModel.launchPaymentStatus.observe(viewLifecycleOwner) {
            if (it) {
                // An empty string makes launchPayment subscribe with the view model's subscription
                // type instead of building a promo product id.
                launchPayment("")
                viewModel.onLaunchPaymentComplete()
            }
        }
        viewModel.showPromoDialogStatus.observe(viewLifecycleOwner) {
            if (it) {
                // A new helper for each request; the callbacks below use this same helper, so the
                // dismiss and the error text go to the dialog it opened.
                val helper = AlertDialogHelper(requireContext())
                alertDialogHelper = helper
                helper.showPromoCodeDialog { promoCode ->
                    PromoCodeRepository.promoCodeVerification(promoCode, { validPromoCodeResult ->
                        // An empty result is a valid code with no product suffix.
                        if (validPromoCodeResult.isEmpty()) {
                            viewModel.subscriptionType = GooglePlayPurchase.SubscriptionType.Promo
                        }
                        // With a non-empty result the subscription type keeps its value, and
                        // launchPayment uses it to choose the prefix.
                        PromoCodeRepository.setTempCode(promoCode)
                        launchPayment(validPromoCodeResult)
                        // launchPayment only starts a coroutine, so the dialog closes before
                        // eligibility is checked.
                        helper.dismissPromoCodeDialog()
                    }, { errorMessageId -> helper.showPromoCodeErrorMsg(getString(errorMessageId)) })
                }
                // Runs right after the dialog is shown, not after a code has been verified.
                viewModel.onShowPromoCodeDialogComplete()
            }
        }
    }

    /** Both tokens must be eligible; the purchase then goes to the billing service, whose answer decides. */
    private fun launchPayment(validPromoCodeResult: String) {
        val repository = ExerciserRepository.getInstance()
        val activity = requireActivity()
        // The coroutine is tied to the activity's lifecycle, not to the fragment's view, and it
        // reads the view model from a background thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // With no current subscription, an empty token is checked.
            val token = repository.currentSubscription.value?.token ?: ""
            // The && means the second check runs only when the first returns true; a null or false
            // result counts as not eligible.
            val eligible = repository.getSubscriptionEligibility(token).data == true &&
                    repository.getSubscriptionEligibility(repository.googlePlayPurchase.purchaseToken).data == true
            val message = if (eligible) {
                val result = if (validPromoCodeResult.isNotEmpty()) {
                    // Every type other than Monthly, Promo included, gets the second prefix; for
                    // example, Monthly with a result of "abc" subscribes to "lfcm101_abc".
                    val prefix = if (viewModel.subscriptionType == GooglePlayPurchase.SubscriptionType.Monthly) "lfcm101_" else "lfcy101_"
                    repository.subscribe(activity, prefix + validPromoCodeResult)
                } else {
                    repository.subscribe(activity, viewModel.subscriptionType)
                }
                // Only an Error result produces a message; any other result ends without a dialog.
                if (result == GooglePlayPurchase.SubscriptionResult.Error) R.string.subscription_could_not_start else null
            } else {
                R.string.subscription_not_eligible
            }
            if (message != null) {
                // The dialog has to be shown on the main thread, while this work runs on IO.
                withContext(Dispatchers.Main) {
                    DialogHelper.showDialog(activity, R.string.error_oops, message, R.string.action_ok, false) { dialog, _ -> dialog.dismiss() }
                }
            }
        }
    }
}
