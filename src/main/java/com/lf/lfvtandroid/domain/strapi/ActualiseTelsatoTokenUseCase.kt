/*
 * Refreshes the token through RefreshStrapiTokenUseCase when forced, when none is stored, or when
 * the stored one has expired.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import java.util.Calendar

object ActualiseTelsatoTokenUseCase {
    fun execute(force: Boolean = false) {
        if (force) {
            RefreshStrapiTokenUseCase.execute()
        } else {
            SharedPreferencesHelper.getCoachToken()?.let {
                // A missing expiry, or one equal to the current instant, also triggers a refresh.
                if(it.expiresAt == null || !it.expiresAt.after(Calendar.getInstance().time)) {
                    RefreshStrapiTokenUseCase.execute()
                }
            } ?: RefreshStrapiTokenUseCase.execute()
        }
    }
}
