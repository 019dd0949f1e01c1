/*
 * Abstract base binding for a card with an icon and three text views; it holds the icon resource,
 * title, subtitle and description values that a subclass's abstract setters store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding
{

    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView titleView;
    public Integer iconRes;
    public String subtitle;
    public String description;
    public String title;

    public CardInfoBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3)
    {
        super(bindingComponent, view, localFieldCount);

        // The three text views arrive in title, subtitle, description order.
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
    }

    public abstract void setIconRes(Integer iconRes);
    public abstract void setDescription(String description);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);

}
