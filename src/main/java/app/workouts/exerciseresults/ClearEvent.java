/*
 * Event with no data. With no equals override, two instances are equal only if they are the same
 * object, so code compares against INSTANCE.
 */
package app.workouts.exerciseresults;

public final class ClearEvent extends ExerciseResultsEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();

    public ClearEvent() {
        super(null);
    }
}
