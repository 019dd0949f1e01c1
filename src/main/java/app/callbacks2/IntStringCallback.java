/*
 * Callback interface that reports a text and an integer for an indexed item.
 */
package app.callbacks2;

public interface IntStringCallback {

    public abstract void onItemChanged(Object item, int idx, String text, int value);

}
