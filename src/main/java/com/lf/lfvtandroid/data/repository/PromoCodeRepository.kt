/*
 * Wraps PromoCodeFirebaseSource for promo code verification, redemption and a temporary code with
 * its type. The repository keeps no state of its own, so the temporary code and type are set and
 * read through the source.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.remote.PromoCodeFirebaseSource

object PromoCodeRepository {

    /**
     * Results come back through callbacks, not a return value: onSuccess gets the response body
     * text and onError gets an integer code.
     */
    fun promoCodeVerification(
        promoCode: String,
        onSuccess: (responseBody: String) -> Unit,
        onError: (code: Int) -> Unit
    ) {
        PromoCodeFirebaseSource.promoCodeVerification(promoCode, onSuccess, onError)
    }

    /**
     * Takes no arguments, so whatever code it redeems must already be known to
     * PromoCodeFirebaseSource.
     */
    fun redeemStaticPromoCode() {
        PromoCodeFirebaseSource.redeemStaticPromoCode()
    }

    fun redeemLFPromoCode() {
        PromoCodeFirebaseSource.redeemLFPromoCode()
    }

    fun setTempCode(code: String) {
        PromoCodeFirebaseSource.setTempPromoCode(code)
    }

    fun getTempCode(): String =
        PromoCodeFirebaseSource.getTempPromoCode()

    fun getTempCodeType(): PromoCodeFirebaseSource.TempCodeType =
        PromoCodeFirebaseSource.getTempCodeType()

    fun setTempCodeType(type: PromoCodeFirebaseSource.TempCodeType) {
        PromoCodeFirebaseSource.setTempCodeType(type)
    }

    fun getFreeTrialLength(): String =
        PromoCodeFirebaseSource.getFreeTrialLength()
}
