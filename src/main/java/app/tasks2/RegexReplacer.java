/*
 * Compiles the pattern with Kotlin's Regex on each call and replaces every match in the input with
 * the replacement.
 */
package app.tasks2;

import kotlin.text.Regex;

public abstract class RegexReplacer {
    public static String replace(String pattern, String input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }
}
