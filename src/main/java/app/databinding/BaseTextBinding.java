/*
 * Abstract text binding that passes its single TextView up to ItemViewAllRecentActivityBinding and
 * adds only a DEFAULT_MODE constant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends com.lf.lfvtandroid.databinding.ItemViewAllRecentActivityBinding {

    public static final int DEFAULT_MODE = 0;

    public BaseTextBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView textView) {
        super(bindingComponent, root, localFieldCount, textView);
    }

}
