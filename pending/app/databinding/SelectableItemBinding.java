/*
 * Abstract base binding for an item with an icon, a title and a subtitle; a subclass implements
 * setSelectedItem to show an ImageTextItem in those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import items.ImageTextItem;

public abstract class SelectableItemBinding extends ViewDataBinding
{

    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;
    public ImageTextItem selectedItem;

    public SelectableItemBinding(Object object, View view, int n, ImageView imageView, TextView textView, TextView textView2)
    {
        super(object, view, n);

        this.icon = imageView;
        // The first text view argument becomes the title and the second becomes the subtitle.
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setSelectedItem(ImageTextItem info);

    public static final int DEFAULT_INDEX = 0;


}
