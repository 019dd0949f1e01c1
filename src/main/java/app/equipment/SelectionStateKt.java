/*
 * Process-wide selection map held in MutableLiveData, starting empty, with a read-only LiveData
 * alias; clearSelection uses postValue, so it can run on any thread.
 */
package app.equipment;

import androidx.lifecycle.LiveData;

public abstract class SelectionStateKt {
    public static final androidx.lifecycle.MutableLiveData selectedItems = new androidx.lifecycle.MutableLiveData(kotlin.collections.MapsKt.emptyMap());
    public static final LiveData selectedItemsLive = selectedItems;

    public static final void clearSelection() {
        selectedItems.postValue(kotlin.collections.MapsKt.emptyMap());
    }
}
