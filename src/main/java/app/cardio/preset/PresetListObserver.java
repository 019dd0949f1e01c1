/*
 * LiveData observer that hands each non-empty preset list to the fragment's adapter as a mutable
 * copy; an empty list leaves the adapter's current contents in place.
 */
package app.cardio.preset;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;

import java.util.List;

public final class PresetListObserver implements Observer {
    public final CardioCreateEditPresetFragment fragment;

    public PresetListObserver(CardioCreateEditPresetFragment cardioCreateEditPresetFragment) {
        this.fragment = cardioCreateEditPresetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object input) {
        List list = (List) input;
        CollectionUtilsKt.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            ListAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                // toMutableList builds a new list, so the adapter never holds the observed list
                // object itself.
                adapter.submitList(kotlin.collections.CollectionsKt.toMutableList(list));
            } else {
                // Reached when the fragment's adapter is still null; the following throw null ends
                // this path even if throwUninitialized returns.
                CollectionUtilsKt.throwUninitialized("adapter");
                throw null;
            }
        }
    }
}
