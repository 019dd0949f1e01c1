package com.lf.lfvtandroid.data.remote

import com.google.firebase.Timestamp
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lf.lfvtandroid.R
import timber.log.Timber

/**
 * Promo codes for the coach subscription. A code is a document of PromoCodes; a valid one gives
 * the product suffix of its discounted subscription ("" for a plain promo). The code entered
 * before a purchase is kept here until the purchase redeems it under the exerciser. Redeeming
 * records the code only: the subscription itself still comes from the store purchase.
 */
object PromoCodeFirebaseSource {
    private const val COLLECTION_PROMO_CODES = "PromoCodes"
    private const val COLLECTION_REDEEMED = "redeemedPromoCodes"
    private const val FIELD_PRODUCT_SUFFIX = "productSuffix"
    private const val FIELD_ACTIVE = "active"
    private const val KEY_FREE_TRIAL_LENGTH = "free_trial_length"

    enum class TempCodeType {
        REGULAR,
        STATIC,
        LF
    }

    private var tempPromoCode = ""
    private var tempCodeType = TempCodeType.REGULAR

    /**
     * onSuccess gets the code's product suffix; onError the string resource of the message to
     * show.
     */
    fun promoCodeVerification(
        promoCode: String,
        onSuccess: (responseBody: String) -> Unit,
        onError: (code: Int) -> Unit
    ) {
        Firebase.firestore.collection(COLLECTION_PROMO_CODES).document(promoCode.trim()).get()
            .addOnSuccessListener { document ->
                if (document.exists() && document.getBoolean(FIELD_ACTIVE) != false) {
                    onSuccess(document.getString(FIELD_PRODUCT_SUFFIX).orEmpty())
                } else {
                    onError(R.string.error_invalid_code)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
                onError(R.string.error_network_error)
            }
    }

    fun redeemStaticPromoCode() {
        redeem(TempCodeType.STATIC)
    }

    fun redeemLFPromoCode() {
        redeem(TempCodeType.LF)
    }

    private fun redeem(type: TempCodeType) {
        val userId = FirebaseDataSource.getInstance().userId ?: return
        if (tempPromoCode.isEmpty()) return
        Firebase.firestore.collection(FirebaseDataSource.COLLECTION_EXERCISER).document(userId)
            .collection(COLLECTION_REDEEMED).document(tempPromoCode)
            .set(mapOf("type" to type.name, "redeemedAt" to Timestamp.now()), SetOptions.merge())
            .addOnFailureListener { Timber.e(it) }
        tempPromoCode = ""
        tempCodeType = TempCodeType.REGULAR
    }

    fun setTempPromoCode(code: String) {
        tempPromoCode = code
    }

    fun getTempPromoCode(): String = tempPromoCode

    fun getTempCodeType(): TempCodeType = tempCodeType

    fun setTempCodeType(type: TempCodeType) {
        tempCodeType = type
    }

    fun getFreeTrialLength(): String = FirebaseRemoteConfig.getInstance().getString(KEY_FREE_TRIAL_LENGTH)
}
