/*
 * Callback told the position and view of a clicked item.
 */
package app.listeners;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(int position, View view);
}
