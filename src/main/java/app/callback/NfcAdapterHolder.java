/*
 * Keeps one NfcAdapter in a static field, null until some code assigns it.
 */
package app.callback;

import android.nfc.NfcAdapter;

public abstract class NfcAdapterHolder {
    public static NfcAdapter nfcAdapter;
}
