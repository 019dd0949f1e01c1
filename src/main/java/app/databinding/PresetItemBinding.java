/*
 * Declares the binding for a preset item with an icon and two texts, plus nullable iconRes, title
 * and subtitle variables that a concrete subclass assigns through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PresetItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Nullable
    public Integer iconRes;

    @Nullable
    public String title;

    @Nullable
    public String subtitle;

    /**
     * The icon field takes the imageView2 argument, and the title and subtitle take the two text
     * views in order.
     */
    public PresetItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
