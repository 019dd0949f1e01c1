package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

/**
 * Base binding for a strength preset details row: title and subtitle views, with count, summary
 * and view model set through the abstract setters.
 */
public abstract class StrengthPresetDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView subtitleView;
    // variables
    @Nullable
    public Integer count;
    @Nullable
    public Boolean checked;
    @Nullable
    public Boolean selected;

    @Nullable
    public String summary;
    @Nullable
    public StrengthPresetDetailsViewModel viewModel;

    @NonNull
    public final android.widget.TextView titleView;

    public StrengthPresetDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        // Only the two text views are kept; the other values arrive later through the setters.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Each setter accepts null.
     */
    public abstract void setCount(@Nullable Integer count);
    public abstract void setSummary(@Nullable String summary);
    public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);
}
