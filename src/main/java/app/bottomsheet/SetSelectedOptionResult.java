/*
 * An immutable value wrapping one chosen `BottomOptions.Option`. Two results are equal when their
 * options are equal.
 */
package app.bottomsheet;


import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

public final class SetSelectedOptionResult {
    public final BottomOptions.Option option;

    public SetSelectedOptionResult(BottomOptions.Option option) {
        CollectionUtilsKt.checkNotNullParameter(option, "option");
        this.option = option;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality depends only on `option`, so two results with equal options compare equal.
            return (obj instanceof SetSelectedOptionResult) && CollectionUtilsKt.areEqual(this.option, ((SetSelectedOptionResult) obj).option);
        }
        return true;
    }

    public int hashCode() {
        // Consistent with `equals`; `option` is null-checked in the constructor, so this call has
        // a value.
        return this.option.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SetSelectedOptionResult(option=");
        builder.append(this.option);
        builder.append(')');
        return builder.toString();
    }
}
