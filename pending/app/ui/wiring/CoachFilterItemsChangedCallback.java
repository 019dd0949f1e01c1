/*
 * Holds an observable value for a TelsatoFilterAdapter. On each change it passes the adapter, both
 * values and TelsatoFilterAdapter$items$2$1.INSTANCE to ImageLoader.dispatchUpdates.
 */
package app.ui.wiring;

import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterAdapter;
import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterAdapter$items$2$1;

import analytics.ImageLoader;

import observable.ObservableValue;

import reflection.PropertyRef;

import java.util.List;
import java.util.Objects;

public final class CoachFilterItemsChangedCallback extends ObservableValue {
    public final TelsatoFilterAdapter adapter;

    public CoachFilterItemsChangedCallback(Object obj, TelsatoFilterAdapter telsatoFilterAdapter) {
        super(obj);
        this.adapter = telsatoFilterAdapter;
    }

    /**
     * Both values are cast to List, so storing a non-List value throws ClassCastException here.
     */
    @Override // observable.ObservableValue
    public void onItemsChanged(PropertyRef property, Object obj, Object obj2) {
        TelsatoFilterAdapter telsatoFilterAdapter = this.adapter;
        Objects.requireNonNull(telsatoFilterAdapter);
        ImageLoader.dispatchUpdates(telsatoFilterAdapter, (List) obj, (List) obj2, TelsatoFilterAdapter$items$2$1.INSTANCE);
    }
}
