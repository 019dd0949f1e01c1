/*
 * Declares a binding for strength preset details that can back two different layouts. One
 * constructor fills the title/subtitle text views, and the other fills the buttons, list and texts
 * of the preset-detail screen. Every view field is final, so each constructor assigns all of them
 * and nulls the group it does not receive. Callers must check which group is non-null before
 * touching views. Variables for count, flags, summary and view model are nullable fields.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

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

    // views of the preset-detail screen layout
    public final MaterialButton backButton;
    public final MaterialButton editButton;
    public final MaterialButton saveButton;
    public final ImageButton closeButton;
    public final RecyclerView exerciseList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;

    /**
     * Used for the layout with only a title and subtitle. All preset-detail view fields end up
     * null.
     */
    public StrengthPresetDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.backButton = null;
        this.editButton = null;
        this.saveButton = null;
        this.closeButton = null;
        this.exerciseList = null;
        this.titleText = null;
        this.subtitleText = null;
        this.summaryText = null;
    }

    /**
     * Used for the preset-detail layout. titleView and subtitleView end up null even though they
     * are marked NonNull.
     */
    public StrengthPresetDetailsBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton backButton, final MaterialButton editButton, final MaterialButton saveButton, final ImageButton closeButton, final ConstraintLayout constraintLayout, final RecyclerView exerciseList, final TextView titleText, final TextView subtitleText, final TextView summaryText) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.exerciseList = exerciseList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.titleView = null;
        this.subtitleView = null;
    }
    /**
     * Only count, summary and viewModel have abstract setters. checked and selected are plain
     * fields with no setter here.
     */
    public abstract void setCount(@Nullable Integer count);
    public abstract void setSummary(@Nullable String summary);
    public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);
}
