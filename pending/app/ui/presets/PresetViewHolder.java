/*
 * Holder for a set chart row that keeps its binding and the owning SetDetailsAdapter;
 * PresetActionListener uses that adapter's listener and notifyItemChanged.
 */
package app.ui.presets;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SetChartBinding;

public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final SetChartBinding binding;
    public final SetDetailsAdapter adapter;

    public PresetViewHolder(SetChartBinding setChartBinding, SetDetailsAdapter setDetailsAdapter) {
        super(setChartBinding.getRoot());
        this.binding = setChartBinding;
        this.adapter = setDetailsAdapter;
    }
}
