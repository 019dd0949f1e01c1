/*
 * Maps an Exerciser to its formatted creation date for a LiveData transform, and gives an empty
 * string when there is no exerciser.
 */
package ui.profile;

import com.lf.lfvtandroid.data.model.Exerciser;

import androidx.arch.core.util.Function;

public final class ExerciserCreatedAtMapper implements Function {

    public static final ExerciserCreatedAtMapper INSTANCE = new ExerciserCreatedAtMapper();

    @Override
    public final Object apply(Object input) {
        Exerciser exerciser = (Exerciser) input;
        if (exerciser == null) {
            return "";
        }
        return exerciser.getCreatedAtFormatted();
    }
}
