/*
 * Holds the views of a list layout for a concrete data binding subclass to fill in: a picture, a
 * recycler list, three text lines and an empty-state text. It also holds a WorkoutDetailsViewModel
 * that can be set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cardio.navigation.WorkoutDetailsViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView emptyText;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public WorkoutDetailsViewModel viewModel;

    public ListScreenBinding(Object bindingComponent, View view, int localFieldCount, Guideline startGuideline, Guideline startGuideline1, Guideline startGuideline2,
                             ImageView imageView, LinearLayout summaryLayout, RecyclerView recyclerView, TextView primaryText, TextView secondaryText,
                             TextView tertiaryText, TextView emptyText) {
        // localFieldCount sizes ViewDataBinding's table of observed fields for the subclass that
        // passes it.
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.emptyText = emptyText;
    }
}
