/*
 * Holds the subscription screen's state as LiveData for a view to observe: the feature comparison
 * and FAQ lists built once in the constructor, a trial flag and a loading flag mirrored from
 * ExerciserRepository, and prices read straight from it. One-off actions (go back, launch payment,
 * show promo dialog) are signalled by setting a flag to true; the payment and promo flags are
 * cleared by their matching Complete methods, and until then any observer that attaches again
 * receives true again. The selected plan starts as Monthly, is changed by the toggle group
 * listener and is read when the payment page is requested.
 */
package com.lf.lfvtandroid.ui.subscription;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ExpandableItem;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.SubscriptionTextHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> navigateBack = new MutableLiveData<>();
    /**
     * True when the repository's current subscription is null, false otherwise; it is false until
     * that source first emits.
     */
    private final MediatorLiveData<Boolean> statusTrial = new MediatorLiveData<>();
    private final MutableLiveData<List<DataItem>> subscriptionFeatures = new MutableLiveData<>();
    private final MutableLiveData<List<DataItem>> faqList = new MutableLiveData<>();
    private MutableLiveData<Result<String>> subscriptionResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> launchPayment = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> showPromoCodeDialog = new MutableLiveData<>(false);

    public GooglePlayPurchase.SubscriptionType subscriptionType = GooglePlayPurchase.SubscriptionType.Monthly;

    public MediatorLiveData<Boolean> isLoading = new MediatorLiveData<>();

    /**
     * Unchecked events are skipped because the toggle group reports both the button losing the
     * check and the one gaining it; a checkedId other than the two plan buttons leaves
     * subscriptionType as it was.
     */
    public MaterialButtonToggleGroup.OnButtonCheckedListener onSubscriptionTypeCheckedListener = (group, checkedId, isChecked) -> {
        if (!isChecked) return;
        switch (checkedId) {
            case R.id.btn_monthly:
                subscriptionType = GooglePlayPurchase.SubscriptionType.Monthly;
                break;
            case R.id.btn_yearly:
                subscriptionType = GooglePlayPurchase.SubscriptionType.Yearly;
                break;
        }
    };

    public SubscriptionViewModel(Application application) {
        super(application);

        // Seeded with false so observers get a non-null value before the repository sources below
        // emit.
        isLoading.setValue(false);
        statusTrial.setValue(false);
        subscriptionFeatures.setValue(SubscriptionTextHelper.INSTANCE.getPremiumVsStandardText(application));
        faqList.setValue(SubscriptionTextHelper.INSTANCE.getSubscriptionFaqText(application));

        // Registered after the seed values, so the first repository emission overwrites the
        // default false; for example a null current subscription turns the trial flag true.
        statusTrial.addSource(ExerciserRepository.getInstance().getCurrentSubscription(), value -> statusTrial.setValue(value == null));
        isLoading.addSource(ExerciserRepository.getInstance().getGooglePlayPurchase().getIsVerifying(), value -> isLoading.setValue(value));
    }

    public LiveData<Boolean> getNavigateBack() {
        return navigateBack;
    }

    public LiveData<List<DataItem>> getSubscriptionFeatures() {
        return subscriptionFeatures;
    }

    public LiveData<List<DataItem>> getFaqList() {
        return faqList;
    }

    public LiveData<Boolean> showSubscriptionTrial() {
        return statusTrial;
    }

    public LiveData<String> getMonthlyCost() {
        return ExerciserRepository.getInstance().getMonthlyPrice();
    }

    public LiveData<String> getYearlyCost() {
        return ExerciserRepository.getInstance().getYearlyPrice();
    }

    public void goBack() {
        navigateBack.setValue(true);
    }

    /**
     * Rebuilds the FAQ list from new copies so that at most one entry is open: the item at
     * expandedItemIndex gets isExpanded and every other gets false. With three items,
     * itemExpanded(1, true) gives false, true, false; an index outside 0 to size-1 collapses all
     * of them. Each element is cast to ExpandableItem, so any other DataItem subtype in the list
     * throws ClassCastException.
     */
    public void itemExpanded(int expandedItemIndex, boolean isExpanded) {
        List<DataItem> listItem = faqList.getValue();
        if (listItem != null) {
            List<DataItem> updatedList = new ArrayList<>();
            for (int j = 0; j < listItem.size(); j++) {
                ExpandableItem faqItem = (ExpandableItem) listItem.get(j);
                ExpandableItem updatedItem = new ExpandableItem(faqItem);
                if (j == expandedItemIndex) {
                    updatedItem.setExpanded(isExpanded);
                } else {
                    updatedItem.setExpanded(false);
                }
                updatedList.add(updatedItem);
            }
            // Setting a new list rather than changing the current one in place leaves the
            // previously emitted items untouched.
            faqList.setValue(updatedList);
        }
    }

    public LiveData<Result<String>> getSubscriptionResult() {
        return subscriptionResult;
    }

    public LiveData<Boolean> getLaunchPaymentStatus() {
        return launchPayment;
    }

    public LiveData<Boolean> getShowPromoDialogStatus() {
        return showPromoCodeDialog;
    }

    /**
     * Resets the flag so the payment flow is not launched again when an observer re-attaches and
     * receives the latest value.
     */
    public void onLaunchPaymentComplete() {
        launchPayment.setValue(false);
    }

    public void onShowPromoCodeDialogComplete() {
        showPromoCodeDialog.setValue(false);
    }

    /**
     * The flag is set before the event is logged; the logged type is the enum name of the current
     * plan, for example Monthly unless the yearly button was checked.
     */
    public void goSubscriptionPaymentPage() {
        launchPayment.setValue(true);
        AnalyticsHelper.INSTANCE.logAnalyticsEvent("membership_start_trial", SubscriptionMapHelper.mapOf("type", subscriptionType.name()));
    }

    public void showPromoCodeDialog() {
        showPromoCodeDialog.setValue(true);
    }
}
