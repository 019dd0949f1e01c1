/*
 * Process-wide holder of the signed-in exerciser's account state. It turns the data source's
 * exerciser and subscription maps into Exerciser and Subscription LiveData, and it runs blocking
 * calls against the identity service and the exerciser document. Several identity-service writes
 * follow the same order. They first get a token through fetchAccessToken and send it as a Bearer
 * header. After a successful answer they merge the same fields into the exerciser document through
 * authService.updateExerciser. Failures come back as Result errors whose code is read from the
 * service's error body or falls back to "GenericError".
 */
package com.lf.lfvtandroid.data.repository;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.data.model.AccessToken;
import com.lf.lfvtandroid.data.model.AccessTokenRequest;
import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.remote.HaloIdentityApi;

import timber.log.Timber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import retrofit2.Response;

public class ExerciserRepository {

    /**
     * getInstance publishes this with double-checked locking; volatile makes the fully built
     * repository visible to threads that read it without taking the lock.
     */
    public static volatile ExerciserRepository instance;

    public final FirebaseDataSource authService;
    public final MediatorLiveData<Exerciser> currentExerciser;
    /**
     * Per-session values that the constructor and signOut reset to these defaults; updateAccount
     * and GenderFragment's back handler also write units and preferredLanguage.
     */
    public String userId;
    public Boolean isMigrated;
    public Exerciser.Units units;
    public String preferredLanguage;
    private final MediatorLiveData<Subscription> currentSubscription;
    private final GooglePlayPurchase googlePlayPurchase;

    /**
     * The outer null check skips the lock once the instance exists; the inner check, taken under
     * the class lock, stops two threads that both saw null from each building a repository.
     */
    public static ExerciserRepository getInstance() {
        if (instance == null) {
            synchronized (ExerciserRepository.class) {
                if (instance == null) {
                    instance = new ExerciserRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Both mediator sources are registered here, so the maps are converted for the whole life of
     * the object; MediatorLiveData delivers their callbacks on the main thread, which is why
     * setValue is used there while signOut, which can run on any thread, uses postValue.
     */
    public ExerciserRepository() {
        authService = FirebaseDataSource.getInstance();
        currentExerciser = new MediatorLiveData<>();
        userId = "";
        isMigrated = false;
        units = Exerciser.Units.UNSPECIFIED;
        preferredLanguage = "";
        currentSubscription = new MediatorLiveData<>();
        googlePlayPurchase = new GooglePlayPurchase();

        // The newest subscription document, null when the exerciser has none.
        currentSubscription.addSource(authService.getCurrentSubscriptionData(), data ->
                currentSubscription.setValue(data != null ? new Subscription(LFApplication.context, data) : null));

        // MediatorLiveData only forwards authService.getCurrentExerciserData() to CallbackObserver while currentExerciser
        // itself has active observers.
        currentExerciser.addSource(authService.getCurrentExerciserData(), data -> {
            // A null map leaves exerciser null, so currentExerciser receives null rather than an empty
            // Exerciser.
            Exerciser exerciser = data != null ? new Exerciser(data) : null;
            currentExerciser.setValue(exerciser);
            if (exerciser != null) {
                // From here on, crash reports carry the id of the latest non-null exerciser.
                FirebaseCrashlytics.getInstance().setUserId(exerciser.getUserId());
            }
        });

    }

    /**
     * Blocking read of the exerciser document. A missing document signs out and returns a
     * migration result whose first field joins the two codes with a comma: sessionCode "s1" and
     * userHash "h1" give "s1,h1". Its kind depends on isNewUser. Otherwise the map is copied into
     * the passed exerciser and a Facebook or plain login success is returned. isNewUser is
     * unboxed, so it must not be null.
     */
    public Result<AuthStatus> loginWithExerciser(Exerciser exerciser, Boolean isNewUser, String sessionCode, String userHash) {

        Map userData = authService.fetchExerciser(true);

        if( userData == null ) {
            signOut();
            return Result.migration(sessionCode + "," + userHash,
                    isNewUser ? "FacebookPartiallyMigratedUser" : "PartiallyMigratedUser",
                    null);
        } else {
            exerciser.updateData(userData);
        }

        if (isNewUser) {
            return Result.success(AuthStatus.LFC3_FACEBOOK_LOGIN_SUCCESS);
        }
        else {
            return Result.success(AuthStatus.LFC3_LOGIN_SUCCESS);
        }

    }

    /**
     * A synchronous Retrofit call, so it must run off the main thread. It returns the token only
     * from a 2xx answer with a body. Any other answer logs the converted error body when there is
     * one, then throws IOException. The Result-returning callers here catch that and report it as
     * GenericError.
     */
    public String fetchAccessToken() throws IOException {
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest();

        HaloIdentityApi apiClient = HaloIdentityApi.getInstance();

        Response<BaseResponse<AccessToken>> response = apiClient.identityService.getAccessToken(accessTokenRequest).execute();

        if (response.isSuccessful() && response.body() != null) {
            String accessToken = response.body().getData().getAccessToken();
            Log.e("a", "accessToken received");
            return accessToken;
        }

        if (response.errorBody() != null) {
            BaseResponse.Error errorResponse = apiClient.getErrorConverter().convert(response.errorBody());
            Log.e("a", "ERROR: " + errorResponse.toString());
        }
        throw new IOException("Error getting accessToken");

    }

    /**
     * getAuthState and getCurrentExerciser return this same object; it is typed as LiveData so
     * callers cannot post to it.
     */
    public LiveData<Exerciser> getExerciser() {
        return currentExerciser;
    }

    /**
     * The signed-in exerciser, or null while signed out.
     */
    public LiveData<Exerciser> getAuthState() {
        return currentExerciser;
    }

    /**
     * On success the value is the Exerciser built from the identity service's answer; the cast is
     * unchecked because updateExerciserPreference returns a raw Result.
     */
    public Result<Exerciser> updateLanguage(String language) {
        return (Result<Exerciser>) updateExerciserPreference(language, true);
    }

    /**
     * Merges only the photo field into the exerciser document; the answer is whatever
     * updateExerciser reports.
     */
    public Boolean updateProfilePhoto(String imageUrl) {
        Map<String, Object> update = new HashMap<>();
        update.put(Exerciser.Keys.photo.name(), imageUrl);
        return authService.updateExerciser(update);
    }

    /**
     * Single-field merge of the last-open Firestore timestamp into the exerciser document.
     */
    public Boolean updateLastOpen(com.google.firebase.Timestamp lastOpen) {
        Map<String, Object> update = new HashMap<>();
        update.put(Exerciser.Keys.lastOpen.name(), lastOpen);
        return authService.updateExerciser(update);
    }

    /**
     * The upload's result is the image's download URL.
     */
    public io.reactivex.rxjava3.core.Observable<Result<String>> uploadProfileImage(String fileUri, String firebaseUserId) {
        return com.lf.lfvtandroid.data.remote.FirebaseStorageDataSource.INSTANCE
                .uploadProfileImage(android.net.Uri.parse(fileUri), firebaseUserId);
    }

    /**
     * Blocking: deletes the user at the identity service, then signs out. The service's error
     * code is the result's code when it refuses.
     */
    public Result<Object> deleteHaloUser() {
        // With no signed-in user this fails at once, without any network call.
        if (!isAuthenticated()) {
            return Result.error("Not authenticated", "FirebaseNotAuthenticated");
        }
        try {
            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();
            // Both the token fetch and the delete block; an IOException from fetchAccessToken ends
            // in the catch below as GenericError.
            Response<BaseResponse<Map<String, Object>>> response = apiClient.identityService
                    .deleteUser("Bearer " + fetchAccessToken(), authService.getUserId()).execute();
            if (!response.isSuccessful()) {
                String error = "GenericError";
                if (response.errorBody() != null) {
                    BaseResponse.Error errorResponse = apiClient.getErrorConverter().convert(response.errorBody());
                    // Here the top-level error code is used, not the inner one that identityError
                    // prefers.
                    if (errorResponse != null && errorResponse.errorCode != null) {
                        error = errorResponse.errorCode;
                    }
                }
                return Result.error("Error", error);
            }
            // Signing out only after the service has confirmed the delete means that a refused
            // delete leaves the session in place.
            signOut();
            return Result.success(true);
        } catch (Exception e) {
            e.printStackTrace();
            return Result.error("Error", "GenericError");
        }
    }

    /**
     * Same call as fetchAccessToken, with the same blocking behaviour and the same IOException on
     * failure.
     */
    public String getAccessToken() throws IOException {
        return fetchAccessToken();
    }

    public String getAuthLanguage() {
        return preferredLanguage;
    }

    public void setAuthLanguage(String language) {
        preferredLanguage = language;
    }

    public boolean isAuthenticated() {
        return authService.isAuthenticated();
    }

    /**
     * Blocking: Tasks.await holds the calling thread until the custom-token sign-in finishes.
     * userData must carry "firestoreToken" and a non-null "id", whose toString values go into the
     * returned object.
     */
    public ExerciserFirebaseAuthentication authenticateWithFirestore(Map<String, Object> userData) {

        Exerciser exerciser = new Exerciser(userData);

        String firestoreToken = (String) userData.get("firestoreToken");

        AuthResult firebaseAuthResult;
        try {
            firebaseAuthResult = Tasks.await(FirebaseAuth.getInstance().signInWithCustomToken(firestoreToken));
        } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
            e.printStackTrace();
            firebaseAuthResult = null;
        }

        if (firebaseAuthResult == null || firebaseAuthResult.getUser() == null) {
            return null;
        }

        // isNew is true when this sign-in created the Firebase account.
        boolean isNew = firebaseAuthResult.getAdditionalUserInfo().isNewUser();

        return new ExerciserFirebaseAuthentication(exerciser, isNew, userData.get("id").toString(), userData.get("firestoreToken").toString());

    }

    public LiveData<Subscription> getCurrentSubscription() {
        return currentSubscription;
    }

    public GooglePlayPurchase getGooglePlayPurchase() {
        return googlePlayPurchase;
    }

    /**
     * The monthly and yearly prices come straight from GooglePlayPurchase's LiveData.
     */
    public LiveData<String> getMonthlyPrice() {
        return googlePlayPurchase.getMonthlyPrice();
    }

    public LiveData<String> getYearlyPrice() {
        return googlePlayPurchase.getYearlyPrice();
    }

    /**
     * Blocking: asks the subscription service whether a purchase with this token may start a
     * subscription.
     */
    public Result<Boolean> getSubscriptionEligibility(String token) {
        return Result.success(googlePlayPurchase.isEligible(token));
    }

    /**
     * Resolves the enum to its product id and hands over to the String overload.
     */
    public GooglePlayPurchase.SubscriptionResult subscribe(Activity activity, GooglePlayPurchase.SubscriptionType subscriptionType) {
        return subscribe(activity, subscriptionType.productId);
    }

    /**
     * Blocking: the purchase of productId, verified by the subscription service for the
     * signed-in exerciser.
     */
    public GooglePlayPurchase.SubscriptionResult subscribe(Activity activity, String productId) {
        return googlePlayPurchase.subscribe(activity, productId, authService.getUserId());
    }

    public void signOut() {
        // The data source is signed out first, then the cached fields go back to the constructor's
        // defaults.
        authService.signOut();
        // The signed-out exerciser is not kept for the next sign-in (called on worker threads too).
        currentExerciser.postValue(null);
        userId = "";
        isMigrated = false;
        units = Exerciser.Units.UNSPECIFIED;
        preferredLanguage = "";
    }
    
    /**
     * The enabled event is logged after any successful write, including one with isLinked false;
     * the result is unboxed in the if, so updateExerciser must not return null.
     */
    public Boolean setFitbitLinked(boolean isLinked) {

        Map<String, Object> updateFitbit = new HashMap<>();
        updateFitbit.put(Exerciser.Keys.linkFitbit.name(), isLinked);
        Boolean success = authService.updateExerciser(updateFitbit);

        Timber.d("updateFitbit: %s", success);

        if (success) {
            AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_fitbit_enabled", null);
        }

        return success;
    }


    /**
     * Same order as setFitbitLinked, with the Google Fit key and event.
     */
    public Boolean setGoogleFitLinked(boolean isLinked) {
        Map<String, Object> updateGoogleFit = new HashMap<>();
        updateGoogleFit.put(Exerciser.Keys.linkGoogleFit.name(), isLinked);
        Boolean success = authService.updateExerciser(updateGoogleFit);

        Timber.d("updateGoogleFit: %s", success);
        if (success) {
            AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_google_enabled", null);
        }

        return success;
    }

    /**
     * Shared by the language and unit updates. property goes to the identity service as the
     * preferred language when isLanguageUpdate is true, and as the preferred unit otherwise. After
     * a 2xx answer with a body, the same key is written to the exerciser document. The returned
     * Exerciser is built from the service's answer, not from the document.
     */
    public Result updateExerciserPreference(String property, boolean isLanguageUpdate) {

        if (!isAuthenticated()) {
            return Result.error("Not authenticated", "FirebaseNotAuthenticated");
        }

        // This local userId shadows the cached field; the id is that of the data source's current
        // user.
        String userId = authService.getUserId();

        try {
            String accessToken = fetchAccessToken();

            ExerciserRequest exerciserRequest = new ExerciserRequest();
            if (isLanguageUpdate) {
                exerciserRequest.setPreferredLanguage(property);
            } else {
                exerciserRequest.setPreferredUnit(property);
            }

            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();

            Response<BaseResponse<Map<String, Object>>> response = apiClient.identityService.updateUser("Bearer " + accessToken, userId, exerciserRequest).execute();

            if (response.isSuccessful() && response.body() != null) {
                Map<String, Object> exiserMap = response.body().getData();
                Exerciser exerciser = new Exerciser(exiserMap);
                Map user = new HashMap();
                if (isLanguageUpdate) {
                    user.put(Exerciser.Keys.preferredLanguage.name(), property);
                } else {
                    user.put(Exerciser.Keys.preferredUnit.name(), property);
                }
                // If the service accepted the change but the document write fails, an error is
                // still returned, and the two stores now hold different values.
                if (authService.updateExerciser(user)) {
                    return Result.success(exerciser);
                } else {
                    return Result.error("Error Firestore", "GenericError");
                }
            } else {
                String error = "GenericError";

                if (response.errorBody() != null) {
                    BaseResponse.Error errorResponse = apiClient.getErrorConverter().convert(response.errorBody());
                    Timber.tag("a").d("ERROR: %s", errorResponse.toString());

                    // Only the pair of a top-level "NotFound" and a primary inner "UserNotFound"
                    // gets its own code, "UserNotFound". Any other pair stays "GenericError".
                    if ("NotFound".equals(errorResponse.errorCode)
                    && "UserNotFound".equals(errorResponse.getPrimaryInnerError().errorCode)) {
                        error = "UserNotFound";
                    }
                }
                return Result.error("Error", error);
            }
        } catch (Exception e) {
            // Token failures, network errors and error-body conversion problems all end as
            // GenericError.
            e.printStackTrace();
            return Result.error("Error", "GenericError");
        }
    }


    public Boolean setMyFitnessPalLinked(boolean isLinked) {
        Map<String, Object> updateMfp = new HashMap<>();
        updateMfp.put(Exerciser.Keys.linkMyFitnessPal.name(), isLinked);
        Boolean success = authService.updateExerciser(updateMfp);

        Timber.d("updateMyFitnessPal: %s", success);
        if (success) {
            AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_mfp_enabled", null);
        }
        return success;
    }
    
    public Boolean setSamsungHealthLinked(boolean isLinked) {
        Map<String, Object> updateSamsungHealth = new HashMap<>();
        updateSamsungHealth.put(Exerciser.Keys.linkSamsungHealth.name(), isLinked);
        Boolean success = authService.updateExerciser(updateSamsungHealth);

        Timber.d("updateSamsungHealth: %s", success);
        if (success) {
            AnalyticsHelper.INSTANCE.logEvent("profile_fitness_app_samsung_enabled", null);
        }
        return success;
    }

    /**
     * The onboarding values. The identity service is updated first, then the same fields are
     * merged into the exerciser document. Height is in centimetres and weight in kilograms,
     * whatever units the exerciser prefers.
     */
    public Result<Exerciser> updateAccount(String gender, String birthDate, String units, double heightCm, double weightKg) {

        // Returns the same "FirebaseNotAuthenticated" error as the other guarded methods, before
        // any token is fetched.
        if (!isAuthenticated()) {
            return Result.error("Not authenticated", "FirebaseNotAuthenticated");
        }

        String userId = authService.getUserId();

        try {
            String accessToken = fetchAccessToken();

            ExerciserRequest exerciserRequest = new ExerciserRequest();
            exerciserRequest.setGender(gender);
            exerciserRequest.setDateOfBirth(birthDate);
            exerciserRequest.setPreferredUnit(units);
            exerciserRequest.setHeight(heightCm);
            exerciserRequest.setWeight(weightKg);

            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();

            Response<BaseResponse<Map<String, Object>>> response = apiClient.identityService.updateUser("Bearer " + accessToken, userId, exerciserRequest).execute();

            // Unlike updateExerciserPreference, any refusal by the service here is GenericError;
            // the error body is not read.
            if (!response.isSuccessful() || response.body() == null) {
                return Result.error("Error", "GenericError");
            }

            Map<String, Object> update = new HashMap<>();
            update.put(Exerciser.Keys.gender.name(), gender);
            update.put(Exerciser.Keys.dateOfBirth.name(), birthDate);
            update.put(Exerciser.Keys.preferredUnit.name(), units);
            update.put(Exerciser.Keys.height.name(), heightCm);
            update.put(Exerciser.Keys.weight.name(), weightKg);

            // The document merge runs only after the service has accepted the values, so a refusal
            // leaves the document unchanged.
            if (!authService.updateExerciser(update)) {
                return Result.error("Error Firestore", "GenericError");
            }
            // The cached units change only after both writes have succeeded; getUnitsFromString
            // turns the string into the enum.
            this.units = Exerciser.Units.getUnitsFromString(units);
            return Result.success(new Exerciser(response.body().getData()));
        } catch (Exception e) {
            e.printStackTrace();
            return Result.error("Error", "GenericError");
        }
    }

    public LiveData<Exerciser> getCurrentExerciser() {
        return currentExerciser;
    }

    /**
     * Blocking: checks the e-mail and password with the identity service; the signed-in answer's
     * fields on success, the service's error code otherwise.
     */
    public Result<Object> authenticateUserCredential(String email, String password) {
        try {
            String accessToken = fetchAccessToken();
            ExerciserRequest exerciserRequest = new ExerciserRequest();
            exerciserRequest.setEmail(email);
            exerciserRequest.setPassword(password);
            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();
            Response<BaseResponse<Map<String, Object>>> response = apiClient.identityService.authenticateUser("Bearer " + accessToken, exerciserRequest).execute();
            // The success value is the raw field map from the service's answer, not an Exerciser.
            if (response.isSuccessful() && response.body() != null) {
                return Result.success(response.body().getData());
            }
            return identityError(apiClient, response);
        } catch (Exception e) {
            Timber.e(e);
            return Result.error("Error", "GenericError");
        }
    }

    /**
     * Blocking: changes the signed-in exerciser's e-mail on the identity service, then mirrors it
     * into the Firebase user.
     */
    public Result<Object> updateEmail(String email) {
        try {
            String accessToken = fetchAccessToken();
            ExerciserRequest exerciserRequest = new ExerciserRequest();
            exerciserRequest.setEmail(email);
            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();
            // Response<Void> has no body, so success is judged by the status alone.
            Response<Void> response = apiClient.identityService.updateEmail("Bearer " + accessToken, authService.getUserId(), exerciserRequest).execute();
            if (!response.isSuccessful()) {
                return identityError(apiClient, response);
            }
            Map<String, Object> user = new HashMap<>();
            user.put(Exerciser.Keys.email.name(), email);
            // A failed document write gets the code "FirebaseUpdateError" here, not GenericError.
            return authService.updateExerciser(user) ? Result.success(true) : Result.error("Error Firestore", "FirebaseUpdateError");
        } catch (Exception e) {
            Timber.e(e);
            return Result.error("Error", "GenericError");
        }
    }

    /**
     * Stores whether the exerciser accepted the terms of use on the exerciser document, and
     * answers the document as it now reads.
     */
    public Result<Exerciser> setExerciserAcceptTnc(boolean acceptTnc) {

        if (!isAuthenticated()) {
            return Result.error("Not authenticated", "FirebaseNotAuthenticated");
        }

        Map<String, Object> update = new HashMap<>();
        update.put(Exerciser.Keys.acceptTnc.name(), acceptTnc);

        if (!authService.updateExerciser(update)) {
            return Result.error("Error Firestore", "GenericError");
        }
        // Re-reads the document, with false passed to fetchExerciser, so that the answer includes
        // the merged flag.
        Map<String, Object> data = authService.fetchExerciser(false);
        if (data == null) {
            return Result.error("Error Firestore", "GenericError");
        }
        return Result.success(new Exerciser(data));
    }

    /**
     * Blocking: the identity service checks the current password before it takes the new one.
     */
    public Result<Exerciser> updatePassword(String currentPassword, String newPassword) {
        try {
            String accessToken = fetchAccessToken();
            ExerciserRequest exerciserRequest = new ExerciserRequest();
            exerciserRequest.setCurrentPassword(currentPassword);
            exerciserRequest.setPassword(newPassword);
            HaloIdentityApi apiClient = HaloIdentityApi.getInstance();
            Response<BaseResponse<Map<String, Object>>> response = apiClient.identityService.updatePassword("Bearer " + accessToken, authService.getUserId(), exerciserRequest).execute();
            if (response.isSuccessful() && response.body() != null) {
                return Result.success(new Exerciser(response.body().getData()));
            }
            return identityError(apiClient, response);
        } catch (Exception e) {
            Timber.e(e);
            return Result.error("Error", "GenericError");
        }
    }

    /**
     * The message comes from the top-level error. The code is the primary inner error's code when
     * there is one, and the top-level code otherwise. For example, top "BadRequest" with inner
     * "InvalidPassword" gives the code "InvalidPassword". With no error body the result stays
     * "Error"/"GenericError". Converting the body can throw IOException, which the callers' catch
     * blocks turn into GenericError.
     */
    private <T> Result<T> identityError(HaloIdentityApi apiClient, Response<?> response) throws IOException {
        String error = "GenericError";
        String message = "Error";
        if (response.errorBody() != null) {
            BaseResponse.Error errorResponse = apiClient.getErrorConverter().convert(response.errorBody());
            if (errorResponse != null) {
                message = errorResponse.message;
                BaseResponse.Error.InnerError inner = errorResponse.getPrimaryInnerError();
                error = inner != null && inner.errorCode != null ? inner.errorCode : errorResponse.errorCode;
            }
        }
        return Result.error(message, error);
    }

    public LiveData<String> getPromoPrice() {
        return googlePlayPurchase.getPromoPrice();
    }

    /**
     * Cancelling is handed entirely to GooglePlayPurchase with the given activity.
     */
    public void cancelSubscription(Activity activity) {
        googlePlayPurchase.cancelSubscription(activity);
    }

}
