/*
 * Callback interface that reports an integer value for an indexed item.
 */
package app.callbacks2;

public interface IntCallback {

    public abstract void onItemValue(Object item, int idx, int value);

}
