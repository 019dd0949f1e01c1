package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;

/**
 * Base binding for one telsato filter item. It holds the image, label and description views plus
 * the current item, which subclasses apply in setItem.
 */
public abstract class TelsatoFilterItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView description;
    public TelsatoFilterItemDetail mItem;

    public TelsatoFilterItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image, android.widget.TextView label, android.widget.TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.label = label;
        this.description = description;
    }

    public abstract void setItem(@Nullable TelsatoFilterItemDetail item);

}
