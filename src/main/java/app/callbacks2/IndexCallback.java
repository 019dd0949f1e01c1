/*
 * Callback interface that reports a selected item together with its index.
 */
package app.callbacks2;

public interface IndexCallback {

    void onItemSelected(Object item, int idx);

}
