/*
 * Manages NFC foreground dispatch for an activity through one NfcAdapter held in this object.
 * enableNfcDispatch must run first, because it is the only place the adapter is obtained. Until
 * then, the other methods do nothing or return false. While dispatch is on, NDEF tags whose https
 * URL matches one of five hosts are delivered back to the same activity, and parseNDEFMessage
 * reads text from such an intent. releaseNfcAdapter clears the adapter, so the next enable fetches
 * it again.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.provider.Settings

object NFCAdapterHelper {
    /**
     * Stays null on a device without NFC, since getDefaultAdapter returns null there.
     */
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Does nothing while no adapter has been obtained.
     */
    private fun enableNFCForegroundDispatch(activity: Activity) {
        nfcAdapter?.let {
            val context: Context = activity
            // SINGLE_TOP delivers the tag intent to the running activity instance instead of
            // starting a new one. The intent is mutable so the system can add the tag extras.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, Intent(
                    context, activity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            )
            val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef.addDataScheme("https")
            ndef.addDataAuthority("app-one.example", null)
            val ndef1 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef1.addDataScheme("https")
            ndef1.addDataAuthority("qa.app-one.example", null)
            val ndef2 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef2.addDataScheme("https")
            ndef2.addDataAuthority("app-two.example", null)
            val ndef3 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef3.addDataScheme("https")
            ndef3.addDataAuthority("qa.app-two.example", null)
            val ndef4 = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            ndef4.addDataScheme("https")
            ndef4.addDataAuthority("qa1.app-two.example", null)
            // A tag matches if its URL uses https and any one of these five hosts.
            val intentFilters: Array<IntentFilter> = arrayOf(ndef, ndef1, ndef2,ndef3,ndef4)
            nfcAdapter?.enableForegroundDispatch(activity, pendingIntent, intentFilters, arrayOf(
                arrayOf(NfcA::class.java.name, NfcB::class.java.name, NfcF::class.java.name)
            ))
        }
    }

    /**
     * Returns an empty string when the intent carries no NDEF messages. Only the first record of
     * the first message is read.
     */
    fun parseNDEFMessage(intent: Intent): String {
        var result = ""
        intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.let {
            // The first payload byte is the record's prefix code, the rest is the text
            val payload = (it[0] as NdefMessage).records[0].payload
            // For example, a 6-byte payload yields text from its last 5 bytes.
            result = String(payload.copyOfRange(1, payload.size), Charsets.UTF_8)
        }
        return result
    }

    fun enableNfcDispatch(activity: Activity) {
        // The adapter is looked up once and reused, so later calls only register dispatch again.
        if (nfcAdapter == null) nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        enableNFCForegroundDispatch(activity)
    }

    fun disableNfcForegroundDispatch(activity: Activity) {
        // Unlike releaseNfcAdapter, this keeps the adapter for the next enable.
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    fun isNfcEnable(): Boolean {
        // Returns false both when NFC is off and when no adapter has been obtained yet.
        return nfcAdapter?.isEnabled ?: false
    }

    fun openNfcSettings(activity: Activity){
        activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    fun releaseNfcAdapter(activity: Activity) {
        nfcAdapter?.disableForegroundDispatch(activity)
        // Clearing the adapter forces the next enableNfcDispatch to look it up again.
        nfcAdapter = null
    }
}
