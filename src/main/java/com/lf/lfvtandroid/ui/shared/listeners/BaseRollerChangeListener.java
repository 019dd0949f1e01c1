package com.lf.lfvtandroid.ui.shared.listeners;

/**
 * RollerViewHolder passes a null item, its adapter position as currentRoll, and the picker index
 * as currentSelection.
 */
public interface BaseRollerChangeListener<T> {

    /**
     * Listener for change interaction.
     *
     * @param item item to interact.
     * @param currentRoll current roll on main
     * @param currentSelection current selection on roll
     */
    void onRollerChange(T item, int currentRoll, int currentSelection);
}
