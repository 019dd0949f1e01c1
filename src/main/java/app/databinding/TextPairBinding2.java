package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views, only two nullable strings and their abstract setters.
 */
public abstract class TextPairBinding2 extends ViewDataBinding {

    @Nullable
    public String first;

    @Nullable
    public String second;

    public TextPairBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setFirst(@Nullable String str);

    public abstract void setSecond(@Nullable String str);
}
