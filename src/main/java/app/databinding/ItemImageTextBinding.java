/*
 * Base binding for a row with an image and a line of text; it exposes the two views, and its
 * enabled and imageUrl fields are filled in after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;
    public Boolean enabled;
    public String imageUrl;

    /**
     * mainText is exposed as titleView; the guidelines are not stored.
     */
    public ItemImageTextBinding(Object bindingComponent, View view, int localFieldCount, Guideline guidelineBase, Guideline guidelineLeft, ImageView imageView, TextView mainText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleView = mainText;
    }
}
