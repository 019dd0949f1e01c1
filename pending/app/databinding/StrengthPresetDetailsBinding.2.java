package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

/**
 * Holds the preset-detail views. The ConstraintLayout argument is not kept, and n goes unchanged
 * to ViewDataBinding.
 */
public abstract class StrengthPresetDetailsBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton editButton;
    public final MaterialButton saveButton;
    public final ImageButton closeButton;
    public final RecyclerView exerciseList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public StrengthPresetDetailsViewModel viewModel;

    public StrengthPresetDetailsBinding(final Object o, final View view, final int n, final MaterialButton backButton, final MaterialButton editButton, final MaterialButton saveButton, final ImageButton closeButton, final ConstraintLayout constraintLayout, final RecyclerView exerciseList, final TextView titleText, final TextView subtitleText, final TextView summaryText) {
        super(o, view, n);
        this.backButton = backButton;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.exerciseList = exerciseList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
    }
}
