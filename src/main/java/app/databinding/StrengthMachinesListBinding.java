/*
 * Abstract holder for a strength-machine list screen, keeping the RecyclerView, a title text view
 * and a StrengthMachinesListViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.profile.settings.strength.StrengthMachinesListViewModel;

public abstract class StrengthMachinesListBinding extends ViewDataBinding {
    public final RecyclerView rvEquipmentList;
    public final TextView title;

    public StrengthMachinesListViewModel viewModel;

    /**
     * The toolbar and the second TextView are not stored; the first TextView becomes title.
     */
    public StrengthMachinesListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.rvEquipmentList = recyclerView;
        this.title = textView;
    }
}
