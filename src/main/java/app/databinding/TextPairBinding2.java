/*
 * Declares a binding with no view references, only two nullable strings, first and second, whose
 * setters a concrete subclass implements. The constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    @Nullable
    public String first;

    @Nullable
    public String second;

    public TextPairBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setFirst(@Nullable String first);

    public abstract void setSecond(@Nullable String second);
}
