/*
 * Literal text as a UiText. UiText.resolve returns text without touching the Context, and
 * equality, hashing and toString depend only on that string.
 */
package app.equipment;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLabel extends UiText {
    @NotNull
    public final String text;

    public TextLabel(@NotNull String text) {
        super((DefaultConstructorMarker) null);
        this.text = text;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextLabel)) {
            return false;
        }
        TextLabel textLabel = (TextLabel) object;
        if (!CollectionUtilsKt.areEqual(this.text, textLabel.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    @NotNull
    public String toString() {
        String value = this.text;
        // toString uses the label Text, not TextLabel.
        return "Text(text=" + value + ')';
    }
}
