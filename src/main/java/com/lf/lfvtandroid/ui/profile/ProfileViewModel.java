/*
 * Backs the profile screen. It builds the profile rows from the repository's current subscription,
 * exposes the current exerciser's name, photo and creation date, and signals screen moves through
 * boolean LiveData flags. Each flag is set true by a go or close method and reset to false by the
 * matching complete method once the fragment has acted on it. Sign-out first fetches the push
 * notification token through a callback helper and then deletes it on a background task. It then
 * either sends the user to authentication or raises an error flag, with isLoading true for the
 * whole span.
 */
package com.lf.lfvtandroid.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.domain.exerciser.DeletePushNotificationTokenUseCase;
import com.lf.lfvtandroid.ui.shared.delegates.PushNotificationTokenHelper;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

public class ProfileViewModel extends ViewModel {

    /**
     * The fragment reacts to a true flag and then calls the matching complete method. LiveData
     * replays its last value to new observers, so a flag left true would navigate again, for
     * example after the view is recreated.
     */
    private MutableLiveData<Boolean> navigateBack = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToEdit = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToTerms = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToFaq = new MutableLiveData<>(false);

    private MutableLiveData<List<DataItem>> items = new MutableLiveData<>();
    /**
     * Mirrors the repository subscription as a status and maps a missing subscription to
     * NOT_SUBSCRIBED. Its source runs only while this LiveData has an active observer.
     */
    private MediatorLiveData<Subscription.SubscriptionStatus> subscriptionStatus = new MediatorLiveData<>();

    /**
     * True from the sign-out press until the token fetch fails or the delete result is processed.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> showDeleteTokenError = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> navigateToAuth = new MutableLiveData<>(false);

    public LiveData<String> profilePhotoUrl;

    public ProfileViewModel() {
        // A null exerciser maps to a null URL, unlike the name getters, which map it to an empty
        // string.
        profilePhotoUrl = Transformations.map(ExerciserRepository.getInstance().getCurrentExerciser(), user -> user != null ? user.getPhoto() : null);
        navigateBack.setValue(false);
        navigateToEdit.setValue(false);
        navigateToTerms.setValue(false);
        subscriptionStatus.setValue(Subscription.SubscriptionStatus.NOT_SUBSCRIBED);
        // Each subscription change updates the status and also rebuilds the rows, so the
        // membership row follows the subscription while the status is observed.
        subscriptionStatus.addSource(ExerciserRepository.getInstance().getCurrentSubscription(), subscription -> {
            if (subscription != null) {
                subscriptionStatus.setValue(subscription.subscriptionStatus);
            } else {
                subscriptionStatus.setValue(Subscription.SubscriptionStatus.NOT_SUBSCRIBED);
            }
            updateItems();
        });
        // Builds the rows once up front so getItems has a value before any subscription update
        // arrives.
        updateItems();
    }

    private void updateItems() {
        Subscription subscription = ExerciserRepository.getInstance().getCurrentSubscription().getValue();
        List<DataItem> itemList;
        BasicDetailItem membershipItem;

        // The detail text is chosen by status. ON_TRIAL and SUBSCRIBED show the expiration string,
        // TRIAL_EXPIRED shows the trial-expired text, any other status shows the expired text, and
        // no subscription at all shows the trial text.
        if(subscription != null) {
            if(subscription.subscriptionStatus == Subscription.SubscriptionStatus.ON_TRIAL) {
                membershipItem = new BasicDetailItem(R.string.profile_lfconnect, subscription.expirationString, true);
            }
            else if(subscription.subscriptionStatus == Subscription.SubscriptionStatus.TRIAL_EXPIRED) {
                membershipItem = new BasicDetailItem(R.string.profile_lfconnect, R.string.membership_trial_expired  , true);
            }
            else if(subscription.subscriptionStatus == Subscription.SubscriptionStatus.SUBSCRIBED) {
                membershipItem = new BasicDetailItem(R.string.profile_lfconnect, subscription.expirationString  , true);
            } else {
                membershipItem = new BasicDetailItem(R.string.profile_lfconnect, R.string.membership_expired  , true);
            }
        } else {
            membershipItem = new BasicDetailItem(R.string.profile_lfconnect, R.string.membership_trial , true);
        }

        // Fixed row order: membership header, membership row, an untitled header, then the fitness
        // apps, settings, tour and feedback rows. The adapter picks a holder for each from its
        // model class.
        itemList = Arrays.asList(new DataItem[]{
        new SectionHeaderItem(R.string.profile_section_membership),
        membershipItem,
        new SectionHeaderItem(),
        new BasicItem(R.string.fitness_apps_title, true),
        new BasicItem(R.string.settings_title, true),
        new BasicItem(R.string.profile_tour, true),
        new BasicItem(R.string.feedback_title, true),
        });

        items.setValue(itemList);
    }

    public LiveData<Exerciser> getCurrentExerciser() {
        return ExerciserRepository.getInstance().getCurrentExerciser();
    }

    public LiveData<Boolean> getNavigateBack() {
        return navigateBack;
    }

    public LiveData<Boolean> getNavigateToEdit() {
        return navigateToEdit;
    }

    public LiveData<Boolean> getNavigateToTerms() {
        return navigateToTerms;
    }

    public LiveData<Subscription.SubscriptionStatus> getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public LiveData<String> getFirstName() {
        // Each call builds a new mapped LiveData over the same exerciser source, and a null
        // exerciser yields an empty string.
        return Transformations.map(getCurrentExerciser(), user -> user == null ? "" : user.getFirstName());
    }

    public LiveData<String> getLastName() {
        return Transformations.map(getCurrentExerciser(), user -> user == null ? "" : user.getLastName());
    }

    public LiveData<String>  getCreatedAtDate() {
        return Transformations.map(getCurrentExerciser(), user -> user == null ? "" : user.getCreatedAtFormatted());
    }

    public LiveData<List<DataItem>> getItems() {
        return items;
    }

    public void close() {
        // close raises the back flag and closeComplete clears it; the other go and complete pairs
        // below work the same way.
        navigateBack.setValue(true);
    }

    public void closeComplete() {
        navigateBack.setValue(false);
    }

    public void goEditPage() {
        AnalyticsHelper.INSTANCE.logAnalyticsEvent("profile_edit",null);
        navigateToEdit.setValue(true);
    }

    public void goEditPageComplete() {
        navigateToEdit.setValue(false);
    }

    public void goTermsPage() {
        navigateToTerms.setValue(true);
    }

    public LiveData<Boolean> getNavigateToFaq() {
        return navigateToFaq;
    }

    public void goFaqUrl() {
        navigateToFaq.setValue(true);
    }

    public void goFaqUrlComplete() {
        navigateToFaq.setValue(false);
    }

    public void goTermsPageComplete() {
        navigateToTerms.setValue(false);
    }

    public MutableLiveData<Boolean> getShowDeleteTokenError() {
        return showDeleteTokenError;
    }

    public void showDeleteTokenErrorComplete() {
        showDeleteTokenError.setValue(false);
    }

    public MutableLiveData<Boolean> getNavigateToAuth() {
        return navigateToAuth;
    }

    public void navigateToAuthComplete() {
        navigateToAuth.setValue(false);
    }

    public void onSignOutPressed() {
        isLoading.setValue(true);
        // The success callback goes on to delete the token, while the failure callback only ends
        // loading, without navigating.
        PushNotificationTokenHelper.INSTANCE.getPushNotificationToken(
                this::getPushNotificationTokenSuccess,
                this::getPushNotificationTokenFailed
        );
    }

    private Unit getPushNotificationTokenSuccess(String token) {
        deletePushNotificationToken(token);
        // The helper takes Kotlin function types, so these callbacks return Unit.INSTANCE to match
        // them.
        return Unit.INSTANCE;

    }

    private Unit getPushNotificationTokenFailed() {
        // setValue is allowed only on the main thread, so this depends on the helper calling back
        // there.
        isLoading.setValue(false);
        return Unit.INSTANCE;
    }

    private void deletePushNotificationToken(String token) {
        // supplyAsync with no executor runs the use case on the common ForkJoin pool, off the
        // caller's thread. The result handler may then run on a pool thread.
        CompletableFuture.supplyAsync(
                        () -> DeletePushNotificationTokenUseCase.INSTANCE.execute(token)
                )
                .thenAccept(result -> {
                    processDeletePushNotificationTokenResult(result);
                });
    }

    private void processDeletePushNotificationTokenResult(Result<AuthStatus> result) {
        // Uses postValue because this may run off the main thread, and loading ends before either
        // outcome is signalled.
        isLoading.postValue(false);
        if (result.isSuccess()) {
            navigateToAuth.postValue(true);
        } else {
            if (result.error == null) {
                showDeleteTokenError.postValue(true);
            } else {
                // This error code is handled like success and still leads to authentication; any
                // other code, or a failure with no error object, raises the error flag.
                if (result.error.code.equals("DeletePushNotificationUserError")) {
                    navigateToAuth.postValue(true);
                } else {
                    showDeleteTokenError.postValue(true);
                }
            }
        }
    }
}
