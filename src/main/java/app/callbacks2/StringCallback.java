/*
 * Callback interface that reports a text value for an indexed item.
 */
package app.callbacks2;

public interface StringCallback {
    public abstract void onItemText(Object item, int idx, String text);

}
