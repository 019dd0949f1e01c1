/*
 * Base for the strength preset details binding. It holds a title, two images, a group of detail
 * views and three included bindings: two PresetDetailsBinding2 and one
 * StrengthPresetDetailsBinding. Subclasses bind a StrengthPresetDetailsViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public abstract class AbstractStrengthPresetDetailsBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group detailsGroup;

    /**
     * Both included preset detail bindings share a type; firstPresetDetails takes the earlier
     * constructor argument and secondPresetDetails the later one.
     */
    public final PresetDetailsBinding2 firstPresetDetails;

    public final StrengthPresetDetailsBinding strengthPresetDetails;

    public final PresetDetailsBinding2 secondPresetDetails;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView titleView;

    public StrengthPresetDetailsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractStrengthPresetDetailsBinding(Object bindingComponent, View view, int localFieldCount, View view2, Group group, PresetDetailsBinding2 presetDetailsBinding2, StrengthPresetDetailsBinding strengthPresetDetailsBinding, PresetDetailsBinding2 presetDetailsBinding22, ImageView imageView, ImageView imageView2, TextView textView) {
        // localFieldCount is the observed-field count passed to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.detailsGroup = group;
        this.firstPresetDetails = presetDetailsBinding2;
        this.strengthPresetDetails = strengthPresetDetailsBinding;
        this.secondPresetDetails = presetDetailsBinding22;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.titleView = textView;
    }

    public abstract void setViewModel(StrengthPresetDetailsViewModel strengthPresetDetailsViewModel);
}
