/*
 * Abstract binding base on DialogMigrationLoadingBinding that also keeps the second text view as
 * headerText and holds an ImageSource for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.lf.lfvtandroid.databinding.DialogMigrationLoadingBinding;
import com.lf.lfvtandroid.utils.ImageSource;

public abstract class HeaderTextBinding extends DialogMigrationLoadingBinding {
    public static final int defaultIndex;

    public ImageSource viewModel;

    public final TextView headerText;

    static {
        defaultIndex = 0;
    }

    public HeaderTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView tv, final TextView headerText, final TextView textView) {
        super(bindingComponent, view, localFieldCount, tv, headerText, textView);
        // The same view is passed to the parent and stored here.
        this.headerText = headerText;
    }

    /**
     * Subclasses store the image source and schedule a rebind.
     */
    public abstract void setGifImageSource(final ImageSource viewModel);
}
