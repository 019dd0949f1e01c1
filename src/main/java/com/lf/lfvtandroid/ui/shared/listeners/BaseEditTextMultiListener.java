package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * Like BaseEditTextListener, plus the index of whichever input in the row changed.
 */
public interface BaseEditTextMultiListener<T> {

    /**
     * Listener for text change interaction in a multi-input.
     *
     * @param item item to interact.
     * @param position item position within the RecyclerView.Adapter
     * @param s text current change
     * @param focusedIndex index of current focused edit text
     */
    void onTextChanged(T item, int position, String s, int focusedIndex);
}
