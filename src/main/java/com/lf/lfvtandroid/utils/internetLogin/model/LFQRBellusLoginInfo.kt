package com.lf.lfvtandroid.utils.internetLogin.model

import com.lf.lfvtandroid.utils.internetLogin.LFQR

/**
 * [LFQRBellusLoginInfo] is class used for parsing the QR Code Login response of the Bellus
 * Products.
 * */
class LFQRBellusLoginInfo : LFQR() {
    /////////////////////////////////////////////////////////////////////////
    // Declaration of class level properties.
    /////////////////////////////////////////////////////////////////////////

    /** [String] that indicates the Serial of the device. */
    var serial: String? = null
}
