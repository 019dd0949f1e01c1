/*
 * Abstract binding base for a layout with a toolbar, a RecyclerView and title and subtitle text.
 * The constructor hands the component, root and field count to ViewDataBinding and keeps the list
 * and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ToolbarListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleLabel, TextView titleText, TextView subtitleText, TextView subtitleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This field is declared after the constructor but is still final, and the constructor assigns
     * it exactly once.
     */
    public final TextView subtitleText;
}
