/*
 * Abstract base for a layout binding with an icon and two texts; its constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}
