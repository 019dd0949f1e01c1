/*
 * Abstract base that ClearEvent, SmartGuideEnabled and UpdateItem extend. Its constructor ignores
 * its argument, and those subclasses pass null.
 */
package app.workouts.exerciseresults;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExerciseResultsEvent {

    public ExerciseResultsEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
