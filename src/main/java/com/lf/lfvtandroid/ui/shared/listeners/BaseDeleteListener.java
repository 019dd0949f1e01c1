package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Same shape as BaseClickListener, but a separate type so delete and click handlers are not
 * interchangeable.
 */
public interface BaseDeleteListener<T> {

    /**
     * Listener for generic interaction to delete selected item.
     *
     * @param item     item to deletion
     * @param position item position within the RecyclerView.Adapter
     */
    void onClick(T item, int position);
}
