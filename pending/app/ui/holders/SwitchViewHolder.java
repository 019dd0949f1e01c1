package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressStatsBinding;

/**
 * Keeps only the binding. It installs no listeners and binds no data itself.
 */
public class SwitchViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public ProgressStatsBinding binding;

    public SwitchViewHolder(ProgressStatsBinding progressStatsBinding) {
        super(progressStatsBinding.getRoot());
        this.binding = progressStatsBinding;
    }
}
