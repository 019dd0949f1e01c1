/*
 * Classifies a scanned QR code or NFC string into one of the integer KEY_ constants and returns
 * that key with the unchanged raw string in an android.util.Pair. execute switches on the ML Kit
 * barcode valueType. Text values get a short text check, URL values go through an ordered cascade
 * of substring tests on barcode.url.url, and any other type throws. executeNfcString runs the same
 * cascade as the URL branch on a plain string. Every successful classification logs one analytics
 * event with the chosen key and the fromNfc flag before returning.
 */
package com.lf.lfvtandroid.domain.connect

import android.util.Pair
import com.google.mlkit.vision.barcode.Barcode
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

object ReadQRUseCase {
    /**
     * Result keys placed in Pair.first and also passed to AnalyticsHelper; the values must stay
     * distinct for Pair.first to identify the branch taken.
     */
    const val KEY_NONLF_URL = 0
    const val KEY_BLUESKY_URL = 1
    const val KEY_STRENGTH_URL = 2
    const val KEY_BELLUS_URL = 3
    const val KEY_DISCOVER_URL = 4
    const val KEY_LFCODE_URL = 5
    const val KEY_DISCOVER_INTERNET_URL = 6
    const val KEY_DISCOVER_RESULT_URL = 7
    const val KEY_ROWER_URL = 8
    const val KEY_STRENGTH_U_URL = 9
    const val KEY_LCD_ROWER_URL = 10
    const val KEY_INVALID_QR = -1

    /**
     * Matched by exact equality through Array.contains, so a scanned URL matches only when scheme,
     * host, path and letter case are identical; a trailing slash or https scheme would not match.
     * The same paths appear under three host spellings.
     */
    private val BLUESKY = arrayOf(
        "http://www.lifefitness.com/sbsstablepress",
        "http://www.lifefitness.com/sbsstablerow",
        "http://www.lifefitness.com/sbsdip",
        "http://www.lifefitness.com/sbsstep",
        "http://www.lifefitness.com/sbsabdominal",
        "http://www.lifefitness.com/sbspullup",
        "http://www.lifefitness.com/sbsstallbars",
        "http://www.lifefitness.com/sbscargonetshort",
        "http://www.lifefitness.com/sbscargonetlong",
        "http://www.lifefitness.com/sbsmonkeybars",
        "http://www.lifefitness.com/sbshighrings",
        "http://www.lifefitness.com/sbstraverse",
        "http://www.halo.fitness/sbsstablepress",
        "http://www.halo.fitness/sbsstablerow",
        "http://www.halo.fitness/sbsdip",
        "http://www.halo.fitness/sbsstep",
        "http://www.halo.fitness/sbsabdominal",
        "http://www.halo.fitness/sbspullup",
        "http://www.halo.fitness/sbsstallbars",
        "http://www.halo.fitness/sbscargonetshort",
        "http://www.halo.fitness/sbscargonetlong",
        "http://www.halo.fitness/sbsmonkeybars",
        "http://www.halo.fitness/sbshighrings",
        "http://www.halo.fitness/sbstraverse",
        "http://halo.fitness/sbsstablepress",
        "http://halo.fitness/sbsstablerow",
        "http://halo.fitness/sbsdip",
        "http://halo.fitness/sbsstep",
        "http://halo.fitness/sbsabdominal",
        "http://halo.fitness/sbspullup",
        "http://halo.fitness/sbsstallbars",
        "http://halo.fitness/sbscargonetshort",
        "http://halo.fitness/sbscargonetlong",
        "http://halo.fitness/sbsmonkeybars",
        "http://halo.fitness/sbshighrings",
        "http://halo.fitness/sbstraverse"
    )

    /**
     * Also matched by exact equality; the same query strings appear under both the lfconnect.com
     * and halo.fitness hosts.
     */
    private val Synergy360 = arrayOf(
        "https://lfconnect.com/q?t=s&m=s360mbr",
        "https://lfconnect.com/q?t=s&m=s360lrb",
        "https://lfconnect.com/q?t=s&m=s360sc",
        "https://lfconnect.com/q?t=s&m=s360dc",
        "https://lfconnect.com/q?t=s&m=s360r",
        "https://lfconnect.com/q?t=s&m=s360ss",
        "https://lfconnect.com/q?t=s&m=s360pp",
        "https://lfconnect.com/q?t=s&m=s360ph",
        "https://lfconnect.com/q?t=s&m=s360hb",
        "https://lfconnect.com/q?t=s&m=s360rp",
        "https://lfconnect.com/q?t=s&m=s360sb",
        "https://lfconnect.com/q?t=s&m=s360sp",
        "https://lfconnect.com/q?t=s&m=s360dh",
        "https://lfconnect.com/q?t=s&m=s360st",
        "https://lfconnect.com/q?t=s&m=s360rb",
        "https://lfconnect.com/q?t=s&m=s360lrb",
        "https://lfconnect.com/q?t=s&m=s360dhrb",
        "https://lfconnect.com/q?t=s&m=s360br",
        "https://lfconnect.com/q?t=s&m=s360k",
        "https://lfconnect.com/q?t=s&m=s360rp",
        "https://lfconnect.com/q?t=s&m=s360sb",
        "https://lfconnect.com/q?t=s&m=s360mb",
        "https://lfconnect.com/q?t=s&m=s360sbl",
        "https://lfconnect.com/q?t=s&m=s360ss",
        "https://halo.fitness/q?t=s&m=s360mbr",
        "https://halo.fitness/q?t=s&m=s360lrb",
        "https://halo.fitness/q?t=s&m=s360sc",
        "https://halo.fitness/q?t=s&m=s360dc",
        "https://halo.fitness/q?t=s&m=s360r",
        "https://halo.fitness/q?t=s&m=s360ss",
        "https://halo.fitness/q?t=s&m=s360pp",
        "https://halo.fitness/q?t=s&m=s360ph",
        "https://halo.fitness/q?t=s&m=s360hb",
        "https://halo.fitness/q?t=s&m=s360rp",
        "https://halo.fitness/q?t=s&m=s360sb",
        "https://halo.fitness/q?t=s&m=s360sp",
        "https://halo.fitness/q?t=s&m=s360dh",
        "https://halo.fitness/q?t=s&m=s360st",
        "https://halo.fitness/q?t=s&m=s360rb",
        "https://halo.fitness/q?t=s&m=s360lrb",
        "https://halo.fitness/q?t=s&m=s360dhrb",
        "https://halo.fitness/q?t=s&m=s360br",
        "https://halo.fitness/q?t=s&m=s360k",
        "https://halo.fitness/q?t=s&m=s360rp",
        "https://halo.fitness/q?t=s&m=s360sb",
        "https://halo.fitness/q?t=s&m=s360mb",
        "https://halo.fitness/q?t=s&m=s360sbl",
        "https://halo.fitness/q?t=s&m=s360ss",
    )

    /**
     * A substring test, not a host parse, so the markers may appear anywhere, including in the
     * path or query. Only the lfconnect marker is compared after lowercasing: LFCONNECT matches,
     * HALO.FITNESS does not.
     */
    private fun isLFDomain(inputStr: String): Boolean {
        val lowercaseInput = inputStr.lowercase()
        return lowercaseInput.contains("lfconnect") || inputStr.contains("halo.fitness")
    }

    /**
     * True when the string contains at least one digit, slash or colon anywhere; for example "abc"
     * gives false and "row 1" gives true.
     */
    private fun isLCDRowerDomain(inputStr: String): Boolean {
        val pattern = Regex("[0-9/:]+")
        return pattern.containsMatchIn(inputStr)
    }

    /**
     * Only the text branch and the URL branch return. Any other valueType falls out of the when
     * and throws Exception("InvalidQR") without logging. fromNfc is only forwarded to analytics
     * and never changes the chosen key.
     */
    @Throws(Exception::class)
    fun execute(barcode: Barcode, fromNfc: Boolean = false): Pair<Int, String> {
        when (barcode.valueType) {
            // Order decides the key: an LF discover result (LF marker plus t=c and r=) is checked
            // first, then any digit, slash or colon, and the rest is KEY_NONLF_URL. So "hello"
            // gives KEY_NONLF_URL while "hello 2" gives KEY_LCD_ROWER_URL.
            Barcode.TYPE_TEXT -> {
                //Discover Result
                if (isLFDomain(barcode.displayValue) && barcode.displayValue.contains("t=c") && barcode.displayValue.contains("r=")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_DISCOVER_RESULT_URL)
                    return Pair(KEY_DISCOVER_RESULT_URL, barcode.displayValue)
                }

                if (isLCDRowerDomain(barcode.displayValue)) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_LCD_ROWER_URL)
                    return Pair(KEY_LCD_ROWER_URL, barcode.displayValue)
                }

                AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_NONLF_URL)
                return Pair(KEY_NONLF_URL, barcode.displayValue)
            }



            // The first matching test wins, so narrower tests must stay ahead of broader ones.
            // With an LF marker, m=gr01 gives KEY_ROWER_URL before any t= test, t=s with u= gives
            // KEY_STRENGTH_U_URL before plain t=s, and t=c with s= gives KEY_BELLUS_URL before t=c
            // with r= and before plain t=c.
            Barcode.TYPE_URL, Barcode.FORMAT_QR_CODE ->
            {
                //Rower
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("m=gr01")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_ROWER_URL)
                    return Pair(KEY_ROWER_URL, barcode.url.url)
                }

                //Strength
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("t=s") && barcode.url.url.contains("u=")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_STRENGTH_U_URL)
                    return Pair(KEY_STRENGTH_U_URL, barcode.url.url)
                }
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("t=s")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_STRENGTH_URL)
                    return Pair(KEY_STRENGTH_URL, barcode.url.url)
                }

                //Bellus
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("t=c") && barcode.url.url.contains("s=")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_BELLUS_URL)
                    return Pair(KEY_BELLUS_URL, barcode.url.url)
                }

                //Discover Result
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("t=c") && barcode.url.url.contains("r=")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_DISCOVER_RESULT_URL)
                    return Pair(KEY_DISCOVER_RESULT_URL, barcode.url.url)
                }

                //Discover
                if (isLFDomain(barcode.url.url) && barcode.url.url.contains("t=c")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_DISCOVER_URL)
                    return Pair(KEY_DISCOVER_URL, barcode.url.url)
                }
                //Blue Sky
                if (BLUESKY.contains(barcode.url.url) || Synergy360.contains(barcode.url.url)) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_BLUESKY_URL)
                    return Pair(KEY_BLUESKY_URL, barcode.url.url)
                }
                //LF Equipment
                if (barcode.url.url.contains("t=c") && barcode.url.url.contains("m=")) {
                    AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_LFCODE_URL)
                    return Pair(KEY_LFCODE_URL, barcode.url.url)
                }
                AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_NONLF_URL)
                return Pair(KEY_NONLF_URL, barcode.url.url)
            }
        }
        // invalid QR
        throw Exception("InvalidQR")
    }

    /**
     * Applies execute's URL cascade, in the same order, to a raw string, so the two cascades must
     * be changed together to keep giving the same key. Unlike execute, there is no text or LCD
     * rower check and no throwing branch; unmatched input becomes KEY_NONLF_URL.
     */
    @Throws(Exception::class)
    fun executeNfcString(barcode: String, fromNfc: Boolean = false): Pair<Int, String> {
        //Rower
        if (isLFDomain(barcode) && barcode.contains("m=gr01")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_ROWER_URL)
            return Pair(KEY_ROWER_URL, barcode)
        }

        //Strength
        if (isLFDomain(barcode) && barcode.contains("t=s") && barcode.contains("u=")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_STRENGTH_U_URL)
            return Pair(KEY_STRENGTH_U_URL, barcode)
        }
        if (isLFDomain(barcode) && barcode.contains("t=s")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_STRENGTH_URL)
            return Pair(KEY_STRENGTH_URL, barcode)
        }

        //Bellus
        if (isLFDomain(barcode) && barcode.contains("t=c") && barcode.contains("s=")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_BELLUS_URL)
            return Pair(KEY_BELLUS_URL, barcode)
        }

        //Discover Result
        if (isLFDomain(barcode) && barcode.contains("t=c") && barcode.contains("r=")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_DISCOVER_RESULT_URL)
            return Pair(KEY_DISCOVER_RESULT_URL, barcode)
        }

        //Discover
        if (isLFDomain(barcode) && barcode.contains("t=c")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_DISCOVER_URL)
            return Pair(KEY_DISCOVER_URL, barcode)
        }
        //Blue Sky
        if (BLUESKY.contains(barcode) || Synergy360.contains(barcode)) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_BLUESKY_URL)
            return Pair(KEY_BLUESKY_URL, barcode)
        }
        //LF Equipment
        if (barcode.contains("t=c") && barcode.contains("m=")) {
            AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_LFCODE_URL)
            return Pair(KEY_LFCODE_URL, barcode)
        }
        AnalyticsHelper.logQrNfcScannedEvent(fromNfc, KEY_NONLF_URL)

        return Pair(KEY_NONLF_URL, barcode)
    }
}
