/*
 * Message value holding a text. Equality compares the two texts through
 * CollectionUtilsKt.areEqual, and the hash and toString both use the text.
 */
package app.equipment;

import app.ble.characteristics.CollectionUtilsKt;

public final class TextMessage extends ObserverBase {
    public final String text;

    public TextMessage(String text) {
        super(null);
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMessage)) {
            return false;
        }
        return CollectionUtilsKt.areEqual(this.text, ((TextMessage) obj).text);
    }

    @Override
    public int hashCode() {
        // A null text throws NullPointerException here, so hashing needs a non-null text.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(text=" + this.text + ')';
    }
}
