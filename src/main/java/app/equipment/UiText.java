/*
 * Base for text that becomes a String only with a Context. resolve looks a StringResource up
 * through context.getString(resId), returns a TextLabel's text unchanged and throws
 * NoWhenBranchMatchedException for any other subclass.
 */
package app.equipment;

import android.content.Context;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

public abstract class UiText {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public UiText(DefaultConstructorMarker constructorMarker) {
    }

    @NotNull
    public final String resolve(@NotNull Context context) {
        String resolved;
        if (this instanceof StringResource) {
            resolved = context.getString(((StringResource) this).resId);
        } else {
            if (!(this instanceof TextLabel)) {
                throw new NoWhenBranchMatchedException();
            }

            resolved = ((TextLabel) this).text;
        }

        CollectionUtilsKt.checkNotNullExpressionValue(resolved, "when(this) {\n        is \u2026    is Text -> text\n    }");
        return resolved;
    }
}
