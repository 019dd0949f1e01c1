/*
 * Declares a binding base that extends the workout-result item binding and exposes its three text
 * views again under the names titleView, subtitleView and valueView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends com.lf.lfvtandroid.databinding.ItemWorkoutResultBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;

    public LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView subtitle
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount, title, subtitle, value);
        // The same views passed to the superclass are kept here under the new names.
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
    }

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

}
