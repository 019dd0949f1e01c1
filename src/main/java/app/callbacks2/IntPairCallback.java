/*
 * Callback interface that reports a minimum and a maximum integer for an item.
 */
package app.callbacks2;

public interface IntPairCallback {
    public abstract void onItemRange(Object item, int min, int max);
}
