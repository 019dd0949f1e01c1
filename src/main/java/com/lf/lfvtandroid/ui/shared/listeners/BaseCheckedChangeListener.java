package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Checked-state callback. Some holders pass a null item, so implementations should rely on
 * position.
 */
public interface BaseCheckedChangeListener<T> {

    /**
     * Listener for click interaction.
     *
     * @param item item to interact.
     * @param position item position within the RecyclerView.Adapter
     * @param isChecked new checked state
     */
    void onCheckedChange(T item, int position, boolean isChecked);
}
