/*
 * Abstract binding base that holds a start icon, an end icon and a title text view for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    public final ImageView endIcon;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView titleText;

    public BaseIconTextBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView startIcon, ImageView endIcon, @NonNull TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        // endIcon carries no @NonNull mark, unlike the other two views.
        this.endIcon = endIcon;
        this.titleText = titleText;
    }

}
