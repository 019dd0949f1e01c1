/*
 * Abstract base binding for a machine adjustments screen that keeps an image view, a title text
 * and a nullable adjustments view model slot for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;

public abstract class MachineAdjustmentsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @Nullable
    public CalvaViaAdjustmentsViewModel viewModel;

    public MachineAdjustmentsBindingBase(@Nullable Object containingBinding, @NonNull View root, int localFieldCount, ImageView imageView, Guideline startMargin, Guideline endMargin, ImageView valueView, TextView subtitleView, MaterialToolbar toolbar, TextView titleText) {
        super(containingBinding, root, localFieldCount);
        // The imageView field holds the valueView argument, not the first ImageView parameter.
        this.imageView = valueView;
        this.titleText = titleText;
    }
}
