/*
 * Appends an integer to a message and passes it with TAG to p_2.g.
 */
package app.tasks;

import a7.p_2;

public abstract class LogHelper {
    public static void logMessage(String outString, int in, String TAG) {
        p_2.g(TAG, outString + in);
    }
}
