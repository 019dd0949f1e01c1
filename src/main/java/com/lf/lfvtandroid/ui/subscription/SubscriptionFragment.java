/*
 * Shows the subscription paywall and drives the purchase flow. onCreateView builds the view model
 * and binding. onViewCreated then wires LiveData observers for back navigation, payment launch,
 * the promo code dialog, the current subscription and the feature and FAQ lists. A purchase goes
 * through launchPayment, either directly or after promoCodeVerification; it checks two tokens for
 * eligibility on background threads and then starts a Google Play subscription. After acting on
 * each one-shot view-model signal, the fragment reports it as handled, since LiveData hands its
 * latest value to every new observer.
 */
package com.lf.lfvtandroid.ui.subscription;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase;
import com.lf.lfvtandroid.data.remote.PromoCodeFirebaseSource;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.data.repository.PromoCodeRepository;
import com.lf.lfvtandroid.databinding.FragmentSubscriptionBinding;
import com.lf.lfvtandroid.ui.shared.adapters.ExpandableItemAdapter;
import com.lf.lfvtandroid.utils.AlertDialogHelper;
import com.lf.lfvtandroid.utils.DialogHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

import timber.log.Timber;

public class SubscriptionFragment extends Fragment {
    private AlertDialogHelper alertDialogHelper = null;
    private FragmentSubscriptionBinding binding;
    private SubscriptionViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment exists.
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        binding = FragmentSubscriptionBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.setLifecycleOwner(this);
        AnalyticsHelper.INSTANCE.logScreenViewEvent("Paywall");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers use the view lifecycle owner so they are removed when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.getNavigateBack().observe(getViewLifecycleOwner(), navigateBack -> {
            if (navigateBack) {
                requireActivity().onBackPressed();
            }
        });

        viewModel.getLaunchPaymentStatus().observe(getViewLifecycleOwner(), launchPayment -> {
            if (launchPayment) {
                // An empty promo result means launchPayment subscribes with the view model's
                // current subscription type.
                launchPayment("");
                // Reports the launch as handled; a value left true would launch payment again when
                // a new view re-observes it.
                viewModel.onLaunchPaymentComplete();
            }
        });
        viewModel.getShowPromoDialogStatus().observe(getViewLifecycleOwner(), showPromoCodeDialog -> {
            if (showPromoCodeDialog) {
                // A new helper is created for each dialog and kept in the field so the
                // verification callbacks can dismiss it or show an error on it.
                alertDialogHelper = new AlertDialogHelper(getContext());
                alertDialogHelper.showPromoCodeDialog(promoCode -> {
                    promoCodeVerification(promoCode);
                    return Unit.INSTANCE;
                });
                viewModel.onShowPromoCodeDialogComplete();
            }
        });

        ExerciserRepository.getInstance().getCurrentSubscription()
                .observe(getViewLifecycleOwner(), subscription -> {
                    // Leaves the paywall on any subscription update that arrives while the view
                    // model's subscription result is still loading, or when the user is already
                    // subscribed.
                    if (viewModel.getSubscriptionResult().getValue() != null && viewModel.getSubscriptionResult().getValue().isLoading()) {
                        requireActivity().onBackPressed();
                    } else if (subscription != null && subscription.subscriptionStatus == Subscription.SubscriptionStatus.SUBSCRIBED) {
                        requireActivity().onBackPressed();
                    }
                });

        // Makes links inside the terms text respond to taps.
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        SubscriptionFeatureItemAdapter featureItemAdapter = new SubscriptionFeatureItemAdapter();
        binding.rvFeatures.setAdapter(featureItemAdapter);

        viewModel.getSubscriptionFeatures().observe(getViewLifecycleOwner(), items -> {
            // A null list is ignored, so the adapter keeps whatever it showed before.
            if (items == null) return;
            featureItemAdapter.setItems(items);
        });

        // Each FAQ expand or collapse is reported to the view model with the row position.
        ExpandableItemAdapter expandableItemAdapter = new ExpandableItemAdapter((v, pos, expanded) -> viewModel.itemExpanded(pos, expanded));
        binding.rvFaq.setAdapter(expandableItemAdapter);
        binding.rvFaq.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        viewModel.getFaqList().observe(getViewLifecycleOwner(), items -> {
            if (items == null) return;
            expandableItemAdapter.submitList(items);
        });

        AnalyticsHelper.INSTANCE.logAnalyticsEvent("membership_paywall_entered", null);
    }

    private void promoCodeVerification(String promoCode) {
        // On success the result string either is empty, which selects the Promo type, or is
        // appended to the product id in launchPayment; the code is stored and the dialog closed.
        // On failure the dialog stays open and shows the message for the returned string resource
        // id.
        PromoCodeRepository.INSTANCE.promoCodeVerification(promoCode, validPromoCodeResult -> {
            if (validPromoCodeResult.isEmpty()) {
                // Setting Promo here also keeps launchPayment from resetting the temp code type to
                // REGULAR.
                viewModel.subscriptionType = GooglePlayPurchase.SubscriptionType.Promo;
            }
            // Stored before payment starts, so the code is already saved when launchPayment reads
            // state.
            PromoCodeRepository.INSTANCE.setTempCode(promoCode);
            launchPayment(validPromoCodeResult);
            alertDialogHelper.dismissPromoCodeDialog();
            return Unit.INSTANCE;
        }, errorMessageId -> {
            alertDialogHelper.showPromoCodeErrorMsg(getString(errorMessageId));
            return Unit.INSTANCE;
        });
    }

    private void launchPayment(String validPromoCodeResult) {
        // postValue rather than setValue, because the same flag is cleared from the future's
        // worker thread below.
        viewModel.isLoading.postValue(true);
        // With no current subscription, an empty token is checked.
        String token = ExerciserRepository.getInstance().getCurrentSubscription().getValue() == null ? "" : ExerciserRepository.getInstance().getCurrentSubscription().getValue().token;
        // Both the current subscription token and the Google Play purchase token must be eligible
        CompletableFuture.supplyAsync(() -> ExerciserRepository.getInstance().getSubscriptionEligibility(token))
                .thenCombine(CompletableFuture.supplyAsync(() -> ExerciserRepository.getInstance().getSubscriptionEligibility(ExerciserRepository.getInstance().getGooglePlayPurchase().purchaseToken)), (tokenCheck, purchaseTokenCheck) -> tokenCheck.getData() && purchaseTokenCheck.getData())
                .thenAccept(eligibility -> {
                    // Runs on a worker thread once both checks finish. eligibility is true only if
                    // both returned true, and UI work here goes through postValue or
                    // runOnUiThread.
                    viewModel.isLoading.postValue(false);

                    Timber.d("eligibility:%s", eligibility);
                    GooglePlayPurchase.SubscriptionResult result;
                    if (eligibility) {
                        // A non-empty promo result picks the product id: with result "abc",
                        // Monthly gives "lfcm101_abc", and any other type gives "lfcy101_abc".
                        if (!validPromoCodeResult.isEmpty()) {
                            //set promo code and open link to payment
                            String productId = viewModel.subscriptionType == GooglePlayPurchase.SubscriptionType.Monthly ? "lfcm101_" + validPromoCodeResult : "lfcy101_" + validPromoCodeResult;
                            // requireActivity throws IllegalStateException if the fragment is
                            // detached by the time the checks complete; that exception is then
                            // handled by exceptionally below.
                            result = ExerciserRepository.getInstance().subscribe(requireActivity(), productId);
                        } else {
                            //reset promo code if not verification pass
                            if (viewModel.subscriptionType != GooglePlayPurchase.SubscriptionType.Promo) {
                                // Without a promo, the temp code type goes back to REGULAR unless
                                // the type was set to Promo during verification.
                                PromoCodeRepository.INSTANCE.setTempCodeType(PromoCodeFirebaseSource.TempCodeType.REGULAR);
                            }
                            result = ExerciserRepository.getInstance().subscribe(requireActivity(), viewModel.subscriptionType);
                        }

                        // Only Error is reported to the user; every other result needs no action
                        // here.
                        switch (result) {
                            case Error:
                                showErrorMessageDialog(R.string.subscription_could_not_start);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Reached when either eligibility check returned false.
                        showErrorMessageDialog(R.string.subscription_not_eligible);
                    }
                })
                .exceptionally(throwable -> {
                    // Reached when either eligibility call or the thenAccept body throws; loading
                    // is cleared and the generic start error is shown.
                    Timber.e(throwable, "eligibility check failed");
                    viewModel.isLoading.postValue(false);
                    showErrorMessageDialog(R.string.subscription_could_not_start);
                    // null completes the resulting CompletableFuture<Void>.
                    return null;
                });
    }

    private void showErrorMessageDialog(int messageResId) {
        // Posts to the UI thread because the payment callbacks call this from CompletableFuture
        // worker threads; pressing OK only dismisses the dialog.
        requireActivity().runOnUiThread(() -> DialogHelper.INSTANCE.showDialog(requireActivity(), R.string.error_oops, messageResId, R.string.action_ok, false, (dialog, i) -> {
            dialog.dismiss();
        }));
    }

}
