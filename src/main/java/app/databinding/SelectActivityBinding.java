/*
 * Declares the binding for an activity selection screen: a list, a toggle group of buttons and two
 * text views, with a nullable view model variable. The constructor receives ten views from the
 * layout and stores four of them as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityViewModel;

public abstract class SelectActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;
    @NonNull
    public final android.widget.TextView primaryText;
    // variables
    @Nullable
    public SelectActivityViewModel mViewModel;
    @NonNull
    public final android.widget.TextView secondaryText;

    /**
     * Arguments come in the layout's slot order. The two buttons, three guidelines and three text
     * views share types, so callers must keep this order for each view to land in the right field.
     */
    public SelectActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button machineButton
        , android.widget.Button treadmillButton
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButtonToggleGroup toggleGroup
        , android.widget.TextView primaryText
        , android.widget.TextView textView2
        , android.widget.TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
