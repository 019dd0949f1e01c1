package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Toggle callback. In ToggleButtonViewHolder, index is the tapped button's order in the row.
 */
public interface BaseToggleChangeListener<T> {

    /**
     * Listener for toggle interaction.
     *
     * @param item item to interact.
     * @param position position within the RecyclerView.Adapter
     * @param index selected toggle index
     */
    void onToggleChange(T item, int position, int index);
}
