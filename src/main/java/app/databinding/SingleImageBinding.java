/*
 * Extends DialogWorkoutResultLoadingBinding with the same image and text views and also keeps the
 * image view as icon. DEFAULT_VALUE is a constant 0 set in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends com.lf.lfvtandroid.databinding.DialogWorkoutResultLoadingBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount, imageView, textView);
        this.icon = imageView;
    }
}
