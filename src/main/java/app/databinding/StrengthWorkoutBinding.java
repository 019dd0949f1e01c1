/*
 * Base binding for a strength workout view; it keeps a summary text view and a
 * StrengthWelraVexViewModel field that is assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

public abstract class StrengthWorkoutBinding extends ViewDataBinding {

    public final TextView summaryText;
    public StrengthWelraVexViewModel viewModel;

    /**
     * Of the two text views passed in, only summaryText is kept as a field.
     */
    public StrengthWorkoutBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView summaryText) {
        super(bindingComponent, view, localFieldCount);
        this.summaryText = summaryText;
    }
}
