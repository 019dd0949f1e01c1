/*
 * Creates a String array of the requested length. A size of 0 gives an empty array, and a negative
 * size throws NegativeArraySizeException.
 */
package app.observers;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public static final StringArrayFactory INSTANCE = new StringArrayFactory();

    @Override
    public final Object apply(int size) {
        return new String[size];
    }
}
