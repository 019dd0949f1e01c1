/*
 * Callback interface that reports a boolean flag change for an indexed item.
 */
package app.callbacks2;

public interface IndexedBoolCallback {

    public abstract void onItemFlagChanged(Object item, int idx, boolean flag);

}
