package com.lf.lfvtandroid.data.remote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import timber.log.Timber;

/**
 * The Google Play subscription purchase: the products on sale, the purchase token Google Play
 * hands back, and the subscription service that checks eligibility and verifies a purchase. Only
 * a purchase the service verifies counts; anything else is a failed subscribe.
 */
public class GooglePlayPurchase {

    public enum SubscriptionType {
        Monthly("lfcm101"),
        MonthlyThreeMonth("lfcm101_3m"),
        MonthlySixMonth("lfcm101_6m"),
        Yearly("lfcy101"),
        YearlyThreeMonth("lfcy101_3m"),
        YearlySixMonth("lfcy101_6m"),
        Promo("lfpromo101");

        public final String productId;

        SubscriptionType(String productId) {
            this.productId = productId;
        }
    }

    public enum PromoType {
        NONE,
        THREE_MONTHS,
        SIX_MONTHS
    }

    public enum SubscriptionResult {
        Subscribed,
        Error
    }

    private static final String BASE_URL = "https://api.service.example/serviceapi/";
    private static final String API_KEY = "YOUR_API_KEY";

    private final HaloServiceService service;

    /** True while a purchase is being verified with the subscription service. */
    private final MutableLiveData<Boolean> isVerifying = new MutableLiveData<>(false);
    private final MutableLiveData<String> monthlyPrice = new MutableLiveData<>();
    private final MutableLiveData<String> yearlyPrice = new MutableLiveData<>();
    private final MutableLiveData<String> promoPrice = new MutableLiveData<>();

    /** The token of the last purchase Google Play reported, null before any. */
    public String purchaseToken;

    public GooglePlayPurchase() {
        service = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                .baseUrl(lfserver.LocalServer.route(BASE_URL))
                .client(new OkHttpClient())
                .build()
                .create(HaloServiceService.class);
    }

    public MutableLiveData<Boolean> getIsVerifying() {
        return isVerifying;
    }

    public MutableLiveData<String> getMonthlyPrice() {
        return monthlyPrice;
    }

    public MutableLiveData<String> getYearlyPrice() {
        return yearlyPrice;
    }

    public MutableLiveData<String> getPromoPrice() {
        return promoPrice;
    }

    /**
     * Google Play cancels a subscription only on its own page: opens the store's subscription
     * management for this app.
     */
    public void cancelSubscription(Activity activity) {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Blocking. Whether a purchase with this token may start a subscription; false when the
     * service says no or cannot be reached.
     */
    public boolean isEligible(String token) {
        Map<String, Object> request = new HashMap<>();
        request.put("purchaseToken", token == null ? "" : token);
        try {
            Response<Map<String, Object>> response = service.eligibilityCheck(API_KEY, request).execute();
            return response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().get("eligible"));
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Blocking. Hands the purchase of the product to the subscription service to verify; only a
     * purchase it reports valid gives Subscribed.
     */
    public SubscriptionResult subscribe(Activity activity, String productId, String userId) {
        isVerifying.postValue(true);
        try {
            Map<String, Object> request = new HashMap<>();
            request.put("packageName", activity.getPackageName());
            request.put("productId", productId);
            request.put("purchaseToken", purchaseToken == null ? "" : purchaseToken);
            request.put("userId", userId);
            Response<BaseResponse<Map<String, Object>>> response = service.verifyGoogleToken(API_KEY, request).execute();
            Map<String, Object> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
            return data != null && Boolean.TRUE.equals(data.get("valid")) ? SubscriptionResult.Subscribed : SubscriptionResult.Error;
        } catch (IOException e) {
            Timber.e(e);
            return SubscriptionResult.Error;
        } finally {
            isVerifying.postValue(false);
        }
    }
}
