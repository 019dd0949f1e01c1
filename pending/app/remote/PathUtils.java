/*
 * Checks the first repository argument for null under the given parameter name, then concatenates
 * prefix, the second repository's string form and suffix.
 */
package app.remote;

import app.ble.characteristics.CollectionUtilsKt;

public abstract class PathUtils {
    public static String buildPath(WorkoutResultsRepository workoutResultsRepository, String parameterName, String prefix, WorkoutResultsRepository workoutResultsRepository2, String suffix) {
        CollectionUtilsKt.checkNotNullParameter(workoutResultsRepository, parameterName);
        return prefix + workoutResultsRepository2 + suffix;
    }
}
