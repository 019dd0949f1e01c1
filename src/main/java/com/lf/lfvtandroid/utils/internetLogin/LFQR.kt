package com.lf.lfvtandroid.utils.internetLogin

import android.net.Uri
import android.util.Base64
import com.lf.lfvtandroid.utils.internetLogin.model.LFDiscoverLoginInfo
import com.lf.lfvtandroid.utils.internetLogin.model.LFQRBellusLoginInfo
import com.lf.lfvtandroid.utils.internetLogin.model.LFQRDiscoverResult

/**
 * Base of the results read from an equipment QR code (an "lfcode" link).
 */
open class LFQR {

    companion object {

        /**
         * Only cardio codes (t=c) are read. Any of l, x, c, a or u gives the console's login
         * info; otherwise r gives a Base64 workout result and s a Bellus serial. Anything else
         * gives null.
         */
        @JvmStatic
        fun extractLfcode(url: String): LFQR? {
            val uri = Uri.parse(url)
            if (uri.getQueryParameter("t")?.lowercase() != "c") {
                return null
            }
            val serial = uri.getQueryParameter("l")
            val securityId = uri.getQueryParameter("x")
            val online = uri.getQueryParameter("c")
            val mac = uri.getQueryParameter("a")
            val uuid = uri.getQueryParameter("u")
            if (serial != null || securityId != null || online != null || mac != null || uuid != null) {
                return LFDiscoverLoginInfo().apply {
                    bodySerial = serial
                    this.securityId = securityId
                    bluetoothClassicMac = mac?.replace(":", "")?.uppercase()
                    this.uuid = uuid
                    // A code without c is taken as online
                    isOnline = online == null || online == "1"
                }
            }
            val result = uri.getQueryParameter("r")
            if (result != null) {
                return try {
                    LFQRDiscoverResult().apply {
                        qrResultString = String(Base64.decode(result, Base64.NO_WRAP), Charsets.UTF_8)
                    }
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            return uri.getQueryParameter("s")?.let { LFQRBellusLoginInfo().apply { this.serial = it } }
        }
    }
}
