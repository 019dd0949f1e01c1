/*
 * Holds the membership screen's state. FAQ entries are loaded once in the constructor and, on each
 * expand toggle, replaced by a whole new list so the adapter sees changed items. showCancelBtn
 * follows the auto-renew flag of the repository's current subscription. Price, subscription and
 * renewal text are read from the shared ExerciserRepository at call time. The activity is kept
 * only weakly and has to be supplied through setActivity before asking for the renewal text of a
 * cancelled subscription or for a cancellation.
 */
package com.lf.lfvtandroid.ui.profile.membership;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ExpandableItem;
import com.lf.lfvtandroid.utils.SubscriptionTextHelper;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class MembershipViewModel extends AndroidViewModel {
    /**
     * Weak so this view model, which can outlive its activity, does not keep the activity in
     * memory.
     */
    private WeakReference<Activity> activityWeakReference;
    private MutableLiveData<List<DataItem>> items = new MutableLiveData<>();
    public MediatorLiveData<Boolean> showCancelBtn = new MediatorLiveData<>();

    public MembershipViewModel(Application application) {
        super(application);

        items.setValue(SubscriptionTextHelper.INSTANCE.getSubscriptionFaqText(application));
        // Starts hidden until the subscription source emits its first value.
        showCancelBtn.setValue(false);
        showCancelBtn.addSource(ExerciserRepository.getInstance().getCurrentSubscription(), subscription -> showCancelBtn.setValue(subscription.isAutoRenewing));
    }

    public void setActivity(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public LiveData<List<DataItem>> getItems() {
        return items;
    }

    /**
     * Picks which repository price stream to expose: the three yearly types share the yearly
     * price, Promo has its own, and every other type falls back to the monthly price.
     */
    public LiveData<String> getCurrentPrice() {
        Subscription subscription = ExerciserRepository.getInstance().getCurrentSubscription().getValue();
        switch (subscription.subscriptionType) {
            case Yearly:
            case YearlyThreeMonth:
            case YearlySixMonth:
                return ExerciserRepository.getInstance().getYearlyPrice();
            case Promo:
                return ExerciserRepository.getInstance().getPromoPrice();
            default:
                return ExerciserRepository.getInstance().getMonthlyPrice();
        }
    }

    public LiveData<Subscription> getSubscription() {
        return ExerciserRepository.getInstance().getCurrentSubscription();
    }

    public String getRenewalString() {
        Subscription subscription = ExerciserRepository.getInstance().getCurrentSubscription().getValue();
        if (subscription != null) {
            DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

            // A cancelled subscription shows a fixed localized message instead of a date;
            // otherwise the expiration time is formatted with a medium date and short time in the
            // default locale.
            return (subscription.isCancelled) ? activityWeakReference.get().getString(R.string.membership_renewal_cancelled) : fmt.format(subscription.expirationTime);
        } else {
            return "";
        }
    }

    /**
     * The View parameter fits a click handler signature so the layout can bind to it; when no live
     * activity is set, it only logs an error and cancels nothing.
     */
    public void cancelSubscription(View view) {
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            ExerciserRepository.getInstance().cancelSubscription(activityWeakReference.get());
        } else {
            Log.e("MembershipViewModel", "Activity needs to be set before calling cancel");
        }
    }

    /**
     * Replace the faq item at the given position with a copy carrying the new expanded value.
     * All other items are collapsed.
     */
    public void itemExpanded(int position, boolean expanded) {
        List<DataItem> currentItems = items.getValue();
        if (currentItems == null)
            return;

        List<DataItem> updatedItems = new ArrayList<>();
        for (int i = 0; i < currentItems.size(); i++) {
            // Every item must be an ExpandableItem, or this cast throws. For example, items [A
            // expanded, B, C] and itemExpanded(2, true) give [A collapsed, B collapsed, C
            // expanded].
            ExpandableItem originalItem = (ExpandableItem) currentItems.get(i);
            // Works on a new ExpandableItem built from the original rather than calling
            // setExpanded on the object already in the submitted list.
            ExpandableItem updatedItem = new ExpandableItem(originalItem);
            if (i == position) {
                updatedItem.setExpanded(expanded);
            } else {
                updatedItem.setExpanded(false);
            }
            updatedItems.add(updatedItem);
        }
        items.setValue(updatedItems);
    }
}
