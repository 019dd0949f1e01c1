/*
 * Runs one of five blocking tasks behind a single Supplier, chosen by a task id that each
 * constructor fixes together with the target it stores. Ids 0 and 1 create an account (Facebook or
 * email): a login attempt decides whether to register, a successful registration is exchanged for
 * a Firestore authentication, the exerciser record is filled in and written, and every outcome is
 * logged to analytics and returned as a Result. Id 2 saves a push token only when it differs from
 * the one cached in shared preferences. Id 3 returns a feedback fragment's email body, and id 4
 * updates the exerciser's preferred language. get() makes its network and storage calls directly
 * and returns their results, with no callbacks.
 */
package app.signup;

import android.content.SharedPreferences;

import app.account.AccountService;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.AuthHeaderProvider;
import app.language.picker.LanguageItem;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.HaloApiClient;
import app.remote.PushTokenApi;
import app.signup.ui.LoginViewModel;
import app.util.ValueUtilsKt;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;


import timber.log.Timber;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.text.Regex;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Implements the raw Supplier, so get() returns Object and each caller must cast to the type that
 * its own branch produces.
 */
public final class AuthTaskSupplier implements Supplier {
    /**
     * Switches on taskId, and each branch casts target back to the type its constructor accepted.
     * The id-to-type pairing in the constructors must stay in step with these cases, or the cast
     * fails.
     */
    @Override
    public final Object get() {
        switch (taskId) {
            case 0: {
                FacebookSignUpViewModel viewModel = (FacebookSignUpViewModel) this.target;
                CollectionUtilsKt.checkNotNullParameter(viewModel, "this$0");
                String facebookToken = viewModel.facebookUser.getFacebookToken();
                String facebookUserId = viewModel.facebookUser.getFacebookUserId();
                // Email and acceptEmail are read from the view model's LiveData before the try
                // block starts, so a problem here is not turned into an error Result.
                Object emailValue = viewModel.email.getValue();
                CollectionUtilsKt.checkNotNull(emailValue);
                String email = (String) emailValue;
                String firstName = viewModel.facebookUser.getFirstName();
                String lastName = viewModel.facebookUser.getLastName();
                Object acceptEmailValue = viewModel.acceptEmail.getValue();
                CollectionUtilsKt.checkNotNull(acceptEmailValue);
                boolean acceptEmail = (Boolean) acceptEmailValue;
                CollectionUtilsKt.checkNotNullParameter(facebookToken, "facebookToken");
                CollectionUtilsKt.checkNotNullParameter(facebookUserId, "facebookUserId");
                CollectionUtilsKt.checkNotNullParameter(firstName, "firstName");
                CollectionUtilsKt.checkNotNullParameter(lastName, "lastName");
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // The started event is logged before any network call, so it is recorded even when
                // the attempt later fails.
                AnalyticsHelper.logEvent$default(analyticsHelper, "signup_facebook_started", null, 2);
                Result authResult;
                try {
                    AccountService accountService = AccountService.INSTANCE;
                    // Logs in with the email and a fixed password. Registration goes ahead only
                    // when the login fails with code GenericError or LfcLoginInvalidPasswordEmail.
                    // A successful login, or a failure with any other code, falls through to the
                    // FacebookEmailInUse result further down.
                    Result loginResult = accountService.loginWithPassword(email, "TEMP_PASSWORD");
                    if (!loginResult.isSuccess() && (CollectionUtilsKt.areEqual(loginResult.error.code, "GenericError") || CollectionUtilsKt.areEqual(loginResult.error.code, "LfcLoginInvalidPasswordEmail"))) {
                        String accessToken = ExerciserRepository.getInstance().getAccessToken();
                        CollectionUtilsKt.checkNotNullExpressionValue(accessToken, "getInstance().accessToken");
                        Response response = accountService.registerWithFacebook(accessToken, email, firstName, lastName, facebookToken, facebookUserId, false, "", "", "", null, null, true);
                        // Retrofit's isSuccessful means a 2xx status. With a body, its data is
                        // passed to authenticateWithFirestore, and a null authentication ends with
                        // FirebaseAuthError.
                        if (response.isSuccessful() && response.body() != null) {
                            ExerciserRepository repository = ExerciserRepository.getInstance();
                            Object body = response.body();
                            CollectionUtilsKt.checkNotNull(body);
                            ExerciserFirebaseAuthentication exerciserFirebaseAuthentication = repository.authenticateWithFirestore((Map) ((BaseResponse) body).getData());
                            if (exerciserFirebaseAuthentication != null) {
                                // The consent and last-open fields are set on the exerciser before
                                // setUser writes its data, so the stored record carries them:
                                // acceptEmail from the form, terms accepted, marketing push off.
                                exerciserFirebaseAuthentication.getExerciser().setAcceptEmail(acceptEmail);
                                exerciserFirebaseAuthentication.getExerciser().setAcceptTnc(true);
                                exerciserFirebaseAuthentication.getExerciser().setAcceptMarketingPush(false);
                                exerciserFirebaseAuthentication.getExerciser().setLastOpen(Timestamp.now());
                                // The analytics user id is switched to the new account's uuid
                                // before the created event below is logged.
                                analyticsHelper.setAnalyticsUserId(exerciserFirebaseAuthentication.getUuid());
                                // A false result from setUser gives FirebaseUpdateError. Only on
                                // true is the preferred language cached in the repository and
                                // success returned.
                                if (FirebaseDataSource.getInstance().setUser(exerciserFirebaseAuthentication.getExerciser().getData())) {
                                    AnalyticsHelper.logEvent$default(analyticsHelper, "signup_facebook_created", null, 2);
                                    ExerciserRepository.getInstance().language = exerciserFirebaseAuthentication.getExerciser().getPreferredLanguage();
                                    return Result.success(AuthStatus.LFC3_FACEBOOK_SIGNUP_SUCCESS);
                                }
                                AnalyticsHelper.logEvent$default(analyticsHelper, "signup_facebook_create_error", null, 2);
                                return Result.error("Error Firestore", "FirebaseUpdateError");
                            }
                            AnalyticsHelper.logEvent$default(analyticsHelper, "signup_facebook_create_error", null, 2);
                            return Result.error("Error Firebase", "FirebaseAuthError");
                        }
                        // Handles a non-2xx response or an empty body. errorType starts as
                        // FacebookUserIdInUse and keeps that value only for a Conflict whose
                        // primary inner error is FacebookUserIdInUse. A Conflict with EmailInUse
                        // gives EmailInUse, and anything else gives GenericError. Without an error
                        // body, the code is empty and the type is GenericError.
                        String errorType = "FacebookUserIdInUse";
                        String errorCode;
                        if (response.errorBody() != null) {
                            Converter errorConverter = HaloApiClient.getInstance().errorConverter;
                            ResponseBody errorBody = response.errorBody();
                            CollectionUtilsKt.checkNotNull(errorBody);
                            BaseResponse.Error error = (BaseResponse.Error) errorConverter.convert(errorBody);
                            Timber.d("ERROR: %s", String.valueOf(error));
                            // The returned code comes from the HTTP status, not from the parsed
                            // body; the body only picks the type. For a 409 response,
                            // mapStatusCode receives the string 409.
                            errorCode = AuthHeaderProvider.mapStatusCode(String.valueOf(response.raw().code()));
                            CollectionUtilsKt.checkNotNull(error);
                            if (CollectionUtilsKt.areEqual("Conflict", error.errorCode)) {
                                BaseResponse.Error.InnerError primaryInnerError = error.getPrimaryInnerError();
                                CollectionUtilsKt.checkNotNullExpressionValue(primaryInnerError, "error.primaryInnerError");
                                if (CollectionUtilsKt.areEqual("EmailInUse", primaryInnerError.errorCode)) {
                                    errorType = "EmailInUse";
                                } else if (!CollectionUtilsKt.areEqual("FacebookUserIdInUse", primaryInnerError.errorCode)) {
                                    errorType = "GenericError";
                                }
                            } else {
                                errorType = "GenericError";
                            }
                        } else {
                            errorCode = "";
                            errorType = "GenericError";
                        }
                        CollectionUtilsKt.checkNotNullParameter(errorCode, "errorCode");
                        // Removes every character outside A-Z, a-z and 0-9 before logging. For
                        // example, Bad request. becomes Badrequest.
                        String sanitizedCode = new Regex("[^A-Za-z0-9]").replace(errorCode, "");
                        analyticsHelper.logEvent("signup_facebook_create_error", kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", sanitizedCode)));
                        // Result.error takes the message first and the code second (the push-token
                        // branch passes error.code as the second argument). Here the mapped status
                        // is the message and errorType is the code.
                        return Result.error(errorCode, errorType);
                    }
                    // Reached when the login succeeded or failed with another code. The error can
                    // then be null, so a null message is handed to stringOrEmpty, and the result
                    // still carries the type FacebookEmailInUse.
                    Result.ErrorDetails loginError = loginResult.error;
                    String message = ValueUtilsKt.stringOrEmpty$default(loginError != null ? loginError.message : null, null, 1);
                    String sanitizedMessage = new Regex("[^A-Za-z0-9]").replace(message, "");
                    analyticsHelper.logEvent("signup_facebook_create_error", kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", sanitizedMessage)));
                    Result.ErrorDetails resultError = loginResult.error;
                    authResult = Result.error(ValueUtilsKt.stringOrEmpty$default(resultError != null ? resultError.message : null, null, 1), "FacebookEmailInUse");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Timber.d(exception.getLocalizedMessage());
                    Timber.e(exception);
                    if (exception instanceof UnknownHostException) {
                        authResult = Result.error("L100", "NetworkError");
                    } else if (exception instanceof InterruptedIOException) {
                        authResult = Result.error("L101T", "TimeoutError");
                    } else {
                        authResult = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("signup_facebook_create_error", authResult);
                }
                return authResult;
            }
            // Follows the same flow as the Facebook branch, but uses the entered password,
            // registerWithEmail and the signup_email events.
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) this.target;
                CollectionUtilsKt.checkNotNullParameter(viewModel, "this$0");
                Object emailValue = viewModel.email.getValue();
                CollectionUtilsKt.checkNotNull(emailValue);
                String email = (String) emailValue;
                Object firstNameValue = viewModel.firstName.getValue();
                CollectionUtilsKt.checkNotNull(firstNameValue);
                String firstName = (String) firstNameValue;
                Object lastNameValue = viewModel.lastName.getValue();
                CollectionUtilsKt.checkNotNull(lastNameValue);
                String lastName = (String) lastNameValue;
                Object passwordValue = viewModel.password.getValue();
                CollectionUtilsKt.checkNotNull(passwordValue);
                String password = (String) passwordValue;
                boolean acceptEmail;
                // termsAccepted may be unset, in which case false is used. Its value becomes the
                // acceptEmail flag stored on the exerciser, while this branch sets acceptTnc to
                // true in every case.
                if (viewModel.termsAccepted.getValue() != null) {
                    Object acceptValue = viewModel.termsAccepted.getValue();
                    CollectionUtilsKt.checkNotNull(acceptValue);
                    acceptEmail = (Boolean) acceptValue;
                } else {
                    acceptEmail = false;
                }
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                AnalyticsHelper.logEvent$default(analyticsHelper, "signup_started", null, 2);
                Result authResult;
                try {
                    AccountService accountService = AccountService.INSTANCE;
                    // If the login with the entered password succeeds, or fails with a code other
                    // than GenericError or LfcLoginInvalidPasswordEmail, no account is created and
                    // the result type is EmailInUse.
                    Result loginResult = accountService.loginWithPassword(email, password);
                    if (!loginResult.isSuccess() && (CollectionUtilsKt.areEqual(loginResult.error.code, "GenericError") || CollectionUtilsKt.areEqual(loginResult.error.code, "LfcLoginInvalidPasswordEmail"))) {
                        String accessToken = ExerciserRepository.getInstance().getAccessToken();
                        CollectionUtilsKt.checkNotNullExpressionValue(accessToken, "getInstance().accessToken");
                        Response response = accountService.registerWithEmail(accessToken, email, firstName, lastName, password, false, "", "", "", null, null, true);
                        if (response.isSuccessful() && response.body() != null) {
                            ExerciserRepository repository = ExerciserRepository.getInstance();
                            Object body = response.body();
                            CollectionUtilsKt.checkNotNull(body);
                            ExerciserFirebaseAuthentication exerciserFirebaseAuthentication = repository.authenticateWithFirestore((Map) ((BaseResponse) body).getData());
                            if (exerciserFirebaseAuthentication != null) {
                                exerciserFirebaseAuthentication.getExerciser().setAcceptEmail(acceptEmail);
                                exerciserFirebaseAuthentication.getExerciser().setAcceptTnc(true);
                                exerciserFirebaseAuthentication.getExerciser().setAcceptMarketingPush(false);
                                exerciserFirebaseAuthentication.getExerciser().setLastOpen(Timestamp.now());
                                analyticsHelper.setAnalyticsUserId(exerciserFirebaseAuthentication.getUuid());
                                if (FirebaseDataSource.getInstance().setUser(exerciserFirebaseAuthentication.getExerciser().getData())) {
                                    AnalyticsHelper.logEvent$default(analyticsHelper, "signup_email_created", null, 2);
                                    ExerciserRepository.getInstance().language = exerciserFirebaseAuthentication.getExerciser().getPreferredLanguage();
                                    return Result.success(AuthStatus.LFC3_SIGNUP_SUCCESS);
                                }
                                AnalyticsHelper.logEvent$default(analyticsHelper, "signup_email_create_error", null, 2);
                                return Result.error("Error Firestore", "FirebaseUpdateError");
                            }
                            AnalyticsHelper.logEvent$default(analyticsHelper, "signup_email_create_error", null, 2);
                            return Result.error("Error Firebase", "FirebaseAuthError");
                        }
                        String errorCode;
                        String errorType;
                        if (response.errorBody() != null) {
                            Converter errorConverter = HaloApiClient.getInstance().errorConverter;
                            ResponseBody errorBody = response.errorBody();
                            CollectionUtilsKt.checkNotNull(errorBody);
                            BaseResponse.Error error = (BaseResponse.Error) errorConverter.convert(errorBody);
                            Timber.d("ERROR: %s", String.valueOf(error));
                            errorCode = AuthHeaderProvider.mapStatusCode(String.valueOf(response.raw().code()));
                            CollectionUtilsKt.checkNotNull(error);
                            // Unlike the Facebook branch, only EmailInUse is told apart; any other
                            // Conflict inner error becomes GenericError.
                            if (CollectionUtilsKt.areEqual("Conflict", error.errorCode)) {
                                BaseResponse.Error.InnerError primaryInnerError = error.getPrimaryInnerError();
                                CollectionUtilsKt.checkNotNullExpressionValue(primaryInnerError, "error.primaryInnerError");
                                if (CollectionUtilsKt.areEqual("EmailInUse", primaryInnerError.errorCode)) {
                                    errorType = "EmailInUse";
                                } else {
                                    errorType = "GenericError";
                                }
                            } else {
                                errorType = "GenericError";
                            }
                        } else {
                            errorCode = "";
                            errorType = "GenericError";
                        }
                        CollectionUtilsKt.checkNotNullParameter(errorCode, "errorCode");
                        String sanitizedCode = new Regex("[^A-Za-z0-9]").replace(errorCode, "");
                        analyticsHelper.logEvent("signup_email_create_error", kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", sanitizedCode)));
                        return Result.error(errorCode, errorType);
                    }
                    Result.ErrorDetails loginError = loginResult.error;
                    String message = ValueUtilsKt.stringOrEmpty$default(loginError != null ? loginError.message : null, null, 1);
                    String sanitizedMessage = new Regex("[^A-Za-z0-9]").replace(message, "");
                    analyticsHelper.logEvent("signup_email_create_error", kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", sanitizedMessage)));
                    Result.ErrorDetails resultError = loginResult.error;
                    authResult = Result.error(ValueUtilsKt.stringOrEmpty$default(resultError != null ? resultError.message : null, null, 1), "EmailInUse");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Timber.d(exception.getLocalizedMessage());
                    Timber.e(exception);
                    if (exception instanceof UnknownHostException) {
                        authResult = Result.error("L100", "NetworkError");
                    } else if (exception instanceof InterruptedIOException) {
                        authResult = Result.error("L101T", "TimeoutError");
                    } else {
                        authResult = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("signup_email_create_error", authResult);
                }
                return authResult;
            }
            // Saves a push token for the signed-in Firebase user. A null user id ends at
            // FirebaseNotAuthenticated without a network call.
            case 2: {
                String token = (String) this.target;
                CollectionUtilsKt.checkNotNullParameter(token, "$it");
                Result result;
                try {
                    String userId = FirebaseDataSource.getInstance().getUserId();
                    if (userId == null) {
                        result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                    } else {
                        AppLog.Router router = AppLog.ROUTER;
                        SharedPreferences sharedPreferences = SharedPreferencesHelper.prefs;
                        // A missing or null saved token counts as empty. For example, a saved abc
                        // with token abc returns success at once, while a saved abc with token xyz
                        // calls updatePushToken.
                        String savedToken = sharedPreferences.getString("PUSH_NOTIFICATION_TOKEN", "");
                        if (CollectionUtilsKt.areEqual(savedToken == null ? "" : savedToken, token)) {
                            router.log("Same Token");
                            result = Result.success(AuthStatus.SAVE_PUSH_NOTIFICATION_TOKEN_SUCCESS);
                        } else {
                            Result updateResult = PushTokenApi.INSTANCE.updatePushToken(userId, token, true);
                            if (updateResult.isSuccess()) {
                                router.log("Token Updated");
                                // The token is cached only after the server accepted it, so a
                                // failed update is attempted again on the next call with the same
                                // token.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("PUSH_NOTIFICATION_TOKEN", token);
                                // apply updates the in-memory preferences at once and writes them
                                // to disk in the background.
                                editor.apply();
                                AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "mobile_token_update_successful", null, 2);
                                result = Result.success(AuthStatus.SAVE_PUSH_NOTIFICATION_TOKEN_SUCCESS);
                            } else {
                                Result.ErrorDetails error = updateResult.error;
                                String errorType;
                                String errorMessage;
                                // When error details are present, they supply both the code and
                                // the message; otherwise GenericError and an empty message are
                                // used. The sanitized message, not the code, is logged as
                                // error_code.
                                if (error != null) {
                                    router.log("Error: %s", error.message);
                                    Result.ErrorDetails codeError = updateResult.error;
                                    CollectionUtilsKt.checkNotNull(codeError);
                                    errorType = codeError.code;
                                    CollectionUtilsKt.checkNotNullExpressionValue(errorType, "result.error!!.code");
                                    Result.ErrorDetails messageError = updateResult.error;
                                    CollectionUtilsKt.checkNotNull(messageError);
                                    errorMessage = messageError.message;
                                    CollectionUtilsKt.checkNotNullExpressionValue(errorMessage, "result.error!!.Message()");
                                } else {
                                    errorType = "GenericError";
                                    errorMessage = "";
                                }
                                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                                String sanitizedMessage = new Regex("[^A-Za-z0-9]").replace(errorMessage, "");
                                analyticsHelper.logEvent("mobile_token_update_error", kotlin.collections.MapsKt.mapOf(new Pair<>("error_code", sanitizedMessage)));
                                result = Result.error(errorMessage, errorType);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions map to the same network, timeout and generic results as the
                    // sign-up branches, and are logged as mobile_token_update_error.
                    Timber.d(exception.getLocalizedMessage());
                    Timber.e(exception);
                    if (exception instanceof UnknownHostException) {
                        result = Result.error("L100", "NetworkError");
                    } else if (exception instanceof InterruptedIOException) {
                        result = Result.error("L101T", "TimeoutError");
                    } else {
                        result = Result.error("", "GenericError");
                    }
                    AnalyticsHelper.INSTANCE.logErrorEvent("mobile_token_update_error", result);
                }
                return result;
            }
            // Returns whatever buildEmailBody produces for the feedback fragment.
            case 3: {
                FeedbackFragment this$0;
                this$0 = (FeedbackFragment) this.target;
                int defaultState = FeedbackFragment.DEFAULT_STATE;
                return this$0.buildEmailBody();
            }
            // Reached only with id 4, which only the LanguageItem constructor sets. Sends the
            // item's language option value to updateExerciserPreference with true and returns its
            // result.
            default: {
                LanguageItem languageItem;
                languageItem = (LanguageItem) this.target;
                CollectionUtilsKt.checkNotNullParameter(languageItem, "$item");
                return ExerciserRepository.getInstance().updateExerciserPreference((String) languageItem.language.getOption().value, true);

            }
        }
    }

    /**
     * Selects the branch in get() and is set only by the constructors: 0 Facebook sign-up, 1 email
     * sign-up, 2 push token, 3 feedback email body, 4 language.
     */
    public final int taskId;
    /**
     * Input of the chosen task, stored with the type of the constructor that received it and cast
     * back in get().
     */
    public final Object target;


    public AuthTaskSupplier(FeedbackFragment target) {
        this.taskId = 3;
        this.target = target;
    }

    public AuthTaskSupplier(FacebookSignUpViewModel target) {
        this.taskId = 0;
        this.target = target;
    }

    public AuthTaskSupplier(LoginViewModel target) {
        this.taskId = 1;
        this.target = target;
    }

    /**
     * For id 2 the push token itself is the target.
     */
    public AuthTaskSupplier(String target) {
        this.taskId = 2;
        this.target = target;
    }

    public AuthTaskSupplier(LanguageItem target) {
        this.taskId = 4;
        this.target = target;
    }
}
