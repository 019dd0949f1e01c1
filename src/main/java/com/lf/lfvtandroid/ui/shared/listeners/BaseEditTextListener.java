package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Reports a text edit in a row together with that row's item and position.
 */
public interface BaseEditTextListener<T> {

    /**
     * Listener for text change interaction.
     *
     * @param item item to interact.
     * @param position item position within the RecyclerView.Adapter
     * @param s text current change
     */
    void onTextChanged(T item, int position, String s);
}
