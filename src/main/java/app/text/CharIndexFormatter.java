/*
 * Joins a prefix char and an index, so 'A' and 3 give "A3".
 */
package app.text;

public abstract class CharIndexFormatter {
    public static String formatCharIndex(char prefix, int index) {
        return "" + prefix + index;
    }
}
