/*
 * Handles a tap on a row in one of two adapters, chosen by which constructor built it: kind 0
 * serves EquipmentAdapter and kind 1 serves RecentActivityAdapter. Each instance keeps the adapter
 * and the row position captured at bind time. onClick casts the owner back according to kind
 * before it acts.
 */
package app.connect.actions;

import android.view.View;

import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel$itemSelected$1;

import java.util.Objects;

import ui.recentactivity.RecentActivityAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object so that one field can hold either adapter. The kind set alongside it decides
     * which cast onClick applies.
     */
    public final Object owner;
    public final int position;

    public ItemClickListener(RecentActivityAdapter recentActivityAdapter, int position)
    {
        this.kind = 1;
        this.owner = recentActivityAdapter;
        this.position = position;
    }
    public ItemClickListener(EquipmentAdapter equipmentAdapter, int position) {

        this.kind = 0;
        this.owner = equipmentAdapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view)
    {
        switch(this.kind)
        {
            case 0:

                EquipmentAdapter equipmentAdapter = (EquipmentAdapter) this.owner;
                int itemPosition = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) equipmentAdapter, "this$0");
                // Reaches the view model through the host cast to DualPurposeSelectHandler. It
                // then passes x6.f_2.f the view model's scope and a
                // DualPurposeSelectViewModel$itemSelected$1 block for the tapped position.
                DualPurposeSelectViewModel dualPurposeSelectViewModel = ((DualPurposeSelectHandler) equipmentAdapter.host).viewModel;
                Objects.requireNonNull(dualPurposeSelectViewModel);
                x6.f_2.f(androidx.lifecycle.ViewModelKt.getViewModelScope(dualPurposeSelectViewModel), gf.f0_2.b, null,
                        new DualPurposeSelectViewModel$itemSelected$1(dualPurposeSelectViewModel, itemPosition, null), 2, null);
                break;

            default:

                RecentActivityAdapter recentActivityAdapter = (RecentActivityAdapter) this.owner;
                int position = this.position;
                int viewType = RecentActivityAdapter.RecentWorkoutViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentActivityAdapter, "this$0");
                // Calls the adapter's navigation function with the row position boxed as an
                // Integer.
                recentActivityAdapter.navigation.invoke(Integer.valueOf(position));
                break;
        }
    }
}
