package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Generic row click callback. Position is read at click time and can be RecyclerView.NO_POSITION.
 */
public interface BaseClickListener<T> {

    /**
     * Listener for generic interaction with any RecyclerView item.
     *
     * @param item item to interact.
     * @param position item position within the RecyclerView.Adapter
     */
    void onClick(T item, int position);
}
