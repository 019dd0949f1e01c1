/*
 * Holder for a strength preset details row that keeps its data binding and the
 * StrengthPresetDetailsViewModel it works with.
 */
package app.ui.presets;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

import app.databinding.AbstractStrengthPresetDetailsBinding;

import app.ble.characteristics.CollectionUtilsKt;

public final class StrengthPresetViewHolder extends RecyclerView.ViewHolder {
    public final AbstractStrengthPresetDetailsBinding binding;
    public final StrengthPresetDetailsViewModel viewModel;

    /**
     * The binding supplies the root view to the super call, so it must be non-null; only the view
     * model is checked by name.
     */
    public StrengthPresetViewHolder(AbstractStrengthPresetDetailsBinding abstractStrengthPresetDetailsBinding, StrengthPresetDetailsViewModel strengthPresetDetailsViewModel) {
        super(abstractStrengthPresetDetailsBinding.getRoot());
        CollectionUtilsKt.checkNotNullParameter(strengthPresetDetailsViewModel, "viewModel");
        this.binding = abstractStrengthPresetDetailsBinding;
        this.viewModel = strengthPresetDetailsViewModel;
    }
}
