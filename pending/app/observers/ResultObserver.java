/*
 * Hands one result value to one of five targets, where the constructor used fixes both kind and
 * target. Accept casts the target and the value back to the types that kind expects. Kind 0 turns
 * a failed partner response into a navigation or device update for ConnectViewModel and then
 * clears its busy flag. Kinds 1 and 2 pass a Result, together with their view model, to a block
 * run through CommonUtils.async on AppScope. Kind 3 asks HomeViewModel to check terms acceptance
 * on true. Kind 4 maps an account deletion Result to analytics, a toast and a navigation event.
 */
package app.observers;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.ui.UiState;
import com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel$createFacebookAccount$2$1;
import com.lf.lfvtandroid.ui.auth.login.LoginViewModel$migrateLfcPartialMigratedUser$2$1;
import com.lf.lfvtandroid.ui.home.HomeFragment;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Objects;
import java.util.function.Consumer;

import app.ShowToastEvent;
import app.auth.action.ExerciserViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import support.CommonUtils;
import app.dispatch.AppScope;
import app.equipment.Event;
import app.equipment.StringResMessage;
import app.signup.FacebookSignUpViewModel;
import profile.editprofile.events.AccountDeleted;
import profile.editprofile.events.AccountDeletionFailed;
import profile.editprofile.events.ReauthenticationRequired;

public final class ResultObserver implements Consumer {
    // Selects which of the consumer bodies below runs; set by the constructor used.
    public final int kind;
    /**
     * The runtime type always matches the constructor that set kind, because accept casts it
     * without a check. Setting a mismatched pair would throw ClassCastException.
     */
    public final Object target;

    public ResultObserver(HomeFragment homeFragment) {
        this.kind = 3;
        this.target = homeFragment;
    }

    public ResultObserver(EditProfileViewModel editProfileViewModel) {
        this.kind = 4;
        this.target = editProfileViewModel;
    }

    public ResultObserver(ConnectViewModel connectViewModel) {
        this.kind = 0;
        this.target = connectViewModel;
    }

    public ResultObserver(FacebookSignUpViewModel facebookSignUpViewModel) {
        this.kind = 1;
        this.target = facebookSignUpViewModel;
    }

    public ResultObserver(ExerciserViewModel exerciserViewModel) {
        this.kind = 2;
        this.target = exerciserViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectViewModel connectViewModel = (ConnectViewModel) this.target;
                PartnerResponse partnerResponse = (PartnerResponse) obj;
                Objects.requireNonNull(connectViewModel);
                // A "SUCCESSFUL" status returns before setBusy(false), so this path leaves the
                // busy flag as it was.
                if ("SUCCESSFUL".equals(partnerResponse.getStatus())) {
                    return;
                }
                // With no error or no error code, no event is posted, but the busy flag is still
                // cleared below.
                if (partnerResponse.getError() != null && partnerResponse.getError().code != null) {
                    int intValue = partnerResponse.getError().code.intValue();
                    // Code 1214 posts an Idle navigation event. Any other code, for example 500,
                    // posts the response status, passed through valueOrDefault, to selectedDevice
                    // instead.
                    if (intValue == 1214) {
                        UiState.Idle idle = UiState.Idle.instance;
                        connectViewModel.navigationEvent.postValue(new Event(idle));
                    } else {
                        String status = CardioBarcodeUrlHandlerHelper.INSTANCE.valueOrDefault(partnerResponse.getStatus(), "");
                        connectViewModel.selectedDevice.postValue(status);
                    }
                }
                connectViewModel.setBusy(false);
                return;
            case 1:
                FacebookSignUpViewModel facebookSignUpViewModel = (FacebookSignUpViewModel) this.target;
                Result facebookResult = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(facebookSignUpViewModel, "this$0");
                // Accept only builds and starts the block. The Result is handled inside it, not
                // here.
                CommonUtils.async(AppScope.INSTANCE, null, null, new FacebookSignUpViewModel$createFacebookAccount$2$1(facebookSignUpViewModel, facebookResult, null), 3, null);
                return;
            case 2:
                ExerciserViewModel exerciserViewModel = (ExerciserViewModel) this.target;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(exerciserViewModel, "this$0");
                // Same shape as kind 1, with the partial-migration block and the exerciser view
                // model.
                CommonUtils.async(AppScope.INSTANCE, null, null, new LoginViewModel$migrateLfcPartialMigratedUser$2$1(exerciserViewModel, result, null), 3, null);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i = HomeFragment.DEFAULT_INDEX;
                Objects.requireNonNull(homeFragment);
                // A false value does nothing, so only a true value triggers the terms check.
                if (bool.booleanValue()) {
                    ((HomeViewModel) homeFragment.getViewModel()).checkTermsAcceptance();
                    return;
                }
                return;
            default:
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.target;
                Result result2 = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(editProfileViewModel, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(result2, "it");
                // Loading is turned off before any outcome is posted, so every branch below ends
                // with loading cleared.
                editProfileViewModel.postLoadingState(false);
                // Success logs the analytics event, queues the success toast and posts
                // AccountDeleted. A failure whose error code equals "FirebaseNotAuthenticated"
                // asks for reauthentication. A Result with a null error compares as a null code,
                // so it lands in the generic AccountDeletionFailed branch.
                if (result2.isSuccess()) {
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "profile_account_deleted", null, 2);
                    editProfileViewModel.events.postValue(new Event(new ShowToastEvent(new StringResMessage(R.string.msg_account_deletion_success), 0)));
                    editProfileViewModel.navigationEvent.postValue(new Event(AccountDeleted.INSTANCE));
                } else if (CollectionUtilsKt.areEqual(result2.error != null ? result2.error.code : null, "FirebaseNotAuthenticated")) {
                    editProfileViewModel.navigationEvent.postValue(new Event(ReauthenticationRequired.INSTANCE));
                } else {
                    editProfileViewModel.navigationEvent.postValue(new Event(AccountDeletionFailed.INSTANCE));
                }
                return;
        }
    }
}
