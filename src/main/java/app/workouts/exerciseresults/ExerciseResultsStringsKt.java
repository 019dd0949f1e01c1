/*
 * Looks up a string resource through the view model's application. If the lookup returns null, it
 * throws NullPointerException with a message naming the given name.
 */
package app.workouts.exerciseresults;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;

public abstract class ExerciseResultsStringsKt {

    public static String resolveString(ExerciseResultsViewModel viewModel,
                                       int resId, String name) {
        String string = viewModel.getLfApplication().getString(resId);
        CollectionUtilsKt.checkNotNullExpressionValue(string, name);
        return string;
    }

}
