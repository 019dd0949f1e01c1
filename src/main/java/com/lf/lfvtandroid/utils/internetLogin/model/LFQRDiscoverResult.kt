package com.lf.lfvtandroid.utils.internetLogin.model

import com.lf.lfvtandroid.utils.internetLogin.LFQR

/**
 * [LFQRDiscoverResult] is a class used for parsing the QR Code Login response of the Discover
 * Products.
 * */
open class LFQRDiscoverResult : LFQR() {
    /////////////////////////////////////////////////////////////////////////
    // Declaration of class level properties.
    /////////////////////////////////////////////////////////////////////////
    /** [String] that holds the String content of the QR Code after scanning. */
    var qrResultString: String? = null
}
