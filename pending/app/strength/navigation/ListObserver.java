/*
 * Forwards each list emitted to this observer into a CalvaViaAdjustmentAdapter through its n
 * method. The kind value only picks which of two branches runs, and both branches do the same
 * thing: a null check on the adapter, then the call to n.
 */
package app.strength.navigation;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;

import calvavia.CalvaViaAdjustmentAdapter;

import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;

import java.util.List;

public final class ListObserver implements Observer {
    // 0: used by CalvaViaAdjustmentsFragment, otherwise by EquipmentOnboardingFragment
    public final int kind;
    public final CalvaViaAdjustmentAdapter adapter;

    public ListObserver(CalvaViaAdjustmentAdapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    /**
     * The observer callback casts obj to List without checking it, so any non-List value throws
     * ClassCastException. A null obj passes through to n unchanged.
     */
    @Override // androidx.lifecycle.Observer
    public final void d(Object obj) {
        int i = this.kind;
        if (i == 0) {
            androidx.recyclerview.widget.ListAdapter listAdapter = this.adapter;
            List list = (List) obj;
            int i2 = CalvaViaAdjustmentsFragment.defaultIndex;
            CollectionUtilsKt.checkNotNullParameter(listAdapter, "$adapter");
            listAdapter.n(list);
            return;
        }
        androidx.recyclerview.widget.ListAdapter listAdapter2 = this.adapter;
        List list2 = (List) obj;
        int i3 = EquipmentOnboardingFragment.DEFAULT_INDEX;
        CollectionUtilsKt.checkNotNullParameter(listAdapter2, "$adapter");
        listAdapter2.n(list2);
    }
}
