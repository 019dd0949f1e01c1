/*
 * Holds an hour-input binding for a row; FocusChangeListener kind 1 reads its mHourInput text when
 * that field loses focus.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HourTimeBinding;
import r1.t_2;

public final class NumericInputViewHolder extends RecyclerView.ViewHolder {
    public static final t_2 defaultParams = new t_2(8);
    public final HourTimeBinding binding;

    public NumericInputViewHolder(HourTimeBinding hourTimeBinding) {
        super(hourTimeBinding.getRoot());
        this.binding = hourTimeBinding;
    }
}
