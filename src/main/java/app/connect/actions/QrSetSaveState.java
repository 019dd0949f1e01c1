/*
 * QrCodeLoginViewModel UI event pairing a string key with a boolean value. Two events are equal
 * when both the key and the value match.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrSetSaveState extends QrCodeLoginViewModel.UiEvent {

    public final String key;
    public final boolean value;

    public QrSetSaveState(String key, boolean value) {
        super(null);
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrSetSaveState)) {
            return false;
        }
        QrSetSaveState that = (QrSetSaveState) other;
        // areEqual makes the key comparison null-safe, so two events with null keys can still be
        // equal.
        if (!CollectionUtilsKt.areEqual(this.key, that.key)) {
            return false;
        }
        if (this.value != that.value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the key's hash times 31, plus 1 when value is true; for example, key hash 7
        // with true gives 218.
        int result = this.key.hashCode() * 31;
        int flagHash = this.value ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    public String toString() {
        // The text is labelled SetSaveStateHandle rather than with the class name.
        StringBuilder sb = new StringBuilder("SetSaveStateHandle(key=");
        sb.append(this.key);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }
}
