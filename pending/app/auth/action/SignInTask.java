/*
 * Runs one of five authentication operations as a Supplier: email sign-in, email registration,
 * Facebook login, push-token deletion and password change. Each constructor fixes the kind
 * together with a matching argument, and get switches on kind and casts argument to that type
 * before calling the remote services. Failures are turned into error codes and types, and most
 * branches also log analytics events. Email sign-in falls back to a legacy login, so a user whose
 * account is not yet migrated comes back as a NotMigratedUser error carrying their LfcUser data.
 */
package app.auth.action;

import android.util.Log;

import app.account.AccountService;
import login.FacebookLoginService;
import login.MigrationHandler;
import app.equipment.AuthHeaderProvider;
import app.password.ChangePasswordViewModel;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.HaloApiClient;
import app.remote.PushTokenApi;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;
import com.lf.lfvtandroid.data.model.auth.LfcNormalUser;
import com.lf.lfvtandroid.data.model.auth.LfcUser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import retrofit2.w_2;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.text.Regex;

public final class SignInTask implements Supplier {
    /**
     * Selects the branch in get: 0 email sign-in, 1 registration, 2 Facebook login, 3 token
     * deletion; 4 and any other value fall to the password-change default.
     */
    public final int kind;
    /**
     * get casts this without checking, so it must be the type the constructor for the current kind
     * accepts, or a ClassCastException follows.
     */
    public final Object argument;

    public SignInTask(LfcFacebookUser lfcFacebookUser) {
        kind = 2;
        argument = lfcFacebookUser;
    }

    public SignInTask(LfcNormalUser lfcNormalUser) {
        kind = 1;
        argument = lfcNormalUser;
    }

    public SignInTask(EmailSignInViewModel model) {
        kind = 0;
        argument = model;
    }

    public SignInTask(ChangePasswordViewModel model) {
        kind = 4;
        argument = model;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Sign in with email and password
                EmailSignInViewModel model = (EmailSignInViewModel) argument;
                String email = (String) model.email.getValue();
                String password = (String) model.password.d();
                try {
                    AccountService service = AccountService.INSTANCE;
                    // An access token is fetched from ExerciserRepository first and sent along
                    // with the credentials; a failure in either step lands in the catch below.
                    w_2 response = service.signInWithEmail(
                            ExerciserRepository.getInstance().fetchAccessToken(),
                            email,
                            password
                    );
                    // Success needs both response.a() true and a non-null b; the data map in b is
                    // turned by parseAuthentication into the uuid, token and exerciser that finish
                    // sign-in.
                    if (response.a() && response.b != null) {
                        timber.log.Timber.d(((BaseResponse) response.b).getData().toString());
                        ExerciserFirebaseAuthentication authentication = ExerciserRepository.getInstance()
                                .parseAuthentication((Map) ((BaseResponse) response.b).getData());
                        if (authentication != null) {
                            AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "signin_email_successful", null, 2);
                            AnalyticsHelper.INSTANCE.setAnalyticsUserId(authentication.getUuid());
                            return ExerciserRepository.getInstance().completeSignIn(authentication.getExerciser(),
                                    Boolean.FALSE, authentication.getUuid(), authentication.getToken());
                        }
                        // Reached when the server answered but parseAuthentication returned null,
                        // so a Firebase error type is reported instead of a credential error.
                        AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "signin_email_error", null, 2);
                        return Result.error("Error Firebase", "FirebaseGenericError");
                    }
                    // This default survives in one case only: the server reports Authorization
                    // with an EmailPasswordInvalid inner error, and the legacy login neither
                    // succeeds nor returns an error code. Every other path overwrites it.
                    String errorType = "EmailPasswordInvalid";
                    String errorCode;
                    // c is converted by HaloApiClient's errorConverter into an error object;
                    // without c there is nothing to inspect, so the code falls back to an empty
                    // code and GenericError.
                    if (response.c != null) {
                        BaseResponse.Error error = (BaseResponse.Error) HaloApiClient.getInstance().errorConverter
                                .a(response.c);
                        timber.log.Timber.d("ERROR: %s", String.valueOf(error));
                        // The code comes from response.a.d mapped by AuthHeaderProvider; only the
                        // legacy login's error message can replace it.
                        errorCode = AuthHeaderProvider.mapErrorCode(String.valueOf(response.a.d));
                        if ("Authorization".equals(error.errorCode)
                                && "EmailPasswordInvalid".equals(error.getPrimaryInnerError().errorCode)) {
                            // Try the legacy login to find users that are not migrated yet
                            Result loginLfcResult = service.loginLfc(email, password);
                            if (loginLfcResult.status == Result.Status.SUCCESS) {
                                return Result.errorWithData("Migration", "NotMigratedUser", (LfcUser) loginLfcResult.data);
                            }
                            // A legacy error with a non-null code replaces both values: its code
                            // becomes the type and its message becomes the code.
                            if (loginLfcResult.status == Result.Status.ERROR && loginLfcResult.error.code != null) {
                                errorType = loginLfcResult.error.code;
                                errorCode = loginLfcResult.error.message;
                            }
                        } else {
                            errorType = "GenericError";
                        }
                    } else {
                        errorCode = "";
                        errorType = "GenericError";
                    }
                    // The logged error_code is errorCode passed with the empty string to b on the
                    // pattern matching any character other than ASCII letters and digits; the
                    // returned Result keeps errorCode as it was.
                    AnalyticsHelper.INSTANCE.logEvent("signin_email_error", x6.f_2.h(new Pair<>("error_code", new Regex("[^A-Za-z0-9]").b(errorCode, ""))));
                    return Result.error(errorCode, errorType);
                } catch (Exception e) {
                    e.printStackTrace();
                    timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
                    timber.log.Timber.e(e);
                    // Exceptions map to three outcomes: UnknownHostException gives L100 with
                    // NetworkError, InterruptedIOException (which includes socket timeouts) gives
                    // L101T with TimeoutError, and anything else gives an empty code with
                    // GenericError.
                    Result result;
                    if (e instanceof UnknownHostException) {
                        result = Result.error("L100", "NetworkError");
                    } else if (e instanceof InterruptedIOException) {
                        result = Result.error("L101T", "TimeoutError");
                    } else {
                        result = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("signin_email_error", result);
                    return result;
                }
            }
            case 1: {
                // Register with email
                LfcNormalUser lfcNormalUser = (LfcNormalUser) argument;
                try {
                    timber.log.Timber.d(lfcNormalUser.toString());
                    AccountService service = AccountService.INSTANCE;
                    // The argument order must match registerWithEmail's parameters; the two
                    // boolean literals are passed as given, true after the password and false
                    // last.
                    w_2 response = service.registerWithEmail(
                            ExerciserRepository.getInstance().fetchAccessToken(),
                            lfcNormalUser.getEmail(),
                            lfcNormalUser.getFirstName(),
                            lfcNormalUser.getLastName(),
                            lfcNormalUser.getPassword(),
                            true,
                            lfcNormalUser.getDateOfBirth(),
                            lfcNormalUser.getGender(),
                            lfcNormalUser.getPreferredUnit(),
                            lfcNormalUser.getWeight(),
                            lfcNormalUser.getHeight(),
                            false
                    );
                    // The data map supplies id and firestoreToken; String.valueOf turns a missing
                    // key into the text "null" rather than throwing, and the uuid becomes the
                    // analytics user id before migration.
                    if (response.a() && response.b != null) {
                        Map userData = (Map) ((BaseResponse) response.b).getData();
                        String uuid = String.valueOf(userData.get("id"));
                        String token = String.valueOf(userData.get("firestoreToken"));
                        AnalyticsHelper.INSTANCE.setAnalyticsUserId(uuid);
                        // A newly registered user is migrated at once; success reports
                        // LFC_NOT_MIGRATED_SUCCESS, and failure goes to MigrationHandler with
                        // isFacebook false.
                        Result result = service.migrateUser(uuid, token);
                        if (result.isSuccess()) {
                            return Result.success(AuthStatus.LFC_NOT_MIGRATED_SUCCESS);
                        } else {
                            return MigrationHandler.INSTANCE.handle(result, false);
                        }

                    } else {
                        // Unlike sign-in, a failed registration does not read the error payload:
                        // the code comes only from response.a.d, and the type is always
                        // GenericError.
                        String errorCode = AuthHeaderProvider.mapErrorCode(String.valueOf(response.a.d));
                        AnalyticsHelper.INSTANCE.logEvent("signin_email_error", x6.f_2.h(new Pair<>("error_code", errorCode)));
                        return Result.error(errorCode, "GenericError");
                    }
                } catch (Exception e) {
                    timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
                    timber.log.Timber.e(e);
                    Result result;
                    if (e instanceof UnknownHostException) {
                        result = Result.error("L100", "NetworkError");
                    } else if (e instanceof InterruptedIOException) {
                        result = Result.error("L101T", "TimeoutError");
                    } else {
                        result = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("signin_email_error", result);
                    return result;
                }
            }
            case 2: {
                // Do Fb login
                return FacebookLoginService.login((LfcFacebookUser) argument);
            }
            case 3: {
                // Delete push notification token
                String token = (String) argument;
                Result result;
                try {
                    // A null user id means no signed-in user, so no deletion is attempted and
                    // FirebaseNotAuthenticated is returned.
                    String userId = FirebaseDataSource.getInstance().getUserId();
                    if (userId == null) {
                        result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                    } else {
                        // This branch treats passing false to updatePushToken as a deletion; on
                        // success it logs mobile_token_deleted and returns
                        // DELETE_PUSH_NOTIFICATION_TOKEN_SUCCESS.
                        Result deleteResult = PushTokenApi.INSTANCE.updatePushToken(userId, token, false);
                        if (deleteResult.isSuccess()) {
                            timber.log.Timber.d("Token Deleted");
                            AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "mobile_token_deleted", null, 2);
                            result = Result.success(AuthStatus.DELETE_PUSH_NOTIFICATION_TOKEN_SUCCESS);
                        } else {
                            // Starts as the API error type. A cleaned message equal to one of the
                            // four codes below turns it into a user error, and a missing error
                            // object turns it into GenericError with an empty message.
                            String errorCode = "DeletePushNotificationApiError";
                            String message = "";
                            if (deleteResult.error != null) {
                                timber.log.Timber.d("Error: %s", deleteResult.error.message);
                                message = deleteResult.error.message;
                                String errorRegex = new Regex("[^A-Za-z0-9]").b(message, "");
                                // The cases have no break between them, so all four codes share
                                // one assignment; any other value leaves the type unchanged.
                                switch (errorRegex) {
                                    case "L200":
                                    case "L277":
                                    case "L278":
                                    case "L280":
                                        errorCode = "DeletePushNotificationUserError";
                                        break;
                                }
                            } else {
                                errorCode = "GenericError";
                            }
                            AnalyticsHelper.INSTANCE.logEvent("mobile_token_delete_error", x6.f_2.h(new Pair<>("error_code", new Regex("[^A-Za-z0-9]").b(message, ""))));
                            // The code of the returned error is the raw message, while analytics
                            // gets the cleaned one.
                            result = Result.error(message, errorCode);
                        }
                    }
                } catch (Exception e) {
                    timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
                    timber.log.Timber.e(e);
                    if (e instanceof UnknownHostException) {
                        result = Result.error("L100", "NetworkError");
                    } else if (e instanceof InterruptedIOException) {
                        result = Result.error("L101T", "TimeoutError");
                    } else {
                        result = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("mobile_token_delete_error", result);
                }

                // A single return serves both the normal path and the exception path, because
                // every branch above assigns result.
                return result;
            }
            default: {
                // Change the password of the signed in user
                ChangePasswordViewModel model = (ChangePasswordViewModel) argument;
                ExerciserRepository repository = model.repository;
                String currentPassword = (String) model.currentPassword.getValue();
                String newPassword = (String) model.newPassword.getValue();
                Result result;
                // Checked before any network call, although the two passwords have already been
                // read from the model.
                if (!repository.isAuthenticated()) {
                    result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                } else {
                    String userId = repository.authSource.getUserId();
                    try {
                        String accessToken = repository.fetchAccessToken();
                        ExerciserRequest exerciser = new ExerciserRequest();
                        exerciser.setCurrentPassword(currentPassword);
                        exerciser.setPassword(newPassword);
                        HaloApiClient client = HaloApiClient.getInstance();
                        // The request carries only the current and new passwords and is sent with
                        // a Bearer access token for the signed-in user id.
                        w_2 baseResponse = client.api.updateExerciser("Bearer " + accessToken, userId, exerciser).a();
                        // On success, the returned data map builds an Exerciser that becomes the
                        // success value.
                        if (baseResponse.a() && baseResponse.b != null) {
                            Exerciser exerciserResponse = new Exerciser((Map) ((BaseResponse) baseResponse.b).getData());
                            Log.e("a", exerciserResponse.toString());
                            return Result.success(exerciserResponse);
                        } else {
                            String errorCode;
                            if (baseResponse.c != null) {
                                BaseResponse.Error error = (BaseResponse.Error) client.errorConverter
                                        .a(baseResponse.c);
                                Log.e("a", "ERROR: " + error.toString());
                                String code = error.errorCode;
                                // Only two inner codes pass through: PasswordInvalid under
                                // Authorization and UserNotFound under NotFound. Every other
                                // combination, or a missing c, becomes GenericError.
                                if("Authorization".equals(code)) {
                                    if("PasswordInvalid".equals(error.getPrimaryInnerError().errorCode))
                                        errorCode = "PasswordInvalid";
                                    else errorCode = "GenericError";
                                } else if("NotFound".equals(code)) {
                                    if("UserNotFound".equals(error.getPrimaryInnerError().errorCode))
                                        errorCode = "UserNotFound";
                                    else errorCode = "GenericError";
                                } else errorCode = "GenericError";
                            } else {
                                errorCode = "GenericError";
                            }
                            // Every failure carries the message "Error", so callers can tell the
                            // cases apart only by type.
                            result = Result.error("Error", errorCode);
                        }
                    } catch (Exception exception) {
                        // Any exception, including one from fetchAccessToken, collapses to
                        // GenericError, without the network and timeout split used by the other
                        // branches.
                        exception.printStackTrace();
                        result = Result.error("Error", "GenericError");
                    }
                }

                return result;
            }
        }
    }

    /**
     * Kind 3: the argument is the push notification token to remove for the current Firebase user.
     */
    public SignInTask(String token) {
        kind = 3;
        argument = token;
    }

}
