/*
 * Consumes one result per call and routes it to the owner whose constructor was used: a login view
 * model, the profile menu, the edit-profile screen, an account result view model, a bare
 * MutableLiveData, or the feedback screen. Each constructor pairs a kind with an owner type, and
 * the switch casts the owner back to that type, so the two must stay matched. Several branches use
 * postValue, which lets the result arrive off the main thread, and the feedback branch hands its
 * text to a Handler instead.
 */
package app.signup.ui;

import android.os.Message;

import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel$migrateLfcNotMigratedFacebookUser$2$1;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.utils.Result;

import account.AccountResultViewModel;

import app.CancelEvent;
import app.DismissEvent;
import app.dispatch.ApplicationScope;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.Event;

import androidx.lifecycle.MutableLiveData;

import profile.editprofile.events.ProfileAuthErrorEvent;
import profile.editprofile.events.ProfileSignOutEvent;
import profile.editprofile.events.ProfileUpdateErrorEvent;

import ui.profile.ProfileMenuViewModel;

import support.CommonUtils;

import java.util.Objects;
import java.util.function.Consumer;

public final class MultiResultConsumer implements Consumer {

    public final int kind;
    public final Object owner;

    public MultiResultConsumer(LoginViewModel owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public MultiResultConsumer(ProfileMenuViewModel owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public MultiResultConsumer(EditProfileViewModel owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public MultiResultConsumer(AccountResultViewModel owner) {
        this.kind = 3;
        this.owner = owner;
    }

    public MultiResultConsumer(MutableLiveData owner) {
        this.kind = 4;
        this.owner = owner;
    }

    public MultiResultConsumer(FeedbackFragment owner) {
        this.kind = 5;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.owner;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(loginViewModel, "this$0");
                // The result is not inspected here. It is passed with the view model into a task
                // started through async$default on ApplicationScope, and accept returns before
                // that task runs to completion.
                CommonUtils.async$default(ApplicationScope.INSTANCE, null, null, new SignUpViewModel$migrateLfcNotMigratedFacebookUser$2$1(loginViewModel, result, null), 3, null);
                return;
            }
            case 1: {
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.owner;
                Result signOutResult = (Result) obj;
                // Loading is cleared before branching, so every sign-out outcome turns the loading
                // state off.
                profileMenuViewModel.loadingState.postValue(Boolean.FALSE);
                // A success counts as signed out, and so does a failure whose error code is
                // DeletePushNotificationUserError. Any other failure, including one without error
                // details, posts TRUE to tourEvent instead.
                if (!signOutResult.isSuccess()) {
                    Result.ErrorDetails errorDetails = signOutResult.error;
                    if (errorDetails == null || !errorDetails.code.equals("DeletePushNotificationUserError")) {
                        profileMenuViewModel.tourEvent.postValue(Boolean.TRUE);
                        return;
                    }
                    profileMenuViewModel.signOutEvent.postValue(Boolean.TRUE);
                    return;
                }
                profileMenuViewModel.signOutEvent.postValue(Boolean.TRUE);
                return;
            }
            case 2: {
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.owner;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(editProfileViewModel, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(result, "it");
                // Loading is reset to false first, and only the third status constant turns it
                // back on, together with DismissEvent.
                editProfileViewModel.postLoadingState(false);
                // Branches on the status constant's position. The first constant posts
                // CancelEvent, the second handles an error, the third dismisses, and any later
                // constant does nothing beyond clearing loading.
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            editProfileViewModel.postLoadingState(true);
                            editProfileViewModel.postEvent(DismissEvent.INSTANCE);
                            return;
                        }
                        return;
                    }
                    Result.ErrorDetails errorDetails = result.error;
                    String errorCode = errorDetails != null ? errorDetails.code : null;
                    // UserNotFound and FirebaseNotAuthenticated post an auth error and then a
                    // sign-out event to messageState, in that order. Any other code, or a missing
                    // one, posts a generic update error.
                    if (CollectionUtilsKt.areEqual(errorCode, "UserNotFound") || CollectionUtilsKt.areEqual(errorCode, "FirebaseNotAuthenticated")) {
                        editProfileViewModel.messageState.postValue(new Event(ProfileAuthErrorEvent.INSTANCE));
                        editProfileViewModel.messageState.postValue(new Event(ProfileSignOutEvent.INSTANCE));
                        return;
                    }
                    editProfileViewModel.messageState.postValue(new Event(ProfileUpdateErrorEvent.INSTANCE));
                    return;
                }
                editProfileViewModel.postEvent(CancelEvent.INSTANCE);
                return;
            }
            case 3: {
                AccountResultViewModel accountResultViewModel = (AccountResultViewModel) this.owner;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(accountResultViewModel, "this$0");
                accountResultViewModel.resultState.l(result);
                return;
            }
            case 4: {
                ((MutableLiveData) this.owner).postValue((Result) obj);
                return;
            }
            default: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.owner;
                String text = (String) obj;
                int defaultState = FeedbackFragment.DEFAULT_STATE;
                Objects.requireNonNull(feedbackFragment);
                // The text travels in Message.obj with the other fields left at their defaults, so
                // the fragment's handler must read obj and runs on its own thread.
                Message message = new Message();
                message.obj = text;
                feedbackFragment.messageHandler.sendMessage(message);
                return;
            }
        }
    }
}
