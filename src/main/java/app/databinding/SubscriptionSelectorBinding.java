/*
 * Declares the binding for a subscription selector layout with many images and labels. Of all the
 * views passed to it, only icon is kept as a field. A nullable view model variable of type
 * ViewModelFactory is also declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewModelFactory;

public abstract class SubscriptionSelectorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    // variables
    @Nullable
    public ViewModelFactory mViewModel;

    /**
     * Takes the layout's 27 views in slot order, ending with the custom selector view. Only icon
     * is stored, so every other view must be reached through the root view.
     */
    public SubscriptionSelectorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView button_go_pro
        , android.widget.ImageView first_balloon_arrow
        , android.widget.ImageView first_balloon_continuum
        , android.widget.ImageView first_balloon_midline
        , android.widget.ImageView first_balloon_logo
        , android.widget.ImageView icon
        , android.widget.ImageView image_1
        , android.widget.ImageView image_2
        , android.widget.ImageView image_3
        , android.widget.ImageView image_4
        , android.widget.ImageView image_top_left
        , android.widget.ImageView image_top_right
        , android.widget.TextView mask_border_green
        , android.widget.TextView mask_border_purple
        , android.widget.TextView subtitle
        , android.widget.TextView text_2
        , android.widget.TextView text_3
        , android.widget.TextView text_4
        , android.widget.TextView text_calorie_estimation
        , android.widget.TextView text_calorie_estimation_big
        , android.widget.TextView text_gpro
        , android.widget.TextView text_intervals
        , android.widget.TextView text_last_workout
        , android.widget.TextView text_machine_control
        , android.widget.TextView text_pro
        , android.widget.TextView text_target_heart_rate
        , com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
