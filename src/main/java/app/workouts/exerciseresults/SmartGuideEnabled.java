/*
 * Event carrying one boolean flag, with equality and hashing based only on that flag.
 */
package app.workouts.exerciseresults;



public final class SmartGuideEnabled extends ExerciseResultsEvent {
    public final boolean enabled;

    public SmartGuideEnabled(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartGuideEnabled)) {
            return false;
        }
        final SmartGuideEnabled that = (SmartGuideEnabled) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // The two steps give 1 for true and 0 for false, which matches equals.
        int hashcode = enabled ? 1 : 0;
        return (hashcode != 0) ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SmartGuideEnabled(enabled=").append(enabled).append(')').toString();
    }
}
